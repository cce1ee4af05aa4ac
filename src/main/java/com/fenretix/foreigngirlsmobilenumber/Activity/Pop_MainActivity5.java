/*
 * Shows ten fixed profile entries in a full-screen list and starts Pop_Display5 with the tapped
 * row's position, wrapping both steps in interstitial ads. During onCreate the static
 * GirlsDetailsList is cleared, refilled by populateGirls, shared through Util.models and handed to
 * a CategoryGirlsDetailsActivity adapter. The AdMob interstitial is built and loaded once, shown
 * after a tap only if it is ready, and loaded anew after each close. A Facebook interstitial is
 * requested in onCreate under CategoryActivity.fb_main_show and in onResume under
 * Pop_Display5.fb_main_show1, is shown on load, and is destroyed with the activity.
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
import com.fenretix.foreigngirlsmobilenumber.CountryWise.Pop_Display5;
import com.fenretix.foreigngirlsmobilenumber.R;
import com.fenretix.foreigngirlsmobilenumber.Subfile.Shareprefernce;
import com.fenretix.foreigngirlsmobilenumber.Subfile.Util;
import com.fenretix.foreigngirlsmobilenumber.model.GirlsModel;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

public class Pop_MainActivity5 extends AppCompatActivity {
    ListView listView;
    /**
     * Being static, this list is shared across instances; onCreate clears it first so repeated
     * creation keeps it from growing.
     */
    public static ArrayList<GirlsModel> GirlsDetailsList = new ArrayList<GirlsModel>();
    ImageView iv_back;
     Shareprefernce sp;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAdMob;
    /**
     * Stays null unless one of the two flags was set, which is why onResume and onDestroy test it
     * before destroying it.
     */
    private InterstitialAd interstitialAdFB;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature only takes effect before content is set, so it precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_pop__main);
        getSupportActionBar().hide();
        // Created before any ad, since both ad set-ups read their unit ids from it.
        sp=new Shareprefernce(this);


        // Assigning the field before loadAdmobAd matters because that method loads through
        // mInterstitialAdMob.
        mInterstitialAdMob = createAdmobFullAd();
        loadAdmobAd();

        if (CategoryActivity.fb_main_show) {
            interstitialAdFB = new InterstitialAd(this, sp.getFbinterstrial());
            interstitialAdFB.setAdListener(new CreateFbAdListener());
            interstitialAdFB.loadAd();
        }


        GirlsDetailsList.clear();
        listView = (ListView) findViewById(R.id.girls_list);

        populateGirls();
        // This shares the list object rather than copying it, so Util.models sees exactly what the
        // adapter below is given.
        Util.models = GirlsDetailsList;

        iv_back = (ImageView) findViewById(R.id.iv_back);

        iv_back.setOnClickListener(new CloseClickListener());

        listView.setAdapter(new CategoryGirlsDetailsActivity(this, GirlsDetailsList));

        listView.setOnItemClickListener(new OpenDisplayItemListener());

    }


    class OpenDisplayItemListener implements AdapterView.OnItemClickListener {

        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent_open_display = new Intent(Pop_MainActivity5.this, Pop_Display5.class);
            // The row's position is the only extra, stored under "id".
            intent_open_display.putExtra("id", position);
            startActivity(intent_open_display);
            // The AdMob ad is tried once the detail activity has been started; an ad still loading
            // means this tap passes without one.
            showAdmobInterstitial();
        }
    }


    /**
     * Adds ten entries in a fixed order and leaves clearing to the caller, so calling it twice
     * without a clear doubles the list.
     */
    public void populateGirls() {
        GirlsDetailsList.add(new GirlsModel("Caroline", "+353 20 913 7204", "Abbeydorney", R.drawable.img11, "21", "Relationship"));
        GirlsDetailsList.add(new GirlsModel("Abigail", "+353 20 910 3365", "Annacotty", R.drawable.img12, "20", "Relationship"));
        GirlsDetailsList.add(new GirlsModel("Sahra", "+353 20 915 5583", "Balgriffin", R.drawable.img13, "22", "Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Anna", "+353 20 915 0283", "Ballintra", R.drawable.img14, "22", "Friendship"));
        GirlsDetailsList.add(new GirlsModel("Cali", "+353 20 913 9060", "Ballycullane", R.drawable.img15, "20", "Relationship"));
        GirlsDetailsList.add(new GirlsModel("Gaathaa", "+353 20 914 4079", "Celbridge", R.drawable.img16, "20", "Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Gangika", "+353 20 914 2025", "Clonoulty", R.drawable.img17, "21", "Relationship"));
        GirlsDetailsList.add(new GirlsModel("Gilda ", "+353 20 914 5698", "Dunshaughlin", R.drawable.img18, "19", "Friendship"));
        GirlsDetailsList.add(new GirlsModel("Gracia", "+353 20 914 1147", "Dublin", R.drawable.img19, "24", "Friendship"));
        GirlsDetailsList.add(new GirlsModel("Shatha ", "+353 20 914 2236", "Irishtown", R.drawable.img20, "22", "Online Dating"));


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
     * Creates the AdMob interstitial with its unit id from Shareprefernce and a listener that
     * reloads it after each close; loading is left to loadAdmobAd.
     */
    private com.google.android.gms.ads.InterstitialAd createAdmobFullAd() {
        final com.google.android.gms.ads.InterstitialAd interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(sp.getAdmobinterstrial());
        interstitialAd.setAdListener(new AdmobReloadListener());
        return interstitialAd;
    }

    /**
     * Each call builds a default AdRequest and reloads the current interstitial.
     */
    private void loadAdmobAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAdMob.loadAd(adRequest);
    }

    /**
     * The null and isLoaded checks mean a tap made before the first load finishes shows nothing.
     */
    private void showAdmobInterstitial() {
        if (mInterstitialAdMob != null && mInterstitialAdMob.isLoaded()) {
            mInterstitialAdMob.show();
        }
    }

    class AdmobReloadListener extends AdListener {
        @Override
        public void onAdClosed() {
            // A closed ad triggers a new load so that a later tap can show one.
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
        // Because onResume follows onCreate, a set flag on first start means the ad begun in
        // onCreate is replaced by the one made below.
        if (Pop_Display5.fb_main_show1) {
            // The ad held so far is destroyed, so an earlier load never shows.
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
        // The Facebook ad is released before the activity is torn down.
        if (interstitialAdFB != null) {
            interstitialAdFB.destroy();
        }
        super.onDestroy();
    }

    /**
     * Shows the ad requested from onResume as soon as it loads; the rest of its callbacks are
     * empty.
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
         * On a failed load no ad shows and nothing retries until the next onResume with the flag
         * set.
         */
        @Override
        public void onError(Ad ad, AdError adError) {

        }
    }

    /**
     * Same behaviour as ResumeFbAdListener, attached to the ad requested in onCreate.
     */
    class CreateFbAdListener implements InterstitialAdListener {
        public void onInterstitialDisplayed(Ad ad) {

        }

        public void onInterstitialDismissed(Ad ad) {

        }

        @Override
        public void onAdLoaded(Ad ad) {
            // The ad shows as soon as it loads.
            ((InterstitialAd) ad).show();

        }

        @Override
        public void onLoggingImpression(Ad ad) {

        }

        @Override
        public void onAdClicked(Ad ad) {

        }

        /**
         * Errors from the onCreate request are dropped, so that request then shows nothing.
         */
        @Override
        public void onError(Ad ad, AdError adError) {

        }
    }
}
