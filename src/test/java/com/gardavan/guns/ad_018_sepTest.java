/*
 * Tests ad_018_sep's interstitials against the offline ad classes by counting load and show lines
 * in the Ads log. Every load answers on the main looper, so idle() is what lets pending loads
 * complete.
 */
package com.gardavan.guns;

import static android.os.Looper.getMainLooper;
import static com.gardavan.guns.AppClassTest.adLog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.ironsource.mediationsdk.IronSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ad_018_sepTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final String adMob = "show " + BuildConfig.IDINTERSTITIAL_START;
    private final String dfp = "show " + BuildConfig.A4G_DFP_IDINTERSTITIAL;

    /**
     * IronSource's ready flag is static and can outlive a test. Showing uses up any ready ad, and
     * clearing the log drops that show line.
     */
    @Before
    public void useUpAnIronSourceAdLeftReadyByAnotherTest() {
        IronSource.showInterstitial();
        ShadowLog.clear();
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void startInterstitialShowsAtItsFirstLoadInEachLaunchOnly() {
        ad_018_sep.Init_ADS(app);
        idle();
        assertEquals(List.of(adMob), adLog("show"));
        // A second Init_ADS acts as a new launch, so the start interstitial shows again once its
        // load answers.
        ad_018_sep.Init_ADS(app);
        idle();
        assertEquals(List.of(adMob, adMob), adLog("show"));
    }

    @Test
    public void showAdMobIntFallsBackFromAdMobToIronSourceToDfp() {
        ad_018_sep.Init_ADS(app);
        idle();
        ad_018_sep.show_AdMob_Int(0);
        ad_018_sep.show_AdMob_Int(0);
        idle();
        ad_018_sep.show_AdMob_Int(0);
        ad_018_sep.show_AdMob_Int(0);
        ad_018_sep.show_AdMob_Int(0);
        ad_018_sep.show_AdMob_Int(0);
        // Without idle between calls, a network whose ad was just used has nothing ready, so later
        // calls fall down the chain. The last load logged is a DFP reload.
        assertEquals(List.of(adMob, adMob, dfp, adMob, "show ironSource", dfp), adLog("show"));
        List<String> loads = adLog("load");
        assertEquals("load " + BuildConfig.A4G_DFP_IDINTERSTITIAL, loads.get(loads.size() - 1));
    }

    @Test
    public void noAdmobShowsAReadyIronSourceAdElseStartsALoad() {
        ad_018_sep.show_AdMob_Int_NoAdmob(0);
        // An empty verb matches every line, so this asserts that the first call only started an
        // ironSource load and showed nothing.
        assertEquals(List.of("load ironSource"), adLog(""));
        idle();
        ad_018_sep.show_AdMob_Int_NoAdmob(0);
        assertEquals(List.of("show ironSource"), adLog("show"));
    }

    @Test
    public void readGivesBackTheLastWriteAndEmptyForAMissingFile() {
        ad_018_sep.appCon = app;
        assertEquals("", ad_018_sep.read("missing"));
        ad_018_sep.write("first", "note");
        ad_018_sep.write("2", "note");
        assertEquals("2", ad_018_sep.read("note"));
        // Counts open descriptors through /proc/self/fd, which exists on Linux. Fewer than 25 new
        // ones after 50 reads means the reads close their files.
        int open = new File("/proc/self/fd").list().length;
        for (int i = 0; i < 50; i++) ad_018_sep.read("note");
        assertTrue(new File("/proc/self/fd").list().length < open + 25);
    }
}
