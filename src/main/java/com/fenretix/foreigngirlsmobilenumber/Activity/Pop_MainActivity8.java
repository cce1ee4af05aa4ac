/*
 * Lists twelve fixed profile entries full screen and surrounds them with AdMob and Facebook
 * interstitials. onCreate first builds and loads the AdMob ad, then maybe a Facebook ad, then
 * refills the static list, shares it via Util.models and attaches the adapter. Row clicks open
 * Pop_Display7 with the row index and show the AdMob ad when loaded; its close handler starts the
 * next load. onResume can replace the Facebook ad, and onDestroy frees it.
 */
package com.fenretix.foreigngirlsmobilenumber.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.fenretix.foreigngirlsmobilenumber.Adpter.CategoryGirlsDetailsActivity;
import com.fenretix.foreigngirlsmobilenumber.CountryWise.Pop_Display7;
import com.fenretix.foreigngirlsmobilenumber.R;
import com.fenretix.foreigngirlsmobilenumber.Subfile.Shareprefernce;
import com.fenretix.foreigngirlsmobilenumber.Subfile.Util;
import com.fenretix.foreigngirlsmobilenumber.model.GirlsModel;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

public class Pop_MainActivity8 extends AppCompatActivity {
    /**
     * Extra key carrying the clicked row index to Pop_Display7.
     */
    public static final String ATTR_ID = "id";
    /**
     * Static list shared by all instances; cleared before each refill in onCreate.
     */
    public static ArrayList<GirlsModel> GirlsDetailsList = new ArrayList<>();
    /**
     * Only one Facebook ad object is kept; replacements destroy the previous one first.
     */
    private InterstitialAd interstitialAdFB;
    ImageView iv_back;
    ListView listView;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAdMob;
    Shareprefernce sp;

    class BackClickListener implements View.OnClickListener {
        public void onClick(View v) {
            finish();
        }
    }

