/*
 * Sends a WeChat Pay request built from a parameter map and keeps the IWXAPI and the caller's
 * listener in static fields. WechatPanHandlerActivity reads both fields when WeChat returns the
 * result. An instance must be constructed before any payment and before the result arrives, and
 * each new instance replaces the shared IWXAPI.
 */
package com.zenmeto.pet.share.wechat;

import android.content.Context;
import android.text.TextUtils;

import com.zenmeto.pet.AppContext;
import com.zenmeto.pet.R;
import com.zenmeto.pet.share.ShareBlock;
import com.zenmeto.pet.share.model.IPayManager;
import com.zenmeto.pet.share.model.PayActionListener;
import com.socks.library.KLog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class WechatPayManager implements IPayManager {
    private static final String STATE = "lls_engzo_wechat_login";
    private static final String SCOPE = "snsapi_userinfo";
    private String mWeChatAppId = ShareBlock.getInstance().getWechatAppId();

    private static IWXAPI mIWXAPI;
    private static PayActionListener mPlatformActionListener;

    public WechatPayManager(Context context) {
        if (!TextUtils.isEmpty(mWeChatAppId)) {
            // The app is registered with WeChat only when the WeChat client is installed.
            mIWXAPI = WXAPIFactory.createWXAPI(context, mWeChatAppId, true);
            if (mIWXAPI.isWXAppInstalled()) {
                mIWXAPI.registerApp(mWeChatAppId);
            }
        }
    }

    public static IWXAPI getIWXAPI() {
        return mIWXAPI;
    }

    public static PayActionListener getPlatformActionListener() {
        return mPlatformActionListener;
    }

    @Override
    public void pay(final Map<String, String> payInfo, PayActionListener platformActionListener) {
        //判断是否安装微信客户端
        if (mIWXAPI != null && !mIWXAPI.isWXAppInstalled()) {
            AppContext.showToast(R.string.share_install_wechat_tips);
        } else if (mIWXAPI != null) {
            // Reached only when the IWXAPI exists and WeChat is installed; with a null IWXAPI the
            // call does nothing. Each field takes the map value under its lowercase key, and a
            // missing key leaves that field null.
            PayReq request = new PayReq();
            request.appId = payInfo.get("appid");
            request.partnerId = payInfo.get("partnerid");
            request.prepayId = payInfo.get("prepayid");
            request.nonceStr = payInfo.get("noncestr");
            request.timeStamp = payInfo.get("timestamp");
            request.packageValue = payInfo.get("package");
            request.sign = payInfo.get("sign");
            mIWXAPI.sendReq(request);
            KLog.a("微信发起支付");
            // Set after sendReq so the handler activity can find it when the response comes back;
            // it replaces any earlier listener.
            mPlatformActionListener = platformActionListener;
        }
    }


}
