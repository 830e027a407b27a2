/*
 * The first foreground only sets started. A later return with no ad loaded starts a load, and
 * because onAdLoaded is empty that ad waits for the following return instead of showing at once.
 */
package com.gardavan.guns;

import android.app.Application;

/**
 * Loads the app-open ad for BuildConfig.AppOpen_Resume and shows it over the activity in front each
 * time the app comes back to the foreground, not at its first start; the next ad is loaded once it
 * is dismissed.
 */
public class AppOpenManagerResume extends AppOpenManager {
    private boolean started;

    public AppOpenManagerResume(Application application) {
        super(application, BuildConfig.AppOpen_Resume);
    }

    @Override
    void onAdLoaded() {
    }

    @Override
    void onAppForeground() {
        if (!started) {
            started = true;
        } else if (appOpenAd == null) {
            fetchAd();
        } else {
            showAdIfAvailable();
        }
    }

    @Override
    void onAdDismissed() {
        fetchAd();
    }
}
