package com.zenmeto.pet.ui.person;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseListActivity;
import com.zenmeto.pet.datasource.TxjlDataSource;
import com.zenmeto.pet.tpl.TxjlTpl;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.SearchDialog;
import com.zenmeto.pet.widget.TopBarView;
import com.zenmeto.pet.widget.pulltorefresh.helper.IDataAdapter;
import com.zenmeto.pet.widget.pulltorefresh.helper.IDataSource;
import com.socks.library.KLog;

import java.util.ArrayList;

/**
 * Shows the withdrawal records as a list backed by TxjlDataSource and drawn with TxjlTpl. The "搜索"
 * text opens a SearchDialog, and its confirm writes the chosen start and end times into the data
 * source and refreshes, so the next load uses that date range. An empty result shows the empty
 * view.
 */
public class TxjlActivity extends BaseListActivity {

    @BindView(R.id.topbar)
    TopBarView topbar;
    /**
     * Reads the dataSource field when clicked, not when it is built, so getDataSource must already
     * have been called by the base class.
     */
    View.OnClickListener rightListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final SearchDialog dialog= new SearchDialog(_activity);
            dialog.setClicklistener(new SearchDialog.DialogClickInterface() {
                @Override
                public void cinfirm(String start, String end) {
                    KLog.a("cinfirm时间=" + start + "--end=" + end);
                    // The times are stored on the source before refresh so that the reload picks
                    // them up.
                    dataSource.setStartTime(start);
                    dataSource.setEndTime(end);
                    listViewHelper.refresh();
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    };
    private TxjlDataSource dataSource;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTranslucentStatus(true);
        ButterKnife.bind(this);
        topbar.recovery().setTitle("提现记录").setLeftImageButton(R.mipmap.icon_back,UIHelper.finish(_activity)).setRightText("搜索",rightListener);
        listViewHelper.refresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rxjl;
    }

    @Override
    protected IDataSource getDataSource() {
        // Keeps the created source in the field so the search dialog can change its time range
        // later.
        return dataSource = new TxjlDataSource(_activity);
    }

    @Override
    protected ArrayList<Class> getTemplateClasses() {
        ArrayList<Class> tpls = new ArrayList<>();
        tpls.add(TxjlTpl.class);
        return tpls;
    }

    @Override
    public void onEndRefresh(IDataAdapter adapter, Object result) {
        // Shows the empty view when a refresh gives no rows, including after a date search that
        // matches nothing.
        if(resultList==null||resultList.size()<=0){
            listViewHelper.getLoadView().showEmpty();
        }
    }
}
