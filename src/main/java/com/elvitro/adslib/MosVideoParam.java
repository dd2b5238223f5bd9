/*
 * Static helpers that expose the video app's credentials and its reward-video unit id. The values
 * are read from the shared configuration under VIDEO_APP and returned as a JSON string or as a
 * presence check.
 */
package com.elvitro.adslib;

import android.util.Log;

import com.elvitro.adslib.util.AdApp;
import com.elvitro.adslib.util.AdConfig;
import com.elvitro.adslib.util.AdConstants;
import com.elvitro.adslib.util.AdPosition;

import org.json.JSONException;
import org.json.JSONObject;

public class MosVideoParam {

    /**
     * Returns a JSON string with keys vId, vKey and vrUId. It returns "" when the video app or its
     * position is missing, or when serialization throws. JSONObject.put drops a key whose value is
     * null, so a null unitId yields JSON without vrUId.
     */
    public static String getVideoParam(){
        String ret = "";
        try {
            AdApp adApp = AdConfig.getApp(AdConstants.VIDEO_APP);
            if (adApp != null){
                AdPosition adPosition = adApp.getSlot(AdConstants.REWARD_VIDEO).getPosition();
                if (adPosition != null){
                    JSONObject vJson = new JSONObject();
                    vJson.put("vId", adApp.appId);
                    vJson.put("vKey", adApp.appKey);
                    vJson.put("vrUId", adPosition.unitId);
                    ret = vJson.toString();
                }
            }
            Log.d("AdsLog", "MosVideoParam getVideoParam :"+ret);
        } catch (JSONException err){
            err.printStackTrace();
            Log.d("AdsLog", "MosVideoParam getVideoParam JSONException error !!");
        }
        return ret;
    }

    /**
     * Stricter than getVideoParam. A position whose unitId is null or "" makes this false, even
     * though getVideoParam would still return JSON.
     */
    public static boolean hasVideoParam(){
        boolean bRet = false;
        AdApp adApp = AdConfig.getApp(AdConstants.VIDEO_APP);
        if (adApp != null){
            AdPosition adPosition = adApp.getSlot(AdConstants.REWARD_VIDEO).getPosition();
            if (adPosition != null && adPosition.unitId != null && !adPosition.unitId.isEmpty()){
                bRet = true;
            }
        }
        return bRet;
    }

    /**
     * Returns a fixed value without consulting the configuration; getRewardVideoID returns the
     * same value.
     */
    public static String getVideoAppID(){
        return "55706";
    }

    public static String getRewardVideoID(){
        return "55706";
    }
}
