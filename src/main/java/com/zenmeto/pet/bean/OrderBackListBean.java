/*
 * Parses a JSON response into a list of DataObject rows, each a flat set of String fields with no
 * nested lists. parse passes the text to the gson instance inherited from Result, which fills the
 * fields by matching keys to their names; fields without setters are set only this way. Because
 * every field is a String, the four has/need counts must be parsed before they can be compared.
 */
package com.zenmeto.pet.bean;

import com.zenmeto.pet.base.Result;

import java.util.ArrayList;

/**
 * 售后退款列表
 */
public class OrderBackListBean extends Result {
    private ArrayList<DataObject> dataObject;

    public OrderBackListBean() {
    }

    public static OrderBackListBean parse(String jsonString) {
        return gson.fromJson(jsonString, OrderBackListBean.class);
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
        private String orderType;
        private String backStatus;
        /**
         * The count pairs arrive as strings, so a missing key leaves null and any arithmetic
         * caller must guard against it as well as against non-numeric text.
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

        public String getOrderType() {
            return orderType;
        }

        public String getBackStatus() {
            return backStatus;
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
