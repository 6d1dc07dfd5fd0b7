/*
 * Pairs a name with an int type fixed at construction; only the name is readable.
 */
package com.cn.ixvatro.video7.gson;

/**
 * A plain label.
 */
public class TestBean {
    private String name;
    private int type;

    public TestBean(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }
}
