/*
 * Pages through the favourite products. The request carries only the page number, so which user's
 * list comes back is not chosen by this class.
 */
package com.zenmeto.pet.datasource;

import android.content.Context;

import com.zenmeto.pet.base.BaseListDataSource;
import com.zenmeto.pet.bean.CollectListBean;

import java.util.ArrayList;

/**
 * 我的收藏-商品
 */
public class CollectDataSource extends BaseListDataSource {
    public CollectDataSource(Context context) {
        super(context);
    }

    @Override
    protected ArrayList load(int page) throws Exception {
        ArrayList<Object> models = new ArrayList<>();
        CollectListBean bean = ac.api.productCollectList(page + "");
        if (bean.isOK()) {
            models.addAll(bean.getDataObject());
            // Ten or more rows keep paging open at this page; a short or empty page ends it.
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
