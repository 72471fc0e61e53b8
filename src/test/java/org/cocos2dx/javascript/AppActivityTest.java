/*
 * Robolectric tests that launch AppActivity against the stub SDKs and play the user and the ad and
 * account services by calling the listeners the stubs keep in static fields. Each test begins with
 * start(), which clears that static state, builds the activity and drains the main looper so the
 * SDKs' posted callbacks have landed. Scripts sent to JS are checked through the bridge's
 * lastScript, which the stub GL thread sets at once. Ad loads and shows posted to the main thread
 * need idle(), and the native interstitial's load thread needs awaitNativeLoad().
 */
package org.cocos2dx.javascript;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.qd.fkdgd.vivo.R;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.video.VivoVideoAd;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    /** Launches AppActivity as the manifest starts it and lets the SDKs' callbacks arrive. */
    private static AppActivity start() {
        // The stubs keep state in static fields, which outlive a test. Without this reset, logins
        // would count earlier tests' logins and the checks for 1, 2 and 3 would fail.
        VivoUnionSDK.logins = 0;
        VivoUnionSDK.exitCallback = null;
        VivoUnionSDK.realNameCallback = null;
        // steps is final, so it is cleared rather than replaced.
        UMConfigure.steps.clear();
        Cocos2dxJavascriptJavaBridge.lastScript = null;
        // A load still sleeping from an earlier test's activity must not hand its ad to this one.
        Ad_Native_Interst._interface = null;
        // setup() takes the activity through create, start, resume and visible, so onCreate's SDK
        // start-up and ad init have all run.
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // The stub SDKs post their init and ready callbacks to the main looper, which holds them
        // until they are drained here.
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    private static ViewGroup content(AppActivity activity) {
        // Tests find the banner holder at index 0 of this frame and the floating icon, added last,
        // at its end.
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void start_initialisesTheSdksAndAsksLogin() {
        AppActivity activity = start();

        assertSame(RuntimeEnvironment.getApplication(), Mapplication.getInstance());
        assertEquals(Mapplication.GAME_ID, VivoUnionSDK.gameId);
        assertEquals("suceess", ShadowLog.getLogsForTag("SDKInit").get(0).msg);
        // The order is part of the check: preInit, then the policy consent, then init with device
        // type 1.
        assertEquals(Arrays.asList("preInit " + Mapplication.UM_ID + " vivo", "policy true",
                "init " + Mapplication.UM_ID + " vivo 1"), UMConfigure.steps);
        // One login is asked on start. The stub only counts it and never answers, so the tests
        // call accountCallback themselves.
        assertEquals(1, VivoUnionSDK.logins);
        // The banner holder starts gone and the native overlay starts invisible; the show tests
        // below make them visible.
        assertEquals(View.GONE, content(activity).getChildAt(0).getVisibility());
        View overlay = (View) activity.findViewById(R.id.fl_container).getParent();
        assertEquals(View.INVISIBLE, overlay.getVisibility());
    }

    @Test
    public void login_successAsksRealName_cancelAndLogoutAskAgain() {
        start();
        // A successful login is what asks for real-name info; before it, realNameCallback is still
        // null because start() cleared it.
        VivoUnionSDK.accountCallback.onVivoAccountLogin("openId", "token", "name");
        assertNotNull(VivoUnionSDK.realNameCallback);

        VivoUnionSDK.accountCallback.onVivoAccountLoginCancel();
        // Cancel and logout each open the tips dialog, and its OK asks for a new login, taking the
        // count from 1 to 2 and then to 3.
        pressTipsOk();
        assertEquals(2, VivoUnionSDK.logins);

        VivoUnionSDK.accountCallback.onVivoAccountLogout(0);
        pressTipsOk();
        assertEquals(3, VivoUnionSDK.logins);
    }

    private static void pressTipsOk() {
        // The latest dialog must be the tips dialog. Its message is compared character for
        // character, so changing the text breaks this helper.
        AlertDialog tips = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(tips.isShowing());
        assertEquals("请登录vivo账号，拒绝将退出游戏", shadowOf(tips).getMessage());
        // AlertDialog buttons deliver their click through a handler message, so idle() is needed
        // before the listener and its login call run.
        tips.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void realName_letsPlayGoOnOrFinishes() {
        AppActivity activity = start();
        VivoUnionSDK.accountCallback.onVivoAccountLogin("openId", "token", "name");

        // Of the statuses tried, only 2 finishes the activity; 0 and 6 let play go on.
        VivoUnionSDK.realNameCallback.onRealNameStatus(0);
        assertEquals("用户已实名制", ShadowToast.getTextOfLatestToast());
        VivoUnionSDK.realNameCallback.onRealNameStatus(6);
        assertFalse(activity.isFinishing());

        VivoUnionSDK.realNameCallback.onRealNameStatus(2);
        assertEquals("实名制失败", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exit_backKeyConfirmationFinishes_cancelStays() {
        AppActivity activity = start();
        // The key event reaches onKeyDown, which hands it to Platform.onExit. The stub keeps the
        // exit callback, so the test can answer both ways.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

        VivoUnionSDK.exitCallback.onExitCancel();
        assertFalse(activity.isFinishing());
        VivoUnionSDK.exitCallback.onExitConfirm();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void banner_showAndClose() {
        AppActivity activity = start();
        ViewGroup banner = (ViewGroup) content(activity).getChildAt(0);

        // The banner holder becomes visible with one view, the stub's ad bar. Closing leaves it
        // invisible rather than gone, unlike its first state.
        AppActivity.show_ad(0);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getChildCount());
        AppActivity.close_ad(0);
        assertEquals(View.INVISIBLE, banner.getVisibility());
    }

    @Test
    public void interstitial_showCloseAndFail() {
        start();
        AppActivity.show_ad(1);
        // The state is 1 right after show_ad because the stub's show report is still queued;
        // idle() delivers it and the state reaches 2.
        assertEquals(1, AppActivity.get_ad_state(1));
        idle();
        assertEquals(2, AppActivity.get_ad_state(1));
        // The test plays the user closing the ad. lastScript is already set because the stub runs
        // GL-thread tasks immediately.
        VivoInterstitialAd.lastListener.onAdClosed();
        assertEquals("ad_close(1)", Cocos2dxJavascriptJavaBridge.lastScript);
        assertEquals(0, AppActivity.get_ad_state(1));

        AppActivity.show_ad(1);
        // The failure arrives before any idle, and it must still send ad_fail with the same index
        // and reset the state to 0.
        VivoInterstitialAd.lastListener.onAdFailed(new VivoAdError(-1, "no fill"));
        assertEquals("ad_fail(1)", Cocos2dxJavascriptJavaBridge.lastScript);
        assertEquals(0, AppActivity.get_ad_state(1));
    }

    @Test
    public void rewardedVideo_rewardCloseAndFailure() {
        start();
        AppActivity.show_ad(2);
        idle();
        // The reward alone sends video_end(true), before any close.
        VivoVideoAd.lastListener.onRewardVerify();
        assertEquals("video_end(true)", Cocos2dxJavascriptJavaBridge.lastScript);
        // Cleared so the next assert proves that a close after a reward sends nothing more.
        Cocos2dxJavascriptJavaBridge.lastScript = null;
        VivoVideoAd.lastListener.onVideoClose(0);
        assertNull(Cocos2dxJavascriptJavaBridge.lastScript);

        AppActivity.show_ad(2);
        idle();
        // A close with no reward before it reports video_end(false).
        VivoVideoAd.lastListener.onVideoClose(0);
        assertEquals("video_end(false)", Cocos2dxJavascriptJavaBridge.lastScript);

        AppActivity.show_ad(2);
        // A load failure shows a toast and still reports video_end(true), the same result as a
        // reward.
        VivoVideoAd.lastListener.onAdFailed("no fill");
        assertEquals("暂无广告", ShadowToast.getTextOfLatestToast());
        assertEquals("video_end(true)", Cocos2dxJavascriptJavaBridge.lastScript);
    }

    /** Waits for the native interstitial's load thread (it sleeps 1 s), then delivers its ad. */
    private static void awaitNativeLoad() throws Exception {
        // The field is private, so it is read by reflection from the shared instance that
        // get_interface returns.
        Field field = Ad_Native_Interst.class.getDeclaredField("_load_ad_thread");
        field.setAccessible(true);
        Thread load = (Thread) field.get(Ad_Native_Interst.get_interface());
        // Null means no load is running. join waits out the thread's sleep, then idle() runs the
        // onAdReady that the stub posts from it.
        if (load != null)
            load.join();
        idle();
    }

    @Test
    public void nativeInterstitial_showCloseAndShowWithNoAd() throws Exception {
        AppActivity activity = start();
        ViewGroup container = activity.findViewById(R.id.fl_container);
        View overlay = (View) container.getParent();
        // Without a loaded ad a show fails at once, as the second show below proves, so the first
        // load must finish first.
        awaitNativeLoad();

        AppActivity.show_ad(3);
        // The loaded ad view is placed as the container's first child.
        VivoNativeExpressView shown = (VivoNativeExpressView) container.getChildAt(0);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals(2, AppActivity.get_ad_state(3));
        AppActivity.close_ad(3);
        // close_ad destroys the shown view, empties the container and hides the overlay again.
        assertTrue(shown.destroyed);
        assertEquals(0, container.getChildCount());
        assertEquals(View.INVISIBLE, overlay.getVisibility());
        assertEquals(0, AppActivity.get_ad_state(3));

        // The close used up the ad, so this show fails at once with ad_fail(3) and state 0. Only
        // after the next load finishes does a show succeed again.
        AppActivity.show_ad(3);
        assertEquals("ad_fail(3)", Cocos2dxJavascriptJavaBridge.lastScript);
        assertEquals(0, AppActivity.get_ad_state(3));
        awaitNativeLoad();
        AppActivity.show_ad(3);
        assertEquals(2, AppActivity.get_ad_state(3));
    }

    @Test
    public void floatingIcon_placedOnScreenAndDestroyed() {
        AppActivity activity = start();
        AppActivity.show_ad(4);
        idle();

        ViewGroup content = content(activity);
        // addContentView appends, so the icon is the content frame's last child.
        View icon = content.getChildAt(content.getChildCount() - 1);
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Position is the field times the screen size, truncated. If x were 0.5 on a
        // 1080-pixel-wide screen, the icon would sit at 540. A delta of 0 demands an exact match.
        assertEquals((int) (Ad_Native_icon.x * metrics.widthPixels), icon.getX(), 0);
        assertEquals((int) (Ad_Native_icon.y * metrics.heightPixels), icon.getY(), 0);
        assertEquals(2, AppActivity.get_ad_state(4));
        // Closing destroys the icon, which takes it off the screen.
        AppActivity.close_ad(4);
        assertNull(icon.getParent());
        assertEquals(0, AppActivity.get_ad_state(4));

        AppActivity.show_ad(4);
        idle();
        // The SDK closing the icon by itself must also reach JS as ad_close(4) and reset the
        // state.
        UnifiedVivoFloatIconAd.lastListener.onAdClose();
        assertEquals("ad_close(4)", Cocos2dxJavascriptJavaBridge.lastScript);
        assertEquals(0, AppActivity.get_ad_state(4));
    }
}
