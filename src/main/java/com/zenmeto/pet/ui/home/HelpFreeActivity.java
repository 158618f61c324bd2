/*
 * Lists help-for-free offers. BaseListActivity loads them from HelpFreeDatsSource and draws each
 * row with HelpFreeTpl. onCreate binds the views, sets up the title bar and triggers the first
 * refresh. Tapping the rule text requests rule info; the response shows the remark in a
 * ConfirmGuizeDialog, or a toast when the remark is empty. Tapping "my free orders" opens the
 * login screen when no user "id" is stored, otherwise MyHelpFreeActivity.
 */
package com.zenmeto.pet.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.pet.AppContext;
import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseListActivity;
import com.zenmeto.pet.base.Result;
import com.zenmeto.pet.bean.RuleInfoBean;
import com.zenmeto.pet.datasource.HelpFreeDatsSource;
import com.zenmeto.pet.tpl.HelpFreeTpl;
import com.zenmeto.pet.ui.person.LoginActivity;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.ConfirmGuizeDialog;
import com.zenmeto.pet.widget.TopBarView;
import com.zenmeto.pet.widget.pulltorefresh.helper.IDataAdapter;
import com.zenmeto.pet.widget.pulltorefresh.helper.IDataSource;

import java.util.ArrayList;

/**
 * 助力免单
 */
public class HelpFreeActivity extends BaseListActivity {

    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.rule_tv)
    TextView rule_tv;
    @BindView(R.id.my_free_tv)
    TextView my_free_tv;
    /**
     * Reacts only to right_tv, showing a toast; any other view id is ignored.
     */
    View.OnClickListener rightListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.right_tv:
                    AppContext.showToast("邀请记录");
                    break;

                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the topbar call below, which relies on the bound field.
        ButterKnife.bind(this);
        setTranslucentStatus(true);
        topbar.recovery().setTitle("助力享免单")
                .setLeftImageButton(R.mipmap.icon_back, UIHelper.finish(_activity));

        // Starts the first load so the list is filled without a pull gesture.
        listViewHelper.refresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_free;
    }

    @Override
    protected IDataSource getDataSource() {
        return new HelpFreeDatsSource(_activity);
    }

    @Override
    protected ArrayList<Class> getTemplateClasses() {
        // The single template means every row is drawn by HelpFreeTpl.
        ArrayList<Class> tpls = new ArrayList<>();
        tpls.add(HelpFreeTpl.class);
        return tpls;
    }

    @OnClick({R.id.rule_tv, R.id.my_free_tv})
    public void clickListener(View v) {
        switch (v.getId()) {
            case R.id.rule_tv://规则
                // The "3" argument is sent as given; the reply arrives in onApiSuccess with tag
                // "getRuleInfo".
                ac.api.getRuleInfo(this, "3");
                break;
            case R.id.my_free_tv:
                // A missing or empty stored "id" counts as logged out.
                if(TextUtils.isEmpty(ac.getProperty("id"))){
                    UIHelper.jump(_activity, LoginActivity.class);
                }else{
                    UIHelper.jump(_activity, MyHelpFreeActivity.class);
                }
                break;
        }
    }

    /**
     * Nothing extra happens after a refresh; the base list handles display.
     */
    @Override
    public void onEndRefresh(IDataAdapter adapter, Object result) {

    }

    /**
     * Nothing extra happens after loading more.
     */
    @Override
    public void onEndLoadMore(IDataAdapter adapter, Object result) {

    }

    @Override
    public void onApiSuccess(Result res, String tag) {
        super.onApiSuccess(res, tag);
        // Hides the wait dialog for every tag before the result is checked.
        hideWaitDialog();
        if (res.isOK()) {
            if ("getRuleInfo".equals(tag)) {
                // The cast relies on the getRuleInfo response being a RuleInfoBean.
                RuleInfoBean bean = (RuleInfoBean) res;
                // A null or empty remark goes to the toast branch instead of opening an empty
                // dialog.
                if (!TextUtils.isEmpty(bean.getDataObject().getRemark())) {
                    String message = bean.getDataObject().getRemark();
                    ConfirmGuizeDialog dialog = new ConfirmGuizeDialog(_activity);
                    dialog.setTitleText("助力规则");
                    dialog.setMessageText(message);
                    dialog.show();
                } else {
                    AppContext.showToast("后台未正确配置规则信息");
                }
            }
        } else {
            // A failed result for any tag goes to the app's shared error-code handler.
            ac.handleErrorCode(_activity, res.errorDescription);
        }
    }

}
