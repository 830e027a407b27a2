/*
 * Runs the real application class from the manifest against the offline ad classes, which log each
 * load and show under tag Ads. adLog filters those lines so each test can count loads and shows.
 * The tests cover the app-open ads at launch and on returns, and the back-press path through the
 * native exit dialog.
 */
package com.gardavan.guns;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.gardavan.guns.exitdialog.AdMobNativeExitDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The app as Robolectric starts it from the manifest: AppClass, then the launcher screen. */
@RunWith(RobolectricTestRunner.class)
public class AppClassTest {

    /** What the ad stand-ins logged, lines starting with verb ("load" or "show"). */
    static List<String> adLog(String verb) {
        // Keeps matching messages in logged order so tests can compare whole sequences; an empty
        // verb matches every line.
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            if (item.msg.startsWith(verb)) {
                lines.add(item.msg);
            }
        }
        return lines;
    }

    @Test
    public void launchSetsTheContextAndStartsBothAppOpenManagers() {
        assertSame(RuntimeEnvironment.getApplication(), AppClass.appCon);
        assertNotNull(AppClass.appOpenManager);
        assertNotNull(AppClass.appOpenManagerResume);
        // Expects exactly two loads at launch, with the Start unit's load logged before the Resume
        // unit's.
        assertEquals(List.of("load " + BuildConfig.AppOpen_Start, "load " + BuildConfig.AppOpen_Resume), adLog("load"));
    }

    @Test
    public void startAdShowsOnceOverTheLaunchedActivity() {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        // Stop and restart bring the app back to the foreground. A count of 1 shows the start ad
        // does not show again on return.
        screen.pause().stop().restart().resume();
        assertEquals(1, Collections.frequency(adLog("show"), "show " + BuildConfig.AppOpen_Start + " over MainActivity"));
    }

    @Test
    public void resumeAdShowsOnEachReturnButNotAtTheFirstStart() {
        // Lets the launch loads answer first, so the Resume ad is already loaded when the screen
        // starts.
        shadowOf(getMainLooper()).idle();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        String resumeAd = "show " + BuildConfig.AppOpen_Resume + " over MainActivity";
        assertFalse(adLog("show").contains(resumeAd));
        screen.pause().stop().restart().resume();
        assertEquals(1, Collections.frequency(adLog("show"), resumeAd));
        // Dismissing the first resume ad fetched the next one. Idling lets that load answer;
        // otherwise the second return would find no ad and would only start another load.
        shadowOf(getMainLooper()).idle();
        screen.pause().stop().restart().resume();
        assertEquals(2, Collections.frequency(adLog("show"), resumeAd));
    }

    @Test
    public void backShowsTheExitDialogAndClosingItEndsTheScreen() {
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        AdMobNativeExitDialog dialog = screen.findViewById(R.id.native_exit_dialog);
        assertFalse(dialog.isVisible());
        screen.onBackPressed();
        assertTrue(dialog.isVisible());
        assertTrue(screen.exitDialogHelper.isShowed());

        ArrayList<View> callToAction = new ArrayList<>();
        // Install is the native ad's call-to-action text. Clicking it opens the ad, which reaches
        // MainActivity.OnNativeOpened and its admob log line.
        dialog.findViewsWithText(callToAction, "Install", View.FIND_VIEWS_WITH_TEXT);
        callToAction.get(0).performClick();
        assertTrue(ShadowLog.getLogsForTag("admob").stream().anyMatch(item -> item.msg.equals("AdMobNative_EXIT -> Opened")));

        screen.onBackPressed();
        assertFalse(dialog.isVisible());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withNoNativeAdLoadedBackStartsALoadAndEndsTheScreen() {
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This show uses up the one native ad loaded during setup. The later back press then takes
        // MainActivity's else branch and finishes at once.
        assertTrue(screen.exitDialogHelper.CallInterstitial(screen, "exit"));
        screen.exitDialogHelper.closeAd();
        assertFalse(screen.exitDialogHelper.isShowed());

        screen.onBackPressed();
        assertTrue(screen.exitDialogHelper.isLoading());
        assertTrue(screen.isFinishing());
    }
}
