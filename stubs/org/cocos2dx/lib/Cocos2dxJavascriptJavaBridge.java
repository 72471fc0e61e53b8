package org.cocos2dx.lib;

import android.util.Log;

/**
 * Stand-in for the Cocos2d-x engine's Java to JS bridge (the engine is not rebuilt): there is no
 * JS engine, so it logs the script and keeps the last one.
 */
public class Cocos2dxJavascriptJavaBridge {
    public static String lastScript;

    public static void evalString(String script) {
        Log.d("Cocos2dxJavascriptJavaBridge", script);
        lastScript = script;
    }
}
