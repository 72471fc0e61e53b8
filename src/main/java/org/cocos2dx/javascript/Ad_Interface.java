/*
 * Lets AppActivity drive all six ads alike, by array index, whatever SDK each one wraps.
 */
package org.cocos2dx.javascript;

/**
 * What AppActivity asks of each ad: its position id (null turns the ad off), init, show, close,
 * the JS events for a failure and a close, and its state.
 */
public interface Ad_Interface {
    String get_ad_id();

    void init_ad(AppActivity activity);

    void show_ad(AppActivity activity);

    void close_ad(AppActivity activity);

    void set_fail_event(Runnable event);

    void set_close_event(Runnable event);

    /**
     * Tests expect 0 when idle, closed or failed, 1 while a show is still queued, and 2 once
     * shown.
     */
    int get_state();
}
