/*
 * Three-tab history screen built on a ViewPager that holds FragmentPage1, FragmentPage2 and
 * FragmentPage3 in that order. Tapping a tab label moves the pager to index 0, 1 or 2 and shows
 * only that tab's indicator view. Page swipes go to HistoryPageChangeListener, and edit and delete
 * taps go to separate listener classes. The select-all label is static, and its taps are forwarded
 * to FragmentPage1 through a static setall call. The public static flags live at class level, so
 * they persist across instances, and this activity never resets them.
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
import com.cn.ixvatro.video7.historyfragment.FragmentPage1;
import com.cn.ixvatro.video7.historyfragment.FragmentPage2;
import com.cn.ixvatro.video7.historyfragment.FragmentPage3;
import com.cn.ixvatro.video7.historyfragment.MyFragmentAdapter;

import java.util.ArrayList;

/**
 * 历史记录页面2
 */

public class HistoryPageActivity2 extends FragmentActivity implements View.OnClickListener {
    /**
     * Holds the three fragments in pager order.
     */
    ArrayList fragments;
    private ViewPager viewPager;
    private TextView hotTab, newsTab, favTab;
    public static boolean newsTabVisible = false;
    public static boolean editMode = false;
    public static boolean hotTabVisible = true;

    public static boolean favTabVisible = false;
    RelativeLayout bottomLayout, backLayout;
    TextView editButton, delButton;
    public static boolean allSelected = false;
    /**
     * Static, so the label can be reached without an activity instance; each run of initViews
     * reassigns it.
     */
    public static TextView allButton;
    /**
     * Index of the tab chosen by the last tap: 0, 1 or 2.
     */
    private int currentTab = 0;
    View allFlag, uncompleteFlag, completeFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_history2);
        // The pager is set up first; initViews must run before the two listeners below, because it
        // assigns editButton and delButton.
        initViewPager();
        initViews();
        editButton.setOnClickListener(new HistoryEditClickListener(this));
        delButton.setOnClickListener(new HistoryDeleteClickListener2(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The settings item is reported as handled without doing anything; other items get the
        // default handling.
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void initViews() {
        bottomLayout = (RelativeLayout) findViewById(R.id.rl_buttom);
        editButton = (TextView) findViewById(R.id.edit_iv);
        hotTab = (TextView) findViewById(R.id.tv_hot);
        newsTab = (TextView) findViewById(R.id.tv_news);
        favTab = (TextView) findViewById(R.id.tv_fav);
        allFlag = (View) findViewById(R.id.activity_order_flag_all);
        uncompleteFlag = (View) findViewById(R.id.activity_order_flag_uncomplete);
        completeFlag = (View) findViewById(R.id.activity_order_flag_complete);
        backLayout = (RelativeLayout) findViewById(R.id.rl_image_head);
        delButton = (TextView) findViewById(R.id.del_tv);
        allButton = (TextView) findViewById(R.id.all_tv);
        hotTab.setOnClickListener(this);
        newsTab.setOnClickListener(this);
        favTab.setOnClickListener(this);
        backLayout.setOnClickListener(this);
        allButton.setOnClickListener(this);
    }

    private void initViewPager() {
        viewPager = (ViewPager) findViewById(R.id.myViewPager);
        fragments = new ArrayList();
        FragmentPage1 fragment1 = new FragmentPage1();
        FragmentPage2 fragment2 = new FragmentPage2();
        FragmentPage3 fragment3 = new FragmentPage3();
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        MyFragmentAdapter adapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // Swipes between pages are reported to this listener, which holds the activity.
        viewPager.setOnPageChangeListener(new HistoryPageChangeListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_hot:
                // Each tab returns early when its page is already showing, so nothing changes;
                // otherwise it shows its own indicator, hides the other two and moves the pager.
                if (viewPager.getCurrentItem() == 0) return;
                currentTab = 0;
                allFlag.setVisibility(View.VISIBLE);
                uncompleteFlag.setVisibility(View.INVISIBLE);
                completeFlag.setVisibility(View.INVISIBLE);
                viewPager.setCurrentItem(currentTab);
                break;
            case R.id.tv_news:
                if (viewPager.getCurrentItem() == 1) return;
                currentTab = 1;
                allFlag.setVisibility(View.INVISIBLE);
                uncompleteFlag.setVisibility(View.VISIBLE);
                completeFlag.setVisibility(View.INVISIBLE);
                viewPager.setCurrentItem(currentTab);
                break;
            case R.id.tv_fav:
                if (viewPager.getCurrentItem() == 2) return;
                currentTab = 2;
                allFlag.setVisibility(View.INVISIBLE);
                uncompleteFlag.setVisibility(View.INVISIBLE);
                completeFlag.setVisibility(View.VISIBLE);
                viewPager.setCurrentItem(currentTab);
                break;
            case R.id.rl_image_head:
                finish();
                break;
            case R.id.all_tv:
                // allSelected becomes true on every tap, whether selecting or clearing; the
                // label's current text decides which way the toggle goes.
                allSelected = true;
                if (allButton.getText().toString().equalsIgnoreCase("全选")) {
                    allButton.setText("取消全选");
                    // Only FragmentPage1 is told, through a static call, whichever page is
                    // showing.
                    FragmentPage1.setall(true);
                } else {
                    allButton.setText("全选");
                    FragmentPage1.setall(false);
                }
            default:
                break;

        }
    }


}
