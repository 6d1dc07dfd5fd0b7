/*
 * Binding for a layout with no variables: it only tags its root view, and each binding hook either
 * does nothing or reports that there is no work and no variable to set.
 */
package com.cn.ixvatro.video7.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of premiss_sheet_binding, a sheet with no bound values.
 */
public class LinearLayoutBinding extends ViewDataBinding {

    public LinearLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever pending, so a rebind request finds no work.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
