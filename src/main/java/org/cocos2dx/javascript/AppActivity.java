/*
 * Starts the platform SDKs and then builds and initialises the six ads with this activity. The
 * static entry points take an ad index from JS, look the ad up in the shared ads array and act on
 * it through Ad_Interface. Before each show they install close and fail events that report back to
 * JS with that same index.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.view.KeyEvent;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The game's activity. The game's JS calls the static methods through the engine's reflection
 * bridge, choosing an ad by its index in ads: 0 banner, 1 interstitial, 2 rewarded video,
 * 3 native interstitial, 4 floating icon, 5 native banner.
 */
public class AppActivity extends Cocos2dxActivity {
    /**
     * Set in onCreate; every static entry point and callJs use it, so they need onCreate to have
     * run first.
     */
    private static AppActivity app = null;
    /**
     * Index order is the JS ad type: reordering it changes which ad every JS index means.
     */
    private static Ad_Interface[] ads;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = this;

        Platform.init_game_core();
        Platform.init_game_ad();
        Platform.init_um();
        Platform.onInit(this);

        ads = new Ad_Interface[]{Ad_banner.get_interface(), Ad_interst.get_interface(),
                Ad_RewardVideo.get_interface(), Ad_Native_Interst.get_interface(),
                Ad_Native_icon.get_interface(), Ad_Native_Banner.get_interface()};
        // Each ad is initialised once here; show_ad and close_ad later act on these same
        // instances.
        for (Ad_Interface ad : ads)
            ad.init_ad(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key never reaches the engine: it goes to Platform.onExit, and returning true
        // marks it handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Platform.onExit(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The events are set afresh on every show, replacing the previous show's, so each callback
     * reports the index it was shown with. An index outside 0 to 5 throws before anything is set.
     */
    public static void show_ad(final int type) {
        Ad_Interface ad = ads[type];
        ad.set_close_event(new Runnable() {
            @Override
            public void run() {
                // For type 1 this sends ad_close(1).
                callJs("ad_close(" + type + ")");
            }
        });
        ad.set_fail_event(new Runnable() {
            @Override
            public void run() {
                callJs("ad_fail(" + type + ")");
            }
        });
        ad.show_ad(app);
    }

    public static void close_ad(int type) {
        ads[type].close_ad(app);
    }

    public static int get_ad_state(int type) {
        return ads[type].get_state();
    }

    /**
     * The boolean is written into the script as text: false gives video_end(false).
     */
    public static void callJs_video_end(boolean result) {
        callJs("video_end(" + result + ")");
    }

    // The engine runs JS on its GL thread only.
    private static void callJs(final String script) {
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(script);
            }
        });
    }
}
