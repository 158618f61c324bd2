/*
 * Parses a JSON response whose dataObject is a single object, via the gson instance inherited from
 * Result, into six String fields without setters. Parsing is therefore the only way they get
 * values, and getDataObject is null if the key is absent.
 */
package com.zenmeto.pet.bean;

import com.zenmeto.pet.base.Result;

/**
 * 店铺信息
 */
public class SellerInfoBean extends Result {
    private DataObject dataObject;

    public SellerInfoBean() {
    }

    public static SellerInfoBean parse(String jsonString) {
        return gson.fromJson(jsonString, SellerInfoBean.class);
    }

    public DataObject getDataObject() {
        return dataObject;
    }

    public class DataObject extends Result {
        private String sellerName;
        private String sellerLogo;
        private String sellerDes;
        private String saleNum;
        private String productNum;
        /**
         * ifCollect is a String, so any test of it works on text rather than a boolean.
         */
        private String ifCollect;

        public String getSellerName() {
            return sellerName;
        }

        public String getSellerLogo() {
            return sellerLogo;
        }

        public String getSellerDes() {
            return sellerDes;
        }

        public String getSaleNum() {
            return saleNum;
        }

        public String getProductNum() {
            return productNum;
        }

        public String getIfCollect() {
            return ifCollect;
        }

    }
}
