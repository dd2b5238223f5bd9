// Stand-in for Tencent's ad SDK (an ad service, not rebuilt here): a reward video that loads for a
// position id, then shows once, reporting its events and the reward; a loaded video expires after
// 30 minutes.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import com.qq.e.comm.util.AdError;

public class RewardVideoAD {

    private final String posId;
    private final RewardVideoADListener listener;
    private boolean loaded = false;
    private boolean shown = false;
    private long expireTimestamp = 0;
    private boolean volumeOn = true;

    public RewardVideoAD(Context context, String appId, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void setVolumeOn(boolean volumeOn) {
        this.volumeOn = volumeOn;
    }

    public void loadAD() {
        if (posId == null || posId.isEmpty()) {
            listener.onError(new AdError(4001, "no ad for an empty position id"));
            return;
        }
        loaded = true;
        shown = false;
        expireTimestamp = SystemClock.elapsedRealtime() + 30 * 60 * 1000;
        listener.onADLoad();
    }

    /**
     * Plays nothing and fires all events at once. It also never checks expiry, while Tencent's
     * plays the video first.
     */
    public void showAD() {
        if (!loaded || shown) {
            listener.onError(new AdError(4002, "no loaded reward video to show"));
            return;
        }
        shown = true;
        Log.d("GDT", "reward video of " + posId + " plays, volume " + (volumeOn ? "on" : "off"));
        listener.onADShow();
        listener.onADExpose();
        listener.onReward();
        listener.onADClose();
    }

    public boolean hasShown() {
        return shown;
    }

    /**
     * SystemClock.elapsedRealtime() after which the loaded video may no longer be shown.
     */
    public long getExpireTimestamp() {
        return expireTimestamp;
    }
}
