/*
 * Stand-in for the Baidu map SDK's internal class that hands an HTTP reply to the main
 * thread, which no registry serves here.
 */
package com.baidu.platform.comjni.map.cloud;

class c implements Runnable {

    private final b callback;
    private final String result;

    c(b callback, String result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        callback.a.f(result);
    }
}
