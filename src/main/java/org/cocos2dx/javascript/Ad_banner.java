/*
 * Shows a bottom-centred banner that is created once and then only toggled. initVivoBanner adds an
 * empty vertical layout over the activity content, builds the banner with a 30-second refresh,
 * puts its view in that layout and hides it; show_banner and close_banner only change the layout's
 * visibility. The listener only logs SDK events, so it changes neither state nor the fail and
 * close callbacks.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class Ad_banner  implements Ad_Interface {
    private static final String TAG = "qrj";

    static Ad_banner _interface = null;

    int state = 0;
    Runnable _fail_event;
    Runnable _close_event;

    public static Ad_banner get_interface() {
        if (null == _interface) {
            _interface = new Ad_banner();
        }

        return _interface;
    }

    @Override
    public String get_ad_id() {
        return "f83ad3e18f2a4645ab878da1574e5de2";
    }

    @Override
    public void init_ad(AppActivity activity) {
        if (get_ad_id() == null)
            return;

        initVivoBanner(activity);
    }

    @Override
    public void show_ad(AppActivity activity) {
        if (get_ad_id() == null)
            return;

        // Posted to the UI thread because it changes view visibility.
        activity.runOnUiThread(new Ad_banner_show(this));
    }

    @Override
    public void close_ad(AppActivity activity) {
        if (get_ad_id() == null)
            return;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                close_banner();
            }
        });
    }

    @Override
    public void set_fail_event(Runnable event) {
        _fail_event = event;
    }

    /**
     * Public one-shot: runs the registered failure callback if there is one and clears it, so the
     * next failure needs a new registration.
     */
    public void do_fail_event() {
        if (_fail_event != null) {
            _fail_event.run();
            _fail_event = null;
        }
    }

    @Override
    public void set_close_event(Runnable event) {
        _close_event = event;
    }

    public void do_close_event() {
        if (_close_event != null) {
            _close_event.run();
            _close_event = null;
        }
    }

    @Override
    public int get_state() {
        return state;
    }

    /**
     * Created once by initVivoBanner and kept for reuse; show and close never rebuild it.
     */
    private VivoBannerAd mBottomVivoBannerAd;
    private LinearLayout adMiniLayout;

    private void initVivoBanner(AppActivity activity) {
        // Holds the banner view; show and close toggle this layout's visibility rather than the
        // banner itself.
        adMiniLayout = new LinearLayout(activity);
        adMiniLayout.setOrientation(LinearLayout.VERTICAL);
        final FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        // WRAP_CONTENT together with bottom, horizontally centred gravity pins the banner to the
        // bottom edge of the content frame.
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;

        activity.addContentView(adMiniLayout, params);

        BannerAdParams.Builder builder =  new BannerAdParams.Builder(get_ad_id());
        // The SDK refreshes the banner every 30 seconds while it exists.
        builder.setRefreshIntervalSeconds(30);
        final BannerAdParams adParams = builder.build();

        mBottomVivoBannerAd = new VivoBannerAd(activity, adParams, new IAdListener() {
            @Override
            public void onAdReady() {
                // 广告加载成功
                Log.d("test", "onAdReady: Bottom");
            }

            @Override
            public void onAdShow() {
                // 广告展示
                Log.d("test", "onAdShow: Bottom");
            }

            @Override
            public void onAdClick() {
                // 广告点击
                Log.d("test", "onAdClick: Bottom");
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                // 广告加载失败 @VivoAdError描述失败信息
                Log.d("test", "reason: Bottom" + vivoAdError);
            }

            @Override
            public void onAdClosed() {
                // 广告关闭
                Log.d("test", "onAdClosed: Bottom");
            }
        });
        final View adView = mBottomVivoBannerAd.getAdView();
        adMiniLayout.addView(adView);
        // GONE until show_banner runs, so the banner takes no space before the first show.
        adMiniLayout.setVisibility(View.GONE);
    }

    final void show_banner() {
        // The null check lets show and close run before init without failing; they then do
        // nothing.
        if (adMiniLayout != null)
            adMiniLayout.setVisibility(View.VISIBLE);
    }

    private void close_banner() {
        // Hides with INVISIBLE rather than the initial GONE, so the layout keeps its measured
        // space while hidden.
        if (adMiniLayout != null)
            adMiniLayout.setVisibility(View.INVISIBLE);
    }
}
