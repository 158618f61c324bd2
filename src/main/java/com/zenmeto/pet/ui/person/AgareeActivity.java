/*
 * Shows the user agreement. onCreate sets a placeholder title and requests the agreement, and
 * onApiSuccess replaces the title with the returned name and renders the returned remark as HTML.
 */
package com.zenmeto.pet.ui.person;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseActivity;
import com.zenmeto.pet.base.Result;
import com.zenmeto.pet.bean.AgreementBean;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.TopBarView;

public class AgareeActivity extends BaseActivity {

    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.agaree_tv)
    TextView agaree_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agaree);
        setTranslucentStatus(true);
        ButterKnife.bind(this);
        topbar.recovery().setTitle("用户协议")
                .setLeftImageButton(R.mipmap.icon_back, UIHelper.finish(_activity));
        loadData();
    }

    private void loadData() {
        ac.api.agreement(this);
    }

    @Override
    public void onApiSuccess(Result res, String tag) {
        super.onApiSuccess(res, tag);
        hideWaitDialog();
        if (res.isOK()) {
            // The cast relies on ac.api.agreement delivering an AgreementBean. isOK is checked
            // first, so error results are never cast.
            AgreementBean bean = (AgreementBean) res;
            topbar.recovery().setTitle(bean.getDataObject().getName())
                    .setLeftImageButton(R.mipmap.icon_back, UIHelper.finish(_activity));
            // Html.fromHtml turns the remark's markup into styled text for the TextView.
            agaree_tv.setText(Html.fromHtml(bean.getDataObject().getRemark()));
        } else {
            ac.handleErrorCode(_activity, res.errorDescription);
        }
    }
}
