package com.baidu.platform.core.a;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.district.DistrictResult;

class e implements com.baidu.platform.base.e<DistrictResult> {
    
    final d a;
    
    e(d se) {
        this.a = se;
    }

    @Override
    public void a(DistrictResult r) {
        // The first missing or not-found result sets the flag false; a not-found one that has a city
        // name is kept. A second not-found result then passes through instead of repeating.
        if ((r == null || r.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) && this.a.b) {
            this.a.b = false;
            String cityName = r == null ? null : r.getCityName();
            if (cityName != null && !cityName.equals("")) {
                d.access$6000(a, cityName);
                this.a.c = r;
                return;
            }
        }

        // A successful follow-up takes the city code and center point from the kept result.
        if (!this.a.b && this.a.c != null
                && r != null && r.error == SearchResult.ERRORNO.NO_ERROR) {
            r.setCityCode(this.a.c.getCityCode());
            r.setCenterPt(this.a.c.getCenterPt());
        }

        // Resets the flag and the kept result so the next lookup starts fresh.
        this.a.b = true;
        this.a.c = null;
        if (this.a.d != null) {
            this.a.d.onGetDistrictResult(r);
        }
    }
}
