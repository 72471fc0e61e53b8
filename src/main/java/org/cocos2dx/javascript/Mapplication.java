/*
 * Keeps the running Application in a static field once Android creates it, so code without a
 * Context can reach it, and holds the vivo and Umeng identifiers as constants.
 */
package org.cocos2dx.javascript;

import android.app.Application;

public class Mapplication extends Application {

    private static Mapplication instance;
    @Override
    public void onCreate() {
        super.onCreate();
        // Set only in onCreate, so getInstance returns null before then and Platform's SDK setup
        // must run afterwards.
        instance = this;
    }

    public static Mapplication getInstance(){
        return instance;
    }


    //vivo 接入信息
    public static final String GAME_ID="YOUR_VIVO_GAME_ID";
    /**
     * Platform passes GAME_ID to the union SDK, APP_ID to the ad SDK and UM_ID to Umeng.
     */
    public static final String APP_ID = "YOUR_VIVO_AD_APP_ID";
    public static final String BANNER_ID = "YOUR_BANNER_POSITION_ID";
    public static final String NATIVED_BANNER_ID = "";
    public static final String KAIPING_ID = "YOUR_SPLASH_POSITION_ID";
    public static final String INTERST_ID = "YOUR_INTERSTITIAL_POSITION_ID";
    public static final String NATIVED_INSTERST = "YOUR_NATIVE_INTERSTITIAL_POSITION_ID";
    public static final String NATIVED_ICON = "YOUR_NATIVE_ICON_POSITION_ID";
    public static final String VIDEO_ID = "YOUR_VIDEO_POSITION_ID";//视频广告
    public static final String UM_ID="YOUR_UMENG_APP_KEY";
}
