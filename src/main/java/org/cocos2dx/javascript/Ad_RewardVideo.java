/*
 * Loads and plays a rewarded video on demand and reports the outcome to the script layer through
 * AppActivity.callJs_video_end. show_ad posts showVivoVideo to the UI thread, which builds a fresh
 * ad object, loads it and shows it as soon as it loads. The listener passes true on reward
 * verification, on a load failure and on a playback error before reward, and false on a close or
 * network error before reward.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.widget.Toast;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

public class Ad_RewardVideo implements Ad_Interface {
    public static final String TAG = "qrj";

    static Ad_RewardVideo _interface = null;
    Runnable _fail_event = null;
    Runnable _close_event = null;
    int state = 0;

    public static Ad_RewardVideo get_interface() {
        if (null == _interface) {
            _interface = new Ad_RewardVideo();
        }

        return _interface;
    }

    @Override
    public String get_ad_id() {
        return "d9a28860a1544ad19fa9e33d9c3579c7";
    }

    /**
     * Nothing to prepare here; each show builds its own ad.
     */
    @Override
    public void init_ad(AppActivity activity) {
    }

    @Override
    public void show_ad(AppActivity activity) {
        if (get_ad_id() == null)
            return;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showVivoVideo(activity);
            }
        });
    }

    @Override
    public void close_ad(AppActivity activity) {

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
     * Replaced on every show; the listener reads it in onAdLoad to play the ad that has just
     * loaded.
     */
    private VivoVideoAd  mVivoVideoAd;
    private void showVivoVideo(AppActivity mainActivity) {
        final VideoAdParams.Builder builder = new VideoAdParams.Builder(get_ad_id());
        final VideoAdParams adParams = builder.build();

        mVivoVideoAd = new VivoVideoAd(mainActivity, adParams, new VideoAdListener() {
            // Per-listener flag, so every show starts unrewarded; once set, the close and error
            // callbacks skip their report because onRewardVerify has already sent true.
            boolean is_reward_verify = false;

            @Override
            public void onAdLoad() {
                mVivoVideoAd.showAd(mainActivity);
            }

            @Override
            public void onFrequency() {
            }

            @Override
            public void onRequestLimit() {
            }

            @Override
            public void onAdFailed(String cause) {
                Log.e("test", "video onAdFailed " + cause);

                // Shows a long toast saying no ad is available, then reports true; this path does
                // not check the reward flag.
                Toast.makeText(mainActivity, "暂无广告", Toast.LENGTH_LONG).show();

                AppActivity.callJs_video_end(true);
            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onVideoStart() {
            }

            @Override
            public void onVideoCompletion() {
                Log.e("test", "video onVideoCompletion ");
            }

            @Override
            public void onVideoClose(int cause) {
                Log.e("test", "video onVideoClose " + cause);
                if (!is_reward_verify)
                    AppActivity.callJs_video_end(false);
            }

            @Override
            public void onVideoCloseAfterComplete() {
                Log.e("test", "video onVideoCloseAfterComplete ");
                // Same rule as onVideoClose: only a close before reward reports false.
                if (!is_reward_verify)
                    AppActivity.callJs_video_end(false);
            }

            @Override
            public void onVideoError(String cause) {
                Log.e("test", "video onVideoError " + cause);
                // A playback error before reward reports true, unlike a network error, which
                // reports false.
                if (!is_reward_verify)
                    AppActivity.callJs_video_end(true);
            }

            @Override
            public void onNetError(String cause) {
                Log.e("test", "video onNetError " + cause);
                if (!is_reward_verify)
                    AppActivity.callJs_video_end(false);
            }

            @Override
            public void onRewardVerify() {
                is_reward_verify = true;

                AppActivity.callJs_video_end(true);
            }
        });

        mVivoVideoAd.loadAd();
    }
}
