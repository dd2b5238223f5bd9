/*
 * Thin wrapper that builds a RewardVideoAdImpl from the reward-video slot's general-type unit id.
 * Every call is forwarded unchanged to that object.
 */
package com.elvitro.adslib;

import android.app.Activity;

import com.elvitro.adslib.rewardvideo.RewardVideoAd;
import com.elvitro.adslib.rewardvideo.RewardVideoAdImpl;
import com.elvitro.adslib.util.AdConfig;
import com.elvitro.adslib.util.AdConstants;
import com.elvitro.adslib.util.AdPosition;

public class MosRewardVideoAD {

    public RewardVideoAd mRewardVideo;

    public MosRewardVideoAD(Activity activity, MosRewardVideoListener listener) {

        // Unlike the banner and interstitial wrappers, no validity check is made here. The unit id
        // is passed as is, and isValid lets callers check afterwards.
        AdPosition adPosition = AdConfig.getApp(AdConstants.APP).getSlot(AdConstants.REWARD_VIDEO).getPosition(AdConstants.GENERAL_TYPE);
        mRewardVideo = new RewardVideoAdImpl(activity, adPosition.unitId,listener);
    }

    public void load(){
        mRewardVideo.load();
    }

    public void show() {
      mRewardVideo.show();
    }

    public boolean isReady() {
        return mRewardVideo.isReady();
    }

    public boolean isValid() {
        return mRewardVideo.isValid();
    }

    public void setVideoMute(boolean flag){
        mRewardVideo.setVideoMute(flag);
    }
}
