/*
 * Tests a search client through the listener below, which keeps the last search result and error
 * code; the detail and reverse-geocoding callbacks are left empty. Robolectric supplies a main
 * looper the tests can idle to run deliveries that were posted to it.
 */
package com.baidu.platform.comjni.map.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.baidu.mapapi.cloud.CloudListener;
import com.baidu.mapapi.cloud.CloudRgcResult;
import com.baidu.mapapi.cloud.CloudSearchResult;
import com.baidu.mapapi.cloud.DetailSearchResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CloudSearchTest {

    private CloudSearchResult result;
    /**
     * Starts at 99, a value no test expects, so each error assertion passes only if the listener
     * wrote it.
     */
    private int error = 99;

    private final CloudListener listener = new CloudListener() {
        @Override
        public void onGetSearchResult(CloudSearchResult r, int e) {
            result = r;
            error = e;
        }

        @Override
        public void onGetDetailSearchResult(DetailSearchResult r, int e) {
        }

        @Override
        public void onGetCloudRgcResult(CloudRgcResult r, int e) {
        }
    };

    @Test
    public void missingTokenReportsMinus4() {
        a client = new a();
        client.a(listener);
        // The request is refused at once: the call returns false, and the listener has already
        // received error -4 with an empty, non-null POI list.
        assertFalse(client.a("http://api.map.example/geosearch/v3/local?q=pet&region=131"));
        assertEquals(-4, error);
        assertEquals(0, result.poiList.size());
    }

    @Test
    public void replyFromWorkerThreadIsParsedAndDeliveredOnMainThread() throws Exception {
        final a client = new a();
        client.a(listener);
        client.a(""); // picks cloud search as the request type; empty input sends nothing
        // The reply is handed over on a separate thread.
        Thread worker = new Thread(() -> new b(client).onSuccess("{\"status\":0,\"total\":7,\"contents\":["
                + "{\"uid\":12,\"title\":\"宠物店\",\"address\":\"一路1号\",\"location\":[116.4,39.9]}]}"));
        worker.start();
        worker.join();
        // Nothing has reached the listener after the worker finished, so delivery is posted to the
        // main looper rather than made on the worker.
        assertNull(result);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, error);
        assertEquals(7, result.total);
        assertEquals(12, result.poiList.get(0).uid);
        assertEquals("宠物店", result.poiList.get(0).title);
        // location lists longitude first: [116.4, 39.9] becomes longitude 116.4 and latitude 39.9.
        assertEquals(39.9, result.poiList.get(0).latitude, 1e-9);
        assertEquals(116.4, result.poiList.get(0).longitude, 1e-9);
    }

    @Test
    public void replyThatIsNotJsonIsReportedAsError1() {
        a client = new a();
        client.a(listener);
        client.a("");
        // An HTML body handed over on the test thread reaches the listener without any looper
        // idling, as error 1 with an empty POI list.
        new b(client).onSuccess("<html>502 Bad Gateway</html>");
        assertEquals(1, error);
        assertEquals(0, result.poiList.size());
    }
}
