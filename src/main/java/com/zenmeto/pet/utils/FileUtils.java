/*
 * Helpers for files under the app's external files directory: locating that directory, naming a
 * new file after the current time, and deleting files or directory trees recursively.
 */
package com.zenmeto.pet.utils;

import android.content.Context;

import java.io.File;

/**
 * 应用自己的存储目录下的文件
 */
public class FileUtils {

    /** 应用在外部存储上的根目录（卸载时随之删除） */
    public static File getRootDirOfSDForApp(Context context) {
        return context.getExternalFilesDir(null);
    }

    /** 根目录下以当前时间命名、带给定后缀（如 ".jpg"）的新文件 */
    public static File createFileWithSuffix(String suffix, Context context) {
        // The name is the epoch milliseconds plus the suffix, for example "1700000000000.jpg".
        return new File(getRootDirOfSDForApp(context), System.currentTimeMillis() + suffix);
    }

    /** 删除文件或整个目录 */
    public static void delete(File file) {
        // Contents are deleted first, because File.delete only removes a directory once it is
        // empty.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
