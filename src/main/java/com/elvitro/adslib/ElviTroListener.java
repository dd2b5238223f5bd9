package com.elvitro.adslib;

/**
 * Result of ElviTroTool.init. Every callback is empty by default; override only those needed.
 */
public class ElviTroListener {

    /**
     * Gets the failing step's code, such as the server's own code or 1012 when the server cannot
     * be reached.
     */
    public void onFail(MosError error) {
    }

    public void onSuccess() {
    }
}
