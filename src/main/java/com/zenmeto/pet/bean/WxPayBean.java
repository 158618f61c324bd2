/*
 * Holds a response whose dataObject is a bare string; parse uses the shared Gson without catching,
 * so malformed input throws Gson's unchecked exception.
 */
package com.zenmeto.pet.bean;

import com.zenmeto.pet.base.Result;

public class WxPayBean extends Result {
    private String dataObject;

    public WxPayBean() {
    }

    public static WxPayBean parse(String jsonString) {
        return gson.fromJson(jsonString, WxPayBean.class);
    }

    public String getDataObject() {
        return dataObject;
    }

    public void setDataObject(String dataObject) {
        this.dataObject = dataObject;
    }
}
