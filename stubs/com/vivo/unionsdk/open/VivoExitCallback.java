package com.vivo.unionsdk.open;

/** Stand-in for vivo's union SDK exit callback (a sign-in service, not served). */
public interface VivoExitCallback {
    void onExitConfirm();

    void onExitCancel();
}
