package com.cn.ixvatro.video7.gson;

/**
 * A feedback topic that the user can tick.
 */
public class FeedItem {
    private String id;
    /**
     * The only field with a setter, the tick the user changes; the rest come from parsing.
     */
    private boolean cheak;
    private String name;

    public String getId() {
        return id;
    }

    public boolean isCheak() {
        return cheak;
    }

    public void setCheak(boolean cheak) {
        this.cheak = cheak;
    }

    public String getName() {
        return name;
    }
}
