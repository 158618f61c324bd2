/*
 * Stand-in for the Baidu map SDK's cloud place record, which no registry serves here.
 */
package com.baidu.mapapi.cloud;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** One place of a cloud search: {"uid","title","address","location":[lng,lat]}. */
public class CloudPoiInfo {

    public int uid;
    public String title;
    public String address;
    public double latitude;
    public double longitude;

    CloudPoiInfo(JSONObject json) throws JSONException {
        uid = json.getInt("uid");
        title = json.optString("title");
        address = json.optString("address");
        JSONArray location = json.getJSONArray("location");
        longitude = location.getDouble(0);
        latitude = location.getDouble(1);
    }
}
