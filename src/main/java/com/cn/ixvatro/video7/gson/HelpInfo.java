package com.cn.ixvatro.video7.gson;

/**
 * A question of the help screen and its answer.
 */
public class HelpInfo {
    /**
     * Both null when absent from the parsed answer.
     */
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
