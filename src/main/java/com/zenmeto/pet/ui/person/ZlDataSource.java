/*
 * Loads one page of orders from the API on each call and decides from the page size whether
 * another page exists.
 */
package com.zenmeto.pet.ui.person;

import android.content.Context;

import com.zenmeto.pet.base.BaseListDataSource;
import com.zenmeto.pet.bean.MyHelpUserOrderBean;

import java.util.ArrayList;

/**
 * 好友邀请我助力的订单
 */
class ZlDataSource extends BaseListDataSource {
    ZlDataSource(Context context) {
        super(context);
    }

    @Override
    protected ArrayList load(int page) throws Exception {
        ArrayList<Object> models = new ArrayList<>();
        MyHelpUserOrderBean bean = ac.api.myHelpUserOrder(page + "");
        if (bean.isOK()) {
            models.addAll(bean.getDataObject());
            // A page of 10 or more rows means more may follow, so the page number is kept. For
            // example, 7 rows sets hasMore to false and leaves page unchanged.
            if (bean.getDataObject().size() >= 10) {
                hasMore = true;
                this.page = page;
            } else {
                hasMore = false;
            }
        } else {
            ac.handleErrorCode(context, bean.errorDescription);
        }
        return models;
    }
}
