/*
 * Collects a phone number for a third-party login and decides the next screen. click() checks the
 * input locally and then calls ac.api.validatePhone. onApiSuccess then passes the openid and
 * loginType from the launching bundle, the phone and an isRegist flag to ThreeLoginActivity, and
 * closes this screen. The openid and loginType fields are read in onCreate and only passed
 * through. A wait dialog covers the time between onApiStart and onApiSuccess.
 */
package com.zenmeto.pet.ui.person;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.pet.AppContext;
import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseActivity;
import com.zenmeto.pet.base.Result;
import com.zenmeto.pet.utils.ClearEditText;
import com.zenmeto.pet.utils.Func;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.TopBarView;
import com.socks.library.KLog;

/**
 * Describe:检测三方账号是否注册
 */

public class CheckThreeLoginActivity extends BaseActivity {
    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.phone_et)
    ClearEditText phone_et;
    @BindView(R.id.confirm_tv)
    TextView confirm_tv;

    private String openid;
    private String loginType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkthree_login);
        ButterKnife.bind(this);
        this.setTranslucentStatus(true);
        openid = _Bundle.getString("openid");
        loginType = _Bundle.getString("loginType");
        topbar.recovery()
                .setTitle("第三方账号绑定")
                .setLeftImageButton(R.mipmap.icon_back, UIHelper.finish(_activity));
    }

    @OnClick(R.id.confirm_tv)
    public void click() {//下一步
        // Trimmed so that a number typed with spaces around it still passes Func.isMobileNO, and
        // an input of only spaces counts as empty.
        String phone = phone_et.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            AppContext.showToast("请输入手机号码");
        } else if (!Func.isMobileNO(phone)) {
            AppContext.showToast("请输入正确的手机号");
        } else {
            ac.api.validatePhone(this, phone);
        }

    }

    @Override
    public void onApiStart(String tag) {
        super.onApiStart(tag);
        showWaitDialog();
    }

    @Override
    public void onApiSuccess(Result res, String tag) {
        super.onApiSuccess(res, tag);
        hideWaitDialog();
        // For the validatePhone tag, an OK result gives isRegist "1" and is logged as not
        // registered. A non-OK result gives isRegist "2" and is logged as registered. Both
        // branches read phone_et again rather than keeping the value checked in click().
        if (res.isOK()) {

            if ("validatePhone".equals(tag)) {
                KLog.a("未注册");
                Bundle bundle = new Bundle();
                bundle.putString("openid", openid);
                bundle.putString("loginType", loginType);
                bundle.putString("isRegist", "1");
                bundle.putString("phone", phone_et.getText().toString().trim());
                UIHelper.jump(_activity, ThreeLoginActivity.class, bundle);
                finish();
            }

        } else {
            if ("validatePhone".equals(tag)) {
                KLog.a("注册");
                Bundle bundle = new Bundle();
                bundle.putString("openid", openid);
                bundle.putString("loginType", loginType);
                bundle.putString("isRegist", "2");
                bundle.putString("phone", phone_et.getText().toString().trim());
                UIHelper.jump(_activity, ThreeLoginActivity.class, bundle);
                finish();
            } else {
                // Only failures from tags other than validatePhone reach the shared error
                // handling.
                ac.handleErrorCode(_activity, res.errorDescription);
            }
        }
    }
}
