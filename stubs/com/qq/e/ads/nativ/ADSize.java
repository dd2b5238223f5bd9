// Stand-in for Tencent's ad SDK (an ad service, not rebuilt here): the size of an express ad view.
package com.qq.e.ads.nativ;

public class ADSize {

    final int width;
    final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
