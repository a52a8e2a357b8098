/*
 * Ad unit ids of both ad networks plus the WhichAds switch, filled by DataSnapshot.getValue
 * through reflection on the private fields, so a key missing from the node leaves null or 0.
 */
package com.example.guidefreefire;

/**
 * Ad settings of the database's "data" node. Each field is named as its key there.
 */
public class DataModel {

    private String Banner_ADMOB;
    private String Interstitial_ADMOB;
    private String Native_ADMOB;

    private String Banner_FB;
    private String Interstitial_FB;
    private String Native_FB;

    /**
     * Must come as a JSON number within int range; a larger number is parsed as a Long, which
     * getValue can't set into this field, so it throws.
     */
    private int WhichAds;

    public String getBanner_ADMOB() {
        return Banner_ADMOB;
    }

    public String getInterstitial_ADMOB() {
        return Interstitial_ADMOB;
    }

    public String getNative_ADMOB() {
        return Native_ADMOB;
    }

    public String getBanner_FB() {
        return Banner_FB;
    }

    public String getInterstitial_FB() {
        return Interstitial_FB;
    }

    public String getNative_FB() {
        return Native_FB;
    }

    public int getWhichAds() {
        return WhichAds;
    }
}
