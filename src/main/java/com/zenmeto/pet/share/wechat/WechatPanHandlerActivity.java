/*
 * Receives the result intent that WeChat sends back after a payment request and turns it into
 * callbacks on the PayActionListener stored by WechatPayManager. It uses the static IWXAPI from
 * WechatPayManager to parse the intent, which calls onReq or onResp. The activity finishes itself
 * right away in every path, so it does not stay on screen.
 */
package com.zenmeto.pet.share.wechat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenmeto.pet.AppContext;
import com.zenmeto.pet.share.model.PayActionListener;
import com.midian.fastdevelop.afinal.FinalHttp;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WechatPanHandlerActivity extends Activity implements IWXAPIEventHandler {
    private static final int TYPE_LOGIN = 1;
    private IWXAPI mIWXAPI;
    private Context mContext;
    private PayActionListener mPlatformActionListener;

    private FinalHttp httpUtils = new FinalHttp();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Null when no WechatPayManager has been built with a WeChat app id; the intent is then
        // ignored and the activity just closes.
        mIWXAPI = WechatPayManager.getIWXAPI();
        if (mIWXAPI != null) {
            mIWXAPI.handleIntent(getIntent(), this);
        }
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A running instance that gets another result intent parses it here in the same way.
        super.onNewIntent(intent);
        if (mIWXAPI != null) {
            mIWXAPI.handleIntent(intent, this);
        }
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Looked up when the response arrives, so it is the listener from the most recent pay
        // call.
        mPlatformActionListener = WechatPayManager.getPlatformActionListener();
        // The listener hears only about pay responses; other error codes get no callback, and
        // neither do non-pay responses that were cancelled or succeeded.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
                    if (mPlatformActionListener != null) {
                        mPlatformActionListener.onCancel();
                    }
                }
                break;
            case BaseResp.ErrCode.ERR_SENT_FAILED:
                if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
                    if (mPlatformActionListener != null) {
                        mPlatformActionListener.onError();
                    }
                } else {
                    // A non-pay response that failed to send only gets a toast.
                    AppContext.showToast("支付失败");
                }
                break;
            case BaseResp.ErrCode.ERR_OK:
                if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
                    if (mPlatformActionListener != null) {
                        mPlatformActionListener.onSuccess();
                    }
                }
                break;
        }
        finish();
    }
}
