/*
 * Gives a LabelsView the text for each label by treating the label's data item as a String and
 * returning it unchanged.
 */
package com.cn.ixvatro.video7;

import android.widget.TextView;

import com.cn.ixvatro.video7.view.LabelsView;

class DefaultLabelTextProvider implements LabelsView.LabelTextProvider {
	final ClearHistoryListener source;

	DefaultLabelTextProvider(ClearHistoryListener source) {
		super();
		this.source = source;
	}

	@Override
	public CharSequence getLabelText(TextView label, int position, Object data) {
		// The cast throws ClassCastException if data is not a String, so labels must be fed
		// strings; a null data item passes through as null.
		String labelText = (String) data;
		labelTextOf(label, position, labelText);
		return labelText;
	}

	/**
	 * Returns its input as it is; getLabelText calls it but ignores the result.
	 */
	public CharSequence labelTextOf(TextView label, int position, String labelText) {
		return labelText;
	}
}
