package com.elvitro.adslib.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * The keys of this app and the config the server answered with.
 */
public class AdConfig {

    public static String appId = "";
    public static String secretKey = "";
    public static String channel = "";
    public static String packageName = "";
    /**
     * Sent to the server as a query field and also part of the signed string.
     */
    public static String netVersion = "1";

    /**
     * Address of the ad config server, from the manifest meta-data ElviTroServer.
     */
    static String serverUrl = "";

    private static Map<String, AdApp> apps;

    static {
        // Starts with the two empty default apps before any config arrives.
        setApps(new HashMap<String, AdApp>());
    }

    public static void init(Activity activity) {
        try {
            // A missing package keeps the previous serverUrl, and a missing key gives the empty
            // default.
            serverUrl = activity.getPackageManager().getApplicationInfo(activity.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString("ElviTroServer", "");
        } catch (PackageManager.NameNotFoundException e) {
            Log.d("AdsLog", "AdConfig no ElviTroServer: " + e);
        }
    }

    /**
     * The main app and the GDT platform are always there, empty until the config names them;
     * any other app is null when the config lacks it.
     */
    static void setApps(Map<String, AdApp> newApps) {
        // Makes getApp non-null for these two names, which the banners and the video call with no
        // null check.
        for (String name : new String[]{AdConstants.APP, AdConstants.PLATFORM_GDT}) {
            if (!newApps.containsKey(name)) {
                newApps.put(name, new AdApp());
            }
        }
        // The whole map is swapped at once, so a new config is never merged with the previous one.
        apps = newApps;
    }

    public static AdApp getApp(String name) {
        return apps.get(name);
    }
}
