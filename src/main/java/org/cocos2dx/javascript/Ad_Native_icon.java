/*
 * Shows a floating icon ad at a fixed spot derived from the screen size. init_ad records the
 * display's pixel width and height in static fields; showNativeIcon discards any previous ad,
 * loads a new one and, once it is ready, places it at x and y scaled by those dimensions. Listener
 * callbacks update state and fire the one-shot fail and close callbacks, and hideNativeIcon
 * destroys the current ad.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;

/**
 * Floating icon ad placed at a fraction of the screen size. state becomes 2 once the icon shows
 * and 0 on failure or close.
 */
public class Ad_Native_icon implements Ad_Interface {
    public static final String TAG = "qrj";
    static Ad_Native_icon _interface = null;

    int state = 0;
    Runnable _fail_event;
    Runnable _close_event;
    /**
     * Current icon ad, or null when none is loaded or it has been hidden; only one ad object is
     * kept at a time.
     */
    private UnifiedVivoFloatIconAd vivoFloatIconAd;

    // 广告的绝对位置
    public static final float x = 1f;//x,y取值是0.0到1.0，其中0.0为广告图标的左上角对准屏幕左上角，
    public static final float y = 0f;// 1.0为广告图标右下角对准屏幕左上角，0.5为按中心点对准屏幕左上角
    /**
     * Filled by init_ad; they stay 0 if it has not run, which puts the icon at position (0, 0).
     */
    private static int screenWidth;
    private static int screenHeight;

    public static Ad_Native_icon get_interface() {
        if (null == _interface) {
            _interface = new Ad_Native_icon();
        }

        return _interface;
    }

    @Override
    public String get_ad_id() {
        return "d7c1a645fc9b47798c50c0ba1e02c159";
    }

    @Override
    public void init_ad(AppActivity activity) {
        if (get_ad_id() == null)
            return;

        WindowManager windowMgr = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowMgr.getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    @Override
    public void show_ad(AppActivity activity) {
        if (get_ad_id() == null)
            return;

        // Posted to the UI thread with this instance and the activity.
        activity.runOnUiThread(new Ad_Native_icon_show(this, activity));
    }

    @Override
    public void close_ad(AppActivity activity) {
        if (get_ad_id() == null)
            return;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideNativeIcon();
            }
        });
    }

    @Override
    public void set_fail_event(Runnable event) {
        _fail_event = event;
    }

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

    public void showNativeIcon(AppActivity app) {
        // The previous ad is destroyed before a new one is built, so only the newest ad object is
        // kept.
        if (vivoFloatIconAd != null) {
            vivoFloatIconAd.destroy();
            vivoFloatIconAd = null;
        }
        AdParams adParams = new AdParams.Builder(get_ad_id()).build();

        vivoFloatIconAd = new UnifiedVivoFloatIconAd(app, adParams, new UnifiedVivoFloatIconAdListener() {
            @Override
            public void onAdReady() {
                // Example: x = 1 on a 1080-pixel-wide screen gives absoluteX = 1080, and y = 0
                // gives absoluteY = 0, so the icon is placed at (1080, 0).
                int absoluteX = (int) (x * screenWidth); // 动态计算x相对于屏幕的绝对位置
                int absoluteY = (int) (y * screenHeight);// 动态计算y相对于屏幕的绝对位置
                vivoFloatIconAd.showAd(app, absoluteX, absoluteY);
            }

            @Override
            public void onAdShow() {
                // A successful show clears the pending fail callback, so a later failure cannot
                // fire it.
                _fail_event = null;
                state = 2;
            }

            @Override
            public void onAdClose() {
                do_close_event();
                state = 0;
            }

            @Override
            public void onAdFailed(@NonNull VivoAdError vivoAdError) {
                // The failure callback fires once and state returns to 0, so the next show starts
                // from a reset state.
                do_fail_event();
                state = 0;
            }

            @Override
            public void onAdClick() {
            }
        });
        vivoFloatIconAd.loadAd();
    }

    public void hideNativeIcon() {
        if (vivoFloatIconAd != null) {
            vivoFloatIconAd.destroy();
            vivoFloatIconAd = null;
            // state resets only when an ad existed; hiding with nothing loaded leaves state
            // unchanged.
            state = 0;
        }
    }
}
