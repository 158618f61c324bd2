/*
 * Parses the selectable-bank list JSON into DataObject entries of id, name and pic, all strings
 * taken from JSON keys of the same names.
 */
package com.zenmeto.pet.bean;

import com.zenmeto.pet.base.Result;

import java.util.ArrayList;

/**
 * 可选银行列表
 */
public class GetBankLableBean extends Result {
    /**
     * Null when the response has no "dataObject" key, so check it before iterating.
     */
    private ArrayList<DataObject> dataObject;

    public GetBankLableBean() {
    }

    public static GetBankLableBean parse(String jsonString) {
        return gson.fromJson(jsonString, GetBankLableBean.class);
    }

    public ArrayList<DataObject> getDataObject() {
        return dataObject;
    }

    public class DataObject extends Result {
        private String id;
        private String name;
        private String pic;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

    }
}
