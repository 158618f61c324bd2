/*
 * Fetches the whole bank list in a single call. The page argument is ignored, and hasMore and page
 * are not touched here.
 */
package com.zenmeto.pet.datasource;

import android.content.Context;

import com.zenmeto.pet.base.BaseListDataSource;
import com.zenmeto.pet.bean.GetBankLableBean;

import java.util.ArrayList;

/**
 * 可选银行（一次取全部）
 */
public class ChooseBankDatsSource extends BaseListDataSource {
    public ChooseBankDatsSource(Context context) {
        super(context);
    }

    @Override
    protected ArrayList load(int page) throws Exception {
        ArrayList<Object> models = new ArrayList<>();
        GetBankLableBean bean = ac.api.getBankLable();
        if (bean.isOK()) {
            models.addAll(bean.getDataObject());
        } else {
            // On failure the returned list is empty.
            ac.handleErrorCode(context, bean.errorDescription);
        }
        return models;
    }
}
