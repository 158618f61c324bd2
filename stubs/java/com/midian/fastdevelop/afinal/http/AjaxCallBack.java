/*
 * Stand-in for the afinal HTTP client's callback (com.midian.fastdevelop.afinal), which is not
 * served by any registry here. FinalHttp calls it on the main thread.
 */
package com.midian.fastdevelop.afinal.http;

public abstract class AjaxCallBack<T> {

    public void onStart() {
    }

    public void onLoading(long count, long current) {
    }

    public void onSuccess(T t, String requestTag) {
    }

    public void onFailure(Throwable t, int errorNo, String strMsg, String requestTag) {
    }
}
