/*
 * Home screen with four image buttons that share one click listener, which tells them apart by
 * reference. Two buttons open other screens, and the other two only show a dialog with the
 * preparing string. onCreate must call InitLayout before InitListener, because the listener is
 * attached to the views that InitLayout looks up.
 */
package torvivik.jukestation.floor.noise;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {


    ImageView btn_sound;
    ImageView btn_attack;
    ImageView btn_community;
    ImageView btn_info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        InitLayout();
        InitListener();
    }

    void InitLayout() {

        btn_sound = findViewById(R.id.btn_sound);
        btn_attack = findViewById(R.id.btn_attack);
        btn_community = findViewById(R.id.btn_community);
        btn_info = findViewById(R.id.btn_info);
    }

    void InitListener() {
        btn_sound.setOnClickListener(mClick);
        btn_attack.setOnClickListener(mClick);
        btn_community.setOnClickListener(mClick);
        btn_info.setOnClickListener(mClick);
    }

    /**
     * Created as a field initializer, so it already exists when onCreate calls InitListener.
     * Comparing v with the fields works because each field holds the exact view instance that
     * received the click.
     */
    View.OnClickListener mClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == btn_sound) {
                ShowDialog(getString(R.string.preparing));
            } else if (v == btn_attack) {
                startActivity(new Intent(MainActivity.this, AttackActivity.class));
            } else if (v == btn_community) {
                ShowDialog(getString(R.string.preparing));
            } else if (v == btn_info) {
                startActivity(new Intent(MainActivity.this, LicenseActivity.class));
            }
        }
    };

    void ShowDialog(String msg) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);



        // The positive button's handler is empty, so pressing it only closes the dialog, which is
        // the builder's default behaviour.
        alertDialogBuilder.setMessage(msg)
                .setPositiveButton("확인", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });

        alertDialogBuilder.create().show();
    }
}
