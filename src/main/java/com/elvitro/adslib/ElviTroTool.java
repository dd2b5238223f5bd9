/*
 * Bootstraps the library. Credentials go into static AdConfig fields, either set directly by
 * setMosKey or read from the app manifest's meta-data in init. init then sends them to the server
 * and reports the parsed result to the caller's listener. Because the fields are shared statics,
 * values set by setMosKey carry into init and stop the manifest lookup for those fields. Calling
 * setMosKey before init therefore overrides the manifest.
 */
package com.elvitro.adslib;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.elvitro.adslib.util.AdConfig;
import com.elvitro.adslib.util.NetRequest;
import com.elvitro.adslib.util.ResponseParser;

public class ElviTroTool {


    /**
     * Stores the values as given. init later replaces only those fields that still equal the empty
     * string.
     */
    public static void setMosKey(String appId,String secretKey,String channel){
        AdConfig.appId = appId;
        AdConfig.secretKey = secretKey;
        AdConfig.channel = channel;
    }

    /**
     * Each failure is reported through adListener.onFail and ends the flow, so no request is sent.
     * Success is reported only after the server body parses with error code 0.
     */
    public static void init(Activity activity, final ElviTroListener adListener){

        AdConfig.packageName = activity.getPackageName();

        try {
             ApplicationInfo appInfo = activity.getPackageManager().getApplicationInfo(AdConfig.packageName, PackageManager.GET_META_DATA);


             // A null field is left untouched, because "".equals(null) is false.
             if("".equals(AdConfig.appId)){
                 AdConfig.appId =  appInfo.metaData.get("ElviTroAppId").toString();
             }

            if("".equals(AdConfig.secretKey)){
                AdConfig.secretKey =  appInfo.metaData.get("ElviTroSecretKey").toString();
            }

            if("".equals(AdConfig.channel)){
                AdConfig.channel =  appInfo.metaData.get("ElviTroChannel").toString();
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            adListener.onFail(new MosError(1010,"mos本地 未能获取到MosAdsAppId或MosAdsSecretKey或MosAdsChannel"));
            return;
        }catch (Exception e){
            e.printStackTrace();
            adListener.onFail(new MosError(1011,"mos本地 未能获取到MosAdsAppId或MosAdsSecretKey或MosAdsChannel"));
            return;
        }

        Log.d("AdsLog","ElviTroTool Info："+"NetVer:"+AdConfig.netVersion);
        AdConfig.init(activity);

        Log.d("AdsLog","MosNet.requestAdsInfo ："+"mappid:"+AdConfig.appId+", msecretKey:***" + ", mch:"+ AdConfig.channel);

        // The anonymous listener runs when the request completes and forwards the outcome to the
        // caller's adListener.
        NetRequest.requestAdsInfo(AdConfig.appId, AdConfig.channel, AdConfig.netVersion, AdConfig.packageName, AdConfig.secretKey, new NetListener() {
            @Override
            public void onFail(MosError err) {
                adListener.onFail(err);
            }

            @Override
            public void onSuccess(String body) {

                MosError err =  ResponseParser.parse(body);
                // Any non-zero code from ResponseParser is passed through unchanged to onFail.
                if(err.getErrorCode() != 0){
                    adListener.onFail(err);
                }else {
                    adListener.onSuccess();
                }
            }
        });

    }


}
