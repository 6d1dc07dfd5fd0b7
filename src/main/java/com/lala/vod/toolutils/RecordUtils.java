/*
 * Reads and writes two lists of string maps, one for downloads and one for play history, as whole
 * JSON files in the app's files folder, using Gson. Reads never fail outward: a missing,
 * unreadable or malformed file gives an empty list. Each save replaces the file with the list
 * passed in, so callers read, change and save the full list.
 */
package com.lala.vod.toolutils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * The player's records, kept as JSON files: the downloads it started and the play history, each
 * record a map of texts (url, title, progress and the like).
 */
public class RecordUtils {
    /**
     * A TypeToken keeps the element types, which a plain class literal would lose to erasure.
     */
    private static final Type RECORDS = new TypeToken<LinkedList<Map<String, String>>>() {
    }.getType();

    public static LinkedList<Map<String, String>> readDownloads(Context context) {
        return read(context, "downloads.json");
    }

    public static void saveDownloads(List<Map<String, String>> records, Context context) {
        save(records, context, "downloads.json");
    }

    public static LinkedList<Map<String, String>> readHistory(Context context) {
        return read(context, "history.json");
    }

    public static void saveHistory(List<Map<String, String>> records, Context context) {
        save(records, context, "history.json");
    }

    private static LinkedList<Map<String, String>> read(Context context, String name) {
        File file = new File(context.getFilesDir(), name);
        if (file.exists()) {
            try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                LinkedList<Map<String, String>> records = new Gson().fromJson(in, RECORDS);
                // Gson gives null for an empty file, which falls through to the empty list below.
                if (records != null) return records;
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
            }
        }
        return new LinkedList<>();
    }

    private static void save(List<Map<String, String>> records, Context context, String name) {
        // The file is opened without append, so it holds only the list saved last.
        try (Writer out = new OutputStreamWriter(new FileOutputStream(new File(context.getFilesDir(), name)), StandardCharsets.UTF_8)) {
            new Gson().toJson(records, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
