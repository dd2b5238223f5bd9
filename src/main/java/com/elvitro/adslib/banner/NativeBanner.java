/*
 * Shows one native ad of the GDT platform app as a banner built from layout elvitro_nbanner_view.
 * show makes the container visible and asks the SDK for one ad. onADLoaded draws the first ad and
 * only then tells the listener it was received. An empty list, a load failure or an ad error all
 * reach the listener as onNoAD. Without an app id and key no SDK object exists, and show reports
 * error 1015 at once. The close flag is read only when a view is drawn.
 */
package com.elvitro.adslib.banner;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.androidquery.AQuery;
import com.elvitro.adslib.MosBannerADListener;
import com.elvitro.adslib.util.AdApp;
import com.elvitro.adslib.util.AdConfig;
import com.elvitro.adslib.util.AdConstants;
import com.elvitro.adslib.util.ResourceUtil;
import com.qq.e.ads.nativ.NativeAD;
import com.qq.e.ads.nativ.NativeADDataRef;
import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * One native ad drawn into layout elvitro_nbanner_view in the container.
 */
public class NativeBanner extends BannerBase implements NativeAD.NativeAdListener {

    private NativeAD nativeAd;
    private boolean showClose = true;

    public NativeBanner(Activity activity, String unitId, ViewGroup container, MosBannerADListener listener) {
        super(activity, unitId, container, listener);
        AdApp mAdApp = AdConfig.getApp(AdConstants.PLATFORM_GDT);
        if (mAdApp.isAppsKeyValid()) {
            Log.d("AdsLog", "MosNativeBanner appid:" + mAdApp.appId + ", unit_id:" + unitId);
            nativeAd = new NativeAD(activity, mAdApp.appId, unitId, this);
        }
    }

    @Override
    public void show() {
        super.show();
        if (nativeAd != null) {
            nativeAd.loadAD(1);
        } else {
            listener.onNoAD(new AdError(1015, "MosNativeBanner isAppsKeyValid false 没有广告id,不显示广告"));
        }
    }

    /**
     * Applies to the ads drawn after this call.
     */
    @Override
    public void setShowClose(boolean flag) {
        showClose = flag;
    }

    /**
     * Inflates a fresh view for each ad and fills its icon, title and description through AQuery.
     * It wires two clicks: the close button empties the container and reports onADClosed, and the
     * root passes the click to the SDK ad. Exposure is reported on the root before the container
     * is emptied and the new view added, so a second load replaces the earlier ad instead of
     * stacking beside it.
     */
    private void drawView(final NativeADDataRef ad) {
        View v = View.inflate(activity, ResourceUtil.getLayoutId(activity, "elvitro_nbanner_view"), null);
        AQuery aQuery = new AQuery(v);
        int rootId = ResourceUtil.getViewId(activity, "elvitro_nbanner_root");
        aQuery.id(ResourceUtil.getViewId(activity, "elvitro_nbanner_imageicon")).image(ad.getIconUrl(), false, true);
        aQuery.id(ResourceUtil.getViewId(activity, "elvitro_nbanner_title")).text(ad.getTitle());
        aQuery.id(ResourceUtil.getViewId(activity, "elvitro_nbanner_desc")).text(ad.getDesc());
        aQuery.id(ResourceUtil.getViewId(activity, "elvitro_nbanner_close"))
                .visibility(showClose ? View.VISIBLE : View.GONE)
                .clicked(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        container.removeAllViews();
                        listener.onADClosed();
                    }
                });
        aQuery.id(rootId).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ad.onClicked(view);
            }
        });
        ad.onExposured(v.findViewById(rootId));
        container.removeAllViews();
        container.addView(v);
    }

    @Override
    public void onADLoaded(List<NativeADDataRef> ads) {
        // Only the first ad is drawn; show asks the SDK for one, so at most one is expected.
        if (ads.size() > 0) {
            drawView(ads.get(0));
            listener.onADReceiv();
        } else {
            listener.onNoAD(new AdError(1015, "MosNativeBanner onADLoaded ads.size() == 0"));
        }
    }

    @Override
    public void onADStatusChanged(NativeADDataRef ad) {

    }

    @Override
    public void onNoAD(AdError error) {
        listener.onNoAD(error);
    }

    @Override
    public void onADError(NativeADDataRef ad, AdError error) {
        listener.onNoAD(error);
    }
}
