/*
 * Shows a full-screen list of ten fixed profile entries and opens Pop_Display4 for the tapped row,
 * with interstitial ads placed around those steps. onCreate refills the static GirlsDetailsList,
 * points Util.models at it and binds it to the ListView through CategoryGirlsDetailsActivity. An
 * AdMob interstitial is loaded at creation, tried after each row tap, and reloaded whenever it
 * closes. A Facebook interstitial is loaded in onCreate when CategoryActivity.fb_main_show is set
 * and again in onResume when Pop_Display4.fb_main_show1 is set; it shows as soon as it loads and
 * is destroyed in onDestroy.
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
import com.fenretix.foreigngirlsmobilenumber.CountryWise.Pop_Display4;
import com.fenretix.foreigngirlsmobilenumber.R;
import com.fenretix.foreigngirlsmobilenumber.Subfile.Shareprefernce;
import com.fenretix.foreigngirlsmobilenumber.Subfile.Util;
import com.fenretix.foreigngirlsmobilenumber.model.GirlsModel;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

public class Pop_MainActivity4 extends AppCompatActivity {
    ListView listView;
    /**
     * Static, so the list outlives any one instance of this activity; onCreate clears it before
     * refilling so that creating the activity again does not add the entries a second time.
     */
    public static ArrayList<GirlsModel> GirlsDetailsList = new ArrayList<GirlsModel>();
    ImageView iv_back;
     Shareprefernce sp;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAdMob;
    private InterstitialAd interstitialAdFB;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why this call and the
        // full-screen flags come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_pop__main);
        getSupportActionBar().hide();
        // Has to exist before createAdmobFullAd and the Facebook ad below, because both take their
        // ad unit ids from it.
        sp=new Shareprefernce(this);


        mInterstitialAdMob = createAdmobFullAd();
        loadAdmobAd();

        if (CategoryActivity.fb_main_show) {
            interstitialAdFB = new InterstitialAd(this, sp.getFbinterstrial());
            interstitialAdFB.setAdListener(new CreateFbAdListener());
            interstitialAdFB.loadAd();
        }


        // Without this clear, each new creation would append ten more entries to the shared static
        // list.
        GirlsDetailsList.clear();
        listView = (ListView) findViewById(R.id.girls_list);

        populateGirls();
        // Util.models now refers to the same list object, so later changes made through either
        // name are seen through both.
        Util.models = GirlsDetailsList;

        iv_back = (ImageView) findViewById(R.id.iv_back);

        iv_back.setOnClickListener(new CloseClickListener());

        listView.setAdapter(new CategoryGirlsDetailsActivity(this, GirlsDetailsList));

        listView.setOnItemClickListener(new OpenDisplayItemListener());

    }


    class OpenDisplayItemListener implements AdapterView.OnItemClickListener {

        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent_open_display = new Intent(Pop_MainActivity4.this, Pop_Display4.class);
            // Only the tapped row's position travels in the intent, under the key "id", not the
            // entry itself.
            intent_open_display.putExtra("id", position);
            startActivity(intent_open_display);
            // Called only after the detail screen has been started; if no AdMob ad has loaded yet,
            // showAdmobInterstitial does nothing and this tap shows no ad.
            showAdmobInterstitial();
        }
    }


    /**
     * Appends ten fixed entries, six values each including a drawable resource; it does not clear
     * the list itself, so the caller clears it first as onCreate does.
     */
    public void populateGirls() {

        GirlsDetailsList.add(new GirlsModel("Shay", "+61 491 570 156", "Sydney", R.drawable.img1, "21", "Relationship"));
        GirlsDetailsList.add(new GirlsModel("Koharu", "+61 491 570 157", "Albury", R.drawable.img2, "20", "Relationship"));
        GirlsDetailsList.add(new GirlsModel("Lea", "+61 491 570 158", "Armidale", R.drawable.img3, "22", "Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Louise", "+61 491 570 159", "Bathurst", R.drawable.img4, "22", "Friendship"));
        GirlsDetailsList.add(new GirlsModel("Lina", "+61 491 570 110", "Lithgow", R.drawable.img5, "20", "Relationship"));
        GirlsDetailsList.add(new GirlsModel("Sakura ", "+61 491 570 258", "Newcastle", R.drawable.img6, "20", "Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Mio ", "+61 491 570 987", "Liverpool", R.drawable.img7, "21", "Relationship"));
        GirlsDetailsList.add(new GirlsModel("Nozomi ", "+61 491 570 147", "Penrith", R.drawable.img8, "19", "Friendship"));
        GirlsDetailsList.add(new GirlsModel("Rie", "+61 491 570 223", "Queanbeyan", R.drawable.img9, "24", "Friendship"));
        GirlsDetailsList.add(new GirlsModel("Charlotte ", "+61 491 570 998", "Wollongong", R.drawable.img10, "22", "Online Dating"));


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
     * Builds the AdMob interstitial without loading it; the listener it sets makes every close
     * start a fresh load.
     */
    private com.google.android.gms.ads.InterstitialAd createAdmobFullAd() {
        final com.google.android.gms.ads.InterstitialAd interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(sp.getAdmobinterstrial());
        interstitialAd.setAdListener(new AdmobReloadListener());
        return interstitialAd;
    }

    /**
     * Starts a load with a default AdRequest on whatever mInterstitialAdMob holds, so that field
     * must be set before this runs.
     */
    private void loadAdmobAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAdMob.loadAd(adRequest);
    }

    private void showAdmobInterstitial() {
        if (mInterstitialAdMob != null && mInterstitialAdMob.isLoaded()) {
            mInterstitialAdMob.show();
        }
    }

    class AdmobReloadListener extends AdListener {
        @Override
        public void onAdClosed() {
            // Reloading on close gives the next row tap a chance to find isLoaded true.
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
        // onResume also runs right after onCreate, so when this flag is already set on first
        // start, the Facebook ad made in onCreate is replaced here.
        if (Pop_Display4.fb_main_show1) {
            // The ad held so far is destroyed, so a load started earlier never shows.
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
        if (interstitialAdFB != null) {
            interstitialAdFB.destroy();
        }
        super.onDestroy();
    }

    /**
     * Shows the ad loaded from onResume the moment it arrives; its other callbacks do nothing.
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
         * A failed load leaves no ad shown and starts no retry; another attempt comes only from a
         * later onResume with the flag set.
         */
        @Override
        public void onError(Ad ad, AdError adError) {

        }
    }

    class CreateFbAdListener implements InterstitialAdListener {
        public void onInterstitialDisplayed(Ad ad) {

        }

        public void onInterstitialDismissed(Ad ad) {

        }

        /**
         * The Ad passed in is the InterstitialAd this listener was set on, which makes the cast
         * hold.
         */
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

        @Override
        public void onError(Ad ad, AdError adError) {

        }
    }
}
