/*
 * Parses a JSON response into a list of DataObject comments through the gson instance inherited
 * from Result, which sets fields by key name. Each comment has a picsList of strings, null when
 * the key is absent.
 */
package com.zenmeto.pet.bean;

import com.zenmeto.pet.base.Result;

import java.util.ArrayList;

/**
 * 商品评论列表
 */
public class ProductDiscussListBean extends Result {
    private ArrayList<DataObject> dataObject;

    public ProductDiscussListBean() {
    }

    public static ProductDiscussListBean parse(String jsonString) {
        return gson.fromJson(jsonString, ProductDiscussListBean.class);
    }

    public ArrayList<DataObject> getDataObject() {
        return dataObject;
    }

    public class DataObject extends Result {
        private String userName;
        private String avatar;
        private String content;
        /**
         * productGood is a single String here, unlike ProductDetailBean, where the same name is a
         * list of option objects.
         */
        private String productGood;
        private ArrayList<String> picsList;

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

        public String getProductGood() {
            return productGood;
        }

        public ArrayList<String> getPicsList() {
            return picsList;
        }

    }
}
