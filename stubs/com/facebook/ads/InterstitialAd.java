// Stand-in for Facebook Audience Network, which no registry here serves: a load with a placement id
// fills at once, one without reports an error; show() puts nothing on screen, so it reports the ad
// as displayed and then dismissed. A destroyed ad no longer shows.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd implements Ad {

    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (placementId == null || placementId.isEmpty()) {
            Log.w("AudienceNetwork", "interstitial not filled: no placement id");
            listener.onError(this, new AdError("no placement id"));
            return;
        }
        Log.i("AudienceNetwork", "interstitial loaded: " + placementId);
        loaded = true;
        // Called inside loadAd here; the real ad calls it later, after a network fetch.
        listener.onAdLoaded(this);
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        Log.i("AudienceNetwork", "interstitial shown: " + placementId);
        listener.onInterstitialDisplayed(this);
        listener.onInterstitialDismissed(this);
        return true;
    }

    public void destroy() {
        loaded = false;
    }
}
