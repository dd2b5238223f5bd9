/*
 * Callback base class for reward videos with empty default methods. Callers override only the
 * events they need, such as onReward.
 */
package com.elvitro.adslib;

import com.qq.e.comm.util.AdError;

public class MosRewardVideoListener{

    public void onADLoad() {
    }

    public void onADShow() {
    }

    public void onADExpose() {
    }

    public void onReward() {
    }

    public void onADClick() {
    }

    public void onADClose() {
    }

    public void onError(AdError error) {
    }
}
