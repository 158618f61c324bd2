/*
 * Parses the browsing-history list JSON into FootListBean, whose dataObject list holds one
 * DataObject per visited product with its id, seller, picture, title, prices and group-buy counts
 * as strings. The shape matches CollectListBean's entries except that it has no productId, so code
 * shared between the two lists cannot read that key from this one.
 */
package com.zenmeto.pet.bean;

import com.zenmeto.pet.base.Result;

import java.util.ArrayList;

/**
 * 我的足迹列表
 */
public class FootListBean extends Result {
    private ArrayList<DataObject> dataObject;

    public FootListBean() {
    }

    /**
     * Returns null for null or empty input and throws JsonSyntaxException on malformed JSON, as
     * Gson's fromJson does.
     */
    public static FootListBean parse(String jsonString) {
        return gson.fromJson(jsonString, FootListBean.class);
    }

    public ArrayList<DataObject> getDataObject() {
        return dataObject;
    }

    public class DataObject extends Result {
        private String id;
        private String sellerId;
        private String headerPic;
        private String title;
        private String price;
        private String marketPrice;
        private String togetherBuyNum;
        private String togetherGoodNum;
        private String allTogetherOrderNum;
        /**
         * False unless the JSON carries a "check" key; afterwards only setCheck changes it.
         */
        private boolean check;

        public String getId() {
            return id;
        }

        public String getSellerId() {
            return sellerId;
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

        public String getTogetherBuyNum() {
            return togetherBuyNum;
        }

        public String getTogetherGoodNum() {
            return togetherGoodNum;
        }

        public String getAllTogetherOrderNum() {
            return allTogetherOrderNum;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
