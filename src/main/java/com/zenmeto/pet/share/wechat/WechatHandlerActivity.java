/*
 * Passes WeChat's callback intents to the SDK's handleIntent with itself as handler. Each response
 * is routed by type: auth results go to WechatLoginManager.onResp, and message-send results go to
 * WechatShareManager.onResp. Every path ends in finish.
 */
package com.zenmeto.pet.share.wechat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zenmeto.pet.share.ShareBlock;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 无界面：把微信回传的登录、分享结果交给 WechatLoginManager / WechatShareManager，随即关闭。
 */
public class WechatHandlerActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI mIWXAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This needs ShareBlock.initShare to have run. The false argument turns off the SDK's
        // signature check.
        mIWXAPI = WXAPIFactory.createWXAPI(this, ShareBlock.getInstance().getWechatAppId(), false);
        mIWXAPI.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent, the same one handed to
        // handleIntent.
        setIntent(intent);
        mIWXAPI.handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Other response types are ignored but still close the activity.
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            WechatLoginManager.onResp((SendAuth.Resp) baseResp);
        } else if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            WechatShareManager.onResp(baseResp);
        }
        finish();
    }
}
