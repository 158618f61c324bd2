/*
 * Loads one page of the user's saved shops for ShopFragment. It also decides whether paging can go
 * on.
 */
package com.zenmeto.pet.ui.person;

import android.content.Context;

import com.zenmeto.pet.base.BaseListDataSource;
import com.zenmeto.pet.bean.SellerCollectListBean;

import java.util.ArrayList;

/**
 * 我的收藏-商店
 */

class ShopFragmentDataSource extends BaseListDataSource {

    public ShopFragmentDataSource(Context context) {
        super(context);
    }

    @Override
    protected ArrayList load(int page) throws Exception {
        ArrayList<Object> models = new ArrayList<>();
        SellerCollectListBean bean =  ac.api.sellerCollectList(page+"");
        if (bean.isOK()) {
            models.addAll(bean.getDataObject());
            // A full page is taken to be 10 items. With 10 items, hasMore stays true and the page
            // number is kept. With 7 items, paging stops. On an error reply the list comes back
            // empty.
            if (bean.getDataObject().size() >= 10){
                hasMore = true;
                this.page = page;
            }else{
                hasMore = false;
            }
        }else{
            ac.handleErrorCode(context,bean.errorDescription);
        }
        return models;
    }
}
