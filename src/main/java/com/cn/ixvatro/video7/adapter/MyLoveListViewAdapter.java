/*
 * Lists the user's saved movies in a ListView. The flag passed in decides whether each row shows a
 * checkbox. A row's checked state is kept in three places: the checks array, the item's boolean
 * flag and the item's text flag. The text flag is reset to "false" on every bind and set to "true"
 * only when the checkbox listener fires with true. When no item's text flag is "false",
 * MyLovePageActivity is told that every row is selected; unchecking any row tells it the opposite.
 * Movie details are filled in only for items whose vod_info is present.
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
import com.cn.ixvatro.video7.MyLovePageActivity;
import com.cn.ixvatro.video7.gson.MyLoveMovieInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class MyLoveListViewAdapter extends BaseAdapter {
    private Context context;
    private List<MyLoveMovieInfo> nameList = null;
    private boolean flag;
    /**
     * Holds one entry per row and is sized once at construction. Each bind refreshes a row's entry
     * from its item's isCheak value.
     */
    private boolean[] checks;
    /**
     * Holds the positions checked through the checkboxes. A position is put on check and removed
     * on uncheck.
     */
    private Map<Integer, Boolean> map = new HashMap<Integer, Boolean>();

    public MyLoveListViewAdapter(Context context, List<MyLoveMovieInfo> nameList, boolean flag) {
        super();
        this.context = context;
        this.nameList = nameList;
        this.flag = flag;
        checks = new boolean[nameList.size()];
    }

    /**
     * Tells the screen whether every row is now checked.
     */
    protected void issetall(boolean all) {
        MyLovePageActivity.issetall(all);
    }

    @Override
    public int getCount() {

        int count = 0;

        // A null list gives a count of 0. The constructor, however, already needs a non-null list
        // to size checks.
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

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.mylove_item_info, parent, false);
            holder = new ViewHolder();
            holder.pswRadioBtn1 = (CheckBox) convertView.findViewById(R.id.pswRadioBtn1);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.his_iv = (ImageView) convertView.findViewById(R.id.his_iv);
            holder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            holder.text_info = (TextView) convertView.findViewById(R.id.text_info);
            holder.core = (TextView) convertView.findViewById(R.id.core);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        int pos = position;
        //一定要写
        nameList.get(position).setIsCheck("false");

        if (checks.length != 0) {
            checks[position] = nameList.get(position).isCheak();
        }
        // flag is fixed at construction and applies to every row alike.
        if (flag) {
            holder.pswRadioBtn1.setVisibility(View.VISIBLE);
        } else {
            holder.pswRadioBtn1.setVisibility(View.GONE);
        }
        Log.i("json",MyLovePageActivity.editMode + "flag" + holder.pswRadioBtn1);

        //监听事件即可获得某条的数据
        holder.pswRadioBtn1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checks[pos] = isChecked;  //必须写
                if (isChecked) {
                    map.put(position, isChecked);
                    nameList.get(position).setCheak(true);
                    nameList.get(position).setIsCheck("true");

                    int count1 = 0;
                    //判断所有的都变成true了，就是全选状态
                    for (int k = 0; k < nameList.size(); k++) {
                        // The check uses the text flag, not isCheak. So a row counts as selected
                        // only if its listener has set "true" since its last bind.
                        if (nameList.get(k).getIsCheck().equalsIgnoreCase("false")) {
                            count1++;
                        }
                    }
                    // count1 is 0 only when no item's text flag reads "false". For example, with
                    // two items where the other one is already "true", checking this one sets
                    // select-all.
                    if (count1 == 0) {
                        issetall(true);
                    }
                } else {
                    map.remove(position);
                    //取消全选状态
                    issetall(false);
                    nameList.get(position).setCheak(false);
                    nameList.get(position).setIsCheck("false");
                }
            }
        });

        //必须写
        if (checks.length != 0) {
            // This restores the box from checks. If the recycled box held a different state, the
            // listener fires and updates both flags to match.
            holder.pswRadioBtn1.setChecked(checks[position]);
        }

        //我的收藏的数据
        if(nameList.get(position).getVod_info() != null) {


            Log.i("json", "GetMyLoveJson getVod_name" + nameList.get(position).getVod_info().getVod_name());
            Log.i("json", "GetMyLoveJson getVod_content" + nameList.get(position).getVod_info().getVod_content());


            holder.tv_title.setText(nameList.get(position).getVod_info().getVod_name());
            // Commas in the tag list become slashes, so "action,comedy" is shown as
            // "action/comedy". The tag must not be null.
            String replace = nameList.get(position).getVod_info().getVod_tag().replace(",", "/");
            holder.tv_content.setText("" + replace);

            // Prefixing "" turns the value into a String, so setText never treats it as a resource
            // id, even when it is numeric.
            holder.core.setText("" + nameList.get(position).getVod_info().getVod_score());
            holder.text_info.setText("" + nameList.get(position).getVod_info().getVod_number());

            // These image options give separate drawables for failure and for loading, and no
            // scale type is set.
            ImageOptions imageOptions = new ImageOptions.Builder()
                    .setFadeIn(true) //淡入
                    .setFailureDrawableId(R.drawable.smallerror)//加载失败的图片
                    .setLoadingDrawableId(R.drawable.bannererror)//加载中的图片
                    .setUseMemCache(true) //使用内存缓存
                    .build();
            x.image().bind(holder.his_iv, nameList.get(position).getVod_info().getVod_pic(), imageOptions);
        }

        return convertView;

    }

    private static class ViewHolder {

        ImageView his_iv;

        TextView tv_title;
        TextView tv_content;
        TextView text_info;

        CheckBox pswRadioBtn1;

        TextView core;
    }


}
