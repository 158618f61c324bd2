/*
 * Loads one page of the user's pin-production orders for a paged list. Each call asks the API for
 * the given page, returns its items, and sets hasMore and the stored page so the base list knows
 * whether to ask for another page.
 */
package com.zenmeto.pet.ui.person;

import android.content.Context;

import com.zenmeto.pet.base.BaseListDataSource;
import com.zenmeto.pet.bean.MypingdanBean;

import java.util.ArrayList;

/**
 * 我的拼生产订单（type 为空：我发起的和我参与的都要）
 */
class MypscDataSource extends BaseListDataSource {
    MypscDataSource(Context context) {
        super(context);
    }

    @Override
    protected ArrayList load(int page) throws Exception {
        ArrayList<Object> models = new ArrayList<>();
        MypingdanBean bean = ac.api.myPingHuo(page + "", "");
        if (bean.isOK()) {
            models.addAll(bean.getDataObject());
            // A page with 10 or more items counts as full, so another page may follow. For
            // example, 7 items marks this page as the last one.
            if (bean.getDataObject().size() >= 10) {
                hasMore = true;
                this.page = page;
            } else {
                hasMore = false;
            }
        } else {
            // On failure the error goes to the shared handler and an empty list is returned.
            // hasMore and page keep their old values.
            ac.handleErrorCode(context, bean.errorDescription);
        }
        return models;
    }
}
