/*
 * Base fragment that inflates its data-binding layout without attaching it to the container and
 * gets the subclass's ViewModel from the host activity's ViewModelProviders, so fragments of one
 * activity share that instance. It passes both to the three-argument onCreate before returning the
 * root view.
 */
package com.cn.ixvatro.video7.base;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseDataBindingFragment<M extends ViewModel, B extends ViewDataBinding> extends Fragment {

    private B binding;

    protected abstract int getLayoutResId();

    protected abstract void onCreate(Bundle savedInstanceState, M viewModel, B binding);

    protected abstract Class getViewModel();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        M viewModel = (M) ViewModelProviders.of(getActivity()).get(getViewModel());
        // The activity, not the fragment, is the lifecycle owner, so bound LiveData follows the
        // activity's lifecycle.
        binding.setLifecycleOwner(getActivity());
        onCreate(savedInstanceState, viewModel, binding);
        return binding.getRoot();
    }
}
