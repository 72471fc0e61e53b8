package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.listener.IAdListener;

/**
 * Stand-in for the vivo ad SDK's interstitial (an ad service, not served): a load reports the ad
 * ready and a show reports it shown, each later on the main thread. The latest listener is kept in
 * lastListener, where a test plays the user and the ad network (close, no fill).
 */
public class VivoInterstitialAd {
    public static IAdListener lastListener;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final IAdListener listener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.listener = listener;
        lastListener = listener;
    }

    public void load() {
        main.post(listener::onAdReady);
    }

    public void showAd() {
        main.post(listener::onAdShow);
    }
}
