/*
 * Shows the signed-in user's header (avatar, name, invite code) and routes taps on the profile
 * entries to other screens. The header is filled from stored properties when the view is created
 * and again on every resume. It is refreshed from a byUserId call after returning from either
 * screen started with request code 701. Every tap first checks for a token and sends users without
 * one to login. The version entry calls getVersion, and its reply is compared with the installed
 * version name to either confirm the app is current or offer an update dialog.
 */
package com.zenmeto.pet.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.pet.AppContext;
import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseFragment;
import com.zenmeto.pet.base.Result;
import com.zenmeto.pet.bean.GetVersionBean;
import com.zenmeto.pet.bean.UserBean;
import com.zenmeto.pet.ui.person.AddressActivity;
import com.zenmeto.pet.ui.person.KefuActivity;
import com.zenmeto.pet.ui.person.LoginActivity;
import com.zenmeto.pet.ui.person.MoneyActivity;
import com.zenmeto.pet.ui.person.MyCollectActivity;
import com.zenmeto.pet.ui.person.MyFooterActivity;
import com.zenmeto.pet.ui.person.MyInvaiteActivity;
import com.zenmeto.pet.ui.person.MyOrderActivity;
import com.zenmeto.pet.ui.person.MyPlanceActivity;
import com.zenmeto.pet.ui.person.MyPushActivity;
import com.zenmeto.pet.ui.person.MypdActivity;
import com.zenmeto.pet.ui.person.MypscActivity;
import com.zenmeto.pet.ui.person.PersonInfoActivity;
import com.zenmeto.pet.ui.person.PhoneActivity;
import com.zenmeto.pet.ui.person.SellerAfterActivity;
import com.zenmeto.pet.ui.person.SettingActivity;
import com.zenmeto.pet.ui.person.TxActivity;
import com.zenmeto.pet.ui.person.ZlActivity;
import com.zenmeto.pet.utils.TDevice;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.CircleImageView;
import com.zenmeto.pet.widget.VersionDialog;
import com.socks.library.KLog;

public class MeFragment extends BaseFragment {

