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
import com.zenmeto.pet.bean.MyComplainDetialBean;
import com.zenmeto.pet.datasource.WentiDataSource;
import com.zenmeto.pet.tpl.WentiDetailTpl;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.TopBarView;
import com.zenmeto.pet.widget.pulltorefresh.helper.IDataSource;
import com.socks.library.KLog;

import java.util.ArrayList;

/**
 * Shows the message thread of one complaint, whose id comes from the launching bundle and is
 * passed to WentiDataSource; rows are drawn with WentiDetailTpl. The submit button opens
 * AnswerActivity to reply, and returning from it under request code 303 reloads the thread. The
 * right-hand text opens NomoreActivity.
 */
public class WentiDetailActivity extends BaseListActivity {
    @BindView(R.id.topbar)
    TopBarView topbar;
   @BindView(R.id.submit_tv)
    TextView submit_tv;
    private ArrayList<MyComplainDetialBean.DataObject> list;
    View.OnClickListener rightListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            UIHelper.jump(_activity,NomoreActivity.class);
        }
    };
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setTranslucentStatus(true);
        id = _Bundle.getString("id");
        topbar.recovery().setTitle("客服").setLeftImageButton(R.mipmap.icon_back,UIHelper.finish(_activity)).setRightText("常见问题",rightListener);
        listViewHelper.refresh();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_wenti_detail;
    }
    @Override
    protected IDataSource getDataSource() {
        // The id is read from the bundle here rather than from the field, because the base class
        // may ask for the source before the field is set.
        return new WentiDataSource(_activity,_Bundle.getString("id"));
    }

    @Override
    protected ArrayList<Class> getTemplateClasses() {
        ArrayList<Class> tpls = new ArrayList<>();
        tpls.add(WentiDetailTpl.class);

        return tpls;
    }

    @OnClick(R.id.submit_tv)
    public void click(){
        KLog.a("resultList="+ String.valueOf(resultList));
        // Does nothing until at least one row has loaded, because the complaint id is taken from
        // the rows.
        if(resultList!=null&&resultList.size()>0){
            Bundle bundle=new Bundle();
            // Passes type "2" and the complaint id to AnswerActivity.
            bundle.putString("type","2");
            // The cast assumes WentiDataSource fills resultList with
            // MyComplainDetialBean.DataObject items.
            list = (ArrayList<MyComplainDetialBean.DataObject>) resultList;
            // The first row is used only for its complaint id, which is assumed to be the same for
            // every row.
            String id = list.get(0).getComplainId();
            bundle.putString("id",id);
            UIHelper.jumpForResult(_activity,AnswerActivity.class,bundle,303);
        }

     }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads on request code 303 whatever the result code, so the thread is refreshed even
        // when the reply screen is cancelled.
        if (requestCode==303){
            listViewHelper.refresh();
        }
    }
}
