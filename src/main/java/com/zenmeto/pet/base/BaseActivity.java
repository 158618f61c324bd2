/*
 * Base for screens. onCreate fills the shared fields: the application, the activity itself, the
 * launch extras and the support FragmentManager. onDestroy hides the wait dialog and cancels any
 * countdown. The ApiCallback methods do nothing on start, progress and success. Network and parse
 * failures show a toast and go through onApiError, which subclasses can override to reset their
 * own state.
 */
package com.zenmeto.pet.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.Window;
import android.view.WindowManager;

import com.zenmeto.pet.AppContext;
import com.zenmeto.pet.R;
import com.zenmeto.pet.api.ApiCallback;

/**
 * Activity 基类：公共字段、等待框、沉浸状态栏和接口回调的默认处理
 */
public class BaseActivity extends FragmentActivity implements ApiCallback {

    protected AppContext ac;
    protected BaseActivity _activity;
    /** 启动参数，没有时为空 Bundle */
    protected Bundle _Bundle;
    protected FragmentManager fm;
    private ProgressDialog waitDialog;
    /** 验证码倒计时，界面销毁时取消 */
    protected CountDownTimer mCountDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ac = (AppContext) getApplication();
        _activity = this;
        // Subclasses can read keys from _Bundle without null checks; a missing key returns the
        // getter's default.
        _Bundle = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        fm = getSupportFragmentManager();
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps a visible dialog from leaking its window once the activity is
        // gone.
        hideWaitDialog();
        if (mCountDownTimer != null) {
            // Cancelling stops further ticks and onFinish from running against a destroyed screen.
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    public void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        if (on) {
            // Sets or clears only the translucent-status bit, leaving the other window flags as
            // they are.
            params.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        } else {
            params.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
        win.setAttributes(params);
    }

    public void showWaitDialog() {
        // Created once on first use and then reused; a touch outside does not close it, but the
        // back key still can.
        if (waitDialog == null) {
            waitDialog = new ProgressDialog(this);
            waitDialog.setMessage(getString(R.string.base_loading));
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    public void hideWaitDialog() {
        // Does nothing when the dialog was never created or is already hidden.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    /** 返回结果，bundle 放进结果 Intent 的 extras */
    public void setResult(int resultCode, Bundle extras) {
        // The Bundle's entries are copied into a new result Intent.
        setResult(resultCode, new Intent().putExtras(extras));
    }

    @Override
    public void onApiStart(String tag) {
    }

    @Override
    public void onApiLoading(long total, long rate, String tag) {
    }

    @Override
    public void onApiSuccess(Result res, String tag) {
    }

    @Override
    public void onApiFailure(Throwable t, int errorNo, String strMsg, String tag) {
        // Shows a generic network message instead of strMsg, then takes the shared error path.
        AppContext.showToast(R.string.base_net_error);
        onApiError(tag);
    }

    @Override
    public void onParseError(String tag) {
        AppContext.showToast(R.string.base_parse_error);
        onApiError(tag);
    }

    /** 接口调用失败或解析失败后调用 */
    protected void onApiError(String tag) {
        // Subclasses that override this should call super so the wait dialog is still dismissed.
        hideWaitDialog();
    }
}
