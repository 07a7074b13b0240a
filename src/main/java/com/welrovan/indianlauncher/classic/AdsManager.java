/*
 * Wraps Google Mobile Ads: loadInterstitial builds a full-screen ad and requests it,
 * showInterstitial later displays it if it has loaded, and showBanner creates, sizes, attaches and
 * loads a banner inside a given RelativeLayout. The interstitial field is the only shared state,
 * so loadInterstitial has to run before showInterstitial can show anything. Each method catches
 * every exception and drops it, so a failure only means no ad appears.
 */
package com.welrovan.indianlauncher.classic;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdsManager {

    /**
     * Null until loadInterstitial runs; each later call replaces it with a fresh ad.
     */
    InterstitialAd interstitialAd = null;

    public void showInterstitial() {
        try {
            // Before loadInterstitial the field is null, so this throws and the catch ends the
            // call. An ad that is still loading is skipped, not queued.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        } catch (Exception e) {

        }

    }

    public void loadInterstitial(Context context) {
        try {
            interstitialAd = new InterstitialAd(context);
            interstitialAd.setAdUnitId(context.getString(R.string.full));

            AdRequest adRequest = new AdRequest.Builder().build();

            interstitialAd.loadAd(adRequest);

        } catch (Exception e) {
        }
    }

    public void showBanner(Context context, RelativeLayout relativeLayout, boolean top, String size) {

        try {
            AdView mAdView = new AdView(context);
            mAdView.setAdUnitId(context.getString(R.string.banner));
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            // "B" or "b" gives BANNER, "S" or "s" gives a medium rectangle, and any other string
            // gives FULL_BANNER. A null size throws, so no banner is added.
            if (size.equals("B") || size.equals("b")) {
                mAdView.setAdSize(AdSize.BANNER);
            } else if (size.equals("S") || size.equals("s")) {
                mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            } else {
                mAdView.setAdSize(AdSize.FULL_BANNER);
            }

            AdRequest adRequest = new AdRequest.Builder().build();

            // The rules added to lp below still take effect because setLayoutParams applies them
            // after the view is attached.
            relativeLayout.addView(mAdView);
            mAdView.loadAd(adRequest);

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
