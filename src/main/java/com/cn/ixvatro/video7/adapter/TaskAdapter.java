/*
 * Fills a list with task rows: each row shows two remote images, the task's name, coin amount,
 * info text and an action button styled by its completion flag. getView builds a fresh row on
 * every call and binds it from the Taskbean at that position. A tap on the button may switch
 * MainActivity's tabs through its static fields, choosing the tab from the button's label text and
 * the keyword check in looktask.
 */
package com.cn.ixvatro.video7.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.MainActivity;
import com.cn.ixvatro.video7.gson.Taskbean;

import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class TaskAdapter extends BaseAdapter {

    private Context context;
    /**
     * Backing data, kept by reference; getCount treats null as an empty list.
     */
    private List<Taskbean> nameList;



    public TaskAdapter(Context context, List<Taskbean> stringList) {
        this.context = context;
        this.nameList = stringList;
    }

    @Override
    public int getCount() {
        if (nameList == null) {
            return 0;
        }
        return nameList.size();
    }

    @Override
    public Object getItem(int position) {
        return nameList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // convertView is ignored and a new row is inflated on each call, so no per-row state
        // survives from an earlier bind.
        convertView = LayoutInflater.from(context).inflate(R.layout.item_task, parent, false);
        ImageView imageView = convertView.findViewById(R.id.iv_tasktop);
        ImageView iv_small = convertView.findViewById(R.id.iv_small);
        TextView tv_name = convertView.findViewById(R.id.tv_name);
        TextView tv_jiangli = convertView.findViewById(R.id.tv_jiangli);
        TextView tv_detail = convertView.findViewById(R.id.tv_detail);
        TextView tv_hascomp = convertView.findViewById(R.id.tv_hascomp);
        Button bt_do = convertView.findViewById(R.id.bt_do);

        // Shared options for both image loads: fade-in, a loading placeholder, a failure drawable,
        // centre-crop scaling and the memory cache.
        ImageOptions imageOptions=new ImageOptions.Builder().setFadeIn(true)
                .setFailureDrawableId(R.drawable.smallerror)
                .setLoadingDrawableId(R.drawable.bannererror)
                .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                .setUseMemCache(true)
                .build();

        x.image().bind(imageView, nameList.get(position).getTask_img(),imageOptions);
        x.image().bind(iv_small, nameList.get(position).getTask_img_small(),imageOptions);

        tv_name.setText(nameList.get(position).getTask_name());
        // The coin value is passed straight to setText; it is also reused as the tv_hascomp text
        // in both flag branches below.
        tv_jiangli.setText(nameList.get(position).getTask_coin());
        tv_detail.setText(nameList.get(position).getInfo());
        bt_do.setText(nameList.get(position).getTask_name_btn());

        //"is_has_task":1已完成，"is_has_task":0进行中

        if (nameList.get(position).getIs_has_task() == 1){
            bt_do.setText("已完成");
            bt_do.setTextColor(context.getResources().getColor(R.color.ptc));
            bt_do.setBackgroundResource(R.drawable.bg_btntaskcomp);
            bt_do.setClickable(false);
            tv_hascomp.setText(nameList.get(position).getTask_coin());
            tv_hascomp.setVisibility(View.VISIBLE);
        } else if (nameList.get(position).getIs_has_task() == 0){
            bt_do.setText(nameList.get(position).getTask_name_btn());
            tv_hascomp.setText(nameList.get(position).getTask_coin());
            tv_hascomp.setBackgroundResource(R.drawable.bg_weihuobao);
            tv_hascomp.setVisibility(View.VISIBLE);
        }

        bt_do.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Rows whose getIs_singin() is 1 do nothing on tap. The list is read again at
                // click time, so the row uses whatever element sits at this index when tapped.
                if (nameList.get(position).getIs_singin() != 1){
                    // Trimming lets a label with stray spaces still match exactly, e.g. " 去邀请 "
                    // becomes "去邀请".
                    String task_name_btn=nameList.get(position).getTask_name_btn().trim();
                    if (task_name_btn.equals("去邀请")){
                        // The radio button, tabIndex and tab tag are set together so
                        // MainActivity's shared static state stays consistent: store button, index
                        // 2, "tab1"; the branch below uses home button, index 0, "tab0".
                        MainActivity.storeButton.setChecked(true);
                        MainActivity.tabIndex=2;
                        MainActivity.tabHost.setCurrentTabByTag("tab1");
                    } else if (looktask(task_name_btn)){
                        MainActivity.homeButton.setChecked(true);
                        MainActivity.tabIndex=0;
                        MainActivity.tabHost.setCurrentTabByTag("tab0");
                    }
                }

            }
        });


        return convertView;
    }

    /**
     * Returns true as soon as any of the five keywords appears anywhere in the label, since
     * indexOf gives -1 only when the substring is absent. A label containing "分享" returns true; an
     * empty label matches nothing and returns false.
     */
    private boolean looktask(String task_name_btn) {

        String[] nbtn = {"观看", "评论", "发布", "弹幕", "分享"};
        //判断这个号里面有无包含词句
        for (int i = 0; i < nbtn.length; i++) {
            int number = task_name_btn.indexOf(nbtn[i]);
            if (number != -1) {

                return true;
            }
        }

        return false;
    }


}
