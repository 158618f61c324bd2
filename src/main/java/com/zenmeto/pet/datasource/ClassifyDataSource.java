/*
 * Pages through the products of one category by sending the constructor's cateId and the page
 * number as a string to ac.api.cateProductList.
 */
package com.zenmeto.pet.datasource;

import android.content.Context;

import com.zenmeto.pet.base.BaseListDataSource;
import com.zenmeto.pet.bean.ProductListBean;

import java.util.ArrayList;

/**
 * 分类商品
 */
public class ClassifyDataSource extends BaseListDataSource {
    private String cateId;

    public ClassifyDataSource(Context context, String cateId) {
        super(context);
        this.cateId = cateId;
    }

    @Override
    protected ArrayList load(int page) throws Exception {
        ArrayList<Object> models = new ArrayList<>();
        ProductListBean bean = ac.api.cateProductList(cateId, page + "");
        if (bean.isOK()) {
            models.addAll(bean.getDataObject());
            // Exactly 10 items on page 3 set hasMore and set page to 3; 9 items mark the last
            // page.
            if (bean.getDataObject().size() >= 10) {
                hasMore = true;
                this.page = page;
            } else {
                hasMore = false;
            }
        } else {
            // A failed response adds nothing and leaves hasMore and page as they were.
            ac.handleErrorCode(context, bean.errorDescription);
        }
        return models;
    }
}
