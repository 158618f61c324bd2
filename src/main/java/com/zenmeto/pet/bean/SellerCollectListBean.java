/*
 * Parses a JSON response into a list of DataObject shop entries through the gson instance
 * inherited from Result. All fields are Strings set by parsing except check, a boolean that
 * callers can flip afterwards through setCheck.
 */
package com.zenmeto.pet.bean;

import com.zenmeto.pet.base.Result;

import java.util.ArrayList;

/**
 * 店铺收藏列表
 */
public class SellerCollectListBean extends Result {
    private ArrayList<DataObject> dataObject;

    public SellerCollectListBean() {
    }

    public static SellerCollectListBean parse(String jsonString) {
        return gson.fromJson(jsonString, SellerCollectListBean.class);
    }

    public ArrayList<DataObject> getDataObject() {
        return dataObject;
    }

    public class DataObject extends Result {
        private String collectId;
        private String sellerId;
        private String logo;
        private String shopName;
        private String hasSaleNum;
        /**
         * Stays false when the response has no check key, since a Java boolean field starts false.
         */
        private boolean check;

        public String getCollectId() {
            return collectId;
        }

        public String getSellerId() {
            return sellerId;
        }

        public String getLogo() {
            return logo;
        }

        public String getShopName() {
            return shopName;
        }

        public String getHasSaleNum() {
            return hasSaleNum;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
