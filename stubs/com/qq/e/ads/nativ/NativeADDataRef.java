// Stand-in for Tencent's ad SDK (an ad service, not rebuilt here): one native ad, its texts made
// from the position id.
package com.qq.e.ads.nativ;

import android.util.Log;
import android.view.View;

public class NativeADDataRef {

    private final String posId;
    private final int index;

    NativeADDataRef(String posId, int index) {
        this.posId = posId;
        this.index = index;
    }

    public String getTitle() {
        return "Ad " + index + " of " + posId;
    }

    public String getDesc() {
        return "Native ad " + index + " for position " + posId;
    }

    public String getImgUrl() {
        return "http://localhost/ads/" + posId + "/" + index + "/img.png";
    }

    public String getIconUrl() {
        return "http://localhost/ads/" + posId + "/" + index + "/icon.png";
    }

    /**
     * Only logs the event. Tencent's reports the click and opens the ad.
     */
    public void onClicked(View view) {
        Log.d("GDT", "clicked: " + getTitle());
    }

    public void onExposured(View view) {
        Log.d("GDT", "exposured: " + getTitle());
    }
}
