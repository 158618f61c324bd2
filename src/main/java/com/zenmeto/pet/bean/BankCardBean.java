/*
 * Response holder for bound bank cards. parse maps JSON through the inherited gson into a list of
 * cards, each with bank name, card number, holder name and pictures, all strings read through
 * getters.
 */
package com.zenmeto.pet.bean;

import com.zenmeto.pet.base.Result;

import java.util.ArrayList;

/**
 * 已绑定的银行卡列表
 */
public class BankCardBean extends Result {
    /**
     * Null when the JSON has no dataObject; an empty array gives an empty list.
     */
    private ArrayList<DataObject> dataObject;

    public BankCardBean() {
    }

    public static BankCardBean parse(String jsonString) {
        return gson.fromJson(jsonString, BankCardBean.class);
    }

    public ArrayList<DataObject> getDataObject() {
        return dataObject;
    }

    public class DataObject extends Result {
        private String bankName;
        private String cardNo;
        private String username;
        private String pics;

        public String getBankName() {
            return bankName;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getUsername() {
            return username;
        }

        public String getPics() {
            return pics;
        }

    }
}
