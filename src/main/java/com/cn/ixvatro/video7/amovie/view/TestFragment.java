/*
 * Plain support Fragment that inflates the introduction-sheet layout without data binding. Passing
 * false to inflate leaves attaching the view to the container to the fragment framework.
 */
package com.cn.ixvatro.video7.amovie.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.ixvatro.mala.R;

public class TestFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View  view = inflater.inflate(R.layout.dialog_bottom_movie_introduction,container, false) ;

        return view;
    }
}
