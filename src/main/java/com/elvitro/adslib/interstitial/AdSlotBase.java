package com.elvitro.adslib.interstitial;

/**
 * Base for interstitial slots; load() does nothing unless overridden.
 */
public class AdSlotBase {
    public void load() {
    }
}
