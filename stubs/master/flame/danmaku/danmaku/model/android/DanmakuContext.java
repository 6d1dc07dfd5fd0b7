/*
 * Stand-in for the danmaku (bullet comment) library's DanmakuContext (not served by any registry): the
 * display settings of the comments that fly over a playing video.
 */
package master.flame.danmaku.danmaku.model.android;

import java.util.HashMap;
import java.util.Map;

public class DanmakuContext {
    private boolean duplicateMergingEnabled = true;
    private float scrollSpeedFactor = 1f;
    private float scaleTextSize = 1f;
    private final Map<Integer, Integer> maximumLines = new HashMap<>();
    private final Map<Integer, Boolean> preventOverlapping = new HashMap<>();

    public static DanmakuContext create() {
        return new DanmakuContext();
    }

    public DanmakuContext setDuplicateMergingEnabled(boolean enabled) {
        duplicateMergingEnabled = enabled;
        return this;
    }

    public DanmakuContext setScrollSpeedFactor(float factor) {
        scrollSpeedFactor = factor;
        return this;
    }

    public DanmakuContext setScaleTextSize(float scale) {
        scaleTextSize = scale;
        return this;
    }

    /** Per comment type, the most lines its comments may take. */
    public DanmakuContext setMaximumLines(Map<Integer, Integer> lines) {
        maximumLines.putAll(lines);
        return this;
    }

    /** Per comment type, whether its comments may not cover each other. */
    public DanmakuContext preventOverlapping(Map<Integer, Boolean> types) {
        preventOverlapping.putAll(types);
        return this;
    }
}
