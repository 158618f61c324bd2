/*
 * Parses the my-complaints list JSON into DataObject entries of id, text, creation time and a
 * statusDes string.
 */
package com.zenmeto.pet.bean;

import com.zenmeto.pet.base.Result;

import java.util.ArrayList;

/**
 * 我的投诉列表
 */
public class MyComplainListBean extends Result {
    /**
     * Null when the response lacks a "dataObject" key.
     */
    private ArrayList<DataObject> dataObject;

    public MyComplainListBean() {
    }

    public static MyComplainListBean parse(String jsonString) {
        return gson.fromJson(jsonString, MyComplainListBean.class);
    }

    public ArrayList<DataObject> getDataObject() {
        return dataObject;
    }

    public class DataObject extends Result {
        private String id;
        /**
         * Filled from the "context" key, because Gson binds by exact field name.
         */
        private String context;
        private String createdTime;
        private String statusDes;

        public String getId() {
            return id;
        }

        public String getContext() {
            return context;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public String getStatusDes() {
            return statusDes;
        }

    }
}
