package com.vivo.mobilead.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stand-in for the vivo ad SDK's set-up (an ad service, not served): init reports, later on the
 * main thread, success for a non-empty app id and failure for an empty one.
 */
public class VivoAdManager {
    private static VivoAdManager instance;

    public static VivoAdManager getInstance() {
        if (instance == null) {
            instance = new VivoAdManager();
        }
        return instance;
    }

    public void init(Context context, String appId, VInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (appId == null || appId.isEmpty())
                callback.failed(new VivoAdError(-1, "empty app id"));
            else
                callback.suceess();
        });
    }
}
