/*
 * Runs a half-second horizontal shake on any view to mark it as invalid.
 */
package com.zenmeto.pet.utils;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 控件动画
 */
public class ObjectAnimatorTools {

    /** 左右抖动半秒，提示该输入框有误 */
    public static void onVibrationView(View view) {
        // The offsets swing ±25px, then ±15px, then ±6px, and return to 0, so the view ends where
        // it started.
        ObjectAnimator.ofFloat(view, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0)
                .setDuration(500)
                .start();
    }
}
