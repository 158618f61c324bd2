/*
 * Stand-in for the Baidu map SDK's cloud reverse-geocoding result, which no registry serves here.
 */
package com.baidu.mapapi.cloud;

import com.baidu.mapapi.model.LatLng;

import org.json.JSONException;
import org.json.JSONObject;

/** Reverse-geocoding reply: {"status","message","result":{"formatted_address","location":{"lat","lng"}}}. */
public class CloudRgcResult {

    public int status;
    public String message;
    public String formattedAddress;
    public LatLng location;

    public void parseFromJSON(JSONObject json) throws JSONException {
        status = json.getInt("status");
        message = json.optString("message");
        if (status != 0) {
            return;
        }
        JSONObject result = json.getJSONObject("result");
        formattedAddress = result.optString("formatted_address");
        JSONObject loc = result.getJSONObject("location");
        location = new LatLng(loc.getDouble("lat"), loc.getDouble("lng"));
    }
}
