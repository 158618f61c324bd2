/*
 * Pages through recommended products for the city held in ac.cityName at the moment each page is
 * requested.
 */
package com.zenmeto.pet.datasource;

import android.content.Context;

import com.zenmeto.pet.base.BaseListDataSource;
import com.zenmeto.pet.base.RecommendBean;

import java.util.ArrayList;

/**
 * 推荐商品
 */
public class TimeSearchDataSource extends BaseListDataSource {
    public TimeSearchDataSource(Context context) {
        super(context);
    }

    @Override
    protected ArrayList load(int page) throws Exception {
        ArrayList<Object> models = new ArrayList<>();
        RecommendBean bean = ac.api.recommendProduct(page + "", ac.cityName);
        if (bean.isOK()) {
            models.addAll(bean.getDataObject());
            // A full page of 10 or more saves the page number and sets hasMore; a shorter page
            // clears hasMore.
            if (bean.getDataObject().size() >= 10) {
                hasMore = true;
                this.page = page;
            } else {
                hasMore = false;
            }
        } else {
            // On error nothing is added.
            ac.handleErrorCode(context, bean.errorDescription);
        }
        return models;
    }
}
