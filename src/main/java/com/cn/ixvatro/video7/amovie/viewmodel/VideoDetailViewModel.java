/*
 * Exposes one VideoDetailModel to the video detail screen; the model is built at construction and
 * held in LiveData, and almost every method forwards to it or reads and writes its LiveData
 * fields. setData must run first, since it loads the intent data and sets up the comment list
 * before the detail, comment and guess-love requests go out. A separate DLNA control object, made
 * once per view model, casts the current P2P video. Comment paging is shared state in the model:
 * changing the type resets the page to 1, and loading more advances it.
 */
package com.cn.ixvatro.video7.amovie.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.content.Intent;
import android.widget.Toast;

import com.cn.ixvatro.video7.amovie.listener.DlanControlListener;
import com.cn.ixvatro.video7.amovie.model.VideoDetailModel;
import com.cn.ixvatro.video7.dlna.ClingPlayControl;
import com.cn.ixvatro.video7.gson.CommentListItem;
import com.cn.ixvatro.video7.gson.Dianshijubean;
import com.p2p.base.P2PVideo;

public class VideoDetailViewModel extends AndroidViewModel {
    private final MutableLiveData<VideoDetailModel> model = new MutableLiveData<>();
    private final Application app;
    private ClingPlayControl DlnaControl;

    public VideoDetailViewModel(Application applicatioin) {
        super(applicatioin);
        app = applicatioin;
        model.setValue(new VideoDetailModel(app.getApplicationContext()));
        DlnaControl = new ClingPlayControl();
    }

    public void ChangeCurrentSelection(Dianshijubean dianshijubean)
    {
        getModel().ChangeCurrentSelection(dianshijubean);
    }

    /**
     * Returns true only when the model holds a P2P video whose URL is not empty.
     */
    public boolean CheckCurrentUrlExist()
    {
        P2PVideo tempvideo = getModel().p2p_video.getValue();
        if (tempvideo == null)
        {
            return false;
        }
        if (tempvideo.getUrl().equalsIgnoreCase(""))
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    public boolean CheckVistor()
    {
        String vid = getModel().getVistorID();
        // A visitor ID of "0" counts as a visitor, so this returns true for it.
        return vid.equalsIgnoreCase("0");
    }

    public void DownloadInfo(int code)
    {
        getModel().DownLoadMovie(code);
    }

    public void PlayDlanEvent(DlanControlListener listener)
    {
        P2PVideo tempvideo = getModel().p2p_video.getValue();
        // State 3 starts the current URL as a new cast, and any other state calls play on the
        // existing session; when no video is loaded, nothing happens.
        int status = DlnaControl.getCurrentState();
        String temp_url = tempvideo != null ? tempvideo.getUrl() : null;
        if (status == 3)
        {
            if (tempvideo != null) DlnaControl.playNew(temp_url,listener);
        } else
        {
            if (tempvideo != null) DlnaControl.play(listener);
        }
    }

    public void SendCommentMsg(String msg)
    {
        String input_text = getModel().inputbox_text.getValue();
        // The check reads the model's input box text, not msg; when that text is null or empty a
        // toast is shown and no comment is sent.
        if (input_text == null || input_text.equalsIgnoreCase(""))
        {
            //评论内容不能为空
            Toast.makeText(app.getApplicationContext(),"评论内容不能为空",Toast.LENGTH_LONG).show();
        }else getModel().AddComment(msg);
    }

    public void SetVistorID(String id)
    {
        getModel().SetVistorID(id);
    }

    public void SwtichFavorite()
    {
        // Flips the favourite flag first, then syncs the new value through the model.
        if (getModel().globallove.getValue()) getModel().globallove.setValue(false);
        else getModel().globallove.setValue(true);
        getModel().UpdateFavoriteVod();
    }

    public void UpdateCommentID(String id)
    {
        // Integer.parseInt throws NumberFormatException if id is not a decimal integer.
        getModel().comment_id.setValue(Integer.parseInt(id));
    }

    public void UpdateCommentLike(CommentListItem item, int click, String userId) {
        int comment_id = Integer.parseInt(item.getComment_id());
        int user_id = Integer.parseInt(userId);
        getModel().UpdateCommentLike(comment_id,user_id,click);
    }

    public void UpdateCommentList()
    {
        getModel().UpdateCommentList();
    }

    public void UpdateCommentType(int type) {
        int oldtype = getModel().comment_type.getValue();
        // Only a real change of type reloads: the page goes back to 1 and the old list is cleared,
        // so entries of two types never mix.
        if (oldtype != type)
        {
            getModel().plpage = 1;
            getModel().comment_type.setValue(type);
            getModel().comment_list.getValue().clear();
            UpdateCommentList();
        }
    }

    public void UpdateGussLoveList()
    {
        getModel().UpdateGussLoveList();
    }

    public void UpdateIntroTitle()
    {
        String title = getModel().movieinfo.getValue().getVod_name();
        getModel().sheet_title.setValue(title);
    }

    public void UpdateMoreCommentList() {
        // Advances the page index before requesting, so each call asks for the page after the last
        // one loaded.
        getModel().AddPageIndex();
        getModel().UpdateCommentList();
    }

    public void UpdateMovieDetail(int vid)
    {
        getModel().UpdateMovieDetail(vid);
    }

    public void UpdateTVSelectionTitle()
    {
        getModel().sheet_title.setValue("选集");
    }

    public VideoDetailModel getModel()
    {
        return this.model.getValue();
    }

    public String getTagKey(int position) {
        // The position indexes the model's tag list directly; a position out of range throws
        // IndexOutOfBoundsException.
        return getModel().tag_list.getValue().get(position);
    }

    public int getVedioID()
    {
        return getModel().getDataInfo();
    }

    public void onDestroy() {
        // Lets the model cancel its running tasks; call this when the screen is destroyed.
        getModel().unsubscrubeTask();
    }

    public void setData(Intent intent) {
        // Order matters: the intent data supplies the video ID that getVedioID reads, and the
        // comment list is set up before UpdateCommentList fills it.
        getModel().setData(intent);
        getModel().InitCommentList();
        UpdateMovieDetail(getVedioID());
        UpdateCommentList();
        UpdateGussLoveList();
    }
}
