/*
 * Parses the complaint-detail conversation JSON into DataObject messages, each tied to a
 * complainId and carrying the sender's name, avatar, text and creation time.
 */
package com.zenmeto.pet.bean;

import com.zenmeto.pet.base.Result;

import java.util.ArrayList;

/**
 * 投诉详情的对话列表
 */
public class MyComplainDetialBean extends Result {
    private ArrayList<DataObject> dataObject;

    public MyComplainDetialBean() {
    }

    public static MyComplainDetialBean parse(String jsonString) {
        return gson.fromJson(jsonString, MyComplainDetialBean.class);
    }

    public ArrayList<DataObject> getDataObject() {
        return dataObject;
    }

    public class DataObject extends Result {
        private String complainId;
        private String userName;
        private String avatar;
        /**
         * Holds the message text; the JSON key is "context", so the field must keep this spelling
         * for Gson to fill it.
         */
        private String context;
        /**
         * A string as sent; setCreatedTime lets the value be replaced, for instance with a
         * reformatted one, without parsing again.
         */
        private String createdTime;

        public String getComplainId() {
            return complainId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getAvatar() {
            return avatar;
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
    }
}
