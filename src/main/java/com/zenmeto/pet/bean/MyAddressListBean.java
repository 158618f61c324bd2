/*
 * Parses the delivery-address list JSON into DataObject entries holding recipient name, phone,
 * province, city, full address and a state string, plus a check flag.
 */
package com.zenmeto.pet.bean;

import com.zenmeto.pet.base.Result;

import java.util.ArrayList;

/**
 * 收货地址列表
 */
public class MyAddressListBean extends Result {
    /**
     * Null when the response has no "dataObject" key.
     */
    private ArrayList<DataObject> dataObject;

    public MyAddressListBean() {
    }

    /**
     * Gson returns null here for null or empty input.
     */
    public static MyAddressListBean parse(String jsonString) {
        return gson.fromJson(jsonString, MyAddressListBean.class);
    }

    public ArrayList<DataObject> getDataObject() {
        return dataObject;
    }

    public class DataObject extends Result {
        private String id;
        private String userName;
        private String phone;
        private String province;
        private String city;
        private String allAddress;
        /**
         * Raw server string; this class attaches no meaning to its values.
         */
        private String state;
        /**
         * False unless the JSON carries a "check" key; setCheck changes it after parsing without
         * affecting the other fields.
         */
        private boolean check;

        public String getId() {
            return id;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getAllAddress() {
            return allAddress;
        }

        public String getState() {
            return state;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
