/*
 * Binds a third-party login account to a phone number and can also register a shop in the same
 * step. The openid, login type, registration flag and phone come from the launch bundle. The flag
 * decides whether the password, invite, shop and licence fields are shown and checked. A licence
 * photo goes through three steps: outputBitmap stores its path, a token request follows, and then
 * the upload sets licensePic. Confirming sends bindPhone, then byUserId with the returned user id.
 * That last reply saves the user, marks the app logged in and closes this screen and any open
 * LoginActivity.
 */
package com.zenmeto.pet.ui.person;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.pet.AppContext;
import com.zenmeto.pet.AppManager;
import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BasePicActivity;
import com.zenmeto.pet.base.Result;
import com.zenmeto.pet.bean.QiNiuTokenBean;
import com.zenmeto.pet.bean.UserBean;
import com.zenmeto.pet.utils.ClearEditText;
import com.zenmeto.pet.utils.ObjectAnimatorTools;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.CEditText;
import com.zenmeto.pet.widget.TopBarView;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.socks.library.KLog;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class ThreeLoginActivity extends BasePicActivity {

    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.phone_et)
    TextView phone_et;
    @BindView(R.id.code_et)
    ClearEditText code_et;
    @BindView(R.id.pwd_et)
    CEditText pwd_et;
    @BindView(R.id.confirm_pwd_et)
    CEditText confirm_pwd_et;
    @BindView(R.id.confirm_tv)
    TextView confirm_tv;
    @BindView(R.id.code_tv)
    TextView code_tv;
    @BindView(R.id.pwd2_ll)
    RelativeLayout pwd2_ll;
    @BindView(R.id.pwd1_ll)
    RelativeLayout pwd1_ll;
    @BindView(R.id.invert_ll)
    RelativeLayout invert_ll;
    @BindView(R.id.shop_name_ll)
    RelativeLayout shop_name_ll;
    @BindView(R.id.shop_person_ll)
    RelativeLayout shop_person_ll;
    @BindView(R.id.invert_et)
    ClearEditText invert_et;
    @BindView(R.id.shopno_et)
    ClearEditText shopno_et;
    @BindView(R.id.shopname_et)
    ClearEditText shopname_et;
    @BindView(R.id.licensePic_iv)
    ImageView licensePic_iv;
    @BindView(R.id.licensePic_ll)
    LinearLayout licensePic_ll;

    /**
     * These values come from the launch bundle or the last click, and the API callbacks reuse them
     * later.
     */
    private String openid;//用户唯一标识openid
    private String loginType;//登录类型
    private String isRegist;//是否需要注册填写相关信息
    private String code;
    private String pwd;
    private String confirm_pwd;
    private String shopNo;
    private String shopName;
    private String invite;
    private String licensePic;//营业执照地址
    private String path;//图片地址
    private String token;//七牛云token
    private String phone;//用户手机号

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three_login);
        setTranslucentStatus(true);
        ButterKnife.bind(this);
        //接收数据
        openid = _Bundle.getString("openid");
        loginType = _Bundle.getString("loginType");
        isRegist = _Bundle.getString("isRegist");
        phone = _Bundle.getString("phone");

        topbar.recovery().setTitle("第三方账号绑定").setLeftImageButton(R.mipmap.icon_back, UIHelper.finish(_activity));

        phone_et.setText(phone);

        // Only the string "1" means registration is needed; any other value hides every extra
        // field.
        if (isRegist.equals("1")) {
            pwd1_ll.setVisibility(View.VISIBLE);
            pwd2_ll.setVisibility(View.VISIBLE);
            invert_ll.setVisibility(View.VISIBLE);
            shop_name_ll.setVisibility(View.VISIBLE);
            shop_person_ll.setVisibility(View.VISIBLE);
            licensePic_ll.setVisibility(View.VISIBLE);
        } else {
            pwd1_ll.setVisibility(View.GONE);
            pwd2_ll.setVisibility(View.GONE);
            invert_ll.setVisibility(View.GONE);
            shop_name_ll.setVisibility(View.GONE);
            shop_person_ll.setVisibility(View.GONE);
            licensePic_ll.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.code_tv, R.id.confirm_tv, R.id.licensePic_iv})
    public void clickListener(View v) {
        // These three are read again on every click, so bindPhone always gets the values from the
        // moment of confirming.
        code = code_et.getText().toString().trim();
        pwd = pwd_et.getText().toString().trim();
        confirm_pwd = confirm_pwd_et.getText().toString().trim();
        switch (v.getId()) {
            case R.id.licensePic_iv:
                takePhoto();
                break;
            // The code goes to the phone number from the bundle; the phone field only displays it.
            case R.id.code_tv:
                //验证码
                ac.api.sendCode(phone, this);
                //60秒内不发送验证码效果
                downTime();
                break;
            case R.id.confirm_tv:
                // Without registration, only the code is checked. shopNo, shopName and invite are
                // then never assigned and are passed as null, while licensePic stays null unless
                // an upload finished.
                if (TextUtils.isEmpty(code)) {
                    ObjectAnimatorTools.onVibrationView(code_et);
                    AppContext.showToast("验证码不能为空");
                    break;
                }
                //需要注册时填写密码，邀请码，商店名，营业执照等信息
                if (isRegist.equals("1")) {
                    if (TextUtils.isEmpty(pwd)) {
                        ObjectAnimatorTools.onVibrationView(pwd_et);
                        AppContext.showToast("密码不能为空");
                        break;
                    }
                    // Length is counted after trimming, so "12345" is rejected and "123456"
                    // passes.
                    if (pwd.length() < 6) {
                        AppContext.showToast("密码不能少于6位");
                        break;
                    }
                    if (!pwd.equals(confirm_pwd)) {
                        AppContext.showToast("两次输入的密码不一致");
                        break;
                    }

                    invite = invert_et.getText().toString().trim();
                    shopNo = shopno_et.getText().toString().trim();
                    shopName = shopname_et.getText().toString().trim();

                    if (TextUtils.isEmpty(shopName)) {
                        ObjectAnimatorTools.onVibrationView(shopname_et);
                        AppContext.showToast("店铺不能为空");
                        break;
                    }

                    if (TextUtils.isEmpty(shopNo)) {
                        ObjectAnimatorTools.onVibrationView(shopno_et);
                        AppContext.showToast("请输入法人姓名");
                        break;
                    }

                    // licensePic is set only by a finished upload, so a photo that was picked but
                    // not yet uploaded still blocks confirming.
                    if (TextUtils.isEmpty(licensePic)) {
                        AppContext.showToast("请上传营业执照");
                        break;
                    }
                }


                //请求接口
                ac.api.bindPhone(this, openid, loginType, phone, code, licensePic, pwd, shopNo, shopName, invite);
                break;
        }
    }

    @Override
    public void outputBitmap(Bitmap bitmap, String path) {
        super.outputBitmap(bitmap, path);
        //获取七牛token
        this.path = path;
        // The path must be stored before the token request, because the token reply uploads
        // whatever is in path then.
        ac.api.token(this);
        KLog.a("图片返回=" + path);
    }

    /**
     * 上传图片到七牛云
     */
    public void uploadPic(String path, String token) {
        // The key is "icon_" plus the local time down to the second.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String keys = "icon_" + sdf.format(new Date());
        try {
            UploadManager uploadManager = new UploadManager();
            uploadManager.put(path, keys, token, new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject response) {
                    // On a failed upload, licensePic keeps its old value and the picture is not
                    // replaced. Exceptions thrown by put are only printed.
                    if (info.isOK()) {
                        licensePic = "http://bucket.example/" + key;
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
        // Every request shows the wait dialog, and onApiSuccess hides it whatever the result.
        showWaitDialog();
    }

    @Override
    public void onApiSuccess(Result res, String tag) {
        super.onApiSuccess(res, tag);
        hideWaitDialog();
        // A token reply is handled here and then also reaches the block below, where no branch
        // matches its tag.
        if ("token".equals(tag) && res.isOK()) {
            QiNiuTokenBean tokenBean = (QiNiuTokenBean) res;
            token = tokenBean.getUptoken();
            uploadPic(path, token);
        }
        if (res.isOK()) {
            if ("sendCode".equals(tag)) {
                AppContext.showToast("发送成功");
            } else if ("bindPhone".equals(tag)) {
                UserBean bean = (UserBean) res;
                // Binding only returns the user id, so a second request fetches the full user
                // record before it is saved.
                ac.api.byUserId(this, bean.getDataObject().getUserId());
            } else if ("byUserId".equals(tag)) {
                UserBean bean = (UserBean) res;
                //用户登录成功保存信息
                ac.saveUserInfo(bean);
                AppContext.showToast("登录成功");

                ac.setBoolean("islogin", true);
                // LoginActivity is closed only if it is still open, so the user lands back behind
                // the login flow.
                if (AppManager.getActivity(LoginActivity.class) != null) {
                    AppManager.getAppManager().finishActivity(LoginActivity.class);
                }
                finish();
            }

        } else {
            ac.handleErrorCode(_activity, res.errorDescription);
        }
    }

    /**
     * 60s内不发送手机验证码
     */
    private void downTime() {
        // Same 60 s / 1 s countdown as the code button uses elsewhere, but only the text and
        // clickability change here.
        mCountDownTimer = new CountDownTimer(60000, 1000) {
            //每次回调的方法
            @Override
            public void onTick(long millisUntilFinished) {
                code_tv.setClickable(false);//设置点击事件失效
                code_tv.setText("已发送 " + millisUntilFinished / 1000 + "秒");
            }

            //倒计时结束时的方法
            @Override
            public void onFinish() {
                code_tv.setClickable(true);
                code_tv.setText("重新发送");
            }
        };
        mCountDownTimer.start();
    }
}
