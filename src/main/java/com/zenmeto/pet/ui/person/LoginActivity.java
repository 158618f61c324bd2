/*
 * Runs the login screen: a phone/password form plus QQ and WeChat sign-in, all ending in a fetch
 * of the full user record. A password login calls login, and its reply triggers byUserId with the
 * returned user id. A QQ or WeChat sign-in yields an openid, which is sent to getUserByImp along
 * with loginType; a successful reply also leads to byUserId. The byUserId reply saves the user,
 * sets the islogin flag and closes the screen. The register and forgotten-password screens can
 * hand back a phone number, which onActivityResult puts into the phone field.
 */
package com.zenmeto.pet.ui.person;

import android.content.Intent;
import android.os.Bundle;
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
import com.zenmeto.pet.bean.UserBean;
import com.zenmeto.pet.share.ShareBlock;
import com.zenmeto.pet.share.model.ILoginManager;
import com.zenmeto.pet.share.model.PlatformActionListener;
import com.zenmeto.pet.share.wechat.WechatLoginManager;
import com.zenmeto.pet.utils.ClearEditText;
import com.zenmeto.pet.utils.ObjectAnimatorTools;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.CEditText;
import com.zenmeto.pet.widget.TopBarView;
import com.socks.library.KLog;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements PlatformActionListener {
    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.forget)
    TextView forget;
    @BindView(R.id.regist)
    TextView regist;
    @BindView(R.id.confirm_tv)
    TextView confirm_tv;
    @BindView(R.id.qq_tv)
    TextView qq_tv;
    @BindView(R.id.wechat_tv)
    TextView wechat_tv;
    @BindView(R.id.phone_et)
    ClearEditText phone_et;
    @BindView(R.id.pwd_et)
    CEditText pwd_et;
    //声明一个变量作为手机号存储
    private String phone;
    //声明QQ登录的相关对象
    private Tencent mTencent;
    /**
     * Both are set when a third-party sign-in starts or finishes, and read again when the
     * getUserByImp reply arrives. So they carry state from the SDK callback to the server reply.
     * loginType is "2" for QQ and "1" for WeChat.
     */
    private String openId, loginType;
    /**
     * Replaced with a new WechatLoginManager on each WeChat tap.
     */
    private ILoginManager iLoginManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setTranslucentStatus(true);
        ButterKnife.bind(this);
        topbar
                .recovery()
                .setTitle("登录")
                .setLeftImageButton(R.mipmap.icon_back, UIHelper.finish(_activity));
        //实例化
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", ac);
        //初始化分享
        if (!ac.isInitShareReady) {
            showWaitDialog();//显示加载等待窗
            ac.initShare();
            hideWaitDialog();
        }
        // Built again once share setup has run or was already done, so the instance uses the QQ
        // app id held by ShareBlock; this replaces the assignment above.
        mTencent = Tencent.createInstance(ShareBlock.getInstance().getQQAppId(), ac);
    }

    @OnClick({R.id.confirm_tv, R.id.qq_tv, R.id.forget, R.id.regist, R.id.wechat_tv})
    public void clickListener(View v) {
        // Read and trimmed on every click, so input that is only spaces counts as empty below.
        phone = phone_et.getText().toString().trim();
        String pwd = pwd_et.getText().toString().trim();
        switch (v.getId()) {
            case R.id.confirm_tv:
                // The phone is checked before the password. With both empty, only the phone field
                // shakes and only its toast shows. Only emptiness is checked here, not format.
                if (TextUtils.isEmpty(phone)) {
                    ObjectAnimatorTools.onVibrationView(phone_et);
                    AppContext.showToast("手机号不能为空");
                } else if (TextUtils.isEmpty(pwd)) {
                    ObjectAnimatorTools.onVibrationView(pwd_et);
                    AppContext.showToast("密码不能为空");
                } else {
                    // The reply comes back in onApiSuccess with tag "login".
                    ac.api.login(this, phone, pwd);
                }
                break;
            case R.id.regist:
                // Request codes 10000 and 10001 are matched in onActivityResult to copy a returned
                // phone number into the form.
                UIHelper.jumpForResult(_activity, RegistActivity.class, 10000);
                break;
            case R.id.forget:
                UIHelper.jumpForResult(_activity, ForgetPwdActivity.class, 10001);
                break;
            case R.id.qq_tv://qq登录
                // Must be set before login starts, because loginListener sends loginType with the
                // openid.
                loginType = "2";
                mTencent.login(_activity, "all", loginListener);
                break;
            case R.id.wechat_tv://微信登录
                //初始化分享
                if (!ac.isInitShareReady) {
                    showWaitDialog();//显示加载等待窗
                    ac.initShare();
                    hideWaitDialog();
                }
                loginType = "1";
                iLoginManager = new WechatLoginManager(this);
                // The outcome returns through this activity's PlatformActionListener methods
                // onSuccess, onError and onCancel.
                iLoginManager.login(LoginActivity.this);
                break;
        }

    }

    @Override
    public void onApiStart(String tag) {
        super.onApiStart(tag);
        // Every API call shows the wait dialog; onApiSuccess and onApiError hide it again.
        showWaitDialog();
    }

    @Override
    public void onApiSuccess(Result res, String tag) {
        super.onApiSuccess(res, tag);
        hideWaitDialog();
        // Two routes lead to byUserId. One is "login" for passwords, the other "getUserByImp" for
        // QQ/WeChat. Both pass the user id from the reply, so only the "byUserId" reply saves the
        // user and finishes. For example, a password login makes two requests: login, then
        // byUserId.
        if (res.isOK()) {
            if ("login".equals(tag)) {
                UserBean bean = (UserBean) res;
                ac.api.byUserId(this, bean.getDataObject().getUserId());
            } else if ("byUserId".equals(tag)) {
                UserBean bean = (UserBean) res;
                ac.saveUserInfo(bean);
                AppContext.showToast("登录成功");
                // Stored alongside the saved user so other code can check the login state.
                ac.setBoolean("islogin", true);
                finish();
            }else if ("getUserByImp".equals(tag)) {
                UserBean bean = (UserBean) res;
                ac.api.byUserId(this, bean.getDataObject().getUserId());
            }
        }else{
            // The code treats a failed getUserByImp as an openid with no linked account. It opens
            // CheckThreeLoginActivity with the openid and loginType from the fields. Any other
            // failed reply goes to handleErrorCode.
            if ("getUserByImp".equals(tag)) {
                KLog.a("未绑定");
                Bundle b = new Bundle();
                b.putString("openid", openId);
                b.putString("loginType", loginType);
                UIHelper.jump(_activity, CheckThreeLoginActivity.class, b);
            }else{
                ac.handleErrorCode(_activity, res.errorDescription);
            }
        }
    }

    @Override
    protected void onApiError(String tag) {
        super.onApiError(tag);
        hideWaitDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The QQ SDK is given every result first, before the RESULT_OK check below can return
        // early.
        Tencent.onActivityResultData(requestCode, resultCode, data, loginListener);
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results stop here and leave the phone field unchanged.
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            case 10000:
                // Both screens return the number in the "phone" extra; it updates the field and
                // the phone variable.
                phone = data.getStringExtra("phone");
                phone_et.setText(phone);
                break;
            case 10001:
                phone = data.getStringExtra("phone");
                phone_et.setText(phone);
                break;
        }
        // Reached only when resultCode is RESULT_OK, because of the early return above.
        if (requestCode == 10100) {
            Tencent.handleResultData(data, loginListener);
        }
    }

    //  腾讯登录回调
    private IUiListener loginListener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            KLog.a("QQ登录成功");
            JSONObject jsonObject = (JSONObject) o;
            try {
                openId = jsonObject.getString("openid");
                KLog.a("第三方登录成功="+openId+"---loginType"+loginType);
                ac.api.getUserByImp(LoginActivity.this, openId, loginType);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onError(UiError uiError) {
            AppContext.showToast("登录异常");
        }

        @Override
        public void onCancel() {
            AppContext.showToast("登录取消");
        }
    };

    @Override
    public void onComplete(HashMap<String, Object> hashMap) {

    }

    @Override
    public void onSuccess(String openId) {
        // Kept in the field so a failed getUserByImp reply can pass it on to
        // CheckThreeLoginActivity.
        this.openId = openId;
        KLog.a("第三方登录成功="+openId+"---loginType"+loginType);
        ac.api.getUserByImp(LoginActivity.this,openId,loginType);
    }

    @Override
    public void onError() {
        AppContext.showToast("登录异常");
    }

    @Override
    public void onCancel() {
        AppContext.showToast("登录取消");
    }
}
