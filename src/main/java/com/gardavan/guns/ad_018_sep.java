/*
 * Serves full-screen interstitials from three sources: an AdMob interstitial, ironSource, and a
 * DFP publisher interstitial. Init_ADS must run first, because it sets the context that read and
 * write use for a small flag file in app-private storage, and it creates and starts loading both
 * AdMob-side ads. The start ad shows itself on its first load of each launch, and the INT_ON_START
 * flag file keeps it to that one time. show_AdMob_Int then tries the sources in a fixed order and
 * asks each one that isn't ready to load, so a later call can use it.
 */
package com.gardavan.guns;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.ironsource.mediationsdk.IronSource;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ad_018_sep {
    /**
     * Stays null until Init_ADS runs, and the show methods use it without checking.
     */
    public static InterstitialAd IDINTERSTITIAL_START_AD;
    public static String IDINTERSTITIAL_START = BuildConfig.IDINTERSTITIAL_START;
    public static String A4G_DFP_IDINTERSTITIAL = BuildConfig.A4G_DFP_IDINTERSTITIAL;

    public static PublisherInterstitialAd A4G_DFP_interstitialAd;

    public static Context appCon;
    public static Activity appActivity;

    //// Display AdMob, falling back to ironSource and then DFP
    public static void show_AdMob_Int(int Vrsta) {
        // Tries AdMob, then ironSource, then DFP, and shows the first one that is ready. For
        // example, if AdMob and ironSource are not ready but DFP is loaded, the DFP ad shows and
        // the other two start loading.
        if (ad_018_sep.IDINTERSTITIAL_START_AD.isLoaded()) {
            Log.e("admob", "ad_018_mar -> Show");
            ad_018_sep.IDINTERSTITIAL_START_AD.show();
        } else {
            Log.e("admob", "default -> Request");
            // The new request goes out before falling back, so the AdMob ad may be loaded by the
            // next call.
            ad_018_sep.IDINTERSTITIAL_START_AD.loadAd(new AdRequest.Builder().build());
            if (IronSource.isInterstitialReady()) {
                IronSource.showInterstitial();
            } else {
                IronSource.loadInterstitial();

                if (A4G_DFP_interstitialAd.isLoaded()) {
                    Log.e("A4G_DFP_interstitialAd", "dfp -> Show");
                    A4G_DFP_interstitialAd.show();
                } else {
                    // No source could show this time, so a DFP request goes out for later.
                    if (ad_018_sep.A4G_DFP_interstitialAd != null) {
                        ad_018_sep.A4G_DFP_interstitialAd.loadAd(new PublisherAdRequest.Builder().build());
                        Log.e("NEMA_A4G_DFP_int", "a4g_dfp -> Wont_Show");
                    }
                }
            }
        }
    }




    /**
     * Uses only ironSource. If it isn't ready, this call shows nothing and only starts a load.
     */
    public static void show_AdMob_Int_NoAdmob(int Vrsta) {
        if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial();
        } else {
            IronSource.loadInterstitial();
        }
    }


    /**
     * Stores the application context used by read and write, resets the start flag so the AdMob
     * interstitial shows at its first load in this launch, then starts loading both
     * interstitials right away.
     */
    public static void Init_ADS(Context ctx) {
        // Keeps the application context rather than the caller's context, so a passed activity is
        // not held in this static field.
        appCon = ctx.getApplicationContext();
        // The flag file persists across launches, so it is reset to "0" here. Without this reset,
        // the "1" written in an earlier launch would stop the start ad from ever showing again.
        write("0", "INT_ON_START");
        //// AdMob -------------------------------------------------------------------------------------------------------------------------------------------------------------------
        IDINTERSTITIAL_START_AD = new InterstitialAd(appCon);
        //Sets the AdUnitId

        IDINTERSTITIAL_START_AD.setAdUnitId(ad_018_sep.IDINTERSTITIAL_START);
        IDINTERSTITIAL_START_AD.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                super.onAdLoaded();
                Log.e("admob", "AdMobInt_START -> Loaded");
                FlurryAgent.logEvent("AdMobInt_START -> Loaded");
                // The start interstitial is shown only once in each launch
                if (read("INT_ON_START").equals("0")) {
                    write("1", "INT_ON_START");
                    FlurryAgent.logEvent("AdMobInt_START -> Show");

                    Log.e("admob", "AdMobInt_START -> Show");
                    IDINTERSTITIAL_START_AD.show();
                } else {
                    Log.e("admob", "AdMobInt_START -> Shown before");
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                Log.e("admob", "AdMobInt_START -> FailedToLoad");
                FlurryAgent.logEvent("AdMobInt_START -> FailToLoad");
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdLeftApplication() {
                Log.e("admob", "AdMobInt_START -> Clicked");
                FlurryAgent.logEvent("AdMobInt_START -> Clicked");
                // Code to be executed when when the user has left the app.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when when the interstitial ad is closed.
                Log.e("admob", "AdMobInt_START -> Closed");
                FlurryAgent.logEvent("AdMobInt_START -> Closed");
                // Reloads after closing so that show_AdMob_Int can find a loaded ad on its next
                // call.
                IDINTERSTITIAL_START_AD.loadAd(new AdRequest.Builder().build());
            }
        });
        if (ad_018_sep.IDINTERSTITIAL_START_AD != null) {
            try {
                ad_018_sep.IDINTERSTITIAL_START_AD.loadAd(new AdRequest.Builder().build());
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }




        //// DFP ------------------------------------------------------------------------------------------------------------------------------------------------------------------
        A4G_DFP_interstitialAd = new PublisherInterstitialAd(appCon);
        // The DFP ad is shown only from show_AdMob_Int and is never shown automatically when it
        // loads.
        A4G_DFP_interstitialAd.setAdUnitId(ad_018_sep.A4G_DFP_IDINTERSTITIAL);
        A4G_DFP_interstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdClosed() {

                // Reloads after closing so that the DFP fallback stays ready for the next call.
                A4G_DFP_interstitialAd.loadAd(new PublisherAdRequest.Builder().build());
            }

            @Override
            public void onAdLeftApplication() {

            }
        });
        if (A4G_DFP_interstitialAd != null) {
            try {
                A4G_DFP_interstitialAd.loadAd(new PublisherAdRequest.Builder().build());
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Replaces the whole file content in private mode. Errors are only printed, so a failed write
     * leaves the old value in place. appCon must already be set by Init_ADS.
     */
    public static void write(String text, String path) {
        try {
            FileOutputStream fileOutputStream = appCon.openFileOutput(path, Context.MODE_PRIVATE);
            fileOutputStream.write(text.getBytes());
            fileOutputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the file into a buffer sized from available() and decodes it with the platform default
     * charset. It returns "" when the file can't be opened or read, and callers compare the result
     * with "0", so a missing file counts as "already shown".
     */
    public static String read(String path) {
        String ret = "";
        try {
            FileInputStream fileInputStream = appCon.openFileInput(path);
            byte[] buffer = new byte[fileInputStream.available()];
            while (fileInputStream.read(buffer) != -1) {
            }
            fileInputStream.close();
            ret = new String(buffer);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return ret;
    }

}
