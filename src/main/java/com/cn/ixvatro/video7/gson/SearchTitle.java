package com.cn.ixvatro.video7.gson;

/**
 * A type tab of the search results.
 */
public class SearchTitle {
    /**
     * A string, so compare it with equals, not ==.
     */
    private String type_id;
    private String type_name;

    public String getType_id() {
        return type_id;
    }

    public String getType_name() {
        return type_name;
    }
}
