/*
 * Pages through the change-balance detail records. The records can be limited to a time range set
 * through the two setters before loading.
 */
package com.zenmeto.pet.datasource;

import android.content.Context;

import com.zenmeto.pet.base.BaseListDataSource;
import com.zenmeto.pet.bean.GetMyCashDetialBean;

import java.util.ArrayList;

/**
 * 零钱明细（可按时间段查询）
 */
public class MoneyDataSource extends BaseListDataSource {
    /**
     * Both bounds stay null until their setters run, and they are passed to getMyCashDetial as
     * they are.
     */
    private String startTime;
    private String endTime;

    public MoneyDataSource(Context context) {
        super(context);
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    @Override
    protected ArrayList load(int page) throws Exception {
        ArrayList<Object> models = new ArrayList<>();
        // The range is read on every load, so new bounds apply from the next page requested.
        GetMyCashDetialBean bean = ac.api.getMyCashDetial(page + "", startTime, endTime);
        if (bean.isOK()) {
            models.addAll(bean.getDataObject());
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
