/*
 * Wraps the SDK's banner view for one unit id, using the id of the GDT platform app. The
 * constructor builds that view and adds it to the container only when the GDT app has both an id
 * and a key. Otherwise show still makes the container visible, then reports error 1015 to the
 * listener instead of loading. SDK events pass unchanged to the slot's listener. destroy tears
 * down the SDK view before the container is emptied.
 */
package com.elvitro.adslib.banner;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.elvitro.adslib.MosBannerADListener;
import com.elvitro.adslib.util.AdApp;
import com.elvitro.adslib.util.AdConfig;
import com.elvitro.adslib.util.AdConstants;
import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.BannerADListener;
import com.qq.e.ads.banner.BannerView;
import com.qq.e.comm.util.AdError;

/**
 * The SDK's banner view for the unit id, in the container.
 */
public class GeneralBanner extends BannerBase implements BannerADListener {

    /**
     * Null when the GDT app lacked an id or key at construction; show, setShowClose and destroy
     * check it before use.
     */
    private BannerView bannerView;

    public GeneralBanner(Activity activity, String unitId, ViewGroup container, MosBannerADListener listener) {
        super(activity, unitId, container, listener);
        AdApp mAdApp = AdConfig.getApp(AdConstants.PLATFORM_GDT);
        if (mAdApp.isAppsKeyValid()) {
            Log.d("AdsLog", "MosGeneralBanner appid:" + mAdApp.appId + ", unit_id:" + unitId);
            bannerView = new BannerView(activity, ADSize.BANNER, mAdApp.appId, unitId);
            bannerView.setADListener(this);
            container.addView(bannerView);
        }
    }

    @Override
    public void show() {
        super.show();
        if (bannerView != null) {
            bannerView.loadAD();
        } else {
            listener.onNoAD(new AdError(1015, "MosGeneralBanner isAppsKeyValid false 没有广告id,不显示广告"));
        }
    }

    @Override
    public void setShowClose(boolean flag) {
        if (bannerView != null) {
            bannerView.setShowClose(flag);
        }
    }

    @Override
    public void destroy() {
        if (bannerView != null) {
            bannerView.destroy();
        }
        // The SDK view is destroyed first, so it is released before super removes it from the
        // container.
        super.destroy();
    }

    @Override
    public void onNoAD(AdError error) {
        listener.onNoAD(error);
    }

    @Override
    public void onADReceiv() {
        listener.onADReceiv();
    }

    @Override
    public void onADClosed() {
        listener.onADClosed();
    }
}
