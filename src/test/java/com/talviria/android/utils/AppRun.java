/*
 * Drives one scripted run of the app and prints what is on screen instead of asserting anything.
 * It starts the config server through AppHost, brings XUnityActivity up to resumed, waits for the
 * config answer and ten more simulated seconds, then calls both interstitial entry points for each
 * id. The main looper is idled after each call so posted work runs before the screen is read. The
 * server is stopped in the finally block, so a failed run still frees the port.
 */
package com.talviria.android.utils;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.valnezo.adk.axtensions.anity3d.anityHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * The README's start command, not a test: runs the app in Robolectric as Android runs it, with the
 * config server stand-in answering from -Dapp.config (the sample when none is named), then makes
 * the game's calls for the ids in -Dapp.ids. Run by name: mvn test -Dtest=AppRun.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    @Test
    public void run() throws Exception {
        // Log lines from the app then go to standard out, next to the SCREEN lines.
        ShadowLog.stream = System.out;
        HttpServer server = AppHost.startConfigServer(System.getProperty("app.config", AppHost.SAMPLE_CONFIG));
        try {
            ActivityController<XUnityActivity> controller = Robolectric.buildActivity(XUnityActivity.class)
                    .create().start().resume();
            XUnityActivity activity = controller.get();
            AppHost.awaitConfig();
            // Moves the simulated clock ten seconds, the delay after the config before the banner
            // appears.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            System.out.println("SCREEN after start: " + AppHost.screenTexts(activity));

            for (String id : System.getProperty("app.ids", "intervalmenuclick").split(",")) {
                // Captured before the call, so show can tell a dialog this call opened from one
                // left over.
                Dialog before = ShadowDialog.getLatestDialog();
                Ads.showInterstitial(id);
                shadowOf(Looper.getMainLooper()).idle();
                show("Ads.showInterstitial(" + id + ")", activity, before);

                before = ShadowDialog.getLatestDialog();
                anityHelper.showInterstitial(id);
                shadowOf(Looper.getMainLooper()).idle();
                show("anityHelper.showInterstitial(" + id + ")", activity, before);
            }
            controller.pause().stop().destroy();
        } finally {
            server.stop(0);
        }
    }

    private static void show(String call, XUnityActivity activity, Dialog before) {
        Dialog latest = ShadowDialog.getLatestDialog();
        // A dialog counts as new only if it is not the one captured before, exists and is showing;
        // a call that opens nothing leaves latest == before and prints "no new dialog".
        Dialog shown = latest != before && latest != null && latest.isShowing() ? latest : null;
        System.out.println("SCREEN after " + call + ": " + (shown == null ? "no new dialog; " : "")
                + AppHost.screenTexts(activity));
        if (shown != null) {
            // Dismissed so its texts are gone from the screen line of the next call.
            shown.dismiss();
        }
    }
}
