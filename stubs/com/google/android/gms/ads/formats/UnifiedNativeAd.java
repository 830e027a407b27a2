package com.google.android.gms.ads.formats;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

/** Stand-in for the Google Mobile Ads SDK's (19.x) native ad; its texts name its ad unit. */
public class UnifiedNativeAd {
    private final String adUnitId;
    private final AdListener adListener;

    public UnifiedNativeAd(String adUnitId, AdListener adListener) {
        this.adUnitId = adUnitId;
        this.adListener = adListener;
    }

    public String getHeadline() {
        return "Native ad " + adUnitId;
    }

    /**
     * A fixed text here, unlike the SDK, where it comes from the served ad.
     */
    public String getCallToAction() {
        return "Install";
    }

    void shown() {
        Log.i("Ads", "show " + adUnitId);
    }

    void clicked() {
        Log.i("Ads", "open " + adUnitId);
        adListener.onAdOpened();
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
