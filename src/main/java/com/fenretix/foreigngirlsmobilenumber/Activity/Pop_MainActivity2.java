/*
 * Shows a fixed list of GirlsModel rows in a full-screen ListView and wraps row taps with Google
 * AdMob and Facebook interstitial ads. onCreate resets the shared static GirlsDetailsList, fills
 * it with thirteen entries, points Util.models at it and binds it through
 * CategoryGirlsDetailsActivity. At the same time onCreate loads an AdMob interstitial and, if
 * CategoryActivity.fb_main_show is set, a Facebook interstitial that pops up as soon as it loads.
 * A row tap opens Pop_Display2 with the row index and then shows the AdMob ad if it has loaded.
 * Each close reloads it. onResume can replace the Facebook ad based on Pop_Display2.fb_main_show1,
 * and onDestroy releases it.
 */
package com.fenretix.foreigngirlsmobilenumber.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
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
import com.fenretix.foreigngirlsmobilenumber.CountryWise.Pop_Display2;
import com.fenretix.foreigngirlsmobilenumber.R;
import com.fenretix.foreigngirlsmobilenumber.Subfile.Shareprefernce;
import com.fenretix.foreigngirlsmobilenumber.Subfile.Util;
import com.fenretix.foreigngirlsmobilenumber.model.GirlsModel;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

public class Pop_MainActivity2 extends AppCompatActivity {

