/*
 * The single callback a task row uses to report its task's id on click.
 */
package com.cn.ixvatro.video7.task;

public interface TaskActionListener {
    void onTaskAction(int taskId);
}
