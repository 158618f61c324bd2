/*
 * Pages through new products by calling ac.api.newProduct with the page, the current ac.cityName
 * and a fixed "1". This is the same request MainFragmentDataSource sends.
 */
package com.zenmeto.pet.datasource;

import android.content.Context;

import com.zenmeto.pet.base.BaseListDataSource;
import com.zenmeto.pet.bean.NewProductBean;

import java.util.ArrayList;

/**
 * 新品上市
 */
public class MessageListDataSource extends BaseListDataSource {
    public MessageListDataSource(Context context) {
        super(context);
    }

    @Override
    protected ArrayList load(int page) throws Exception {
        ArrayList<Object> models = new ArrayList<>();
        NewProductBean bean = ac.api.newProduct(page + "", ac.cityName, "1");
        if (bean.isOK()) {
            models.addAll(bean.getDataObject());
            // A full page of at least 10 records stores the page and sets hasMore; a short page
            // clears it.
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
