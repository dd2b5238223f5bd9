package com.elvitro.adslib;

/**
 * Answer of the config server. Every callback is empty by default; override only those needed.
 */
public class NetListener {

    public void onFail(MosError error) {
    }

    /**
     * body is the whole HTTP 200 answer read as UTF-8 text and not yet parsed.
     */
    public void onSuccess(String body) {
    }
}
