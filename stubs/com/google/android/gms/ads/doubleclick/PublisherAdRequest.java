package com.google.android.gms.ads.doubleclick;

/** Stand-in for the Google Mobile Ads SDK's (19.x) DFP ad request. */
public class PublisherAdRequest {
    public static class Builder {
        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
