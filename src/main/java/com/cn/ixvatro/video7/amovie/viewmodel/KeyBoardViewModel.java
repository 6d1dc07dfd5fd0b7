package com.cn.ixvatro.video7.amovie.viewmodel;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.MutableLiveData;

public class KeyBoardViewModel extends ViewModel {
    public MutableLiveData<Integer> height = new MutableLiveData<>();
    public MutableLiveData<Boolean> isKeyboardShow = new MutableLiveData<>();

    public KeyBoardViewModel() {
        height.a(0);
        isKeyboardShow.a(false);
    }

    /**
     * The stored height only grows, so it holds the tallest content height seen; anything shorter
     * than that is taken as the keyboard being open.
     */
    public void SaveContentHeight(int curHeight)
    {
        if (height.b()<curHeight)
        {
            height.a(curHeight);
        }
        if (height.b() > curHeight)
        {
            isKeyboardShow.a(true);
        }
        else
        {
            isKeyboardShow.a(false);
        }
    }
}
