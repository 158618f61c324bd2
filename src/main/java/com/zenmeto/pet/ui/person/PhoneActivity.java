/*
 * Phone verification screen that chooses a layout from the stored "phoneIsRealCheck" value. When
 * it is "0", it shows a form with the user's avatar and name, a phone field and a code field.
 * Otherwise it shows only the verified number, masked. The code button calls sendCode and starts a
 * 60-second countdown that disables the button. Submitting calls phoneApply, and on success a
 * ConfirmPhoneDialog asks for confirmation, then stores the verified state and number locally and
 * closes the screen.
 */
package com.zenmeto.pet.ui.person;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.pet.AppContext;
import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseActivity;
import com.zenmeto.pet.base.Result;
import com.zenmeto.pet.utils.ObjectAnimatorTools;
import com.zenmeto.pet.utils.StringUtils;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.CircleImageView;
import com.zenmeto.pet.widget.ConfirmPhoneDialog;
import com.zenmeto.pet.widget.TopBarView;
import com.socks.library.KLog;

/**
 * 手机认证
 */
public class PhoneActivity extends BaseActivity {

    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.phone_et)
    EditText phone_et;
    @BindView(R.id.code_et)
    EditText code_et;
    @BindView(R.id.code_tv)
    TextView code_tv;
    @BindView(R.id.submit_tv)
    TextView submit_tv;
    @BindView(R.id.item_ll)
    LinearLayout item_ll;
    @BindView(R.id.image_iv)
    CircleImageView image_iv;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.confirm_ll)
    LinearLayout confirm_ll;
    @BindView(R.id.phone_tv)
    TextView phone_tv;
    /**
     * Read from the input again on every click; the last value is also the one shown and stored
     * after a successful phoneApply.
     */
    private String phone;
    private String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone);
        setTranslucentStatus(true);
        ButterKnife.bind(this);
        topbar.recovery()
                .setTitle("手机认证")
                .setLeftImageButton(R.mipmap.icon_back, UIHelper.finish(_activity));

        KLog.a("认证="+ac.getProperty("phoneIsRealCheck"));
        //判断是否认证 0否 1是
        if (ac.getProperty("phoneIsRealCheck").equals("0")) {
            item_ll.setVisibility(View.VISIBLE);
            confirm_ll.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(ac.getProperty("avatar"))) {
                ac.setImage(image_iv, ac.getProperty("avatar"));
            }
            name_tv.setText(ac.getProperty("username"));
        } else {
            item_ll.setVisibility(View.GONE);
            confirm_ll.setVisibility(View.VISIBLE);
            // The stored number is masked by HideMobile before it is shown.
            phone_tv.setText(StringUtils.HideMobile(ac.getProperty("phoneRealNo")));

        }
    }

    @OnClick({R.id.code_tv, R.id.submit_tv})
    public void click(View v) {
        // Both inputs are read before the switch, so each button sees the current text.
        phone = phone_et.getText().toString().trim();
        code = code_et.getText().toString().trim();
        switch (v.getId()) {
            case R.id.code_tv:
                if (TextUtils.isEmpty(phone)) {
                    //提示
                    ObjectAnimatorTools.onVibrationView(phone_et);
                    AppContext.showToast("手机号不能为空");
                } else {
                    // Only an empty number is rejected here, and the countdown starts right away
                    // without waiting for the sendCode reply.
                    ac.api.sendCode(phone, this);
                    downTime();
                }
                break;
            case R.id.submit_tv://提交
                if (TextUtils.isEmpty(phone)) {
                    //提示
                    ObjectAnimatorTools.onVibrationView(phone_et);
                    AppContext.showToast("手机号不能为空");
                } else if (TextUtils.isEmpty(code)) {
                    //提示
                    ObjectAnimatorTools.onVibrationView(code_et);
                    AppContext.showToast("验证码不能为空");
                } else {
                    // The result comes back as tag "phoneApply"; nothing is stored until the user
                    // confirms the dialog.
                    ac.api.phoneApply(phone,code,this);
                }
                break;
        }
    }

    @Override
    public void onApiStart(String tag) {
        super.onApiStart(tag);
        showWaitDialog();
    }

    @Override
    public void onApiSuccess(final Result res, String tag) {
        super.onApiSuccess(res, tag);
        hideWaitDialog();
        // Failed replies only close the wait dialog here.
        if (res.isOK()) {
            if ("sendCode".equals(tag)) {
                AppContext.showToast("发送成功");
            }else if ("phoneApply".equals(tag)){
                ConfirmPhoneDialog dialog = new ConfirmPhoneDialog(_activity);
                // The dialog shows the number from the last click, masked the same way as the
                // verified panel.
                dialog.setPhoneText(StringUtils.HideMobile(phone));
                dialog.setClicklistener(new ConfirmPhoneDialog.ConfirmPhone() {
                    @Override
                    public void confirmPhone() {
                        //修改状态为已认证
                        ac.setProperty("phoneIsRealCheck","1");
                        // These are the properties onCreate reads, so the next visit opens on the
                        // verified panel.
                        ac.setProperty("phoneRealNo",phone);
                        finish();
                    }
                });
                dialog.show();
            }
        }
    }

    /**
     * 获取验证码 倒计时
     */
    private void downTime() {
        // Runs for 60000 ms in steps of 1000 ms; a tick at 59400 ms left shows 59, because the
        // division drops the fraction.
        mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // The button is disabled on every tick until the timer finishes.
                code_tv.setClickable(false);
                code_tv.setBackgroundColor(getResources().getColor(R.color.clb0));
                code_tv.setText("已发送 " + millisUntilFinished / 1000 + "秒");
                code_tv.setTextColor(getResources().getColor(R.color.white));
            }

            @Override
            public void onFinish() {
                // The button becomes clickable again, with its theme colour, so a new code can be
                // requested.
                code_tv.setClickable(true);
                code_tv.setText("重新发送");
                code_tv.setBackgroundColor(getResources().getColor(R.color.cltheme));
                code_tv.setTextColor(getResources().getColor(R.color.white));
            }
        };
        mCountDownTimer.start();
    }
}
