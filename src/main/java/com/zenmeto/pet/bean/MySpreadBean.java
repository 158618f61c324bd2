/*
 * Maps a response whose dataObject holds counts, an avatar and a list of entries, parsed in one
 * Gson pass into nested inner classes. Both inner classes extend Result, so every entry also
 * carries code, errorDescription and an item view type, which lets list adapters tag rows. Fields
 * without a matching JSON key stay null because none has an initializer. Malformed JSON surfaces
 * as Gson's unchecked exception.
 */
package com.zenmeto.pet.bean;

import com.zenmeto.pet.base.Result;

import java.util.ArrayList;

public class MySpreadBean extends Result {
    /**
     * Null when the response has no dataObject key, so callers must check before reading it.
     */
    private DataObject dataObject;

    public MySpreadBean() {
    }

    public static MySpreadBean parse(String jsonString) {
        return gson.fromJson(jsonString, MySpreadBean.class);
    }

    public DataObject getDataObject() {
        return dataObject;
    }

    public void setDataObject(DataObject dataObject) {
        this.dataObject = dataObject;
    }

    /**
     * A non-static inner class, so creating one outside Gson requires an enclosing MySpreadBean
     * instance.
     */
    public class DataObject extends Result {


        /**
         * Kept as a String even when the server sends a number, since Gson writes numeric JSON
         * into String fields; callers parse it before arithmetic.
         */
        private String myInviteCount;//我的邀请码数量
        /**
         * Null, not empty, when the key is absent.
         */
        private ArrayList<SpreadList> list;
        private String redMoney;//我的总共红包
        private String myavator;//我的头像


        public String getMyavator() {
            return myavator;
        }

        public void setMyavator(String myavator) {
            this.myavator = myavator;
        }

        public String getMyInviteCount() {
            return myInviteCount;
        }

        public void setMyInviteCount(String myInviteCount) {
            this.myInviteCount = myInviteCount;
        }

        /**
         * Returns the stored list itself, so a caller that edits it changes this bean.
         */
        public ArrayList<SpreadList> getList() {
            return list;

        }

        public void setList(ArrayList<SpreadList> list) {
            this.list = list;
        }

        public String getRedMoney() {
            return redMoney;
        }

        public void setRedMoney(String redMoney) {
            this.redMoney = redMoney;
        }
    }

    /**
     * One element of the list above; as a non-static inner class it also needs an enclosing
     * MySpreadBean to be built by hand.
     */
    public class SpreadList extends Result {
        private String accountNo;//电话
        private String userName;//昵称
        private String createdTime;//创建时间
        private String avator;//头像

        public String getAvator() {
            return avator;
        }

        public void setAvator(String avator) {
            this.avator = avator;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getAccountNo() {
            return accountNo;
        }

        public void setAccountNo(String accountNo) {
            this.accountNo = accountNo;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

    }
}
