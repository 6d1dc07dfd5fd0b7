/*
 * Models a detail payload as a tree of mutable beans: an outer object carrying code, msg and one
 * InfoBean, which holds scalar fields plus two nested lists. vod_play_list is a list of lists of
 * VodPlayListBean, each owning its own list of UrlsBean, while player_list_tv holds
 * PlayerListTvBean entries that each own a list of TvListBean. Every accessor only reads or
 * replaces one field, with no validation, copying or derived values, so consistency between counts
 * and list sizes is left to whoever fills the object.
 */
package com.cn.ixvatro.video7.model.retrofit.Response;

import java.util.List;

public class VideoDetail {

    /**
     * code and msg sit beside info at the top level and nothing here links them, so info may be
     * null whatever code holds; callers should check it before descending.
     */
    private int code;
    private String msg;
    private InfoBean info;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Static nested class, so it can be created without an outer VideoDetail instance; the tree
     * below it is reached only through its getters.
     */
    public static class InfoBean {

        private int vod_id;
        private String vod_name;
        private String vod_actor;
        private String vod_area;
        private String vod_director;
        private String vod_play_from;
        private String vod_play_server;
        private String vod_play_note;
        private String vod_class;
        private String vod_down_server;
        private String vod_down_note;
        /**
         * is_watermelon is an int kept separately from the watermelon String; setting one never
         * updates the other.
         */
        private int is_watermelon;
        private String watermelon;
        private String vod_remarks;
        private String vod_version;
        private String vod_content;
        private String vod_time;
        /**
         * vod_score is a String, so any numeric use needs parsing by the caller, which must handle
         * null or non-numeric text.
         */
        private String vod_score;
        private String vod_tag;
        private String vod_pic_thumb;
        /**
         * Int flag that reads 0 when never set; the class gives no meaning to any value.
         */
        private int vod_isend;
        private String vod_pic;
        private int vod_hits;

        private int is_tv;
        /**
         * skip_start_time and skip_end_time are independent ints with no unit or ordering enforced
         * here; a start greater than the end is stored as given.
         */
        private int skip_start_time;
        private int skip_end_time;
        private int look_count;
        /**
         * Stored separately from player_list_tv, so it can differ from that list's size; a value
         * of 3 next to a two-entry list is kept unchanged.
         */
        private int player_list_tv_number;
        /**
         * vod_number is a String while player_list_tv_number is an int; neither is derived from
         * the other.
         */
        private String vod_number;
        private String vod_blurb;
        /**
         * Two levels deep: each inner list holds VodPlayListBean entries, so reaching one URL
         * takes get(i).get(j).getUrls().get(k), and any level may be null or empty.
         */
        private List<List<VodPlayListBean>> vod_play_list;
        private List<PlayerListTvBean> player_list_tv;

        public int getIs_tv() {
            return is_tv;
        }

        public int getIs_watermelon() {
            return is_watermelon;
        }

        public int getLook_count() {
            return look_count;
        }

        /**
         * Returns the stored list reference itself, so changes made through it alter this bean's
         * state.
         */
        public List<PlayerListTvBean> getPlayer_list_tv() {
            return player_list_tv;
        }

        public int getPlayer_list_tv_number() {
            return player_list_tv_number;
        }

        public int getSkip_end_time() {
            return skip_end_time;
        }

