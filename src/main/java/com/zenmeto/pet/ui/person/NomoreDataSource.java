/*
 * Loads one page of common questions for the paged list. It returns the page's items and sets
 * hasMore and the stored page so the base list can decide whether to request the next one.
 */
package com.zenmeto.pet.ui.person;

import android.content.Context;

import com.zenmeto.pet.base.BaseListDataSource;
import com.zenmeto.pet.bean.QuestionListBean;

import java.util.ArrayList;

/**
 * 常见问题列表
 */
class NomoreDataSource extends BaseListDataSource {
    NomoreDataSource(Context context) {
        super(context);
    }

    @Override
    protected ArrayList load(int page) throws Exception {
        ArrayList<Object> models = new ArrayList<>();
        QuestionListBean bean = ac.api.questionList(page + "");
        if (bean.isOK()) {
            models.addAll(bean.getDataObject());
            // A page of 10 or more items is taken as full and may have a successor. Fewer items
            // ends paging.
            if (bean.getDataObject().size() >= 10) {
                hasMore = true;
                this.page = page;
            } else {
                hasMore = false;
            }
        } else {
            // On failure an empty list is returned and hasMore and page are left unchanged.
            ac.handleErrorCode(context, bean.errorDescription);
        }
        return models;
    }
}
