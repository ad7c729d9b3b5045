/*
 * Drives AttackActivity under Robolectric the way a user reaches it. It checks that the background
 * follows the saved colour index, and that a start press saves the sliders, loops the pattern and
 * is undone by a second press. Both tests open a fresh activity after changing ConfigManager
 * fields, so the checked values must come back from saved settings.
 */
package torvivik.jukestation.floor.noise;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Vibrator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVibrator;

import torvivik.jukestation.floor.noise.core.ConfigManager;

@RunWith(RobolectricTestRunner.class)
public class AttackActivityTest {

    /** The way a user gets there: MainActivity's btn_attack. */
    AttackActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.btn_attack.performClick();
        // Builds the activity from the intent MainActivity actually started, so the launch path is
        // exercised too.
        return Robolectric.buildActivity(AttackActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
    }

    int background(AttackActivity attack) {
        // setBackgroundColor installs a ColorDrawable, so this cast holds for the colour set in
        // InitSetting.
        return ((ColorDrawable) attack.getWindow().getDecorView().getBackground()).getColor();
    }

    @Test
    public void backgroundFollowsSavedColorIndex() {
        AttackActivity attack = open();
        // Expects the index read at startup to select blue, the third entry of the colour array.
        assertEquals(ConfigManager.COLOR_BLUE, background(attack));

        ConfigManager.COLOR_INDEX = 0;
        // SetBgColor must persist index 0, because the newly opened activity below reads it back
        // and shows red.
        ConfigManager.SetBgColor(attack);
        assertEquals(ConfigManager.COLOR_RED, background(open()));
    }

    @Test
    public void startVibratesSavedPatternUntilPressedAgain() {
        AttackActivity attack = open();
        attack.sb_delay.setProgress(500);
        attack.sb_duration.setProgress(1200);
        // The activity never touches VIBRATE_TIME; setting it checks that the save in StartVibrate
        // writes every setting, not only the sliders.
        ConfigManager.VIBRATE_TIME = 30;
        attack.btn_start.performClick();

        ShadowVibrator vibrator = shadowOf(attack.getSystemService(Vibrator.class));
        assertTrue(vibrator.isVibrating());
        assertArrayEquals(new long[]{500, 1200}, vibrator.getPattern());
        // Repeat 0 means the pattern loops from its first entry instead of playing once.
        assertEquals(0, vibrator.getRepeat());

        // Cleared in memory so that the 30 checked below can only come from the settings read by
        // onCreate.
        ConfigManager.VIBRATE_TIME = 0;
        AttackActivity again = open();
        assertEquals(30, ConfigManager.VIBRATE_TIME);
        assertEquals(500, again.sb_delay.getProgress());
        assertEquals(1200, again.sb_duration.getProgress());

        // The first activity still toggles, since its own start set isVibrating.
        attack.btn_start.performClick();
        assertFalse(vibrator.isVibrating());
    }
}
