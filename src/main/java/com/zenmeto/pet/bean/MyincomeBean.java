/*
 * Parses the my-income list JSON into DataObject entries with the spreader name, avatar URL, money
 * string and creation time.
 */
package com.zenmeto.pet.bean;

import com.zenmeto.pet.base.Result;

import java.util.ArrayList;

/**
 * 我的收益列表
 */
public class MyincomeBean extends Result {
    /**
     * Null when the "dataObject" key is absent.
     */
    private ArrayList<DataObject> dataObject;

    public MyincomeBean() {
    }

    public static MyincomeBean parse(String jsonString) {
        return gson.fromJson(jsonString, MyincomeBean.class);
    }

    public ArrayList<DataObject> getDataObject() {
        return dataObject;
    }

    public class DataObject extends Result {
        private String spreader;
        private String avator;
        /**
         * Amount as a String such as "8.00", so summing entries needs each one converted first.
         */
        private String money;
        /**
         * Kept as the server's string; setCreatedTime can overwrite it after parsing.
         */
        private String createdTime;

        public String getSpreader() {
            return spreader;
        }

        public String getAvator() {
            return avator;
        }

        public void setAvator(String avator) {
            this.avator = avator;
        }

        public String getMoney() {
            return money;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }
    }
}
