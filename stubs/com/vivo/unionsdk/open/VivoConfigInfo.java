package com.vivo.unionsdk.open;

/** Stand-in for vivo's union SDK set-up options (a sign-in service, not served). */
public class VivoConfigInfo {
    private boolean passPrivacy;

    public void setPassPrivacy(boolean passPrivacy) {
        this.passPrivacy = passPrivacy;
    }
}
