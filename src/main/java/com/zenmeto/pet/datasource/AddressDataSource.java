/*
 * Loads one page of the user's delivery addresses for a list. load sends the stored "id" property
 * and the page number as text, adds the returned items and decides from the page size whether more
 * pages follow.
 */
package com.zenmeto.pet.datasource;

import android.content.Context;

import com.zenmeto.pet.base.BaseListDataSource;
import com.zenmeto.pet.bean.MyAddressListBean;

import java.util.ArrayList;

/**
 * 收货地址列表
 */
public class AddressDataSource extends BaseListDataSource {
    public AddressDataSource(Context context) {
        super(context);
    }

    @Override
    protected ArrayList load(int page) throws Exception {
        ArrayList<Object> models = new ArrayList<>();
        MyAddressListBean bean = ac.api.myAddressList(ac.getProperty("id"), page + "");
        if (bean.isOK()) {
            models.addAll(bean.getDataObject());
            // For example, 10 addresses set hasMore, while 6 end paging.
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
