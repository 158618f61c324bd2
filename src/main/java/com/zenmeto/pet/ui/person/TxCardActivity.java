package com.zenmeto.pet.ui.person;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseListActivity;
import com.zenmeto.pet.datasource.TxCardDataSource;
import com.zenmeto.pet.tpl.TxCardTpl;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.TopBarView;
import com.zenmeto.pet.widget.pulltorefresh.helper.IDataAdapter;
import com.zenmeto.pet.widget.pulltorefresh.helper.IDataSource;

import java.util.ArrayList;

/**
 * Lists the user's withdrawal cards through BaseListActivity, with rows supplied by
 * TxCardDataSource and drawn with TxCardTpl. A card can be added via AddBankcardActivity, and when
 * that screen returns RESULT_OK the list reloads. An empty result shows the empty view.
 */
public class TxCardActivity extends BaseListActivity {

    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.next_tv)
    TextView next_tv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTranslucentStatus(true);
        // Binding runs after super.onCreate so that the views from getLayoutId can be found.
        ButterKnife.bind(this);
        topbar.recovery().setTitle("提现卡").setLeftImageButton(R.mipmap.icon_back,UIHelper.finish(_activity));
        listViewHelper.refresh();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_tx_crad;
    }
    @Override
    protected IDataSource getDataSource() {
        return new TxCardDataSource(_activity);
    }

    @Override
    protected ArrayList<Class> getTemplateClasses() {
        ArrayList<Class> tpls = new ArrayList<>();
        tpls.add(TxCardTpl.class);
        return tpls;
    }

    @OnClick(R.id.next_tv)
    public void click(){
        // Request code 202 is checked in onActivityResult to trigger the reload.
        UIHelper.jumpForResult(_activity,AddBankcardActivity.class,202);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 202:
                    listViewHelper.refresh();
                    break;

            }
        }
    }

    @Override
    public void onEndRefresh(IDataAdapter adapter, Object result) {
        // Covers both a null list and a list with no rows after a refresh.
        if(resultList==null||resultList.size()<=0){
            listViewHelper.getLoadView().showEmpty();
        }
    }
}
