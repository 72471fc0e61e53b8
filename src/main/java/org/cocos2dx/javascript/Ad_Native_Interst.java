/*
 * Manages a native express interstitial that is preloaded in the background and shown inside a
 * full-screen overlay. init_ad inflates the overlay once, hidden, and starts the first load; a
 * background thread waits one second and asks the SDK for an ad, and onAdReady parks the result in
 * ad_data. show_native moves that view into the container, makes the overlay visible and at once
 * starts preloading the next ad, while close_native empties the container and hides the overlay
 * again. state, ad_data and the one-shot fail and close callbacks are shared between the caller's
 * thread, the loader thread and SDK callbacks.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qd.fkdgd.vivo.R;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

public class Ad_Native_Interst implements Ad_Interface {
    public static final String TAG = "qrj";
    /**
     * Lazily created singleton; get_interface returns the same instance on every later call.
     */
    static Ad_Native_Interst _interface = null;

    int state = 0;
    Runnable _fail_event;
    Runnable _close_event;

    /**
     * Root of the inflated overlay; its visibility is what shows or hides the ad, and it stays
     * null until init_layout runs.
     */
    private View ad_layout_root = null;
    private FrameLayout nativeExpressContainer;
    /**
     * Most recent ad view reported ready but not yet shown; show_native consumes it and sets it
     * back to null, so each view is displayed once.
     */
    private VivoNativeExpressView ad_data;

    /**
     * Non-null while a delayed load is pending, which makes overlapping load requests return
     * without starting another thread.
     */
    private Thread _load_ad_thread = null;

    public static Ad_Native_Interst get_interface() {
        if (null == _interface) {
            _interface = new Ad_Native_Interst();
        }

        return _interface;
    }

    @Override
    public String get_ad_id() {
        return "2c96f01de95241b4be38e43d081f8218";
    }

    @Override
    public void init_ad(AppActivity activity) {
        if (get_ad_id() == null)
            return;

        // Order matters: the layout must exist before any ad is shown or closed, because
        // show_native and close_native use its views without null checks.
        init_layout(activity);
        load_native_interst(activity);
    }

    @Override
    public void show_ad(AppActivity activity) {
        if (get_ad_id() == null)
            return;

        // Display work is posted to the UI thread because it changes the view hierarchy and
        // visibility.
        activity.runOnUiThread(new Ad_Native_Interst_show(this, activity));
    }

    @Override
    public void close_ad(AppActivity activity) {
        if (get_ad_id() == null)
            return;

        // Closing also touches views, so it is posted to the UI thread as well.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                close_native(activity);
            }
        });
    }

    @Override
    public void set_fail_event(Runnable event) {
        _fail_event = event;
    }

    /**
     * One-shot: runs the failure callback if one is registered, then clears it.
     */
    private void do_fail_event() {
        Log.v(TAG, "do_fail_event!!!");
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
        Log.v(TAG, "do_close_event!!!");
        if (_close_event != null) {
            _close_event.run();
            _close_event = null;
        }
    }

    @Override
    public int get_state() {
        return state;
    }

    public void init_layout(AppActivity activity) {
        // Inflated with no parent and then attached with addContentView, so the overlay covers the
        // whole activity above its existing content; this must run on the UI thread.
        ad_layout_root = activity.getLayoutInflater().inflate(R.layout.activity_native_express, null);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );

        activity.addContentView(ad_layout_root, params);
        nativeExpressContainer = activity.findViewById(R.id.fl_container);
        // Starts hidden; only show_native makes it visible.
        ad_layout_root.setVisibility(View.INVISIBLE);
    }

    /**
     * synchronized together with the thread check means a call made while _load_ad_thread is set
     * returns without starting a new load.
     */
    private synchronized void load_native_interst(AppActivity app) {
        if (_load_ad_thread != null)
            return;

        _load_ad_thread = new Thread() {
            @Override
            public void run() {
                try {
                    // One-second delay before each request; an interrupt only prints the stack
                    // trace and the load still goes ahead.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                LoadVivoNativeExpressAd(app);
                // Cleared once loadAd has been issued, not when the ad arrives, so the next
                // request can start as soon as the SDK call returns.
                _load_ad_thread = null;
            }
        };

        _load_ad_thread.start();
    }

    private void LoadVivoNativeExpressAd(AppActivity activity) {
        AdParams.Builder builder = new AdParams.Builder(get_ad_id());
        // Request params carry this slot's id and video policy 2; one asynchronous load is started
        // per call.
        builder.setVideoPolicy(2);
        final AdParams adParams = builder.build();

        final UnifiedVivoNativeExpressAd nativeExpressAd =
                new UnifiedVivoNativeExpressAd(activity, adParams, new UnifiedVivoNativeExpressAdListener() {
                    // Ad view delivered to this particular listener, kept so a failure or close
                    // can destroy it; every load gets its own listener and its own copy.
                    VivoNativeExpressView _data;

                    @Override
                    public void onAdReady(VivoNativeExpressView nativeExpressView) {
                        Log.i("test", "onAdReady................");
                        if (null != nativeExpressView) {
                            ad_data = nativeExpressView;
                            _data = nativeExpressView;
                        }
                        else {
                            // A ready callback with no view is treated as a miss and triggers
                            // another load.
                            load_native_interst(activity);
                        }
                    }

                    @Override
                    public void onAdFailed(VivoAdError vivoAdError) {
                        Log.i("test", "onAdFailed................" + vivoAdError.getMsg() + "---" + vivoAdError
                                .getCode());
                        if (_data != null) {
                            _data.destroy();
                            _data = null;
                        }

                        // Every failure schedules a fresh load, so preloading keeps retrying with
                        // the one-second delay between attempts.
                        load_native_interst(activity);
                    }

                    @Override
                    public void onAdClick(VivoNativeExpressView nativeExpressView) {
                    }

                    @Override
                    public void onAdShow(VivoNativeExpressView nativeExpressView) {
                    }

                    @Override
                    public void onAdClose(VivoNativeExpressView nativeExpressView) {
                        // The close callback runs first, then the overlay is emptied and hidden,
                        // and finally this listener's view is released.
                        do_close_event();
                        close_native(activity);
                        if (_data != null) {
                            _data.destroy();
                            _data = null;
                        }
                    }
                });

        // 加载广告
        nativeExpressAd.loadAd();
    }

    private void display_NativeAD(VivoNativeExpressView ad_data) {
        if (ad_data == null)
            return;

        ad_data.setMediaListener(new MediaListener() {
            @Override
            public void onVideoStart() {
            }

            @Override
            public void onVideoPlay() {
            }

            @Override
            public void onVideoPause() {
            }

            @Override
            public void onVideoCompletion() {
            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onVideoError(VivoAdError vivoAdError) {
                Log.i("test", "onVideoError................" + vivoAdError.getMsg());
            }
        });

        // Removing old children keeps at most one ad view in the container, which close_native
        // relies on when it reads child 0.
        nativeExpressContainer.removeAllViews();
        nativeExpressContainer.addView(ad_data, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    final void show_native(AppActivity activity) {
        // No preloaded ad: report failure, reset state to 0 and request another so a later show
        // may succeed.
        if (ad_data == null) {
            do_fail_event();
            state = 0;
            load_native_interst(activity);
        }
        else {
            display_NativeAD(ad_data);
            ad_layout_root.setVisibility(View.VISIBLE);

            // Clearing ad_data before preloading means the next onAdReady fills it for the next
            // show instead of this view being reused.
            ad_data = null;
            load_native_interst(activity);
            state = 2;
            // Dropping the fail callback after a successful show keeps a later miss from firing it
            // for this request.
            _fail_event = null;
        }
    }

    /**
     * Hides and empties the container, and destroys the ad view it held.
     */
    private void close_native(AppActivity activity) {
        state = 0;
        // Captured before removal so the view can still be destroyed after leaving the container;
        // the cast holds because display_NativeAD adds only ad views.
        View shown = nativeExpressContainer.getChildAt(0);
        nativeExpressContainer.removeAllViews();
        if (shown != null)
            ((VivoNativeExpressView) shown).destroy();
        ad_layout_root.setVisibility(View.INVISIBLE);
    }
}
