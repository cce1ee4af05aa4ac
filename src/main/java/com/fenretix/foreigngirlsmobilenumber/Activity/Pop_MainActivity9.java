/*
 * Presents eleven fixed profile entries in a full-screen list with AdMob and Facebook
 * interstitials around it. onCreate creates and loads the AdMob ad from the stored unit id, may
 * load a Facebook ad that shows on arrival, then rebuilds the static list, shares it through
 * Util.models and attaches the adapter. Clicking a row opens Pop_Display7 with the row position
 * and shows the AdMob ad if ready, and closing it reloads. onResume may load a replacement
 * Facebook ad; onDestroy releases it.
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

public class Pop_MainActivity9 extends AppCompatActivity {
    /**
     * Extra key for the clicked row position sent to Pop_Display7.
     */
    public static final String ATTR_ID = "id";
    /**
     * Static, so entries persist across instances; onCreate clears before refilling.
     */
    public static ArrayList<GirlsModel> GirlsDetailsList = new ArrayList<>();
    /**
     * Holds one Facebook ad at a time, destroyed before replacement and in onDestroy.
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
         * Position equals the row index, e.g. the fifth row sends 4. The ad shows only if a load
         * has completed.
         */
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            Intent intent = new Intent(Pop_MainActivity9.this, Pop_Display7.class);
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
         * Starts the next load so later clicks can also show an ad.
         */
        public void onAdClosed() {
            loadAdmobAd();
        }
    }

    /**
     * Ignores errors; a failed request simply shows nothing.
     */
    class CreateFbAdListener implements InterstitialAdListener {
        public void onInterstitialDisplayed(Ad ad) {
        }

        public void onInterstitialDismissed(Ad ad) {
        }

        public void onError(Ad ad, AdError adError) {
        }

        /**
         * Displays the ad the moment it is loaded.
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
        // Requesting the feature after setContentView would throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_pop__main);
        getSupportActionBar().hide();
        // sp has to be set before createAdmobFullAd reads the unit id from it.
        this.sp = new Shareprefernce(this);
        this.mInterstitialAdMob = createAdmobFullAd();
        loadAdmobAd();
        // Read once per create; if Pop_Display7's flag is also set, the ad loaded in onResume
        // destroys this one.
        if (CategoryActivity.fb_main_show) {
            this.interstitialAdFB = new InterstitialAd(this, this.sp.getFbinterstrial());
            this.interstitialAdFB.setAdListener(new CreateFbAdListener());
            this.interstitialAdFB.loadAd();
        }
        // Without clearing, a recreated activity would append to the surviving static entries,
        // e.g. 11 becoming 22.
        GirlsDetailsList.clear();
        this.listView = (ListView) findViewById(R.id.girls_list);
        loadGirlsList();
        // Shares the same list object, not a copy, with Util.models until another screen reassigns
        // it.
        Util.models = GirlsDetailsList;
        this.iv_back = (ImageView) findViewById(R.id.iv_back);
        this.iv_back.setOnClickListener(new BackClickListener());
        this.listView.setAdapter(new CategoryGirlsDetailsActivity(this, GirlsDetailsList));
        this.listView.setOnItemClickListener(new GirlsItemClickListener());
    }

    /**
     * Eleven adds whose order fixes click positions, so ids range 0 to 10.
     */
    public void loadGirlsList() {
        GirlsDetailsList.add(new GirlsModel("Wenira Talpesh", "+9100000301", "Mumbai", R.drawable.m1, "24", "WhatZapp Friends"));
        GirlsDetailsList.add(new GirlsModel("Hovani", "+9100000302", "Pune", R.drawable.m2, "23", "Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Jestrima", "+910000303", " Thane", R.drawable.m3, "22", "Facebook friends"));
        GirlsDetailsList.add(new GirlsModel("Lumira Kavet", "+00000304", " Mumbai", R.drawable.m4, "21", "Whatsapp Chatting"));
        GirlsDetailsList.add(new GirlsModel("Brenisa Tolve", "+9100000305", "Pune", R.drawable.m5, "20", "Dating Partner"));
        GirlsDetailsList.add(new GirlsModel("Aquela Renho", "+9100000306", "Thane", R.drawable.m6, "19", "Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Mivora Santel", "+9100000307", "Goa", R.drawable.m7, "20", "WhatZapp Friends"));
        GirlsDetailsList.add(new GirlsModel("Dorela Fenvik", "+9100000308", "Mumbai", R.drawable.m8, "21", "Friendship"));
        GirlsDetailsList.add(new GirlsModel("Zuvina Orlet", "+9100000309", "Pune", R.drawable.m9, "20", "Whatsup Friends"));
        GirlsDetailsList.add(new GirlsModel("Kesvali Mondul", "+9100000310", "Thane", R.drawable.m10, "23", "Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Taveni Brosk", "+9100000311", "Mumbai", R.drawable.m11, "23", "Friendship"));
    }

    public void onBackPressed() {
        finish();
    }

    /**
     * The unit id is applied before the first load, and the listener reloads after every close.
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
     * Skips showing while a request is pending or after it failed.
     */
    private void showAdmobInterstitial() {
        if (this.mInterstitialAdMob != null && this.mInterstitialAdMob.isLoaded()) {
            this.mInterstitialAdMob.show();
        }
    }

    /**
     * Every return here, e.g. back from Pop_Display7, loads and shows a new Facebook ad while that
     * flag is set.
     */
    protected void onResume() {
        super.onResume();
        if (Pop_Display7.fb_main_show1) {
            // Destroying the old ad first keeps a single live instance.
            if (this.interstitialAdFB != null) {
                this.interstitialAdFB.destroy();
            }
            this.interstitialAdFB = new InterstitialAd(this, this.sp.getFbinterstrial());
            this.interstitialAdFB.setAdListener(new ResumeFbAdListener());
            this.interstitialAdFB.loadAd();
        }
    }

    /**
     * Frees the Facebook ad ahead of the base class teardown.
     */
    protected void onDestroy() {
        if (this.interstitialAdFB != null) {
            this.interstitialAdFB.destroy();
        }
        super.onDestroy();
    }
}
