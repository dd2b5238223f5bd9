/*
 * Requests native ads from the GDT SDK, turns each returned ad into a view inflated from a layout
 * named by the caller, and hands the whole list to the listener. The constructor builds the SDK
 * loader at once, so show() can be called right away. show(cnt) starts the request, and the SDK
 * answers through onADLoaded, onNoAD or onADError. drawView fills whichever fields the layout
 * provides, reports exposure, and wires clicks and closing back to the listener.
 */
package com.elvitro.adslib.custom;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.androidquery.AQuery;
import com.elvitro.adslib.MosCustomADListener;
import com.elvitro.adslib.util.AdApp;
import com.elvitro.adslib.util.AdConfig;
import com.elvitro.adslib.util.AdConstants;
import com.elvitro.adslib.util.ResourceUtil;
import com.qq.e.ads.nativ.NativeAD;
import com.qq.e.ads.nativ.NativeADDataRef;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

/**
 * 以完全自定义的模式绘制原生广告
 */

public class NativeCustomAd extends CustomBase implements NativeAD.NativeAdListener {

    /**
     * Null when the GDT app key is invalid; show() checks this before loading.
     */
    private NativeAD nativeAd;
    /**
     * Layout resource name, resolved by ResourceUtil each time drawView runs rather than in the
     * constructor.
     */
    protected String layoutName;


    public NativeCustomAd(Activity activity, String placementId, String unitId, String layoutName, MosCustomADListener listener) {
        super(activity, placementId, unitId, listener);
        this.layoutName = layoutName;
        Log.d("AdsLog", "MosNativeCustom ");
        createCustomView();
    }

    /**
     * Reads the GDT app entry from AdConfig and creates the SDK loader only when the key is valid,
     * with this object as its callback, so every load result comes back to the overrides below.
     */
    public void createCustomView() {
        Log.d("AdsLog", "MosNativeCustom createCustomView ");
        AdApp mAdApp = AdConfig.getApp(AdConstants.PLATFORM_GDT);
        if (mAdApp.isAppsKeyValid()) {
            Log.d("AdsLog", "MosNativeCustom createCustomView mAppID:" + mAdApp.appId + " NativeAD mUnit_id:" + unitId);
            nativeAd = new NativeAD(activity, mAdApp.appId, unitId, this);
        }
    }

    @Override
    public void show(int cnt) {
        super.show(cnt);
        Log.d("AdsLog", "MosNativeCustom show ");
        // Without a valid app key createCustomView left nativeAd null: report 1015 instead.
        if (nativeAd != null) {
            nativeAd.loadAD(cnt);
        } else {
            listener.onADError(new AdError(1015, "MosNativeCustom isAppsKeyValid false 没有广告id,不显示广告"));
        }
        Log.d("AdsLog", "MosNativeCustom show aa");
    }

    public void close() {

    }

    /**
     * Inflates a fresh view from layoutName for one ad; onADLoaded calls it once per ad, so two
     * ads give two separate views.
     */
    public View drawView(final NativeADDataRef adItem) {
        Log.d("AdsLog", "MosNativeCustom drawCustomViewN1");

        int customViewId = ResourceUtil.getLayoutId(activity, layoutName);
        View v = View.inflate(activity, customViewId, null);

        Log.d("AdsLog", "image:" + adItem.getImgUrl());
        Log.d("AdsLog", "Title:" + adItem.getTitle());
        Log.d("AdsLog", "Decs:" + adItem.getDesc());
        AQuery aQuery = new AQuery(v);

        int detailPageRootID = ResourceUtil.getViewId(activity, "elvitro_custom_n1_root");
        int mediaViewId = ResourceUtil.getViewId(activity, "elvitro_custom_n1_image_poster");
        int logoImageViewId = ResourceUtil.getViewId(activity, "elvitro_custom_n1_image_icon");
        int titleId = ResourceUtil.getViewId(activity, "elvitro_custom_n1_title");
        int descId = ResourceUtil.getViewId(activity, "elvitro_custom_n1_desc");
        int closeId = ResourceUtil.getViewId(activity, "elvitro_custom_n1_close");

        // Each optional field is filled only when its id resolves above zero and the inflated
        // layout contains that view, so a custom layout may leave out the poster, icon, title or
        // description.
        if (mediaViewId > 0 && v.findViewById(mediaViewId) != null) {
            // The two flags are AQuery's memory-cache and file-cache options for the image load.
            aQuery.id(mediaViewId).image(adItem.getImgUrl(), false, true);
        }
        if (logoImageViewId > 0 && v.findViewById(logoImageViewId) != null) {
            aQuery.id(logoImageViewId)
                    .image(adItem.getIconUrl(), false, true);
        }
        if (titleId > 0 && v.findViewById(titleId) != null) {
            aQuery.id(titleId).text(adItem.getTitle());
        }
        if (descId > 0 && v.findViewById(descId) != null) {
            aQuery.id(descId).text(adItem.getDesc());
        }
        // Tapping the close view runs close(), which has an empty body, then tells the listener
        // the ad was closed.
        if (closeId >= 0 && v.findViewById(closeId) != null) {
            aQuery.id(closeId).clicked(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("AdsLog", "MosNativeCustom onClose: onClick");
                    close();
                    listener.onADClose();
                }
            });
        }

        // The root view gets its click handler without the existence check used above; a tap
        // reports the click to the SDK's ad object first, then to the listener.
        aQuery.id(detailPageRootID).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("AdsLog", " MosNativeCustom onClick: onClick");
                adItem.onClicked(v);
                listener.onADClick();
            }
        });

        // Exposure is reported as soon as the view is built, while it is still detached, before it
        // is returned to the caller.
        adItem.onExposured(v.findViewById(detailPageRootID));
        return v;
    }

    /**
     * 广告加载成功回调
     *
     * @param ads 加载的广告列表
     */
    @Override
    public void onADLoaded(List<NativeADDataRef> ads) {
        Log.d("AdsLog", "MosNativeCustom  onADLoaded: size:" + ads.size());

        // An empty list is reported as an error with code 1015, as the other slots do.
        if (ads.size() > 0) {
            // Example: three ads give three views, passed together in one onLoadViews call in the
            // order the SDK returned them.
            int cnt = ads.size();
            List<View> viewList = new ArrayList<View>();
            for (int n = 0; n < cnt; n++) {
                viewList.add(drawView(ads.get(n)));
            }
            listener.onLoadViews(viewList);
        } else {
            Log.i("AdsLog", "MosNativeCustom onADLoaded NOADReturn");
            listener.onADError(new AdError(1015, "MosNativeCustom onADLoaded ads.size() == 0"));
        }
    }

    /**
     * 广告状态改变通知
     *
     * @param listener
     */
    @Override
    public void onADStatusChanged(NativeADDataRef listener) {

    }


    /**
     * * 没有广告返回的回调
     *
     * @param error
     */
    @Override
    public void onNoAD(AdError error) {
        // Both SDK error callbacks pass the SDK's AdError to the listener unchanged.
        listener.onADError(error);
    }


    /**
     * 广告错误回调
     *
     * @param nativeADDataRef
     * @param error
     */
    @Override
    public void onADError(NativeADDataRef nativeADDataRef, AdError error) {
        listener.onADError(error);
    }


}
