/*
 * Implements IShareManager for Weibo without sending anything. Every share call shows the
 * unavailable toast and reports onError when a listener is given. The constructor ignores its
 * context.
 */
package com.zenmeto.pet.share.weibo;

import android.content.Context;

import com.zenmeto.pet.AppContext;
import com.zenmeto.pet.R;
import com.zenmeto.pet.share.model.IShareManager;
import com.zenmeto.pet.share.model.PlatformActionListener;
import com.zenmeto.pet.share.model.ShareContent;

/**
 * 微博分享。本构建不含微博 SDK，微博客户端也无法调起：每次分享都提示并以 onError 告知。
 */
public class WeiboShareManager implements IShareManager {

    public WeiboShareManager(Context context) {
    }

    @Override
    public void share(ShareContent shareContent, int shareType, PlatformActionListener platformActionListener) {
        AppContext.showToast(R.string.share_weibo_unavailable);
        if (platformActionListener != null) {
            platformActionListener.onError();
        }
    }
}
