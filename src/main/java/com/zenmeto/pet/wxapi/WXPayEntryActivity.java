/*
 * Empty subclass whose every behavior comes unchanged from WechatPanHandlerActivity.
 */
package com.zenmeto.pet.wxapi;

import com.zenmeto.pet.share.wechat.WechatPanHandlerActivity;

public class WXPayEntryActivity extends WechatPanHandlerActivity {

}
