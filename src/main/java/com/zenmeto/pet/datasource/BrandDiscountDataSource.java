/*
 * Pages through discounted products filtered by the category id and type given at construction.
 * Both stay fixed for the life of the source, so a new filter needs a new instance.
 */
package com.zenmeto.pet.datasource;

import android.content.Context;

import com.zenmeto.pet.base.BaseListDataSource;
import com.zenmeto.pet.bean.DisCountProductBean;

import java.util.ArrayList;

/**
 * 折扣商品（按分类和类型）
 */
public class BrandDiscountDataSource extends BaseListDataSource {
    private String cateId;
    private String type;

    public BrandDiscountDataSource(Context context, String cateId, String type) {
        super(context);
        this.cateId = cateId;
        this.type = type;
    }

    @Override
    protected ArrayList load(int page) throws Exception {
        ArrayList<Object> models = new ArrayList<>();
        DisCountProductBean bean = ac.api.disCountProduct(page + "", cateId, type);
        if (bean.isOK()) {
            models.addAll(bean.getDataObject());
            // A page of 10 or more items keeps paging open and stores this page number; fewer,
            // even zero, clears hasMore.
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
