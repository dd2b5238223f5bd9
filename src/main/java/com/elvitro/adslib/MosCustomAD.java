/*
 * Builds a custom ad for a named space. The space string is the key for finding the position
 * within the custom slot, and the position's type picks a native or a template implementation.
 * load then asks that implementation to show the requested number of ads. It does nothing when no
 * implementation was created.
 */
package com.elvitro.adslib;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.elvitro.adslib.custom.CustomBase;
import com.elvitro.adslib.custom.NativeCustomAd;
import com.elvitro.adslib.custom.TemplateCustomAd;
import com.elvitro.adslib.util.AdConfig;
import com.elvitro.adslib.util.AdConstants;
import com.elvitro.adslib.util.AdPosition;

public class MosCustomAD {

    private final Activity mAct;
    private final static String TAG = "AdsLog";

    private CustomBase mIAD = null;

    private ViewGroup mContainer;

    public MosCustomAD(Activity act, String space, String adStyle, MosTADSize size, MosCustomADListener madlistener) {
        this.mAct = act;

        AdPosition adPosition = AdConfig.getApp(AdConstants.APP).getSlot(AdConstants.CUSTOM).getPosition(space);
        if (adPosition.isValid()){
            // Native is tested first, by exact match, so a native type that also contains the
            // template character still becomes a NativeCustomAd.
            if(adPosition.type.equals(AdConstants.NATIVE_CUSTOM_TYPE)){
                Log.d(TAG, "MosCustomAD ADSPOS_TYPE_NATIVE create "+" unit_id:" + adPosition.unitId);
                mIAD = new NativeCustomAd(mAct, space, adPosition.unitId,adStyle, madlistener);
            }else if(adPosition.type.indexOf(AdConstants.TEMPLATE_CHARS.charAt(0)) >= 0){
                Log.d(TAG, "MosCustomAD ADSPOS_TYPE_TEMPLATE create "+" unit_id:" + adPosition.unitId);
                mIAD = new TemplateCustomAd(mAct, space, adPosition.unitId, size,madlistener);
            }else{
                Log.d(TAG, "MosCustomAD can't " +" type:" + adPosition.type);
            }
        }else{
            // Nothing is created and the listener is not called, so later load calls do nothing.
            Log.d(TAG, "MosCustomAD find() == false "+ " unit_id:" + adPosition.unitId+"，adStlye:"+space);
        }

    }

    /**
     * numAds is forwarded unchanged; no range check is made here.
     */
    public void load(int numAds){
        if(mIAD != null) {
            mIAD.show( numAds);
        }
    }

}
