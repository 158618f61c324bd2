/*
 * Stand-in for the Baidu map SDK's district search, which no registry serves here. Its
 * search service sits behind the map licence, so a search by city name is only recorded.
 */
package com.baidu.platform.core.a;

import com.baidu.mapapi.search.district.DistrictResult;
import com.baidu.mapapi.search.district.OnGetDistricSearchResultListener;

class d {

    /** True until a not-found result has started a search by city name. */
    boolean b = true;
    /** The not-found result kept while its search by city name runs. */
    DistrictResult c;
    OnGetDistricSearchResultListener d;
    /** City name of the last search started. */
    String e;

    static void access$6000(d search, String cityName) {
        search.e = cityName;
    }
}
