package com.elvitro.adslib.banner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.elvitro.adslib.MosBannerADListener;

/**
 * Base for banner slots: holds the host activity, the unit id, the container the banner is put in
 * and the listener that every event is handed to.
 */
public class BannerBase {

    protected Activity activity;
    protected String unitId;
    protected ViewGroup container;
    protected MosBannerADListener listener;

    public BannerBase(Activity activity, String unitId, ViewGroup container, MosBannerADListener listener) {
        this.activity = activity;
        this.unitId = unitId;
        this.container = container;
        this.listener = listener;
    }

    /**
     * Only makes the container visible; subclasses load the ad here.
     */
    public void show() {
        container.setVisibility(View.VISIBLE);
    }

    public void hide() {
        container.setVisibility(View.GONE);
    }

    /**
     * Does nothing here, so a banner without a close button ignores the flag.
     */
    public void setShowClose(boolean flag) {
    }

    public void destroy() {
        // Only empties the container, which keeps its visibility; hide() is separate.
        container.removeAllViews();
    }
}
