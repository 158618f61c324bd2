/*
 * Application subclass created once per process: onCreate stores it in a static field, builds a
 * main-thread Handler, opens the private "config" preferences file and the ApiClient, then
 * registers AppManager for activity lifecycle callbacks. Other classes reach this object through
 * getApplication() to read and write settings. saveUserInfo and cleanLoginInfo write to the same
 * preferences. It also loads images and shows toasts. The static showToast methods depend on
 * onCreate having run, since they use the static instance and handler.
 */
package com.zenmeto.pet;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenmeto.pet.api.ApiClient;
import com.zenmeto.pet.bean.UserBean;
import com.zenmeto.pet.share.ShareBlock;

/**
 * 全局应用程序类：接口、保存的配置和登录信息、图片和提示
 */
public class AppContext extends Application {

    /**
     * Set in onCreate and read by the static toast methods, which need a Context but are called
     * without one.
     */
    private static AppContext instance;
    /** 提示可在后台线程（数据源）中调用，统一在主线程显示 */
    private static Handler mainHandler;

    public ApiClient api;
    /** 当前城市 */
    public String cityName = "";
    /** 我的头像 */
    public String avator = "";
    /**
     * False until initShare runs.
     */
    public boolean isInitShareReady = false;

    private SharedPreferences config;

    @Override
    public void onCreate() {
        super.onCreate();
        // instance and mainHandler stay null until these two lines, so no showToast call may
        // happen before onCreate.
        instance = this;
        mainHandler = new Handler(Looper.getMainLooper());
        config = getSharedPreferences("config", Context.MODE_PRIVATE);
        api = ApiClient.getApi(this);
        // Every activity created from here on is added to and removed from AppManager's list.
        registerActivityLifecycleCallbacks(AppManager.getAppManager());
    }

    public String getProperty(String key) {
        // A key that was never stored reads as null, not as an empty string.
        return config.getString(key, null);
    }

    public void setProperty(String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // following getProperty already sees the new value.
        config.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        // A missing key reads as false.
        return config.getBoolean(key, false);
    }

    public void setBoolean(String key, boolean value) {
        config.edit().putBoolean(key, value).apply();
    }

    /** 保存登录用户的信息 */
    public void saveUserInfo(UserBean bean) {
        // All ten login keys are written as strings in one edit and committed together by a single
        // apply.
        UserBean.DataObject user = bean.getDataObject();
        config.edit()
                .putString("id", user.getUserId())
                .putString("token", user.getToken())
                .putString("avatar", user.getAvatar())
                .putString("username", user.getUsername())
                .putString("inviteNo", user.getInviteNo())
                .putString("phoneNumber", user.getPhoneNumber())
                .putString("paypassword", user.getPaypassword())
                .putString("balance", user.getBalance())
                .putString("phoneIsRealCheck", user.getPhoneIsRealCheck())
                .putString("phoneRealNo", user.getPhoneRealNo())
                .apply();
    }

    /** 清除登录信息 */
    public void cleanLoginInfo() {
        // Removes only these keys in one edit; absent keys are ignored, and other settings such as
        // "domain" stay.
        config.edit().remove("id").remove("token").remove("avatar").remove("username")
                .remove("inviteNo").remove("phoneNumber").remove("paypassword").remove("password")
                .remove("balance").remove("phoneIsRealCheck").remove("phoneRealNo")
                .remove("avator").remove("redMoney").remove("InviteCount").apply();
    }

    public void setImage(ImageView view, String url) {
        // A null or empty url shows the default icon directly, without going through Glide.
        if (TextUtils.isEmpty(url)) {
            view.setImageResource(R.mipmap.icon_mr);
            return;
        }
        // The default icon also shows while loading; DiskCacheStrategy.ALL keeps both the original
        // and the resized image on disk.
        Glide.with(this).load(url).placeholder(R.mipmap.icon_mr).diskCacheStrategy(DiskCacheStrategy.ALL).into(view);
    }

    /** 接口返回错误时提示错误信息 */
    public void handleErrorCode(Context context, String errorDescription) {
        // Only shows the text; context is not used.
        showToast(errorDescription);
    }

    /** 七牛文件名转换成完整地址 */
    public String getFileUrl(String path) {
        // Null, empty or absolute paths (anything starting with "http", which includes "https")
        // come back unchanged.
        if (TextUtils.isEmpty(path) || path.startsWith("http")) {
            return path;
        }
        // Expects the "domain" property to be stored beforehand; for example, domain D and path
        // a.jpg give D/a.jpg.
        return getProperty("domain") + "/" + path;
    }

    /** 初始化分享、第三方登录和支付的应用id */
    public void initShare() {
        ShareBlock.getInstance().initShare("YOUR_QQ_APP_ID", "YOUR_WECHAT_APP_ID");
        // Callers can check this flag to tell whether initShare has run.
        isInitShareReady = true;
    }

    public static void showToast(final String msg) {
        // Posting to the main looper lets background threads call this; even from the main thread,
        // the toast appears on a later pass of the main loop.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(instance, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void showToast(int resId) {
        // The resource string is resolved on the calling thread, then posted like the text
        // version.
        showToast(instance.getString(resId));
    }
}
