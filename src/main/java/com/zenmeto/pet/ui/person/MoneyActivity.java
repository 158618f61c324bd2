/*
 * Shows the wallet: a refreshable list built by BaseListActivity from MoneyDataSource rows drawn
 * with MoneyTpl, plus a balance fetched on its own with getUserBalance. The balance reply fills
 * balance_tv and is also stored in the app under "balance". The top bar's right text opens
 * TxjlActivity. The buttons open related screens. Coming back from a screen opened with code 401
 * reloads both the balance and the list.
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
import com.zenmeto.pet.base.Result;
import com.zenmeto.pet.bean.GetUserBalanceBean;
import com.zenmeto.pet.datasource.MoneyDataSource;
import com.zenmeto.pet.tpl.MoneyTpl;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.TopBarView;
import com.zenmeto.pet.widget.pulltorefresh.helper.IDataSource;

import java.util.ArrayList;

public class MoneyActivity extends BaseListActivity {
    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.balance_tv)
    TextView balance_tv;
    @BindView(R.id.income_tv)
    TextView income_tv;
    @BindView(R.id.ti_tv)
    TextView ti_tv;
    @BindView(R.id.all_tv)
    TextView all_tv;
    @BindView(R.id.bank_tv)
    TextView bank_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setTranslucentStatus(true);
        topbar.recovery().setTitle("钱包管理")
                .setLeftImageButton(R.mipmap.icon_back, UIHelper.finish(_activity))
                .setRightText("提现记录",rightListener);
        // The balance request and the list refresh start together; each updates its own view.
        getBalance();
        listViewHelper.refresh();
    }

    View.OnClickListener rightListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            UIHelper.jump(_activity,TxjlActivity.class);
        }
    };

    /**
     * The reply is handled in onApiSuccess under the tag "getUserBalance".
     */
    private void getBalance() {
        ac.api.getUserBalance(MoneyActivity.this);
    }


    @Override
    public void onApiSuccess(Result res, String tag) {
        super.onApiSuccess(res, tag);
        hideWaitDialog();
        // A failed reply goes to handleErrorCode whatever its tag; a successful one is used only
        // for the balance tag.
        if(res.isOK()){
            if ("getUserBalance".equals(tag)){
                GetUserBalanceBean bean = (GetUserBalanceBean) res;
                balance_tv.setText(bean.getDataObject());
                // The same string is shown and saved under the app property key "balance".
                ac.setProperty("balance", bean.getDataObject());
            }
        }else{
            ac.handleErrorCode(_activity, res.errorDescription);
        }
    }

    @OnClick({R.id.bank_tv, R.id.income_tv, R.id.ti_tv, R.id.all_tv})
    public void click(View v){
        switch (v.getId()){
            case R.id.all_tv:
                UIHelper.jump(_activity, AllTxActivity.class);
                break;
            case R.id.ti_tv:
                // TxActivity and IncomeActivity share code 401, so returning from either reloads
                // the screen. TxCardActivity uses 101, which onActivityResult ignores.
                UIHelper.jumpForResult(_activity, TxActivity.class, 401);
                break;
            case R.id.income_tv:
                UIHelper.jumpForResult(_activity, IncomeActivity.class, 401);
                break;
            case R.id.bank_tv:
                UIHelper.jumpForResult(_activity, TxCardActivity.class, 101);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so even a cancelled return from a 401 screen reloads the
        // balance and the list.
        if(requestCode == 401){
            getBalance();
            listViewHelper.refresh();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_money;
    }

    @Override
    protected IDataSource getDataSource() {
        // Returns a new data source on each call.
        return new MoneyDataSource(_activity);
    }

    @Override
    protected ArrayList<Class> getTemplateClasses() {
        ArrayList<Class> tpls = new ArrayList<>();
        tpls.add(MoneyTpl.class);
        return tpls;
    }
}
