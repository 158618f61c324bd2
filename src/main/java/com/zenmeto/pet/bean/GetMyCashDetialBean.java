/*
 * Parses the fund-detail list JSON into DataObject rows of name, money and time; money and time
 * stay as the server's strings, so formatting or summing is left to callers.
 */
package com.zenmeto.pet.bean;

import com.zenmeto.pet.base.Result;

import java.util.ArrayList;

/**
 * 资金明细列表
 */
public class GetMyCashDetialBean extends Result {
    private ArrayList<DataObject> dataObject;

    public GetMyCashDetialBean() {
    }

    public static GetMyCashDetialBean parse(String jsonString) {
        return gson.fromJson(jsonString, GetMyCashDetialBean.class);
    }

    public ArrayList<DataObject> getDataObject() {
        return dataObject;
    }

    public class DataObject extends Result {
        private String name;
        /**
         * Kept as a String, so a value such as "12.50" must be parsed to a number before rows are
         * added together.
         */
        private String money;
        private String time;

        public String getName() {
            return name;
        }

        public String getMoney() {
            return money;
        }

        public String getTime() {
            return time;
        }

    }
}
