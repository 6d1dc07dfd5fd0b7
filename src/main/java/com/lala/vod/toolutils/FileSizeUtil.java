package com.lala.vod.toolutils;

import java.util.Locale;

/**
 * Sizes of files for people: bytes as B, KB, MB or GB with two decimals.
 */
public class FileSizeUtil {

    public static String formatSize(long bytes) {
        // 1023 gives "1023B" and 1536 gives "1.50KB". Locale.US keeps the decimal mark a dot.
        if (bytes < 1024) return bytes + "B";
        double kb = bytes / 1024.0;
        if (kb < 1024) return String.format(Locale.US, "%.2fKB", kb);
        double mb = kb / 1024.0;
        if (mb < 1024) return String.format(Locale.US, "%.2fMB", mb);
        return String.format(Locale.US, "%.2fGB", mb / 1024.0);
    }
}