        public int getSkip_start_time() {
            return skip_start_time;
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

        public String getVod_down_note() {
            return vod_down_note;
        }

        public String getVod_down_server() {
            return vod_down_server;
        }

        public int getVod_hits() {
            return vod_hits;
        }

        public int getVod_id() {
            return vod_id;
        }

        public int getVod_isend() {
            return vod_isend;
        }

        public String getVod_name() {
            return vod_name;
        }

        public String getVod_number() {
            return vod_number;
        }

        public String getVod_pic() {
            return vod_pic;
        }

        public String getVod_pic_thumb() {
            return vod_pic_thumb;
        }

        public String getVod_play_from() {
            return vod_play_from;
        }

        /**
         * Hands out the live nested list as well; a caller that sorts or clears it changes what
         * every other holder of this bean sees.
         */
        public List<List<VodPlayListBean>> getVod_play_list() {
            return vod_play_list;
        }

        public String getVod_play_note() {
            return vod_play_note;
        }

        public String getVod_play_server() {
            return vod_play_server;
        }

        public String getVod_remarks() {
            return vod_remarks;
        }

        public String getVod_score() {
            return vod_score;
        }

        public String getVod_tag() {
            return vod_tag;
        }

        public String getVod_time() {
            return vod_time;
        }

        public String getVod_version() {
            return vod_version;
        }

        public String getWatermelon() {
            return watermelon;
        }

        public void setIs_tv(int is_tv) {
            this.is_tv = is_tv;
        }

        public void setIs_watermelon(int is_watermelon) {
            this.is_watermelon = is_watermelon;
        }

        public void setLook_count(int look_count) {
            this.look_count = look_count;
        }

        public void setPlayer_list_tv(List<PlayerListTvBean> player_list_tv) {
            this.player_list_tv = player_list_tv;
        }

        public void setPlayer_list_tv_number(int player_list_tv_number) {
            this.player_list_tv_number = player_list_tv_number;
        }

        public void setSkip_end_time(int skip_end_time) {
            this.skip_end_time = skip_end_time;
        }

        public void setSkip_start_time(int skip_start_time) {
            this.skip_start_time = skip_start_time;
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

        public void setVod_down_note(String vod_down_note) {
            this.vod_down_note = vod_down_note;
        }

        public void setVod_down_server(String vod_down_server) {
            this.vod_down_server = vod_down_server;
        }

        public void setVod_hits(int vod_hits) {
            this.vod_hits = vod_hits;
        }

        public void setVod_id(int vod_id) {
            this.vod_id = vod_id;
        }

        public void setVod_isend(int vod_isend) {
            this.vod_isend = vod_isend;
        }

        public void setVod_name(String vod_name) {
            this.vod_name = vod_name;
        }

        public void setVod_number(String vod_number) {
            this.vod_number = vod_number;
        }

        public void setVod_pic(String vod_pic) {
            this.vod_pic = vod_pic;
        }

        public void setVod_pic_thumb(String vod_pic_thumb) {
            this.vod_pic_thumb = vod_pic_thumb;
        }

        public void setVod_play_from(String vod_play_from) {
            this.vod_play_from = vod_play_from;
        }

        /**
         * Stores the given reference without copying, so the caller's later edits to that list
         * show through this bean.
         */
        public void setVod_play_list(List<List<VodPlayListBean>> vod_play_list) {
            this.vod_play_list = vod_play_list;
        }

        public void setVod_play_note(String vod_play_note) {
            this.vod_play_note = vod_play_note;
        }

        public void setVod_play_server(String vod_play_server) {
            this.vod_play_server = vod_play_server;
        }

        public void setVod_remarks(String vod_remarks) {
            this.vod_remarks = vod_remarks;
        }

        public void setVod_score(String vod_score) {
            this.vod_score = vod_score;
        }

        public void setVod_tag(String vod_tag) {
            this.vod_tag = vod_tag;
        }

        public void setVod_time(String vod_time) {
            this.vod_time = vod_time;
        }

        public void setVod_version(String vod_version) {
            this.vod_version = vod_version;
        }

        public void setWatermelon(String watermelon) {
            this.watermelon = watermelon;
        }

        /**
         * One entry of an inner vod_play_list list, pairing server and sid with its own list of
         * UrlsBean.
         */
        public static class VodPlayListBean {

            private String server;
            private int sid;
            /**
             * url_count is an independent int, not computed from urls; with url_count 5 and three
             * stored urls, indexing urls up to url_count would throw at get(3), so loops should
             * use urls.size().
             */
            private int url_count;
            private List<UrlsBean> urls;

            public String getServer() {
                return server;
            }

            public int getSid() {
                return sid;
            }

            public int getUrl_count() {
                return url_count;
            }

            public List<UrlsBean> getUrls() {
                return urls;
            }

            public void setServer(String server) {
                this.server = server;
            }

            public void setSid(int sid) {
                this.sid = sid;
            }

            public void setUrl_count(int url_count) {
                this.url_count = url_count;
            }

            public void setUrls(List<UrlsBean> urls) {
                this.urls = urls;
            }

            /**
             * Leaf of the play-list tree; nid is an int while from, url and name are Strings
             * stored as set, with no parsing of url.
             */
            public static class UrlsBean {

                private int nid;
                private String from;
                private String url;
                private String name;

                public String getFrom() {
                    return from;
                }

                public String getName() {
                    return name;
                }

                public int getNid() {
                    return nid;
                }

                public String getUrl() {
                    return url;
                }

                public void setFrom(String from) {
                    this.from = from;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setNid(int nid) {
                    this.nid = nid;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }

        /**
         * Groups TvListBean entries under a tv_number kept as a String, unlike the int
         * player_list_tv_number on InfoBean.
         */
        public static class PlayerListTvBean {

            private String tv_number;
            private List<TvListBean> tv_list;

            public List<TvListBean> getTv_list() {
                return tv_list;
            }

            public String getTv_number() {
                return tv_number;
            }

            public void setTv_list(List<TvListBean> tv_list) {
                this.tv_list = tv_list;
            }

            public void setTv_number(String tv_number) {
                this.tv_number = tv_number;
            }

            /**
             * Leaf of the player_list_tv tree; vid is an int while pid and size are Strings, so
             * size must be parsed by the caller before any numeric use.
             */
            public static class TvListBean {

                private int vid;
                private String pid;
                private String size;
                private String url;

                public String getPid() {
                    return pid;
                }

                public String getSize() {
                    return size;
                }

                public String getUrl() {
                    return url;
                }

                public int getVid() {
                    return vid;
                }

                public void setPid(String pid) {
                    this.pid = pid;
                }

                public void setSize(String size) {
                    this.size = size;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public void setVid(int vid) {
                    this.vid = vid;
                }
            }
        }
    }
}
