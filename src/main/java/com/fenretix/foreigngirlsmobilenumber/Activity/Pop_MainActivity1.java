/*
 * Shows a hard-coded list of 13 entries in a full-screen ListView and opens Pop_Display1 for the
 * tapped row, passing the row position. It follows the same pattern as Pop_MainActivity but keeps
 * its own static GirlsDetailsList. On each onCreate it points the shared Util.models at that list,
 * replacing whatever another screen left there. The AdMob interstitial loads once, shows after a
 * row tap and reloads when closed. Facebook interstitials load in onCreate when
 * CategoryActivity.fb_main_show is set, and in onResume when Pop_Display1.fb_main_show1 is set.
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
import com.fenretix.foreigngirlsmobilenumber.CountryWise.Pop_Display1;
import com.fenretix.foreigngirlsmobilenumber.R;
import com.fenretix.foreigngirlsmobilenumber.Subfile.Shareprefernce;
import com.fenretix.foreigngirlsmobilenumber.Subfile.Util;
import com.fenretix.foreigngirlsmobilenumber.model.GirlsModel;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

public class Pop_MainActivity1 extends AppCompatActivity {

    /**
     * Static and separate from Pop_MainActivity's list of the same name. The same object backs
     * both the adapter and Util.models.
     */
    public static ArrayList<GirlsModel> GirlsDetailsList = new ArrayList<>();
    ImageView iv_back;
    ListView listView;
    private InterstitialAd interstitialAdFB;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAdMob;
    Shareprefernce sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_pop__main);
        getSupportActionBar().hide();
        sp = new Shareprefernce(Pop_MainActivity1.this);


        // Admob full Ads set up and loaded here
        mInterstitialAdMob = createAdmobFullAd();
        loadAdmobAd();

        // The flag is set by CategoryActivity before it launches this screen. The ad loaded here
        // is shown by FbInitialAdListener as soon as it arrives.
        if (CategoryActivity.fb_main_show) {
            interstitialAdFB = new InterstitialAd(this, sp.getFbinterstrial());
            interstitialAdFB.setAdListener(new FbInitialAdListener());
            interstitialAdFB.loadAd();
        }

        // Without this clear, each new instance would append another 13 rows to the static list.
        GirlsDetailsList.clear();
        listView = (ListView) findViewById(R.id.girls_list);
        //Add Girl Details here
        addUsaGirls();
        // Reference assignment: Util.models now points at this screen's list rather than any list
        // set earlier.
        Util.models = GirlsDetailsList;

        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new BackClickListener());


        listView.setAdapter(new CategoryGirlsDetailsActivity(Pop_MainActivity1.this, GirlsDetailsList));
        listView.setOnItemClickListener(new ItemClickListener());

    }

    /**
     * Entry order sets row positions: the first entry is position 0, which is the value sent as
     * the "id" extra when it is tapped.
     */
    public void addUsaGirls() {

        GirlsDetailsList.add(new GirlsModel("Emma", "+1202555010", "Washington", R.drawable.usa1, "22", "Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Ava", "+12025550101", "New York", R.drawable.usa2, "20", "Online Partner"));
        GirlsDetailsList.add(new GirlsModel("Grace", "+12025550102 ", "San Fracisco ", R.drawable.usa3, "19", "Friendship"));
        GirlsDetailsList.add(new GirlsModel("Laura", "+1-202-555-010", "Washington", R.drawable.usa_21, "20", "Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Nora", "+1-202-555-010", "Springfield", R.drawable.usa_22, "21", "Relationship"));
        GirlsDetailsList.add(new GirlsModel("Ella", "+1-202-555-0103", "Franklin ", R.drawable.usa_23, "19", "Friendship"));
        GirlsDetailsList.add(new GirlsModel("Anna", "+1-202-555-0104", "Lebanon", R.drawable.usa_24, "24", "Friendship"));
        GirlsDetailsList.add(new GirlsModel("Ruby ", "+1-202-555-0105", "Clinton", R.drawable.usa_25, "22", "Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Zoe", "+1-202-555-0106", "Greenville", R.drawable.usa_26, "20", "Relationship"));
        GirlsDetailsList.add(new GirlsModel("Ivy ", "+1-202-555-0107", "Bristol", R.drawable.usa_27, "19", "Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Hazel ", "+1-202-555-0108", "Fairview", R.drawable.usa_28, "21", "Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Clara ", "+1-202-555-0109", "Salem", R.drawable.usa_29, "22", "Friendship"));
        GirlsDetailsList.add(new GirlsModel("Lucy ", "1-202-555-0110 ", "Madison", R.drawable.usa_30, "20", "Relationship"));

    }

    /**
     * The unit id must be set before the first loadAd call in loadAdmobAd. AdmobReloadListener
     * keeps one ad in flight after each close.
     */
    private com.google.android.gms.ads.InterstitialAd createAdmobFullAd() {
        com.google.android.gms.ads.InterstitialAd interstitialAdview = new com.google.android.gms.ads.InterstitialAd(Pop_MainActivity1.this);
        interstitialAdview.setAdUnitId(sp.getAdmobinterstrial());
        interstitialAdview.setAdListener(new AdmobReloadListener());

        return interstitialAdview;
    }

    private void loadAdmobAd() {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        mInterstitialAdMob.loadAd(adRequestBuilder.build());
    }

    /**
     * A tap that arrives before the ad has finished loading shows nothing.
     */
    private void showAdmobInterstitial() {
        if (mInterstitialAdMob != null && mInterstitialAdMob.isLoaded()) {
            mInterstitialAdMob.show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Uses Pop_Display1's flag, not Pop_Display's. Any earlier Facebook ad is destroyed before
        // the field is overwritten.
        if (Pop_Display1.fb_main_show1) {
            if (interstitialAdFB != null) {
                interstitialAdFB.destroy();
            }
            interstitialAdFB = new InterstitialAd(this, sp.getFbinterstrial());
            interstitialAdFB.setAdListener(new FbResumeAdListener());
            interstitialAdFB.loadAd();
        }
    }

    @Override
    protected void onDestroy() {
        // Null when neither flag caused an ad to be created.
        if (interstitialAdFB != null) {
            interstitialAdFB.destroy();
        }
        super.onDestroy();
    }

    /**
     * Its only action is reloading on close, so the next row tap may find a loaded ad.
     */
    class AdmobReloadListener extends AdListener {
        @Override
        public void onAdLoaded() {

        }

        @Override
        public void onAdOpened() {

        }

        @Override
        public void onAdClosed() {
            loadAdmobAd();  // Reload Interstitial Ads when Close
        }
    }

    class FbResumeAdListener implements InterstitialAdListener {

        @Override
        public void onInterstitialDisplayed(Ad ad) {

        }

        @Override
        public void onInterstitialDismissed(Ad ad) {

        }

        @Override
        public void onError(Ad ad, AdError adError) {

        }

        /**
         * The cast holds because only Facebook InterstitialAd objects get this listener, and the
         * ad is shown the moment it loads.
         */
        @Override
        public void onAdLoaded(Ad ad) {
            ((InterstitialAd) ad).show();
        }

        @Override
        public void onAdClicked(Ad ad) {

        }

        @Override
        public void onLoggingImpression(Ad ad) {

        }
    }


    /**
     * Attached only in onCreate. It shows the ad immediately on load, the same as
     * FbResumeAdListener.
     */
    class FbInitialAdListener implements InterstitialAdListener {

        @Override
        public void onInterstitialDisplayed(Ad ad) {

        }

        @Override
        public void onInterstitialDismissed(Ad ad) {

        }

        @Override
        public void onError(Ad ad, AdError adError) {

        }

        @Override
        public void onAdLoaded(Ad ad) {
            ((InterstitialAd) ad).show();
        }

        @Override
        public void onAdClicked(Ad ad) {

        }

        @Override
        public void onLoggingImpression(Ad ad) {
        }
    }


    class ItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // The position goes to Pop_Display1 as the "id" extra before the AdMob interstitial is
            // asked to show.
            Intent i = new Intent(Pop_MainActivity1.this, Pop_Display1.class);
            i.putExtra("id", position);
            startActivity(i);
            showAdmobInterstitial();
        }
    }

    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            finish();
        }
    }
}
