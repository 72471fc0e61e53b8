/*
 * Deferred banner show; unlike the other show runnables it captures only the banner, no activity.
 */
package org.cocos2dx.javascript;

class Ad_banner_show implements Runnable {
    final Ad_banner banner;

    Ad_banner_show(Ad_banner banner) {
        this.banner = banner;
    }

    @Override
    public void run() {
        // Calls show_banner when run. It changes visibility, so run it on the UI thread.
        banner.show_banner();
    }
}
