/*
 * Fetches one page of a product's comments on each load(page) call, adds the rows to the result,
 * and sets hasMore according to whether the page is full.
 */
package com.zenmeto.pet.ui.product;

import android.content.Context;

import com.zenmeto.pet.base.BaseListDataSource;
import com.zenmeto.pet.bean.ProductDiscussListBean;

import java.util.ArrayList;

/**
 * 商品评论
 */
class ProductCommentDataSource extends BaseListDataSource {
    private String productId;

    public ProductCommentDataSource(Context context, String productId) {
        super(context);
        this.productId = productId;
    }

    @Override
    protected ArrayList load(int page) throws Exception {
        ArrayList<Object> models = new ArrayList<>();
        ProductDiscussListBean bean = ac.api.productDiscussList(productId, page + "");
        if (bean.isOK()) {
            models.addAll(bean.getDataObject());
            // A page of 10 or more rows counts as full: for example, 10 rows sets hasMore and
            // records the page, while 4 rows ends paging. On an error reply, hasMore is left as it
            // was.
            hasMore = bean.getDataObject().size() >= 10;
            if (hasMore) {
                this.page = page;
            }
        } else {
            ac.handleErrorCode(context, bean.errorDescription);
        }
        return models;
    }
}
