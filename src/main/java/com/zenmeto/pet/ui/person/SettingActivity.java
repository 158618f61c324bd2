/*
 * Runs the settings screen: each tapped row opens its screen or dialog, or performs its action,
 * and a Handler computes and clears the cache-size label. onCreate sets the pay-password row's
 * text depending on whether a "paypassword" property is stored, then posts message 2 to fill in
 * the cache size. Tapping either cache view posts message 1, which deletes the caches and the
 * app's SD directory, but only while the label is non-empty. Logging out clears the stored login
 * info and closes the screen.
 */
package com.zenmeto.pet.ui.person;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.pet.AppContext;
import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseActivity;
import com.zenmeto.pet.utils.DataCleanManager;
import com.zenmeto.pet.utils.FileUtils;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.GoodDialog;
import com.zenmeto.pet.widget.TopBarView;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.agaree_tv)
    TextView agaree_tv;
    @BindView(R.id.comment_tv)
    TextView comment_tv;
    @BindView(R.id.login_pwd_tv)
    TextView login_pwd_tv;
    @BindView(R.id.pay_pwd_tv)
    TextView pay_pwd_tv;
    @BindView(R.id.nomore_tv)
    TextView nomore_tv;
    @BindView(R.id.feecback_tv)
    TextView feecback_tv;
    @BindView(R.id.clean_tv)
    TextView clean_tv;
    @BindView(R.id.login_out_tv)
    TextView login_out_tv;
    @BindView(R.id.clean_ll)
    LinearLayout clean_ll;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        setTranslucentStatus(true);
        ButterKnife.bind(this);
        topbar.recovery().setTitle("设置").setLeftImageButton(R.mipmap.icon_back,
                UIHelper.finish(_activity));
        // An empty or missing property shows the "set" wording, and any stored value shows the
        // "modify" wording, matching the two API paths in SettingPaypwdActivity.
        if (TextUtils.isEmpty(ac.getProperty("paypassword"))){
            pay_pwd_tv.setText("设置支付密码");
        }else{
            pay_pwd_tv.setText("修改支付密码");
        }
        // The size is computed in a posted message, so it runs on a later pass of the main loop
        // after onCreate returns, not inline.
        mHandler.sendEmptyMessage(2);

    }
    @OnClick({R.id.agaree_tv,R.id.comment_tv,R.id.login_pwd_tv,R.id.pay_pwd_tv,R.id.nomore_tv,R.id.feecback_tv,R.id.clean_tv,R.id.clean_ll,R.id.login_out_tv})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.agaree_tv:
                UIHelper.jump(_activity,AgareeActivity.class);
                break;
            case R.id.comment_tv:
                GoodDialog dialog=new GoodDialog(_activity);
                dialog.show();
                break;
            case R.id.login_pwd_tv:
                UIHelper.jump(_activity,SettingPwdActivity.class);
                break;
            case R.id.pay_pwd_tv:
                UIHelper.jump(_activity,SettingPaypwdActivity.class);
                break;
            case R.id.nomore_tv:
                UIHelper.jump(_activity, NomoreActivity.class);
                break;
            case R.id.feecback_tv:
                Bundle bundle=new Bundle();
                // FeedBackActivity receives type "2" in its bundle.
                bundle.putString("type","2");
                UIHelper.jump(_activity,FeedBackActivity.class,bundle);
                break;
            // The row and its label share one case, so tapping either posts the same clear
            // message.
            case R.id.clean_ll:
            case R.id.clean_tv:
                mHandler.sendEmptyMessage(1);
                break;
            case R.id.login_out_tv:
                ac.cleanLoginInfo();
                finish();
                break;
        }
    }
    /**
     * Created as a field initializer while the activity is built on the main thread, so both
     * messages run on the UI thread and may touch clean_tv directly.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://清楚缓存
                    // The label is set to "" after a successful clear, so a second tap does
                    // nothing until message 2 refills the label.
                    if (!TextUtils.isEmpty(clean_tv.getText())) {
                        //清理缓存
                        DataCleanManager.clearAllCache(_activity);
                        //清理存储空间
                        FileUtils.delete(FileUtils.getRootDirOfSDForApp(_activity));
                        try {
                            clean_tv.setText("");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        AppContext.showToast("清除成功");
                    }
                    break;
                case 2:
                    try {
                        // If measuring the size throws, the exception is printed and the label
                        // keeps its previous text.
                        clean_tv.setText(DataCleanManager.getTotalCacheSize(_activity));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    };
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler=null;
    }
}
