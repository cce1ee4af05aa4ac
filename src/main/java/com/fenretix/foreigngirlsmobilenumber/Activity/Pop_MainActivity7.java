/*
 * Shows a fixed list of ten profile entries full screen and runs two interstitial ad networks
 * around it. onCreate sets up AdMob from the stored unit id and starts its first load. It may also
 * load a Facebook ad, then fills the static list, shares it through Util.models and wires the
 * list. A row click opens Pop_Display7 with the row position and shows the AdMob ad if one is
 * ready. onResume may swap in a new Facebook ad, and onDestroy releases whichever one is held.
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

public class Pop_MainActivity7 extends AppCompatActivity {
    /**
     * Intent extra key under which the clicked row position travels to Pop_Display7.
     */
    public static final String ATTR_ID = "id";
    /**
     * Static, so it outlives each activity instance and is shared by all of them; onCreate clears
     * and refills it.
     */
    public static ArrayList<GirlsModel> GirlsDetailsList = new ArrayList<>();
    /**
     * At most one Facebook ad is held: onResume destroys the old one before replacing it.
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
         * The position is the row index in GirlsDetailsList, e.g. tapping the third row sends id
         * 2. The ad shows only if a load already finished; nothing is loaded here, so a click
         * during loading shows no ad.
         */
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            Intent intent = new Intent(Pop_MainActivity7.this, Pop_Display7.class);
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
         * Reloading on close keeps an ad ready for the next click; without it only the first click
         * after onCreate could show one.
         */
        public void onAdClosed() {
            loadAdmobAd();
        }
    }

    /**
     * Load errors are ignored, so a failed request just means no ad appears.
     */
    class CreateFbAdListener implements InterstitialAdListener {
        public void onInterstitialDisplayed(Ad ad) {
        }

        public void onInterstitialDismissed(Ad ad) {
        }

        public void onError(Ad ad, AdError adError) {
        }

        /**
         * Shows the ad as soon as it finishes loading, with no user action needed.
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
        // The feature request must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_pop__main);
        getSupportActionBar().hide();
        // sp must exist before createAdmobFullAd, which reads the AdMob unit id from it.
        this.sp = new Shareprefernce(this);
        this.mInterstitialAdMob = createAdmobFullAd();
        loadAdmobAd();
        // This Facebook ad loads once per create. onResume runs right after onCreate, so if
        // Pop_Display7.fb_main_show1 is also set, a second ad replaces and destroys this one.
        if (CategoryActivity.fb_main_show) {
            this.interstitialAdFB = new InterstitialAd(this, this.sp.getFbinterstrial());
            this.interstitialAdFB.setAdListener(new CreateFbAdListener());
            this.interstitialAdFB.loadAd();
        }
        // The static list keeps old entries across instances, so without this clear a second
        // onCreate would grow it from 10 to 20 rows.
        GirlsDetailsList.clear();
        this.listView = (ListView) findViewById(R.id.girls_list);
        loadGirlsList();
        // Util.models now points to this same list object, so readers of it see these entries
        // until another screen reassigns it.
        Util.models = GirlsDetailsList;
        this.iv_back = (ImageView) findViewById(R.id.iv_back);
        this.iv_back.setOnClickListener(new BackClickListener());
        this.listView.setAdapter(new CategoryGirlsDetailsActivity(this, GirlsDetailsList));
        this.listView.setOnItemClickListener(new GirlsItemClickListener());
    }

    /**
     * The order of these adds fixes the positions sent on click, so valid ids run 0 to 9.
     */
    public void loadGirlsList() {
        GirlsDetailsList.add(new GirlsModel("Tavira", "+910000000101", "Lucknow", R.drawable.one, "22", "WhatZapp Friends"));
        GirlsDetailsList.add(new GirlsModel("Lenami", "+910000000102", "Bhopal", R.drawable.two, "23", "Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Oruna", "+910000000103", " Ludhiana", R.drawable.three, "22", "Facebook friends"));
        GirlsDetailsList.add(new GirlsModel("Zefira", "+910000000104", " Faridabad", R.drawable.four, "19", "Friendship"));
        GirlsDetailsList.add(new GirlsModel("Kalini", "+910000000105", "Srinagar", R.drawable.five, "22", "Dating Partner"));
        GirlsDetailsList.add(new GirlsModel("Merova", "+910000000105", "Aurangabad", R.drawable.six, "23", "Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Sunela", "+9100000107", "Ranchi", R.drawable.seven, "21", "Friend"));
        GirlsDetailsList.add(new GirlsModel("Varisa ", "+9100000108", "Goa", R.drawable.eight, "24", "Friends Group"));
        GirlsDetailsList.add(new GirlsModel("Elonya", "+91 000000109", "Delhi", R.drawable.nine, "19", "College Girls"));
        GirlsDetailsList.add(new GirlsModel("Darima ", "+91 000000110", "Gwalior", R.drawable.ten, "22", "College Friends"));
    }

    public void onBackPressed() {
        finish();
    }

    /**
     * The unit id is set before the first loadAd, and the reload listener is attached so each
     * close triggers the next load.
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
     * isLoaded is false while a request is pending or after one failed; in either case nothing is
     * shown.
     */
    private void showAdmobInterstitial() {
        if (this.mInterstitialAdMob != null && this.mInterstitialAdMob.isLoaded()) {
            this.mInterstitialAdMob.show();
        }
    }

    /**
     * Runs on every return to this screen, e.g. back from Pop_Display7. Each return loads and
     * shows a new Facebook ad while that screen's flag is set.
     */
    protected void onResume() {
        super.onResume();
        if (Pop_Display7.fb_main_show1) {
            if (this.interstitialAdFB != null) {
                this.interstitialAdFB.destroy();
            }
            this.interstitialAdFB = new InterstitialAd(this, this.sp.getFbinterstrial());
            this.interstitialAdFB.setAdListener(new ResumeFbAdListener());
            this.interstitialAdFB.loadAd();
        }
    }

    /**
     * Releases the Facebook ad before the base class tears down.
     */
    protected void onDestroy() {
        if (this.interstitialAdFB != null) {
            this.interstitialAdFB.destroy();
        }
        super.onDestroy();
    }
}
