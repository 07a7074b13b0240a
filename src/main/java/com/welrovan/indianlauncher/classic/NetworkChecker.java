/*
 * Reports whether the device has an available, connected active network, through one shared
 * instance returned by getInstance. getInstance also stores the given context in a static field,
 * but isOnline queries the context passed to it. The result of the last check is kept in
 * connected.
 */
package com.welrovan.indianlauncher.classic;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class NetworkChecker {

    public static String appId = "5564286";
    private static NetworkChecker instance = new NetworkChecker();
    static Context appContext;

    public static NetworkChecker getInstance(Context context) {
        appContext = context;
        return instance;
    }

    ConnectivityManager connectivityManager;
    boolean connected = false;

    public boolean isOnline(Context context) {
        try {
            connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // If anything above throws, the method returns the previous value of connected, which
            // is false before any successful check.
            this.connected = networkInfo != null && networkInfo.isAvailable() &&networkInfo.isConnected();
            return this.connected;
        } catch (Exception e) {
            System.out.println("CheckConnectivity Exception: " + e.getMessage());
            Log.v("connectivity", e.toString());
        }
        return this.connected;
    }
}
