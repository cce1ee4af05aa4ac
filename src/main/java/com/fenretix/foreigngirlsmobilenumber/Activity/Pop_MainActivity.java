/*
 * Shows a hard-coded list of entries in a full-screen ListView and opens Pop_Display for the
 * tapped row, passing the row position. onCreate refills the static GirlsDetailsList, points
 * Util.models at that same list and binds it to the adapter. Code reading Util.models sees this
 * screen's data until another screen reassigns it. Ads come from two SDKs. An AdMob interstitial
 * is loaded up front, shown after a row tap and reloaded whenever it closes. Facebook
 * interstitials are loaded in onCreate or onResume, depending on static flags owned by
 * CategoryActivity and Pop_Display, and each is shown as soon as it loads.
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
import com.fenretix.foreigngirlsmobilenumber.CountryWise.Pop_Display;
import com.fenretix.foreigngirlsmobilenumber.R;
import com.fenretix.foreigngirlsmobilenumber.Subfile.Shareprefernce;
import com.fenretix.foreigngirlsmobilenumber.Subfile.Util;
import com.fenretix.foreigngirlsmobilenumber.model.GirlsModel;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

public class Pop_MainActivity extends AppCompatActivity {

    /**
     * Static, so it outlives this activity instance. The same object is handed to Util.models and
     * to the adapter.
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
        sp = new Shareprefernce(Pop_MainActivity.this);

        // Admob full Ads set up and loaded here
        mInterstitialAdMob = createAdmobFullAd();
        // Loading starts at creation so that the ad may be ready by the first row tap.
        loadAdmobAd();

        // A Facebook interstitial is loaded only when the category screen has set its flag.
        // FbInitialAdListener shows it once it arrives.
        if (CategoryActivity.fb_main_show) {
            interstitialAdFB = new InterstitialAd(this, sp.getFbinterstrial());
            interstitialAdFB.setAdListener(new FbInitialAdListener());
            interstitialAdFB.loadAd();
        }

        // Clearing first keeps the static list from growing by another 19 rows each time this
        // screen is created again.
        GirlsDetailsList.clear();
        listView = (ListView) findViewById(R.id.girls_list);
        //Add Girl Details here
        addIndianGirls();
        // Assigns the reference, not a copy, so later changes to GirlsDetailsList are visible
        // through Util.models.
        Util.models = GirlsDetailsList;

        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new BackClickListener());

        listView.setAdapter(new CategoryGirlsDetailsActivity(Pop_MainActivity.this, GirlsDetailsList));
        listView.setOnItemClickListener(new ItemClickListener());
    }

    /**
     * Appends 19 fixed entries in display order. The tapped row's zero-based position is sent as
     * the "id" extra, so the order of these lines decides which entry each position stands for.
     */
    public void addIndianGirls() {

        GirlsDetailsList.add(new GirlsModel("Meera", "+9100000 00001", "Hyderabad", R.drawable.india12, "21", "Chatting On Whatsapp"));
        GirlsDetailsList.add(new GirlsModel("Nisha", "+9100000 00002", "Mumbai", R.drawable.india13, "23", "Chatting On Whatsapp"));
        GirlsDetailsList.add(new GirlsModel("Lata Devi", "+9100000 00003", "Hyderabad", R.drawable.india14, "24", "Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Kavya", "+9100000 00004", "Delhi", R.drawable.india15, "21", "Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Divya", "+910000000005", "Mumbai", R.drawable.india16, "22", "Friendship"));
        GirlsDetailsList.add(new GirlsModel("Pooja Sharma", "+910000000006", "Mumbai", R.drawable.india17, "23", "Online Chatting Friendship"));
        GirlsDetailsList.add(new GirlsModel("Neha Patil", "+9100000007", "Chennai", R.drawable.india18, "24", "Friendship"));
        GirlsDetailsList.add(new GirlsModel("rekha", "0000000008", "ahmedabad", R.drawable.india19, "24", "Friendship"));
        GirlsDetailsList.add(new GirlsModel("Tina", "0000000009", "Chennai", R.drawable.india20, "22", "Friendship"));
        GirlsDetailsList.add(new GirlsModel("Seema", "0000000010", "Mumbai", R.drawable.ind_01, "20", "Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Preeti", "0000000011", "Ahemadabad", R.drawable.ind_02, "21", "Relationship"));
        GirlsDetailsList.add(new GirlsModel("Riya", "0000000012", "Surat", R.drawable.ind_03, "19", "Friendship"));
        GirlsDetailsList.add(new GirlsModel("rekha", "0000000013", "Chennai", R.drawable.ind_04, "24", "Friendship"));
        GirlsDetailsList.add(new GirlsModel("Geeta", "0000000014", "Delhi", R.drawable.ind_05, "22", "Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Sita", "+91000000015", "Kanpur", R.drawable.ind_06, "20", "Relationship"));
        GirlsDetailsList.add(new GirlsModel("Mona", "+910000000016", "Pune", R.drawable.ind_07, "19", "Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Hema", " +910000000017", "Mumbai", R.drawable.ind_08, "21", "Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Jaya", "\u00a0+910000000018", "Mumbai", R.drawable.ind_09, "22", "Friendship"));
        GirlsDetailsList.add(new GirlsModel("Usha", " +91000000019", "Haidrabad", R.drawable.ind_10, "20", "Relationship"));

    }

    /**
     * Creates the AdMob interstitial but does not load it. The unit id from preferences is set
     * here, and AdmobReloadListener is attached so that every close triggers a new load.
     */
    private com.google.android.gms.ads.InterstitialAd createAdmobFullAd() {
        com.google.android.gms.ads.InterstitialAd interstitialAdview = new com.google.android.gms.ads.InterstitialAd(Pop_MainActivity.this);
        interstitialAdview.setAdUnitId(sp.getAdmobinterstrial());
        interstitialAdview.setAdListener(new AdmobReloadListener());

        return interstitialAdview;
    }

    private void loadAdmobAd() {
        // Create an ad request.
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // Load ads into Interstitial Ads.
        mInterstitialAdMob.loadAd(adRequestBuilder.build());
    }

    /**
     * If the ad is missing or still loading, nothing is shown and no retry is made for that tap.
     */
    private void showAdmobInterstitial() {
        // Show the ad if it's ready.
        if (mInterstitialAdMob != null && mInterstitialAdMob.isLoaded()) {
            mInterstitialAdMob.show();
        }
    }

    /**
     * onResume also runs right after onCreate. When both flags are true, the ad that onCreate
     * started is destroyed and interstitialAdFB refers to the later one.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // The flag belongs to Pop_Display. Destroying the previous instance before replacing the
        // field keeps an older Facebook ad from staying alive without a reference.
        if (Pop_Display.fb_main_show1) {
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
        // The field stays null when neither flag was set, hence the check.
        if (interstitialAdFB != null) {
            interstitialAdFB.destroy();
        }
        super.onDestroy();
    }

    /**
     * Only onAdClosed acts: it starts a new load so that the next row tap can have an ad ready.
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
            // Reload Interstitial Ads when Close
            loadAdmobAd();
        }
    }

    /**
     * Attached only from onResume. Its sole action is to show the ad as soon as it loads.
     */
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
         * The cast holds because this listener is only ever set on a Facebook InterstitialAd.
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

        /**
         * Shows the ad that this listener was set on.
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

    class ItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // For example, tapping the first row sends id 0. The detail screen is started before
            // the AdMob interstitial is asked to show.
            Intent i = new Intent(Pop_MainActivity.this, Pop_Display.class);
            i.putExtra("id", position);
            startActivity(i);
            showAdmobInterstitial();
        }
    }

    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Closes only this screen, returning to whatever launched it.
            finish();
        }
    }
}
