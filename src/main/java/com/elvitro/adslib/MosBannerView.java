/*
 * A BannerView subclass that fills in the app id and unit id from the shared configuration, using
 * the banner slot's general-type position. Callers supply only the activity and the size.
 */
package com.elvitro.adslib;

import android.app.Activity;
import android.util.Log;

import com.elvitro.adslib.util.AdConfig;
import com.elvitro.adslib.util.AdConstants;
import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.BannerView;

public class MosBannerView extends BannerView {

    public MosBannerView(Activity activity, ADSize size){
        super(activity, size, AdConfig.getApp(AdConstants.APP).appId, AdConfig.getApp(AdConstants.APP).getSlot(AdConstants.BANNER).getPosition(AdConstants.GENERAL_TYPE).unitId);

        // Repeats both lookups only to log the ids that were passed to the superclass.
        Log.d("AdsLog","MosBannerView appid:"
                +AdConfig.getApp(AdConstants.APP).appId + ", unit_id:" + AdConfig.getApp(AdConstants.APP).getSlot(AdConstants.BANNER).getPosition(AdConstants.GENERAL_TYPE).unitId);

    }
}
