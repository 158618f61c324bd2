/*
 * Response envelope whose dataObject is a single string; unlike Result.parse, parse here does not
 * wrap malformed JSON in AppException, so Gson's exception reaches the caller.
 */
package com.zenmeto.pet.bean;

import com.zenmeto.pet.base.Result;

public class GetUserBalanceBean extends Result {
    private String dataObject;

    public GetUserBalanceBean() {
    }

    public static GetUserBalanceBean parse(String jsonString) {
        return gson.fromJson(jsonString, GetUserBalanceBean.class);
    }

    public String getDataObject() {
        return dataObject;
    }

    public void setDataObject(String dataObject) {
        this.dataObject = dataObject;
    }
}
