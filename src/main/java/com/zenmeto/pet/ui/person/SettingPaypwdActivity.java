/*
 * Sets or changes the six-digit payment password. Both the title and the API call depend on
 * whether a "paypassword" property is stored: an empty property calls payPassword, otherwise
 * editPayPassword is called. The code button checks the phone, requests an SMS code and starts a
 * 60-second countdown, while the submit button checks the phone and the two password fields before
 * sending. Responses arrive in onApiSuccess by tag; on success the MD5 of the confirmation field
 * is stored locally and the screen closes.
 */
package com.zenmeto.pet.ui.person;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.pet.AppContext;
import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseActivity;
import com.zenmeto.pet.base.Result;
import com.zenmeto.pet.utils.Md5Utils;
import com.zenmeto.pet.utils.ObjectAnimatorTools;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.CEditText;
import com.zenmeto.pet.widget.TopBarView;

public class SettingPaypwdActivity extends BaseActivity {
    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.phone_et)
    EditText phone_et;
    @BindView(R.id.code_ll)
    RelativeLayout code_ll;
    @BindView(R.id.code_et)
    EditText code_et;
    @BindView(R.id.code_tv)
    TextView code_tv;
    @BindView(R.id.new_pwd_et)
    CEditText new_pwd_et;
    @BindView(R.id.new_pwdt_et)
    CEditText new_pwdt_et;
    @BindView(R.id.submit_tv)
    TextView submit_tv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setpwd);
        setTranslucentStatus(true);
        ButterKnife.bind(this);
        if (TextUtils.isEmpty(ac.getProperty("paypassword"))){
            topbar.recovery().setTitle("设置支付密码").setLeftImageButton(R.mipmap.icon_back,
                    UIHelper.finish(_activity));
        }else{
            topbar.recovery().setTitle("修改支付密码").setLeftImageButton(R.mipmap.icon_back,
                    UIHelper.finish(_activity));
        }
        new_pwd_et.setHint("请输入六位支付密码");
    }
    @OnClick({R.id.submit_tv,R.id.code_tv})
    public void click(View v) {
        // All four fields are read on every click, before the branch on which button was tapped.
        String phone=phone_et.getText().toString().trim();
        String code=code_et.getText().toString().trim();
        String pwd=new_pwd_et.getText().toString().trim();
        String newPwd=new_pwdt_et.getText().toString().trim();
        switch (v.getId()) {
            case R.id.submit_tv:
                if (TextUtils.isEmpty(phone)) {
                    ObjectAnimatorTools.onVibrationView(phone_et);
                    AppContext.showToast("手机号不能为空");
                    return;
                }
                // The verification code is not checked and is passed on as typed, even when empty.
                if (TextUtils.isEmpty(pwd)) {
                    ObjectAnimatorTools.onVibrationView(new_pwd_et);
                    AppContext.showToast("密码不能为空");
                    return;
                }
                // Length is checked after trimming and counts characters only, so "abc123" passes
                // and "12345" is rejected.
                if(pwd.length()!=6){
                    AppContext.showToast("请设置6位的密码");
                    return;
                }
                // Since the two values must be equal, newPwd is also exactly 6 characters, and
                // newPwd is the value sent.
                if (!pwd.equals(newPwd)) {
                    AppContext.showToast("两次输入的密码不一致");
                    return;
                }

                if (TextUtils.isEmpty(ac.getProperty("paypassword"))){
                    // The two calls take their arguments in different orders: payPassword takes
                    // the password before the phone, editPayPassword takes the phone first.
                    ac.api.payPassword(this,newPwd,phone,code);
                }else{
                    ac.api.editPayPassword(this,phone,newPwd,code);
                }
                break;
            case R.id.code_tv:
                if (TextUtils.isEmpty(phone)) {
                    ObjectAnimatorTools.onVibrationView(phone_et);
                    AppContext.showToast("手机号不能为空");
                    return;
                }
                // Only the length is checked: a 10-character number is rejected and any 11
                // characters pass.
                if(phone.length()!=11){
                    AppContext.showToast("请输入正确的手机号码");
                    return;
                }
                ac.api.sendCode(phone,this);
                // The countdown starts as soon as the request is sent, without waiting for the
                // sendCode response.
                downTime();
                break;
        }
    }
    @Override
    public void onApiSuccess(Result res, String tag) {
        super.onApiSuccess(res, tag);
        hideWaitDialog();
        if (res.isOK()) {
            if("sendCode".equals(tag)){
                AppContext.showToast("发送成功");
            }else if("editPayPassword".equals(tag)){
                // Storing the hash makes the property non-empty, so later visits here and to
                // SettingActivity show the "modify" flow.
                ac.setProperty("paypassword",Md5Utils.md5(new_pwdt_et.getText().toString().trim()));
                AppContext.showToast("设置成功");
                finish();
            }else if("payPassword".equals(tag)){
                AppContext.showToast("设置成功");
                ac.setProperty("paypassword",Md5Utils.md5(new_pwdt_et.getText().toString().trim()));
                finish();
            }
        } else {
            // Every failed response, whatever its tag, goes to the shared error handler.
            ac.handleErrorCode(_activity, res.errorDescription);
        }
    }
    private void downTime(){
        // Runs for 60 s, ticking every 1000 ms. Each tick keeps the button unclickable and shows
        // whole seconds left; for example, 59000 ms becomes 59 through integer division. onFinish
        // re-enables the button for resending.
        mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                code_tv.setClickable(false);
                code_tv.setBackgroundColor(getResources().getColor(R.color.white));
                code_tv.setText("已发送 " + (millisUntilFinished / 1000) + "秒");
                code_tv.setTextColor(getResources().getColor(R.color.clb0));
            }

            @Override
            public void onFinish() {
                code_tv.setClickable(true);
                code_tv.setText("重新发送");
                code_tv.setBackgroundColor(getResources().getColor(R.color.clb0));
                code_tv.setTextColor(getResources().getColor(R.color.white));
            }
        };
        mCountDownTimer.start();
    }
}
