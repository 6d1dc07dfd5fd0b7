package com.cn.ixvatro.video7.view.util;

import com.google.gson.JsonParser;

/**
 * Checks on cached or received JSON text before it is parsed.
 */
public class JsonUtil {

    public static boolean isNotEmpty(String json) {
        // Text of only whitespace counts as empty.
        return json != null && json.trim().length() > 0;
    }

    /**
     * True when the text is a JSON object or array.
     */
    public static boolean isValidJson(String json) {
        if (!isNotEmpty(json)) return false;
        try {
            // A bare number, string or boolean parses but is refused. Text that cannot be parsed
            // throws and gives false.
            return !JsonParser.parseString(json).isJsonPrimitive();
        } catch (RuntimeException e) {
            return false;
        }
    }
}
