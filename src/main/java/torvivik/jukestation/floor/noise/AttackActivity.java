/*
 * Shows a screen whose single button starts and stops an endless vibration built from two slider
 * values, in a window coloured and kept awake according to ConfigManager. onCreate loads the saved
 * settings, finds the views, applies colour, screen flag and slider positions, then wires the
 * button. Each start writes the sliders back to the settings before vibrating, and pausing cancels
 * the vibration. The click handler checks only isVibrating, which StartVibrate and StopVibrate
 * set.
 */
package torvivik.jukestation.floor.noise;

import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import torvivik.jukestation.floor.noise.core.ConfigManager;

public class AttackActivity extends AppCompatActivity {

    SeekBar sb_delay;
    SeekBar sb_duration;
    Button btn_start;

    Vibrator vibrator;
    boolean isVibrating = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attack);

        // Settings must be loaded before InitSetting reads them; because of this, reopening the
        // screen after a start shows the saved slider positions.
        ConfigManager.GetConfigFile(this);

        InitLayout();
        InitSetting();
        InitListener();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels on leaving the screen so the looping pattern does not outlive it, and resets the
        // button label to start.
        StopVibrate();
    }

    void InitLayout() {
        sb_delay = findViewById(R.id.sb_delay);
        sb_duration = findViewById(R.id.sb_duration);
        btn_start = findViewById(R.id.btn_start);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
    }

    /**
     * COLOR_INDEX picks the background in the order the colours are declared in ConfigManager.
     */
    void InitSetting() {
        int[] colors = {ConfigManager.COLOR_RED, ConfigManager.COLOR_PINK, ConfigManager.COLOR_BLUE,
                ConfigManager.COLOR_GREEN, ConfigManager.COLOR_YELLOW};
        // COLOR_INDEX must be 0 to 4; any other value throws ArrayIndexOutOfBoundsException here.
        getWindow().getDecorView().setBackgroundColor(colors[ConfigManager.COLOR_INDEX]);

        if (ConfigManager.SCREEN_ON)
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        sb_delay.setProgress(ConfigManager.CURRENT_VIBRATE_DELAY);
        sb_duration.setProgress(ConfigManager.CURRENT_VIBRATE_DURATION);
    }

    void InitListener() {
        btn_start.setOnClickListener(mClick);
    }

    View.OnClickListener mClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each press flips between the two states, so the same button both starts and stops.
            if (isVibrating)
                StopVibrate();
            else
                StartVibrate();
        }
    };

    /**
     * Saves the chosen delay and duration, then repeats the pattern {delay, duration} from index 0
     * until StopVibrate.
     */
    void StartVibrate() {
        ConfigManager.CURRENT_VIBRATE_DELAY = sb_delay.getProgress();
        ConfigManager.CURRENT_VIBRATE_DURATION = sb_duration.getProgress();
        ConfigManager.SetConfigFile(this);

        // Android reads the array as alternating off and on milliseconds: with 500 and 1200 the
        // device waits 500 ms, vibrates 1200 ms, then repeat index 0 loops back to the start until
        // cancel.
        vibrator.vibrate(new long[]{ConfigManager.CURRENT_VIBRATE_DELAY, ConfigManager.CURRENT_VIBRATE_DURATION}, 0);
        isVibrating = true;
        btn_start.setText(R.string.stop);
    }

    void StopVibrate() {
        vibrator.cancel();
        isVibrating = false;
        btn_start.setText(R.string.start);
    }
}
