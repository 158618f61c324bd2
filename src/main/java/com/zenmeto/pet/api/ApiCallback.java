package com.zenmeto.pet.api;

import com.zenmeto.pet.base.Result;

/**
 * Every callback receives the tag of its request (the name of the ApiClient method that sent it),
 * so one listener can tell apart several requests running at once.
 */
public interface ApiCallback {

    /**
     * api调用之前
     */
    void onApiStart(String tag);

    /**
     * api调用加载中
     */
    void onApiLoading(long total, long rate, String tag);

    /**
     * api调用成功回调
     *
     * @param result
     */
    void onApiSuccess(Result result, String tag);

    /**
     * api调用失败回调
     *
     * @param error
     * @param errorCode
     * @param strMsg
     */
    void onApiFailure(Throwable error, int errorCode, String strMsg, String tag);


    void onParseError(String tag);

}
