/*
 * Stand-in for the JAnalytics SDK's Digest (not served by any registry): an MD5 digest, and the
 * advertising id, which no advertising service here can give.
 */
package cn.jiguang.analytics.android.core.util;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Digest {

    /**
     * The MD5 of the text, in lower-case hex.
     */
    public static String digest(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * No advertising service answers here, so the given default comes back.
     */
    public static String getAdvertisingId(Context context, String defaultId) {
        return defaultId;
    }
}
