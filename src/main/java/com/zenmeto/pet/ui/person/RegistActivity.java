/*
 * Registers a new shop account from phone, SMS code, password, shop name, legal person name, an
 * optional invite code and an uploaded business licence photo. Tapping the code button validates
 * the phone first, and that success sends the code and starts a 60-second countdown. The licence
 * photo goes through several steps: the picked image arrives in outputBitmap, which saves its path
 * and requests an upload token. The token reply in onApiSuccess calls uploadPic, whose completion
 * sets licensePic. signUp is only sent once licensePic is set, and its success returns the phone
 * and finishes.
 */
package com.zenmeto.pet.ui.person;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.pet.AppContext;
import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BasePicActivity;
import com.zenmeto.pet.base.Result;
import com.zenmeto.pet.bean.QiNiuTokenBean;
import com.zenmeto.pet.bean.RuleInfoBean;
import com.zenmeto.pet.utils.ClearEditText;
import com.zenmeto.pet.utils.Func;
import com.zenmeto.pet.utils.ObjectAnimatorTools;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.CEditText;
import com.zenmeto.pet.widget.ConfirmGuizeDialog;
import com.zenmeto.pet.widget.TopBarView;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.socks.library.KLog;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class RegistActivity extends BasePicActivity {
    @BindView(R.id.topbar)
    TopBarView     topbar;
    @BindView(R.id.phone_et)
    ClearEditText  phone_et;
    @BindView(R.id.code_et)
    ClearEditText  code_et;
    @BindView(R.id.code_tv)
    TextView       code_tv;
    @BindView(R.id.pwd_et)
    CEditText      pwd_et;
    @BindView(R.id.confirm_pwd_et)
    CEditText      confirm_pwd_et;
    @BindView(R.id.balance_cb)
    CheckBox       balance_cb;
    @BindView(R.id.confirm_tv)
    TextView       confirm_tv;
    @BindView(R.id.agree_tv)
    TextView       agree_tv;
    @BindView(R.id.invert_et)
    ClearEditText  invert_et;
    @BindView(R.id.shopname_et)
    ClearEditText  shopname_et;
    @BindView(R.id.shopno_et)
    ClearEditText  shopno_et;
    @BindView(R.id.licensePic_iv)
    ImageView      licensePic_iv;
    private String pwd;
    private String phone;
    private String code;
    private String confirm_pwd;
    private String token;
    private String path;
    private String licensePic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist);
        setTranslucentStatus(true);
        ButterKnife.bind(this);
        topbar.recovery().setTitle("注册").setLeftImageButton(R.mipmap
                .icon_back, UIHelper.finish(_activity));

        agree_tv.setText("已阅读并同意协议<点击查看协议内容>");
    }

    @OnClick({R.id.confirm_tv, R.id.code_tv, R.id.licensePic_iv, R.id
            .agree_tv})
    public void clickListener(View v) {
        // All four inputs are read on every click, even for the licence and agreement taps. phone
        // is kept in a field because the later validatePhone and signUp replies use it.
        code = code_et.getText().toString().trim();
        phone = phone_et.getText().toString().trim();
        pwd = pwd_et.getText().toString().trim();
        confirm_pwd = confirm_pwd_et.getText().toString().trim();
        switch (v.getId()) {
            case R.id.confirm_tv:
                if (TextUtils.isEmpty(phone)) {
                    ObjectAnimatorTools.onVibrationView(phone_et);
                    AppContext.showToast("手机号不能为空");
                } else if (TextUtils.isEmpty(code)) {
                    ObjectAnimatorTools.onVibrationView(code_et);
                    AppContext.showToast("验证码不能为空");
                } else if (TextUtils.isEmpty(pwd)) {
                    ObjectAnimatorTools.onVibrationView(pwd_et);
                    AppContext.showToast("密码不能为空");
                } else if (pwd.length() < 6) {
                    AppContext.showToast("密码不能少于6位");
                } else if (!pwd.equals(confirm_pwd)) {
                    AppContext.showToast("两次输入的密码不一致");
                } else if (!balance_cb.isChecked()) {
                    AppContext.showToast("请查看协议内容并同意");
                } else {
                    // The invite code is not validated and is sent even when empty.
                    String invite = invert_et.getText().toString().trim();
                    // shopno_et holds the legal person's name, as its toast message shows.
                    String shopNo = shopno_et.getText().toString().trim();
                    String shopName = shopname_et.getText().toString()
                            .trim();
                    if (TextUtils.isEmpty(shopName)) {
                        ObjectAnimatorTools.onVibrationView(shopname_et);
                        AppContext.showToast("店铺不能为空");
                    } else if (TextUtils.isEmpty(shopNo)) {
                        ObjectAnimatorTools.onVibrationView(shopno_et);
                        AppContext.showToast("请输入法人姓名");
                    } else if (TextUtils.isEmpty(licensePic)) {
                        AppContext.showToast("请上传营业执照");
                    } else {
                        ac.api.signUp(this, phone, code, pwd, invite, shopNo,
                                shopName, licensePic);
                    }
                }
                break;
            case R.id.code_tv:
                if (TextUtils.isEmpty(phone)) {
                    ObjectAnimatorTools.onVibrationView(phone_et);
                    AppContext.showToast("手机号不能为空");
                } else if (!Func.isMobileNO(phone)) {
                    AppContext.showToast("请输入正确的手机号");
                } else {
                    ac.api.validatePhone(this, phone);
                }
                break;
            case R.id.licensePic_iv:
                takePhoto();
                break;
            case R.id.agree_tv:
                // The reply is shown as the agreement dialog in onApiSuccess under the
                // "getRuleInfo" tag.
                ac.api.getRuleInfo(this, "2");
                break;
        }
    }

    @Override
    public void outputBitmap(Bitmap bitmap, String path) {
        super.outputBitmap(bitmap, path);

        // The path is kept because the token reply arrives later and uploadPic needs this path
        // then.
        this.path = path;
        // 获取七牛token
        ac.api.token(this);
        KLog.a("图片返回=" + path);
    }

    public void uploadPic(String path, String token) {
        //获取当前时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        // The yyyyMMddHHmmss pattern gives 14 digits, so the key is "icon_" plus 14 digits. Two
        // uploads in the same second get the same key.
        final String keys = "icon_" + sdf.format(new Date());
        try {
            //上传到七牛
            UploadManager uploadManager = new UploadManager();
            // put returns at once, and the outcome arrives later in complete. The try block only
            // catches exceptions thrown while starting the upload.
            uploadManager.put(path, keys, token, new
                    UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo
                        info, JSONObject res) {
                    // The URL is built from the key passed to the callback, once the upload is stored.
                    if (info.isOK()) {
                        // The stored URL is the fixed prefix plus the key. A failed upload leaves
                        // licensePic and the image as they were.
                        licensePic = "http://images.example/" + key;
                        KLog.e("营业执照上传成功=" + licensePic);
                        ac.setImage(licensePic_iv, licensePic);
                    }
                }
            }, null);
        } catch (Exception e) {
            e.printStackTrace();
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
        // A successful token reply starts the upload with the path saved in outputBitmap.
        if ("token".equals(tag) && res.isOK()) {
            QiNiuTokenBean tokenBean = (QiNiuTokenBean) res;
            token = tokenBean.getUptoken();
            KLog.a("返回tokenBean");
            //获取token后上传图片
            uploadPic(path, token);
        }
        if (res.isOK()) {
            if ("sendCode".equals(tag)) {
                AppContext.showToast("发送成功");
            } else if ("validatePhone".equals(tag)) {
                AppContext.showToast("手机号可用");
                // The code is only sent after the phone is reported usable. The countdown starts
                // at once rather than waiting for the sendCode reply.
                ac.api.sendCode(phone, this);
                downTime();
            } else if ("signUp".equals(tag)) {
                AppContext.showToast("注册成功");
                Bundle bundle = new Bundle();
                bundle.putString("phone", phone);
                // The entered phone goes back as the result, so the caller can read it after this
                // screen finishes.
                setResult(RESULT_OK, bundle);
                finish();
            } else if ("getRuleInfo".equals(tag)) {
                RuleInfoBean bean = (RuleInfoBean) res;
                String message = bean.getDataObject().getRemark();
                ConfirmGuizeDialog dialog = new ConfirmGuizeDialog(_activity);
                dialog.setTitleText("宠物魔方服务协议");
                dialog.setMessageText(message);
                dialog.show();
            }
        } else {
            ac.handleErrorCode(_activity, res.errorDescription);
        }
    }

    private void downTime() {
        // The timer runs 60000 ms in 1000 ms ticks. It is stored in the inherited mCountDownTimer
        // field rather than a local variable.
        mCountDownTimer = new
                CountDownTimer(
                        60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                code_tv.setClickable(false);
                // Integer division drops the remainder, so 59400 ms left shows "已发送 59秒". The
                // button stays unclickable until onFinish.
                code_tv.setText("已发送 " + millisUntilFinished / 1000 +
                        "秒");
            }

            @Override
            public void onFinish() {
                // At the end the button becomes clickable again, and the next tap repeats the
                // phone check before resending.
                code_tv.setClickable(true);
                code_tv.setText("重新发送");
            }
        };
        mCountDownTimer.start();
    }
}
