/*
 * Static bridge that provides the method set a Unity plugin calls for ads. Most methods only log
 * their own name. The availability and initialization queries always report true, and the banner
 * calls do nothing. The only call that reaches an ad library is showInterstitial, which passes a
 * fixed placement name to Ads.showInterstitial.
 */
package com.valnezo.adk.axtensions.anity3d;

import android.util.Log;

import com.talviria.android.utils.Ads;

public class anityHelper
{
    static String TAG = "crazyUnityHelper";
    public static final String CALLBACK_INCENTIVIZED_COMPLETE = "incentivized_result_complete";
    public static final String LOCAL_CALLBACK_METHOD = "SetCallback";
    public static final String LOCAL_INCENTIVIZED_KLASS = "HZIncentivizedAd";

    public static void start(String publisherId, int flags)
    {
        Log.d(TAG, "start");
    }

    public static void fetchInterstitial()
    {
        Log.d(TAG, "fetchInterstitial");
    }

    /**
     * Always true, so callers never wait for a fetch; fetchInterstitial itself only logs.
     */
    public static boolean isInterstitialAvailable()
    {
        Log.d(TAG, "isInterstitialAvailable");
        return true;
    }

    public static void fetchIncentivized()
    {
        Log.d(TAG, "fetchIncentivized");
    }

    public static boolean isIncentivizedAvailable()
    {
        Log.d(TAG, "isIncentivizedAvailable");
        return true;
    }

    public static void forceTestDevice()
    {
        Log.d(TAG, "forceTestDevice");
    }

    public static void addTestDevice(String testDevice)
    {
        Log.d(TAG, "addTestDevice");
    }

    public static void hideDebugLogs()
    {
        Log.d(TAG, "hideDebugLogs");
    }

    public static void showDebugLogs()
    {
        Log.d(TAG, "showDebugLogs");
    }

    public static boolean isNetworkInitialized(String network)
    {
        Log.d(TAG, "isNetworkInitialized");
        return true;
    }

    public static void showBanner(String position, String admobSize, String facebookSize)
    {
    }

    public static void hideBanner()
    {
    }

    public static void destroyBanner()
    {
        Log.d(TAG, "destroyBanner");
    }

    /**
     * Returns an empty string whatever the banner state, since showBanner creates nothing.
     */
    public static String getBannerDimensions()
    {
        return "";
    }

    public static void showNetworkActivity()
    {
        Log.d(TAG, "showNetworkActivity");
    }

    /**
     * Both overloads end in the same call. The tag is only logged and never selects the placement.
     */
    public static void showInterstitial()
    {
        showInterstitial(null);
    }

    public static void showInterstitial(String tag)
    {
        Log.d(TAG, "showInterstitial, " + tag);
        Ads.showInterstitial("intervalunlockclick");
    }

    public static void showIncentivized()
    {
        showIncentivized(null);
    }

    /**
     * Only logs; no rewarded ad is shown and no completion callback is sent.
     */
    public static void showIncentivized(String tag)
    {
        Log.d(TAG, "showIncentivized, " + tag);
    }

    public static void showOfferWall()
    {
        Log.d(TAG, "showOfferWall");
    }

    /**
     * Returns false, so the back press is never reported as handled here.
     */
    public static boolean onBackPressed()
    {
        Log.d(TAG, "onBackPressed");
        return false;
    }
}
