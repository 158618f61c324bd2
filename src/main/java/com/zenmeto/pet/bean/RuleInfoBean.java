/*
 * Parses a JSON response holding one DataObject with a single remark string, via the gson instance
 * inherited from Result; getDataObject is null if the key is absent.
 */
package com.zenmeto.pet.bean;

import com.zenmeto.pet.base.Result;

/**
 * 规则说明
 */
public class RuleInfoBean extends Result {
    private DataObject dataObject;

    public RuleInfoBean() {
    }

    public static RuleInfoBean parse(String jsonString) {
        return gson.fromJson(jsonString, RuleInfoBean.class);
    }

    public DataObject getDataObject() {
        return dataObject;
    }

    public class DataObject extends Result {
        private String remark;

        public String getRemark() {
            return remark;
        }

    }
}
