package com.vivo.mobilead.unified.base;

/**
 * Stand-in for the vivo ad SDK's request (an ad service, not served): the stand-in's ads are the
 * same whatever the position id.
 */
public class AdParams {
    public static class Builder {
        public Builder(String positionId) {
        }

        // The stand-in's ads play no video.
        public Builder setVideoPolicy(int policy) {
            return this;
        }

        public AdParams build() {
            return new AdParams();
        }
    }
}
