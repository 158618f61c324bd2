/*
 * Parses a JSON response into a list of DataObject order rows through the gson instance inherited
 * from Result, which fills the private fields by matching JSON keys to field names. Rows are flat:
 * all fields are Strings, with no nested lists. Only title and type have setters, so callers may
 * overwrite those two after parsing while the rest stay as received.
 */
package com.zenmeto.pet.bean;

import com.zenmeto.pet.base.Result;

import java.util.ArrayList;

/**
 * 我的订单列表
 */
public class OrderListBean extends Result {
    private ArrayList<DataObject> dataObject;

    public OrderListBean() {
    }

    public static OrderListBean parse(String jsonString) {
        return gson.fromJson(jsonString, OrderListBean.class);
    }

    public ArrayList<DataObject> getDataObject() {
        return dataObject;
    }

    public class DataObject extends Result {
        private String orderId;
        private String productId;
        private String headerPic;
        private String title;
        private String price;
        private String marketPrice;
        private String type;
        private String orderType;
        /**
         * orderStatus and orderStatusInt are both Strings set independently from the JSON; nothing
         * here keeps them consistent, and orderStatusInt must be parsed before use as a number.
         */
        private String orderStatus;
        private String orderStatusInt;
        private String pingHuoPay;
        /**
         * The has/need pairs are strings too, so a missing key gives null rather than zero.
         */
        private String hasOrderNum;
        private String needOrderNum;
        private String hasProductNum;
        private String needProductNum;

        public String getOrderId() {
            return orderId;
        }

        public String getProductId() {
            return productId;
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

        public String getMarketPrice() {
            return marketPrice;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getOrderStatusInt() {
            return orderStatusInt;
        }

        public String getPingHuoPay() {
            return pingHuoPay;
        }

        public String getHasOrderNum() {
            return hasOrderNum;
        }

        public String getNeedOrderNum() {
            return needOrderNum;
        }

        public String getHasProductNum() {
            return hasProductNum;
        }

        public String getNeedProductNum() {
            return needProductNum;
        }

    }
}
