/*
 * Loads one page of income records for MyPlanceActivity and decides whether more pages follow.
 */
package com.zenmeto.pet.ui.person;

import android.content.Context;

import com.zenmeto.pet.base.BaseListDataSource;
import com.zenmeto.pet.bean.MyincomeBean;

import java.util.ArrayList;

/**
 * 我的收益明细
 */
class MyPlanceDataSource extends BaseListDataSource {
    MyPlanceDataSource(Context context) {
        super(context);
    }

    @Override
    protected ArrayList load(int page) throws Exception {
        ArrayList<Object> models = new ArrayList<>();
        // The page number goes to the API as a decimal string, for example page 2 becomes "2".
        MyincomeBean bean = ac.api.myIncome(page + "");
        if (bean.isOK()) {
            models.addAll(bean.getDataObject());
            // A full page means there may be more: 10 records set hasMore and store this page
            // number, while 7 records set hasMore to false and leave the stored page unchanged.
            if (bean.getDataObject().size() >= 10) {
                hasMore = true;
                this.page = page;
            } else {
                hasMore = false;
            }
        } else {
            // On an error reply an empty list is returned and hasMore keeps its previous value.
            ac.handleErrorCode(context, bean.errorDescription);
        }
        return models;
    }
}
