/*
 * Packages a floating icon show with its activity as a Runnable, so the show can be handed to
 * another thread or handler.
 */
package org.cocos2dx.javascript;

class Ad_Native_icon_show implements Runnable {
    final Ad_Native_icon nativeIcon;
    final AppActivity activity;

    Ad_Native_icon_show(Ad_Native_icon nativeIcon, AppActivity activity) {
        this.nativeIcon = nativeIcon;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Calls showNativeIcon with the captured activity when run.
        nativeIcon.showNativeIcon(activity);
    }
}
