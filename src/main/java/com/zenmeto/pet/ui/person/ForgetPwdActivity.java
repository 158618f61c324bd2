/*
 * Resets a forgotten password: the user enters a phone number, asks for a verification code, then
 * submits the code with a new password typed twice. Both buttons go to one click handler, which
 * first reads and trims all four inputs into fields and then checks only what the pressed button
 * needs before calling ac.api. Results come back through onApiStart and onApiSuccess, which tell
 * the two requests apart by their tag string. A successful reset returns the phone number to the
 * caller and closes the screen, and asking for a code starts a 60-second countdown that locks the
 * code button.
 */
package com.zenmeto.pet.ui.person;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.pet.AppContext;
import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseActivity;
import com.zenmeto.pet.base.Result;
import com.zenmeto.pet.utils.ClearEditText;
import com.zenmeto.pet.utils.ObjectAnimatorTools;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.CEditText;
import com.zenmeto.pet.widget.TopBarView;

/**
 * 忘记密码
 */

public class ForgetPwdActivity extends BaseActivity {
    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.phone_et)
    ClearEditText phone_et;
    @BindView(R.id.code_et)
    ClearEditText code_et;
    @BindView(R.id.new_pwd_et)
    CEditText new_pwd_et;
    @BindView(R.id.confirm_pwd_et)
    CEditText confirm_pwd_et;
    @BindView(R.id.code_tv)
    TextView code_tv;
    /**
     * Trimmed copies of the inputs, refreshed on every click; phone is later put in the result
     * bundle, so it carries the number read at the most recent click.
     */
    private String pwd;
    private String confirm_pwd;
    private String phone;
    private String code;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget);
        setTranslucentStatus(true);
        ButterKnife.bind(this);
        topbar
                .recovery()
                .setTitle("忘记密码")
                .setLeftImageButton(R.mipmap.icon_back, UIHelper.finish(_activity));
    }

    @OnClick({R.id.confirm, R.id.code_tv})
    public void clickListener(View v) {
        // All four inputs are read before branching, so send() and onApiSuccess can use the phone
        // field without reading the view again.
        code = code_et.getText().toString().trim();
        phone = phone_et.getText().toString().trim();
        pwd = new_pwd_et.getText().toString().trim();
        confirm_pwd = confirm_pwd_et.getText().toString().trim();
        switch (v.getId()) {
            case R.id.code_tv:
                if (TextUtils.isEmpty(phone)) {
                    ObjectAnimatorTools.onVibrationView(phone_et);
                    AppContext.showToast("手机号不能为空");
                } else {
                    send();
                }
                break;
            case R.id.confirm:
                // Checks run in screen order and return at the first failure, so only one toast
                // shows and only that input shakes.
                if (TextUtils.isEmpty(phone)) {
                    ObjectAnimatorTools.onVibrationView(phone_et);
                    AppContext.showToast("手机号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ObjectAnimatorTools.onVibrationView(code_et);
                    AppContext.showToast("验证码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(pwd)) {
                    ObjectAnimatorTools.onVibrationView(new_pwd_et);
                    AppContext.showToast("密码不能为空");
                    return;
                }
                // pwd is non-empty here, so an empty confirmation always fails this test; for
                // example "abc" against "" shows the mismatch toast, while "abc " against " abc"
                // passes because both were trimmed.
                if (!pwd.equals(confirm_pwd)) {
                    AppContext.showToast("两次输入的密码不一致");
                    return;
                }
                ac.api.forgetpassword(this, phone, code, pwd);
                break;
        }

    }

    /**
     * The countdown starts as soon as the request is made, without waiting for the reply, so the
     * button stays locked even if sending fails.
     */
    private void send() {
        ac.api.sendCode(phone, this);
        downTime();
    }

    @Override
    public void onApiStart(String tag) {
        super.onApiStart(tag);
        // The wait dialog covers either request; onApiSuccess hides it before looking at the
        // result.
        showWaitDialog();
    }
    @Override
    public void onApiSuccess(Result res, String tag) {
        super.onApiSuccess(res, tag);
        hideWaitDialog();
        if (res.isOK()) {
            // The tag names the api call that produced this result, so code requests and reset
            // requests share this handler.
            if ("sendCode".equals(tag)) {
                AppContext.showToast("发送成功");
            } else if ("forgetpassword".equals(tag)) {
                AppContext.showToast("重置密码成功");
                Bundle bundle = new Bundle();
                // The caller receives the phone number under the key "phone".
                bundle.putString("phone", phone);
                setResult(RESULT_OK, bundle);
                finish();
            }
        } else {
            // Any failed result, for either tag, goes to ac.handleErrorCode with its error
            // description.
            ac.handleErrorCode(_activity, res.errorDescription);
        }
    }

    private void downTime() {
        // 60,000 ms in total with a tick every 1,000 ms; the label shows whole seconds left, so
        // 59,500 ms remaining shows as 59.
        mCountDownTimer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The button stays unclickable for the whole countdown, and onFinish makes it
                // clickable again with the resend label.
                code_tv.setClickable(false);
                code_tv.setText("已发送 " + millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                code_tv.setClickable(true);
                code_tv.setText("重新发送");
            }
        };
        mCountDownTimer.start();
    }
}
