/*
 * Holds one record made of an int code, msg text, and four more int fields: sign, not_enough_days,
 * sign_count_coin and info. Unlike most beans in this package, these numbers are primitive ints. A
 * field that is never set therefore reads as 0, which callers cannot tell apart from a real 0.
 */
package com.cn.ixvatro.video7.gson;

public class Signinbean {

    private int code;
    private int sign;
    private int not_enough_days;
    private int sign_count_coin;
    private String msg;
    /**
     * The info field is an int here, while Taskbean keeps its info field as a String.
     */
    private int info;

    public int getCode() {
        return code;
    }

    public int getInfo() {
        return info;
    }

    public String getMsg() {
        return msg;
    }

    public int getNot_enough_days() {
        return not_enough_days;
    }

    public int getSign() {
        return sign;
    }

    public int getSign_count_coin() {
        return sign_count_coin;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setInfo(int info) {
        this.info = info;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNot_enough_days(int not_enough_days) {
        this.not_enough_days = not_enough_days;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }

    public void setSign_count_coin(int sign_count_coin) {
        this.sign_count_coin = sign_count_coin;
    }
}
