/*
 * Pages through the orders of one status, sending the page and the type string fixed at
 * construction to ac.api.orderList.
 */
package com.zenmeto.pet.datasource;

import android.content.Context;

import com.zenmeto.pet.base.BaseListDataSource;
import com.zenmeto.pet.bean.OrderListBean;

import java.util.ArrayList;

/**
 * 我的订单（type：1待付款 2待发货 3待收货 4待评价）
 */
public class MyOrderDataSource extends BaseListDataSource {
    private String type;

    public MyOrderDataSource(Context context, String type) {
        super(context);
        this.type = type;
    }

    @Override
    protected ArrayList load(int page) throws Exception {
        ArrayList<Object> models = new ArrayList<>();
        OrderListBean bean = ac.api.orderList(page + "", type);
        if (bean.isOK()) {
            models.addAll(bean.getDataObject());
            // For example, 12 orders on page 1 set hasMore and set page to 1, while 3 orders end
            // paging.
            if (bean.getDataObject().size() >= 10) {
                hasMore = true;
                this.page = page;
            } else {
                hasMore = false;
            }
        } else {
            // Errors return an empty page without changing the paging state.
            ac.handleErrorCode(context, bean.errorDescription);
        }
        return models;
    }
}
