package com.ironsource.mediationsdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the ironSource SDK's interstitial: no ad network. A load makes an ad ready on the
 * main looper; show logs it and uses it up.
 */
public class IronSource {
    private static boolean interstitialReady;

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    /**
     * Never fails here, unlike the SDK, whose loads can fail.
     */
    public static void loadInterstitial() {
        Log.i("Ads", "load ironSource");
        new Handler(Looper.getMainLooper()).post(() -> interstitialReady = true);
    }

    public static void showInterstitial() {
        if (interstitialReady) {
            interstitialReady = false;
            Log.i("Ads", "show ironSource");
        }
    }
}
