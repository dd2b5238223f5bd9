/*
 * Template-style custom ad slot. It converts the caller's MosTADSize into an SDK ADSize, loads
 * template native ads through ExpressAdLoader, and translates that loader's callbacks into
 * MosCustomADListener calls. show(cnt) only starts the load. The views reach the listener in
 * onADLoaded, and the later render outcome arrives as onADShow or as error 801.
 */
package com.elvitro.adslib.custom;

import android.app.Activity;
import android.view.View;

import com.elvitro.adslib.MosCustomADListener;
import com.elvitro.adslib.MosTADSize;
import com.elvitro.adslib.interstitial.ExpressAdListener;
import com.elvitro.adslib.interstitial.ExpressAdLoader;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

/**
 * 模板方式 调用模板原生广告
 */

public class TemplateCustomAd extends CustomBase {
    private ADSize adSize;
    private ExpressAdLoader loader;

    public TemplateCustomAd(final Activity activity, String placementId, String unitId, MosTADSize size, MosCustomADListener listener) {
        super(activity, placementId, unitId, listener);
        adSize = new ADSize(size.getWidth(), size.getHeight());
        // The anonymous callbacks use the constructor's listener parameter, the same object stored
        // in the base class field.
        loader = new ExpressAdLoader(activity, unitId, adSize, new ExpressAdListener() {

            @Override
            public void onNoAD(AdError error) {
                listener.onADError(error);
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> adList) {
                // ExpressAdLoader reports an empty result through onNoAD, so this list holds at
                // least one view; the views are passed on as they are, since each is already a
                // View.
                int cnt = adList.size();
                List<View> viewList = new ArrayList<View>();
                for (int n = 0; n < cnt; n++) {
                    viewList.add(adList.get(n));
                }
                listener.onLoadViews(viewList);
            }

            @Override
            public void onRenderFail(NativeExpressADView view) {
                listener.onADError(new AdError(801, "MosTemplateCustom onRenderFail"));
            }

            // Fires once per rendered view, so loading two ads can produce two onADShow calls.
            @Override
            public void onRenderSuccess(NativeExpressADView view) {
                listener.onADShow();
            }

            // Exposure, leaving the app and the overlay events are received here but not passed
            // on.
            @Override
            public void onADExposure(NativeExpressADView view) {

            }

            @Override
            public void onADClicked(NativeExpressADView view) {
                listener.onADClick();
            }

            @Override
            public void onADClosed(NativeExpressADView view) {
                listener.onADClose();
            }

            @Override
            public void onADLeftApplication(NativeExpressADView view) {

            }

            @Override
            public void onADOpenOverlay(NativeExpressADView view) {

            }

            @Override
            public void onADCloseOverlay(NativeExpressADView view) {

            }
        });
    }



    @Override
    public void show( int cnt){
        loader.loadAd(cnt);
    }

}
