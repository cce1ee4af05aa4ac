/*
 * Tests the two helpers in Subfile. Shareprefernce keeps each ad setting under its own key in
 * storage shared across instances, and Util.isNetworkAvailable follows the active network that
 * Robolectric's ConnectivityManager shadow reports.
 */
package com.fenretix.foreigngirlsmobilenumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.fenretix.foreigngirlsmobilenumber.Subfile.Shareprefernce;
import com.fenretix.foreigngirlsmobilenumber.Subfile.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ad settings store and the network check. */
@RunWith(RobolectricTestRunner.class)
public class SubfileTest {

    /**
     * Both Shareprefernce instances use this one application context, so they reach the same
     * storage.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** One store for the whole app: unset keys read "", and AdMob and Facebook ids keep apart. */
    @Test
    public void settingsStoreKeepsEachValueUnderItsOwnKey() {
        Shareprefernce first = new Shareprefernce(context);
        assertEquals("", first.getAdmobbanner());
        assertEquals("", first.getappid());

        // Every setter gets a distinct value, so a key mixed up between two settings would show as
        // a wrong value below.
        first.setAdmobbanner("admob-banner");
        first.setFbbanner("fb-banner");
        first.setAdmobinterstrial("admob-inter");
        first.setFbinterstrial("fb-inter");
        first.setFbnative("fb-native");
        first.setstatus("on");
        first.setversion("2");
        first.setappid("app");

        // A second, fresh instance reads back every value, which shows the values live in the
        // shared storage rather than in the first object.
        Shareprefernce second = new Shareprefernce(context);
        assertEquals("admob-banner", second.getAdmobbanner());
        assertEquals("fb-banner", second.getFbbanner());
        assertEquals("admob-inter", second.getAdmobinterstrial());
        assertEquals("fb-inter", second.getFbinterstrial());
        assertEquals("fb-native", second.getFbnative());
        assertEquals("on", second.getstatus());
        assertEquals("2", second.getversion());
        assertEquals("app", second.getappid());
    }

    @Test
    public void networkIsAvailableOnlyWithAnActiveNetwork() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric provides an active network by default, so the check starts out true.
        assertTrue(Util.isNetworkAvailable(context));
        // With no active network info, isNetworkAvailable must report false instead of failing on
        // the missing network.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(Util.isNetworkAvailable(context));
    }
}
