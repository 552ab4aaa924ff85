package com.velritec.particlevideomaker.views;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.ContextCompat;

import java.io.File;

/**
 * Shared helpers: the storage permissions, file clean-up, picked-image paths, the length of the
 * current template video and the content server's URLs.
 */
public class Utils {
    /**
     * hasPermissions wants every entry granted, so adding one here makes it a requirement.
     */
    public static final String[] PERMISSIONS = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Length in seconds of the template video being edited.
     */
    public static int videoDuration;

    /**
     * The content server's base URL, read at each call from the "content.server" setting.
     */
    static String server() {
        // Without the setting, localhost:8080 is used.
        return System.getProperty("content.server", "http://localhost:8080");
    }

    /**
     * URL of the more-apps list.
     */
    public static String moreAppsUrl() {
        return server() + "/moreapps";
    }

    /**
     * URL of the content API (categories and videos).
     */
    public static String contentApiUrl() {
        return server() + "/api";
    }

    /**
     * False as soon as one permission is not granted; true only when all are.
     */
    public static boolean hasPermissions(Context context) {
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Deletes everything inside the folder and keeps the folder itself.
     */
    public static void clearDirectory(File dir) {
        // listFiles gives null when dir is not a directory or cannot be read; then nothing is
        // deleted.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            deleteFile(file);
        }
    }

    /**
     * Deletes a file, or a folder with all it holds.
     */
    public static void deleteFile(File file) {
        // A folder is emptied first because File.delete does not remove a folder that still holds
        // entries.
        if (file.isDirectory()) {
            clearDirectory(file);
        }
        file.delete();
    }

    /**
     * The file path behind a picked image: a content Uri is looked up in the media store's DATA
     * column, a file Uri gives its own path.
     */
    public static String getPath(Context context, Uri uri) {
        // The scheme is matched ignoring case.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        // Null when the resolver gives no cursor or no row; getColumnIndexOrThrow throws if the
        // DATA column is absent.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }
}
