/*
 * Runs WeChat login in two steps joined by a static listener. login stores the listener and sends
 * an auth request. Later, WechatHandlerActivity calls the static onResp, which exchanges the
 * returned code for an openid over HTTP and reports the result to that listener.
 */
package com.zenmeto.pet.share.wechat;

import android.content.Context;

import com.zenmeto.pet.AppContext;
import com.zenmeto.pet.R;
import com.zenmeto.pet.share.ShareBlock;
import com.zenmeto.pet.share.model.ILoginManager;
import com.zenmeto.pet.share.model.PlatformActionListener;
import com.midian.fastdevelop.afinal.FinalHttp;
import com.midian.fastdevelop.afinal.http.AjaxCallBack;
import com.midian.fastdevelop.afinal.http.AjaxParams;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

/**
 * 微信登录：授权后 WechatHandlerActivity 把授权码交给 onResp，用它向微信换取 openid，
 * 再以 onSuccess(openId) 通知登录页。
 */
public class WechatLoginManager implements ILoginManager {
    private static final String SCOPE = "snsapi_userinfo";
    private static final String STATE = "pet_wechat_login";
    /** 换取 openid 用的 AppSecret，与 AppContext.initShare 中的 app id 一同填写 */
    private static final String APP_SECRET = "YOUR_WECHAT_APP_SECRET";
    private static final String TOKEN_URL = "https://api.weixin.qq.com/sns/oauth2/access_token";
    /**
     * This is static so that onResp, which has no instance, can reach the listener from the latest
     * login call. It is never cleared after a response.
     */
    private static PlatformActionListener mPlatformActionListener;
    private IWXAPI mIWXAPI;

    public WechatLoginManager(Context context) {
        mIWXAPI = WXAPIFactory.createWXAPI(context, ShareBlock.getInstance().getWechatAppId(), true);
    }

    @Override
    public void login(PlatformActionListener platformActionListener) {
        mPlatformActionListener = platformActionListener;
        // Without WeChat installed, the listener gets onError at once and no request is sent.
        if (!mIWXAPI.isWXAppInstalled()) {
            AppContext.showToast(R.string.share_install_wechat_tips);
            platformActionListener.onError();
            return;
        }
        mIWXAPI.registerApp(ShareBlock.getInstance().getWechatAppId());
        SendAuth.Req req = new SendAuth.Req();
        req.scope = SCOPE;
        req.state = STATE;
        mIWXAPI.sendReq(req);
    }

    /** 微信返回的授权结果 */
    static void onResp(SendAuth.Resp resp) {
        // Copied to a local so the HTTP callbacks keep this listener even if a later login
        // replaces the static one.
        final PlatformActionListener listener = mPlatformActionListener;
        if (listener == null) {
            return;
        }
        // Cancel is checked before the general error test, so a user cancel reports onCancel
        // rather than onError.
        if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            listener.onCancel();
            return;
        }
        if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
            listener.onError();
            return;
        }
        AjaxParams params = new AjaxParams();
        params.put("appid", ShareBlock.getInstance().getWechatAppId());
        params.put("secret", APP_SECRET);
        params.put("code", resp.code);
        params.put("grant_type", "authorization_code");
        // Sends a GET with the four parameters above; the outcome arrives in exactly one of the
        // two callbacks.
        new FinalHttp().get(TOKEN_URL, params, new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String t, String requestTag) {
                String openId = null;
                try {
                    // With a null fallback, a reply without openid yields null, and so does
                    // unparseable text caught below; both lead to onError.
                    openId = new JSONObject(t).optString("openid", null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (openId == null) {
                    listener.onError();
                } else {
                    listener.onSuccess(openId);
                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg, String requestTag) {
                // A network failure reports onError, with no retry.
                listener.onError();
            }
        });
    }
}
