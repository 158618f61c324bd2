/*
 * Measures and empties the app's internal and external cache directories. getTotalCacheSize walks
 * both trees recursively and formats the byte sum with a binary unit. clearAllCache hands each
 * directory to FileUtils.delete.
 */
package com.zenmeto.pet.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 应用缓存（内部和外部缓存目录）的大小与清理
 */
public class DataCleanManager {

    /** 如 "512B"、"1.50MB" */
    public static String getTotalCacheSize(Context context) {
        // getExternalCacheDir can return null, for example when external storage is unavailable;
        // getFolderSize counts that as 0.
        double size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        if (size < 1024) {
            return (long) size + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        int i = -1;
        // Divides by 1024 until the size drops below 1024 or the units run out. For example,
        // 1572864 bytes becomes 1.5 with i=1, giving "1.50MB". Anything larger stays in GB.
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        return String.format(Locale.CHINA, "%.2f%s", size, units[i]);
    }

    public static void clearAllCache(Context context) {
        FileUtils.delete(context.getCacheDir());
        if (context.getExternalCacheDir() != null) {
            FileUtils.delete(context.getExternalCacheDir());
        }
    }

    private static long getFolderSize(File file) {
        if (file == null) {
            return 0;
        }
        // listFiles returns null for a plain file, so that file's own length is counted.
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getFolderSize(child);
        }
        return size;
    }
}