    /**
     * Filled by ButterKnife.bind in onCreateView, so these fields are null until the view exists;
     * onResume and the API callbacks dereference them.
     */
    @BindView(R.id.head)
    CircleImageView head;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.invaite_tv)
    TextView invaite_tv;
    @BindView(R.id.collect_tv)
    TextView collect_tv;
    @BindView(R.id.comment_tv)
    TextView comment_tv;
    @BindView(R.id.vip_ll)
    LinearLayout vip_ll;
    @BindView(R.id.money_ll)
    LinearLayout money_ll;
    @BindView(R.id.zl_ll)
    LinearLayout zl_ll;
    @BindView(R.id.mypd_ll)
    LinearLayout mypd_ll;
    @BindView(R.id.mypsc_ll)
    LinearLayout mypsc_ll;
    @BindView(R.id.ke_ll)
    LinearLayout ke_ll;
    @BindView(R.id.version_ll)
    LinearLayout version_ll;
    @BindView(R.id.phone_ll)
    LinearLayout phone_ll;
    @BindView(R.id.setting_ll)
    LinearLayout setting_ll;
    @BindView(R.id.verson_tv)
    TextView verson_tv;
    @BindView(R.id.all_order_tv)
    TextView all_order_tv;
    @BindView(R.id.payMoney_tv)
    TextView payMoney_tv;
    @BindView(R.id.send_tv)
    TextView send_tv;
    @BindView(R.id.receive_tv)
    TextView receive_tv;
    @BindView(R.id.finish_tv)
    TextView finish_tv;
    @BindView(R.id.footer_tv)
    TextView footer_tv;
    @BindView(R.id.push_tv)
    TextView push_tv;
    @BindView(R.id.plance_tv)
    TextView plance_tv;
    @BindView(R.id.personal_ll)
    LinearLayout personal_ll;
    @BindView(R.id.address_ll)
    LinearLayout address_ll;
    @BindView(R.id.invaite_ll)
    LinearLayout invaite_ll;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent and bound at once so that the header code below
        // can use the fields.
        View v = inflater.inflate(R.layout.fragment_personal, null);
        ButterKnife.bind(this, v);
        verson_tv.setText(TDevice.getVersionName());
        // A non-empty token is the only signed-in test here, in onResume and in clickListener;
        // with no token the header falls back to the default icon, a fixed label and a hidden
        // invite line.
        if (!TextUtils.isEmpty(ac.getProperty("token"))) {
            if (!TextUtils.isEmpty(ac.getProperty("avatar"))) {
                ac.setImage(head, ac.getProperty("avatar"));
            } else {
                head.setImageResource(R.mipmap.icon_person);
            }
            name.setText(ac.getProperty("username"));
            // The invite line is hidden when the stored invite number is empty and otherwise shown
            // with that number appended to a label.
            if (TextUtils.isEmpty(ac.getProperty("inviteNo"))) {
                invaite_tv.setVisibility(View.GONE);
            } else {
                invaite_tv.setVisibility(View.VISIBLE);
                invaite_tv.setText("邀请码：" + ac.getProperty("inviteNo"));
            }

        } else {
            head.setImageResource(R.mipmap.icon_person);
            name.setText("未登录");
            invaite_tv.setVisibility(View.GONE);
        }

        return v;
    }

    @Override
    public void onResume() {
        // onResume runs after onCreateView and again each time the fragment returns to the
        // foreground, so repeating the header logic picks up property values changed while another
        // screen was in front.
        super.onResume();
        KLog.a("个人中心onResume");
        if (!TextUtils.isEmpty(ac.getProperty("token"))) {
            if (!TextUtils.isEmpty(ac.getProperty("avatar"))) {
                ac.setImage(head, ac.getProperty("avatar"));
            } else {
                head.setImageResource(R.mipmap.icon_person);
            }
            name.setText(ac.getProperty("username"));
            if (TextUtils.isEmpty(ac.getProperty("inviteNo"))) {
                invaite_tv.setVisibility(View.GONE);
            } else {
                invaite_tv.setVisibility(View.VISIBLE);
                invaite_tv.setText("邀请码：" + ac.getProperty("inviteNo"));
            }
        } else {
            head.setImageResource(R.mipmap.icon_person);
            name.setText("未登录");
            invaite_tv.setVisibility(View.GONE);
        }

    }

    /**
     * One handler serves all listed ids; the switch below picks the action from the clicked view's
     * id, and an id with no case does nothing.
     */
    @OnClick({R.id.address_ll, R.id.comment_tv, R.id.collect_tv, R.id.personal_ll, R.id.all_order_tv, R.id.payMoney_tv, R.id.send_tv, R.id.receive_tv, R.id.footer_tv, R.id.push_tv, R.id.plance_tv, R.id.finish_tv, R.id.invaite_ll, R.id.mypd_ll, R.id.mypsc_ll, R.id.zl_ll, R.id.vip_ll, R.id.money_ll, R.id.ke_ll, R.id.version_ll, R.id.phone_ll, R.id.setting_ll})
    public void clickListener(View v) {
        // Without a token every listed entry, the version check included, opens the login screen
        // instead of its own action.
        if (TextUtils.isEmpty(ac.getProperty("token"))) {
            UIHelper.jump(_activity, LoginActivity.class);
        } else {
            Bundle bundle = new Bundle();
            switch (v.getId()) {
                case R.id.address_ll:
                    // The address screen receives its type as the String "1", while the order
                    // screen receives an int from 0 to 4, so a reader of each bundle must use
                    // getString and getInt respectively.
                    bundle.putString("type", "1");
                    UIHelper.jump(_activity, AddressActivity.class, bundle);
                    break;
                case R.id.comment_tv:
                    bundle.putInt("type", 4);
                    UIHelper.jump(_activity, MyOrderActivity.class, bundle);
                    break;
                case R.id.collect_tv:
                    UIHelper.jump(_activity, MyCollectActivity.class);
                    break;
                case R.id.personal_ll:
                    // Started for a result with 701, the same code as the money entry, so
                    // returning from either one refreshes the user in onActivityResult.
                    UIHelper.jumpForResult(_activity, PersonInfoActivity.class, 701);
                    break;
                case R.id.all_order_tv:
                    // The five order entries open the same screen and differ only in this type: 0
                    // here, 1 to 3 for the next three entries and 4 for comment_tv above.
                    bundle.putInt("type", 0);
                    UIHelper.jump(_activity, MyOrderActivity.class, bundle);
                    break;
                case R.id.payMoney_tv:
                    bundle.putInt("type", 1);
                    UIHelper.jump(_activity, MyOrderActivity.class, bundle);
                    break;
                case R.id.send_tv:
                    bundle.putInt("type", 2);
                    UIHelper.jump(_activity, MyOrderActivity.class, bundle);
                    break;
                case R.id.receive_tv:
                    bundle.putInt("type", 3);
                    UIHelper.jump(_activity, MyOrderActivity.class, bundle);
                    break;
                case R.id.footer_tv:
                    UIHelper.jump(_activity, MyFooterActivity.class);
                    break;
                case R.id.push_tv:
                    UIHelper.jump(_activity, MyPushActivity.class);
                    break;
                case R.id.plance_tv:
                    UIHelper.jump(_activity, MyPlanceActivity.class);
                    break;
                case R.id.finish_tv:
                    UIHelper.jump(_activity, SellerAfterActivity.class);
                    break;
                case R.id.invaite_ll:
                    UIHelper.jump(_activity, MyInvaiteActivity.class);
                    break;
                case R.id.mypd_ll:
                    UIHelper.jump(_activity, MypdActivity.class);
                    break;
                case R.id.mypsc_ll:
                    UIHelper.jump(_activity, MypscActivity.class);
                    break;
                case R.id.zl_ll:
                    UIHelper.jump(_activity, ZlActivity.class);
                    break;
                case R.id.vip_ll:
                    UIHelper.jump(_activity, TxActivity.class);
                    break;
                case R.id.money_ll:
                    UIHelper.jumpForResult(_activity, MoneyActivity.class, 701);
                    break;
                case R.id.ke_ll:
                    UIHelper.jump(_activity, KefuActivity.class);
                    break;
                case R.id.version_ll:
                    checkAppVersion();
                    break;
                case R.id.phone_ll:
                    UIHelper.jump(_activity, PhoneActivity.class);
                    break;
                case R.id.setting_ll:
                    UIHelper.jump(_activity, SettingActivity.class);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for 701 triggers the refresh whatever resultCode is, a cancelled screen
        // included; the reply is handled under the byUserId tag in onApiSuccess.
        if (requestCode == 701) {
            ac.api.byUserId(this,ac.getProperty("id"));
        }
    }

    private void checkAppVersion() {
        ac.api.getVersion(this);
    }

    @Override
    public void onApiStart(String tag) {
        super.onApiStart(tag);
        // Only the version check shows a wait dialog; the byUserId refresh runs without one.
        if ("getVersion".equals(tag)) {
            _activity.showWaitDialog();
        }

    }

    @Override
    public void onApiSuccess(Result res, String tag) {
        super.onApiSuccess(res, tag);
        // The wait dialog is hidden on every success callback before the result or tag is checked,
        // so a failed version check also clears it.
        _activity.hideWaitDialog();
        if (res.isOK()) {
            if ("getVersion".equals(tag)) {
                // If the reply is not a GetVersionBean or its data object is null, the resulting
                // exception is caught below.
                GetVersionBean bean = (GetVersionBean) res;
                try {
                    KLog.a(" 版本号" + bean.getDataObject().getAndroidVersion() + "===VersionName=" + TDevice.getVersionName() + "==VersionCode=" + TDevice.getVersionCode());
                    // The app counts as current when the server version is not above versionName,
                    // compared part by part as numbers: server "1.2" or "1.1" with name "1.2" shows
                    // the toast, "1.10" opens the update dialog. A part that is not a number, such
                    // as "1.2b", makes parseInt throw and lands in the catch.
                    if (compareVersion(bean.getDataObject().getAndroidVersion(), TDevice.getVersionName()) <= 0) {
                        verson_tv.setText(TDevice.getVersionName());
                        AppContext.showToast("已是最新版本");
                    } else {
                        showUpdateDialog(bean);
                    }
                } catch (Exception e) {
                    // Any exception in the comparison, such as a null or non-numeric server
                    // version, ends here with a toast instead of a crash.
                    e.printStackTrace();
                    AppContext.showToast("App版本号转换错误");
                }
            } else if ("byUserId".equals(tag)) {
                // The header is filled from the reply itself rather than from stored properties,
                // after saveUserInfo has been given the new data.
                UserBean bean = (UserBean) res;
                ac.saveUserInfo(bean);
                if (!TextUtils.isEmpty(bean.getDataObject().getAvatar())) {
                    ac.setImage(head, bean.getDataObject().getAvatar());
                } else {
                    head.setImageResource(R.mipmap.icon_person);
                }
                name.setText(bean.getDataObject().getUsername());
                if (TextUtils.isEmpty(bean.getDataObject().getInviteNo())) {
                    invaite_tv.setVisibility(View.GONE);
                } else {
                    invaite_tv.setVisibility(View.VISIBLE);
                    invaite_tv.setText("邀请码：" + bean.getDataObject().getInviteNo());
                }
            }

        } else {
            // A reply that is not OK, for either tag, passes its error description to the shared
            // error handling and leaves the views unchanged.
            ac.handleErrorCode(_activity, res.errorDescription);
        }
    }

    /** Above 0 when dotted version a is above b; missing parts count as 0, so "1.2" equals "1.2.0". */
    private static int compareVersion(String a, String b) {
        // split takes a regular expression, so the dot must be escaped; an unescaped "." would
        // match every character.
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            // Parts are compared as integers from left to right and the first difference is
            // returned. For "1.2.1" against "1.2", the third part compares 1 with the padded 0 and
            // the result is 1. A leading zero is ignored, so "1.02" equals "1.2".
            int d = Integer.parseInt(i < x.length ? x[i] : "0") - Integer.parseInt(i < y.length ? y[i] : "0");
            if (d != 0) return d;
        }
        return 0;
    }

    /**
     * 弹出新版本提示
     */
    private void showUpdateDialog(final GetVersionBean bean) {
        // The dialog shows the server's remark text with one confirm button, which starts the
        // update service with the file address built from androidPath.
        VersionDialog dialog = new VersionDialog(_activity, R.style.confirm_dialog).config(bean.getDataObject().getRemark(), "立即更新", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.startUpdateSevice(_activity, ac.getFileUrl(bean.getDataObject().getAndroidPath()));
            }
        });
        dialog.show();
    }
}
