/*
 * Called with a Context, init keeps it in the static context field, turns JPush debug logging off,
 * starts JPush with that Context and installs the JAnalytics crash handler, in that order.
 */
package com.cn.ixvatro.video7.jpush;

import android.content.Context;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;
import cn.jpush.android.api.JPushInterface;

public class PushInitializer {
    static Context context;

    /**
     * 初始化JPUSH 并且传入必要的变量
     *
     * @param context
     */
    public static void init(Context context) {
        PushInitializer.context = context;
        //关闭debug模式
        JPushInterface.setDebugMode(false);
        //初始化
        JPushInterface.init(PushInitializer.context);
        JAnalyticsInterface.initCrashHandler(context);
    }

}
