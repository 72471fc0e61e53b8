package com.vivo.unionsdk.open;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for vivo's union SDK (a sign-in service, not served): records the game id and each
 * login asked, and keeps the callbacks, where a test plays the account service and the user.
 */
public class VivoUnionSDK {
    public static String gameId;
    public static int logins;
    public static VivoAccountCallback accountCallback;
    public static FillRealNameCallback realNameCallback;
    public static VivoExitCallback exitCallback;

    public static void initSdk(Context context, String appId, boolean isDebug, VivoConfigInfo info) {
        gameId = appId;
    }

    public static void initSdk(Context context, String appId, boolean isDebug) {
        gameId = appId;
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    /**
     * Only counts; vivo's login shows its sign-in screen and answers through the account callback.
     */
    public static void login(Activity activity) {
        logins++;
    }

    public static void fillRealNameInfo(Activity activity, FillRealNameCallback callback) {
        realNameCallback = callback;
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        exitCallback = callback;
    }
}
