/*
 * Static helpers for activity navigation with or without a Bundle or a result code, a click
 * listener that closes the page, and queuing an update download through the system
 * DownloadManager.
 */
package com.zenmeto.pet.utils;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.zenmeto.pet.AppContext;

/**
 * 页面跳转、返回键和新版本下载
 */
public class UIHelper {

    public static void jump(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    public static void jump(Activity activity, Class<?> cls, Bundle bundle) {
        // putExtras copies the bundle's entries into the intent, where the target reads them from
        // getIntent().getExtras().
        activity.startActivity(new Intent(activity, cls).putExtras(bundle));
    }

    public static void jumpForResult(Activity activity, Class<?> cls, int requestCode) {
        // The result comes back to this activity's onActivityResult with the same requestCode.
        activity.startActivityForResult(new Intent(activity, cls), requestCode);
    }

    public static void jumpForResult(Activity activity, Class<?> cls, Bundle bundle, int requestCode) {
        activity.startActivityForResult(new Intent(activity, cls).putExtras(bundle), requestCode);
    }

    /** 点击即关闭该页面 */
    public static View.OnClickListener finish(final Activity activity) {
        // Each call returns a new listener tied to the given activity.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        };
    }

    /** 用系统下载管理器把新版安装包下载到应用的外部存储 Download 目录，通知栏显示进度 */
    public static void startUpdateSevice(Activity activity, String url) {
        // The file always goes to Download/update.apk under the app's external files directory, so
        // each download has the same name. VISIBILITY_VISIBLE_NOTIFY_COMPLETED keeps the
        // notification visible during the download and after it finishes.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, "update.apk")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        ((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        // The toast appears as soon as the request is queued, not when the download completes.
        AppContext.showToast("正在下载新版本");
    }
}
