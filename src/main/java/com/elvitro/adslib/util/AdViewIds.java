package com.elvitro.adslib.util;

/**
 * Resource ids of an ad layout, looked up by name.
 */
public class AdViewIds {
    /**
     * Each field is 0 until it is filled from its resource name.
     */
    public int layoutId;
    public int closeId;
    public int exposureContainerId;
    public int clickContainerId;
    public int logoId;
    public int nameId;
    public int descId;
    public int posterId;
}
