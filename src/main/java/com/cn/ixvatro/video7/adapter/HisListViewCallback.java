package com.cn.ixvatro.video7.adapter;

/**
 * Hears from a history list whether every row is checked.
 */
public interface HisListViewCallback {
    /**
     * all is true when every row is checked, and false otherwise.
     */
    void issetall(boolean all);
}
