/*
 * Empty subclass whose every behavior comes unchanged from WechatHandlerActivity.
 */
package com.zenmeto.pet.wxapi;

import com.zenmeto.pet.share.wechat.WechatHandlerActivity;

public class WXEntryActivity extends WechatHandlerActivity {

}
