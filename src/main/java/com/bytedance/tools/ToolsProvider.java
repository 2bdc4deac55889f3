/*
 * Starts log collection when the host creates this provider. It keeps the application context in a
 * static field for other code and makes the alog folder. If that succeeds, it creates the
 * collector and a main-thread handler that flushes it, then marks initialisation done. DeviceInfo
 * and LogState hold what it sets, so it must run before anything reads them.
 */
package com.bytedance.tools;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.android.alog.Alog;

import java.io.File;

import unnamed.DeviceInfo;
import unnamed.LogState;

/**
 * Created by the host at the app's start: keeps the application context and starts log
 * collection into the "alog" folder of the app's files. It serves no data.
 */
public class ToolsProvider extends ContentProvider {

    /**
     * Set in onCreate. DeviceInfo.getInfo and VersionUtils read it, so they throw
     * NullPointerException if called before the provider exists.
     */
    public static Context context;

    @Override
    public boolean onCreate() {
        context = getContext().getApplicationContext();
        File logDir = new File(context.getFilesDir(), "alog");
        // The path is published even when the folder cannot be made.
        DeviceInfo.logDirPath = logDir.getPath();
        // This returns true but skips the rest, which leaves LogState null and initSuccess false.
        // FeedBackActivity answers that by closing.
        if (!logDir.isDirectory() && !logDir.mkdirs()) {
            return true;
        }
        LogState.alog = new Alog(logDir);
        // Message 2 asks the collector to write what it holds to the log folder.
        LogState.handler = new Handler(Looper.getMainLooper(), msg -> {
            // Messages with any other code are consumed and ignored.
            if (msg.what == 2) {
                LogState.alog.b();
            }
            return true;
        });
        LogState.alog.a("TT_TOOLS", "log collection started");
        // Set last, so it is true only once the collector and the handler both exist.
        DeviceInfo.initSuccess = true;
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
