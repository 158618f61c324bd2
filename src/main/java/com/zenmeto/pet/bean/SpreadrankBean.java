/*
 * Parses a promotion ranking response into a list of DataObject rows through the inherited gson.
 * Each row holds an avatar, a user name, an invite count and a red-packet amount, all kept as
 * strings, so callers convert counts and amounts themselves.
 */
package com.zenmeto.pet.bean;

import com.zenmeto.pet.base.Result;

import java.util.ArrayList;

/**
 * 推广排行
 */
public class SpreadrankBean extends Result {
    /**
     * Null if the JSON lacks a dataObject key.
     */
    private ArrayList<DataObject> dataObject;

    public SpreadrankBean() {
    }

    public static SpreadrankBean parse(String jsonString) {
        return gson.fromJson(jsonString, SpreadrankBean.class);
    }

    public ArrayList<DataObject> getDataObject() {
        return dataObject;
    }

    public class DataObject extends Result {
        private String avator;
        private String userName;
        private String inviteCount;
        private String redMoney;

        public String getAvator() {
            return avator;
        }

        public String getUserName() {
            return userName;
        }

        public String getInviteCount() {
            return inviteCount;
        }

        public String getRedMoney() {
            return redMoney;
        }
    }
}
