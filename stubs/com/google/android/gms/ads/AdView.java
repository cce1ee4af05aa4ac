// Stand-in for Google Mobile Ads, which no registry here serves: a banner of its size that, once a
// load with an ad unit id fills it, shows a plain grey placeholder until it is destroyed. It fetches
// nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

/**
 * Extends View; the real AdView is a ViewGroup.
 */
public class AdView extends View {

    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        // The real AdView throws when the unit id is unset; this one only logs.
        if (adUnitId == null || adUnitId.isEmpty()) {
            Log.w("AdMob", "banner not filled: no ad unit id");
            return;
        }
        Log.i("AdMob", "banner filled: " + adUnitId);
        setBackgroundColor(Color.GRAY);
    }

    public void destroy() {
        setBackground(null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(Math.round(adSize.width * density), Math.round(adSize.height * density));
    }
}
