/*
 * On create, initialises the ads and the exit-dialog helper and registers the activity as the
 * helper's callback target. On back, the helper may consume the press; otherwise the activity
 * offers the exit interstitial and finishes only once that closes.
 */
package com.gardavan.guns;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.flurry.android.FlurryAgent;
import com.gardavan.guns.exitdialog.AdMobNativeExitDialogHelper;

/** The launcher screen: starts the interstitials and shows the native exit dialog on back. */
public class MainActivity extends Activity implements AdMobNativeExitDialogHelper.InterstitialHelperInterface {
    AdMobNativeExitDialogHelper exitDialogHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ad_018_sep.Init_ADS(this);
        exitDialogHelper = new AdMobNativeExitDialogHelper(this);
        exitDialogHelper.setInterstitialHelperInterface(this);
        exitDialogHelper.LoadAllInterstititalsOnStart();
    }

    @Override
    public void onBackPressed() {
        // True means the helper dealt with the press itself, so the activity must stay open.
        if (exitDialogHelper.onBackPressed()) {
            return;
        }
        if (exitDialogHelper.CallInterstitial(this, "exit")) {
            exitDialogHelper.setCloseListener().observeForever(closed -> {
                if (closed) {
                    finish();
                }
            });
        } else {
            finish();
        }
    }

    @Override
    public void InterstitialClosed() {
    }

    @Override
    public void ImageUseInterstitialFinished() {
    }

    @Override
    public void OnNativeOpened() {
        Log.e("admob", "AdMobNative_EXIT -> Opened");
        // AppClassTest looks for this exact message under tag admob, so changing the text breaks
        // that test.
        FlurryAgent.logEvent("AdMobNative_EXIT -> Opened");
    }
}
