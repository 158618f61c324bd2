/*
 * Parses the hot-product list JSON into HotProduct entries with product fields, a pic list of
 * image URLs and a porderUser list.
 */
package com.zenmeto.pet.bean;

import com.zenmeto.pet.base.Result;

import java.util.ArrayList;

/**
 * 热门产品列表
 */
public class HotProductBean extends Result {
    /**
     * The element type is HotProduct rather than a class named DataObject as in the sibling beans,
     * though the JSON key is still "dataObject".
     */
    private ArrayList<HotProduct> dataObject;

    public HotProductBean() {
    }

    public static HotProductBean parse(String jsonString) {
        return gson.fromJson(jsonString, HotProductBean.class);
    }

    public ArrayList<HotProduct> getDataObject() {
        return dataObject;
    }

    public class HotProduct extends Result {
        private String productId;
        private String title;
        private String price;
        private String userStatus;
        private String togetherBuyNum;
        private String togetherGoodNum;
        /**
         * Several image URLs as strings, read from the "pic" key.
         */
        private ArrayList<String> pic;
        private ArrayList<PorderUser> porderUser;

        public String getProductId() {
            return productId;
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

        public String getUserStatus() {
            return userStatus;
        }

        public String getTogetherBuyNum() {
            return togetherBuyNum;
        }

        public String getTogetherGoodNum() {
            return togetherGoodNum;
        }

        public ArrayList<String> getPic() {
            return pic;
        }

        public ArrayList<PorderUser> getPorderUser() {
            return porderUser;
        }

    }

    /**
     * Declares no fields of its own, so each porderUser element keeps only whatever Result itself
     * maps from the JSON.
     */
    public class PorderUser extends Result {
    }
}
