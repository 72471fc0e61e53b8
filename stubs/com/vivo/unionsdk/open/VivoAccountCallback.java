package com.vivo.unionsdk.open;

/** Stand-in for vivo's union SDK account callback (a sign-in service, not served). */
public interface VivoAccountCallback {
    void onVivoAccountLogin(String openId, String authtoken, String d);

    void onVivoAccountLogout(int i);

    void onVivoAccountLoginCancel();
}
