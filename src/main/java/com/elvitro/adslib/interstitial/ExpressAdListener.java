/*
 * Callback class whose methods all have empty bodies, so a caller subclasses it and overrides only
 * the events it needs. ExpressAdLoader forwards each SDK express-ad event to the method of the
 * same name here.
 */
package com.elvitro.adslib.interstitial;

import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;

public class ExpressAdListener {
    private static final String TAG = "AdsLog";

    public void onNoAD(AdError error){

    }
    public void onADLoaded(List<NativeExpressADView> ads){

    }
    public void onRenderFail(NativeExpressADView ad){

    }
    public void onRenderSuccess(NativeExpressADView ad){

    }
    public void onADExposure(NativeExpressADView ad){

    }
    public void onADClicked(NativeExpressADView ad){

    }
    public void onADClosed(NativeExpressADView ad){

    }
    public void onADLeftApplication(NativeExpressADView ad){

    }
    public void onADOpenOverlay(NativeExpressADView ad){

    }
    public void onADCloseOverlay(NativeExpressADView ad){

    }
}
