/*
 * Wraps the SDK's reward video for one unit id of the GDT platform app. The SDK object is built
 * only when that app has an id and a key and the unit id is not empty. When it is absent, load and
 * show report error 1015 to the listener. A ready flag is cleared on each load and on show, and
 * set when the SDK reports the video loaded. isValid combines that flag with the SDK's shown state
 * and expiry time. Each SDK callback reaches the listener after any flag update.
 */
package com.elvitro.adslib.rewardvideo;

import android.app.Activity;
import android.os.SystemClock;
import android.util.Log;

import com.elvitro.adslib.MosRewardVideoListener;
import com.elvitro.adslib.util.AdApp;
import com.elvitro.adslib.util.AdConfig;
import com.elvitro.adslib.util.AdConstants;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

/**
 * The SDK's reward video for the unit id; every SDK event goes to the listener method of the same
 * meaning.
 */
public class RewardVideoAdImpl implements RewardVideoAd, RewardVideoADListener {

    private RewardVideoAD rewardVideoAD;
    private final MosRewardVideoListener listener;
    /**
     * True from onADLoad until the next load call or onADShow.
     */
    private boolean ready = false;

    public RewardVideoAdImpl(Activity activity, String unitId, MosRewardVideoListener listener) {
        this.listener = listener;
        AdApp mAdApp = AdConfig.getApp(AdConstants.PLATFORM_GDT);
        if (mAdApp.isAppsKeyValid() && !unitId.isEmpty()) {
            Log.d("AdsLog", "MosRewardVideo appid:" + mAdApp.appId + ", unit_id:" + unitId);
            rewardVideoAD = new RewardVideoAD(activity, mAdApp.appId, unitId, this);
        }
    }

    @Override
    public void load() {
        if (rewardVideoAD != null) {
            ready = false;
            rewardVideoAD.loadAD();
        } else {
            listener.onError(new AdError(1015, "MosRewardVideo isAppsKeyValid false 没有广告id,不显示广告"));
        }
    }

    @Override
    public void show() {
        if (rewardVideoAD != null) {
            rewardVideoAD.showAD();
        } else {
            listener.onError(new AdError(1015, "MosRewardVideo isAppsKeyValid false 没有广告id,不显示广告"));
        }
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    /**
     * False without a usable unit id or app key, and once a loaded video is shown or expired.
     */
    @Override
    public boolean isValid() {
        // While not ready, expiry is not checked, so a slot that is still loading, or was never
        // loaded, counts as valid.
        return rewardVideoAD != null && !rewardVideoAD.hasShown()
                && (!ready || SystemClock.elapsedRealtime() < rewardVideoAD.getExpireTimestamp());
    }

    @Override
    public void setVideoMute(boolean flag) {
        if (rewardVideoAD != null) {
            // Mute is the inverse of the SDK's volume-on flag: true turns the volume off.
            rewardVideoAD.setVolumeOn(!flag);
        }
    }

    @Override
    public void onADLoad() {
        ready = true;
        listener.onADLoad();
    }

    @Override
    public void onADShow() {
        ready = false;
        listener.onADShow();
    }

    @Override
    public void onADExpose() {
        listener.onADExpose();
    }

    @Override
    public void onReward() {
        listener.onReward();
    }

    @Override
    public void onADClick() {
        listener.onADClick();
    }

    @Override
    public void onADClose() {
        listener.onADClose();
    }

    @Override
    public void onError(AdError error) {
        listener.onError(error);
    }
}
