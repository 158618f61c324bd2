/*
 * Parses the friend-help order JSON into a single DataObject with order id and type, product
 * picture, title, prices and group-buy counts, all as strings. Its fields match JoinOrderBuyBean's
 * DataObject one for one, but the classes are distinct types bound separately, so a new key has to
 * be added to both classes to reach both.
 */
package com.zenmeto.pet.bean;

import com.zenmeto.pet.base.Result;

/**
 * 好友助力免单的订单商品信息
 */
public class JoinUserHelpBean extends Result {
    private DataObject dataObject;

    public JoinUserHelpBean() {
    }

    /**
     * Returns null for null or empty input and throws JsonSyntaxException on malformed JSON.
     */
    public static JoinUserHelpBean parse(String jsonString) {
        return gson.fromJson(jsonString, JoinUserHelpBean.class);
    }

    public DataObject getDataObject() {
        return dataObject;
    }

    public class DataObject extends Result {
        private String orderId;
        private String productId;
        private String orderType;
        private String headerPic;
        private String title;
        private String price;
        private String marketPrice;
        private String allTogetherOrderNum;
        private String togetherBuyNum;
        private String togetherGoodNum;
        /**
         * Delivery fee as the server's string, for example "0.00"; convert it before adding it to
         * price.
         */
        private String expressPrice;

        public String getOrderId() {
            return orderId;
        }

        public String getProductId() {
            return productId;
        }

        public String getOrderType() {
            return orderType;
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

        public String getAllTogetherOrderNum() {
            return allTogetherOrderNum;
        }

        public String getTogetherBuyNum() {
            return togetherBuyNum;
        }

        public String getTogetherGoodNum() {
            return togetherGoodNum;
        }

        public String getExpressPrice() {
            return expressPrice;
        }

    }
}
