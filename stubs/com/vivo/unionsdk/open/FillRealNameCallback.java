package com.vivo.unionsdk.open;

/** Stand-in for vivo's union SDK real-name callback (a sign-in service, not served). */
public interface FillRealNameCallback {
    void onRealNameStatus(int status);
}
