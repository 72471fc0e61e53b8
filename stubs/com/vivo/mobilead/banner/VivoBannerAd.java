package com.vivo.mobilead.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.listener.IAdListener;

/**
 * Stand-in for the vivo ad SDK's banner (an ad service, not served): the ad is a plain blue
 * 320x50 dp bar, reported ready later on the main thread.
 */
public class VivoBannerAd {
    private final View adView;

    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        float density = activity.getResources().getDisplayMetrics().density;
        adView = new View(activity);
        adView.setBackgroundColor(0xFF1E88E5);
        adView.setLayoutParams(new ViewGroup.LayoutParams((int) (320 * density), (int) (50 * density)));
        // Only onAdReady is ever called; vivo's banner also reports show, click, failure and
        // close.
        new Handler(Looper.getMainLooper()).post(listener::onAdReady);
    }

    public View getAdView() {
        return adView;
    }
}
