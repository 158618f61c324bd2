/*
 * Stand-in for the QQ SDK's ThreadManager (com.tencent.open.utils), which no registry serves:
 * gives the main-thread Handler.
 */
package com.tencent.open.utils;

import android.os.Handler;
import android.os.Looper;

public final class ThreadManager {
    private static Handler mainHandler;

    public static synchronized Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }
}
