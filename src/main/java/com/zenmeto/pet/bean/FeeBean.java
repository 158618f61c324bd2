/*
 * Adds a plain string dataObject to the response envelope; parse calls the shared Gson directly
 * and lets its unchecked syntax errors propagate.
 */
package com.zenmeto.pet.bean;

import com.zenmeto.pet.base.Result;

public class FeeBean extends Result {
    private String dataObject;

    public FeeBean() {
    }

    public static FeeBean parse(String jsonString) {
        return gson.fromJson(jsonString, FeeBean.class);
    }

    public String getDataObject() {
        return dataObject;
    }

    public void setDataObject(String dataObject) {
        this.dataObject = dataObject;
    }
}
