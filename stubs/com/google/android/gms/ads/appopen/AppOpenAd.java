package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Stand-in for the Google Mobile Ads SDK's (19.x) app-open ad: no ad network. A load answers on the
 * main looper, loaded unless the ad unit id is empty; show logs, reports shown and dismissed, and
 * uses the ad up.
 */
public class AppOpenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;
    private final String adUnitId;
    private boolean used;

    private AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, int orientation,
                            AppOpenAdLoadCallback callback) {
        Log.i("Ads", "load " + adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                callback.onAppOpenAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            } else {
                callback.onAppOpenAdLoaded(new AppOpenAd(adUnitId));
            }
        });
    }

    /**
     * Shown and dismissed are reported at once here, unlike the SDK, which reports dismissal only
     * when the user closes the ad.
     */
    public void show(Activity activity, FullScreenContentCallback callback) {
        if (!used) {
            used = true;
            Log.i("Ads", "show " + adUnitId + " over " + activity.getLocalClassName());
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAppOpenAdLoaded(AppOpenAd appOpenAd) {
        }

        public void onAppOpenAdFailedToLoad(int errorCode) {
        }
    }
}
