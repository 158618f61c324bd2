/*
 * Shows the customer-service list through BaseListActivity, which takes its layout, data source
 * and row templates from the three overrides here. The submit button opens AnswerActivity with
 * type "1" under request code 401, and any return with that code reloads the list. The top bar's
 * right text opens NomoreActivity.
 */
package com.zenmeto.pet.ui.person;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseListActivity;
import com.zenmeto.pet.datasource.KefuDataSource;
import com.zenmeto.pet.tpl.KefuTpl;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.TopBarView;
import com.zenmeto.pet.widget.pulltorefresh.helper.IDataSource;
import com.socks.library.KLog;

import java.util.ArrayList;

/**
 * 客服列表
 */

public class KefuActivity extends BaseListActivity {
    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.submit_tv)
    TextView submit_tv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setTranslucentStatus(true);
        topbar
                .recovery()
                .setTitle("客服")
                .setLeftImageButton(R.mipmap.icon_back, UIHelper.finish(_activity))
                .setRightText("常见问题", rightListener);
        // Loads the list once the views are bound and the top bar is set up.
        listViewHelper.refresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kefu;
    }

    @Override
    protected IDataSource getDataSource() {
        return new KefuDataSource(_activity);
    }

    @Override
    protected ArrayList<Class> getTemplateClasses() {
        ArrayList<Class> tpls = new ArrayList<>();
        // KefuTpl is the only row template.
        tpls.add(KefuTpl.class);
        return tpls;
    }

    @OnClick(R.id.submit_tv)
    public void click() {
        KLog.a("resultList=" + resultList);
        if (null != resultList && resultList.size() > 0) {

        }
        Bundle bundle = new Bundle();
        bundle.putString("type", "1");
        // Request code 401 must match the check in onActivityResult for the list to reload on
        // return.
        UIHelper.jumpForResult(_activity, AnswerActivity.class, bundle, 401);
    }

    View.OnClickListener rightListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            UIHelper.jump(_activity, NomoreActivity.class);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list reloads whatever the result code, so even a cancelled return fetches it again.
        if (requestCode == 401) {
            listViewHelper.refresh();
        }
    }
}
