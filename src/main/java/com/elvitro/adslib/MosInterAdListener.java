/*
 * Interstitial events for error, show, close and click; every callback is empty, so override only
 * those needed.
 */
package com.elvitro.adslib;

import com.qq.e.comm.util.AdError;

public class MosInterAdListener {

    public void onADError(AdError error) {
    }

    public void onADShow() {
    }

    public void onADClose() {
    }

    public void onADClick() {
    }
}
