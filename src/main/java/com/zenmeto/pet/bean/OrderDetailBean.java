/*
 * Parses a JSON response whose dataObject key is a single object, not an array, into one
 * DataObject of String fields. parse uses the gson instance inherited from Result, which fills
 * each field by name; with no setters, parsing is the only way to set them. getDataObject returns
 * null when the response lacks the key, so callers must check it before reading any field.
 */
package com.zenmeto.pet.bean;

import com.zenmeto.pet.base.Result;

/**
 * 订单详情
 */
public class OrderDetailBean extends Result {
    private DataObject dataObject;

    public OrderDetailBean() {
    }

    public static OrderDetailBean parse(String jsonString) {
        return gson.fromJson(jsonString, OrderDetailBean.class);
    }

    public DataObject getDataObject() {
        return dataObject;
    }

    public class DataObject extends Result {
        private String orderSn;
        private String orderType;
        private String orderStatus;
        private String productName;
        private String productPic;
        private String productPrice;
        private String productNum;
        /**
         * payMoney is stored apart from productPrice and productNum; nothing here computes or
         * checks one from the others.
         */
        private String payMoney;
        private String payTime;
        private String shopName;
        private String expressNo;

        public String getOrderSn() {
            return orderSn;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductPic() {
            return productPic;
        }

        public String getProductPrice() {
            return productPrice;
        }

        public String getProductNum() {
            return productNum;
        }

        public String getPayMoney() {
            return payMoney;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getShopName() {
            return shopName;
        }

        public String getExpressNo() {
            return expressNo;
        }

    }
}
