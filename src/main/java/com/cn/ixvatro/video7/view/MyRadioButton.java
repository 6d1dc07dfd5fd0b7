package com.cn.ixvatro.video7.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * A type tab of the type screen.
 */
public class MyRadioButton extends RadioButton {

    public MyRadioButton(Context context, AttributeSet attrs) {
        // Inflating from XML needs this (Context, AttributeSet) constructor.
        super(context, attrs);
    }
}
