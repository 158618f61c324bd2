/*
 * Parses a JSON response into a list of DataObject products through the gson instance inherited
 * from Result, which fills fields by matching JSON keys to field names. Each product has a
 * PorderUser list of avator strings. Unlike NewProductBean and ProductListBean rows, these have no
 * userStatus field, so that key is ignored if the response sends it.
 */
package com.zenmeto.pet.bean;

import com.zenmeto.pet.base.Result;

import java.util.ArrayList;

/**
 * 店铺商品列表
 */
public class SellerShopBean extends Result {
    private ArrayList<DataObject> dataObject;

    public SellerShopBean() {
    }

    public static SellerShopBean parse(String jsonString) {
        return gson.fromJson(jsonString, SellerShopBean.class);
    }

    public ArrayList<DataObject> getDataObject() {
        return dataObject;
    }

    public class DataObject extends Result {
        private String productId;
        private String headerPic;
        private String title;
        private String price;
        private String togetherBuyNum;
        private String togetherGoodNum;
        private ArrayList<PorderUser> porderUser;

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

        public String getTogetherBuyNum() {
            return togetherBuyNum;
        }

        public String getTogetherGoodNum() {
            return togetherGoodNum;
        }

        public ArrayList<PorderUser> getPorderUser() {
            return porderUser;
        }

    }

    /**
     * A separate type from the PorderUser classes in the other beans, with the same single avator
     * field.
     */
    public class PorderUser extends Result {
        private String avator;

        public String getAvator() {
            return avator;
        }

        public void setAvator(String avator) {
            this.avator = avator;
        }
    }
}
