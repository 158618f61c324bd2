/*
 * Stand-in for the Baidu map SDK's internal class that hands an HTTP reply to the main
 * thread, which no registry serves here.
 */
package com.baidu.platform.comjni.map.cloud;

class c implements Runnable {

    private final b a;
    private final String b;

    c(b callback, String result) {
        this.a = callback;
        this.b = result;
    }

    @Override
    public void run() {
        a.a.f(b);
    }
}
