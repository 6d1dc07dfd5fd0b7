/*
 * Shows the user's task list and routes each task action through TaskPresenter, acting both as the
 * TaskView that receives results and as the TaskActionListener that rows call. onCreate builds the
 * presenter before initViews, which installs a TaskAdapter and starts the loading animation, and
 * onResume then reloads the list. Row clicks arrive as task ids: 4 switches MainActivity's tab, 5
 * claims a reward, and any other id selects the home tab. A claim shows the server message and
 * reports task 5 as complete, and that completion reloads the list.
 */
package com.cn.ixvatro.video7.task;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.BaseActivity;
import com.cn.ixvatro.video7.ExchangActivity;
import com.cn.ixvatro.video7.MainActivity;
import com.cn.ixvatro.video7.MyInviteActivity;
import com.cn.ixvatro.video7.model.retrofit.Response.TaskResponse;
import com.cn.ixvatro.video7.view.CircleImageView;
import com.cn.ixvatro.video7.view.FrameAnimator;

import java.util.List;

public class TaskActivity extends BaseActivity implements View.OnClickListener, TaskView, TaskActionListener {

    private CircleImageView avatar;
    private TextView levelText;
    private TextView nameText;
    private TextView exchangeNumText;
    private TextView ticketText;
    private TextView inviteText;
    private TextView exchangeText;

    private RecyclerView taskList;
    LinearLayout inviteLayout;
    /**
     * Package-visible because LoadEndAction sets it to GONE.
     */
    RelativeLayout gifLayout;
    private ImageView gifView;
    private TaskPresenter presenter;

    /**
     * Reached from onTaskAction case 5; the reply comes back through ClaimObserver to showMessage.
     */
    private void claimReward() {
        int userId = presenter.getUserId();
        presenter.claimTask(userId);
    }

    private void setListeners() {
        exchangeText.setOnClickListener(this);
        inviteLayout.setOnClickListener(this);
        // showTasks later casts this adapter back to TaskAdapter, so it must be installed before
        // the first list arrives; initViews runs in onCreate, before onResume asks for tasks.
        taskList.setAdapter(new TaskAdapter(this));
    }

    private void initViews() {
        avatar = findViewById(R.id.person_icon);
        nameText = findViewById(R.id.person_name_iv);
        levelText = findViewById(R.id.text_dengji);
        exchangeNumText = findViewById(R.id.exchangenum);
        ticketText = findViewById(R.id.tv_watch_ticket);
        inviteText = findViewById(R.id.tv_yq);
        exchangeText = findViewById(R.id.tv_dh);
        taskList = findViewById(R.id.task_lv_listview);
        inviteLayout = findViewById(R.id.ll_yq);
        gifLayout = findViewById(R.id.releativegif);
        gifView = findViewById(R.id.imagegif);

        // The frame drawable is set on the view before showLoadingGif hands the same resource to
        // FrameAnimator.
        gifView.setBackgroundResource(R.drawable.loadinganim);

        showLoadingGif();
        setListeners();
    }

    private void showLoadingGif() {
        //加载动画
        FrameAnimator.playAnimation(R.drawable.loadinganim, gifView, new LoadStartAction(this), new LoadEndAction(this));
    }

    /**
     * Called on every resume and after each completion; the result reaches showTasks through
     * TaskListObserver.
     */
    private void loadTasks() {
        int userId = presenter.getUserId();
        presenter.fetchTasks(userId);
    }

    /**
     * Writes MainActivity's static tab fields directly, so those fields must be non-null by the
     * time a row is clicked.
     */
    private void selectHomeTab() {
        MainActivity.homeButton.setChecked(true);
        MainActivity.tabIndex = 0;
        MainActivity.tabHost.setCurrentTabByTag("tab0");
    }

    private void selectSecondTab() {
        MainActivity.storeButton.setChecked(true);
        MainActivity.tabIndex = 2;
        MainActivity.tabHost.setCurrentTabByTag("tab1");
    }

    /**
     * Besides the toast, every message reports task 5 as completed for the stored user.
     * ClaimObserver calls this after a claim, so each claim is followed by a completion request
     * whose reply triggers onTaskCompleted.
     */
    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        int userId = presenter.getUserId();
        presenter.completeTask(5, userId);
    }

    @Override
    public void onTaskCompleted() {
        loadTasks();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_yq:
                startActivity(new Intent(this, MyInviteActivity.class));
                break;
            case R.id.tv_dh:
                startActivity(new Intent(this, ExchangActivity.class));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_task);
        // Created before initViews so that listeners and loadTasks always find a presenter.
        presenter = new TaskPresenter(this, this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes every pending request so that no observer calls back into this destroyed
        // activity.
        presenter.dispose();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on each resume, so the list is refreshed after returning from the invite or
        // exchange screens.
        loadTasks();
    }

    @Override
    public void showTasks(List<TaskResponse> tasks) {
        TaskAdapter adapter = (TaskAdapter)taskList.getAdapter();
        adapter.setTasks(tasks);
    }

    @Override
    public void onTaskAction(int action) {
         // Java matches cases by value, not by their order, so ids 4 and 5 still reach their cases
         // although default is written first; for example, id 7 selects the home tab.
         switch (action) {
          default:
              selectHomeTab();
              break;
          case 4:
              selectSecondTab();
              break;
          case 5:
              claimReward();
              break;
         }
    }
}
