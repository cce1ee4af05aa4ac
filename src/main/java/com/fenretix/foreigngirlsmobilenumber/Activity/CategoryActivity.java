/*
 * Shows a full-screen menu of eleven category tiles, a back button and an AdMob banner. Tapping a
 * tile sets the shared static flag fb_main_show and opens the list screen for that tile, and back
 * closes this screen. onCreate must set the layout before findview and showBanner, because both
 * look views up by id. sp must exist before showBanner reads the banner unit id from it. The
 * banner built there is released in onDestroy.
 */
package com.fenretix.foreigngirlsmobilenumber.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fenretix.foreigngirlsmobilenumber.R;
import com.fenretix.foreigngirlsmobilenumber.Subfile.Shareprefernce;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class CategoryActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static, so other activities read it: the list screens check it in onCreate to decide whether
     * to load a Facebook interstitial. Every tile branch in onClick sets it true, and nothing in
     * this class sets it back to false.
     */
    public static boolean fb_main_show = false;
    LinearLayout indian, Australia, Canada, Belgium, Ireland, UK, USA, Gujarati, Marathi, Beauty, Desi;
    ImageView iv_back;
    Shareprefernce sp;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws an
        // AndroidRuntimeException, so this order cannot be swapped.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_category);
        getSupportActionBar().hide();
        sp = new Shareprefernce(CategoryActivity.this);

        findview();
        showBanner();
    }

    /**
     * Binds the back icon and each tile and sends all their clicks to this activity's onClick. An
     * id absent from the layout would make findViewById return null, and the setOnClickListener
     * call after it would throw.
     */
    private void findview() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);

        indian = (LinearLayout) findViewById(R.id.indian);
        indian.setOnClickListener(this);
        Desi = (LinearLayout) findViewById(R.id.desi);
        Desi.setOnClickListener(this);
        USA = (LinearLayout) findViewById(R.id.USA);
        USA.setOnClickListener(this);
        Canada = (LinearLayout) findViewById(R.id.Canada);
        Canada.setOnClickListener(this);
        UK = (LinearLayout) findViewById(R.id.UK);
        UK.setOnClickListener(this);
        Australia = (LinearLayout) findViewById(R.id.Australia);
        Australia.setOnClickListener(this);
        Ireland = (LinearLayout) findViewById(R.id.Ireland);
        Ireland.setOnClickListener(this);
        Belgium = (LinearLayout) findViewById(R.id.Belgium);
        Belgium.setOnClickListener(this);
        Gujarati = (LinearLayout) findViewById(R.id.gujarati);
        Gujarati.setOnClickListener(this);
        Marathi = (LinearLayout) findViewById(R.id.marathi);
        Marathi.setOnClickListener(this);
        Beauty = (LinearLayout) findViewById(R.id.beautiful);
        Beauty.setOnClickListener(this);

    }

    /**
     * Builds the banner in code. The size and unit id must both be set before loadAd, or the AdMob
     * SDK refuses the load. The finished view is then appended to the adMobView container.
     */
    private void showBanner() {
        mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(sp.getAdmobbanner());
        RelativeLayout adMobView = (RelativeLayout) findViewById(R.id.adMobView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        adMobView.addView(mAdView);
    }

    @Override
    protected void onDestroy() {
        // mAdView is assigned in showBanner during onCreate, so it is non-null here whenever
        // onCreate ran to its end.
        mAdView.destroy();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id, and ids outside these cases do nothing. The target
        // class suffix does not follow tile order: desi opens Pop_MainActivity7, while USA opens
        // Pop_MainActivity1.
        switch (v.getId()) {

            case R.id.iv_back:
                finish();
                break;
            case R.id.indian:
                // The flag is set before startActivity, so it is already true when the target's
                // onCreate reads it.
                fb_main_show = true;
                startActivity(new Intent(CategoryActivity.this, Pop_MainActivity.class));
                break;
            case R.id.desi:
                fb_main_show = true;
                startActivity(new Intent(CategoryActivity.this, Pop_MainActivity7.class));
                break;
            case R.id.USA:
                fb_main_show = true;
                startActivity(new Intent(CategoryActivity.this, Pop_MainActivity1.class));
                break;
            case R.id.Canada:
                fb_main_show = true;
                startActivity(new Intent(CategoryActivity.this, Pop_MainActivity2.class));
                break;
            case R.id.UK:
                fb_main_show = true;
                startActivity(new Intent(CategoryActivity.this, Pop_MainActivity3.class));
                break;
            case R.id.Australia:
                fb_main_show = true;
                startActivity(new Intent(CategoryActivity.this, Pop_MainActivity4.class));
                break;
            case R.id.Ireland:
                fb_main_show = true;
                startActivity(new Intent(CategoryActivity.this, Pop_MainActivity5.class));
                break;
            case R.id.Belgium:
                fb_main_show = true;
                startActivity(new Intent(CategoryActivity.this, Pop_MainActivity6.class));
                break;
            case R.id.gujarati:
                fb_main_show = true;
                startActivity(new Intent(CategoryActivity.this, Pop_MainActivity8.class));
                break;
            case R.id.marathi:
                fb_main_show = true;
                startActivity(new Intent(CategoryActivity.this, Pop_MainActivity9.class));
                break;
            case R.id.beautiful:
                fb_main_show = true;
                startActivity(new Intent(CategoryActivity.this, Pop_MainActivity10.class));
                break;

        }
    }
}
