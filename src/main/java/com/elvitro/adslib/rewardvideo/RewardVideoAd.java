/*
 * Calls on a reward video slot: load, show, readiness, validity and mute.
 */
package com.elvitro.adslib.rewardvideo;

/**
 * A reward video slot.
 */
public interface RewardVideoAd {

    void load();

    void show();

    boolean isReady();

    boolean isValid();

    void setVideoMute(boolean flag);
}
