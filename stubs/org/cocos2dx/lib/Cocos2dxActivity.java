package org.cocos2dx.lib;

import android.app.Activity;

/**
 * Stand-in for the Cocos2d-x engine's activity (the engine is not rebuilt): no GL view, and as
 * there is no GL thread, runOnGLThread runs its task at once.
 */
public class Cocos2dxActivity extends Activity {
    /**
     * Cocos2d-x queues it on the GL view instead.
     */
    public void runOnGLThread(Runnable runnable) {
        runnable.run();
    }
}
