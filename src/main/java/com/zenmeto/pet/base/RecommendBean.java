/*
 * Response holder for recommended products on the search page. parse maps JSON through the
 * inherited gson into a list of product entries. Each entry has an id, cover picture, title,
 * price, status, group-buy counts and a list of PorderUser entries holding avatars. All values are
 * strings as received. Only title and avatar have setters, so only they can be changed after
 * parsing.
 */
package com.zenmeto.pet.base;

import java.util.ArrayList;

/**
 * 搜索页推荐商品列表
 */
public class RecommendBean extends Result {
    private ArrayList<DataObject> dataObject;

    public RecommendBean() {
    }

    public static RecommendBean parse(String jsonString) {
        return gson.fromJson(jsonString, RecommendBean.class);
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
        private String togetherBuyNum;
        private String togetherGoodNum;
        /**
         * One entry per listed user; null when the JSON leaves the field out.
         */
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

        /**
         * The only setter on a product entry, so title is the one field callers can rewrite.
         */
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
     * Holds a single user's avatar as given in the JSON.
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
