/*
 * Pages through keyword search results. The keywords and sort type are fixed at construction, so a
 * new query or sort order needs a new instance.
 */
package com.zenmeto.pet.datasource;

import android.content.Context;

import com.zenmeto.pet.base.BaseListDataSource;
import com.zenmeto.pet.bean.SearchResultBean;

import java.util.ArrayList;

/**
 * 关键字搜索结果
 */
public class SearchResultDataSource extends BaseListDataSource {
    private String keywords;
    private String sortType;

    public SearchResultDataSource(Context context, String keywords, String sortType) {
        super(context);
        this.keywords = keywords;
        this.sortType = sortType;
    }

    @Override
    protected ArrayList load(int page) throws Exception {
        ArrayList<Object> models = new ArrayList<>();
        // Here the page goes first, unlike in the category sources, followed by keywords and
        // sortType.
        SearchResultBean bean = ac.api.keyWordSearch(page + "", keywords, sortType);
        if (bean.isOK()) {
            models.addAll(bean.getDataObject());
            // With 10 rows hasMore is set; with 7 rows this is the last page.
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
