/*
 * Shows P2P download tasks in a list, one row per DownloadData. The constructor starts a download
 * for every item it is given. Each bind asks P2PManager for the task's downloaded and total sizes.
 * It turns them into a percentage and fills in the title without its extension, the size text, the
 * progress bar and the picture. The four-argument setListener then labels the row as preparing,
 * downloading or finished. For a finished row it hides rl_info and reports the item's URL to
 * MyCachingFragment2.
 */
package com.cn.ixvatro.video7.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.dao.data.DownloadData;
import com.cn.ixvatro.video7.mycaching.MovieBean;
import com.cn.ixvatro.video7.mycaching.MyCachingFragment2;
import com.lala.vod.toolutils.FileSizeUtil;
import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.othershe.baseadapter.ViewHolder;
import com.p2p.base.P2PManager;

import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class MyCachingListViewAdapter extends CommonBaseAdapter<DownloadData> {
    /**
     * This is the same list handed to the base adapter. convert reads task ids from it by adapter
     * position.
     */
    private final List<DownloadData> list;
    private Context context;
    private List<MovieBean> nameList;
    private boolean select_flag;
    private boolean isStartDownload;

    public MyCachingListViewAdapter(Context context, List<DownloadData> list, List<MovieBean> nameList, boolean select_flag, boolean unique, boolean isStartDownload) {
        super(context, list, unique);
        this.nameList = nameList;
        this.select_flag = select_flag;
        this.isStartDownload = isStartDownload;
        // Downloads are started for every item here, during construction, before this.list is
        // assigned.
        getP2pDownloadList(list);
        this.list = list;
    }


    @Override
    protected void convert(ViewHolder h, final DownloadData item) {
        // The task id comes from the list at the holder's adapter position. A task id of 0 or
        // below leaves both sizes and the percentage at 0.
        int taskid = list.get(h.getAdapterPosition()).getTid();
        long dsize = 0;
        long fsize = 0;
        float percentage = 0;

        if (taskid > 0) {
            dsize = P2PManager.getDownloadedSize(taskid);
            fsize = P2PManager.getFileSize(taskid);
            // The division is done in float. For example, 25 MB downloaded out of 100 MB gives
            // 0.25.
            percentage = (float) dsize / fsize;
            Log.i("DownloadTrace", "dsize:" + dsize + " fsize:" + fsize
                    + " percentage:" + percentage);
        }

        // Drops the extension; a name without a dot is shown whole.
        int dot = item.getName().lastIndexOf(".");
        String filename = dot < 0 ? item.getName() : item.getName().substring(0, dot);//下载文件名称

        // The cast truncates, so 0.25 gives 25, and 0.999 gives 99 rather than 100.
        int progress = (int) (percentage * 100);
        h.setText(R.id.tv_title, filename);

        h.setText(R.id.tv_content, FileSizeUtil.formatSize(dsize) + "/" + FileSizeUtil.formatSize(fsize));
        h.setText(R.id.tv_content_size, progress + "%");

        // 设置进度条的进度
        ((ProgressBar) h.getView(R.id.dp_game_progress)).setProgress(progress);
        ImageOptions imageOptions = new ImageOptions.Builder()
                .setFadeIn(true)
                .build();
        x.image().bind((ImageView) h.getView(R.id.his_iv), item.getPicpath(), imageOptions);

        final CheckBox pswRadionBtn1 = (CheckBox) h.getView(R.id.pswRadioBtn1);
        // The listener does nothing, but it replaces any listener left on the recycled checkbox.
        pswRadionBtn1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });

        Log.i("name", "" + item.getName());
        setListener(h, progress,taskid,list.get(h.getAdapterPosition()));
    }
    private void setListener(final ViewHolder viewHolder, int mPro, int taskid, final DownloadData item) {
        // Task id -1, or a progress of exactly 100, counts as finished. Any other id reads as
        // preparing at 0 percent and as downloading above that; for example, task id 0 gives
        // progress 0 and shows the preparing text.
        if(taskid != -1 && mPro != 100)
        {
            if(mPro == 0)
            {
                viewHolder.setText(R.id.tv_info, ":准备中");
            }
            else
            {
                viewHolder.setText(R.id.tv_info, ":下载中");
            }
        }
        else
        {
            viewHolder.setText(R.id.tv_info, ":已完成");
            viewHolder.getView(R.id.rl_info).setVisibility(View.GONE);
            // This runs every time a finished row is bound, so the fragment may receive the same
            // URL more than once.
            MyCachingFragment2.updateDownloadInfo(item.getUrl());
        }

    }

    /**
     * Starts each item in order and returns the same list it was given. The constructor does not
     * use the returned value.
     */
    private List<DownloadData> getP2pDownloadList(List<DownloadData> list) {
        for (DownloadData d :
                list) {
            StartDownLoad(d);
        }

        return list;
    }

    private void StartDownLoad(DownloadData item){
        // The third argument is always an empty string here.
        P2PManager.getInstance().startDownload(item.getUrl(), item.getPicpath(),"");
        Log.i("DownloadTrace", "data name:" + item.getName() + " data url:" + item.getUrl() + " data tid:");
    }
    /**
     * Each tap on rl_info that reaches the two-argument setListener flips this value between 4098
     * and 4099.
     */
    int status = 4098;
    private void setListener(final ViewHolder viewHolder, final DownloadData item) {
        viewHolder.setOnClickListener(R.id.rl_info, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if(status == 4098 )
                        status= 4099;
                    else
                        status= 4098;

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }



    @Override
    protected int getItemLayoutId() {
        return R.layout.mycaching_item_info;
    }




}
