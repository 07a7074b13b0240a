/*
 * Static helpers and constants shared across the app: dp-to-pixel conversion, screen size capture
 * and an active-network check. initScreenSize overwrites the 300 px defaults of screenWidth and
 * screenHeight, so it must run from an Activity before other code reads them.
 */
package com.welrovan.indianlauncher.classic;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;

public class AppUtils {

    public static String apiKey = "756423";
    public static String themePrefsKey = "THEME_PREFS";
    public static String packageNameExtra = "com.welrovan.indianlauncher.PACKAGE_NAME";
    public static String setThemeAction = "com.welrovan.indianlauncher.ACTION_SET_THEME";
    /**
     * Keeps its default of 300 until initScreenSize runs; after that it holds a reduced half
     * width, not the full display width.
     */
    public static int screenWidth=300;
    public static int screenHeight=300;


    /**
     * Uses densityDpi rather than the density float, so the result is rounded once at the end.
     */
    public static int dpToPx(Context context,int dp){
        float density = context.getResources().getDisplayMetrics().densityDpi;
        // Scales by densityDpi / 160; for example, densityDpi 320 turns 5 dp into 10 px.
        float px=dp*(density/160);
        return Math.round(px);
    }

    public static void initScreenSize(Activity activity){
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Half the display width minus 5 dp. For example, 1080 px wide with densityDpi 320 gives 540 -
        // 10 = 530.
        screenWidth = displayMetrics.widthPixels/2;
        screenHeight = displayMetrics.heightPixels;
        screenWidth-= dpToPx(activity,5);
    }

    /**
     * Returns true only when an active network exists and reports itself connected; no active
     * network info gives false.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            return true;
        }
        return false;
    }
}
