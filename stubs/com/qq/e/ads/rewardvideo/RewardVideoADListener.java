// Stand-in for Tencent's ad SDK (an ad service, not rebuilt here): events of a reward video.
package com.qq.e.ads.rewardvideo;

import com.qq.e.comm.util.AdError;

public interface RewardVideoADListener {

    void onADLoad();

    void onADShow();

    void onADExpose();

    void onReward();

    void onADClick();

    void onADClose();

    void onError(AdError error);
}
