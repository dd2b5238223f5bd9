/*
 * Picks a banner implementation for the caller's container from the banner slot's configured
 * position type, then wraps it. The constructor makes the choice once. show, hide, setShowClose
 * and destroy then forward to the chosen BannerBase. Each of them does nothing when no
 * implementation was created: an invalid position, an unsupported type, or a template type.
 */
package com.elvitro.adslib;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.elvitro.adslib.banner.BannerBase;
import com.elvitro.adslib.banner.GeneralBanner;
import com.elvitro.adslib.banner.NativeBanner;
import com.elvitro.adslib.util.AdApp;
import com.elvitro.adslib.util.AdConfig;
import com.elvitro.adslib.util.AdConstants;
import com.elvitro.adslib.util.AdPosition;

public class MosBannerAD {

    private Activity mAct;
    private BannerBase mIAD = null;
    private ViewGroup mContainer;
    private final static String TAG = "AdsLog";

    public MosBannerAD(Activity act, ViewGroup container, MosBannerADListener mosBannerADListener) {
        this.mAct = act;
        this.mContainer = container;

        // A template position is swapped for the slot's fallback. If that fallback is itself a
        // template, the template branch below only logs, and mIAD stays null.
        AdApp adApp = AdConfig.getApp(AdConstants.APP);
        AdPosition adPosition = adApp.getSlot(AdConstants.BANNER).getPosition();
        if (adPosition.type.equals(AdConstants.TEMPLATE_TYPE)) {
            adPosition = adApp.getSlot(AdConstants.BANNER).getFallback(AdConstants.TEMPLATE_TYPE);
        }
        // An invalid position creates nothing and the listener is not called, so the caller just
        // gets no banner.
        if (adPosition.isValid()) {
            if (adPosition.type.equals(AdConstants.GENERAL_TYPE)) {
                mIAD = new GeneralBanner(mAct, adPosition.unitId, container, mosBannerADListener);
                Log.d(TAG, "MosBannerAD ADSPOS_TYPE_GENERAL create  unit_id:" + adPosition.unitId);
            } else if (adPosition.type.equals(AdConstants.NATIVE_TYPE)) {
                mIAD = new NativeBanner(mAct, adPosition.unitId, container, mosBannerADListener);
                Log.d(TAG, "MosBannerAD ADSPOS_TYPE_NATIVE create  unit_id:" + adPosition.unitId);
            } else if (adPosition.type.equals(AdConstants.TEMPLATE_TYPE)) {
                Log.d(TAG, "MosBannerAD ADSPOS_TYPE_TEMPLATE create  unit_id:" + adPosition.unitId);
            } else {
                Log.d(TAG, "MosBannerAD can't render " + " type:" + adPosition.type);
            }
        }else{
            Log.d(TAG, "MosBannerAD isPosValid() == false "+ " unit_id:" + adPosition.unitId);
        }

    }

    public void show(){
        if(mIAD != null) {
            mIAD.show();
        }
    }
    public void hide(){
        if(mIAD != null) {
            mIAD.hide();
        }
    }
    public void setShowClose(boolean flag){
        if(mIAD != null) {
            mIAD.setShowClose(flag);
        }
    }
    private void setRefresh(int der){

    }

    /**
     * Releases the banner if one was created.
     */
    public void destroy(){
        Log.d(TAG, "MosBannerBase destroy 5454 ");
        if(mIAD != null) {
            mIAD.destroy();
        }
    }

}
