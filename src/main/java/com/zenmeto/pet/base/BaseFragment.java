/*
 * Fragment base: onCreate casts the host to BaseActivity, so the fragment can only sit in such an
 * activity, and takes the application from it. Failed or unparsable API calls show a toast and
 * hide the host's wait dialog; start, progress and success do nothing.
 */
package com.zenmeto.pet.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.zenmeto.pet.AppContext;
import com.zenmeto.pet.R;
import com.zenmeto.pet.api.ApiCallback;

/**
 * Fragment 基类：所在的 BaseActivity、AppContext、嵌套页面的 FragmentManager 和接口回调的默认处理
 */
public class BaseFragment extends Fragment implements ApiCallback {

    protected AppContext ac;
    protected BaseActivity _activity;
    /** 嵌套在本页面里的 Fragment 用 */
    protected FragmentManager fm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _activity = (BaseActivity) getActivity();
        ac = (AppContext) _activity.getApplication();
        fm = getChildFragmentManager();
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
        AppContext.showToast(R.string.base_net_error);
        // The fragment has no dialog of its own; this closes the one shown through the host
        // activity.
        _activity.hideWaitDialog();
    }

    @Override
    public void onParseError(String tag) {
        AppContext.showToast(R.string.base_parse_error);
        _activity.hideWaitDialog();
    }
}
