/*
 * Stand-in for the Baidu map SDK's cloud search listener, which no registry serves here.
 */
package com.baidu.mapapi.cloud;

/** Receives cloud search results; the int is the status, 0 for success. */
public interface CloudListener {

    void onGetSearchResult(CloudSearchResult result, int error);

    void onGetDetailSearchResult(DetailSearchResult result, int error);

    void onGetCloudRgcResult(CloudRgcResult result, int error);
}
