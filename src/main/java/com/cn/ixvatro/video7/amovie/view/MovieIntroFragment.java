/*
 * Introduction-sheet fragment built on BaseDataBindingFragment. It supplies the
 * VideoDetailViewModel class and the dialog_bottom_movie_introduction layout that the base class
 * asks for, and its onCreate hook adds no further setup.
 */
package com.cn.ixvatro.video7.amovie.view;

import android.os.Bundle;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.amovie.viewmodel.VideoDetailViewModel;
import com.cn.ixvatro.video7.base.BaseDataBindingFragment;
import com.cn.ixvatro.video7.databinding.VideoDetailInfoBinding;

public class MovieIntroFragment extends BaseDataBindingFragment<VideoDetailViewModel, VideoDetailInfoBinding> {


    /**
     * Returns a new fragment on each call, with no arguments bundle.
     */
    public static MovieIntroFragment getInstance(){
        return  new MovieIntroFragment();
    }

    @Override
    protected Class getViewModel() {
        return VideoDetailViewModel.class;
    }

    @Override
    protected int getLayoutResId() {

        return R.layout.dialog_bottom_movie_introduction;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState, VideoDetailViewModel model, VideoDetailInfoBinding binding) {



    }
}
