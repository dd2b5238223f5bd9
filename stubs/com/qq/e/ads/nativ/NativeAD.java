// Stand-in for Tencent's ad SDK (an ad service, not rebuilt here): loads native ads made from the
// position id, or none for an empty position id.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class NativeAD {

    private final String posId;
    private final NativeAdListener listener;

    public NativeAD(Context context, String appId, String posId, NativeAdListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * The stand-in's ads have no categories to choose from.
     */
    public void setCategories(List<String> categories) {
    }

    /**
     * Always gives exactly count ads, synchronously. Tencent's loads them later and may give
     * fewer.
     */
    public void loadAD(int count) {
        if (posId == null || posId.isEmpty()) {
            listener.onNoAD(new AdError(4001, "no ad for an empty position id"));
            return;
        }
        List<NativeADDataRef> ads = new ArrayList<NativeADDataRef>();
        for (int n = 1; n <= count; n++) {
            ads.add(new NativeADDataRef(posId, n));
        }
        listener.onADLoaded(ads);
    }

    public interface NativeAdListener {
        void onADLoaded(List<NativeADDataRef> ads);

        void onADStatusChanged(NativeADDataRef ad);

        void onNoAD(AdError error);

        void onADError(NativeADDataRef ad, AdError error);
    }
}
