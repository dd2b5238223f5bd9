/*
 * Interstitial slot that loads one template native ad through ExpressAdLoader and shows it centred
 * in an AdDialog. The constructor sizes the ad by the current orientation and creates the loader,
 * and load() requests a single ad. When the ad arrives, the previous dialog is dismissed and a new
 * one is shown holding the ad view. The loader then renders it, and the render outcome, clicks and
 * closing are reported to the MosInterAdListener.
 */
package com.elvitro.adslib.interstitial;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.elvitro.adslib.MosInterAdListener;
import com.elvitro.adslib.util.AdDialog;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * 调用模板原生广告，并以插屏对话框展示
 */

public class TemplateInterstitialAd extends AdSlotBase {


    private ExpressAdLoader loader;
    private MosInterAdListener listener;
    private Activity activity;
    /**
     * The dialog shown for the latest ad; null before the first load and after the ad is closed.
     */
    AdDialog dialog;

    public TemplateInterstitialAd(final Activity activity, String unit_id, MosInterAdListener listener) {
        this.listener = listener;
        this.activity = activity;
        dialog = null;
        Log.d("AdsLog", "MosTemplateInterstitialAD  unit_id:" + unit_id);
        // getAdSize reads the activity field, so the field must be assigned above before this
        // call.
        loader = new ExpressAdLoader(activity, unit_id, getAdSize(), new ExpressAdListener() {
            @Override
            public void onNoAD(AdError error) {
                listener.onADError(error);
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> ads) {
                // ExpressAdLoader sends empty results to onNoAD, so index 0 exists here; any
                // further ads in the list are not shown.
                NativeExpressADView ad  = ads.get(0);

                // A dialog from an earlier load is dismissed first, so only one is tracked at a
                // time.
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }

                int orientation = TemplateInterstitialAd.this.activity.getResources().getConfiguration().orientation;
                LinearLayout llContentView = new LinearLayout(TemplateInterstitialAd.this.activity);
                LinearLayout.LayoutParams subContainerParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                llContentView.setOrientation(orientation);

                subContainerParams.setMargins(0, 0, 0, 0);

                llContentView.setLayoutParams(subContainerParams);
                llContentView.setGravity(Gravity.CENTER);

                // The ad view wraps its content and is centred inside the full-size container.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER;
                ad.setLayoutParams(params);
                llContentView.addView(ad);


                dialog = new AdDialog(TemplateInterstitialAd.this.activity);
                dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
                // The four zeros are passed as the spacing around the container view.
                dialog.setView(llContentView, 0, 0, 0, 0);


                // The dialog is shown here, before ExpressAdLoader calls render() on the ad;
                // onADShow comes later, from onRenderSuccess.
                dialog.show();

            }

            @Override
            public void onRenderFail(NativeExpressADView ad) {
                // Render failure is reported with code 800, while the template custom slot uses
                // 801.
                listener.onADError(new AdError(800,"MosTemplateInterstitialAD onRenderFail"));
            }

            @Override
            public void onRenderSuccess(NativeExpressADView ad) {
                listener.onADShow();
            }

            @Override
            public void onADExposure(NativeExpressADView ad) {

            }

            @Override
            public void onADClicked(NativeExpressADView ad) {
                listener.onADClick();
            }

            @Override
            public void onADClosed(NativeExpressADView ad) {
                // Closing the ad also dismisses and clears the dialog before the listener hears of
                // it.
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
                listener.onADClose();
            }

            @Override
            public void onADLeftApplication(NativeExpressADView ad) {

            }

            @Override
            public void onADOpenOverlay(NativeExpressADView ad) {

            }

            @Override
            public void onADCloseOverlay(NativeExpressADView ad) {

            }
        });

    }

    /**
     * Example: in portrait the size is MATCH_PARENT wide by WRAP_CONTENT high; in landscape the
     * width becomes 300 and the height stays WRAP_CONTENT.
     */
    private ADSize getAdSize() {
        // 此处设置原生广告视图大小
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;

        int landscapeDialogWidth = 300;
        int orientation = activity.getResources().getConfiguration().orientation;
        if (Configuration.ORIENTATION_LANDSCAPE == orientation) {
            //横屏
            width = landscapeDialogWidth;
        }

        return new ADSize(width, height);
    }


    @Override
    public void load() {
        // Requests a single ad, since only the first one is shown.
        loader.loadAd(1);
    }


}
