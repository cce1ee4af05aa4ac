package com.fenretix.foreigngirlsmobilenumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.RelativeLayout;

import com.fenretix.foreigngirlsmobilenumber.Activity.CategoryActivity;
import com.fenretix.foreigngirlsmobilenumber.Activity.Pop_MainActivity9;
import com.fenretix.foreigngirlsmobilenumber.Subfile.Shareprefernce;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Collections;

/** The banner and the interstitials, with the ad ids that Shareprefernce holds. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private Shareprefernce sp;

    @Before
    public void setUp() {
        // Clears the static Facebook flags so that a flag left set by another test cannot start an
        // extra Facebook load here.
        Screens.reset();
        sp = new Shareprefernce(RuntimeEnvironment.getApplication());
    }

    @Test
    public void menuBannerLoadsWithStoredId() {
        sp.setAdmobbanner("banner-1");
        Activity menu = Robolectric.setupActivity(CategoryActivity.class);
        RelativeLayout adMobView = (RelativeLayout) menu.findViewById(R.id.adMobView);
        AdView banner = (AdView) adMobView.getChildAt(0);
        assertNotNull(banner.getBackground());
        assertEquals(Collections.singletonList("banner filled: banner-1"), Screens.adLog("AdMob", "banner"));
    }

    /** Loaded when the list opens, shown on a row tap, and loaded again once closed. */
    @Test
    public void listInterstitialShowsOnRowTapAndReloads() throws Exception {
        sp.setAdmobinterstrial("inter-1");
        Activity list = Screens.openList(R.id.Australia).get();
        // The interstitial is read from the activity by field name through reflection.
        InterstitialAd ad = ReflectionHelpers.getField(list, "mInterstitialAdMob");
        assertTrue(ad.isLoaded());
        assertEquals(Collections.singletonList("interstitial loaded: inter-1"), Screens.adLog("AdMob", "interstitial"));

        Screens.tapRow(list, 0);
        // show() clears the loaded flag. isLoaded is true again only because closing the ad
        // triggers a fresh load, which is the third log line.
        assertTrue(ad.isLoaded());
        assertEquals(Arrays.asList("interstitial loaded: inter-1", "interstitial shown: inter-1",
                "interstitial loaded: inter-1"), Screens.adLog("AdMob", "interstitial"));
    }

    @Test
    public void facebookInterstitialLoadsAndShowsWhileMenuFlagIsSet() throws Exception {
        sp.setFbinterstrial("fb-1");
        // Set by hand, as a menu row tap would set it, because Pop_MainActivity9 is started
        // directly here rather than from the menu.
        CategoryActivity.fb_main_show = true;
        Screens.start(new Intent(RuntimeEnvironment.getApplication(),
                Pop_MainActivity9.class));
        assertEquals(Arrays.asList("interstitial loaded: fb-1", "interstitial shown: fb-1"),
                Screens.adLog("AudienceNetwork", "interstitial"));
    }

    /** Without stored ids no ad fills, and the screens still work. */
    @Test
    public void nothingFillsWithoutIds() throws Exception {
        ActivityController<Activity> list = Screens.openList(R.id.Ireland);
        InterstitialAd ad = ReflectionHelpers.getField(list.get(), "mInterstitialAdMob");
        assertFalse(ad.isLoaded());
        // Opening the detail screen sets Pop_Display.fb_main_show1. The pause and resume of the
        // list then make it try a Facebook load on the way back.
        Screens.start(Screens.tapRow(list.get(), 3));
        list.pause().resume();
        // An empty kind matches every message. The AdMob lines come from the menu banner and the
        // list interstitial.
        assertEquals(Arrays.asList("banner not filled: no ad unit id", "interstitial not filled: no ad unit id"),
                Screens.adLog("AdMob", ""));
        // Two failures are expected: the list opened from the menu tries one load, and the resume
        // after the detail screen tries a second.
        assertEquals(Arrays.asList("interstitial not filled: no placement id",
                "interstitial not filled: no placement id"), Screens.adLog("AudienceNetwork", ""));
    }
}
