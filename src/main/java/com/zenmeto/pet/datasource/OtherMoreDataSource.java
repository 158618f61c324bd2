/*
 * Pages through the other products of a category via ac.api.otherCateProductList. That call takes
 * the category id first, then the page as text.
 */
package com.zenmeto.pet.datasource;

import android.content.Context;

import com.zenmeto.pet.base.BaseListDataSource;
import com.zenmeto.pet.bean.ProductListBean;

import java.util.ArrayList;

/**
 * 分类详情-其他
 */
public class OtherMoreDataSource extends BaseListDataSource {
    private String cateId;

    public OtherMoreDataSource(Context context, String cateId) {
        super(context);
        this.cateId = cateId;
    }

    @Override
    protected ArrayList load(int page) throws Exception {
        ArrayList<Object> models = new ArrayList<>();
        ProductListBean bean = ac.api.otherCateProductList(cateId, page + "");
        if (bean.isOK()) {
            models.addAll(bean.getDataObject());
            // A page of 10 or more keeps paging and records the page number. Fewer items end it,
            // for instance 0 items on page 2.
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
