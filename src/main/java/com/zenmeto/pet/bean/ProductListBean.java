/*
 * Parses a JSON response into a list of DataObject products through the gson instance inherited
 * from Result, which fills fields by matching JSON keys. Each product carries a PorderUser list of
 * avator strings. Unlike NewProductBean's rows, these have no togetherBuyNum or togetherGoodNum
 * fields, so those keys are ignored if sent.
 */
package com.zenmeto.pet.bean;

import com.zenmeto.pet.base.Result;

import java.util.ArrayList;

/**
 * 分类商品列表
 */
public class ProductListBean extends Result {
    private ArrayList<DataObject> dataObject;

    public ProductListBean() {
    }

    public static ProductListBean parse(String jsonString) {
        return gson.fromJson(jsonString, ProductListBean.class);
    }

    public ArrayList<DataObject> getDataObject() {
        return dataObject;
    }

    public class DataObject extends Result {
        private String productId;
        private String headerPic;
        private String title;
        private String price;
        private String userStatus;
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

        public String getUserStatus() {
            return userStatus;
        }

        public ArrayList<PorderUser> getPorderUser() {
            return porderUser;
        }

    }

    /**
     * Its own type, not interchangeable with the PorderUser classes of the other beans.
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
