/*
 * Infers whether the soft keyboard is up from layout heights: the largest content height seen so
 * far is kept as the full height, and any smaller height marks the keyboard as shown.
 */
package com.cn.ixvatro.video7.amovie.viewmodel;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.MutableLiveData;

public class KeyBoardViewModel extends ViewModel {
    public MutableLiveData<Integer> height = new MutableLiveData<>();
    public MutableLiveData<Boolean> isKeyboardShow = new MutableLiveData<>();

    public KeyBoardViewModel() {
        height.setValue(0);
        isKeyboardShow.setValue(false);
    }

    public void SaveContentHeight(int curHeight)
    {
        // Example: after 1800, a call with 1000 keeps 1800 and sets shown; a later call with 1800
        // sets it back to hidden.
        if (height.getValue()<curHeight)
        {
            height.setValue(curHeight);
        }
        if (height.getValue() > curHeight)
        {
            isKeyboardShow.setValue(true);
        }
        else
        {
            isKeyboardShow.setValue(false);
        }
    }
}
