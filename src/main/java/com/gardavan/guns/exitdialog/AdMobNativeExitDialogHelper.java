/*
 * Drives an AdMobNativeExitDialog view from the activity's layout as a full-screen native exit ad.
 * LoadAllInterstititalsOnStart starts the first load. CallInterstitial shows the ad if it is
 * loaded; otherwise it starts another load and returns false so the caller can go on. When the
 * dialog reports it has closed, the view reference is cleared, so the next load looks the view up
 * again and attaches new callbacks. isLoading marks a load in progress, onBackPressed closes a
 * visible dialog, and setCloseListener gives out LiveData that the dialog can update.
 */
package com.gardavan.guns.exitdialog;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.gardavan.guns.BuildConfig;
import com.gardavan.guns.R;

public class AdMobNativeExitDialogHelper {

    public boolean isLoading;
    AdMobNativeExitDialog adMobNativeFullScreenInterstitial;
    public Activity activityInstance = null;
    InterstitialHelperInterface interstitialHelperInterface;
    MutableLiveData<Boolean> isClosed;

    /**
     * Only stores the activity; nothing loads until LoadAllInterstititalsOnStart or
     * CallInterstitial runs.
     */
    public AdMobNativeExitDialogHelper(final Activity activityInstance) {

        isLoading = false;
        this.activityInstance = activityInstance;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setInterstitialHelperInterface(InterstitialHelperInterface interstitialHelperInterface) {
        this.interstitialHelperInterface = interstitialHelperInterface;
    }


    public void LoadAllInterstititalsOnStart() {
        loadNativeFullScreenInterstitial();
    }

    /**
     * Returns true only when a loaded ad was shown on this call. A false result means a new load
     * has been started instead.
     */
    public boolean CallInterstitial(Activity activity, String placementName) {

        if (CustomNativeInterstitialReadyAnPlayed()) {
            return true;
        }
        return false;
    }



    public void closeAd() {
        closeAdmobNative();
    }

    public void closeAdmobNative() {
        if (adMobNativeFullScreenInterstitial != null) {
            adMobNativeFullScreenInterstitial.CloseInterstititial();
        }
    }




    /**
     * Does nothing without an activity. The view is looked up and the callbacks attached only
     * while the reference is null, so each lookup gets exactly one listener.
     */
    private void loadNativeFullScreenInterstitial() {
        if (activityInstance != null) {
            if (adMobNativeFullScreenInterstitial == null) {
                // The activity's layout must already contain native_exit_dialog, meaning
                // setContentView must have run first; otherwise the lookup gives null.
                adMobNativeFullScreenInterstitial = activityInstance.findViewById(R.id.native_exit_dialog);
                adMobNativeFullScreenInterstitial.setAdMobNativeFullScreenInterface(new AdMobNativeExitDialog.AdMobNativeFullScreenInterface() {
                    @Override
                    public void onInterstitialLoaded() {
                        isLoading = false;
                    }

                    @Override
                    public void onInterstitialClosed() {
                        adMobNativeFullScreenInterstitial.CloseInterstititial();
                        // Clearing the reference makes the next load look the view up again and
                        // register a new listener.
                        adMobNativeFullScreenInterstitial = null;
                        Log.e("interstitialTest123", "onInterstitialClosed: ");
                    }

                    @Override
                    public void onInterstitalShown() {
                    }

                    @Override
                    public void onInterstitialFailedToLoad() {
                        isLoading = false;
                        Log.e("!!!!!", "onInterstitialFailedToLoad: ");
                    }

                    @Override
                    public void OnNativeOpened() {
                        // setInterstitialHelperInterface must have been called before the ad
                        // opens, because this callback is forwarded without a null check.
                        interstitialHelperInterface.OnNativeOpened();
                    }
                });
            }
            // Set before the request and cleared only by the loaded or failed callbacks.
            isLoading = true;
            adMobNativeFullScreenInterstitial.LoadNativeAd(activityInstance, BuildConfig.ADMOB_EXIT_NATIVE);
        }
    }

    private boolean CustomNativeInterstitialReadyAnPlayed() {
        // fullscreen
        if (adMobNativeFullScreenInterstitial != null && adMobNativeFullScreenInterstitial.isNativeAdLoaded()) {
            adMobNativeFullScreenInterstitial.ShowInterstitial();
            return true;
        }

        loadNativeFullScreenInterstitial();
        return false;
    }


    /**
     * Returns true when the back press closed a visible dialog, so the caller should not handle it
     * further.
     */
    public boolean onBackPressed() {
        if (adMobNativeFullScreenInterstitial != null && adMobNativeFullScreenInterstitial.isVisible()) {
            adMobNativeFullScreenInterstitial.CloseInterstititial();
            return true;
        }
        return false;
    }


    /**
     * Each call replaces the previous LiveData with a new one that starts at false. The view must
     * already have been looked up, because the new LiveData is attached to it directly.
     */
    public LiveData<Boolean> setCloseListener() {
        isClosed = new MutableLiveData<>();
        isClosed.setValue(false);
        adMobNativeFullScreenInterstitial.isClosed = isClosed;
        return isClosed;
    }

    /**
     * Reports false while no view is held, including after a close has cleared the reference.
     */
    public boolean isShowed() {
        if (adMobNativeFullScreenInterstitial != null) {
            return adMobNativeFullScreenInterstitial.showed;
        }
        return false;
    }


    public interface InterstitialHelperInterface {
        void InterstitialClosed();

        void ImageUseInterstitialFinished();

        void OnNativeOpened();
    }


}
