/*
 * Sends cloud search, detail search and reverse-geocoding requests over HTTP and hands results to
 * one registered CloudListener. Each public request method records the request type in field a and
 * whether a token is needed in c. It then calls e to build the full URL and d to start an
 * asynchronous GET, with b as the callback. Replies return through f, which parses the JSON into
 * the result class for the stored type. Failures go through a(int), which sends an empty result of
 * that type with a code. Since a is a single field, a reply is matched to whichever request type
 * was stored last.
 */
package com.baidu.platform.comjni.map.cloud;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.cloud.CloudListener;
import com.baidu.mapapi.cloud.CloudRgcResult;
import com.baidu.mapapi.cloud.CloudSearchResult;
import com.baidu.mapapi.cloud.DetailSearchResult;
import com.baidu.mapapi.http.AsyncHttpClient;
import com.baidu.mapapi.http.HttpClient;
import com.baidu.platform.comjni.util.AppMD5;

import org.json.JSONException;
import org.json.JSONObject;

public class a implements ICloudCenter {

    /**
     * Every result and error code goes to this listener, so it has to be set before any request is
     * made.
     */
    private CloudListener b;
    // Request type: 10001 cloud search, 10002 detail search, 10003 cloud reverse geocoding
    private int a;
    /**
     * When true, e appends the auth token to the URL. Only the reverse-geocoding request c(String)
     * turns it on.
     */
    private boolean c = true;
    /**
     * Nothing here changes this, so every URL that is built gets a sign parameter.
     */
    private boolean d = true;
    private AsyncHttpClient e = new AsyncHttpClient();
    /**
     * b posts work through this handler so that replies arriving on another thread are parsed and
     * delivered on the main thread.
     */
    Handler f = new Handler(Looper.getMainLooper());
    /**
     * b.onSuccess stores the last raw response body here.
     */
    String g;

    @Override
    public void a(CloudListener listener) {
        b = listener;
    }

    @Override
    public boolean a(String url) {
        a = 10001;
        c = false;

        // Returns false without sending when e gives null. That happens for an empty url, or for a
        // missing token, where the listener has already received code -4.
        return d(e(url));
    }

    @Override
    public boolean b(String url) {
        a = 10002;
        c = false;

        return d(e(url));
    }

    @Override
    public boolean c(String url) {
        a = 10003;
        c = true;

        return d(e(url));
    }

    /**
     * Static bridge that lets b report an error code through the private a(int).
     */
    static void access$6000(a client, int code) {
        client.a(code);
    }

    private boolean d(String params) {
        if (params == null) {
            return false;
        }
        e.get(params, new b(this));
        return true;
    }

    private String e(String params) {
        String url = null;
        if (params == null || params.equals("")) {
            return url;
        }

        String token = HttpClient.getAuthToken();
        if (token == null) {
            a(-4);
            return url;
        }

        url = params;
        // The token is appended before the phone info and the signature, so the signature covers
        // it.
        if (c) {
            url += "&token=" + AppMD5.encodeUrlParamsValue(token);
        }
        url += HttpClient.getPhoneInfo();
        if (d) {
            // The signature is the MD5 sign string of the encoded query built so far. It is then
            // appended last, so the sign parameter is not part of what it signs.
            Uri uri = Uri.parse(url);
            uri = uri.buildUpon().build();
            String query = uri.getEncodedQuery();

            String sn = AppMD5.getSignMD5String(query);
            url += "&sign=" + sn;
        }
        return url;
    }

    /**
     * Delivers an empty result of the pending request's type together with the code. If a holds
     * none of the three types, nothing is delivered.
     */
    private void a(int code) {
        switch (a) {
        case 10002:
            DetailSearchResult r1 = new DetailSearchResult();
            b.onGetDetailSearchResult(r1, code);
            break;
        case 10003:
            CloudRgcResult r2 = new CloudRgcResult();
            b.onGetCloudRgcResult(r2, code);
            break;
        case 10001:
            CloudSearchResult r = new CloudSearchResult();
            b.onGetSearchResult(r, code);
        default:
            break;
        }
    }

    /**
     * b uses this to choose between calling f directly and posting it to the main-thread handler.
     */
    final boolean a() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Text that is not JSON is reported as error 1, as other failures are. A result that fails to
     * parse is still delivered with whatever status it holds.
     */
    final void f(String result) {

        JSONObject JSONResult = null;
        try {
            JSONResult = new JSONObject(result);
        } catch (JSONException e1) {
            e1.printStackTrace();
            a(1);
            return;
        }
        switch (a) {
        case 10001:
            CloudSearchResult r = new CloudSearchResult();
            try {
                r.parseFromJSON(JSONResult);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            b.onGetSearchResult(r, r.status);
            break;
        case 10002:
            DetailSearchResult r1 = new DetailSearchResult();
            try {
                r1.parseFromJSON(JSONResult);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            b.onGetDetailSearchResult(r1, r1.status);
            break;
        case 10003:
            CloudRgcResult r2 = new CloudRgcResult();
            try {
                r2.parseFromJSON(JSONResult);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            b.onGetCloudRgcResult(r2, r2.status);
            break;
        default:
            break;
        }
    }
}
