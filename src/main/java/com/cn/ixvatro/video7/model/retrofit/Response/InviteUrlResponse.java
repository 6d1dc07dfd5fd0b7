/*
 * Carries a reply code and the invite address, read through plain getters.
 */
package com.cn.ixvatro.video7.model.retrofit.Response;

/**
 * The user's invite address.
 */
public class InviteUrlResponse {
    private int code;
    private String url;

    public int getCode() {
        return code;
    }

    public String getUrl() {
        return url;
    }
}
