/*
 * Stand-in for the Baidu map SDK's HTTP helper, which no registry serves here. The key
 * check is the map licence service, which this machine can't have: it never grants a token.
 */
package com.baidu.mapapi.http;

import android.os.Build;

import com.baidu.platform.comjni.util.AppMD5;

public class HttpClient {

    public enum HttpStateError {
        NETWORK_ERROR, SERVER_ERROR
    }

    /** Outcome of one request. */
    public abstract static class ProtoResultCallback {

        public abstract void onSuccess(String result);

        public abstract void onFailed(HttpStateError error);
    }

    /** The licence key check: refused here, so there is no token. */
    public static String getAuthToken() {
        return null;
    }

    /** Device parameters appended to every request's query. */
    public static String getPhoneInfo() {
        return "&os=android&mb=" + AppMD5.encodeUrlParamsValue(Build.MODEL)
                + "&sv=" + Build.VERSION.SDK_INT;
    }
}
