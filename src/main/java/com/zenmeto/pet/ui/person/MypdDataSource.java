/*
 * Loads one page of group wholesale orders for MypdActivity and sets whether another page may
 * follow.
 */
package com.zenmeto.pet.ui.person;

import android.content.Context;

import com.zenmeto.pet.base.BaseListDataSource;
import com.zenmeto.pet.bean.MypingdanBean;

import java.util.ArrayList;

/**
 * 我的拼批发订单
 */
class MypdDataSource extends BaseListDataSource {
    MypdDataSource(Context context) {
        super(context);
    }

    @Override
    protected ArrayList load(int page) throws Exception {
        ArrayList<Object> models = new ArrayList<>();
        // The page number goes to the API as a string, for example 3 becomes "3".
        MypingdanBean bean = ac.api.myPingDan(page + "");
        if (bean.isOK()) {
            models.addAll(bean.getDataObject());
            // Ten or more orders keep paging open and record this page; for example 4 orders set
            // hasMore to false and leave the stored page as it was.
            if (bean.getDataObject().size() >= 10) {
                hasMore = true;
                this.page = page;
            } else {
                hasMore = false;
            }
        } else {
            // On an error reply the list stays empty and hasMore is unchanged.
            ac.handleErrorCode(context, bean.errorDescription);
        }
        return models;
    }
}