    ListView listView;
    /**
     * Static and shared across instances, so onCreate clears it each time before adding rows;
     * otherwise the entries would pile up across re-creations.
     */
    public static ArrayList<GirlsModel> GirlsDetailsList = new ArrayList<>();
    ImageView iv_back;
    /**
     * Stays null unless a Facebook flag was set at creation or resume; it is destroyed before
     * being replaced and again in onDestroy.
     */
    private InterstitialAd interstitialAdFB;
    /**
     * One object for the life of the activity; AdmobReloadListener reloads it after each close
     * instead of building a new one.
     */
    private com.google.android.gms.ads.InterstitialAd mInterstitialAdMob;
    /**
     * Holds the ad unit IDs read by createAdmobFullAd and by the Facebook constructor, so it is
     * created before either.
     */
    Shareprefernce sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, which is when the window features are fixed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_pop__main);
        getSupportActionBar().hide();
        sp = new Shareprefernce(Pop_MainActivity2.this);

        // Loading begins during creation; taps before it completes get no AdMob ad.
        mInterstitialAdMob = createAdmobFullAd();
        loadAdmobAd();
        // The Facebook ad started here shows itself from onAdLoaded, without waiting for a tap.
        if (CategoryActivity.fb_main_show) {
            interstitialAdFB = new InterstitialAd(Pop_MainActivity2.this, sp.getFbinterstrial());
            interstitialAdFB.setAdListener(new CreateFbInterstitialListener());
            interstitialAdFB.loadAd();
        }

        // Keeps the row count at thirteen for each creation; a re-created activity would otherwise
        // show twenty-six rows.
        GirlsDetailsList.clear();
        listView = (ListView) findViewById(R.id.girls_list);
        populateList();
        // Assigns the same list object, not a copy, so Util.models reflects these rows until
        // another such screen assigns its own list.
        Util.models=GirlsDetailsList;
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new BackButtonClickListener());
        listView.setAdapter(new CategoryGirlsDetailsActivity(Pop_MainActivity2.this, GirlsDetailsList));
        listView.setOnItemClickListener(new GirlItemClickListener());

    }

    /**
     * Adds thirteen rows; the order here is the order on screen and the index sent on tap, from 0
     * for the first to 12 for the last.
     */
    public void populateList() {
        GirlsDetailsList.add(new GirlsModel("Sarah","+1-613-555-0101", "Alberta", R.drawable.usa4,"20","Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Laura","+1-613-555-0102", "British Columbia", R.drawable.usa5,"21","Relationship"));
        GirlsDetailsList.add(new GirlsModel("Emmly","+1-613-555-0103", "Manitoba ", R.drawable.usa6,"19","Friendship"));
        GirlsDetailsList.add(new GirlsModel("Ami","+1-613-555-0155", "Alberta", R.drawable.usa_31,"20","Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Louise","+1-613-555-0137", "British Columbia", R.drawable.usa_32,"21","Relationship"));
        GirlsDetailsList.add(new GirlsModel("Lisle","+1-613-555-0122", "Manitoba ", R.drawable.usa_33,"19","Friendship"));
        GirlsDetailsList.add(new GirlsModel("Vitoria","+1-613-555-0169", "New Brunswick", R.drawable.usa_34,"24","Friendship"));
        GirlsDetailsList.add(new GirlsModel("Sophia ","+1-613-555-0154", "Nova Scotia", R.drawable.usa_35,"22","Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Emma","+1-613-555-0145", "Ontario", R.drawable.usa_36,"20","Relationship"));
        GirlsDetailsList.add(new GirlsModel("Selena ","+1-613-555-0104", "Prince Edward Island", R.drawable.usa_37,"19","Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Jenifer ","+1-613-555-0105", "Quebec", R.drawable.usa_38,"21","Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Cristin ","+1-613-555-0106", "Saskatchewan", R.drawable.usa_39,"22","Friendship"));
        GirlsDetailsList.add(new GirlsModel("Kate ","+1-613-555-0107 ", "Nunavut", R.drawable.usa_40,"20","Relationship"));

    }

    @Override
    public void onBackPressed() {
        finish();

    }

    class BackButtonClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            finish();
        }
    }

    class GirlItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = new Intent(Pop_MainActivity2.this, Pop_Display2.class);
            // The extra is the zero-based position: tapping the last row sends id 12, the
            // thirteenth entry from populateList.
            intent.putExtra("id", position);
            startActivity(intent);
            // Called after startActivity; if the AdMob load has not finished, the detail screen
            // opens with no ad.
            showAdmobInterstitial();


        }
    }
    /**
     * Builds and configures the AdMob interstitial. Loading and showing happen in other methods.
     */
    private com.google.android.gms.ads.InterstitialAd createAdmobFullAd() {
        com.google.android.gms.ads.InterstitialAd mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId(sp.getAdmobinterstrial()/* admob full ad id*/);
        mInterstitialAd.setAdListener(new AdmobReloadListener());
        return mInterstitialAd;
    }

    /**
     * Each call sends a new default request; it runs at creation and from onAdClosed.
     */
    private void loadAdmobAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAdMob.loadAd(adRequest);
    }

    private void showAdmobInterstitial() {
        // isLoaded blocks showing before a load completes, so early taps silently skip the ad.
        if (mInterstitialAdMob != null && mInterstitialAdMob.isLoaded()) {
            mInterstitialAdMob.show();
        }
    }

    /**
     * Used for the ad loaded in onCreate; besides showing on load, it logs when the ad is
     * displayed and logs the Ad object's text on error.
     */
    class CreateFbInterstitialListener implements InterstitialAdListener {

        @Override
        public void onInterstitialDisplayed(Ad ad) {
            // Interstitial displayed callback
            Log.e("TAG", "Interstitial ad displayed.");
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            // Interstitial dismissed callback
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            // Ad error callback
            Log.e("TAG", ad.toString());
        }

        @Override
        public void onAdLoaded(Ad ad) {
            // Shows the ad the moment it loads.
            ((InterstitialAd) ad).show();
        }

        @Override
        public void onAdClicked(Ad ad) {
            // Ad clicked callback
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            // Ad impression logged callback
        }
    }

    /**
     * An interstitial can be shown only once per load, so onAdClosed loads the next one; the
     * loaded and opened callbacks are empty.
     */
    class AdmobReloadListener extends AdListener {
        @Override
        public void onAdLoaded() {

        }

        @Override
        public void onAdClosed() {
            loadAdmobAd();
        }

        @Override
        public void onAdOpened() {

        }
    }
    /**
     * Set on the ad loaded in onResume; it shows the ad on load and logs errors, but unlike
     * CreateFbInterstitialListener it does not log display.
     */
    class ResumeFbInterstitialListener implements InterstitialAdListener {

        @Override
        public void onInterstitialDisplayed(Ad ad) {
            // Interstitial displayed callback
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            // Interstitial dismissed callback
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            // Ad error callback
            Log.e("TAG", ad.toString());
        }

        @Override
        public void onAdLoaded(Ad ad) {
            ((InterstitialAd) ad).show();
        }

        @Override
        public void onAdClicked(Ad ad) {
            // Ad clicked callback
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            // Ad impression logged callback
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so when both flags are set this load replaces,
        // and destroys, the one that onCreate started.
        if (Pop_Display2.fb_main_show1) {
            if (interstitialAdFB != null) {
                interstitialAdFB.destroy();
            }
            interstitialAdFB = new InterstitialAd(Pop_MainActivity2.this, sp.getFbinterstrial());
            interstitialAdFB.setAdListener(new ResumeFbInterstitialListener());
            interstitialAdFB.loadAd();
        }


    }

    @Override
    protected void onDestroy() {
        // The field is null when no Facebook flag was set, hence the check before releasing the
        // ad.
        if (interstitialAdFB != null) {
            interstitialAdFB.destroy();
        }
        super.onDestroy();
    }



}
