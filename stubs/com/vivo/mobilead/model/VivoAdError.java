package com.vivo.mobilead.model;

/** Stand-in for the vivo ad SDK's error of its older ads (an ad service, not served). */
public class VivoAdError {
    private final int code;
    private final String errorMsg;

    public VivoAdError(int code, String errorMsg) {
        this.code = code;
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    @Override
    public String toString() {
        return code + ": " + errorMsg;
    }
}
