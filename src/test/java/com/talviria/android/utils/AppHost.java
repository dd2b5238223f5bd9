package com.talviria.android.utils;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvitro.adslib.ElviTroTool;
import com.elvitro.adslib.util.ResponseParser;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.net.URI;
import java.nio.file.Paths;

import configserver.ConfigServer;

/**
 * The host's part, shared by AppRun and the tests: the config server stand-in at the manifest's
 * address, waiting for its answer, and the texts on screen.
 */
public class AppHost {

    /**
     * Read relative to the working directory, so runs must start from the project root.
     */
    public static final String SAMPLE_CONFIG = "stubs/configserver/sample-config.json";

    /**
     * Count of NetRequest answers that awaitConfig has already used. It is reset on each server
     * start so that each test waits for its own first answer.
     */
    private static int answersSeen;

    /**
     * Starts the server for the file; the keys come from the manifest and no config has come yet,
     * as when the app starts.
     */
    public static HttpServer startConfigServer(String configFile) throws Exception {
        answersSeen = 0;
        // Both calls reset static state before the activity is built. Without them, keys or apps
        // parsed in an earlier test in this JVM would reach this start.
        ElviTroTool.setMosKey("", "", "");
        ResponseParser.parse("{\"code\":0,\"apps\":{}}");
        Context app = RuntimeEnvironment.getApplication();
        // The server takes only the port of the manifest's ElviTroServer address and always
        // listens on loopback. The app must send its request there.
        String address = app.getPackageManager().getApplicationInfo(app.getPackageName(),
                PackageManager.GET_META_DATA).metaData.getString("ElviTroServer");
        return ConfigServer.start(URI.create(address).getPort(), Paths.get(configFile));
    }

    /**
     * Waits for NetRequest's next answer from its thread, then runs it on the main looper.
     */
    public static void awaitConfig() throws InterruptedException {
        // Polls for at most 200 × 50 ms = 10 s. A timeout raises nothing, so a later assertion is
        // what fails.
        for (int n = 0; n < 200 && answers() == answersSeen; n++) {
            Thread.sleep(50);
        }
        answersSeen = answers();
        // The answer waits on the paused main looper until idle() runs it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Answers are counted from AdsLog lines. Any change to that message's start stops awaitConfig
     * from seeing them.
     */
    private static int answers() {
        int answers = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdsLog")) {
            if (item.msg.startsWith("NetRequest requestAdsInfo done")) {
                answers++;
            }
        }
        return answers;
    }

    /**
     * The texts of the windows on screen: the activity's, the banner's and an open dialog's.
     */
    public static String screenTexts(Context context) {
        StringBuilder texts = new StringBuilder();
        ShadowWindowManagerImpl windows = Shadow.extract(context.getSystemService(Context.WINDOW_SERVICE));
        for (View window : windows.getViews()) {
            texts.append(texts(window));
        }
        return texts.toString();
    }

    /**
     * The texts of the visible text views in the view, in order: [text] [text] ...
     */
    public static String texts(View view) {
        StringBuilder texts = new StringBuilder();
        appendTexts(view, texts);
        return texts.toString();
    }

    private static void appendTexts(View view, StringBuilder texts) {
        // A view that is INVISIBLE or GONE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // For example, a banner with a close word gives "[Banner ad of X]   [  Close] ".
            texts.append('[').append(((TextView) view).getText()).append("] ");
        }
        if (view instanceof ViewGroup) {
            for (int n = 0; n < ((ViewGroup) view).getChildCount(); n++) {
                appendTexts(((ViewGroup) view).getChildAt(n), texts);
            }
        }
    }
}
