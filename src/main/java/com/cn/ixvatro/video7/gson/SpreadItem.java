package com.cn.ixvatro.video7.gson;

/**
 * The invited user of an invite record.
 */
public class SpreadItem {
    /**
     * Both stay null when absent from the parsed answer.
     */
    private String nickname;
    private String user_header_img;

    public String getNickname() {
        return nickname;
    }

    public String getUser_header_img() {
        return user_header_img;
    }
}
