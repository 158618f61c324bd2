/*
 * Turns a JSON response into a list of DataObject records through parse, which hands the text to
 * the gson instance inherited from Result. Gson fills the private fields by matching JSON keys to
 * field names, so renaming a field breaks the mapping. Each record holds a nested list of
 * PorderUser entries. All values stay Strings, so callers must parse prices and counts themselves.
 */
package com.zenmeto.pet.bean;

import com.zenmeto.pet.base.Result;

import java.util.ArrayList;

/**
 * 我的拼单列表
 */
public class MypingdanBean extends Result {
    private ArrayList<DataObject> dataObject;

    public MypingdanBean() {
    }

    /**
     * Gives null for a null or empty string and throws on malformed JSON, so callers must handle
     * both cases.
     */
    public static MypingdanBean parse(String jsonString) {
        return gson.fromJson(jsonString, MypingdanBean.class);
    }

    public ArrayList<DataObject> getDataObject() {
        return dataObject;
    }

    public class DataObject extends Result {
        private String orderId;
        private String ifMyOder;
        private String createdTime;
        private String statusStr;
        private String headerPic;
        private String title;
        private String price;
        private String allTogetherOrderNum;
        private String togetherBuyNum;
        /**
         * Null when the key is missing from the response, as with every field here, so check it
         * before iterating.
         */
        private ArrayList<PorderUser> porderUser;

        public String getOrderId() {
            return orderId;
        }

        public String getIfMyOder() {
            return ifMyOder;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public String getHeaderPic() {
            return headerPic;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPrice() {
            return price;
        }

        public String getAllTogetherOrderNum() {
            return allTogetherOrderNum;
        }

        public String getTogetherBuyNum() {
            return togetherBuyNum;
        }

        public ArrayList<PorderUser> getPorderUser() {
            return porderUser;
        }

    }

    public class PorderUser extends Result {
        private String avator;

        public String getAvator() {
            return avator;
        }

        public void setAvator(String avator) {
            this.avator = avator;
        }
    }
}
