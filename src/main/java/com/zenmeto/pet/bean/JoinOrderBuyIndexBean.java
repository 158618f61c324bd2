/*
 * Parses the join-group-buy response into one DataObject that holds only a productId string.
 */
package com.zenmeto.pet.bean;

import com.zenmeto.pet.base.Result;

/**
 * 参与拼单
 */
public class JoinOrderBuyIndexBean extends Result {
    private DataObject dataObject;

    public JoinOrderBuyIndexBean() {
    }

    public static JoinOrderBuyIndexBean parse(String jsonString) {
        return gson.fromJson(jsonString, JoinOrderBuyIndexBean.class);
    }

    public DataObject getDataObject() {
        return dataObject;
    }

    public class DataObject extends Result {
        private String productId;

        /**
         * Returns null when the JSON object has no "productId" key.
         */
        public String getProductId() {
            return productId;
        }
    }
}
