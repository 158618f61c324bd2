/*
 * Callback for each GET that a starts. It stores the body in a.g, runs a.f on the main thread, and
 * reports failures as -3 for network errors and 1 otherwise.
 */
package com.baidu.platform.comjni.map.cloud;

import com.baidu.mapapi.http.HttpClient;

class b extends HttpClient.ProtoResultCallback {
    final a a;

    b(a client) {
        this.a = client;
    }

    @Override
    public void onSuccess(String result) {
        a.g = result;
        if (a.a()) {
            this.a.f(result);
        } else {
            a.f.post(new c(this, result));
        }
    }

    @Override
    public void onFailed(HttpClient.HttpStateError error) {
        if (error == HttpClient.HttpStateError.NETWORK_ERROR) {
            a.access$6000(this.a, -3);
        } else {
            a.access$6000(this.a, 1);
        }
    }
}
