/*
 * Generic record for one content block, with the same sixteen fields as
 * ShowVodListResponse.ListBean except that item takes the caller's DataType instead of a fixed
 * List of ItemBean. It holds image strings, int ids, ordering numbers and three is_ flags as ints.
 * Each field has a plain getter and setter with no checks, so an unset int reads 0 and an unset
 * String or item reads null.
 */
package com.cn.ixvatro.video7.model.retrofit.Response;

public class BaseVideo<DataType> {

    private String big_img;
    private int cid;
    private String content;
    /**
     * ctime is an int, so any value above 2,147,483,647 cannot be held here.
     */
    private int ctime;
    private int data_number;
    private String desc;
    private int id;
    private String img;
    private String img_bg;
    /**
     * The three is_ fields are plain ints; this class attaches no meaning to particular values.
     */
    private int is_recommend;
    private int is_show;
    private int is_vod_top;
    /**
     * The caller fixes the payload type, e.g.
     * BaseVideo<List<ShowVodListResponse.ListBean.ItemBean>> gives the same shape as
     * ShowVodListResponse.ListBean.
     */
    private DataType item;
    private int show_index;
    private int sort;
    private int template_number;



    public String getBig_img() {
        return big_img;
    }

    public int getCid() {
        return cid;
    }

    public String getContent() {
        return content;
    }

    public int getCtime() {
        return ctime;
    }

    public int getData_number() {
        return data_number;
    }

    public String getDesc() {
        return desc;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getImg_bg() {
        return img_bg;
    }

    public int getIs_recommend() {
        return is_recommend;
    }

    public int getIs_show() {
        return is_show;
    }

    public int getIs_vod_top() {
        return is_vod_top;
    }

    public DataType getItem() {
        return item;
    }

    public int getShow_index() {
        return show_index;
    }

    public int getSort() {
        return sort;
    }

    public int getTemplate_number() {
        return template_number;
    }

    public void setBig_img(String big_img) {
        this.big_img = big_img;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCtime(int ctime) {
        this.ctime = ctime;
    }

    public void setData_number(int data_number) {
        this.data_number = data_number;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setImg_bg(String img_bg) {
        this.img_bg = img_bg;
    }

    public void setIs_recommend(int is_recommend) {
        this.is_recommend = is_recommend;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public void setIs_vod_top(int is_vod_top) {
        this.is_vod_top = is_vod_top;
    }

    public void setItem(DataType item) {
        this.item = item;
    }

    public void setShow_index(int show_index) {
        this.show_index = show_index;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTemplate_number(int template_number) {
        this.template_number = template_number;
    }


}
