/*
 * Parses the hot-search JSON into a list of DataObject entries, each holding only a name string.
 */
package com.zenmeto.pet.bean;

import com.zenmeto.pet.base.Result;

import java.util.ArrayList;

/**
 * 热门搜索
 */
public class HotSearchBean extends Result {
    /**
     * Null when the "dataObject" key is missing from the response.
     */
    private ArrayList<DataObject> dataObject;

    public HotSearchBean() {
    }

    public static HotSearchBean parse(String jsonString) {
        return gson.fromJson(jsonString, HotSearchBean.class);
    }

    public ArrayList<DataObject> getDataObject() {
        return dataObject;
    }

    public class DataObject extends Result {
        private String name;

        public String getName() {
            return name;
        }
    }
}
