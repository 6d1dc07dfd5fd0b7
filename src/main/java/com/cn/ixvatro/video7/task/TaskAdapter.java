/*
 * Keeps its own list of tasks for the RecyclerView and creates one TaskViewHolder per row, each
 * given the same TaskActionListener so that row clicks reach the activity. setTasks replaces the
 * whole list and redraws every row.
 */
package com.cn.ixvatro.video7.task;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.model.retrofit.Response.TaskResponse;

import java.util.ArrayList;
import java.util.List;

public class TaskAdapter extends RecyclerView.Adapter<TaskViewHolder> {
    private List<TaskResponse> tasks;
    private TaskActionListener listener;

    public TaskAdapter(TaskActionListener listener){
        // Starts empty, so getItemCount is 0 until the first setTasks.
        this.tasks = new ArrayList<TaskResponse>();
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(TaskViewHolder holder, int position) {
         holder.bind(tasks.get(position));
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    public void setTasks(List<TaskResponse> tasks) {
        if (this.tasks.size() != 0) {
            this.tasks.clear();
        }

        // addAll copies the element references, so later changes to the caller's list don't reach
        // the adapter; a null list makes addAll throw NullPointerException.
        this.tasks.addAll(tasks);
        notifyDataSetChanged();
    }

    @Override
    public TaskViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // With attachToRoot false, RecyclerView adds the row itself, while the parent still
        // supplies the layout params.
        View view = layoutInflater.inflate(R.layout.item_task, viewGroup, false);
        return new TaskViewHolder(view, listener);
    }
}
