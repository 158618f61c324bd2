/*
 * Keeps a static list of live activities. The Application registers the singleton as its lifecycle
 * callback, so onActivityCreated adds each new activity and onActivityDestroyed removes it.
 * getActivity and finishActivity search that list by exact class, so instances of a subclass do
 * not match.
 */
package com.zenmeto.pet;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 界面栈管理：作为 Application 的生命周期回调记录已创建、未销毁的 Activity，可按类查找和结束
 */
public class AppManager implements Application.ActivityLifecycleCallbacks {

    private static final AppManager instance = new AppManager();
    /**
     * Entries are in creation order, so getActivity returns the earliest living match.
     */
    private static final List<Activity> activities = new ArrayList<>();

    public static AppManager getAppManager() {
        return instance;
    }

    /** 该类的一个未销毁的 Activity，没有时为 null */
    public static Activity getActivity(Class<?> cls) {
        for (Activity activity : activities) {
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }

    /** 结束该类的全部 Activity */
    public void finishActivity(Class<?> cls) {
        // Iterates over a copy so the list can change through onActivityDestroyed without breaking
        // the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Without this removal the list would keep destroyed activities reachable.
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
