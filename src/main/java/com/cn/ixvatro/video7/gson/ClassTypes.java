package com.cn.ixvatro.video7.gson;

/**
 * A filter group of the type screens: its key and its comma-separated values.
 */
public class ClassTypes {
    private String k;
    /**
     * One string holding the group's values, separated by commas.
     */
    private String v;

    public String getK() {
        return k;
    }

    public String getV() {
        return v;
    }
}
