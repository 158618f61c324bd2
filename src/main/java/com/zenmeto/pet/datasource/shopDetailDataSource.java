/*
 * Pages through one seller's products. sellerId is fixed at construction and is sent before the
 * page text to ac.api.sellerShop.
 */
package com.zenmeto.pet.datasource;

import android.content.Context;

import com.zenmeto.pet.base.BaseListDataSource;
import com.zenmeto.pet.bean.SellerShopBean;

import java.util.ArrayList;

/**
 * 店铺商品
 */
public class shopDetailDataSource extends BaseListDataSource {
    private String sellerId;

    public shopDetailDataSource(Context context, String sellerId) {
        super(context);
        this.sellerId = sellerId;
    }

    @Override
    protected ArrayList load(int page) throws Exception {
        ArrayList<Object> models = new ArrayList<>();
        SellerShopBean bean = ac.api.sellerShop(sellerId, page + "");
        if (bean.isOK()) {
            models.addAll(bean.getDataObject());
            // With 10 or more products, the current page is stored and hasMore is set. With 8, for
            // example, hasMore is cleared.
            if (bean.getDataObject().size() >= 10) {
                hasMore = true;
                this.page = page;
            } else {
                hasMore = false;
            }
        } else {
            // A failure adds nothing.
            ac.handleErrorCode(context, bean.errorDescription);
        }
        return models;
    }
}
