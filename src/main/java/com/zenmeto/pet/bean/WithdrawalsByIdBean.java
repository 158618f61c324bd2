/*
 * Parses a withdrawal-record response into a list of DataObject rows, each with bank name, card
 * number, amount, add time and status as raw strings. TxjlDataSource loads these rows page by
 * page.
 */
package com.zenmeto.pet.bean;

import com.zenmeto.pet.base.Result;

import java.util.ArrayList;

/**
 * 提现记录列表
 */
public class WithdrawalsByIdBean extends Result {
    private ArrayList<DataObject> dataObject;

    public WithdrawalsByIdBean() {
    }

    public static WithdrawalsByIdBean parse(String jsonString) {
        return gson.fromJson(jsonString, WithdrawalsByIdBean.class);
    }

    public ArrayList<DataObject> getDataObject() {
        return dataObject;
    }

    public class DataObject extends Result {
        private String bankName;
        private String bankNum;
        private String money;
        private String addtime;
        /**
         * Status stays as the server's string, and its codes are not interpreted here.
         */
        private String status;

        public String getBankName() {
            return bankName;
        }

        public String getBankNum() {
            return bankNum;
        }

        public String getMoney() {
            return money;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getStatus() {
            return status;
        }

    }
}
