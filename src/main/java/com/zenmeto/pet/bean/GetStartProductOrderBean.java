/*
 * Parses the list of users currently joining a group buy for a product into DataObject entries
 * holding a user name and an avatar URL, both settable after parsing.
 */
package com.zenmeto.pet.bean;

import com.zenmeto.pet.base.Result;

import java.util.ArrayList;

/**
 * 正在拼该商品的用户
 */
public class GetStartProductOrderBean extends Result {
    /**
     * Null if the "dataObject" key is absent; an empty JSON array gives an empty list instead.
     */
    private ArrayList<DataObject> dataObject;

    public GetStartProductOrderBean() {
    }

    public static GetStartProductOrderBean parse(String jsonString) {
        return gson.fromJson(jsonString, GetStartProductOrderBean.class);
    }

    public ArrayList<DataObject> getDataObject() {
        return dataObject;
    }

    public class DataObject extends Result {
        private String userName;
        private String avator;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getAvator() {
            return avator;
        }

        public void setAvator(String avator) {
            this.avator = avator;
        }
    }
}
