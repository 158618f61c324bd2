/*
 * Runs an invitation screen with two tabs that swap a ranking fragment and an invite fragment
 * inside one container, a button that requests the invitation rules and a button that opens a
 * dialog for inviting a friend. Every click arrives in clickListener. Tab clicks recolor the
 * labels through updateStatus and then call switchFragment, which keeps the visible fragment in
 * mFragment. Rule and invite requests go out through ac.api, and their replies return to
 * onApiSuccess, which branches on the tag string.
 */
package com.zenmeto.pet.ui.person;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.pet.AppContext;
import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseActivity;
import com.zenmeto.pet.base.Result;
import com.zenmeto.pet.bean.RuleInfoBean;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.ConfirmGuizeDialog;
import com.zenmeto.pet.widget.ShareFriendDialog;
import com.zenmeto.pet.widget.TopBarView;
import com.socks.library.KLog;

public class MyInvaiteActivity extends BaseActivity {
    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.rule_tv)
    TextView rule_tv;
    @BindView(R.id.invaite_tv)
    TextView invaite_tv;
    /**
     * Both tab fragments are created once in onCreate and reused, so a fragment keeps its state
     * while it is hidden.
     */
    private InvaiteFragment invaiteFragment;
    private RankingFragment rankingFragment;
    /**
     * Holds the fragment currently shown. switchFragment compares against it to skip a tap on the
     * tab that is already active.
     */
    public Fragment mFragment;
    @BindView(R.id.tab1)
    TextView tab1;
    @BindView(R.id.tab2)
    TextView tab2;
    /**
     * Holds the latest share dialog so that a successful "toshare" reply can dismiss it.
     */
    private ShareFriendDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invaite);
        setTranslucentStatus(true);
        ButterKnife.bind(this);
        topbar.recovery().setTitle("领红包").setLeftImageButton(R.mipmap.icon_back, UIHelper.finish(_activity));
        rankingFragment = new RankingFragment();
        invaiteFragment = new InvaiteFragment();
        // A bare placeholder fragment, so the first switchFragment call has a "from" to hide and
        // passes the mFragment != to check.
        mFragment = new Fragment();
        switchFragment(mFragment, rankingFragment);
        tab1.setTextColor(getResources().getColor(R.color.clprice_bg));
        tab2.setTextColor(getResources().getColor(R.color.cl60));
    }


    /**
     * Trace: onCreate goes from the placeholder to rankingFragment, which is added. Tab2 hides
     * ranking and adds invaiteFragment. Tab1 again finds ranking already added, so it only hides
     * and shows. Choosing the current fragment commits nothing.
     */
    public void switchFragment(Fragment from, Fragment to) { // fragment切换
        FragmentTransaction mTransaction = fm.beginTransaction();
        if (mFragment != to) {
            // mFragment is updated before the transaction commits, so a repeated tap right after a
            // switch is already ignored.
            mFragment = to;
            if (to.isAdded()) { // 先判断是否被add过
                mTransaction.hide(from).show(to).commit();
            } else {
                mTransaction.hide(from).add(R.id.fl_content, to).commit();
            }
        }
    }

    @OnClick({R.id.rule_tv, R.id.invaite_tv, R.id.tab1, R.id.tab2})
    public void clickListener(View v) {
        switch (v.getId()) {
            case R.id.rule_tv:
                // The reply comes back to onApiSuccess tagged "getRuleInfo" and is shown in a
                // rules dialog.
                ac.api.getRuleInfo(this, "4");
                break;
            case R.id.invaite_tv:
                // A new dialog is built on every tap and replaces the field. Only the most recent
                // one is dismissed on success.
                dialog = new ShareFriendDialog(_activity);
                dialog.setClicklistener(new ShareFriendDialog.DialogClickInterface() {
                    @Override
                    public void doCinfirm(String pwd) {
                        KLog.a("好友手机=" + pwd);
                        // The value entered in the dialog is sent with this activity as the
                        // callback. The reply arrives under the "toshare" tag.
                        ac.api.toshare(MyInvaiteActivity.this, pwd);
                    }
                });
                dialog.setData(null);
                dialog.show();
                break;
            case R.id.tab1:
                updateStatus(0);
                // updateStatus runs before the switch so the label colors change even when the tab
                // is already showing.
                switchFragment(mFragment, rankingFragment);
                break;
            case R.id.tab2:
                updateStatus(1);
                switchFragment(mFragment, invaiteFragment);
                break;
        }

    }

    @Override
    public void onApiSuccess(Result res, String tag) {
        super.onApiSuccess(res, tag);
        hideWaitDialog();
        // A failed reply for either tag goes to handleErrorCode, and no dialog is touched.
        if (res.isOK()) {
            if ("toshare".equals(tag)) {
                AppContext.showToast("邀请成功");
                dialog.dismiss();
            } else if ("getRuleInfo".equals(tag)) {
                // The cast depends on the "getRuleInfo" request answering with a RuleInfoBean.
                RuleInfoBean bean = (RuleInfoBean) res;
                String message = bean.getDataObject().getRemark();
                // This local dialog shadows the share-dialog field, so the share dialog stays as
                // it is.
                ConfirmGuizeDialog dialog = new ConfirmGuizeDialog(_activity);
                dialog.setTitleText("邀请规则");
                dialog.setMessageText(message);
                dialog.show();
            }
        } else {
            ac.handleErrorCode(_activity, res.errorDescription);
        }
    }

    /**
     * 0 highlights tab1 and 1 highlights tab2. Any other value leaves both colors unchanged.
     */
    private void updateStatus(int currentItem) {
        if (currentItem == 0) {
            tab1.setTextColor(getResources().getColor(R.color.clprice_bg));
            tab2.setTextColor(getResources().getColor(R.color.cl60));
        } else if (currentItem == 1) {
            tab2.setTextColor(getResources().getColor(R.color.clprice_bg));
            tab1.setTextColor(getResources().getColor(R.color.cl60));

        }
    }
}
