/*
 * Pages through the complaint list, adding each page's entries to a fresh list that load returns.
 */
package com.zenmeto.pet.datasource;

import android.content.Context;

import com.zenmeto.pet.base.BaseListDataSource;
import com.zenmeto.pet.bean.MyComplainListBean;

import java.util.ArrayList;

/**
 * 我的投诉列表
 */
public class KefuDataSource extends BaseListDataSource {
    public KefuDataSource(Context context) {
        super(context);
    }

    @Override
    protected ArrayList load(int page) throws Exception {
        ArrayList<Object> models = new ArrayList<>();
        MyComplainListBean bean = ac.api.myComplainList(page + "");
        if (bean.isOK()) {
            models.addAll(bean.getDataObject());
            // Ten is the cut-off: a full page keeps loading open, and anything shorter ends it.
            if (bean.getDataObject().size() >= 10) {
                hasMore = true;
                this.page = page;
            } else {
                hasMore = false;
            }
        } else {
            // A failure yields an empty page.
            ac.handleErrorCode(context, bean.errorDescription);
        }
        return models;
    }
}
