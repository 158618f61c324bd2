/*
 * Stand-in for the Baidu map SDK's cloud detail search result, which no registry serves here.
 */
package com.baidu.mapapi.cloud;

import org.json.JSONException;
import org.json.JSONObject;

/** Detail search reply: {"status","message","content":place}. */
public class DetailSearchResult {

    public int status;
    public String message;
    public CloudPoiInfo poiInfo;

    public void parseFromJSON(JSONObject json) throws JSONException {
        status = json.getInt("status");
        message = json.optString("message");
        if (status == 0) {
            poiInfo = new CloudPoiInfo(json.getJSONObject("content"));
        }
    }
}
