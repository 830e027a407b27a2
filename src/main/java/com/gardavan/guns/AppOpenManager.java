/*
 * Ties one app-open ad to the activity lifecycle. The constructor registers the instance for
 * lifecycle callbacks, and fetchAd loads the ad asynchronously. showAdIfAvailable needs both a
 * loaded ad and a started activity, so it is called from whichever of the two arrives last. A
 * count of started activities tells a return to the foreground apart from a move between screens.
 * onAdLoaded, onAppForeground and onAdDismissed are the hooks that decide when to show or reload.
 */
package com.gardavan.guns;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Loads the app-open ad for BuildConfig.AppOpen_Start and shows it once, over the activity in front
 * as the app opens, or over the first one that starts if none is in front yet. Follows the
 * activities through the application's activity lifecycle callbacks.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    private final Application application;
    private final String adUnitId;
    /**
     * Package-private so a subclass can test it. Null before the first load succeeds, and null
     * again from the moment a show begins.
     */
    AppOpenAd appOpenAd;
    private Activity currentActivity;
    private int startedActivities;

    public AppOpenManager(Application application) {
        this(application, BuildConfig.AppOpen_Start);
    }

    AppOpenManager(Application application, String adUnitId) {
        this.application = application;
        this.adUnitId = adUnitId;
        application.registerActivityLifecycleCallbacks(this);
    }

    public void fetchAd() {
        AppOpenAd.load(application, adUnitId, new AdRequest.Builder().build(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAppOpenAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        onAdLoaded();
                    }

                    @Override
                    public void onAppOpenAdFailedToLoad(int errorCode) {
                        Log.e("AppOpenManager", adUnitId + " -> FailedToLoad " + errorCode);
                    }
                });
    }

    void onAdLoaded() {
        showAdIfAvailable();
    }

    /** Runs when an activity starts while none was started: at the app's start and at each return. */
    void onAppForeground() {
        showAdIfAvailable();
    }

    void onAdDismissed() {
    }

    /** Shows the loaded ad over the activity in front; each ad shows once. */
    void showAdIfAvailable() {
        if (appOpenAd != null && currentActivity != null) {
            AppOpenAd ad = appOpenAd;
            // Cleared before show so a nested or repeated call cannot show the same ad twice. With
            // no activity in front, the ad is kept for the next start.
            appOpenAd = null;
            ad.show(currentActivity, new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    onAdDismissed();
                }
            });
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
        // Compares the count before incrementing. The first start goes from 0 to 1 and counts as a
        // foreground. When the app moves between screens, the new screen starts (1 to 2) before
        // the old one stops (back to 1), so no foreground is seen.
        if (startedActivities++ == 0) {
            onAppForeground();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--startedActivities == 0) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
