/*
 * Mutable record for one video entry: its name, picture, url and id, plus download and selection
 * flags. The fragments persist it through ListDataSave, where Gson reads and writes it field by
 * field.
 */
package com.cn.ixvatro.video7.mycaching;

public class MovieBean {
    private  String name;
    private String pic;
    /**
     * MyCachingFragment2 uses the url, compared case-insensitively, as the key for moving an entry
     * between lists. It also takes the text from the last '.' onward as the file extension.
     */
    private String url;
    /**
     * MyCachingFragment1 sends the id, not the url, as the "info" extra when it opens the detail
     * screen.
     */
    private String id;
    private boolean isfinish;    //  记录是否下载完成
    private String path;    //  下载完成，记录全路径或者是相对路径
    private boolean isCheak;    //  列表是点击听的选中
    private boolean flagstatus;    //  是否加入到缓存队列中
    /**
     * Gson stores every field under its field name, so renaming any of them changes the stored
     * JSON key, and values already saved would then load as defaults.
     */
    private String isCheck;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public boolean isIsfinish() {
        return isfinish;
    }

    public void setIsfinish(boolean isfinish) {
        this.isfinish = isfinish;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isCheak() {
        return isCheak;
    }

    public void setCheak(boolean cheak) {
        isCheak = cheak;
    }

    public boolean isFlagstatus() {
        return flagstatus;
    }

    public void setFlagstatus(boolean flagstatus) {
        this.flagstatus = flagstatus;
    }

    public String getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(String isCheck) {
        this.isCheck = isCheck;
    }
}
