package com.vivo.mobilead.video;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.video.VideoAdListener;

/**
 * Stand-in for the vivo ad SDK's rewarded video (an ad service, not served): a load reports the
 * video loaded and a show reports it started, each later on the main thread. The latest listener
 * is kept in lastListener, where a test plays the user and the ad network (reward, close, no fill).
 */
public class VivoVideoAd {
    public static VideoAdListener lastListener;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final VideoAdListener listener;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.listener = listener;
        lastListener = listener;
    }

    public void loadAd() {
        main.post(listener::onAdLoad);
    }

    public void showAd(Activity activity) {
        main.post(listener::onVideoStart);
    }
}
