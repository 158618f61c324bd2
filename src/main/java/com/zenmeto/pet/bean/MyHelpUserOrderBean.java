/*
 * Parses the list of orders that friends invited the user to help into DataObject entries, each
 * with order and product ids, friend name, title, price, status, progress counts, creation time
 * and a productGood list. ProductGood and ProductGoodList repeat the name, pName and price fields,
 * and only ProductGood nests a productGoodList, which gives a three-level tree. These nested
 * classes are separate from HelpFreeBean's classes of the same names even though their fields are
 * identical.
 */
package com.zenmeto.pet.bean;

import com.zenmeto.pet.base.Result;

import java.util.ArrayList;

/**
 * 好友邀请我助力的订单列表
 */
public class MyHelpUserOrderBean extends Result {
    private ArrayList<DataObject> dataObject;

    public MyHelpUserOrderBean() {
    }

    /**
     * Gson's fromJson returns null for null or empty input and throws JsonSyntaxException on
     * malformed JSON.
     */
    public static MyHelpUserOrderBean parse(String jsonString) {
        return gson.fromJson(jsonString, MyHelpUserOrderBean.class);
    }

    public ArrayList<DataObject> getDataObject() {
        return dataObject;
    }

    public class DataObject extends Result {
        private String orderId;
        private String productId;
        private String headerPic;
        /**
         * Gson fills this only from a key spelled exactly firendName.
         */
        private String firendName;
        private String title;
        private String price;
        private String status;
        /**
         * hasNum and needNum arrive as strings, so progress such as "2" of "5" has to be converted
         * to numbers before comparison.
         */
        private String hasNum;
        private String needNum;
        private String createdTime;
        /**
         * Null when the entry lacks a "productGood" key; elements bind to this file's ProductGood
         * through the list's generic type.
         */
        private ArrayList<ProductGood> productGood;

        public String getOrderId() {
            return orderId;
        }

        public String getProductId() {
            return productId;
        }

        public String getHeaderPic() {
            return headerPic;
        }

        public String getFirendName() {
            return firendName;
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

        public void setPrice(String price) {
            this.price = price;
        }

        public String getStatus() {
            return status;
        }

        public String getHasNum() {
            return hasNum;
        }

        public String getNeedNum() {
            return needNum;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public ArrayList<ProductGood> getProductGood() {
            return productGood;
        }

    }

    public class ProductGood extends Result {
        private String name;
        /**
         * Bound from the "pName" key by exact field name; getpName and setpName are plain
         * accessors.
         */
        private String pName;
        private String price;
        private ArrayList<ProductGoodList> productGoodList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getpName() {
            return pName;
        }

        public void setpName(String pName) {
            this.pName = pName;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public ArrayList<ProductGoodList> getProductGoodList() {
            return productGoodList;
        }

    }

    /**
     * Leaf level; it holds no further list.
     */
    public class ProductGoodList extends Result {
        private String name;
        private String pName;
        private String price;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getpName() {
            return pName;
        }

        public void setpName(String pName) {
            this.pName = pName;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
