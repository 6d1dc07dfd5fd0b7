/*
 * Holds one category entry made of five String fields: type_id, type_sort, type_pid, type_name and
 * is_index. The setters take short parameter names such as id, name and pid and write the prefixed
 * fields. A toString method prints all five fields.
 */
package com.cn.ixvatro.video7.gson;

/**
 * 分类
 */
public class NewIndextype {

    private String type_id;
    /**
     * The sort value is text, so ordering entries by it compares characters unless it is parsed.
     * As strings, "10" sorts before "9".
     */
    private String type_sort;
    private String type_pid;
    private String type_name;
    private String is_index;

    public String getIs_index() {
        return is_index;
    }

    public String getType_id() {
        return type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public String getType_pid() {
        return type_pid;
    }

    public String getType_sort() {
        return type_sort;
    }

    public void setIs_index(String index) {
        is_index = index;
    }

    public void setType_id(String id) {
        type_id = id;
    }

    public void setType_name(String name) {
        type_name = name;
    }

    public void setType_pid(String pid) {
        type_pid = pid;
    }

    public void setType_sort(String sort) {
        type_sort = sort;
    }

    @Override
    public String toString() {
        // Builds a fixed-format dump such as NewIndextype{type_id='3', ...}. A null field prints
        // as the word null inside the quotes.
        return "NewIndextype{" +
                "type_id='" + type_id + '\'' +
                ", type_sort='" + type_sort + '\'' +
                ", type_pid='" + type_pid + '\'' +
                ", type_name='" + type_name + '\'' +
                ", is_index='" + is_index + '\'' +
                '}';
    }
}
