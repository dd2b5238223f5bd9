/*
 * Runs a top banner and on-demand interstitials for one Unity activity, with all state held in
 * static fields. init stores the activity and starts SDK setup, and only the success callback adds
 * the banner window and builds the banner object. mContext must therefore be set by init before
 * showInterstitial or onDestroy run. The banner is first shown 10 s after it is built, and again
 * 15 s after each no-ad report. showInterstitial builds a new interstitial on the UI thread for
 * four known ids, and onDestroy undoes the banner setup.
 */
package com.talviria.android.utils;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.elvitro.adslib.ElviTroListener;
import com.elvitro.adslib.ElviTroTool;
import com.elvitro.adslib.MosBannerAD;
import com.elvitro.adslib.MosBannerADListener;
import com.elvitro.adslib.MosError;
import com.elvitro.adslib.MosInterAdListener;
import com.elvitro.adslib.MosInterstitialAD;
import com.qq.e.comm.util.AdError;

public class Ads {
    // 常量
    static String TAG = "crazyAds";
    /**
     * Set by init and never cleared here; the banner, interstitial and window-manager calls all
     * read it.
     */
    static XUnityActivity mContext;

    // banner
    static MosBannerAD mBannerAd = null;
    /**
     * The window view added in initBannerAd, kept so onDestroy can remove that same view.
     */
    static RelativeLayout mBannerShowArea = null;

    // 初始化
    public static void init(XUnityActivity mActivity){
        // Stored before SDK setup starts, because the success callback builds both ad types from
        // it.
        mContext = mActivity;
        // The ad objects read the config that ElviTroTool.init asks for, so they are built once it
        // has come.
        ElviTroTool.init(mActivity, new ElviTroListener() {
            @Override
            public void onSuccess() {
                initBannerAd();
                initInterstitial();
            }

            @Override
            public void onFail(MosError error) {
                Log.d(TAG, "ElviTroTool init onFail, " + error.getErrorCode() + ", " + error.getErrorMsg());
            }
        });
    }

    private static void initBannerAd() {
        // add a new layout with addView
        RelativeLayout bannerShowArea = new RelativeLayout(mContext.getApplicationContext());
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Pins the banner window to the top centre, sized to its content.
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        // The window never takes key focus, so key input keeps going to the activity underneath
        // it.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        WindowManager mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        // Must run on the UI thread; ElviTroTool.init answers on it.
        mWindowManager.addView(bannerShowArea, params);
        mBannerShowArea = bannerShowArea;
        // show banner
        mBannerAd = new MosBannerAD(mContext, bannerShowArea, new MosBannerADListener() {

            @Override
            public void onNoAD(AdError error) {
                Log.d(TAG, "onNoAD, " + error.getErrorCode() + ", " + error.getErrorMsg());
                // 请求广告失败，请重新拉取再刷
                new Handler().postDelayed(new Runnable(){
                    @Override
                    public void run() {
                        if (mBannerAd != null) {
                            mBannerAd.show();
                        }
                    }
                }, 15000);
            }

            @Override
            public void onADReceiv() {
                Log.d(TAG, "banner: onADReceiv");
            }

            @Override
            public void onADClosed() {
                Log.d(TAG, "banner: onADClosed");
            }
        });
        // The first show waits 10 s after the banner is built; this Handler uses the current
        // thread's looper, the UI thread per the note above.
        new Handler().postDelayed(new Runnable(){
            @Override
            public void run() {
                if (mBannerAd != null) {
                    mBannerAd.show();
                }
            }
        }, 10000);
    }

    private static void initInterstitial() {
    }

    public static void showInterstitial(String id) {
        Log.d(TAG, "showInterstitial, " + id);
        // Only these four ids show an ad; any other id, including null since equals is called on
        // the constants, is just logged.
        if ("intervalloadingshow".equals(id) ||
            "intervalherodeadshow".equals(id) ||
            "intervalmenuclick".equals(id) ||
            "intervalunlockclick".equals(id)) {
            // Posts to the UI thread, so a caller on any thread gets the ads built and shown
            // there.
            mContext.runOnUiThread(new Runnable(){
                @Override
                public void run() {
                    // A new interstitial is built on every matching call, and no reference to it
                    // is kept once run returns.
                    MosInterstitialAD mInterAd = new MosInterstitialAD(mContext, new MosInterAdListener() {
                        @Override
                        public void onADError(AdError paramAdError) {
                            Log.d(TAG, "inter: onADError, " + paramAdError.getErrorMsg());
                        }
                        @Override
                        public void onADShow() {
                            Log.d(TAG, "inter: onADShow");
                        }
                        @Override
                        public void onADClose() {
                            Log.d(TAG, "inter: onADClose");
                        }
                        @Override
                        public void onADClick() {
                            Log.d(TAG, "inter: onADClick");
                        }
                    });
                    if (mInterAd != null) {
                        mInterAd.show();
                    }
                    // The banner is shown again right after each interstitial request, whether or
                    // not that interstitial succeeds.
                    if (mBannerAd != null) {
                        mBannerAd.show();
                    }
                }
            });
        }
    }

    public static void onStart() {
    }

    public static void onStop() {

    }

    public static void onPause() {

    }

    public static void onResume() {

    }

    /**
     * Destroys the banner and clears the field, so a pending show does nothing, and removes its window.
     */
    public static void onDestroy() {
        if (mBannerAd != null) {
            mBannerAd.destroy();
            mBannerAd = null;
        }
        // If SDK setup never succeeded, both fields are still null and nothing is released.
        if (mBannerShowArea != null) {
            ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).removeView(mBannerShowArea);
            mBannerShowArea = null;
        }
    }
}
