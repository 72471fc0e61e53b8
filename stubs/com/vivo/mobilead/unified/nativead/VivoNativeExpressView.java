package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.callback.MediaListener;

/**
 * Stand-in for the vivo ad SDK's native express ad view (an ad service, not served): a plain green
 * 300x250 dp panel that plays no video.
 */
public class VivoNativeExpressView extends FrameLayout {
    public boolean destroyed;

    public VivoNativeExpressView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        setBackgroundColor(0xFF43A047);
        setMinimumWidth((int) (300 * density));
        setMinimumHeight((int) (250 * density));
    }

    /**
     * The listener is dropped, so no MediaListener event ever arrives.
     */
    public void setMediaListener(MediaListener mediaListener) {
    }

    public void destroy() {
        destroyed = true;
        if (getParent() != null)
            ((ViewGroup) getParent()).removeView(this);
    }
}
