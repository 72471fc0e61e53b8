package com.vivo.mobilead.banner;

/**
 * Stand-in for the vivo ad SDK's banner request (an ad service, not served): the stand-in's ads are the
 * same whatever the position id.
 */
public class BannerAdParams {
    public static class Builder {
        public Builder(String positionId) {
        }

        // The stand-in's banner never refreshes.
        public Builder setRefreshIntervalSeconds(int seconds) {
            return this;
        }

        public BannerAdParams build() {
            return new BannerAdParams();
        }
    }
}
