// Stand-in for Google Mobile Ads, which no registry here serves: a load with an ad unit id fills at
// once; show() puts nothing on screen, so it reports the ad as opened and then closed.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class InterstitialAd {

    private String adUnitId;
    private AdListener listener = new AdListener() {
    };
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // The real InterstitialAd throws when the unit id is unset; this one only logs.
        if (adUnitId == null || adUnitId.isEmpty()) {
            Log.w("AdMob", "interstitial not filled: no ad unit id");
            return;
        }
        Log.i("AdMob", "interstitial loaded: " + adUnitId);
        loaded = true;
        listener.onAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        Log.i("AdMob", "interstitial shown: " + adUnitId);
        listener.onAdOpened();
        listener.onAdClosed();
    }
}
