package com.zenmeto.pet.bean;

import com.zenmeto.pet.base.Result;

/**
 * 订单物流信息
 */
public class ShowExpressBean extends Result {
    private DataObject dataObject;

    public ShowExpressBean() {
    }

    public static ShowExpressBean parse(String jsonString) {
        ShowExpressBean res = new ShowExpressBean();
        res = gson.fromJson(jsonString, ShowExpressBean.class);
        return res;
    }

    public class DataObject extends Result {
    }
}
