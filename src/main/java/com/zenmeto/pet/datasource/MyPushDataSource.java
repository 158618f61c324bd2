/*
 * Fetches one page of promotion data and first writes the header values into ac and its
 * properties. It then posts setText through runOnUiThread so the header view is updated on the
 * main thread, and only afterwards fills the friend rows.
 */
package com.zenmeto.pet.datasource;

import android.content.Context;

import com.zenmeto.pet.base.BaseListDataSource;
import com.zenmeto.pet.base.Result;
import com.zenmeto.pet.bean.MySpreadBean;
import com.zenmeto.pet.ui.person.MyPushActivity;

import java.util.ArrayList;

/**
 * 我的推广：邀请的好友（MyPushTpl），没有好友时一行 EmptyTpl；同时保存头部的头像、红包和邀请数并刷新头部
 */
public class MyPushDataSource extends BaseListDataSource {

    public MyPushDataSource(Context context) {
        super(context);
    }

    @Override
    protected ArrayList load(int page) throws Exception {
        ArrayList<Object> models = new ArrayList<>();
        MySpreadBean bean = ac.api.mySpread(page + "");
        if (bean.isOK()) {
            MySpreadBean.DataObject data = bean.getDataObject();
            ac.avator = data.getMyavator();
            ac.setProperty("avator", data.getMyavator());
            ac.setProperty("redMoney", data.getRedMoney());
            ac.setProperty("InviteCount", data.getMyInviteCount());
            // The cast requires the context to be a MyPushActivity; any other context throws
            // ClassCastException here.
            final MyPushActivity screen = (MyPushActivity) context;
            screen.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    screen.setText();
                }
            });
            models.addAll(data.getList());
            // Only page 1 gets the Result(1) placeholder row when it is empty. An empty later page
            // adds nothing.
            if (page == 1 && models.isEmpty()) {
                models.add(new Result(1));
            }
            // hasMore is based on the friend list, not on models, so the placeholder row never
            // counts toward the 10.
            if (data.getList().size() >= 10) {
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
