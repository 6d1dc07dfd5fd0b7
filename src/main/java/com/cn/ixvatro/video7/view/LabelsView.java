/*
 * Builds one TextView per data item, tagged with its position, and places the labels left to right
 * in rows that wrap at the view's width. Clicks pass through the select type: SINGLE keeps one
 * label on and a second click turns it off, SINGLE_IRREVOCABLY keeps the chosen label on, MULTI
 * toggles up to maxSelect, and NONE changes nothing. The listener then receives the label, its
 * data item and its position. Style setters apply only to labels built by a later setLabels call.
 */
package com.cn.ixvatro.video7.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cn.ixvatro.video7.view.util.DensityUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Labels laid out in rows that wrap, each a TextView that can be clicked and, by the select type,
 * selected. Compulsory labels stay selected.
 */
public class LabelsView extends ViewGroup implements View.OnClickListener {

    public enum SelectType {
        NONE, SINGLE, SINGLE_IRREVOCABLY, MULTI
    }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface LabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    /**
     * The gap in pixels between labels and between rows. It is also the unit of label padding:
     * twice it on the left and right.
     */
    private final int spacing;
    private final List<Object> labels = new ArrayList<>();
    private final List<Integer> compulsorys = new ArrayList<>();
    private SelectType selectType = SelectType.NONE;
    private int maxSelect;
    private LabelClickListener labelClickListener;
    private float textSize;
    private int textColor = Color.DKGRAY;
    private int background;

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = DensityUtil.dipToPx(context, 8);
    }

    public void setLabels(List<String> labels) {
        setLabels(labels, new LabelsTextProvider(this));
    }

    public <T> void setLabels(List<T> data, LabelTextProvider<T> provider) {
        removeAllViews();
        labels.clear();
        compulsorys.clear();
        // A null list leaves the view empty. Compulsory positions are cleared as well, so they
        // have to be set again after new labels.
        if (data == null) return;
        for (int i = 0; i < data.size(); i++) {
            TextView label = new TextView(getContext());
            label.setPadding(spacing * 2, spacing, spacing * 2, spacing);
            label.setTextColor(textColor);
            if (textSize > 0) label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            if (background != 0) label.setBackgroundResource(background);
            else label.setBackgroundColor(Color.parseColor("#EEEEEE"));
            label.setText(provider.getLabelText(label, i, data.get(i)));
            // onClick uses the position tag to find the data item in labels, which is filled in
            // the same order as the children.
            label.setTag(i);
            label.setOnClickListener(this);
            labels.add(data.get(i));
            addView(label);
        }
    }

    /**
     * The labels' text size, in pixels.
     */
    public void setLabelTextSize(int px) {
        textSize = px;
    }

    public void setLabelTextColor(int colorRes) {
        textColor = getResources().getColor(colorRes);
    }

    public void setLabelBackgroundResource(int drawableRes) {
        background = drawableRes;
    }

    public void setOnLabelClickListener(LabelClickListener listener) {
        this.labelClickListener = listener;
    }

    public void setSelectType(SelectType selectType) {
        this.selectType = selectType;
        // Changing the type drops every selection; compulsory labels stay selected only when the
        // new type is MULTI.
        clearAllSelect();
    }

    /**
     * At most this many labels selected at once in MULTI; 0 is no limit.
     */
    public void setMaxSelect(int maxSelect) {
        this.maxSelect = maxSelect;
    }

    /**
     * Labels that are selected and cannot be unselected (MULTI only).
     */
    public void setCompulsorys(Integer... positions) {
        // Positions are matched against child indices, and compulsory labels count toward
        // maxSelect.
        compulsorys.clear();
        compulsorys.addAll(Arrays.asList(positions));
        clearAllSelect();
    }

    /**
     * Unselects every label but the compulsory ones.
     */
    public void clearAllSelect() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(selectType == SelectType.MULTI && compulsorys.contains(i));
        }
    }

    private List<Integer> getSelectLabels() {
        List<Integer> selected = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).isSelected()) selected.add(i);
        }
        return selected;
    }

    @Override
    public void onClick(View v) {
        // The selection changes before the listener runs, so the listener sees the new state.
        int position = (Integer) v.getTag();
        toggle(v, position);
        if (labelClickListener != null) {
            labelClickListener.onLabelClick((TextView) v, labels.get(position), position);
        }
    }

    private void toggle(View label, int position) {
        switch (selectType) {
            case SINGLE:
            case SINGLE_IRREVOCABLY:
                // In SINGLE, clicking the selected label turns it off and leaves none selected; in
                // SINGLE_IRREVOCABLY it stays on.
                if (label.isSelected()) {
                    if (selectType == SelectType.SINGLE) label.setSelected(false);
                } else {
                    for (int i = 0; i < getChildCount(); i++) getChildAt(i).setSelected(false);
                    label.setSelected(true);
                }
                break;
            case MULTI:
                if (label.isSelected()) {
                    if (!compulsorys.contains(position)) label.setSelected(false);
                } else if (maxSelect <= 0 || getSelectLabels().size() < maxSelect) {
                    label.setSelected(true);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width available for labels inside the padding. A label moves to a new row only when
        // the current row already holds one, so a label wider than this still gets a row of its
        // own.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, rowHeight = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + spacing;
            // x carries a trailing gap after each label, which is taken off when recording the
            // widest row.
            widest = Math.max(widest, x - spacing);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // Under an exact width, the given size is used. Otherwise the width is the widest row plus
        // padding; for example, labels of 100 and 120 px with 16 px spacing give 236 plus padding.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec)
                : widest + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(width, resolveSize(y + rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the same wrapping rule as onMeasure, shifted by the left padding, so rows fall
        // where the measured height assumed as long as the final width equals the measured one.
        int maxWidth = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > getPaddingLeft() && x + child.getMeasuredWidth() > maxWidth) {
                x = getPaddingLeft();
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
