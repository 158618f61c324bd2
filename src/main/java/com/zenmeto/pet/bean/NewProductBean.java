/*
 * Parses a JSON response whose dataObject key is an array of NewProduct records, each with its own
 * PorderUser list of avator strings. parse delegates to the gson instance inherited from Result,
 * which sets the private fields by key name, since most fields have no setter. Only title and
 * avator have setters for changes after parsing.
 */
package com.zenmeto.pet.bean;

import com.zenmeto.pet.base.Result;

import java.util.ArrayList;

/**
 * 最新产品列表
 */
public class NewProductBean extends Result {
    private ArrayList<NewProduct> dataObject;

    public NewProductBean() {
    }

    public static NewProductBean parse(String jsonString) {
        return gson.fromJson(jsonString, NewProductBean.class);
    }

    public ArrayList<NewProduct> getDataObject() {
        return dataObject;
    }

    /**
     * A distinct type from SearchResultBean's NewProduct of the same name; this one adds
     * togetherBuyNum and togetherGoodNum.
     */
    public class NewProduct extends Result {
        private String productId;
        private String headerPic;
        private String title;
        private String price;
        private String userStatus;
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

        public String getUserStatus() {
            return userStatus;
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
     * Separate from the PorderUser classes in the other beans, so lists of them can't be shared
     * across beans.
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
