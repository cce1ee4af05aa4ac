/*
 * Builds a full-screen list of thirteen GirlsModel rows and surrounds row taps with Google AdMob
 * and Facebook interstitial ads. onCreate clears the static GirlsDetailsList, refills it, makes
 * Util.models refer to the same list and attaches CategoryGirlsDetailsActivity to the ListView. It
 * also begins an AdMob load and, when CategoryActivity.fb_main_show is set, a Facebook load whose
 * listener displays the ad right away. Tapping a row starts Pop_Display3 with the row index, then
 * shows the AdMob ad if loaded. Closing that ad triggers the next load. onResume may swap the
 * Facebook ad depending on Pop_Display3.fb_main_show1, and onDestroy frees it.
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
import com.fenretix.foreigngirlsmobilenumber.CountryWise.Pop_Display3;
import com.fenretix.foreigngirlsmobilenumber.R;
import com.fenretix.foreigngirlsmobilenumber.Subfile.Shareprefernce;
import com.fenretix.foreigngirlsmobilenumber.Subfile.Util;
import com.fenretix.foreigngirlsmobilenumber.model.GirlsModel;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

public class Pop_MainActivity3 extends AppCompatActivity {

    ListView listView;
    /**
     * A static list that every instance shares; it persists after the activity ends, which is why
     * onCreate empties it first.
     */
    public static ArrayList<GirlsModel> GirlsDetailsList = new ArrayList<>();
    ImageView iv_back;
    /**
     * Null until a Facebook flag triggers a load; any held instance is destroyed before
     * replacement and in onDestroy.
     */
    private InterstitialAd interstitialAdFB;
    /**
     * Created once in onCreate; later loads reuse the same object rather than making a new one.
     */
    private com.google.android.gms.ads.InterstitialAd mInterstitialAdMob;
    /**
     * Both ad unit IDs come from here, so it is set up before either ad is constructed.
     */
    Shareprefernce sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before the layout is set with setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_pop__main);
        getSupportActionBar().hide();
        sp = new Shareprefernce(Pop_MainActivity3.this);

        // The load starts now, and showAdmobInterstitial only shows the ad after the load
        // completes.
        mInterstitialAdMob = createAdmobFullAd();
        loadAdmobAd();
        // When this flag is set, the Facebook ad appears as soon as it loads, not on a tap.
        if (CategoryActivity.fb_main_show) {
            interstitialAdFB = new InterstitialAd(Pop_MainActivity3.this, sp.getFbinterstrial());
            interstitialAdFB.setAdListener(new CreateFbInterstitialListener());
            interstitialAdFB.loadAd();
        }

        // Without this, each re-creation would add the thirteen rows again, giving twenty-six.
        GirlsDetailsList.clear();
        listView = (ListView) findViewById(R.id.girls_list);
        populateList();
        // Util.models receives this very list, not a copy, and keeps it until another screen like
        // this assigns its own.
        Util.models=GirlsDetailsList;
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new BackButtonClickListener());
        listView.setAdapter(new CategoryGirlsDetailsActivity(Pop_MainActivity3.this, GirlsDetailsList));
        listView.setOnItemClickListener(new GirlItemClickListener());

    }

    /**
     * The thirteen rows appear in this order, and the same order decides the index sent on tap, 0
     * through 12.
     */
    public void populateList() {
        GirlsDetailsList.add(new GirlsModel("Alyssa","+12025550110", "USA", R.drawable.uimg1,"19","Whatzapp Friendship"));
        GirlsDetailsList.add(new GirlsModel("Khushbu","+91 0000000001", "Lucknow", R.drawable.imgd15,"22","Whatzapp Friendship"));
        GirlsDetailsList.add(new GirlsModel("Madeline","+12025550111", "USA", R.drawable.imgu5,"20","Friendship"));
        GirlsDetailsList.add(new GirlsModel("Lerry","+44 1632 960055", "Bath", R.drawable.ind_11,"21","Relationship"));
        GirlsDetailsList.add(new GirlsModel("Emma","+44 1632 960857", "Birmingham", R.drawable.ind_12,"20","Relationship"));
        GirlsDetailsList.add(new GirlsModel("Olivia","+44 1632 960732", "Bradford", R.drawable.ind_13,"22","Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Sophia","+44 1632 960189", "Bristol", R.drawable.ind_14,"22","Friendship"));
        GirlsDetailsList.add(new GirlsModel("Isabella","+44 1632 960247", "Chester", R.drawable.ind_15,"20","Relationship"));
        GirlsDetailsList.add(new GirlsModel("Mia ","+44 1632 960999", "Coventry", R.drawable.ind_16,"20","Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Charlotte ","+44 1632 960022", "Durham", R.drawable.ind_17,"21","Relationship"));
        GirlsDetailsList.add(new GirlsModel("Abigail ","+44 1632 960014", "Leeds", R.drawable.ind_18,"19","Friendship"));
        GirlsDetailsList.add(new GirlsModel("Emily","+44 1632 960088", "Lancaster", R.drawable.ind_19,"24","Friendship"));
        GirlsDetailsList.add(new GirlsModel("Sabela ","+44 1632 960422", "City of London", R.drawable.ind_20,"22","Online Dating"));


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
            Intent intent = new Intent(Pop_MainActivity3.this, Pop_Display3.class);
            // The zero-based row index goes in as "id": tapping the second row sends 1, the second
            // entry from populateList.
            intent.putExtra("id", position);
            startActivity(intent);
            // Runs after the detail screen is launched; with no finished AdMob load the detail
            // screen opens without an ad.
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
     * Makes a new default request each time; it runs at creation and after each close.
     */
    private void loadAdmobAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAdMob.loadAd(adRequest);
    }

    private void showAdmobInterstitial() {
        // If the load is still pending, isLoaded is false and the tap skips the ad.
        if (mInterstitialAdMob != null && mInterstitialAdMob.isLoaded()) {
            mInterstitialAdMob.show();
        }
    }

    /**
     * Bound to the ad started in onCreate; it shows the ad on load, logs the Ad object's text on
     * error, and its other callbacks are empty.
     */
    class CreateFbInterstitialListener implements InterstitialAdListener {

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
     * Each load allows one showing, so onAdClosed starts the next load for the next tap.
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
     * Same callbacks as CreateFbInterstitialListener, bound to the ad loaded in onResume.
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
        if (Pop_Display3.fb_main_show1) {
            if (interstitialAdFB != null) {
                interstitialAdFB.destroy();
            }
            interstitialAdFB = new InterstitialAd(Pop_MainActivity3.this, sp.getFbinterstrial());
            interstitialAdFB.setAdListener(new ResumeFbInterstitialListener());
            interstitialAdFB.loadAd();
        }


    }

    @Override
    protected void onDestroy() {
        // The Facebook ad is released only if a flag caused one to be created.
        if (interstitialAdFB != null) {
            interstitialAdFB.destroy();
        }
        super.onDestroy();
    }



}
