package com.vivo.mobilead.video;

/**
 * Stand-in for the vivo ad SDK's rewarded video request (an ad service, not served): the stand-in's ads are the
 * same whatever the position id.
 */
public class VideoAdParams {
    public static class Builder {
        public Builder(String positionId) {
        }

        public VideoAdParams build() {
            return new VideoAdParams();
        }
    }
}
