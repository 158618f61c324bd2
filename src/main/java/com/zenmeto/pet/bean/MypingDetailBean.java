/*
 * Parses one group-buy detail JSON into a single DataObject, not a list, holding ifMyOder,
 * creation time, statusStr, product picture, title, price, allTogetherOrderNum, togetherBuyNum and
 * a porderUser list of participants. Each PorderUser carries avatar, userName, createdTime and
 * productNum strings, and several have setters so values can be replaced after parsing. Gson binds
 * by exact field name, so ifMyOder and avator must keep those spellings to be filled.
 */
package com.zenmeto.pet.bean;

import com.zenmeto.pet.base.Result;

import java.util.ArrayList;

/**
 * 拼单详情
 */
public class MypingDetailBean extends Result {
    /**
     * Null when the response lacks "dataObject".
     */
    private DataObject dataObject;

    public MypingDetailBean() {
    }

    public static MypingDetailBean parse(String jsonString) {
        return gson.fromJson(jsonString, MypingDetailBean.class);
    }

    public DataObject getDataObject() {
        return dataObject;
    }

    public class DataObject extends Result {
        /**
         * A String, not a boolean, so callers must compare its text rather than test it as a flag.
         */
        private String ifMyOder;
        private String createdTime;
        private String statusStr;
        private String headerPic;
        private String title;
        private String price;
        private String allTogetherOrderNum;
        private String togetherBuyNum;
        /**
         * Null when the JSON has no "porderUser" key; elements bind to this file's PorderUser
         * through the generic type.
         */
        private ArrayList<PorderUser> porderUser;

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
        private String userName;
        private String createdTime;
        /**
         * A count held as a String such as "2"; convert it before any arithmetic.
         */
        private String productNum;

        public String getAvator() {
            return avator;
        }

        public void setAvator(String avator) {
            this.avator = avator;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public String getProductNum() {
            return productNum;
        }

    }
}
