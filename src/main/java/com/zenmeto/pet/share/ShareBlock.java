/*
 * Holds the QQ and WeChat app ids in one eagerly created singleton. initShare must run before
 * WechatHandlerActivity or WechatLoginManager asks for an id; until then, the getters return null.
 */
package com.zenmeto.pet.share;

/**
 * 分享、登录、支付所用的第三方应用id，由 AppContext.initShare() 填写
 */
public class ShareBlock {

    private static final ShareBlock instance = new ShareBlock();

    private String qqAppId;
    private String wechatAppId;

    private ShareBlock() {
    }

    public static ShareBlock getInstance() {
        return instance;
    }

    public void initShare(String qqAppId, String wechatAppId) {
        this.qqAppId = qqAppId;
        this.wechatAppId = wechatAppId;
    }

    public String getQQAppId() {
        return qqAppId;
    }

    public String getWechatAppId() {
        return wechatAppId;
    }
}
