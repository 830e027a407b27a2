package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the Google Mobile Ads SDK's (19.x) interstitial: no ad network. A load answers on
 * the main looper, loaded unless the ad unit id is empty; show logs, reports opened and closed,
 * and uses the ad up.
 */
public class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest adRequest) {
        Log.i("Ads", "load " + adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = !adUnitId.isEmpty();
            if (loaded) {
                adListener.onAdLoaded();
            } else {
                adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }

    /**
     * Reports opened and closed at once here, unlike the SDK, where onAdClosed comes only when the
     * user dismisses the ad.
     */
    public void show() {
        if (loaded) {
            loaded = false;
            Log.i("Ads", "show " + adUnitId);
            adListener.onAdOpened();
            adListener.onAdClosed();
        }
    }
}
