/*
 * Gson target for the JSON in the JPush extra: event_type fills eventType, which stays 0 when
 * absent, and msg_content fills MsgContent, whose content string becomes the notification text.
 */
package com.cn.ixvatro.video7.jpush;

import com.google.gson.annotations.SerializedName;

public class PushMessage <T> {

    /**
     * 事件类型
     */
    @SerializedName("event_type")
    int eventType = 0;

    /**
     * 消息体
     */
    @SerializedName("msg_content")
    MsgContent msgContent;

    public MsgContent getMsgContent() {
        return msgContent;
    }


    public class MsgContent{
        String content;

        public String getContent() {
            return content;
        }
    }

}
