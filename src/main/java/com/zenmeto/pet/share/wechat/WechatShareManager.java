/*
 * Shares a web page link to WeChat through the WeChat open SDK, either to a chat or to the
 * timeline. share builds a webpage message from the ShareContent URL, title and content and hands
 * it to the SDK. The outcome comes back later through the static onResp, which reports it to the
 * listener saved by the most recent share call. Because that listener sits in a static field, each
 * share call replaces the previous one, and onResp does nothing until some share has saved a
 * non-null listener.
 */
package com.zenmeto.pet.share.wechat;

import android.content.Context;

import com.zenmeto.pet.AppContext;
import com.zenmeto.pet.R;
import com.zenmeto.pet.share.ShareBlock;
import com.zenmeto.pet.share.model.IShareManager;
import com.zenmeto.pet.share.model.PlatformActionListener;
import com.zenmeto.pet.share.model.ShareContent;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

/**
 * 分享网页到微信：shareType 0 发给好友，WEIXIN_SHARE_TYPE_FRIENDS (1) 发朋友圈。
 * 结果由 WechatHandlerActivity 交给 onResp。
 */
public class WechatShareManager implements IShareManager {
    public static final int WEIXIN_SHARE_TYPE_FRIENDS = 1;
    /** 静态：结果到达时本对象可能已不在 */
    private static PlatformActionListener mPlatformActionListener;
    /**
     * App id read once per instance from ShareBlock. The same id is used to create the API object
     * and to register the app before each send.
     */
    private String mWeChatAppId = ShareBlock.getInstance().getWechatAppId();
    private IWXAPI mIWXAPI;

    public WechatShareManager(Context context) {
        mIWXAPI = WXAPIFactory.createWXAPI(context, mWeChatAppId, true);
    }

    @Override
    public void share(ShareContent shareContent, int shareType, PlatformActionListener platformActionListener) {
        // Saved before the install check, so a share that stops at the check still leaves this
        // listener as the target of later onResp calls.
        mPlatformActionListener = platformActionListener;
        if (!mIWXAPI.isWXAppInstalled()) {
            AppContext.showToast(R.string.share_install_wechat_tips);
            if (platformActionListener != null) {
                platformActionListener.onError();
            }
            return;
        }
        mIWXAPI.registerApp(mWeChatAppId);
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareContent.getURL();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = shareContent.getTitle();
        msg.description = shareContent.getContent();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The tag is "webpage" followed by the current milliseconds, so two requests made in
        // different milliseconds get different tags.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // A shareType of 1 picks the timeline; 0 or any other value, such as 2 or -1, falls back
        // to a one-to-one chat.
        req.scene = shareType == WEIXIN_SHARE_TYPE_FRIENDS ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        mIWXAPI.sendReq(req);
    }

    /** 微信返回的分享结果 */
    static void onResp(BaseResp resp) {
        if (mPlatformActionListener == null) {
            return;
        }
        // ERR_OK maps to onComplete with an empty map, a user cancel maps to onCancel, and every
        // other code maps to onError.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                mPlatformActionListener.onComplete(new HashMap<String, Object>());
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                mPlatformActionListener.onCancel();
                break;
            default:
                mPlatformActionListener.onError();
        }
    }
}
