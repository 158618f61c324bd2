/*
 * Fetches all of the user's withdrawal bank cards in one call to ac.api.getBandCard. The page
 * argument is unused, and the paging state is never changed.
 */
package com.zenmeto.pet.datasource;

import android.content.Context;

import com.zenmeto.pet.base.BaseListDataSource;
import com.zenmeto.pet.bean.BankCardBean;

import java.util.ArrayList;

/**
 * 我的提现银行卡（一次取全部）
 */
public class TxCardDataSource extends BaseListDataSource {
    public TxCardDataSource(Context context) {
        super(context);
    }

    @Override
    protected ArrayList load(int page) throws Exception {
        ArrayList<Object> models = new ArrayList<>();
        BankCardBean bean = ac.api.getBandCard();
        if (bean.isOK()) {
            // Every returned card is added as it is.
            models.addAll(bean.getDataObject());
        } else {
            ac.handleErrorCode(context, bean.errorDescription);
        }
        return models;
    }
}
