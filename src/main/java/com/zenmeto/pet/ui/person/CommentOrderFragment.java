/*
 * Lists the user's orders for the value "4" given to MyOrderDataSource, using MyOrderTpl rows, and
 * shows empty_ll only when a refresh leaves no rows. It matches ComeOrderFragment in layout and
 * behaviour and differs only in that value.
 */
package com.zenmeto.pet.ui.person;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseListFragment;
import com.zenmeto.pet.datasource.MyOrderDataSource;
import com.zenmeto.pet.tpl.MyOrderTpl;
import com.zenmeto.pet.widget.pulltorefresh.helper.IDataAdapter;
import com.zenmeto.pet.widget.pulltorefresh.helper.IDataSource;
import com.socks.library.KLog;

import java.util.ArrayList;

/**
 * Describe:待点评
 */

public class CommentOrderFragment extends BaseListFragment {

    @BindView(R.id.empty_ll)
    LinearLayout empty_ll;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    public void onEndRefresh(IDataAdapter adapter, Object result) {
        KLog.a("数据=="+resultList.size());
        // resultList, not the result argument, decides visibility: zero rows shows empty_ll, and
        // one or more rows hides it.
        if (resultList.size() > 0) {
            empty_ll.setVisibility(View.GONE);
        } else {
            empty_ll.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected IDataSource getDataSource() {
        return new MyOrderDataSource(_activity,"4");
    }

    @Override
    protected ArrayList<Class> getTemplateClasses() {
        ArrayList<Class> tpls=new ArrayList<>();
        tpls.add(MyOrderTpl.class);
        return tpls;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 601 triggers a full reload whatever the resultCode is. Other codes do
            // nothing here beyond the super call.
            case 601:
                listViewHelper.refresh();
                break;
        }
    }


}
