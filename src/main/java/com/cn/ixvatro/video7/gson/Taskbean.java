/*
 * Holds one task entry that mixes ten String fields with three int fields (action_num,
 * is_has_task, is_singin), plus a toString that prints all thirteen. The ints default to 0 when
 * unset while the Strings default to null, so callers must check the two kinds differently. The
 * accessors only store and return values, with no parsing or validation.
 */
package com.cn.ixvatro.video7.gson;

public class Taskbean {

    private String id;
    private String task_name;
    /**
     * The coin value is text, even though the int fields in this class are real numbers. Summing
     * coins means parsing "20" into 20 and handling null or non-digit text.
     */
    private String task_coin;
    private String task_img;
    private String status;
    private String ctime;
    private String info;
    private String task_img_small;
    private String task_name_btn;
    private String action;
    private int action_num;
    private int is_has_task;
    /**
     * This is a primitive int like is_has_task. Callers test it against numbers, whereas status is
     * compared as a string.
     */
    private int is_singin;

    public String getAction() {
        return action;
    }

    public int getAction_num() {
        return action_num;
    }

    public String getCtime() {
        return ctime;
    }

    public String getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    public int getIs_has_task() {
        return is_has_task;
    }

    public int getIs_singin() {
        return is_singin;
    }

    public String getStatus() {
        return status;
    }

    public String getTask_coin() {
        return task_coin;
    }

    public String getTask_img() {
        return task_img;
    }

    public String getTask_img_small() {
        return task_img_small;
    }

    public String getTask_name() {
        return task_name;
    }

    public String getTask_name_btn() {
        return task_name_btn;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAction_num(int action_num) {
        this.action_num = action_num;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setIs_has_task(int is_has_task) {
        this.is_has_task = is_has_task;
    }

    public void setIs_singin(int is_singin) {
        this.is_singin = is_singin;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTask_coin(String task_coin) {
        this.task_coin = task_coin;
    }

    public void setTask_img(String task_img) {
        this.task_img = task_img;
    }

    public void setTask_img_small(String task_img_small) {
        this.task_img_small = task_img_small;
    }

    public void setTask_name(String task_name) {
        this.task_name = task_name;
    }

    public void setTask_name_btn(String task_name_btn) {
        this.task_name_btn = task_name_btn;
    }

    @Override
    public String toString() {
        // Prints the fields in declaration order, except that is_has_task and is_singin come
        // before action and action_num. String fields are quoted and int fields are not, so the
        // output reads like id='5', ..., is_has_task=0. A null String prints as 'null'.
        return "Taskbean{" +
                "id='" + id + '\'' +
                ", task_name='" + task_name + '\'' +
                ", task_coin='" + task_coin + '\'' +
                ", task_img='" + task_img + '\'' +
                ", status='" + status + '\'' +
                ", ctime='" + ctime + '\'' +
                ", info='" + info + '\'' +
                ", task_img_small='" + task_img_small + '\'' +
                ", task_name_btn='" + task_name_btn + '\'' +
                ", is_has_task=" + is_has_task +
                ", is_singin=" + is_singin +
                ", action='" + action + '\'' +
                ", action_num=" + action_num +
                '}';
    }
}
