/*
 * SQLite store of download records in one table keyed by address. saveData writes every field and
 * replaces any row with the same address, getData and getAllData turn rows back into DownloadData
 * through read, and deleteData removes a row. One instance serves the whole app.
 */
package com.cn.ixvatro.video7.dao.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cn.ixvatro.video7.dao.data.DownloadData;

import java.util.ArrayList;
import java.util.List;

/**
 * The downloads, kept in a database so that they go on after the app is closed.
 */
public class Db extends SQLiteOpenHelper {
    private static Db instance;

    private Db(Context context) {
        super(context, "download.db", null, 1);
    }

    public static synchronized Db getInstance(Context context) {
        // Keeps the application context, so an activity passed in is not held by the singleton.
        if (instance == null) instance = new Db(context.getApplicationContext());
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // url as PRIMARY KEY is what lets saveData's replace treat one address as one row.
        db.execSQL("CREATE TABLE download (url TEXT PRIMARY KEY, path TEXT, name TEXT, picpath TEXT, "
                + "status INTEGER, current INTEGER, total INTEGER, children INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void saveData(DownloadData data) {
        ContentValues values = new ContentValues();
        values.put("url", data.getUrl());
        values.put("path", data.getPath());
        values.put("name", data.getName());
        values.put("picpath", data.getPicpath());
        values.put("status", data.getStatus());
        values.put("current", data.getCurrentSize());
        values.put("total", data.getTotalSize());
        values.put("children", data.getChildTaskCount());
        // CONFLICT_REPLACE makes this an upsert: saving an address again overwrites its row
        // instead of failing.
        getWritableDatabase().insertWithOnConflict("download", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * The download of the address, or null.
     */
    public DownloadData getData(String url) {
        // The try-with-resources closes the cursor on every path, including the early return.
        try (Cursor c = getReadableDatabase().query("download", null, "url = ?", new String[]{url}, null, null, null)) {
            return c.moveToFirst() ? read(c) : null;
        }
    }

    /**
     * Every download, in the order they were first kept.
     */
    public List<DownloadData> getAllData() {
        List<DownloadData> all = new ArrayList<>();
        // Ordered by SQLite's rowid; an empty table gives an empty list, never null.
        try (Cursor c = getReadableDatabase().query("download", null, null, null, null, null, "rowid")) {
            while (c.moveToNext()) all.add(read(c));
        }
        return all;
    }

    private static DownloadData read(Cursor c) {
        // Columns are found by name, so their order in the table does not matter.
        DownloadData data = new DownloadData(c.getString(c.getColumnIndex("url")), c.getString(c.getColumnIndex("path")),
                c.getString(c.getColumnIndex("name")), c.getString(c.getColumnIndex("picpath")));
        data.setStatus(c.getInt(c.getColumnIndex("status")));
        data.setSizes(c.getLong(c.getColumnIndex("current")), c.getLong(c.getColumnIndex("total")));
        // A stored 0 parts comes back as 1 through the setter's clamp.
        data.setChildTaskCount(c.getInt(c.getColumnIndex("children")));
        return data;
    }

    public void deleteData(String url) {
        getWritableDatabase().delete("download", "url = ?", new String[]{url});
    }
}
