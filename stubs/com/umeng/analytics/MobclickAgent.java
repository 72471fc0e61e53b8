package com.umeng.analytics;

/**
 * Stand-in for UMeng's analytics agent (its servers can't be reached here): keeps the page
 * collection mode.
 */
public class MobclickAgent {
    /**
     * UMeng's enum also has manual modes.
     */
    public enum PageMode { AUTO }

    public static PageMode pageMode;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
