/*
 * Lists the user's footprints through BaseListActivity, with FooterDataSource rows drawn by
 * MyFooterTpl. The top bar's delete button collects the ids of checked rows and sends one
 * delFootList request per id. Every successful reply shows a toast, removes all checked rows and
 * tells the adapter to redraw. A failed reply goes to handleErrorCode.
 */
package com.zenmeto.pet.ui.person;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmeto.pet.AppContext;
import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseListActivity;
import com.zenmeto.pet.base.Result;
import com.zenmeto.pet.bean.FootListBean;
import com.zenmeto.pet.datasource.FooterDataSource;
import com.zenmeto.pet.tpl.MyFooterTpl;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.TopBarView;
import com.zenmeto.pet.widget.pulltorefresh.helper.IDataSource;

import java.util.ArrayList;

public class MyFooterActivity extends BaseListActivity {
    @BindView(R.id.topbar)
    TopBarView topbar;

    /**
     * Reassigned from dataSource.getResultList() before each use.
     */
    private ArrayList<FootListBean.DataObject> datas = new ArrayList<>();
    /**
     * Holds the row being examined in the reverse loop of onApiSuccess.
     */
    FootListBean.DataObject item;
    private ArrayList<String> ids;


    View.OnClickListener rightListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Rebuilt on each tap, so ids from an earlier tap are never sent again.
            ids = new ArrayList<>();
            datas = dataSource.getResultList();
            for (FootListBean.DataObject mItem : datas){
                String footId = mItem.getId();
                    if(mItem.isCheck()){
                        ids.add(footId);
                    }
            }
            // With no checked rows, no request is sent and nothing is shown.
            if (ids.size() != 0) {
                for (String id : ids) {
                    // One request per id: three checked rows give three calls and three replies in
                    // onApiSuccess.
                    ac.api.delFootList(MyFooterActivity.this, id);
                }
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setTranslucentStatus(true);
        topbar.recovery().setTitle("我的足迹")
                .setLeftImageButton(R.mipmap.icon_back, UIHelper.finish(_activity))
                .setRightImageButton(R.mipmap.delete,rightListener);
        listViewHelper.refresh();
    }

    @Override
    public void onApiSuccess(Result res, String tag) {
        super.onApiSuccess(res, tag);
        hideWaitDialog();
        // Every successful reply runs this, whatever the tag. With three checked rows, the first
        // reply removes all three and the next two find none checked but still show the toast.
        if(res.isOK()){
            AppContext.showToast("删除足迹成功");
            datas = dataSource.getResultList();
            // Walks from the end, so removing a row does not shift the rows not yet visited.
            for(int i = datas.size() - 1;i >= 0;i--){
                item = datas.get(i);
                if(datas.get(i).isCheck()){
                    datas.remove(item);
                }
            }
            listViewHelper.getAdapter().notifyDataSetChanged();
        }else{
            ac.handleErrorCode(_activity, res.errorDescription);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_footer;
    }
    @Override
    protected IDataSource getDataSource() {
        return new FooterDataSource(_activity);
    }

    @Override
    protected ArrayList<Class> getTemplateClasses() {
        ArrayList<Class> tpls = new ArrayList<>();
        tpls.add(MyFooterTpl.class);
        return tpls;
    }
}
