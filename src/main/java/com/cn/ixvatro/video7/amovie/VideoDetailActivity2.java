/*
 * Detail screen for one video: it wires a GiraffePlayer, a VideoDetailViewModel and several
 * data-bound layouts into one activity, and turns clicks from those layouts into view-model calls
 * or new activities. onCreate stores the binding and view model, then builds the player, loads the
 * data from the launch Intent, and inflates the header, bottom and sheet views, each sharing
 * vm.getModel() and this activity as its lifecycle owner. Episode list, introduction and device
 * list all reuse one ShareBottomDialog whose content is swapped through sheetbinding. Actions that
 * need a signed-in user first check vm.CheckVistor() and open LoginActivity when it returns false.
 */
package com.cn.ixvatro.video7.amovie;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.GuessloveActivity;
import com.cn.ixvatro.video7.LoginActivity;
import com.cn.ixvatro.video7.SearchNewPageActivity;
import com.cn.ixvatro.video7.databinding.DevicesDialogBinding;
import com.cn.ixvatro.video7.databinding.VideoDetailBaseBinding;
import com.cn.ixvatro.video7.databinding.VideoDetailBinding;
import com.cn.ixvatro.video7.databinding.VideoDetailContentBinding;
import com.cn.ixvatro.video7.databinding.VideoDetailInfoBinding;
import com.cn.ixvatro.video7.databinding.VideoDetailSheetBinding;
import com.cn.ixvatro.video7.amovie.adapter.LovesMoviesAdapter;
import com.cn.ixvatro.video7.amovie.adapter.TVSelectionAdapter;
import com.cn.ixvatro.video7.amovie.listener.DlanControlListener;
import com.cn.ixvatro.video7.amovie.listener.DlnaServiceListener;
import com.cn.ixvatro.video7.amovie.listener.PlayerEventListener;
import com.cn.ixvatro.video7.amovie.listener.ToastListener;
import com.cn.ixvatro.video7.amovie.listener.VideoEventListener;
import com.cn.ixvatro.video7.amovie.view.ShareBottomDialog;
import com.cn.ixvatro.video7.amovie.viewmodel.VideoDetailViewModel;
import com.cn.ixvatro.video7.amovie_old.OldPlayerCallback;
import com.cn.ixvatro.video7.amovie_old.PinglunDetailActivity;
import com.cn.ixvatro.video7.base.BaseDataBindingActivity;
import com.cn.ixvatro.video7.gson.CommentListItem;
import com.cn.ixvatro.video7.gson.Dianshijubean;
import com.cn.ixvatro.video7.view.LabelsView;

import tcking.github.com.giraffeplayer.GiraffePlayer;

