/*
 * An EditText with no added behaviour, offering only the layout-inflation constructor.
 */
package com.cn.ixvatro.video7.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The search box.
 */
public class MyEditText extends EditText {

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
