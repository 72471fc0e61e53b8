/*
 * Loads and shows an interstitial on each request and tracks its progress in state. show_ad posts
 * an Ad_interst_show runnable to the UI thread; showVivoInstAD builds a new ad, starts loading and
 * sets state to 1, shows the ad as soon as it is ready, and moves state to 2 on display or back to
 * 0 on failure or close, firing the matching one-shot callback.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class Ad_interst implements Ad_Interface {
    private static final String TAG = "qrj";

    static Ad_interst _interface = null;

    int state = 0;
    Runnable _fail_event;
    Runnable _close_event;

    public static Ad_interst get_interface() {
        if (null == _interface) {
            _interface = new Ad_interst();
        }

        return _interface;
    }

    @Override
    public String get_ad_id() {
        return "e225e5f85ee64a49b8b2578612b175e7";
    }

    /**
     * Nothing is preloaded; all work happens per show.
     */
    @Override
    public void init_ad(AppActivity activity) {

    }

    @Override
    public void show_ad(AppActivity activity) {
        // Posted to the UI thread with this instance and the activity.
        activity.runOnUiThread(new Ad_interst_show(this, activity));
    }

    @Override
    public void close_ad(AppActivity activity) {

    }

    @Override
    public void set_fail_event(Runnable event) {
        _fail_event = event;
    }

    /**
     * Runs the failure callback at most once per registration, then clears it.
     */
    private void do_fail_event() {
        if (_fail_event != null) {
            _fail_event.run();
            _fail_event = null;
        }
    }

    @Override
    public void set_close_event(Runnable event) {
        _close_event = event;
    }

    private void do_close_event() {
        if (_close_event != null) {
            _close_event.run();
            _close_event = null;
        }
    }

    @Override
    public int get_state() {
        return state;
    }

    private VivoInterstitialAd mVivoInterstitialAd;

    /**
     * Each call builds a new ad object and replaces mVivoInterstitialAd. The ad is shown as soon as
     * it is ready.
     */
    final void showVivoInstAD(AppActivity activity) {
        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(get_ad_id());

        final InterstitialAdParams adParams = builder.build();
        mVivoInterstitialAd =
                new VivoInterstitialAd(activity, adParams, new IAdListener() {
                    @Override
                    public void onAdReady() {
                        // Reads the field rather than a local, so it shows whichever ad object was
                        // assigned last.
                        mVivoInterstitialAd.showAd();
                    }

                    @Override
                    public void onAdShow() {
                        // Clearing the fail callback on show keeps a later error from firing it
                        // for this request.
                        _fail_event = null;
                        state = 2;
                    }

                    @Override
                    public void onAdClick() {
                    }

                    @Override
                    public void onAdFailed(VivoAdError vivoAdError) {
                        Log.e("test", "vivoAdError " + vivoAdError.getErrorMsg());

                        do_fail_event();
                        state = 0;
                    }

                    @Override
                    public void onAdClosed() {
                        do_close_event();
                        state = 0;
                    }
                });
        mVivoInterstitialAd.load();
        // Set after the load is requested; the listener later moves it to 2 on show, or to 0 on
        // failure or close.
        state = 1;
    }
}
