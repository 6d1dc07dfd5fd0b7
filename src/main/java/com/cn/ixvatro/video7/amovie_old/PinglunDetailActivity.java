/*
 * Shows one comment, passed in the "pl" extra, as a list header, with its sub-replies listed below
 * it. It lets the user like the comment and send a reply from the input field. onCreate sets the
 * layout, and initViews finds the views and then calls fillComment. fillComment reads the extra,
 * binds the header and installs the reply adapter. onStart loads visitorId from the "userinfo"
 * preferences, and likeComment depends on it. Leaving by the back button or the back key returns
 * the comment item under "pl".
 */
package com.cn.ixvatro.video7.amovie_old;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.BaseActivity;
import com.cn.ixvatro.video7.LoginActivity;
import com.cn.ixvatro.video7.adapter.PinglunListViewAdapter;
import com.cn.ixvatro.video7.gson.CommentListItem;
import com.cn.ixvatro.video7.gson.CommentSub;
import com.cn.ixvatro.video7.view.NewRefreshListview;
import com.cn.ixvatro.video7.view.util.ApiUrls;

import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class PinglunDetailActivity extends BaseActivity implements View.OnClickListener{

    private RelativeLayout homeTopLayout;
    private ImageView backButton;
    private NewRefreshListview listView;
    private LinearLayout bottomLayout;
    EditText sayEditText;
    private ImageView headerAvatar;
    private TextView nameText;
    private TextView contentText;
    private TextView dateText;
    TextView replyCountText;
    private RelativeLayout dianzanUpLayout;
    TextView dianzanUpText;
    ImageView dianzanUpIcon;
    /**
     * Set from the "pl" extra in fillComment; likeComment and the back paths all read it.
     */
    CommentListItem commentItem;
    /**
     * The same list reference that is handed to the reply adapter.
     */
    List<CommentSub> subComments;
    PinglunListViewAdapter adapter;
    /**
     * Loaded in onStart from "visitorid", with a default of "0".
     */
    String visitorId;

    /*
     *点赞事件
     */
    private void likeComment(){
        //游客无法点赞
        if(!visitorId.equalsIgnoreCase("0")){
            Intent loveintent = new Intent();
            loveintent.setClass(PinglunDetailActivity.this, LoginActivity.class);
            startActivity(loveintent);
            return;
        }
        String commentId = commentItem.getComment_id();
        final String url = ApiUrls.addCommentLikeUrl;
        Log.i("json","AddLikeInfo "+url);
        RequestParams requestParams = new RequestParams(url);
        // The user id comes from preferences, defaulting to "0"; type "1" is sent with every like
        // from this screen.
        requestParams.addQueryStringParameter("uid", getSharedPreferences("userinfo", Context.MODE_PRIVATE).getString("userid", "0"));
        requestParams.addQueryStringParameter("cid",commentId);
        requestParams.addQueryStringParameter("type","1");
        // The server reply is handled in LikeResultCallback, which holds this activity.
        x.http().post(requestParams, new LikeResultCallback(this));
    }

    private void initViews(){
        homeTopLayout = (RelativeLayout) findViewById(R.id.rl_home_top);
        backButton = (ImageView) findViewById(R.id.back_iv);
        listView = (NewRefreshListview) findViewById(R.id.rlv_lv_listview);
        bottomLayout = (LinearLayout) findViewById(R.id.rl_video_buttom);
        sayEditText = (EditText) findViewById(R.id.say_et);

        getLayoutInflater();
        // The detail header is inflated and added to the list before any view inside it is looked
        // up.
        View topDetail = LayoutInflater.from(this).inflate(R.layout.top_detail_pinglun,null,false);
        listView.addHeaderView(topDetail);
        headerAvatar = (ImageView) topDetail.findViewById(R.id.iv_head);
        dianzanUpIcon = (ImageView) topDetail.findViewById(R.id.pl_dianzan_up_iv);
        nameText = (TextView) topDetail.findViewById(R.id.tv_person_name);
        contentText = (TextView) topDetail.findViewById(R.id.tv_content);
        dateText = (TextView) topDetail.findViewById(R.id.tv_date);
        replyCountText = (TextView) topDetail.findViewById(R.id.tv_pls);
        dianzanUpText = (TextView) topDetail.findViewById(R.id.pl_tv_up);
        dianzanUpLayout = (RelativeLayout) topDetail.findViewById(R.id.rl_dianzan_up);
        backButton.setOnClickListener(this);
        dianzanUpLayout.setOnClickListener(this);
        // Runs last because it fills views found above.
        fillComment();
    }

    private void fillComment(){
        // The comment must be in the "pl" extra; every later line reads from it.
        commentItem = (CommentListItem) getIntent().getSerializableExtra("pl");
        ImageOptions imageOptions = new ImageOptions.Builder()
                .setFadeIn(true)
                .setFailureDrawableId(R.drawable.wd_img1_with_bg)
                .setCircular(true)
                .setLoadingDrawableId(R.drawable.bannererror)
                .setUseMemCache(true)
                .build();
        x.image().bind(headerAvatar, commentItem.getUser_header_img(),imageOptions);
        // "1" shows spbf_icon81, while "0" or an empty string shows spbf_icon8. A null or any
        // other value leaves the layout's default icon.
        if(commentItem.getUser_like_type() != null && commentItem.getUser_like_type().equalsIgnoreCase("1")){
            dianzanUpIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.spbf_icon81));
        }else if(commentItem.getUser_like_type() != null && commentItem.getUser_like_type().equalsIgnoreCase("0")){
            dianzanUpIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.spbf_icon8));
        }else if(commentItem.getUser_like_type() != null && commentItem.getUser_like_type().length() == 0){
            dianzanUpIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.spbf_icon8));
        }
        dianzanUpText.setText(commentItem.getComment_up());
        Log.i("RayTest","comment_name:"+commentItem.getComment_name());
        if(nameText == null){
            Log.i("RayTest","tv_name:null");
        }
        nameText.setText(commentItem.getComment_name());
        contentText.setText(commentItem.getComment_content());
        dateText.setText(commentItem.getComment_time());
        // The reply count is the size of the sub list, e.g. 3 sub-replies show "3".
        replyCountText.setText(commentItem.getSub().size()+"");
        subComments = commentItem.getSub();
        adapter = new PinglunListViewAdapter(this,subComments);
        listView.setAdapter(adapter);

        // The keyboard's action key becomes Send, and CommentEditorActionListener handles it.
        sayEditText.setImeOptions(EditorInfo.IME_ACTION_SEND);
        sayEditText.setOnEditorActionListener(new CommentEditorActionListener(this));
    }

    /*
     *发表评论
     */
    public void postComment(String pid,String content, String replyid,String user_id,String void_time){
        final String url = ApiUrls.addCommentUrl;
        RequestParams requestParams = new RequestParams(url);
        requestParams.addQueryStringParameter("comment_pid", pid);
        requestParams.addQueryStringParameter("comment_content",content);
        requestParams.addQueryStringParameter("comment_rid",replyid);
        requestParams.addQueryStringParameter("user_id",user_id);
        requestParams.addQueryStringParameter("void_time",void_time);
        /*
         *请求评论我们的api
         */
        x.http().post(requestParams, new CommentSubmitCallback(this, content));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back_iv:
                Intent intent = this.getIntent();
                // The comment item goes back under "pl"; result code 0 is the value of
                // RESULT_CANCELED.
                intent.putExtra("pl", commentItem);
                this.setResult(0, intent);
                finish();
                break;
            case R.id.rl_dianzan_up:
                likeComment();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pldetail);
        initViews();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key returns the comment the same way as the back button.
            Intent intent = this.getIntent();
            intent.putExtra("pl", commentItem);
            this.setResult(0, intent);
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStart() {
        // visitorId is read here rather than in onCreate, so it is read again each time the screen
        // becomes visible.
        SharedPreferences sp = this.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        visitorId = sp.getString("visitorid", "0");
        super.onStart();
    }
}
