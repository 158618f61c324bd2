/*
 * Parses the logged-in user response into a UserBean whose nested DataObject carries identity,
 * token, contact, balance and profile fields. Gson fills the private fields by name, so each JSON
 * key must match a field name exactly, and any missing key leaves its getter returning null.
 */
package com.zenmeto.pet.bean;

import com.zenmeto.pet.base.Result;

/**
 * 登录用户信息
 */
public class UserBean extends Result {
    private DataObject dataObject;

    public UserBean() {
    }

    public static UserBean parse(String jsonString) {
        // Gson returns null rather than an empty bean when given null input.
        return gson.fromJson(jsonString, UserBean.class);
    }

    public DataObject getDataObject() {
        return dataObject;
    }

    public class DataObject extends Result {
        /**
         * Every field is a String, including balance, age and the phone check flag, so any numeric
         * or boolean meaning is left to the code that reads them.
         */
        private String userId;
        private String token;
        private String username;
        private String avatar;
        private String inviteNo;
        private String phoneNumber;
        private String paypassword;
        private String balance;
        private String phoneIsRealCheck;
        private String phoneRealNo;
        private String sex;
        private String age;
        private String districtId;
        private String address;

        public String getUserId() {
            return userId;
        }

        public String getToken() {
            return token;
        }

        public String getUsername() {
            return username;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getInviteNo() {
            return inviteNo;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getPaypassword() {
            return paypassword;
        }

        public String getBalance() {
            return balance;
        }

        public String getPhoneIsRealCheck() {
            return phoneIsRealCheck;
        }

        public String getPhoneRealNo() {
            return phoneRealNo;
        }

        public String getSex() {
            return sex;
        }

        public String getAge() {
            return age;
        }

        public String getDistrictId() {
            return districtId;
        }

        public String getAddress() {
            return address;
        }

    }
}
