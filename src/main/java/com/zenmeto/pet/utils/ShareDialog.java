/*
 * A bottom-anchored share dialog with four share targets and a cancel button. Both constructors
 * call init, which lays out the window, wires the buttons, creates one share manager per platform
 * and starts the app-wide share setup if it is not done yet. Callers fill the title, content, URL
 * and image through show or config, and can pass a platform listener through setClick. A tap on a
 * target builds page content from the current fields and hands it, with that listener, to the
 * matching manager.
 */
package com.zenmeto.pet.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.zenmeto.pet.AppContext;
import com.zenmeto.pet.R;
import com.zenmeto.pet.share.model.IShareManager;
import com.zenmeto.pet.share.model.PlatformActionListener;
import com.zenmeto.pet.share.model.ShareContentWebpage;
import com.zenmeto.pet.share.qq.QQShareManager;
import com.zenmeto.pet.share.wechat.WechatShareManager;
import com.zenmeto.pet.share.weibo.WeiboShareManager;
import com.socks.library.KLog;

import java.io.InputStream;

public class ShareDialog extends Dialog implements View.OnClickListener {

    /**
     * Defaults that show keeps when the matching argument is empty; shareUrl is not guarded this
     * way.
     */
    public String shareContent = "分享给好友";
    public String shareTitle = "E黄金";
    public String shareUrl = "";
    public String shareImg = "";

    private Context context;
    private String fileToPath;
    protected PlatformActionListener mPlatformActionListener;

    protected AppContext ac;

    public ShareDialog(Context context) {
        super(context, R.style.bottom_dialog);
        init(context);
    }

    public ShareDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    /**
     * Optional callback that onClick calls in place of dismiss(), so the dialog stays open unless
     * the callback closes it.
     */
    private shareinterface shareinterface;

    public void setClicklistener(shareinterface mDialogInterface) {
        shareinterface = mDialogInterface;
    }
    private IShareManager wechatShareManager;

    private IShareManager qqShareManager;

    private IShareManager weiboShareManager;

    /**
     * The cast needs the application object to be an AppContext, or a ClassCastException is
     * thrown.
     */
    private void init(Context context) {
        ac = (AppContext) context.getApplicationContext();
        this.context = context;
        // Bottom gravity, full width and wrap-content height make the dialog sit at the bottom
        // like a sheet, and touches outside it do not cancel it.
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(false);
        View dialogView = View.inflate(context, R.layout.dialog_share, null);
        setContentView(dialogView);
        dialogView.findViewById(R.id.wechat).setOnClickListener(this);
        dialogView.findViewById(R.id.wechat_friend).setOnClickListener(this);
        dialogView.findViewById(R.id.qq).setOnClickListener(this);
        dialogView.findViewById(R.id.weibo).setOnClickListener(this);
        dialogView.findViewById(R.id.cancel).setOnClickListener(this);


        // Each dialog instance builds its own three managers from the given context.
        wechatShareManager = new WechatShareManager(context);
        qqShareManager = new QQShareManager(context);
        weiboShareManager = new WeiboShareManager(context);

        // The flag lives on the application, so share setup runs only for the first dialog that
        // finds it unset.
        if (!ac.isInitShareReady) {
            ac.initShare();
        }
    }

    /**
     * Example: show(url, "", null, "a.png") keeps the earlier title and content, sets the image,
     * and sets shareUrl to url even if url is null or empty.
     */
    public void show(String share_url, String share_title, String share_content, String share_img) {

        KLog.a("分享链接2：：：" + shareUrl + "url=" + share_url);

        shareUrl = share_url;

        if (!TextUtils.isEmpty(share_title)) {
            shareTitle = share_title;
        }

        if (!TextUtils.isEmpty(share_content)) {
            shareContent = share_content;
        }

        if (!TextUtils.isEmpty(share_img)) {
            shareImg = share_img;
        }

        // The fields are updated before the dialog is shown, so any tap uses the new values.
        super.show();
    }

    private Bitmap readBitMap(Context context, int resId) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        InputStream is = context.getResources().openRawResource(resId);
        return BitmapFactory.decodeStream(is, null, opt);
    }

    /**
     * Each tap builds a new ShareContentWebpage from the fields as they stand. cinfirm runs once
     * after every tap; without a listener the dialog dismisses itself.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Cancel shares nothing but still reaches the callback-or-dismiss step below.
            case R.id.cancel:
                break;
            case R.id.wechat:
                // The second argument picks a share type for each manager: this button passes 0,
                // while wechat_friend passes the FRIENDS constant.
                wechatShareManager.share(new ShareContentWebpage(shareTitle, shareContent, shareUrl, shareImg), 0 ,mPlatformActionListener);
                break;

            case R.id.wechat_friend:
                wechatShareManager.share(new ShareContentWebpage(shareTitle, shareContent, shareUrl, shareImg), WechatShareManager.WEIXIN_SHARE_TYPE_FRIENDS,mPlatformActionListener);
                break;

            case R.id.qq:
                qqShareManager.share(new ShareContentWebpage(shareTitle, shareContent, shareUrl, shareImg), QQShareManager.TALK_SHARE_TYPE,mPlatformActionListener);
                break;

            case R.id.weibo:
                weiboShareManager.share(new ShareContentWebpage(shareTitle, shareContent, shareUrl, shareImg), 0,mPlatformActionListener);
                break;
        }
        if (shareinterface != null) {
            shareinterface.cinfirm();
        } else {
            dismiss();
        }
    }

    public interface shareinterface {
        void cinfirm();
    }


    /**
     * Keeps the current content, title and URL and only replaces fileToPath.
     */
    public Dialog config(String fileToPath) {
        return config(fileToPath, shareContent, shareTitle, shareUrl);
    }

    /**
     * Unlike show, this assigns every argument even when it is null or empty, and it does not
     * display the dialog; it returns this so calls can be chained.
     */
    public Dialog config(String fileToPath, String shareContent, String shareTitle, String shareUrl) {
        this.fileToPath = fileToPath;
        this.shareContent = shareContent;
        this.shareTitle = shareTitle;
        this.shareUrl = shareUrl;
        return this;
    }

    /**
     * If this is never called, the managers receive a null listener.
     */
    public void setClick(PlatformActionListener platformActionListener) {
        this.mPlatformActionListener = platformActionListener;
    }

}
