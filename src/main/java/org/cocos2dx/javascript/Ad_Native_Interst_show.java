/*
 * Wraps one show_native call as a Runnable, fixing the ad and activity at construction so the show
 * can be queued and run later.
 */
package org.cocos2dx.javascript;

/**
 * Calls show_native with the captured activity when run.
 */
class Ad_Native_Interst_show implements Runnable {
    final Ad_Native_Interst interst;
    final AppActivity activity;

    Ad_Native_Interst_show(Ad_Native_Interst interst, AppActivity activity) {
        this.interst = interst;
        this.activity = activity;
    }

    @Override
    public void run() {
        interst.show_native(activity);
    }
}
