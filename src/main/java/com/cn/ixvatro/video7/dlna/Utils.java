/*
 * Converts between "H:M:S" time strings and millisecond counts, and wraps null checks.
 */
package com.cn.ixvatro.video7.dlna;

import java.util.Formatter;
import java.util.Locale;

public class Utils {

    public static int getIntTime(String strTime) {
        if (isNull(strTime))
            return 0;

        // Parts after the third are ignored, and a non-numeric part makes Integer.valueOf throw
        // NumberFormatException. Example: "01:02:03" gives (3600 + 120 + 3) * 1000 = 3723000.
        String[] s = strTime.split(":");
        if (s.length < 3)
            return 0;

        return (Integer.valueOf(s[0]) * 60 * 60 + Integer.valueOf(s[1]) * 60 + Integer
                .valueOf(s[2])) * 1000;

    }

    public static String getStringTime(int this_time) {

        StringBuilder mFormatBuilder = new StringBuilder();
        Formatter mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());

        // Leftover milliseconds are dropped and hours do not wrap, so 3723000 gives "01:02:03" and
        // 90000000 gives "25:00:00".
        int seconds_time = this_time / 1000;

        int seconds = seconds_time % 60;
        int minutes = (seconds_time / 60) % 60;
        int hours = seconds_time / 3600;
        mFormatBuilder.setLength(0);
        return mFormatter.format("%02d:%02d:%02d", hours, minutes, seconds).toString();
    }

    public static boolean isNotNull(Object object) {
        return !isNull(object);
    }

    public static boolean isNull(Object object) {
        return object == null;
    }

}
