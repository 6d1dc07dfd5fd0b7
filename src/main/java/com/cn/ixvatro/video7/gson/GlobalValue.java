package com.cn.ixvatro.video7.gson;

/**
 * A flag shared by the detail screen's views.
 */
public class GlobalValue {
    /**
     * False until set.
     */
    private boolean check;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
