/*
 * Checks MainActivity's buttons under Robolectric. Sound and community each open a dialog with the
 * preparing message that closes on its positive button, and info launches the licence screen.
 */
package torvivik.jukestation.floor.noise;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void soundAndCommunityShowPreparingUntilConfirmed() {
        // Both buttons share the same dialog behaviour, so one loop checks each in turn;
        // getLatestDialog returns the dialog the click just showed.
        for (View button : new View[]{activity.btn_sound, activity.btn_community}) {
            button.performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(activity.getString(R.string.preparing),
                    ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The positive button's dismissal runs through a Handler message, so the main looper
            // is idled before isShowing is checked.
            shadowOf(getMainLooper()).idle();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void infoOpensLicenseText() {
        activity.btn_info.performClick();
        LicenseActivity license = Robolectric.buildActivity(LicenseActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();

        // Only a marker inside the licence text is checked, not its full contents.
        assertTrue(license.tv_license.getText().toString().contains("[LICENSE]"));
    }
}
