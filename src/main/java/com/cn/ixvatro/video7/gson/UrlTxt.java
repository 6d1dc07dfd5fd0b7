package com.cn.ixvatro.video7.gson;

/**
 * One address of the domain list.
 */
public class UrlTxt {
    /**
     * Filled by Gson from the JSON key "url"; renaming it changes the key.
     */
    private String url;

    public String getUrl() {
        return url;
    }
}
