package com.cn.ixvatro.video7.gson;

/**
 * Gson model for one currency record. number and ctime are Strings, so any arithmetic or date
 * handling needs parsing, and a missing value is null.
 */
public class CurrencyRecorde {
	private String aid;
	private String ctime;
	private String logic;
	private String number;
	/**
	 * @return aid
	 */
	public String getAid() {
		return aid;
	}
	/**
	 * @return ctime
	 */
	public String getCtime() {
		return ctime;
	}
	/**
	 * @return logic
	 */
	public String getLogic() {
		return logic;
	}
	/**
	 * @return number
	 */
	public String getNumber() {
		return number;
	}
	/**
	 * @param aid 要设置的 aid
	 */
	public void setAid(String aid) {
		this.aid = aid;
	}
	/**
	 * @param ctime 要设置的 ctime
	 */
	public void setCtime(String ctime) {
		this.ctime = ctime;
	}
	/**
	 * @param logic 要设置的 logic
	 */
	public void setLogic(String logic) {
		this.logic = logic;
	}
	/**
	 * @param number 要设置的 number
	 */
	public void setNumber(String number) {
		this.number = number;
	}
	
}
