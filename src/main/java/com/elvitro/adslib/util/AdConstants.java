package com.elvitro.adslib.util;

/**
 * Names used in the config server's answer: apps, slots and position types.
 */
public class AdConstants {

    // apps
    public static final String APP = "app";
    /**
     * The app whose keys MosVideoParam is read from.
     */
    public static final String VIDEO_APP = "video";
    public static final String PLATFORM_GDT = "gdt";

    // slots of an app
    public static final String BANNER = "banner";
    public static final String INTERSTITIAL = "interstitial";
    public static final String CUSTOM = "custom";
    public static final String REWARD_VIDEO = "rewardvideo";

    // position types
    public static final String GENERAL_TYPE = "general";
    public static final String NATIVE_TYPE = "native";
    /**
     * Capital T matters, because position types are compared with equals and so case-sensitively.
     */
    public static final String TEMPLATE_TYPE = "Template";
    public static final String NATIVE_CUSTOM_TYPE = "native_custom";
    /**
     * A type holding TEMPLATE_CHARS.charAt(0) is a template type; no other type holds it.
     */
    public static final String TEMPLATE_CHARS = "T";
}
