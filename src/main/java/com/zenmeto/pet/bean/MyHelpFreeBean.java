/*
 * Parses the my-help-free list JSON into one DataObject per order with title, price, end time,
 * helper counts, a status string and picList image URLs.
 */
package com.zenmeto.pet.bean;

import com.zenmeto.pet.base.Result;

import java.util.ArrayList;

/**
 * 我的助力免单列表
 */
public class MyHelpFreeBean extends Result {
    private ArrayList<DataObject> dataObject;

    public MyHelpFreeBean() {
    }

    public static MyHelpFreeBean parse(String jsonString) {
        return gson.fromJson(jsonString, MyHelpFreeBean.class);
    }

    public ArrayList<DataObject> getDataObject() {
        return dataObject;
    }

    public class DataObject extends Result {
        private String orderId;
        private String title;
        private String price;
        private String overTime;
        /**
         * hasHelpNum and needHelpNum are strings, so the helpers still needed can be worked out
         * only after converting both: "3" and "5" leave 2.
         */
        private String hasHelpNum;
        private String needHelpNum;
        /**
         * Raw status string; nothing in this class interprets it.
         */
        private String status;
        /**
         * Null if the order has no "picList" key; an empty array yields an empty list.
         */
        private ArrayList<String> picList;

        public String getOrderId() {
            return orderId;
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

        public String getOverTime() {
            return overTime;
        }

        public String getHasHelpNum() {
            return hasHelpNum;
        }

        public String getNeedHelpNum() {
            return needHelpNum;
        }

        public String getStatus() {
            return status;
        }

        public ArrayList<String> getPicList() {
            return picList;
        }

    }
}
