/*
 * Base activity that inflates a data-binding layout as its content view, gets the subclass's
 * ViewModel and a KeyBoardViewModel scoped to this activity, and hands the ViewModel and binding
 * to the subclass's three-argument onCreate. After that hook it registers itself as a global
 * layout listener on the root view, so each layout pass stores the root's height in
 * KeyBoardViewModel through SaveContentHeight.
 */
package com.cn.ixvatro.video7.base;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewTreeObserver;

import com.cn.ixvatro.video7.amovie.viewmodel.KeyBoardViewModel;

public abstract class BaseDataBindingActivity<M extends ViewModel, B extends ViewDataBinding> extends AppCompatActivity implements ViewTreeObserver.OnGlobalLayoutListener {

    private B binding;
    private KeyBoardViewModel keyBoardViewModel;
    private void SetUpKeyBoardListener(){
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(this);
    }
    public Boolean getKeyBoardStatus(){
        return keyBoardViewModel.isKeyboardShow.getValue();
    }

    protected abstract int getLayoutResId();

    protected abstract void onCreate(Bundle savedInstanceState, M viewModel, B binding);

    protected abstract Class getViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutResId());
        keyBoardViewModel = ViewModelProviders.of(this).get(KeyBoardViewModel.class);
        // Unchecked cast: getViewModel must return a class assignable to M, or the
        // ClassCastException surfaces only where the subclass uses the value.
        M viewModel = (M) ViewModelProviders.of(this).get(getViewModel());
        // Makes the activity the binding's lifecycle owner, so LiveData bound in the layout
        // updates the views.
        binding.setLifecycleOwner(this);
        onCreate(savedInstanceState, viewModel, binding);
        // Registered after the subclass hook, so layout callbacks begin only once binding and
        // keyBoardViewModel are both assigned.
        SetUpKeyBoardListener();
    }

    @Override
    public void onGlobalLayout() {
        keyBoardViewModel.SaveContentHeight(binding.getRoot().getHeight());
    }
}
