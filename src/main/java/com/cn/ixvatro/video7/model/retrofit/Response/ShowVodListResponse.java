/*
 * Three-level response: the envelope carries a status code, msg, paging fields and a list of
 * ListBean blocks. Each block carries ids, images, ordering numbers, is_ flags and its own list of
 * ItemBean entries, and each entry describes one vod with names, pictures, text, a play url string
 * and counters. ListBean has the same sixteen fields as BaseVideo with item fixed to
 * List<ItemBean>, so the two shapes hold the same data. Every accessor is a direct field read or
 * write with no validation or copying, so a missing value is null for objects and 0 for ints.
 */
package com.cn.ixvatro.video7.model.retrofit.Response;

import java.util.List;

public class ShowVodListResponse {

    private int code;
    private String msg;
    /**
     * page and limit are Strings, unlike pagecount and total; to page numerically parse them
     * first, e.g. Integer.parseInt("3") + 1 gives 4, and null or non-numeric text throws
     * NumberFormatException.
     */
    private String page;
    private int pagecount;
    private String limit;
    private int total;
    private List<ListBean> list;

    public int getCode() {
        return code;
    }

    public String getLimit() {
        return limit;
    }

    /**
     * Returns the stored list itself, or null when none was set, so callers iterating it need a
     * null check first.
     */
    public List<ListBean> getList() {
        return list;
    }

    public String getMsg() {
        return msg;
    }

    public String getPage() {
        return page;
    }

    public int getPagecount() {
        return pagecount;
    }

    public int getTotal() {
        return total;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    /**
     * Stores the given list reference, so later changes to that list show through getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPagecount(int pagecount) {
        this.pagecount = pagecount;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Static nested class, so blocks can be created without an outer ShowVodListResponse instance.
     */
    public static class ListBean {

        private int id;
        private int cid;
        private String desc;
        private int sort;
        /**
         * ctime is an int, so values above 2,147,483,647 cannot be stored.
         */
        private int ctime;
        private String img_bg;
        /**
         * show_index, template_number and data_number are only stored here; nothing in this class
         * checks data_number against the size of item.
         */
        private int show_index;
        private int template_number;
        private String big_img;
        private int data_number;
        private String content;
        /**
         * is_show, is_recommend and is_vod_top are ints with no fixed range; this class attaches
         * no meaning to their values.
         */
        private int is_show;
        private int is_recommend;
        private int is_vod_top;
        private String img;
        /**
         * Entries of this block; the list may be null or empty regardless of the other fields.
         */
        private List<ItemBean> item;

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

        /**
         * Returns the live list, so adding or removing entries through it changes this block.
         */
        public List<ItemBean> getItem() {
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

        /**
         * Replaces the whole entry list by reference; the passed list is stored, not copied.
         */
        public void setItem(List<ItemBean> item) {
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

        /**
         * Static nested inside ListBean, so entries are created on their own; all fields but the
         * four ints vod_id, player_count, tv_current_number and is_movie are Strings.
         */
        public static class ItemBean {

            private int vod_id;
            private String vod_name;
            /**
             * vod_score is a String, so sorting by it as text misorders numbers ("10" sorts before
             * "9"); parse it instead, e.g. Double.parseDouble("8.5") gives 8.5, and guard against
             * null or non-numeric text.
             */
            private String vod_score;
            private String vod_tag;
            private String vod_class;
            private String vod_actor;
            /**
             * vod_pic and vod_pic_thumb are separate strings; neither falls back to the other
             * here.
             */
            private String vod_pic;
            /**
             * Kept as one raw String; this class does not split or check it.
             */
            private String vod_play_url;
            private String vod_area;
            private String vod_in_short;
            private String vod_content;
            private String vod_pic_thumb;
            private String vod_director;
            private String vod_blurb;
            /**
             * player_count and tv_current_number are ints and read 0 when never set.
             */
            private int player_count;
            private int tv_current_number;
            /**
             * index_type_id is a String while the type ids in IndexTypeResponse.ListBean are ints,
             * so matching them needs a conversion such as String.valueOf(5), which gives "5".
             */
            private String index_type_id;
            private String tag_name;
            /**
             * tag_name and tag_color are raw Strings, read and written as given with no format
             * check.
             */
            private String tag_color;
            /**
             * is_movie is a plain int; any value is accepted.
             */
            private int is_movie;

            public String getIndex_type_id() {
                return index_type_id;
            }

            public int getIs_movie() {
                return is_movie;
            }

            public int getPlayer_count() {
                return player_count;
            }

            public String getTag_color() {
                return tag_color;
            }

            public String getTag_name() {
                return tag_name;
            }

            public int getTv_current_number() {
                return tv_current_number;
            }

            public String getVod_actor() {
                return vod_actor;
            }

            public String getVod_area() {
                return vod_area;
            }

            public String getVod_blurb() {
                return vod_blurb;
            }

            public String getVod_class() {
                return vod_class;
            }

            public String getVod_content() {
                return vod_content;
            }

            public String getVod_director() {
                return vod_director;
            }

            public int getVod_id() {
                return vod_id;
            }

            public String getVod_in_short() {
                return vod_in_short;
            }

            public String getVod_name() {
                return vod_name;
            }

            public String getVod_pic() {
                return vod_pic;
            }

            public String getVod_pic_thumb() {
                return vod_pic_thumb;
            }

            public String getVod_play_url() {
                return vod_play_url;
            }

            public String getVod_score() {
                return vod_score;
            }

            public String getVod_tag() {
                return vod_tag;
            }

            public void setIndex_type_id(String index_type_id) {
                this.index_type_id = index_type_id;
            }

            public void setIs_movie(int is_movie) {
                this.is_movie = is_movie;
            }

            public void setPlayer_count(int player_count) {
                this.player_count = player_count;
            }

            public void setTag_color(String tag_color) {
                this.tag_color = tag_color;
            }

            public void setTag_name(String tag_name) {
                this.tag_name = tag_name;
            }

            public void setTv_current_number(int tv_current_number) {
                this.tv_current_number = tv_current_number;
            }

            public void setVod_actor(String vod_actor) {
                this.vod_actor = vod_actor;
            }

            public void setVod_area(String vod_area) {
                this.vod_area = vod_area;
            }

            public void setVod_blurb(String vod_blurb) {
                this.vod_blurb = vod_blurb;
            }

            public void setVod_class(String vod_class) {
                this.vod_class = vod_class;
            }

            public void setVod_content(String vod_content) {
                this.vod_content = vod_content;
            }

            public void setVod_director(String vod_director) {
                this.vod_director = vod_director;
            }

            public void setVod_id(int vod_id) {
                this.vod_id = vod_id;
            }

            public void setVod_in_short(String vod_in_short) {
                this.vod_in_short = vod_in_short;
            }

            public void setVod_name(String vod_name) {
                this.vod_name = vod_name;
            }

            public void setVod_pic(String vod_pic) {
                this.vod_pic = vod_pic;
            }

            public void setVod_pic_thumb(String vod_pic_thumb) {
                this.vod_pic_thumb = vod_pic_thumb;
            }

            public void setVod_play_url(String vod_play_url) {
                this.vod_play_url = vod_play_url;
            }

            public void setVod_score(String vod_score) {
                this.vod_score = vod_score;
            }

            public void setVod_tag(String vod_tag) {
                this.vod_tag = vod_tag;
            }
        }
    }
}
