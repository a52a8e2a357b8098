/*
 * Process-wide static settings: a loaded flag, the ad unit IDs and the network choice, which
 * SplashActivity fills and the other activities read.
 */
package com.example.guidefreefire;

public class Utils {

    public static boolean isDataFulled = false;

    public static String Banner_ADMOB = null;
    public static String Interstitial_ADMOB = null;
    public static String Native_ADMOB = null;

    public static String Banner_FB = null;
    public static String Interstitial_FB = null;
    public static String Native_FB = null;

    /**
     * 0 selects AdMob, 1 selects Facebook, and other values show no ads.
     */
    public static int WhichAds = 0;

}
