/*
 * Runs the app once and prints its log. Lines logged while the application started are printed by
 * the loop, and everything logged later streams to standard output through ShadowLog.stream.
 */
package com.gardavan.guns;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app under Robolectric, its host here: AppClass from the manifest, then the launcher
 * screen, with the app's log on standard output. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void launch() {
        ShadowLog.stream = System.out;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println(item.tag + ": " + item.msg);
        }
        Robolectric.buildActivity(MainActivity.class).setup();
        // Idling runs the posted ad callbacks, so their log lines are printed too.
        shadowOf(getMainLooper()).idle();
    }
}
