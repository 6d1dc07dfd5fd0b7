/*
 * Holds one record of five String fields (id, a_url, i_url, content and ctime), read and written
 * through plain accessors with no checks.
 */
package com.cn.ixvatro.video7.gson;

public class UrlInfo {

    private String id;
    /**
     * Both URL fields are stored exactly as given. Parsing them into a URI, and handling null or
     * malformed text, is left to the caller.
     */
    private String a_url;
    private String i_url;
    private String content;
    private String ctime;

    public String getA_url() {
        return a_url;
    }

    public String getContent() {
        return content;
    }

    public String getCtime() {
        return ctime;
    }

    public String getI_url() {
        return i_url;
    }

    public String getId() {
        return id;
    }

    public void setA_url(String a_url) {
        this.a_url = a_url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setI_url(String i_url) {
        this.i_url = i_url;
    }

    public void setId(String id) {
        this.id = id;
    }
}
