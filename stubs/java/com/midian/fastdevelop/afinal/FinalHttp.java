/*
 * Stand-in for the afinal HTTP client (com.midian.fastdevelop.afinal), which is not served by any
 * registry here. It makes real HTTP requests carrying the form parameters. When the system
 * property "shop.server" holds an address such as http://127.0.0.1:8090, each request goes there
 * in place of its URL's scheme, host and port; without it, to the URL as written.
 */
package com.midian.fastdevelop.afinal;

import android.os.Handler;
import android.os.Looper;

import com.midian.fastdevelop.afinal.http.AjaxCallBack;
import com.midian.fastdevelop.afinal.http.AjaxParams;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FinalHttp {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final Handler handler = new Handler(Looper.getMainLooper());

    public Object getSync(String url, AjaxParams params) throws IOException {
        return request("GET", url, params, null);
    }

    public Object postSync(String url, AjaxParams params) throws IOException {
        return request("POST", url, params, null);
    }

    public void get(String url, AjaxParams params, AjaxCallBack<String> callBack) {
        send("GET", url, params, callBack, "");
    }

    public void post(String url, AjaxParams params, AjaxCallBack<String> callBack, String tag) {
        send("POST", url, params, callBack, tag);
    }

    private void send(final String method, final String url, final AjaxParams params,
                      final AjaxCallBack<String> callBack, final String tag) {
        // afinal calls onStart from its background task by way of the main thread. Here it runs at
        // once on whatever thread called get or post.
        callBack.onStart();
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final String body = request(method, url, params, callBack);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSuccess(body, tag);
                        }
                    });
                } catch (final HttpError e) {
                    failure(callBack, e, e.code, tag);
                } catch (final IOException e) {
                    failure(callBack, e, 0, tag);
                }
            }
        });
    }

    private void failure(final AjaxCallBack<String> callBack, final IOException e, final int code,
                         final String tag) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onFailure(e, code, e.getMessage(), tag);
            }
        });
    }

    private String request(String method, String url, AjaxParams params,
                           final AjaxCallBack<String> callBack) throws IOException {
        String query = params == null ? "" : params.getParamString();
        String target = redirect(url);
        if ("GET".equals(method) && !query.isEmpty()) {
            target += (target.contains("?") ? "&" : "?") + query;
        }
        // afinal's client retries a failed request a set number of times. This opens one
        // connection and reports the first IOException.
        HttpURLConnection conn = (HttpURLConnection) new URL(target).openConnection();
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(30000);
        conn.setRequestMethod(method);
        if ("POST".equals(method)) {
            byte[] form = query.getBytes("UTF-8");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = conn.getOutputStream();
            out.write(form);
            out.close();
        }
        try {
            int code = conn.getResponseCode();
            // afinal fails any status of 300 or more, with "response status error code:" and the
            // number as the message. Here only 400 and up fail, and the message is the server's
            // reason phrase.
            if (code >= 400) {
                throw new HttpError(code, conn.getResponseMessage());
            }
            final long total = conn.getContentLengthLong();
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) {
                body.write(buf, 0, n);
                if (callBack != null) {
                    final long current = body.size();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onLoading(total, current);
                        }
                    });
                }
            }
            in.close();
            return body.toString("UTF-8");
        } finally {
            conn.disconnect();
        }
    }

    /** Points the URL at the "shop.server" address when that property is set. */
    private static String redirect(String url) {
        String server = System.getProperty("shop.server");
        if (server == null || server.isEmpty()) {
            return url;
        }
        int path = url.indexOf('/', url.indexOf("://") + 3);
        return server.replaceAll("/+$", "") + (path < 0 ? "" : url.substring(path));
    }

    private static class HttpError extends IOException {
        final int code;

        HttpError(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
