/*
 * Robolectric tests that drive the library's public calls against an HttpServer started from
 * AppHost with its sample config. Each test either runs init, which calls ElviTroTool.init and
 * then AppHost.awaitConfig, or installs a config directly through ResponseParser.parse. Listener
 * callbacks are recorded as strings in events, so a single assertion checks both which callbacks
 * fired and their order. The expected unit ids and texts are those of the sample config.
 */
package com.elvitro.adslib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.elvitro.adslib.util.AdConfig;
import com.elvitro.adslib.util.AdConstants;
import com.elvitro.adslib.util.ResponseParser;
import com.evralor.zjyl.R;
import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.BannerADListener;
import com.qq.e.ads.banner.BannerView;
import com.qq.e.comm.util.AdError;
import com.sun.net.httpserver.HttpServer;
import com.talviria.android.utils.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad library's public calls, with the config from the config server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsLibTest {

    /**
     * Started again for every test by startApp and stopped by stopServer.
     */
    private HttpServer server;
    private Activity activity;
    /**
     * Callback log; assertions compare its toString, for example [show, click, close].
     */
    private final List<String> events = new ArrayList<String>();

    @Before
    public void startApp() throws Exception {
        server = AppHost.startConfigServer(AppHost.SAMPLE_CONFIG);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * The assertions after init expect the listener to have run by the time AppHost.awaitConfig
     * returns, even though NetRequest posts the answer to the main thread.
     */
    private void init() throws Exception {
        ElviTroTool.init(activity, new ElviTroListener() {
            @Override
            public void onFail(MosError error) {
                events.add("fail " + error.getErrorCode());
            }

            @Override
            public void onSuccess() {
                events.add("success");
            }
        });
        AppHost.awaitConfig();
    }

    /**
     * Runs init and drops its success entry, so the test's own events start from an empty list.
     */
    private void initSample() throws Exception {
        init();
        events.clear();
    }

    /**
     * A config of these apps.
     */
    private static void config(String apps) {
        // parse installs the config on code 0, replacing whatever init or an earlier call had set.
        assertEquals(0, ResponseParser.parse("{\"code\":0,\"apps\":{" + apps + "}}").getErrorCode());
    }

    /**
     * A GDT platform app with both an id and a key, so the ad classes build their SDK objects;
     * tests put it before their own app entry.
     */
    private static final String GDT = "\"gdt\":{\"appId\":\"1109000001\",\"appKey\":\"k\"}";

    /**
     * Logs each interstitial event, adding the error code for errors.
     */
    private MosInterAdListener interListener() {
        return new MosInterAdListener() {
            @Override
            public void onADError(AdError error) {
                events.add("error " + error.getErrorCode());
            }

            @Override
            public void onADShow() {
                events.add("show");
            }

            @Override
            public void onADClose() {
                events.add("close");
            }

            @Override
            public void onADClick() {
                events.add("click");
            }
        };
    }

    /**
     * Logs each custom ad event; loaded views are recorded by their class names.
     */
    private MosCustomADListener customListener() {
        return new MosCustomADListener() {
            @Override
            public void onADError(AdError error) {
                events.add("error " + error.getErrorCode());
            }

            @Override
            public void onLoadViews(List<View> views) {
                for (View view : views) {
                    events.add(view.getClass().getSimpleName());
                }
            }

            @Override
            public void onADShow() {
                events.add("show");
            }
        };
    }

    @Test
    public void initFillsTheConfigFromTheServer() throws Exception {
        init();
        // One success callback is expected, then the sample's first banner position and a GDT app
        // with a valid id and key.
        assertEquals("[success]", events.toString());
        assertEquals("nbanner-2001", AdConfig.getApp(AdConstants.APP).getSlot(AdConstants.BANNER).getPosition().unitId);
        assertTrue(AdConfig.getApp(AdConstants.PLATFORM_GDT).isAppsKeyValid());
    }

    @Test
    public void initFailures() throws Exception {
        // An unknown app id is expected to be rejected by the sample server with code 2001, which
        // parse hands back as the failure.
        ElviTroTool.setMosKey("ET-unknown", "secret", "default");
        init();
        assertEquals("[fail 2001]", events.toString());
        // With the server stopped the request throws, so NetRequest turns it into 1012.
        server.stop(0);
        init();
        assertEquals("[fail 2001, fail 1012]", events.toString());
        // An answer that is not JSON gives 1014.
        assertEquals(1014, ResponseParser.parse("<html>busy</html>").getErrorCode());
        // After only failed inits there is no video app, so the parameter is an empty string and
        // hasVideoParam is false.
        assertEquals("", MosVideoParam.getVideoParam());
        assertFalse(MosVideoParam.hasVideoParam());
    }

    @Test
    public void bannerShowsTheNativeAdAndReportsItsClose() throws Exception {
        initSample();
        FrameLayout container = new FrameLayout(activity);
        MosBannerAD banner = new MosBannerAD(activity, container, new MosBannerADListener() {
            @Override
            public void onADReceiv() {
                events.add("received");
            }

            @Override
            public void onADClosed() {
                events.add("closed");
            }
        });
        // The sample banner is expected to be drawn with NativeBanner's layout, since the title is
        // looked up by its elvitro_nbanner_title id.
        banner.show();
        TextView title = container.findViewById(R.id.elvitro_nbanner_title);
        assertEquals("Ad 1 of nbanner-2001", title.getText().toString());
        // The close click empties the container and logs closed after received.
        container.findViewById(R.id.elvitro_nbanner_close).performClick();
        assertEquals("[received, closed]", events.toString());
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void bannerViewShowsTheGeneralPosition() throws Exception {
        initSample();
        MosBannerView view = new MosBannerView(activity, ADSize.BANNER);
        view.setADListener(new BannerADListener() {
            @Override
            public void onNoAD(AdError error) {
            }

            @Override
            public void onADReceiv() {
                events.add("received");
            }

            @Override
            public void onADClosed() {
            }
        });
        // The general position is expected to report received during loadAD, and its unit id to
        // show among the view's texts.
        view.loadAD();
        assertEquals("[received]", events.toString());
        assertTrue(AppHost.texts(view).contains("banner-2002"));
    }

    @Test
    public void bannerReplacesATemplatePositionByItsFallback() {
        // The first position is Template, so the banner uses the general position after it, which
        // puts an SDK BannerView into the container.
        config(GDT + ",\"app\":{\"slots\":{\"banner\":[{\"type\":\"Template\",\"unitId\":\"t1\"},"
                + "{\"type\":\"general\",\"unitId\":\"g1\"}]}}");
        FrameLayout container = new FrameLayout(activity);
        MosBannerAD banner = new MosBannerAD(activity, container, new MosBannerADListener());
        banner.show();
        assertTrue(container.getChildAt(0) instanceof BannerView);
        // destroy is expected to leave the container with no children.
        banner.destroy();
        assertEquals(0, container.getChildCount());

        // A template fallback is only logged: no banner.
        config(GDT + ",\"app\":{\"slots\":{\"banner\":[{\"type\":\"Template\",\"unitId\":\"t1\"},"
                + "{\"type\":\"Template\",\"unitId\":\"t2\"}]}}");
        // Here the fallback of the Template position is also Template; the last AdsLog line names
        // its unit id t2.
        new MosBannerAD(activity, container, new MosBannerADListener()).show();
        assertEquals(0, container.getChildCount());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AdsLog");
        assertEquals("MosBannerAD ADSPOS_TYPE_TEMPLATE create  unit_id:t2", logs.get(logs.size() - 1).msg);
    }

    @Test
    public void nativeInterstitialOpensTheDialog() throws Exception {
        initSample();
        new MosInterstitialAD(activity, interListener()).show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Ad 1 of ninter-3001",
                ((TextView) dialog.findViewById(R.id.elvitro_nacp_text_name)).getText().toString());
        // An ACTION_UP touch on the dialog itself is expected to log a click between show and
        // close.
        dialog.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        dialog.findViewById(R.id.elvitro_nacp_addialog_close).performClick();
        assertEquals("[show, click, close]", events.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void templateInterstitialOrNoPosition() {
        // A lone Template interstitial still opens a dialog; with no interstitial slot at all,
        // show reports 1015 instead.
        config(GDT + ",\"app\":{\"slots\":{\"interstitial\":[{\"type\":\"Template\",\"unitId\":\"t2\"}]}}");
        new MosInterstitialAD(activity, interListener()).show();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        config(GDT);
        new MosInterstitialAD(activity, interListener()).show();
        assertEquals("[show, error 1015]", events.toString());
    }

    @Test
    public void customAdNativeOrTemplate() throws Exception {
        initSample();
        // custom1 with count 2 is expected to give two native LinearLayout views; custom2 with
        // count 1 gives one template NativeExpressADView followed by show.
        new MosCustomAD(activity, "custom1", "elvitro_custom_n1_view", new MosTADSize(300, 200), customListener()).load(2);
        new MosCustomAD(activity, "custom2", "elvitro_custom_n1_view", new MosTADSize(300, 200), customListener()).load(1);
        assertEquals("[LinearLayout, LinearLayout, NativeExpressADView, show]", events.toString());
    }

    @Test
    public void nativeCustomAdShowsTheIconOrReports1015WithoutAKey() throws Exception {
        initSample();
        final List<View> views = new ArrayList<View>();
        new MosCustomAD(activity, "custom1", "elvitro_custom_n1_view", null, new MosCustomADListener() {
            @Override
            public void onLoadViews(List<View> loaded) {
                views.addAll(loaded);
            }
        }).load(1);
        // The icon view's AQuery URL tag is expected to hold the sample ad's icon URL for unit
        // ncustom-4001.
        assertEquals("http://localhost/ads/ncustom-4001/1/icon.png",
                views.get(0).findViewById(R.id.elvitro_custom_n1_image_icon).getTag(AQuery.TAG_URL));

        // The GDT app has an id but no appKey, so isAppsKeyValid fails and the native custom ad
        // reports 1015.
        config("\"gdt\":{\"appId\":\"1109000001\"},\"app\":{\"slots\":{\"custom\":"
                + "[{\"name\":\"custom1\",\"type\":\"native_custom\",\"unitId\":\"n1\"}]}}");
        new MosCustomAD(activity, "custom1", "elvitro_custom_n1_view", null, customListener()).load(1);
        assertEquals("[error 1015]", events.toString());
    }

    @Test
    public void rewardVideoLoadsShowsAndRewards() throws Exception {
        initSample();
        MosRewardVideoAD video = new MosRewardVideoAD(activity, new MosRewardVideoListener() {
            @Override
            public void onADLoad() {
                events.add("load");
            }

            @Override
            public void onReward() {
                events.add("reward");
            }

            @Override
            public void onADClose() {
                events.add("close");
            }
        });
        // Not ready before load; after load it is ready and valid, and once shown it is no longer
        // valid.
        assertFalse(video.isReady());
        video.load();
        assertTrue(video.isReady() && video.isValid());
        video.show();
        assertEquals("[load, reward, close]", events.toString());
        assertFalse(video.isValid());

        // The config has no rewardvideo slot, so the new video is expected to be invalid and its
        // load to report 1015.
        config(GDT);
        video = new MosRewardVideoAD(activity, new MosRewardVideoListener() {
            @Override
            public void onError(AdError error) {
                events.add("error " + error.getErrorCode());
            }
        });
        assertFalse(video.isValid());
        video.load();
        assertEquals("[load, reward, close, error 1015]", events.toString());
    }

    @Test
    public void videoParamReadsTheVideoApp() throws Exception {
        initSample();
        // The sample config's video app supplies the video id, the key and the reward unit id in
        // the JSON parameter.
        assertTrue(MosVideoParam.hasVideoParam());
        assertEquals("{\"vId\":\"1109000002\",\"vKey\":\"video-demo-key\",\"vrUId\":\"vreward-6001\"}",
                MosVideoParam.getVideoParam());
    }
}
