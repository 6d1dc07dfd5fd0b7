/*
 * Holds one task record as plain mutable state: thirteen private fields, each with one getter and
 * one setter that read or overwrite it directly. Nothing is checked, converted or derived, and no
 * field is tied to another, so, for instance, remaining_quota is not kept at or below daily_quota
 * by this class.
 */
package com.cn.ixvatro.video7.model.retrofit.Response;

public class TaskResponse {
    /**
     * Field names use snake_case and the accessors repeat it (getAction_num, getIs_signin), so any
     * code or mapper that binds by name must use these exact spellings; String fields stay null
     * until set.
     */
    private String action;
    private int action_num;
    private int daily_quota;
    private int id;
    private String info;
    /**
     * Flags such as is_has_task and is_signin are ints, not booleans, so callers compare them
     * against numbers; an unset value reads as 0.
     */
    private int is_has_task;
    private int is_signin;
    /**
     * Read and written independently of daily_quota; no setter clamps or recomputes either value.
     */
    private int remaining_quota;
    private int task_coin;
    private String task_img;
    private String task_img_small;
    private String task_name;
    private String task_name_btn;

    public String getAction() {
        return action;
    }

    public int getAction_num() {
        return action_num;
    }

    public int getDaily_quota() {
        return daily_quota;
    }

    public int getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    public int getIs_has_task() {
        return is_has_task;
    }

    public int getIs_signin() {
        return is_signin;
    }

    public int getRemaining_quota() {
        return remaining_quota;
    }

    public int getTask_coin() {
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

    public void setDaily_quota(int daily_quota) {
        this.daily_quota = daily_quota;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setIs_has_task(int is_has_task) {
        this.is_has_task = is_has_task;
    }

    public void setIs_signin(int is_signin) {
        this.is_signin = is_signin;
    }

    public void setRemaining_quota(int remaining_quota) {
        this.remaining_quota = remaining_quota;
    }

    public void setTask_coin(int task_coin) {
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
}
