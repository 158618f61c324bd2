/*
 * Stand-in for the Baidu map SDK's district search listener, which no registry serves here.
 */
package com.baidu.mapapi.search.district;

public interface OnGetDistricSearchResultListener {

    void onGetDistrictResult(DistrictResult result);
}
