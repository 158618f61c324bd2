/*
 * Loads one page of refund orders from the API for the list helper, returns its items and records
 * whether another page should be requested.
 */
package com.zenmeto.pet.ui.person;

import android.content.Context;

import com.zenmeto.pet.base.BaseListDataSource;
import com.zenmeto.pet.bean.OrderBackListBean;

import java.util.ArrayList;

class SellerAfterDataSource extends BaseListDataSource {
    public SellerAfterDataSource(Context context) {
        super(context);
    }

    @Override
    protected ArrayList load(int page) throws Exception {
        ArrayList<Object> models = new ArrayList<Object>();
        OrderBackListBean bean = ac.api.orderBackList(page + "");
        if (bean.isOK()) {
            if(bean.getDataObject()!=null){
                models.addAll(bean.getDataObject());
            }
            // A page with 10 or more items counts as full. For example, 10 items on page 3 set
            // hasMore to true and store page 3. With 7 items, or a null list, hasMore becomes
            // false and this.page keeps its old value.
            if(bean.getDataObject()!=null&&bean.getDataObject().size()>=10){
                hasMore=true;
                this.page=page;
            }else{
                hasMore=false;
            }
        } else {
            // On a failed response the error is passed to the app-level handler and an empty list
            // is returned.
            ac.handleErrorCode(context,bean.errorDescription);
        }
        return models;
    }
}
