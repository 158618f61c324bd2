/*
 * Pages through the footprint product list with one request per page number, converting the int
 * page to text for the call.
 */
package com.zenmeto.pet.datasource;

import android.content.Context;

import com.zenmeto.pet.base.BaseListDataSource;
import com.zenmeto.pet.bean.FootListBean;

import java.util.ArrayList;

/**
 * 我的足迹
 */
public class FooterDataSource extends BaseListDataSource {
    public FooterDataSource(Context context) {
        super(context);
    }

    @Override
    protected ArrayList load(int page) throws Exception {
        ArrayList<Object> models = new ArrayList<>();
        FootListBean bean = ac.api.productFootList(page + "");
        if (bean.isOK()) {
            models.addAll(bean.getDataObject());
            // Fewer than 10 items end paging.
            if (bean.getDataObject().size() >= 10) {
                hasMore = true;
                this.page = page;
            } else {
                hasMore = false;
            }
        } else {
            // A non-OK response goes to ac.handleErrorCode with its errorDescription. It yields an
            // empty list and leaves hasMore unchanged.
            ac.handleErrorCode(context, bean.errorDescription);
        }
        return models;
    }
}
