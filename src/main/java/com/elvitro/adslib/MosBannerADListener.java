/*
 * Banner slot events; every callback is empty, so override only those needed.
 */
package com.elvitro.adslib;

import com.qq.e.comm.util.AdError;

public class MosBannerADListener {

    public void onNoAD(AdError error) {
    }

    public void onADReceiv() {
    }

    public void onADClosed() {
    }
}
