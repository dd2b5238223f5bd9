/*
 * Interstitial slot that loads one native ad from the GDT SDK and shows it in
 * NativeInterstitialDialog. The constructor creates the SDK loader only when the app key is valid.
 * load() either requests an ad or reports error 1015. The SDK answers through the callbacks below,
 * which forward errors to the listener.
 */
package com.elvitro.adslib.interstitial;

import android.app.Activity;
import android.util.Log;

import com.elvitro.adslib.MosInterAdListener;
import com.elvitro.adslib.util.AdApp;
import com.elvitro.adslib.util.AdConfig;
import com.elvitro.adslib.util.AdConstants;
import com.qq.e.ads.nativ.NativeAD;
import com.qq.e.ads.nativ.NativeADDataRef;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

/**
 * 调用原生广告，并以插屏对话框展示
 */

public class NativeInterstitialAd extends AdSlotBase  implements NativeAD.NativeAdListener {


    /**
     * The ad last shown, kept from the most recent successful load.
     */
    private NativeADDataRef adData;
    private NativeAD nativeAd ;
    private MosInterAdListener listener;
    private Activity activity;

    public NativeInterstitialAd(final Activity activity, String unit_id, MosInterAdListener listener) {
        Log.d("AdsLog", "MosNativeInterstitialAD  unit_id:" + unit_id);
        this.listener = listener;
        this.activity = activity;
        AdApp mAdApp = AdConfig.getApp(AdConstants.PLATFORM_GDT);
        if (mAdApp.isAppsKeyValid()) {
            Log.d("AdsLog", "MosNativeInterstitialAD appid:" + mAdApp.appId + ", unit_id:" + unit_id);
            nativeAd = new NativeAD(this.activity, mAdApp.appId, unit_id, this);
        } else {
            nativeAd  = null;
        }
    }


    @Override
    public void load() {

        if( nativeAd  != null ) {
            List<String> adCategories = new ArrayList<String>();
            // An empty category list is set before each request.
            nativeAd.setCategories(adCategories);
            // Requests exactly one ad, matching the single ad that onADLoaded shows.
            nativeAd.loadAD(1);
        }else{
            AdError error = new AdError(1015,"MosNativeInterstitialAD isAppsKeyValid false 没有广告id,不显示广告");
            listener.onADError(error);
        }
    }

    /**
     * 广告加载成功回调
     *
     * @param ads 加载的广告列表
     */
    @Override
    public void onADLoaded(List<NativeADDataRef> ads) {
        if (ads.size() > 0) {
            adData = ads.get(0);
            // Only the first ad is used, and onADShow is reported right after the dialog is asked
            // to show, with no separate render step.
            NativeInterstitialDialog.show(activity, adData, listener);
            listener.onADShow();
        } else {
            Log.i("AD_DEMO", "NOADReturn");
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
        // SDK errors, whether no ad or an ad-level error, reach the listener as onADError with the
        // SDK's AdError.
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
