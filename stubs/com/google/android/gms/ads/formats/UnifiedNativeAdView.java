package com.google.android.gms.ads.formats;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** Stand-in for the Google Mobile Ads SDK's (19.x) native ad view: a tap on the call to action opens the ad. */
public class UnifiedNativeAdView extends FrameLayout {
    private View callToActionView;

    public UnifiedNativeAdView(Context context) {
        super(context);
    }

    public void setCallToActionView(View callToActionView) {
        this.callToActionView = callToActionView;
    }

    /**
     * Only the call-to-action view opens the ad here, unlike the SDK.
     */
    public void setNativeAd(UnifiedNativeAd unifiedNativeAd) {
        unifiedNativeAd.shown();
        callToActionView.setOnClickListener(view -> unifiedNativeAd.clicked());
    }
}
