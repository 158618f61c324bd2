/*
 * Response holder for the user agreement. parse maps JSON through the inherited gson into a single
 * object with a name and a remark, unlike the list-shaped beans.
 */
package com.zenmeto.pet.bean;

import com.zenmeto.pet.base.Result;

/**
 * 用户协议
 */
public class AgreementBean extends Result {
    /**
     * A single object, not a list; null when the JSON lacks it.
     */
    private DataObject dataObject;

    public AgreementBean() {
    }

    public static AgreementBean parse(String jsonString) {
        return gson.fromJson(jsonString, AgreementBean.class);
    }

    public DataObject getDataObject() {
        return dataObject;
    }

    public class DataObject extends Result {
        private String name;
        private String remark;

        public String getName() {
            return name;
        }

        public String getRemark() {
            return remark;
        }

    }
}
