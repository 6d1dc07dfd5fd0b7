/*
 * Holds version and update data as strings in two parallel sets, unprefixed fields and fields
 * prefixed ios_, each with a plain getter and setter. Nothing here compares versions or decides
 * whether an update is needed. Values are stored as given, including null, and getters return null
 * for any field never set.
 */
package com.cn.ixvatro.video7.gson;

public class Versioninfo {


    /**
     * Kept as text, not a boolean, so callers must compare its string value themselves.
     */
    private String is_up;
    private String old_version;
    private String version;
    private String i_url;
    private String a_url;
    private String content;
    private String id;
    private String ctime;

    /**
     * The ios_ fields are set independently of the unprefixed ones, so setting version does not
     * change ios_version. There is no ios_ counterpart to the url, id or ctime fields.
     */
    private String ios_is_up;
    private String ios_old_version;
    private String ios_version;
    private String ios_content;

    public void setIs_up(String is_up) {
        this.is_up = is_up;
    }

    public void setOld_version(String old_version) {
        this.old_version = old_version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setI_url(String i_url) {
        this.i_url = i_url;
    }

    public void setA_url(String a_url) {
        this.a_url = a_url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setIos_is_up(String ios_is_up) {
        this.ios_is_up = ios_is_up;
    }

    public void setIos_old_version(String ios_old_version) {
        this.ios_old_version = ios_old_version;
    }

    public void setIos_version(String ios_version) {
        this.ios_version = ios_version;
    }

    public void setIos_content(String ios_content) {
        this.ios_content = ios_content;
    }

    public String getIs_up() {
        return is_up;
    }

    public String getOld_version() {
        return old_version;
    }

    public String getVersion() {
        return version;
    }

    public String getI_url() {
        return i_url;
    }

    public String getA_url() {
        return a_url;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getCtime() {
        return ctime;
    }

    public String getIos_is_up() {
        return ios_is_up;
    }

    public String getIos_old_version() {
        return ios_old_version;
    }

    public String getIos_version() {
        return ios_version;
    }

    public String getIos_content() {
        return ios_content;
    }
}
