/*
 * Shows a fixed credits text. onCreate inflates the layout, InitLayout finds the text view, and
 * InitSetting builds the text and sets it, so InitLayout must run first or tv_license is still
 * null.
 */
package torvivik.jukestation.floor.noise;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class LicenseActivity extends AppCompatActivity {

    TextView tv_license;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_license);

        InitLayout();
        InitSetting();
    }

    void InitLayout()
    {
        tv_license = findViewById(R.id.tv_license);
    }

    void InitSetting()
    {
        // The blank lines at the start and between sections only add vertical spacing in the view.
        StringBuilder sb = new StringBuilder();
        sb.append("\n\n");
        sb.append("[LICENSE]\n\n");
        sb.append("Font\n\n");
        sb.append("Nexon Gothic\n");
        sb.append("http://levelup.nexon.com/font/index.aspx \n\n");
        sb.append("\n\n");
        sb.append("Icon\n\n");
        sb.append("Sample Studio All rights reserved.\n");
        sb.append("author@mail.example \n\n");

        tv_license.setText(sb.toString());
    }
}
