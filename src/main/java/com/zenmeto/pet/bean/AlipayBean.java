/*
 * Extends the response envelope with a string dataObject; parse fills it through the shared Gson,
 * so a JsonSyntaxException escapes unwrapped, not as AppException.
 */
package com.zenmeto.pet.bean;

import com.zenmeto.pet.base.Result;

public class AlipayBean extends Result {
    private String dataObject;

    public AlipayBean() {
    }

    public static AlipayBean parse(String jsonString) {
        return gson.fromJson(jsonString, AlipayBean.class);
    }

    public String getDataObject() {
        return dataObject;
    }

    public void setDataObject(String dataObject) {
        this.dataObject = dataObject;
    }
}
