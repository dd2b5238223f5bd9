// Stand-in for Tencent's ad SDK (an ad service, not rebuilt here): events of a banner view.
package com.qq.e.ads.banner;

import com.qq.e.comm.util.AdError;

public interface BannerADListener {

    void onNoAD(AdError error);

    void onADReceiv();

    void onADClosed();
}
