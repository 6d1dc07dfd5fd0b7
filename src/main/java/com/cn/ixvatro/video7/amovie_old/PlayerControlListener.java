package com.cn.ixvatro.video7.amovie_old;

/**
 * 播放器控制事件监听器接口
 */
public interface PlayerControlListener {
    /**
     * 进度变化回调
     *
     * @param progress 进度值
     */
    void onProgressChange(int progress);

    /**
     * 返回按钮点击回调
     */
    void onBack();

    /**
     * 全屏切换回调
     */
    void onFullscreenToggle();
}
