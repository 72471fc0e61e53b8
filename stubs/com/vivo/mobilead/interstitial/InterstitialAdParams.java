package com.vivo.mobilead.interstitial;

/**
 * Stand-in for the vivo ad SDK's interstitial request (an ad service, not served): the stand-in's ads are the
 * same whatever the position id.
 */
public class InterstitialAdParams {
    public static class Builder {
        public Builder(String positionId) {
        }

        public InterstitialAdParams build() {
            return new InterstitialAdParams();
        }
    }
}
