package com.cn.ixvatro.video7.gson;

/**
 * Gson model for one task entry. Every field, including task_coin, task_day and task_status, is a
 * String, so callers must parse numbers themselves. Keys missing from the JSON stay null. Field
 * names must match the JSON keys exactly, so renaming a field silently leaves it unset.
 */
public class Exchange {

	private String ctime;
	private String id;
	private String is_has_task;
	private String task_coin;
	private String task_day;
	private String task_img;
	private String task_msg;
	private String task_name;
	private String task_status;

	public Exchange() {
		super();
	}
	/**
	 * @return ctime
	 */
	public String getCtime() {
		return ctime;
	}
	/**
	 * @return id
	 */
	public String getId() {
		return id;
	}
	/**
	 * @return is_has_task
	 */
	public String getIs_has_task() {
		return is_has_task;
	}
	/**
	 * @return task_coin
	 */
	public String getTask_coin() {
		return task_coin;
	}
	/**
	 * @return task_day
	 */
	public String getTask_day() {
		return task_day;
	}
	/**
	 * @return task_img
	 */
	public String getTask_img() {
		return task_img;
	}
	/**
	 * @return task_msg
	 */
	public String getTask_msg() {
		return task_msg;
	}
	/**
	 * @return task_name
	 */
	public String getTask_name() {
		return task_name;
	}
	/**
	 * @return task_status
	 */
	public String getTask_status() {
		return task_status;
	}
	/**
	 * @param ctime 要设置的 ctime
	 */
	public void setCtime(String ctime) {
		this.ctime = ctime;
	}
	/**
	 * @param id 要设置的 id
	 */
	public void setId(String id) {
		this.id = id;
	}
	/**
	 * @param is_has_task 要设置的 is_has_task
	 */
	public void setIs_has_task(String is_has_task) {
		this.is_has_task = is_has_task;
	}
	/**
	 * @param task_coin 要设置的 task_coin
	 */
	public void setTask_coin(String task_coin) {
		this.task_coin = task_coin;
	}
	/**
	 * @param task_day 要设置的 task_day
	 */
	public void setTask_day(String task_day) {
		this.task_day = task_day;
	}
	/**
	 * @param task_img 要设置的 task_img
	 */
	public void setTask_img(String task_img) {
		this.task_img = task_img;
	}
	/**
	 * @param task_msg 要设置的 task_msg
	 */
	public void setTask_msg(String task_msg) {
		this.task_msg = task_msg;
	}
	/**
	 * @param task_name 要设置的 task_name
	 */
	public void setTask_name(String task_name) {
		this.task_name = task_name;
	}
	/**
	 * @param task_status 要设置的 task_status
	 */
	public void setTask_status(String task_status) {
		this.task_status = task_status;
	}


	
}
