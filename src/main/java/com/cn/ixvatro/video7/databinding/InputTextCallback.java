/*
 * Carries typed text from a VideoInputBarBinding's input field back into the view model. onChange
 * reads the field's current text and writes it to the model's inputbox_text LiveData, which the
 * binding observes in turn to refresh the field.
 */
package com.cn.ixvatro.video7.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

import com.cn.ixvatro.video7.amovie.model.VideoDetailModel;
import com.cn.ixvatro.video7.amovie.viewmodel.VideoDetailViewModel;

class InputTextCallback implements InverseBindingListener {
    /**
     * The binding whose inputEditText is read and whose viewModel is followed on each change.
     */
    final VideoInputBarBinding binding;
    InputTextCallback(VideoInputBarBinding binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        // Inverse of binding.inputEditText.getText()
        java.lang.String callbackArg = TextViewBindingAdapter.getTextString(this.binding.inputEditText);
        // localize variables for thread safety
        // viewModel
        VideoDetailViewModel ViewModel = binding.viewModel;
        // viewModel != null
        boolean ViewModelJavaLangObjectNull = false;
        // viewModel.model
        VideoDetailModel ViewModelModel = null;
        // viewModel.model != null
        boolean ViewModelModelJavaLangObjectNull = false;
        // viewModel.model.inputboxText
        MutableLiveData<java.lang.String> ViewModelModelInputboxText = null;
        // viewModel.model.inputboxText != null
        boolean ViewModelModelInputboxTextJavaLangObjectNull = false;



        // Each link, the view model, its model and inputbox_text, is checked in turn; if any is
        // null, the typed text is dropped without error.
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {


            ViewModelModel = ViewModel.getModel();


            ViewModelModelJavaLangObjectNull = (ViewModelModel) != (null);
            if (ViewModelModelJavaLangObjectNull) {



                ViewModelModelInputboxText = ViewModelModel.inputbox_text;

                ViewModelModelInputboxTextJavaLangObjectNull = (ViewModelModelInputboxText) != (null);
                if (ViewModelModelInputboxTextJavaLangObjectNull) {
                    // setValue notifies the binding, which rebinds the field with the same text.
                    // TextViewBindingAdapter.setText returns early for unchanged content, so this
                    // does not loop.
                    ViewModelModelInputboxText.setValue((java.lang.String) callbackArg);
                }
            }
        }
    }
}
