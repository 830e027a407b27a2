package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Stand-in for the Google Mobile Ads SDK's (19.x) native ad loader: no ad network. A load answers
 * on the main looper with an ad that names its unit, or fails when the ad unit id is empty.
 */
public class AdLoader {
    private String adUnitId;
    private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener onLoaded;
    private AdListener adListener;

    /**
     * Answers on the next main-looper turn with a made-up ad and no network request, unlike the
     * SDK, which fetches one from the ad server.
     */
    public void loadAd(AdRequest adRequest) {
        Log.i("Ads", "load " + adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            } else {
                onLoaded.onUnifiedNativeAdLoaded(new UnifiedNativeAd(adUnitId, adListener));
            }
        });
    }

    public static class Builder {
        private final AdLoader adLoader = new AdLoader();

        public Builder(Context context, String adUnitId) {
            adLoader.adUnitId = adUnitId;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            adLoader.onLoaded = listener;
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            adLoader.adListener = adListener;
            return this;
        }

        public AdLoader build() {
            return adLoader;
        }
    }
}
