/*
 * Parses a JSON response holding one DataObject with an orderId and orderSn, through the gson
 * instance inherited from Result; dataObject is null if the key is absent.
 */
package com.zenmeto.pet.bean;

import com.zenmeto.pet.base.Result;

/**
 * 下单结果
 */
public class OrderBean extends Result {
    private DataObject dataObject;

    public OrderBean() {
    }

    public static OrderBean parse(String jsonString) {
        return gson.fromJson(jsonString, OrderBean.class);
    }

    public DataObject getDataObject() {
        return dataObject;
    }

    public class DataObject extends Result {
        private String orderId;
        private String orderSn;

        public String getOrderId() {
            return orderId;
        }

        public String getOrderSn() {
            return orderSn;
        }

    }
}
