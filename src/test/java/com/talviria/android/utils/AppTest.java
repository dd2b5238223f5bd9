/*
 * Each test calls start, which launches the config server on the manifest's port and fully sets up
 * XUnityActivity, then calls AppHost.awaitConfig so the config answer has been handled before it
 * checks the screen, dialogs or log. The server field links start to stopServer, which stops the
 * server after every test so the next test can bind the same port. Every test must therefore call
 * start before anything else.
 */
package com.talviria.android.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.evralor.zjyl.R;
import com.sun.net.httpserver.HttpServer;
import com.valnezo.adk.axtensions.anity3d.anityHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

/**
 * The app as Android starts it, with the config from the config server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private HttpServer server;

    private XUnityActivity start(String configFile) throws Exception {
        server = AppHost.startConfigServer(configFile);
        return Robolectric.buildActivity(XUnityActivity.class).setup().get();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void startShowsTheBannerTenSecondsAfterTheConfig() throws Exception {
        XUnityActivity activity = start(AppHost.SAMPLE_CONFIG);
        AppHost.awaitConfig();
        assertFalse(AppHost.screenTexts(activity).contains("nbanner-2001"));
        // Only after the looper's clock passes ten seconds from the config does the banner's text
        // appear; the check above sees none before that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(AppHost.screenTexts(activity).contains("[Ad 1 of nbanner-2001]"));
    }

    @Test
    public void theGamesInterstitialCallsOpenADialogForTheListedIds() throws Exception {
        XUnityActivity activity = start(AppHost.SAMPLE_CONFIG);
        AppHost.awaitConfig();
        // No looper idle follows: the test expects the dialog to be showing as soon as the call
        // returns.
        Ads.showInterstitial("intervalmenuclick");
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        // The expected text ties intervalmenuclick to position ninter-3001 in the sample config,
        // whose first ad the dialog shows.
        assertTrue(AppHost.screenTexts(activity).contains("[Ad 1 of ninter-3001]"));

        Ads.showInterstitial("nosuchid");
        // An id the config does not list opens nothing, so the latest dialog is still the first
        // one.
        assertEquals(shown, ShadowDialog.getLatestDialog());

        anityHelper.showInterstitial("menu");
        // The helper's call with id menu opens a second, distinct dialog.
        assertNotSame(shown, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Closes that dialog through its close view, so the app's close handling runs.
        ShadowDialog.getLatestDialog().findViewById(R.id.elvitro_nacp_addialog_close).performClick();
    }

    @Test
    public void aConfigForAnotherAppIdIsLoggedAsAFailure() throws Exception {
        File config = File.createTempFile("config", ".json");
        config.deleteOnExit();
        String sample = new String(Files.readAllBytes(Paths.get(AppHost.SAMPLE_CONFIG)), StandardCharsets.UTF_8);
        // With every ET10001 rewritten, the file's appId no longer matches what the app asks for,
        // and ConfigServer answers code 2001 instead of the config.
        Files.write(config.toPath(), sample.replace("ET10001", "ET99999").getBytes(StandardCharsets.UTF_8));
        XUnityActivity activity = start(config.getPath());
        AppHost.awaitConfig();
        // The first line under Ads.TAG reports the failed init with the server's code.
        assertTrue(ShadowLog.getLogsForTag(Ads.TAG).get(0).msg.startsWith("ElviTroTool init onFail, 2001"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(AppHost.screenTexts(activity).contains("nbanner-2001"));
        // Without a config an interstitial call is reported, not shown.
        Ads.showInterstitial("intervalmenuclick");
        // No dialog has been created in this test at all, so the latest dialog is null.
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertTrue(ShadowLog.getLogsForTag(Ads.TAG).get(2).msg.startsWith("inter: onADError"));
    }
}
