/*
 * Parses the help-free product list JSON into a three-level tree: each DataObject product holds
 * picList image URLs and a productGood list, and each ProductGood holds a productGoodList of
 * ProductGoodList items. The two lower levels share the same name, pName and price fields, so the
 * same display code can read either, but only ProductGood nests further. Every value, including
 * needHelpNum, is a String that callers convert before comparing counts.
 */
package com.zenmeto.pet.bean;

import com.zenmeto.pet.base.Result;

import java.util.ArrayList;

/**
 * 助力免单商品列表
 */
public class HelpFreeBean extends Result {
    private ArrayList<DataObject> dataObject;

    public HelpFreeBean() {
    }

    /**
     * Gson's fromJson returns null on null or empty input and throws JsonSyntaxException on
     * malformed JSON.
     */
    public static HelpFreeBean parse(String jsonString) {
        return gson.fromJson(jsonString, HelpFreeBean.class);
    }

    public ArrayList<DataObject> getDataObject() {
        return dataObject;
    }

    public class DataObject extends Result {
        private String productId;
        private String title;
        private String price;
        private String userStatus;
        private String needHelpNum;
        private String headerPic;
        /**
         * Image URLs as plain strings, separate from the single headerPic.
         */
        private ArrayList<String> picList;
        /**
         * Null when a product has no "productGood" key; Gson binds the elements to ProductGood
         * through this field's generic type.
         */
        private ArrayList<ProductGood> productGood;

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

        public void setPrice(String price) {
            this.price = price;
        }

        public String getUserStatus() {
            return userStatus;
        }

        public String getNeedHelpNum() {
            return needHelpNum;
        }

        public String getHeaderPic() {
            return headerPic;
        }

        public ArrayList<String> getPicList() {
            return picList;
        }

        public ArrayList<ProductGood> getProductGood() {
            return productGood;
        }

    }

    public class ProductGood extends Result {
        private String name;
        /**
         * Gson maps the JSON key "pName" to this field by its exact name, so the lowercase-p
         * accessor names getpName and setpName play no part in parsing.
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
     * Leaf level of the tree; it carries no further list.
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
