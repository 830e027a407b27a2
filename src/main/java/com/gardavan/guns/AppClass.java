/*
 * Sets up shared app state once at process start: it keeps the application context in a static
 * field, configures Flurry analytics with the BuildConfig key, starts the Mobile Ads SDK and
 * creates two app open ad managers that begin fetching at once. Other classes reach these objects
 * through the public static fields, and isHomeClicked is a shared flag that starts false.
 */
package com.gardavan.guns;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryPerformance;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class AppClass extends Application {
    public static Context appCon;
    public static AppOpenManager appOpenManager;
    public static AppOpenManagerResume appOpenManagerResume;
    public static boolean isHomeClicked = false;

    @Override
    public void onCreate() {
        super.onCreate();

        // The application context lives as long as the process, so keeping it in a static field
        // does not hold on to any activity.
        appCon = getApplicationContext();

        new FlurryAgent.Builder()
                .withDataSaleOptOut(false)
                .withCaptureUncaughtExceptions(true)
                .withIncludeBackgroundSessionsInMetrics(true)
                .withLogLevel(Log.ERROR)
                .withPerformanceMetrics(FlurryPerformance.ALL)
                .build(this, BuildConfig.Analytics);



        // The listener is empty, so the ad managers below start fetching without waiting for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        //Create the app open ad managers and start loading their ads.
        appOpenManager = new AppOpenManager(this);
        appOpenManager.fetchAd();

        appOpenManagerResume = new AppOpenManagerResume(this);
        appOpenManagerResume.fetchAd();

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

    }
}
