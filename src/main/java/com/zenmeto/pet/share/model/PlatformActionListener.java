/*
 * Callback set for share and login results. Of these callbacks, WechatLoginManager calls only
 * onSuccess, onError and onCancel.
 */
package com.zenmeto.pet.share.model;

import java.util.HashMap;

/**
 * 分享、登录的结果回调：分享完成走 onComplete，登录成功走 onSuccess(openId)
 */
public interface PlatformActionListener {
    void onComplete(HashMap<String, Object> hashMap);

    void onSuccess(String openId);

    void onError();

    void onCancel();
}
