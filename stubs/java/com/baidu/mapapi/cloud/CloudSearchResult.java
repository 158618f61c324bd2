/*
 * Stand-in for the Baidu map SDK's cloud search result, which no registry serves here.
 */
package com.baidu.mapapi.cloud;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Cloud search reply: {"status","message","total","contents":[place...]}. */
public class CloudSearchResult {

    public int status;
    public String message;
    public int total;
    public List<CloudPoiInfo> poiList = new ArrayList<>();

    public void parseFromJSON(JSONObject json) throws JSONException {
        status = json.getInt("status");
        message = json.optString("message");
        if (status != 0) {
            return;
        }
        total = json.getInt("total");
        JSONArray contents = json.getJSONArray("contents");
        for (int i = 0; i < contents.length(); i++) {
            poiList.add(new CloudPoiInfo(contents.getJSONObject(i)));
        }
    }
}
