package com.vivo.unionsdk.open;

/**
 * Stand-in for vivo's union SDK set-up options (a sign-in service, not served): the stand-in
 * shows no privacy agreement, so the option changes nothing.
 */
public class VivoConfigInfo {
    public void setPassPrivacy(boolean passPrivacy) {
    }
}
