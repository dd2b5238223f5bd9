/*
 * Base for custom ad slots that hold the activity, the placement and unit ids and the listener
 * that subclasses report to; show(cnt) here only logs, and subclasses override it to request cnt
 * ads.
 */
package com.elvitro.adslib.custom;

import android.app.Activity;
import android.util.Log;

import com.elvitro.adslib.MosCustomADListener;

public class CustomBase {

    protected Activity activity;

    protected MosCustomADListener listener;
    protected String unitId;
    protected String placementId;
    protected int loadCount = 10;

    public CustomBase(Activity activity, String placementId, String unitId, MosCustomADListener listener) {
        this.activity = activity;
        this.unitId = unitId;
        this.listener = listener;
        this.placementId = placementId;
    }

    public void show(int cnt) {
        Log.d("AdsLog", "MosCustomBase show ");
    }
}
