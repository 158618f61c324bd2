/*
 * Reads this app's versionCode and versionName from the package manager. It finds the Application
 * object for the current process, so no Context is passed in.
 */
package com.zenmeto.pet.utils;

import android.app.ActivityThread;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 本应用的版本号和版本名（取自清单）
 */
public class TDevice {

    public static int getVersionCode() {
        return getPackageInfo().versionCode;
    }

    public static String getVersionName() {
        return getPackageInfo().versionName;
    }

    private static PackageInfo getPackageInfo() {
        // AppContext 不提供静态取实例的方法，这里取当前进程的 Application
        Application app = ActivityThread.currentApplication();
        try {
            // Flags 0 ask for basic package info only, which is enough for the version fields.
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Rethrown unchecked so callers of the version getters do not have to catch it.
            throw new IllegalStateException(e);
        }
    }
}