    class GirlsItemClickListener implements AdapterView.OnItemClickListener {
        /**
         * Tapping the first row sends id 0. The detail screen starts first; the ad appears only if
         * already loaded.
         */
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            Intent intent = new Intent(Pop_MainActivity8.this, Pop_Display7.class);
            intent.putExtra(ATTR_ID, position);
            startActivity(intent);
            showAdmobInterstitial();
        }
    }

    class AdmobReloadListener extends AdListener {
        public void onAdLoaded() {
        }

        public void onAdOpened() {
        }

        /**
         * Without this reload only one ad could be shown per onCreate.
         */
        public void onAdClosed() {
            loadAdmobAd();
        }
    }

    /**
     * Errors are swallowed, so a failed load is silent.
     */
    class CreateFbAdListener implements InterstitialAdListener {
        public void onInterstitialDisplayed(Ad ad) {
        }

        public void onInterstitialDismissed(Ad ad) {
        }

        public void onError(Ad ad, AdError adError) {
        }

        /**
         * Shows immediately on load rather than at a chosen moment.
         */
        public void onAdLoaded(Ad ad) {
            ((InterstitialAd) ad).show();
        }

        public void onAdClicked(Ad ad) {
        }

        public void onLoggingImpression(Ad ad) {
        }
    }

    class ResumeFbAdListener implements InterstitialAdListener {
        public void onInterstitialDisplayed(Ad ad) {
        }

        public void onInterstitialDismissed(Ad ad) {
        }

        public void onError(Ad ad, AdError adError) {
        }

        public void onAdLoaded(Ad ad) {
            ((InterstitialAd) ad).show();
        }

        public void onAdClicked(Ad ad) {
        }

        public void onLoggingImpression(Ad ad) {
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_pop__main);
        getSupportActionBar().hide();
        // Must precede createAdmobFullAd, which reads the unit id from sp.
        this.sp = new Shareprefernce(this);
        this.mInterstitialAdMob = createAdmobFullAd();
        loadAdmobAd();
        // The CategoryActivity flag is checked once per create; when onResume's flag is also set,
        // its new ad replaces and destroys this one.
        if (CategoryActivity.fb_main_show) {
            this.interstitialAdFB = new InterstitialAd(this, this.sp.getFbinterstrial());
            this.interstitialAdFB.setAdListener(new CreateFbAdListener());
            this.interstitialAdFB.loadAd();
        }
        // Prevents duplicate rows when the activity is created again, since the static list keeps
        // prior entries.
        GirlsDetailsList.clear();
        this.listView = (ListView) findViewById(R.id.girls_list);
        loadGirlsList();
        // Assigns the same list object, so readers of Util.models see this screen's entries until
        // reassigned.
        Util.models = GirlsDetailsList;
        this.iv_back = (ImageView) findViewById(R.id.iv_back);
        this.iv_back.setOnClickListener(new BackClickListener());
        this.listView.setAdapter(new CategoryGirlsDetailsActivity(this, GirlsDetailsList));
        this.listView.setOnItemClickListener(new GirlsItemClickListener());
    }

    /**
     * Twelve adds in fixed order; that order sets the click positions, so valid ids are 0 to 11.
     */
    public void loadGirlsList() {
        GirlsDetailsList.add(new GirlsModel("Nirela Osvan", "+910000000201", "Ahmedabad", R.drawable.g1, "24", "WhatZapp Friends"));
        GirlsDetailsList.add(new GirlsModel("Quemi Ladhar", "+910000000202", "Vyara", R.drawable.g2, "23", "Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Yarvi Tenmor", "+910000000203", " Bardoli", R.drawable.g3, "22", "Facebook friends"));
        GirlsDetailsList.add(new GirlsModel("Folira Dashet", "+910000000204", " Surat", R.drawable.g4, "20", "Friendship"));
        GirlsDetailsList.add(new GirlsModel("Ibena", "+910000000205", "Vadodara", R.drawable.g5, "22", "Dating Partner"));
        GirlsDetailsList.add(new GirlsModel("Rosveta", "+910000000206", "Surat", R.drawable.g6, "23", "Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Chalena", "+910000000207", "Rajkot", R.drawable.g7, "19", "WhatZapp Friends"));
        GirlsDetailsList.add(new GirlsModel("Udrima", "+910000000208", "Ahmedabad", R.drawable.g8, "26", "Friendship"));
        GirlsDetailsList.add(new GirlsModel("Pelasi", "+910000000209", "Vadodara", R.drawable.g9, "20", "Whatsup Friends"));
        GirlsDetailsList.add(new GirlsModel("Omvira", "+910000000210", "Navsari", R.drawable.g10, "23", "Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Gethali", "+910000000211", "Surat", R.drawable.g11, "23", "Friendship"));
        GirlsDetailsList.add(new GirlsModel("Sarnelo", "+910000000212", "Rajkot", R.drawable.g12, "23", "Friendship"));
    }

    public void onBackPressed() {
        finish();
    }

    /**
     * Sets the unit id before any load and attaches the listener that reloads after each close.
     */
    private com.google.android.gms.ads.InterstitialAd createAdmobFullAd() {
        com.google.android.gms.ads.InterstitialAd interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(this.sp.getAdmobinterstrial());
        interstitialAd.setAdListener(new AdmobReloadListener());
        return interstitialAd;
    }

    private void loadAdmobAd() {
        this.mInterstitialAdMob.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Does nothing while a request is pending or after a failed load.
     */
    private void showAdmobInterstitial() {
        if (this.mInterstitialAdMob != null && this.mInterstitialAdMob.isLoaded()) {
            this.mInterstitialAdMob.show();
        }
    }

    /**
     * Each return to this screen, e.g. from Pop_Display7, loads and shows a fresh Facebook ad
     * while Pop_Display7's flag is set.
     */
    protected void onResume() {
        super.onResume();
        if (Pop_Display7.fb_main_show1) {
            // Destroying first leaves only one live ad per activity.
            if (this.interstitialAdFB != null) {
                this.interstitialAdFB.destroy();
            }
            this.interstitialAdFB = new InterstitialAd(this, this.sp.getFbinterstrial());
            this.interstitialAdFB.setAdListener(new ResumeFbAdListener());
            this.interstitialAdFB.loadAd();
        }
    }

    /**
     * Frees the Facebook ad before the base teardown runs.
     */
    protected void onDestroy() {
        if (this.interstitialAdFB != null) {
            this.interstitialAdFB.destroy();
        }
        super.onDestroy();
    }
}
