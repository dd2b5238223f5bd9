package com.elvitro.adslib.util;

import org.json.JSONObject;

/**
 * Pairs an ad's JSON data with an enabled flag; both are public and reassignable.
 */
class AdInfo {
    /**
     * Ad data information
     */
    public JSONObject data;

    /**
     * Ad status
     * true - enabled
     * false - disabled
     */
    public boolean enabled;

    public AdInfo(JSONObject _data, boolean _enabled) {
        data = _data;
        enabled = _enabled;
    }
}
