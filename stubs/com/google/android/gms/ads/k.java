package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ad service's interstitial (the ad service is not rebuilt here): loaded once a
 * request was loaded; showing it only logs that it was shown.
 */
public class k {
    public static final String TAG = "InterstitialAd";
    String adUnitId;
    boolean loaded;

    public k(Context context) {
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(d_2 request) {
        loaded = true;
    }

    public boolean a() {
        return loaded;
    }

    public void b() {
        Log.i(TAG, "shown " + adUnitId);
    }
}
