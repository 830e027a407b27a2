/*
 * Holds one native ad in a full-screen FrameLayout. LoadNativeAd fetches the ad and reports the
 * result through the AdMobNativeFullScreenInterface. ShowInterstitial builds a card around the
 * stored ad and makes the layout visible, and CloseInterstititial hides it, drops the ad and
 * reports the close. The interface must be set before any load or show, because every callback
 * calls it without a null check. Visibility serves as the shown state: isVisible gates closing,
 * while showed is only ever set to true within this class.
 */
package com.gardavan.guns.exitdialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.gardavan.guns.BuildConfig;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Shows a native ad full screen as the exit dialog, in the NATIVE_EXIT_DIALOG_* colours. It stays
 * hidden until ShowInterstitial.
 */
public class AdMobNativeExitDialog extends FrameLayout {
    /**
     * Package-private and null unless set from outside. When present, it receives true on each
     * close.
     */
    MutableLiveData<Boolean> isClosed;
    boolean showed;
    private AdMobNativeFullScreenInterface adMobNativeFullScreenInterface;
    /**
     * Null until a load succeeds and again after a close; a later successful load replaces it.
     */
    private UnifiedNativeAd nativeAd;

    public AdMobNativeExitDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void setAdMobNativeFullScreenInterface(AdMobNativeFullScreenInterface adMobNativeFullScreenInterface) {
        this.adMobNativeFullScreenInterface = adMobNativeFullScreenInterface;
    }

    /**
     * Builds a new loader on each call. A tap that opens the ad reaches OnNativeOpened through
     * onAdOpened.
     */
    public void LoadNativeAd(Activity activity, String adUnitId) {
        new AdLoader.Builder(activity, adUnitId)
                .forUnifiedNativeAd(unifiedNativeAd -> {
                    nativeAd = unifiedNativeAd;
                    adMobNativeFullScreenInterface.onInterstitialLoaded();
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        adMobNativeFullScreenInterface.onInterstitialFailedToLoad();
                    }

                    @Override
                    public void onAdOpened() {
                        adMobNativeFullScreenInterface.OnNativeOpened();
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    public boolean isNativeAdLoaded() {
        return nativeAd != null;
    }

    /**
     * Needs a loaded ad: with nativeAd null the headline call throws, so callers check
     * isNativeAdLoaded first. Each NATIVE_EXIT_DIALOG_* value must parse with Color.parseColor,
     * which otherwise throws IllegalArgumentException.
     */
    public void ShowInterstitial() {
        LinearLayout card = new LinearLayout(getContext());
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackgroundColor(Color.parseColor(BuildConfig.NATIVE_EXIT_DIALOG_CARD_BACKGROUND_COLOR));
        TextView title = new TextView(getContext());
        title.setText(nativeAd.getHeadline());
        title.setTextColor(Color.parseColor(BuildConfig.NATIVE_EXIT_DIALOG_TITLE_COLOR));
        card.addView(title);
        Button callToAction = addButton(card, nativeAd.getCallToAction());
        addButton(card, "Close").setOnClickListener(view -> CloseInterstititial());

        UnifiedNativeAdView adView = new UnifiedNativeAdView(getContext());
        adView.addView(card, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // The call-to-action view is registered before setNativeAd because binding the ad is what
        // hooks up clicks on that view.
        adView.setCallToActionView(callToAction);
        adView.setNativeAd(nativeAd);
        // Drops any card left from an earlier show so two cards never stack.
        removeAllViews();
        addView(adView);
        setBackgroundColor(Color.parseColor(BuildConfig.NATIVE_EXIT_DIALOG_BACKGROUND_COLOR));
        setVisibility(VISIBLE);
        showed = true;
        adMobNativeFullScreenInterface.onInterstitalShown();
    }

    private Button addButton(LinearLayout card, String text) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setTextColor(Color.parseColor(BuildConfig.NATIVE_EXIT_DIALOG_BUTTON_TEXT_COLOR));
        button.setBackgroundColor(Color.parseColor(BuildConfig.NATIVE_EXIT_DIALOG_BUTTON_COLOR));
        card.addView(button);
        return button;
    }

    /** Hides a shown ad and reports the close once; the ad is used up. */
    public void CloseInterstititial() {
        // The visibility check makes a close before any show, or a second close, do nothing, so
        // listeners hear each close only once.
        if (isVisible()) {
            setVisibility(GONE);
            removeAllViews();
            nativeAd = null;
            if (isClosed != null) {
                // LiveData.setValue must run on the main thread, so closes have to come from
                // there.
                isClosed.setValue(true);
            }
            adMobNativeFullScreenInterface.onInterstitialClosed();
        }
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    /**
     * The expected order is loaded, shown, closed, with failed taking the place of loaded.
     * OnNativeOpened comes when the user opens the ad from the call to action.
     */
    public interface AdMobNativeFullScreenInterface {
        void onInterstitialLoaded();

        void onInterstitialClosed();

        void onInterstitalShown();

        void onInterstitialFailedToLoad();

        void OnNativeOpened();
    }
}
