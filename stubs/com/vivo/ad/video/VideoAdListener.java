package com.vivo.ad.video;

/** Stand-in for the vivo ad SDK's rewarded video listener (an ad service, not served). */
public interface VideoAdListener {
    void onAdLoad();

    void onFrequency();

    void onRequestLimit();

    void onAdFailed(String cause);

    void onVideoCached();

    void onVideoStart();

    void onVideoCompletion();

    void onVideoClose(int cause);

    void onVideoCloseAfterComplete();

    void onVideoError(String cause);

    void onNetError(String cause);

    void onRewardVerify();
}
