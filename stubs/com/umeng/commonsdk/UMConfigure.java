package com.umeng.commonsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for UMeng's analytics SDK set-up (its servers can't be reached here): records
 * pre-init, consent and init, in the order they are asked.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final List<String> steps = new ArrayList<>();

    public static void preInit(Context context, String appkey, String channel) {
        steps.add("preInit " + appkey + " " + channel);
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
        steps.add("policy " + granted);
    }

    /**
     * Drops context and pushSecret, which UMeng's init uses to start its SDK.
     */
    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        steps.add("init " + appkey + " " + channel + " " + deviceType);
    }
}
