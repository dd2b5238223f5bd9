/*
 * Wraps the GDT template native ad loader. It builds the SDK object once from the app key in
 * AdConfig, starts loads on request and relays every SDK callback to one ExpressAdListener. It
 * also holds the views from the latest load and destroys them when the next load result arrives. A
 * load runs loadAd, then onADLoaded or onNoAD, then render() on each view, whose outcome returns
 * through onRenderSuccess or onRenderFail.
 */
package com.elvitro.adslib.interstitial;

import android.app.Activity;
import android.util.Log;

import com.elvitro.adslib.util.AdApp;
import com.elvitro.adslib.util.AdConfig;
import com.elvitro.adslib.util.AdConstants;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class ExpressAdLoader implements NativeExpressAD.NativeExpressADListener {
    /**
     * Views from the most recent load result; replaced on every onADLoaded call.
     */
    private List<NativeExpressADView> adViews;
    private Activity activity;
    /**
     * Null when the app key is invalid; loadAd then reports error 1015 instead of loading.
     */
    private NativeExpressAD expressAd ;
    private ExpressAdListener listener;

    public ExpressAdLoader(Activity activity, String unit_id, ADSize adSize, ExpressAdListener listener) {
        this.listener = listener;
        this.activity = activity;
        adViews = new ArrayList<NativeExpressADView>();

        AdApp mAdApp = AdConfig.getApp(AdConstants.PLATFORM_GDT);
        if (mAdApp.isAppsKeyValid()) {
            Log.d("AdsLog", "MosNativeExpress appid:" + mAdApp.appId + ", unit_id:" + unit_id);
            expressAd  = new NativeExpressAD(this.activity, adSize, mAdApp.appId, unit_id, this);
        } else {
             expressAd  = null;
        }
    }

    /**
     * cnt is passed straight to the SDK as the number of ads to request.
     */
    public void loadAd(int cnt) {
        if( expressAd  != null ) {
            expressAd.loadAD(cnt);
        }else{
            AdError error = new AdError(1015,"MosNativeExpress isAppsKeyValid false 没有广告id,不显示广告");
            listener.onNoAD(error);
        }

    }

    /**
     * Builds a log line from the ad's bound data; returns null when the ad has no bound data.
     */
    private String describeAd(NativeExpressADView ad) {
        String info = null;
        AdData adData = ad.getBoundData();
        if (adData != null) {
            StringBuilder builder = new StringBuilder();
            builder.append("title:").append(adData.getTitle()).append(",")
                    .append("desc:").append(adData.getDesc()).append(",")
                    .append("patternType:").append(adData.getAdPatternType());
            // Only when the pattern type equals 2 are the video player's state, duration and
            // position appended.
            if (adData.getAdPatternType() == 2) {
                builder.append(", video info: ").append(
                        describeVideo(adData.getProperty(AdData.VideoPlayer.class)));
            }
            info = builder.toString();
        }
        return info;
    }

    /**
     * Returns an empty string when no data is bound, unlike describeAd, which returns null.
     */
    public String getAdTitle(NativeExpressADView ad) {
        String info = "";
        AdData adData = ad.getBoundData();
        if (adData != null) {
            info = adData.getTitle();
        }
        return info;
    }

    private String describeVideo(AdData.VideoPlayer player) {
        String info = null;
        if (player != null) {
            StringBuilder builder = new StringBuilder();
            builder.append("{state:").append(player.getVideoState()).append(",")
                    .append("duration:").append(player.getDuration()).append(",")
                    .append("position:").append(player.getCurrentPosition())
                    .append("}");
            info = builder.toString();
        }
        return info;
    }

    @Override
    public void onNoAD(AdError error) {
        Log.i("AdsLog", String.format("onNoAD, error code: %d, error msg: %s",
                error.getErrorCode(), error.getErrorMsg()));
        listener.onNoAD(error);
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> adList) {
        Log.i("AdsLog", "onADLoaded: " + adList.size());
        // 释放前一个NativeExpressADView的资源
        int cnt = adViews.size();
        // The destroy pass runs on every result, even an empty one, so after an empty result no
        // earlier views are kept here.
        for(int n = 0;n<cnt;n++){
            adViews.get(n).destroy();
        }

        adViews = new ArrayList<NativeExpressADView>();

        // An empty list becomes onNoAD with code 1015, so the listener's onADLoaded never receives
        // an empty list.
        if (adList.size() < 1) {
            AdError error = new AdError(1015,"MosNativeExpress onADLoaded adList.size() == 0 没有广告id,不显示广告");
            listener.onNoAD(error);
        } else {
            int n = adList.size();
            for (int i = 0; i < n; i++) {
                adViews.add(adList.get(i));
                Log.i("AdsLog", "onADLoaded, video info: " + describeAd(adList.get(i)));
            }
            // The listener receives the views before render() is called on them; for example, two
            // ads give one onADLoaded call followed by two render calls, each answered through
            // onRenderSuccess or onRenderFail.
            listener.onADLoaded(adList);

            n = adList.size();
            for (int i = 0; i < n; i++) {
                adList.get(i).render();
            }
        }
    }

    /**
     * This and the remaining callbacks log the event name and forward the view to the listener
     * unchanged.
     */
    @Override
    public void onRenderFail(NativeExpressADView adView) {
        Log.i("AdsLog", "onRenderFail");
        listener.onRenderFail(adView);
    }

    @Override
    public void onRenderSuccess(NativeExpressADView adView) {
        Log.i("AdsLog", "onRenderSuccess");
        listener.onRenderSuccess(adView);
    }

    @Override
    public void onADExposure(NativeExpressADView adView) {
        Log.i("AdsLog", "onADExposure");
        listener.onADExposure(adView);

    }

    @Override
    public void onADClicked(NativeExpressADView adView) {
        Log.i("AdsLog", "onADClicked");
        listener.onADClicked(adView);
    }

    @Override
    public void onADClosed(NativeExpressADView adView) {
        Log.i("AdsLog", "onADClosed");
        listener.onADClosed(adView);
    }

    @Override
    public void onADLeftApplication(NativeExpressADView adView) {
        Log.i("AdsLog", "onADLeftApplication");
        listener.onADLeftApplication(adView);

    }

    @Override
    public void onADOpenOverlay(NativeExpressADView adView) {
        Log.i("AdsLog", "onADOpenOverlay");
        listener.onADOpenOverlay(adView);
    }

    @Override
    public void onADCloseOverlay(NativeExpressADView adView) {
        Log.i("AdsLog", "onADCloseOverlay");
        listener.onADCloseOverlay(adView);
    }
}
