package com.elvitro.adslib;

/**
 * A failure of the library or of the config server: code 0 means success.
 */
public class MosError {

    private final int errorCode;
    private final String errorMsg;

    /**
     * Codes 1012 to 1014 are this library's own, and any other nonzero code is the server's.
     */
    public MosError(int code, String msg) {
        this.errorCode = code;
        this.errorMsg = msg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
