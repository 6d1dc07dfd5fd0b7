package com.cn.ixvatro.video7.gson;

import java.util.List;

/**
 * One episode of a series: its number and the sources that play it.
 */
public class Dianshijubean {
    /**
     * Kept as the string received, not as a number.
     */
    private String tv_number;
    /**
     * Null when the key is absent, not an empty list.
     */
    private List<Dsj> tv_list;

    public String getTv_number() {
        return tv_number;
    }

    public List<Dsj> getTv_list() {
        return tv_list;
    }

    /**
     * One source of an episode.
     */
    public static class Dsj {
        private String vid;
        private String pid;
        /**
         * A string as received; no unit is parsed from it.
         */
        private String size;
        private String url;

        public String getVid() {
            return vid;
        }

        public String getPid() {
            return pid;
        }

        public String getUrl() {
            return url;
        }

        public String getSize() {
            return size;
        }
    }
}
