/*
 * Lists cached MovieBean entries in a ListView and can switch into a selection mode. When
 * select_flag is set, each row shows a checkbox instead of its content text. A row's checked state
 * is kept both in the checks array and in the bean's own flag. Checking the last unchecked row
 * tells EditCacheActivity that everything is selected. Unchecking any row clears that select-all
 * state.
 */
package com.cn.ixvatro.video7.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.EditCacheActivity;
import com.cn.ixvatro.video7.mycaching.MovieBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class MyCachedListViewAdapter extends BaseAdapter {
    private Context context;
    private List<MovieBean> nameList = null;
    private boolean select_flag;
    /**
     * Holds one entry per row and is sized once from the list at construction. Each bind refreshes
     * a row's entry from its bean's isCheak value.
     */
    private boolean[] checks;
    /**
     * Holds the positions checked through the checkboxes. A position is put on check and removed
     * on uncheck.
     */
    private Map<Integer, Boolean> map = new HashMap<Integer, Boolean>();




    public MyCachedListViewAdapter(Context context, List<MovieBean> nameList, boolean select_flag) {
        super();
        this.context = context;
        this.nameList = nameList;
        this.select_flag = select_flag;
        // The list must not be null here, because its size fixes the length of checks.
        checks = new boolean[nameList.size()];
    }

    @Override
    public int getCount() {

        int count = 0;

        // A null list gives a count of 0, so the ListView shows no rows.
        if (nameList == null)
            count = 0;
        else
            count = nameList.size();

        return count;
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public Object getItem(int position) {
        return nameList.get(position);
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // Views are inflated only once; a recycled view brings its holder back through the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.mycached_item_info, parent, false);
            holder = new ViewHolder();

            holder.his_iv = (ImageView) convertView.findViewById(R.id.his_iv);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);

            holder.pswRadioBtn1 = (CheckBox) convertView.findViewById(R.id.pswRadioBtn1);
            holder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);


            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        int pos = position;
        // An empty list leaves checks with length 0, and both uses of the array are skipped.
        if(checks.length != 0){
            checks[position] = nameList.get(position).isCheak();
        }

        holder.tv_title.setText(nameList.get(position).getName());
        ImageOptions imageOptions = new ImageOptions.Builder()
                .setFadeIn(true)
                .build();
        x.image().bind(holder.his_iv, nameList.get(position).getPic(), imageOptions);

        // select_flag is fixed when the adapter is created. Edit mode needs a new adapter.
        if (select_flag) {
            holder.tv_content.setVisibility(View.GONE);
            holder.pswRadioBtn1.setVisibility(View.VISIBLE);
        } else {
            holder.tv_content.setVisibility(View.VISIBLE);
            holder.pswRadioBtn1.setVisibility(View.GONE);
        }
        Log.i("isall", EditCacheActivity.selectAllState + "isall");
        //监听事件即可获得某条的数据
        holder.pswRadioBtn1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checks[pos] = isChecked;  //必须写
                if (isChecked) {
                    map.put(position, isChecked);
                    nameList.get(position).setCheak(true);



                    // This counts beans that are still unchecked. For example, with three beans of
                    // which two are already checked, checking the third leaves count1 at 0, and
                    // select-all text is turned on.
                    int count1 = 0;
                    //判断所有的都变成true了，就是全选状态
                    for (int k = 0; k < nameList.size(); k++) {
                        if (!nameList.get(k).isCheak()) {
                            count1++;
                        }
                    }
                    if (count1 == 0) {
                        EditCacheActivity.updateSelectAllText(true);
                    }
                } else {

                    // Unchecking even one row always clears the select-all state, whatever the
                    // other rows hold.
                    map.remove(position);
                    //取消全选状态
                    EditCacheActivity.updateSelectAllText(false);


                    nameList.get(position).setCheak(false);
                }
            }
        });

        //必须写
        if(checks.length != 0){
            // This restores the row's box from checks. If the recycled box had a different state,
            // the listener fires and writes the same value back.
            holder.pswRadioBtn1.setChecked(checks[position]);
        }


        return convertView;

    }

    private static class ViewHolder {

        CheckBox pswRadioBtn1;

        ImageView his_iv;
        TextView tv_title;
        TextView tv_content;
    }

}