public class VideoDetailActivity2 extends BaseDataBindingActivity<VideoDetailViewModel, VideoDetailBinding> implements
        LabelsView.LabelClickListener,
        View.OnTouchListener,
        LovesMoviesAdapter.OnItemClickListener,
        TextView.OnEditorActionListener,
        DialogInterface.OnClickListener,
        PlayerEventListener,
        DlnaServiceListener {
    /**
     * Set once in onCreate; every inflated layout binds to its getModel(), so all parts of the
     * screen observe the same LiveData.
     */
    private VideoDetailViewModel vm;
    /**
     * Null until InitPlayer runs, which is why the back, pause, resume and destroy hooks check for
     * null before forwarding.
     */
    private GiraffePlayer ijkplayer;
    private VideoDetailBinding binding;
    /**
     * Root of the shared bottom sheet; its view slot is replaced before each dialog.show(), so
     * only one panel is visible at a time.
     */
    private VideoDetailSheetBinding sheetbinding;
    private VideoDetailInfoBinding introductionBinding;
    private ShareBottomDialog dialog;

    /*
     * ActivityHelper
     * */

    public static void start(Context context, String info, String title) {
        // The "info" and "title" extras are the same keys onItemClick rewrites before it calls
        // vm.setData.
        Intent starter = new Intent(context, VideoDetailActivity2.class);
        starter.putExtra("info", info);
        starter.putExtra("title", title);
        context.startActivity(starter);
    }



    /*
     * Data
     * */

    private void InitData() {
        vm.setData(getIntent());
    }

    /*
     *jkplayer
     *           */
    private void InitPlayer() {
        // The callback overrides are left empty, and getDeBugMsg returns null.
        ijkplayer = new GiraffePlayer(this, new OldPlayerCallback(this) {
            @Override
            public void OnVideoPlayCompleted() {

            }

            @Override
            public String getDeBugMsg(int exception) {
                return null;
            }
        });
        // Retry delay in milliseconds (1000 = one second).
        ijkplayer.setDefaultRetryTime(1000L);
        ijkplayer.setScaleType("fitParent");
        ijkplayer.setShowNavIcon(true);
        // The player is driven by p2p_video: each new value reaches the player through
        // VideoEventListener while this activity is started.
        vm.getModel().p2p_video.observe(this, new VideoEventListener(ijkplayer));
    }


    /*
     * View
     * */


    private void InitView() {
        // Must run after InitData; SetUpBottomSheet must finish before any sheet click handler
        // runs, since those handlers use sheetbinding and dialog.
        SetUpHeaderView();
        SetUpBottomView();
        SetUpBottomSheet();
        SetUpToastLister();
    }


    private void SetUpBottomSheet() {
        dialog = new ShareBottomDialog(this);
        // Inflated with no parent because the root becomes the dialog's content, not part of the
        // activity layout.
        sheetbinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_bottom_sheet_root, null, false);
        sheetbinding.setLifecycleOwner(this);
        sheetbinding.setActivity(this);
        sheetbinding.setModel(vm.getModel());
        dialog.setContentView(sheetbinding.getRoot());

    }

    private void SetUpBottomView() {
        VideoDetailContentBinding b = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_video_bottom_databing, null, false);
        b.setLifecycleOwner(this);
        b.setActivity(this);
        b.setModel(vm.getModel());
        // The bound root goes into the main binding's bottom slot rather than being attached to a
        // container here.
        binding.setBottomView(b.getRoot());
    }

    private void SetUpDlnaSelectView() {
        DevicesDialogBinding b = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_bottom_dlna_device, null, false);
        b.setLifecycleOwner(this);
        b.setModel(vm.getModel());
        b.setActivity(this);
        binding.setFooterView(b.getRoot());
    }

    private void SetUpHeaderView() {
        VideoDetailBaseBinding b = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_video_top_databing, null, false);
        b.setLifecycleOwner(this);
        b.setActivity(this);
        b.setModel(vm.getModel());
        binding.setHeaderView(b.getRoot());
    }


    private void SetUpToastLister() {
        // Toast text posted to toast_msg by the view model is shown through ToastListener for as
        // long as this activity is alive.
        vm.getModel().toast_msg.observe(this, new ToastListener(this));
    }


    private void StartLoginActivity() {
        Intent intent = new Intent();
        intent.setClass(getApplicationContext(), LoginActivity.class);
        startActivity(intent);
    }


    //ui evnet

    @Override
    public void onBackPressed() {
        // The player is shut down before the default back handling finishes the activity.
        if (ijkplayer != null)
            ijkplayer.exitplayer();
        super.onBackPressed();
    }

    public void onMoreCommentClick(View view) {
        //请求评论数据

        vm.UpdateMoreCommentList();

    }

    public void OnTVSelectionClick(View view) {
        // movieinfo must already hold a value; getValue() returning null would throw here.
        TVSelectionAdapter adapter = new TVSelectionAdapter(
                vm.getModel().movieinfo.getValue().getPlayer_list_tv(),
                this);
        // Five episodes per row; the same manager is passed to the adapter so its holders can use
        // it.
        GridLayoutManager manager = new GridLayoutManager(this, 5);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(manager);
        adapter.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        //添加数据 title
        vm.UpdateTVSelectionTitle();
        sheetbinding.setView(recyclerView);
        // Forces the new view into the sheet now, so the dialog does not open showing the previous
        // panel.
        sheetbinding.executePendingBindings();
        dialog.show();
    }

    public void OnMovieIntroClick(View view) {
        VideoDetailInfoBinding b = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_bottom_movie_introduction, null, false);
        b.setModel(vm.getModel());
        // Kept on the main binding so the introduction view is reachable from the activity layout
        // as well as from the sheet.
        binding.setIntroBinding(b);
        vm.UpdateIntroTitle();
        sheetbinding.setView(b.getRoot());
        sheetbinding.executePendingBindings();
        dialog.show();
    }

    @Override
    public void OnProjectionScreenClick() {
        // The device list is only shown to users for whom CheckVistor returns true.
        if (vm.CheckVistor()) {
            DevicesDialogBinding b = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_bottom_dlna_device, null, false);
            b.setLifecycleOwner(this);
            b.setModel(vm.getModel());
            b.setActivity(this);
            sheetbinding.setView(b.getRoot());
            sheetbinding.executePendingBindings();
            dialog.show();
        } else {
            StartLoginActivity();
        }
    }

    public void OnDownloadVodClick(View view) {
        if (vm.CheckVistor()) {
            // The episode being watched.
            vm.DownloadInfo(vm.getModel().movieinfo.getValue().getPlayer_list_tv().indexOf(vm.getModel().current_selection.getValue()));
        } else {
            StartLoginActivity();
        }
    }


    public void OnAddfavoriteClick(View view) {
        //判断是否登陆
        if (vm.CheckVistor()) {
            vm.SwtichFavorite();
        } else {
            StartLoginActivity();
            //跳转到登陆

        }

    }

    public void OnSheetClose(View view) {
        dialog.dismiss();
    }

    public void StartPlayDlanStreaming() {
        // Local playback stops first, so the video does not keep playing on the phone while it is
        // cast.
        ijkplayer.stopPlayback();
        vm.PlayDlanEvent(new DlanControlListener(this));
    }

    public void OnGuessloveClick(View view) {

        Intent intent = new Intent();
        // The video id is turned into a String by concatenating it with an empty string.
        intent.putExtra("vid", vm.getVedioID() + "");
        intent.setClass(this, GuessloveActivity.class);
        startActivity(intent);

    }

    public void OnNewHotCommentClick(View view) {
        // 0 and 1 are the two comment sort types the view model accepts, one per tab.
        vm.UpdateCommentType(0);

    }

    public void OnHotHotCommentClick(View view) {
        vm.UpdateCommentType(1);
    }

    public void OnReplyItemClick(CommentListItem commentListItem) {
        Intent intent = new Intent(this, PinglunDetailActivity.class);
        intent.putExtra("pl", commentListItem);
        // Request code 1 with the tapped comment passed as the "pl" extra.
        startActivityForResult(intent, 1);
    }

    public void OnDianZanClick(int position, CommentListItem comment) {

        if (vm.CheckVistor()) {
            // The list position goes along with the comment so the view model can update that row.
            vm.UpdateCommentLike(comment, position, "1");
        } else {
            startActivity(new Intent(this, LoginActivity.class));

        }
    }

    public void OnSelectTvSelection(Dianshijubean dianshijubean) {
        vm.ChangeCurrentSelection(dianshijubean);
        // The sheet closes only if it is open, so picking an episode outside the dialog leaves the
        // screen as it is.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    public VideoDetailBinding getBinding() {
        return binding;
    }


    @Override
    protected void onDestroy() {
        // View-model cleanup runs before the player is released, and both before super.onDestroy.
        vm.onDestroy();
        if (ijkplayer != null) {
            ijkplayer.onDestroy();
        }
        super.onDestroy();
    }

    /*
     * Listener
     * */

    @Override
    public void onItemClick(View view, String info, String title) {
        // Reuses this activity's own Intent, so a later getIntent() also sees the newly chosen
        // movie, and vm.setData reloads the screen in place.
        Intent intent = getIntent();
        intent.putExtra("info", info);
        intent.putExtra("title", title);
        vm.setData(intent);
    }

    @Override
    public void onLabelClick(TextView label, Object data, int position) {
        // The label's position, not its text, picks the search key that SearchNewPageActivity
        // receives as "key".
        String key = vm.getTagKey(position);
        Intent intent = new Intent();
        intent.putExtra("key", key);
        intent.setClass(this, SearchNewPageActivity.class);
        startActivity(intent);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // While the keyboard is up, a touch only hides it and is consumed, so the touched view
        // gets no event.
        if (getKeyBoardStatus()) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            return true;
        }
        return false;

    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        //发评论
        if (vm.CheckVistor()) {
            vm.SetVistorID("1");
            // The comment is stamped with the player's current position, turned into a String.
            vm.SendCommentMsg(ijkplayer.getCurrentVideoTime() + "");

        } else {
            StartLoginActivity();
        }
        // Returning true consumes the editor action whether or not the comment was sent.
        return true;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //下载
        vm.DownloadInfo(which);
    }

    @Override
    public void onNextEpisode(int nextEpisode) {

    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The player is notified after the activity so it can resize for the new orientation.
        ijkplayer.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onPause() {
        if (ijkplayer != null) {
            ijkplayer.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (ijkplayer != null) {
            ijkplayer.onResume();
        }
        super.onResume();
    }

    private void BindService() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState, VideoDetailViewModel vm, VideoDetailBinding binding) {
        // Fields are set before the Init calls because each of them reads vm or binding.
        this.binding = binding;
        this.vm = vm;
        this.binding.setViewModel(this.vm);
        this.binding.setActivity(this);
        InitPlayer();
        InitData();
        InitView();
        BindService();

    }


    @Override
    protected int getLayoutResId() {
        // Layout inflated into the VideoDetailBinding that onCreate receives.
        return R.layout.activity_video_detail2;
    }

    @Override
    public void onLoveSelected() {

    }

    @Override
    public void onEpisodeSelected(String pageUrl, String parserUrl, int playsource) {

    }


    @Override
    public void onDownload() {

    }

    @Override
    public void VideoShareClick() {

    }

    @Override
    protected Class getViewModel() {
        // Class of the view model that is handed back to onCreate as vm.
        return VideoDetailViewModel.class;
    }
}
