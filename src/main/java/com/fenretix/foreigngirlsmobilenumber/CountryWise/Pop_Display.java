package com.fenretix.foreigngirlsmobilenumber.CountryWise;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenretix.foreigngirlsmobilenumber.R;
import com.fenretix.foreigngirlsmobilenumber.Subfile.Util;
import com.fenretix.foreigngirlsmobilenumber.model.GirlsModel;

/**
 * Detail screen of one entry: a list screen opens it with the row position as the int extra "id",
 * which indexes Util.models. Pop_Display1 to Pop_Display7 are this screen under the names that the
 * list screens use.
 */
public class Pop_Display extends AppCompatActivity {

    /**
     * Static, so the value outlives this activity. Set when a detail screen opens; the list screens
     * read it in onResume to load a Facebook interstitial on the way back.
     */
    public static boolean fb_main_show1 = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; Android throws once the window has content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_pop__display);
        getSupportActionBar().hide();
        // Nothing in this class clears the flag, so it stays true until another class resets it.
        fb_main_show1 = true;

        // A missing "id" reads 0, the first entry. The index must fall inside Util.models, which
        // the list screen that opened this one filled.
        GirlsModel girl = Util.models.get(getIntent().getIntExtra("id", 0));
        ((ImageView) findViewById(R.id.iv_photo)).setImageResource(girl.getPhoto());
        ((TextView) findViewById(R.id.tv_name)).setText(girl.getName());
        ((TextView) findViewById(R.id.tv_age)).setText(getString(R.string.age, girl.getAge()));
        ((TextView) findViewById(R.id.tv_location)).setText(girl.getLocation());
        ((TextView) findViewById(R.id.tv_description)).setText(girl.getDescription());
        ((TextView) findViewById(R.id.tv_phone)).setText(girl.getPhone());

        findViewById(R.id.iv_back).setOnClickListener(new BackClickListener());
    }

    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Returns to the list screen, whose onResume then reads fb_main_show1.
            finish();
        }
    }
}
