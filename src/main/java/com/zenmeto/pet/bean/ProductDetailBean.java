/*
 * Parses a JSON response into one DataObject for a product, the richest bean here: besides String
 * fields it holds String lists (pic, desc, service), a single Seller, and lists of PinLun,
 * PingDan, PingHuo and ProductGood entries. parse hands the text to the gson instance inherited
 * from Result, which builds the whole tree by matching JSON keys to field names, so every nested
 * class must keep its field names in step with the response. Any part absent from the response is
 * left null.
 */
package com.zenmeto.pet.bean;

import com.zenmeto.pet.base.Result;

import java.util.ArrayList;

/**
 * 商品详情
 */
public class ProductDetailBean extends Result {
    private DataObject dataObject;

    public ProductDetailBean() {
    }

    /**
     * Gives null for a null or empty string and throws on malformed JSON; a valid response without
     * a dataObject key parses but leaves getDataObject null.
     */
    public static ProductDetailBean parse(String jsonString) {
        return gson.fromJson(jsonString, ProductDetailBean.class);
    }

    public DataObject getDataObject() {
        return dataObject;
    }

    public class DataObject extends Result {
        private String productId;
        private String type;
        private String title;
        private String name;
        private String headerPic;
        /**
         * pic and desc keep the strings in response order; either is null, not empty, when its key
         * is missing.
         */
        private ArrayList<String> pic;
        private ArrayList<String> desc;
        private String unit;
        private String lowestNum;
        private String price;
        private String marketPrice;
        /**
         * Each buying mode has its own price field beside price and marketPrice; all are Strings
         * and none is derived from another here.
         */
        private String pingDanPrice;
        private String pingHuoPrice;
        private String pingDeliveryCycle;
        private String userStatus;
        private String allTogetherOrderNum;
        /**
         * These person counts and entry counts come from the response and no code here ties them
         * to the sizes of the pingDan and pingHuo lists.
         */
        private String pingDanPersonNum;
        private String pingHuoPersonNum;
        private String pingDanNum;
        private String pingHuoNum;
        private String ifCollect;
        private ArrayList<String> service;
        /**
         * A single object, unlike the lists around it, so a missing seller key gives null rather
         * than an empty list.
         */
        private Seller seller;
        private ArrayList<PinLun> pinLun;
        /**
         * PingDan and PingHuo entries have identical fields from Pingobj; the separate types only
         * keep the two lists apart.
         */
        private ArrayList<PingDan> pingDan;
        private ArrayList<PingHuo> pingHuo;
        /**
         * Options tree: each ProductGood may carry a productGoodList of ProductGoodList leaves
         * with the same five scalar fields.
         */
        private ArrayList<ProductGood> productGood;

        public String getProductId() {
            return productId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHeaderPic() {
            return headerPic;
        }

        public ArrayList<String> getPic() {
            return pic;
        }

        public ArrayList<String> getDesc() {
            return desc;
        }

        public String getUnit() {
            return unit;
        }

        public String getLowestNum() {
            return lowestNum;
        }

        public String getPrice() {
            return price;
        }

        /**
         * One of four setters on DataObject, with type, title and name; the other fields can only
         * be set by parsing.
         */
        public void setPrice(String price) {
            this.price = price;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public String getPingDanPrice() {
            return pingDanPrice;
        }

        public String getPingHuoPrice() {
            return pingHuoPrice;
        }

        public String getPingDeliveryCycle() {
            return pingDeliveryCycle;
        }

        public String getUserStatus() {
            return userStatus;
        }

        public String getAllTogetherOrderNum() {
            return allTogetherOrderNum;
        }

        public String getPingDanPersonNum() {
            return pingDanPersonNum;
        }

        public String getPingHuoPersonNum() {
            return pingHuoPersonNum;
        }

        public String getPingDanNum() {
            return pingDanNum;
        }

        public String getPingHuoNum() {
            return pingHuoNum;
        }

        public String getIfCollect() {
            return ifCollect;
        }

        public ArrayList<String> getService() {
            return service;
        }

        public Seller getSeller() {
            return seller;
        }

        public ArrayList<PinLun> getPinLun() {
            return pinLun;
        }

        public ArrayList<PingDan> getPingDan() {
            return pingDan;
        }

        public ArrayList<PingHuo> getPingHuo() {
            return pingHuo;
        }

        public ArrayList<ProductGood> getProductGood() {
            return productGood;
        }

    }

    public class Seller extends Result {
        private String sellerId;
        private String shopName;
        private String productNum;
        private String hasSaleNum;

        public String getSellerId() {
            return sellerId;
        }

        public String getShopName() {
            return shopName;
        }

        public String getProductNum() {
            return productNum;
        }

        public String getHasSaleNum() {
            return hasSaleNum;
        }

    }

    /**
     * Review entry; its image key is avatar, while the Pingobj subclasses use avator, so each
     * class must match its own JSON key.
     */
    public class PinLun extends Result {
        private String userName;
        private String avatar;
        private String content;
        private String createdTime;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }
    }

    /**
     * Adds no members; it serves as a separate element type for the pingDan list.
     */
    public class PingDan extends Pingobj {
    }

    public class PingHuo extends Pingobj {
    }

    /**
     * Top level of the options tree; its five scalar fields match ProductGoodList field for field,
     * but the two types are unrelated, so one can't stand in for the other.
     */
    public class ProductGood extends Result {
        private String id;
        private String name;
        /**
         * Gson maps by field name, so the JSON key is pName whatever the accessors are called.
         */
        private String pName;
        private String price;
        private String price2;
        /**
         * Null when the key is absent, so check it before iterating.
         */
        private ArrayList<ProductGoodList> productGoodList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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

        public String getPrice2() {
            return price2;
        }

        public void setPrice2(String price2) {
            this.price2 = price2;
        }

        public ArrayList<ProductGoodList> getProductGoodList() {
            return productGoodList;
        }

    }

    /**
     * Leaf of the options tree; it has no list of its own, so nesting stops at two levels.
     */
    public class ProductGoodList extends Result {
        private String id;
        private String name;
        private String pName;
        private String price;
        private String price2;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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

        public String getPrice2() {
            return price2;
        }

        public void setPrice2(String price2) {
            this.price2 = price2;
        }
    }
}
