/*
 * Wraps one interstitial show with its activity as a Runnable, so the show can be queued and run
 * later.
 */
package org.cocos2dx.javascript;

class Ad_interst_show implements Runnable {
    final Ad_interst interst;
    final AppActivity activity;

    Ad_interst_show(Ad_interst interst, AppActivity activity) {
        this.interst = interst;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Calls showVivoInstAD with the captured activity when run.
        interst.showVivoInstAD(activity);
    }
}
