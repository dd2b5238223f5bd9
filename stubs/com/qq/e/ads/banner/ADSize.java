// Stand-in for Tencent's ad SDK (an ad service, not rebuilt here): the sizes of a banner view.
package com.qq.e.ads.banner;

public enum ADSize {
    BANNER
}
