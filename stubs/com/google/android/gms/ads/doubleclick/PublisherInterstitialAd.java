package com.google.android.gms.ads.doubleclick;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/** Stand-in for the Google Mobile Ads SDK's (19.x) DFP interstitial; it behaves as the InterstitialAd stand-in. */
public class PublisherInterstitialAd extends InterstitialAd {
    public PublisherInterstitialAd(Context context) {
        super(context);
    }

    public void loadAd(PublisherAdRequest publisherAdRequest) {
        loadAd(new AdRequest.Builder().build());
    }
}
