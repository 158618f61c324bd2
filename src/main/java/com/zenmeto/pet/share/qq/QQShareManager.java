/*
 * Builds share parameters from a ShareContent and hands them to the Tencent QQ SDK, sending either
 * to a QQ chat or to Qzone depending on the share type. The constructor creates the Tencent and
 * QQShare objects only when a QQ app id is configured. Each send step posts to the SDK's
 * main-thread handler and checks those objects for null there, so without an app id a share does
 * nothing. Results from the SDK all go to one static listener that only logs them.
 */
package com.zenmeto.pet.share.qq;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.zenmeto.pet.R;
import com.zenmeto.pet.share.ShareBlock;
import com.zenmeto.pet.share.model.IShareManager;
import com.zenmeto.pet.share.model.PlatformActionListener;
import com.zenmeto.pet.share.model.ShareContent;
import com.socks.library.KLog;
import com.tencent.connect.share.QQShare;
import com.tencent.open.utils.ThreadManager;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;

public class QQShareManager implements IShareManager {
    /**
     * Values of shareType that share accepts; for any other value nothing is sent.
     */
    public static final int QZONE_SHARE_TYPE = 0;
    public static final int TALK_SHARE_TYPE = 1;
    /**
     * Read from the ShareBlock singleton when the instance is created; an empty value leaves
     * mTencent and mQQShare null.
     */
    private String mAppId = ShareBlock.getInstance().getQQAppId();
    private Tencent mTencent;
    protected PlatformActionListener mPlatformActionListener;
    private Context mContext;
    private QQShare mQQShare;

    /**
     * 分享回调
     */
    public static final IUiListener iUiListener = new IUiListener() {
        @Override
        public void onComplete(Object response) {
            KLog.a("分享成功");
        }

        @Override
        public void onError(UiError e) {
            KLog.a("分享失败");
        }

        @Override
        public void onCancel() {
            KLog.a("分享取消");
        }
    };

    public QQShareManager(Context context) {
        mContext = context;
        if (!TextUtils.isEmpty(mAppId)) {
            // Both SDK objects are built together so mQQShare can use the token of this Tencent
            // instance.
            mTencent = Tencent.createInstance(mAppId, context);
            mQQShare = new QQShare(context, mTencent.getQQToken());
        }
    }

    /**
     * 分享网页
     */
    private void shareWebPage(Activity activity, ShareContent shareContent) {
        Bundle params = new Bundle();
        shareWebPageQzone(activity, shareContent, params);
    }

    /**
     * 发图文到聊天界面
     */
    private void shareWebPageQQ(Activity activity, ShareContent shareContent, Bundle params) {
        // Chat shares use the SDK key constants and its default share type, and the app name comes
        // from the app's string resources.
        params.putString(QQShare.SHARE_TO_QQ_TITLE, shareContent.getTitle());
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, shareContent.getURL());
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, shareContent.getContent());
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_APP_NAME, mContext.getString(R.string.app_name));
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, shareContent.getImageUrl());
        doShareToQQ(activity, params);
    }

    /**
     * 发图文到QQ空间
     */
    private void shareWebPageQzone(Activity activity, ShareContent shareContent, Bundle params) {
        // Qzone takes plain string keys, and its image goes in as a list, which here holds just
        // the one image URL from shareContent.
        params.putString("title", shareContent.getTitle());
        params.putString("summary", shareContent.getContent());
        params.putInt("req_type", 1);
        // 这条分享消息被好友点击后的跳转URL。
        params.putString("targetUrl", shareContent.getURL());
        ArrayList<String> imageUrls = new ArrayList<>();
        imageUrls.add(shareContent.getImageUrl());
        params.putStringArrayList("imageUrl", imageUrls);
        doShareToQzone(activity, params);
    }

    /**
     * 在主线程发起分享
     */
    private void doShareToQQ(final Activity activity, final Bundle params) {
        // The SDK call is posted to the main-thread handler, so share may be called from any
        // thread; the null check happens when the posted task runs.
        ThreadManager.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (mQQShare != null) {
                    mQQShare.shareToQQ(activity, params, iUiListener);
                }
            }
        });
    }

    private void doShareToQzone(final Activity activity, final Bundle params) {
        ThreadManager.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (mTencent != null) {
                    mTencent.shareToQzone(activity, params, iUiListener);
                }
            }
        });
    }

    @Override
    public void share(ShareContent shareContent, int shareType, PlatformActionListener platformActionListener) {
        // Kept on the instance and replaced on every call, even when shareType matches no branch.
        mPlatformActionListener = platformActionListener;
        switch (shareType) {
            case TALK_SHARE_TYPE://会话
                // The Context given to the constructor must be an Activity, or this cast throws
                // ClassCastException; each call gets a new Bundle so keys from an earlier share do
                // not carry over.
                shareWebPageQQ((Activity) mContext, shareContent, new Bundle());
                break;
            case QZONE_SHARE_TYPE:
                shareWebPageQzone((Activity) mContext, shareContent, new Bundle());
                break;
        }
    }
}
