/*
 * Loads every message of the complaint chosen by complainId in a single request. The page argument
 * is ignored, and the paging state is left alone.
 */
package com.zenmeto.pet.datasource;

import android.content.Context;

import com.zenmeto.pet.base.BaseListDataSource;
import com.zenmeto.pet.bean.MyComplainDetialBean;

import java.util.ArrayList;

/**
 * 投诉详情的消息（一次取全部）
 */
public class WentiDataSource extends BaseListDataSource {
    private String complainId;

    public WentiDataSource(Context context, String complainId) {
        super(context);
        this.complainId = complainId;
    }

    @Override
    protected ArrayList load(int page) throws Exception {
        ArrayList<Object> models = new ArrayList<>();
        MyComplainDetialBean bean = ac.api.myComplainDetial(complainId);
        if (bean.isOK()) {
            models.addAll(bean.getDataObject());
        } else {
            // A failed request returns an empty list.
            ac.handleErrorCode(context, bean.errorDescription);
        }
        return models;
    }
}
