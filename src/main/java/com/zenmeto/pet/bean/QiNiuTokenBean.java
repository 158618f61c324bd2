/*
 * Its token arrives in a top-level uptoken string, not inside dataObject; the implicit constructor
 * keeps Result's defaults.
 */
package com.zenmeto.pet.bean;

import com.zenmeto.pet.base.Result;

public class QiNiuTokenBean extends Result {
    private String uptoken;

    public static QiNiuTokenBean parse(String jsonString) {
        return gson.fromJson(jsonString, QiNiuTokenBean.class);
    }

    public String getUptoken() {
        return uptoken;
    }

    public void setUptoken(String uptoken) {
        this.uptoken = uptoken;
    }
}
