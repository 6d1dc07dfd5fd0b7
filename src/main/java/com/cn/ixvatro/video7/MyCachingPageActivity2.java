/*
 * Two-tab screen where a ViewPager holds two caching fragments, and clicks on the tab labels
 * switch the page and swap which indicator view is visible. currentPage records the tab shown, so
 * clicking the current tab does nothing. onCreate builds the pager, then looks up the views, then
 * attaches the edit and all-button listeners, which needs the views already found. onResume
 * resumes the current P2P video when there is one. The public static flags are shared with other
 * classes.
 */
package com.cn.ixvatro.video7;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.historyfragment.MyFragmentAdapter;
import com.cn.ixvatro.video7.mycaching.MyCachingFragment1;
import com.cn.ixvatro.video7.mycaching.MyCachingFragment2;
import com.p2p.base.P2PManager;
import com.p2p.base.P2PVideo;

import java.util.ArrayList;

public class MyCachingPageActivity2 extends FragmentActivity implements View.OnClickListener {

    private ViewPager pager;
    /**
     * Raw list whose order sets the page index: position 0 is the first fragment, position 1 the
     * second.
     */
    private ArrayList fragments;
    private TextView hotTab;
    private TextView newsTab;


    private void setupViewPager() {

        pager = (ViewPager) findViewById(R.id.myViewPager);
        fragments = new ArrayList();
        MyCachingFragment1 fragment1 = new MyCachingFragment1();
        MyCachingFragment2 fragment = new MyCachingFragment2();
        fragments.add(fragment1);
        fragments.add(fragment );
        MyFragmentAdapter adapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments);

        pager.setAdapter(adapter);
        pager.setCurrentItem(0);
        // Page changes from swiping go to a listener that is given this activity, separate from
        // the tab clicks handled in onClick.
        pager.setOnPageChangeListener(new CachingPageChangeListener(this));
    }
    /**
     * Tracks the shown page so that a click on the active tab returns early instead of setting the
     * same item again.
     */
    private int currentPage=0; //0为第一个标签，1为第二个标签

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_hot:  //全部缓存视频
                if(currentPage==0){
                    return;
                }
                currentPage=0;
                // Exactly one indicator is visible: allFlag for page 0 and uncompleteFlag for page
                // 1.
                allFlag.setVisibility(View.VISIBLE);
                uncompleteFlag.setVisibility(View.INVISIBLE);
                pager.setCurrentItem(currentPage);
                break;

            case R.id.tv_news:   //未缓存完成
                if(currentPage == 1){
                    return;
                }
                currentPage= 1;
                allFlag.setVisibility(View.INVISIBLE);
                uncompleteFlag.setVisibility(View.VISIBLE);
                pager.setCurrentItem(currentPage );
                break;

            case R.id.rl_image_head:  //关闭页面
                this.finish();
                break;

            default:
                break;
        }
    }
    View allFlag,uncompleteFlag;
    RelativeLayout backLayout;
    TextView submitView;
    TextView allButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_mycaching2);
        setupViewPager();
        // bindViews must run before the next two lines, since it is where submitView and allButton
        // are found; without it they would be null.
        bindViews();
        submitView.setOnClickListener(new MyCachingEditClickListener(this));
        allButton.setOnClickListener(new MyCachingNoOpClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiedIfStatement
        if (id == R.id.action_settings) {
            // Returning true marks the settings item as handled without doing anything.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumePlayback();
    }

    /**
     * 继续当前的P2P视频
     */
    private void resumePlayback() {
        P2PVideo p2PVideo = P2PManager.getInstance().getCurrentVideo();
        // With no current video nothing is resumed; otherwise it is resumed by its id.
        if (p2PVideo != null) {
            P2PManager.getInstance().resumeVideo(p2PVideo.getId());
        }
    }
    private void bindViews() {
        hotTab = (TextView) findViewById(R.id.tv_hot);
        newsTab = (TextView) findViewById(R.id.tv_news);
        allFlag=findViewById(R.id.activity_order_flag_all);
        uncompleteFlag=findViewById(R.id.activity_order_flag_uncomplete);
        backLayout=(RelativeLayout) findViewById(R.id.rl_image_head);
        submitView=(TextView)findViewById(R.id.tv_submit);
        allButton=(TextView)findViewById(R.id.all_tv);
        bottomLayout=(RelativeLayout)findViewById(R.id.rl_buttom);
        hotTab.setOnClickListener(this);
        newsTab.setOnClickListener(this);
        backLayout.setOnClickListener(this);
    }
    /**
     * Public static, so these values outlive this activity and are shared across every instance
     * and class that reads them.
     */
    public static boolean isShowingAll=true;
    public static boolean isCompleteTab=false;
    RelativeLayout bottomLayout;
    public static boolean isEditing=false;
}
