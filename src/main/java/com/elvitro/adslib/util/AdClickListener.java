package com.elvitro.adslib.util;

/**
 * A click on an AdDialog that none of its views took.
 */
public interface AdClickListener {
    /**
     * Called only on the lift of a touch, and AdDialog then consumes that event.
     */
    void onAdClick();
}
