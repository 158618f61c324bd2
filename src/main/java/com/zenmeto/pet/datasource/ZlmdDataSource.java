/*
 * Pages through the list from ac.api.myHelpFree, sending the stored "id" property together with
 * the page number.
 */
package com.zenmeto.pet.datasource;

import android.content.Context;

import com.zenmeto.pet.base.BaseListDataSource;
import com.zenmeto.pet.bean.MyHelpFreeBean;

import java.util.ArrayList;

/**
 * 我的助力免单
 */
public class ZlmdDataSource extends BaseListDataSource {
    public ZlmdDataSource(Context context) {
        super(context);
    }

    @Override
    protected ArrayList load(int page) throws Exception {
        ArrayList<Object> models = new ArrayList<>();
        MyHelpFreeBean bean = ac.api.myHelpFree(ac.getProperty("id"), page + "");
        if (bean.isOK()) {
            models.addAll(bean.getDataObject());
            // Ten or more entries keep paging open at this page; fewer, including none, end it.
            if (bean.getDataObject().size() >= 10) {
                hasMore = true;
                this.page = page;
            } else {
                hasMore = false;
            }
        } else {
            // Errors produce an empty page.
            ac.handleErrorCode(context, bean.errorDescription);
        }
        return models;
    }
}
