package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's banner sizes, in dp (the ad service is not rebuilt here).
 */
public class g_2 {
    public static final g_2 a = new g_2(320, 50);
    public static final g_2 e = new g_2(468, 60);
    public static final g_2 g = new g_2(300, 250);

    final int width;
    final int height;

    g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
