/*
 * Ad slot that has no ad id: get_ad_id returns null, so init_ad and close_ad return at once and
 * show_ad does nothing. Callbacks passed to the setters are only stored, and get_state reports 0
 * because nothing in this class changes state.
 */
package org.cocos2dx.javascript;

public class Ad_Native_Banner implements Ad_Interface {
    static Ad_Native_Banner _interface = null;

    int state = 0;
    Runnable _fail_event;
    Runnable _close_event;

    /**
     * Returns one shared instance, created lazily on the first call.
     */
    public static Ad_Native_Banner get_interface() {
        if (null == _interface) {
            _interface = new Ad_Native_Banner();
        }

        return _interface;
    }

    @Override
    public String get_ad_id() {
        return null;
    }

    @Override
    public void init_ad(AppActivity activity) {
        if (get_ad_id() == null)
            return;
    }

    @Override
    public void show_ad(AppActivity activity) {
        
    }

    @Override
    public void close_ad(AppActivity activity) {
        if (get_ad_id() == null)
            return;
        
    }

    @Override
    public void set_fail_event(Runnable event) {
        _fail_event = event;
    }

    /**
     * Runs the registered failure callback at most once: it is cleared after running, so the next
     * failure needs a fresh registration.
     */
    private void do_fail_event() {
        if (_fail_event != null) {
            _fail_event.run();
            _fail_event = null;
        }
    }

    @Override
    public void set_close_event(Runnable event) {
        _close_event = event;
    }

    private void do_close_event() {
        if (_close_event != null) {
            _close_event.run();
            _close_event = null;
        }
    }

    @Override
    public int get_state() {
        return state;
    }
}
