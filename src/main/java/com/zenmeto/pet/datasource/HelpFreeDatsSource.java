/*
 * Pages through the list returned by ac.api.helpFree, one request per page number.
 */
package com.zenmeto.pet.datasource;

import android.content.Context;

import com.zenmeto.pet.base.BaseListDataSource;
import com.zenmeto.pet.bean.HelpFreeBean;

import java.util.ArrayList;

/**
 * 助力免单商品
 */
public class HelpFreeDatsSource extends BaseListDataSource {
    public HelpFreeDatsSource(Context context) {
        super(context);
    }

    @Override
    protected ArrayList load(int page) throws Exception {
        ArrayList<Object> models = new ArrayList<>();
        HelpFreeBean bean = ac.api.helpFree(page + "");
        if (bean.isOK()) {
            models.addAll(bean.getDataObject());
            // With 10 or more rows, the page number is saved and hasMore is set. A page of 4 rows,
            // for instance, clears hasMore and leaves page as before.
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
