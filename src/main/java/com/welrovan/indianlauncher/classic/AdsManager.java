package com.welrovan.indianlauncher.classic;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.g_2;
import com.google.android.gms.ads.h_2;

/**
 * Loads and shows ads. Every method swallows its own exceptions, so ad failures never reach the
 * caller.
 */
public class AdsManager {

    /**
     * Stays null until loadInterstitial runs; showInterstitial called before that ends silently in
     * its catch.
     */
    com.google.android.gms.ads.k interstitialAd = null;

    public void showInterstitial() {
        try {
            if (interstitialAd.a()) {
                interstitialAd.b();
            }
        } catch (Exception e) {

        }

    }

    public void loadInterstitial(Context context) {
        try {
            interstitialAd = new com.google.android.gms.ads.k(context);
            // The interstitial unit id comes from the string resource "full".
            interstitialAd.a(context.getString(R.string.full));

            f_2 adsbuild = new f_2();
            d_2 adRequest = adsbuild.a();

            interstitialAd.a(adRequest);

        } catch (Exception e) {
        }
    }

    public void showBanner(Context context, RelativeLayout relativeLayout, boolean top, String size) {

        try {
            h_2 mAdView = new h_2(context);
            // The banner unit id comes from the string resource "banner".
            mAdView.setAdUnitId(context.getString(R.string.banner));
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            // "B"/"b" and "S"/"s" each pick a size and any other code picks a third. A null code
            // throws and is swallowed, so no banner is added.
            if (size.equals("B") || size.equals("b")) {
                mAdView.setAdSize(g_2.a);
            } else if (size.equals("S") || size.equals("s")) {
                mAdView.setAdSize(g_2.g);
            } else {
                mAdView.setAdSize(g_2.e);
            }

            f_2 adsbuild = new f_2();
            d_2 adRequest = adsbuild.a();

            // The view is added first; setLayoutParams below replaces the default params addView
            // gave it.
            relativeLayout.addView(mAdView);
            mAdView.a(adRequest);

            if (top) {
                lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            } else {
                lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            }

            lp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            mAdView.setLayoutParams(lp);
        } catch (Exception e) {
        }

    }
}
