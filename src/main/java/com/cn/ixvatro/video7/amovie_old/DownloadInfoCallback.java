/*
 * Turns a server reply into a download action for one video url. onSuccess, onError and
 * onCancelled only set the activity's downloadFlag; onFinished, which xUtils calls after whichever
 * of them ran, reads that flag and does all the work. When the flag is false it shows the spread
 * dialog. When true it either records a new entry in the saved caching list and queues the P2P
 * download, queues again an entry that is already listed, or asks the user before downloading
 * again a file that already exists.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.app.AlertDialog;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.mycaching.ListDataSave;
import com.cn.ixvatro.video7.mycaching.MovieBean;
import com.p2p.base.P2PManager;

import java.util.ArrayList;

import org.xutils.common.Callback;

class DownloadInfoCallback implements Callback.CommonCallback<String> {
    final VideoDetailActivity activity;
    final String savePath;
    final String url;
    final String vodId;

    DownloadInfoCallback(VideoDetailActivity videoDetailActivity, String str, String str2, String str3) {
        this.activity = videoDetailActivity;
        this.url = str;
        this.vodId = str2;
        this.savePath = str3;
    }

    @Override
    public void onSuccess(String str) {
        Log.i("json", "DownloadInfo " + str);
        JSONObject parseObject = JSON.parseObject(str);
        // A reply without a code key leaves downloadFlag as it was; only a code of "1", case
        // ignored, allows the download, and any other code clears the flag.
        if (parseObject.containsKey("code")) {
            String string = parseObject.getString("code");
            String string2 = parseObject.getString("msg");
            if (string.equalsIgnoreCase("1")) {
                this.activity.downloadFlag = true;
                Log.i("json", "DownloadInfo " + string2 + this.activity.downloadFlag);
                return;
            }
            this.activity.downloadFlag = false;
            Log.i("json", "DownloadInfo " + string2 + this.activity.downloadFlag);
        }
    }

    @Override
    public void onError(Throwable th, boolean z) {
        Log.i("json", "DownloadInfo onError");
        // Failure or cancellation always blocks the download by clearing the flag that onFinished
        // reads.
        this.activity.downloadFlag = false;
    }

    @Override
    public void onCancelled(Callback.CancelledException cancelledException) {
        Log.i("json", "DownloadInfo onCancelled");
        this.activity.downloadFlag = false;
    }

    @Override
    public void onFinished() {
        int i;
        if (this.activity.downloadFlag) {
            Log.i("json", "DownloadInfo onFinished" + this.activity.downloadFlag);
            // dismissFlag starts true here and is cleared again only when the url is already in
            // the caching list.
            this.activity.dismissFlag = true;
            String str = this.url;
            // The file name is everything after the last slash, e.g. a/b/c.mp4 gives c.mp4; a url
            // with no slash gives lastIndexOf -1, so the whole url is used.
            String fileName = str.substring(str.lastIndexOf("/") + 1, str.length());
            VideoDetailActivity videoDetailActivity = this.activity;
            // The caching list of every film, which the caching pages read.
            videoDetailActivity.listDataSave = new ListDataSave(videoDetailActivity.getApplicationContext(), "movieinfo");
            this.activity.movieBeans = new ArrayList<>();
            VideoDetailActivity videoDetailActivity2 = this.activity;
            // The saved list replaces the activity's movieBeans, so the duplicate scan and the
            // append below both work on what was last saved.
            videoDetailActivity2.movieBeans = videoDetailActivity2.listDataSave.getDataList("mycaching", MovieBean.class);
            Log.i("mycache", this.activity.movieBeans.toString());
            Log.i("mycache", "currenturl" + str);
            this.activity.movieBean = new MovieBean();
            // The id comes from the activity's static vodId, not from the vodId passed to this
            // callback.
            this.activity.movieBean.setId(VideoDetailActivity.vodId);
            VideoDetailActivity videoDetailActivity3 = this.activity;
            videoDetailActivity3.movieBean.setName(videoDetailActivity3.vodTitle);
            this.activity.movieBean.setUrl(str);
            // The cache path is the external storage root plus /DUtil/ plus the file name, e.g.
            // root/DUtil/c.mp4.
            this.activity.movieBean.setPath(Environment.getExternalStorageDirectory() + "/DUtil/" + fileName);
            VideoDetailActivity videoDetailActivity4 = this.activity;
            videoDetailActivity4.movieBean.setPic(videoDetailActivity4.vodPic);
            Log.i("mycache", Environment.getExternalStorageDirectory() + "/DUtil/" + fileName);
            int i2 = 0;
            // Linear scan for a saved entry whose url equals this one ignoring case; i ends as 1
            // when one is found and 0 when the list runs out, and an empty list gives 0.
            while (true) {
                if (i2 >= this.activity.movieBeans.size()) {
                    i = 0;
                    break;
                } else if (this.activity.movieBeans.get(i2).getUrl().equalsIgnoreCase(str)) {
                    i = 1;
                    break;
                } else {
                    i2++;
                }
            }
            // Already listed: the entry is not appended again, so the saved list keeps one entry
            // per url.
            if (i != 0) {
                this.activity.dismissFlag = false;
                Log.i("ss123", Environment.getExternalStorageDirectory() + "/DUtil/" + fileName);
                boolean downloaded = P2PManager.getInstance().isDownloaded(str);
                Log.i("RayTest", "is download:" + downloaded);
                // File present locally: the user is asked before downloading again, with cancel
                // wired to DismissDownloadDialogListener and confirm to DownloadClickListener.
                if (downloaded) {
                    Log.i("ss123", "exists");
                    RelativeLayout dialogLayout = (RelativeLayout) LayoutInflater.from(this.activity).inflate(R.layout.layout_deldialog, null);
                    VideoDetailActivity videoDetailActivity9 = this.activity;
                    videoDetailActivity9.loginDialog = new AlertDialog.Builder(videoDetailActivity9).create();
                    this.activity.loginDialog.setCancelable(false);
                    this.activity.loginDialog.show();
                    // The custom layout is set on the window after show(), and the two buttons and
                    // the text view are looked up only afterwards because they exist only in that
                    // layout.
                    this.activity.loginDialog.getWindow().setContentView(dialogLayout);
                    RelativeLayout relativeLayout = (RelativeLayout) this.activity.loginDialog.findViewById(R.id.releativerecancel);
                    RelativeLayout relativeLayout2 = (RelativeLayout) this.activity.loginDialog.findViewById(R.id.releativereconfirm);
                    ((TextView) this.activity.loginDialog.findViewById(R.id.updatetextviews)).setText("该视频本地已存在，是否重新下载？");
                    relativeLayout.setOnClickListener(new DismissDownloadDialogListener(this));
                    relativeLayout2.setOnClickListener(new DownloadClickListener(this, str));
                    return;
                }
                // Listed but not present locally: the download is queued again without touching
                // the saved list.
                Log.i("ss123", "not exists");
                P2PManager.getInstance().addDownload(str, this.activity.vodPic, this.savePath);
                this.activity.startDownloadPage();
                return;
            }
            // New url: only the toast text depends on whether getNetworkType reports wifi; either
            // way the bean is appended, the list saved and the download queued.
            if (this.activity.getNetworkType().equalsIgnoreCase("wifi")) {
                Log.i("VideDetail", "当前为wifi环境");
                Toast.makeText(this.activity.getApplicationContext(), "已加入到下载列表", Toast.LENGTH_LONG).show();
            } else {
                Log.i("VideDetail", "当前为流量数据环境");
                Toast.makeText(this.activity.getApplicationContext(), "您正在使用流量下载，已加队列", Toast.LENGTH_LONG).show();
            }
            VideoDetailActivity videoDetailActivity5 = this.activity;
            videoDetailActivity5.movieBeans.add(videoDetailActivity5.movieBean);
            // Saved under "mycaching", where the read above and the caching pages find it.
            this.activity.listDataSave.setDataList("mycaching", this.activity.movieBeans);
            P2PManager.getInstance().addDownload(str, this.activity.vodPic, this.savePath);
            this.activity.startDownloadPage();
        } else {
            // Flag false, whether rejected, failed or cancelled: the spread dialog is shown with
            // the argument 1 instead of downloading.
            this.activity.showSpreadDialog(this.activity, 1);
        }
    }
}
