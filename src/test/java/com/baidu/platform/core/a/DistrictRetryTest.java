/*
 * Feeds hand-built district results to an e wrapping a fresh d, collects in got whatever lands in
 * the d's d field, and then checks the d's b, c and e fields. Plain JUnit with no Android runtime.
 */
package com.baidu.platform.core.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.district.DistrictResult;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class DistrictRetryTest {

    @Test
    public void notFoundWithCityNameSearchesByCityOnceThenCopiesCodeAndCentre() {
        d search = new d();
        List<DistrictResult> got = new ArrayList<>();
        search.d = got::add;
        e callback = new e(search);

        DistrictResult notFound = new DistrictResult();
        notFound.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        notFound.setCityName("杭州市");
        notFound.setCityCode(179);
        LatLng centre = new LatLng(30.27, 120.15);
        notFound.setCenterPt(centre);
        // A not-found result that carries a city name is held back: nothing is delivered, and its
        // city name shows up in search.e.
        callback.a(notFound);
        assertEquals("杭州市", search.e);
        assertTrue(got.isEmpty());

        DistrictResult followUp = new DistrictResult();
        // The next result is the one delivered, once and as the same object, with city code 179
        // and the very centre object of the held result copied in.
        callback.a(followUp);
        assertEquals(1, got.size());
        assertSame(followUp, got.get(0));
        assertEquals(179, followUp.getCityCode());
        assertSame(centre, followUp.getCenterPt());
        assertTrue(search.b);
        assertNull(search.c);
    }

    @Test
    public void missingResultIsHandedOnAsItIs() {
        d search = new d();
        List<DistrictResult> got = new ArrayList<>();
        search.d = got::add;
        e callback = new e(search);
        // A null result is passed on as null rather than dropped.
        callback.a(null);
        assertEquals(1, got.size());
        assertNull(got.get(0));
        assertTrue(search.b);

        // also while a not-found result is kept for its search by city name
        DistrictResult notFound = new DistrictResult();
        notFound.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        notFound.setCityName("杭州市");
        callback.a(notFound);
        // A null that arrives while a not-found result is held is delivered as null too, and c is
        // null afterwards.
        callback.a(null);
        assertEquals(2, got.size());
        assertNull(got.get(1));
        assertNull(search.c);
    }
}
