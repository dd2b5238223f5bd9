// Stand-in for Tencent's ad SDK (an ad service, not rebuilt here): the data bound to an express ad
// view.
package com.qq.e.comm.pi;

public interface AdData {

    String getTitle();

    String getDesc();

    /**
     * 1 for an image ad; the stand-in has no video ads (2).
     */
    int getAdPatternType();

    /**
     * Extra parts of the ad, such as its VideoPlayer; null when the ad has none.
     */
    <T> T getProperty(Class<T> type);

    interface VideoPlayer {
        int getVideoState();

        int getDuration();

        int getCurrentPosition();
    }
}
