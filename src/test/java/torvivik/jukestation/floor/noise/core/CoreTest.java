/*
 * Tests UTIL's apostrophe escaping and date helpers, and ConfigManager's ad-click record, which
 * counts as clicked for its day and the two days after. Older clicks are simulated by writing
 * dates straight into the ad preferences.
 */
package torvivik.jukestation.floor.noise.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoreTest {

    Context context = RuntimeEnvironment.getApplication();

    @Test
    public void apostrophesSurviveTheDatabaseRoundTrip() {
        String text = "it's Tom's";
        assertFalse(UTIL.CheckEditTextString(text).contains("'"));
        // The escaped form holds no apostrophe, and CheckDBString turns it back into exactly the
        // input.
        assertEquals(text, UTIL.CheckDBString(UTIL.CheckEditTextString(text)));
    }

    @Test
    public void afterZeroDaysIsTodayAsEightDigits() {
        assertEquals(UTIL.GetToday(), UTIL.GetAfterDay(0));
        // GetAfterDay(0) must agree with GetToday, and the date string is exactly eight digits.
        assertTrue(UTIL.GetToday().matches("\\d{8}"));
    }

    /** Stores the dates that SetAdClick would have saved daysAgo days ago. */
    void clickedDaysAgo(int daysAgo) {
        // With daysAgo 2 the keys hold two days ago, yesterday and today; with 3 they hold three,
        // two and one days ago, so today is missing.
        context.getSharedPreferences("ad", Context.MODE_PRIVATE).edit()
                .putString("date", UTIL.GetAfterDay(-daysAgo))
                .putString("date2", UTIL.GetAfterDay(1 - daysAgo))
                .putString("date3", UTIL.GetAfterDay(2 - daysAgo))
                .commit();
    }

    @Test
    public void adClickCountsForTodayAndTheTwoDaysAfter() {
        // A fresh test application has no ad preferences, so nothing counts as clicked yet.
        assertFalse(ConfigManager.GetAdClick(context));

        ConfigManager.SetAdClick(context);
        assertTrue(ConfigManager.GetAdClick(context));
        assertTrue(ConfigManager.IS_AD_CLICKED);

        clickedDaysAgo(2);
        assertTrue(ConfigManager.GetAdClick(context));
        clickedDaysAgo(3);
        // Today falls outside the three stored dates, so the check fails and also clears
        // IS_AD_CLICKED.
        assertFalse(ConfigManager.GetAdClick(context));
        assertFalse(ConfigManager.IS_AD_CLICKED);
    }
}
