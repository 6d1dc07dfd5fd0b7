/*
 * Shows one guide page: it inflates the guide_fragment1 layout, keeps a reference to its image
 * view, and sets the defaultloading drawable on that view once the activity is created.
 */
package com.cn.ixvatro.video7.guide;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cn.ixvatro.mala.R;

public class GuideFragment1 extends Fragment {
    /**
     * Assigned in onViewCreated, which the framework calls before onActivityCreated, so the
     * drawable call finds it set.
     */
    ImageView imageview;



    public GuideFragment1(){

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        imageview.setImageDrawable(getResources().getDrawable(R.drawable.defaultloading));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so the container only supplies layout parameters and the
        // framework attaches the view.
        return inflater.inflate(R.layout.guide_fragment1,container,false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imageview = (ImageView) view.findViewById(R.id.imageview);

    }
}
