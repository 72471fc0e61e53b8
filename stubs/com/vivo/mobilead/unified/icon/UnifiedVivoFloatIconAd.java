package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;

/**
 * Stand-in for the vivo ad SDK's floating icon (an ad service, not served): a load reports the
 * icon ready later on the main thread; a show puts a plain orange 56 dp square over the activity's
 * content at the given x and y and reports it shown; destroy takes it away.
 */
public class UnifiedVivoFloatIconAd {
    public static UnifiedVivoFloatIconAdListener lastListener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final UnifiedVivoFloatIconAdListener listener;
    private View icon;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener) {
        this.listener = listener;
        lastListener = listener;
    }

    public void loadAd() {
        main.post(listener::onAdReady);
    }

    public void showAd(Activity activity, int x, int y) {
        int size = (int) (56 * activity.getResources().getDisplayMetrics().density);
        icon = new View(activity);
        icon.setBackgroundColor(0xFFFB8C00);
        activity.addContentView(icon, new FrameLayout.LayoutParams(size, size));
        icon.setX(x);
        icon.setY(y);
        main.post(listener::onAdShow);
    }

    public void destroy() {
        if (icon != null && icon.getParent() != null)
            ((ViewGroup) icon.getParent()).removeView(icon);
    }
}
