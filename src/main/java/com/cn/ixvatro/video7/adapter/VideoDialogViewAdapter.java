/*
 * Shows each string of an array as the label of a RadioButton inside a grid dialog item. getView
 * inflates a row only when no recycled view is offered and stores the RadioButton in a ViewHolder
 * tag, so later binds just replace the text. A null array yields an empty grid.
 */
package com.cn.ixvatro.video7.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;

import com.cn.ixvatro.mala.R;

public class VideoDialogViewAdapter extends BaseAdapter {

    private Context context;
    private String[] nameList;


    public VideoDialogViewAdapter(Context context, String[] stringList) {
        this.context = context;
        this.nameList = stringList;
    }

    @Override
    public int getCount() {
        if (nameList == null) {
            return 0;
        }
        return nameList.length;
    }

    @Override
    public Object getItem(int position) {
        return nameList[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view already carries its holder as its tag, so findViewById runs only once
        // per inflated row.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.video_dialog_gridview_item, parent, false);
            holder = new ViewHolder();
            holder.rb_tag = convertView.findViewById(R.id.rb_tag);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.rb_tag.setText(nameList[position]);

        return convertView;
    }

    private static class ViewHolder {
        RadioButton rb_tag;
    }

}
