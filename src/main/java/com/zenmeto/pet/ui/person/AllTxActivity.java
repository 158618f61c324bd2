/*
 * Shows a paged list of balance records through MoneyDataSource and MoneyTpl. The top bar's search
 * button opens SearchDialog for a date range. On confirm, the start and end strings are stored on
 * the data source and the list is refreshed, so the reload uses the new range.
 */
package com.zenmeto.pet.ui.person;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseListActivity;
import com.zenmeto.pet.datasource.MoneyDataSource;
import com.zenmeto.pet.tpl.MoneyTpl;
import com.zenmeto.pet.utils.Func;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.SearchDialog;
import com.zenmeto.pet.widget.TopBarView;
import com.zenmeto.pet.widget.pulltorefresh.helper.IDataAdapter;
import com.zenmeto.pet.widget.pulltorefresh.helper.IDataSource;
import com.socks.library.KLog;

import java.util.ArrayList;

public class AllTxActivity extends BaseListActivity {
    private String start,end;
    /**
     * Kept from getDataSource so the search callback can set the time range on the same instance
     * the list uses.
     */
    private MoneyDataSource dataSource;
    @BindView(R.id.topbar)
    TopBarView topbar;

    View.OnClickListener rightListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final SearchDialog dialog = new SearchDialog(_activity);
            dialog.setClicklistener(new SearchDialog.DialogClickInterface() {
                @Override
                public void cinfirm(String start, String end) {
                    KLog.a("cinfirm时间=" + start + "--end=" + end);

                    // Each string is parsed to a timestamp and formatted back only for the log
                    // line. The data source receives the dialog's original strings.
                    long st = Func.getStringToDate(start);
                    String s = Func.getDateToString(st);
                    long et = Func.getStringToDate(end);
                    String e = Func.getDateToString(et);

                    KLog.a("转换后时间=" + s + "--end=" + e);

                    dataSource.setStartTime(start);
                    dataSource.setEndTime(end);
                    // refresh runs after both times are set, so the reload uses the whole new
                    // range.
                    listViewHelper.refresh();
                    dialog.dismiss();

                }
            });
            dialog.show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setTranslucentStatus(true);
        topbar.recovery().setTitle("零钱明细")
                .setLeftImageButton(R.mipmap.icon_back, UIHelper.finish(_activity))
                .setRightText("搜索", rightListener);
        initView();
        listViewHelper.refresh();
    }

    private void initView() {

    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_alltx;
    }

    @Override
    protected IDataSource getDataSource() {
        // Assigning the field here is what lets rightListener reach the data source. A search
        // confirmed before this runs would find the field null.
        dataSource = new MoneyDataSource(_activity);
        return dataSource;
    }

    @Override
    protected ArrayList<Class> getTemplateClasses() {

        ArrayList<Class> tpls = new ArrayList<>();
        tpls.add(MoneyTpl.class);
        return tpls;
    }

    @Override
    public void onEndRefresh(IDataAdapter adapter, Object result) {

    }

    @Override
    public void onEndLoadMore(IDataAdapter adapter, Object result) {

    }
}
