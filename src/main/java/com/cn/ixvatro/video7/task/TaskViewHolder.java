/*
 * Binds one task to a row: its text, a quota counter, two remotely loaded images and a button
 * whose look depends on the task's completion flag. A click reports the bound task's id to the
 * listener that all rows share. Because RecyclerView reuses rows, bind resets each field every
 * time, and the constructor keeps the button's original text colors so they can be restored.
 */
package com.cn.ixvatro.video7.task;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.model.retrofit.Response.TaskResponse;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class TaskViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    ImageView topImage;
    ImageView smallImage;
    TextView nameText;
    TextView rewardText;
    TextView detailText;
    TextView doneText;
    TextView quotaText;
    Button actionButton;

    private TaskResponse task;
    private TaskActionListener listener;
    private Context context;
    private ColorStateList defaultButtonTextColors;

    public TaskViewHolder(View itemView, TaskActionListener listener) {
        super(itemView);
        this.listener = listener;
        context = itemView.getContext();
        topImage = itemView.findViewById(R.id.iv_tasktop);
        smallImage = itemView.findViewById(R.id.iv_small);
        nameText = itemView.findViewById(R.id.tv_name);
        rewardText = itemView.findViewById(R.id.tv_jiangli);
        detailText = itemView.findViewById(R.id.tv_detail);
        doneText = itemView.findViewById(R.id.tv_hascomp);
        quotaText = itemView.findViewById(R.id.tv_quota);
        actionButton = itemView.findViewById(R.id.bt_do);
        // Captured before any bind changes the color, so a recycled row that showed the completed
        // color can be reset for an unfinished task.
        defaultButtonTextColors = actionButton.getTextColors();
    }

    public void bind(TaskResponse task) {
        this.task = task;

        nameText.setText(task.getTask_name());
        // String concatenation turns the coin value into text, so setText takes the CharSequence
        // overload and a number is never looked up as a resource id.
        rewardText.setText(task.getTask_coin() + "");
        detailText.setText(task.getInfo());
        actionButton.setText(task.getTask_name_btn());
        // setOnClickListener makes the button clickable again, so it must come before
        // updateButtonState, which turns clicking off for completed tasks; a recycled completed
        // row thus becomes clickable again when rebound to an open task.
        actionButton.setOnClickListener(this);

        updateQuota(task.getDaily_quota(), task.getRemaining_quota());
        loadImages(task.getTask_img(), task.getTask_img_small());
        updateButtonState();
    }

    @Override
    public void onClick(View v) {
        // task stays null until the first bind.
        if (task != null && listener != null) {
            // Sends the task's own id, not the row position; TaskActivity maps 4 and 5 to specific
            // actions.
            listener.onTaskAction(task.getId());
        }
    }

    private void updateButtonState() {
        // Only the values 1 and 0 are handled; any other value leaves the label from bind and the
        // colors and backgrounds the recycled view last had.
        if (task.getIs_has_task() == 1) {    // Complete
            // Replaces the label set in bind with a fixed string.
            actionButton.setText("已完成");
            actionButton.setTextColor(context.getResources().getColor(R.color.ptc));
            actionButton.setBackgroundResource(R.drawable.bg_btntaskcomp);
            actionButton.setClickable(false);

            doneText.setText(task.getTask_coin() + "");
            doneText.setVisibility(View.VISIBLE);
            doneText.setBackgroundResource(R.drawable.bg_huobao);
        } else if (task.getIs_has_task() == 0) {
            actionButton.setText(task.getTask_name_btn());
            // Restores the colors captured in the constructor.
            actionButton.setTextColor(defaultButtonTextColors);
            doneText.setText(task.getTask_coin() + "");
            doneText.setBackgroundResource(R.drawable.bg_weihuobao);
            doneText.setVisibility(View.VISIBLE);
            actionButton.setBackgroundResource(R.drawable.bg_btntask);
        }
    }

    /**
     * For example, quota 3 with 2 remaining shows (2/3); a quota of 1 or less, or 999, hides the
     * text with INVISIBLE, which keeps its space in the layout.
     */
    private void updateQuota(int quota, int remaining) {
        if (quota > 1 && quota != 999) {
            quotaText.setVisibility(View.VISIBLE);
            quotaText.setText("(" + remaining + "/" + quota + ")");
        } else {
            quotaText.setVisibility(View.INVISIBLE);
        }
    }

    private void loadImages(String taskImageUrl, String smallImageUrl) {
        // Both images share these options: a loading drawable, a failure drawable, fade-in, center
        // crop and memory caching.
        ImageOptions options = new ImageOptions.Builder()
                .setFadeIn(true)
                .setFailureDrawableId(R.drawable.smallerror)
                .setLoadingDrawableId(R.drawable.bannererror)
                .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                .setUseMemCache(true).build();

        x.image().bind(topImage, taskImageUrl, options);
        x.image().bind(smallImage, smallImageUrl, options);
    }
}
