/*
 * Lists ten fixed profile entries full-screen and opens Pop_Display6 for a tapped row, passing its
 * position under ATTR_ID, with interstitial ads around the flow. onCreate resets the static
 * GirlsDetailsList, fills it through populateGirls, exposes it as Util.models and sets it on a
 * CategoryGirlsDetailsActivity adapter. An AdMob interstitial is loaded at creation, offered after
 * each tap once loaded, and reloaded on close. A Facebook interstitial is requested in onCreate
 * when CategoryActivity.fb_main_show is set and in onResume when Pop_Display6.fb_main_show1 is
 * set, shown on load and destroyed in onDestroy.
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
import com.fenretix.foreigngirlsmobilenumber.CountryWise.Pop_Display6;
import com.fenretix.foreigngirlsmobilenumber.R;
import com.fenretix.foreigngirlsmobilenumber.Subfile.Shareprefernce;
import com.fenretix.foreigngirlsmobilenumber.Subfile.Util;
import com.fenretix.foreigngirlsmobilenumber.model.GirlsModel;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

public class Pop_MainActivity6 extends AppCompatActivity {

    ListView listView;
    /**
     * Static and shared across instances; onCreate clears it before filling so the entries are not
     * appended again on each creation.
     */
    public static ArrayList<GirlsModel> GirlsDetailsList = new ArrayList<GirlsModel>();
    ImageView iv_back;
    /**
     * The intent extra key for the row position sent to Pop_Display6.
     */
    public static final String ATTR_ID = "id";

    Shareprefernce sp;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAdMob;
    /**
     * Null until a flag lets onCreate or onResume build it, hence the null checks before each
     * destroy.
     */
    private InterstitialAd interstitialAdFB;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since window features cannot be requested after content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_pop__main);
        getSupportActionBar().hide();
        // Both ad set-ups below read their unit ids from this object, so it is created first.
        sp=new Shareprefernce(this);


        // The field is assigned before loadAdmobAd, which loads through mInterstitialAdMob.
        mInterstitialAdMob = createAdmobFullAd();
        loadAdmobAd();

        if (CategoryActivity.fb_main_show) {
            interstitialAdFB = new InterstitialAd(this, sp.getFbinterstrial());
            interstitialAdFB.setAdListener(new CreateFbAdListener());
            interstitialAdFB.loadAd();
        }


        // Resets the shared static list so a fresh creation starts from zero entries.
        GirlsDetailsList.clear();
        listView = (ListView) findViewById(R.id.girls_list);

        populateGirls();
        // Assigns the same list object, so Util.models and the adapter below work on one list.
        Util.models = GirlsDetailsList;

        iv_back = (ImageView) findViewById(R.id.iv_back);

        iv_back.setOnClickListener(new CloseClickListener());

        listView.setAdapter(new CategoryGirlsDetailsActivity(this, GirlsDetailsList));

        listView.setOnItemClickListener(new OpenDisplayItemListener());

    }


    class OpenDisplayItemListener implements AdapterView.OnItemClickListener {

        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent_open_display = new Intent(Pop_MainActivity6.this, Pop_Display6.class);
            intent_open_display.putExtra(ATTR_ID, position);
            startActivity(intent_open_display);
            // Attempted only after the detail screen has been started; with no loaded ad, this tap
            // shows none.
            showAdmobInterstitial();
        }
    }


    /**
     * Appends ten entries in fixed order without clearing, relying on the caller to clear the list
     * first.
     */
    public void populateGirls() {

        GirlsDetailsList.add(new GirlsModel("Shayah", "+32-474-12-34-56", "Bilzen", R.drawable.img21, "21", "Relationship"));
        GirlsDetailsList.add(new GirlsModel("Camilla", "+32-474-12-34-57", "Blankenberge", R.drawable.img22, "20", "Relationship"));
        GirlsDetailsList.add(new GirlsModel("Bambi", "+32-474-12-34-72", " Limburg", R.drawable.img23, "22", "Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Barrett", "+32-474-12-34-25", " Hainaut", R.drawable.img24, "22", "Friendship"));
        GirlsDetailsList.add(new GirlsModel("Shawnee", "+32-474-12-34-33", "Namur", R.drawable.img25, "20", "Relationship"));
        GirlsDetailsList.add(new GirlsModel("Bayou", "+32-474-12-34-22", "East Flanders", R.drawable.img26, "20", "Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Catalina", "+32-474-12-34-06", "Namur", R.drawable.img27, "21", "Relationship"));
        GirlsDetailsList.add(new GirlsModel("Galya ", "+32-474-12-34-08", "Hainaut", R.drawable.img28, "19", "Friendship"));
        GirlsDetailsList.add(new GirlsModel("Shingai", "+32-474-12-34-21", "Genk", R.drawable.img29, "24", "Friendship"));
        GirlsDetailsList.add(new GirlsModel("Garcelle ", "+32-474-12-34-41", "Antwerp", R.drawable.img30, "22", "Online Dating"));


    }

    class CloseClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }


    /**
     * Returns an AdMob interstitial that is not yet loaded; its listener reloads it each time it
     * closes.
     */
    private com.google.android.gms.ads.InterstitialAd createAdmobFullAd() {
        final com.google.android.gms.ads.InterstitialAd interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(sp.getAdmobinterstrial());
        interstitialAd.setAdListener(new AdmobReloadListener());
        return interstitialAd;
    }

    /**
     * A new default AdRequest is sent on every call, to the interstitial currently held in
     * mInterstitialAdMob.
     */
    private void loadAdmobAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAdMob.loadAd(adRequest);
    }

    /**
     * Shows nothing while a load is still pending, so early taps get no ad.
     */
    private void showAdmobInterstitial() {
        if (mInterstitialAdMob != null && mInterstitialAdMob.isLoaded()) {
            mInterstitialAdMob.show();
        }
    }

    class AdmobReloadListener extends AdListener {
        @Override
        public void onAdClosed() {
            // Starting a new load on close lets a later tap find a ready ad.
            loadAdmobAd();
        }

        @Override
        public void onAdLoaded() {
        }

        @Override
        public void onAdOpened() {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs straight after onCreate too, so with this flag set on first start, the ad
        // requested in onCreate is swapped for a new one.
        if (Pop_Display6.fb_main_show1) {
            // The ad held so far is destroyed, so an older load never shows.
            if (interstitialAdFB != null) {
                interstitialAdFB.destroy();
            }
            interstitialAdFB = new InterstitialAd(this, sp.getFbinterstrial());
            interstitialAdFB.setAdListener(new ResumeFbAdListener());
            interstitialAdFB.loadAd();
        }

    }

    @Override
    protected void onDestroy() {
        // Frees the Facebook ad before the base class destroys the activity.
        if (interstitialAdFB != null) {
            interstitialAdFB.destroy();
        }
        super.onDestroy();
    }

    /**
     * Displays the ad requested in onResume once loaded; all other callbacks are empty.
     */
    class ResumeFbAdListener implements InterstitialAdListener {
        public void onInterstitialDisplayed(Ad ad) {

        }

        public void onInterstitialDismissed(Ad ad) {

        }

        @Override
        public void onAdLoaded(Ad ad) {
            ((InterstitialAd) ad).show();

        }

        @Override
        public void onLoggingImpression(Ad ad) {

        }

        @Override
        public void onAdClicked(Ad ad) {

        }

        /**
         * A failed load shows nothing and is not retried until a later onResume with the flag set.
         */
        @Override
        public void onError(Ad ad, AdError adError) {

        }
    }

    /**
     * Behaves like ResumeFbAdListener but is set on the ad requested in onCreate.
     */
    class CreateFbAdListener implements InterstitialAdListener {
        public void onInterstitialDisplayed(Ad ad) {

        }

        public void onInterstitialDismissed(Ad ad) {

        }

        @Override
        public void onAdLoaded(Ad ad) {
            // This shows the ad that this listener was set on.
            ((InterstitialAd) ad).show();

        }

        @Override
        public void onLoggingImpression(Ad ad) {

        }

        @Override
        public void onAdClicked(Ad ad) {

        }

        /**
         * Errors for the onCreate request are ignored, leaving that request with no ad shown.
         */
        @Override
        public void onError(Ad ad, AdError adError) {

        }
    }
}
