package com.cn.ixvatro.video7.model.retrofit.Response;

/**
 * The share text template.
 */
public class ShareContentResponse {
    /**
     * Filled by Gson from the JSON key "content".
     */
    private String content;

    public String getContent() {
        return content;
    }
}
