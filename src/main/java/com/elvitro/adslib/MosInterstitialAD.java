/*
 * Chooses an interstitial implementation once, in the constructor, from the interstitial slot's
 * position type. The caller's listener is handed to that implementation directly, so its events go
 * straight to the caller. show is the only entry point afterwards. When no implementation exists,
 * show reports error 1015 through the same listener.
 */
package com.elvitro.adslib;

import android.app.Activity;
import android.util.Log;

import com.elvitro.adslib.interstitial.AdSlotBase;
import com.elvitro.adslib.interstitial.NativeInterstitialAd;
import com.elvitro.adslib.interstitial.TemplateInterstitialAd;
import com.elvitro.adslib.util.AdConfig;
import com.elvitro.adslib.util.AdConstants;
import com.elvitro.adslib.util.AdPosition;
import com.qq.e.comm.util.AdError;

public class MosInterstitialAD {

    private MosInterAdListener mAdListener;
    private Activity mAct;
    private AdSlotBase mInterAD;
    private final static String TAG = "AdsLog";

    public MosInterstitialAD(Activity act, MosInterAdListener listener) {
        Log.d(TAG, "MosInterstitialAD ");
        this.mAdListener =  listener;
        this.mAct = act;

        mInterAD = null;

        AdPosition adPosition = AdConfig.getApp(AdConstants.APP).getSlot(AdConstants.INTERSTITIAL).getPosition();
        // An invalid position is only logged here. The failure shows up later, when show reports
        // error 1015.
        if (adPosition.isValid()) {
            // Only native and template types are supported; general-type positions fall through
            // and leave mInterAD null.
            if (adPosition.type.equals(AdConstants.NATIVE_TYPE)) {
                mInterAD = new NativeInterstitialAd(act, adPosition.unitId, mAdListener);
            } else if (adPosition.type.equals(AdConstants.TEMPLATE_TYPE)) {
                mInterAD = new TemplateInterstitialAd(mAct, adPosition.unitId, mAdListener);
            } else {
                Log.d(TAG, "MosInterstitialAD can't render " + " type:" + adPosition.type);
            }
        }else{
            Log.d(TAG, "MosInterstitialAD isPosValid() == false "+ " unit_id:" + adPosition.unitId);
        }

    }

    /**
     * 显示插屏广告
     */
    public void show() {
        if(mInterAD != null) {
            // Starts a load on the slot object; the listener given to the slot receives the
            // results.
            mInterAD.load();
        }else{
            AdError adError = new AdError(1015, "MosInterstitialAD 没有广告id,不显示广告");
            // mAdListener is dereferenced here, so a null listener passed to the constructor fails
            // at this point.
            mAdListener.onADError(adError);
        }
    }
}
