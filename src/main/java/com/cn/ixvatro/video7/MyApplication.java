/*
 * Application subclass that keeps a static instance and a linked list of the activities registered
 * with addActivity. finishAll finishes each non-null registered activity, then exits the process
 * with status 0. The exit sits in a finally block, so it runs even if a finish call throws. On low
 * memory the class also asks for garbage collection.
 */
package com.cn.ixvatro.video7;

import android.app.Activity;
import android.app.Application;

import java.util.LinkedList;
import java.util.List;

public class MyApplication extends Application {

    private static MyApplication instance;
    // 通过addActivity添加的Activity
    private List<Activity> activities = new LinkedList<>();

    // 单例模式获取MyApplication的实例
    public static synchronized MyApplication getInstance() {
        if (null == instance) {
            instance = new MyApplication();
        }
        return instance;
    }

    // 添加Activity到链表中
    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        System.gc();
    }

    // 遍历所有的Activity并finish，然后退出进程
    public void finishAll() {
        try {
            for (Activity activity : activities) {
                if (null != activity) {
                    activity.finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            System.exit(0);
        }
    }
}
