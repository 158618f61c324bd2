/*
 * Renders one row of the user's help-for-free orders. setBean fills the picture grid, title,
 * deadline, price and progress text, and sets the share button from the row's status. Tapping the
 * button opens a ShareFriendDialog for the bound item. The dialog calls back doCinfirm with a
 * friend's phone number, which sends inviteUserHelp for this row's orderId with the template as
 * the API callback. The API callbacks show and hide the activity's wait dialog and close the share
 * dialog once the invite succeeds.
 */
package com.zenmeto.pet.tpl;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmeto.pet.AppContext;
import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseTpl;
import com.zenmeto.pet.base.Result;
import com.zenmeto.pet.bean.MyHelpFreeBean;
import com.zenmeto.pet.widget.NinePicListView;
import com.zenmeto.pet.widget.ShareFriendDialog;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 助力免单
 */
public class ZlmdTpl extends BaseTpl implements ShareFriendDialog.DialogClickInterface {

    @BindView(R.id.share_tv)
    TextView share_tv;
    @BindView(R.id.pics)
    NinePicListView pics;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.price_tv)
    TextView price_tv;
    @BindView(R.id.num_tv)
    TextView num_tv;
    @BindView(R.id.time_tv)
    TextView time_tv;
    /**
     * Rebuilt on every bind, so a recycled row never keeps the previous item's pictures.
     */
    private List<String> tableImgs;
    /**
     * Kept so onApiSuccess can dismiss the dialog that started the invite.
     */
    private ShareFriendDialog dialog;
    /**
     * Null until setBean runs; clickListener checks it before opening the dialog.
     */
    private MyHelpFreeBean.DataObject item;
    private String orderId;
    private String phone;

    public ZlmdTpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZlmdTpl(Context context) {
        super(context);
    }

    public ZlmdTpl(Context context, int itemViewType) {
        super(context, itemViewType);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_zlmd;
    }

    @Override
    public void setBean(Object bean, int position) {
        // Any other bean type throws ClassCastException here, so the list must supply
        // MyHelpFreeBean.DataObject rows.
        item = (MyHelpFreeBean.DataObject) bean;
        tableImgs=new ArrayList<>();
        tableImgs.addAll(item.getPicList());
        pics.setList(tableImgs);
        title_tv.setText(item.getTitle());
        time_tv.setText("截止助力时间："+item.getOverTime());
        price_tv.setText("￥"+item.getPrice());
        // With hasHelpNum 2 and needHelpNum 3 this reads " 已助力2还需3人助力".
        num_tv.setText(" 已助力"+item.getHasHelpNum()+"还需"+item.getNeedHelpNum()+"人助力");
        orderId=item.getOrderId();
        String status=item.getStatus();
        // Only status "0" leaves the button clickable; "1" and "2" disable it, and "2" also
        // switches to the bg_toast background.
        if("0".equals(status)){
            share_tv.setText("继续分享");
            share_tv.setClickable(true);
            share_tv.setBackgroundResource(R.drawable.button_bg);
        }else if("1".equals(status)){
            //助力成功
            share_tv.setText("助力成功");
            share_tv.setClickable(false);
            share_tv.setBackgroundResource(R.drawable.button_bg);
        }else if("2".equals(status)){
            //助力失败
            share_tv.setText("助力失败");
            share_tv.setClickable(false);
            share_tv.setBackgroundResource(R.drawable.bg_toast);
        }
    }

    /**
     * 点击按钮
     */
    @OnClick({R.id.share_tv})
    public void clickListener(){
        // Guards against a tap on a row that has not been bound yet.
        if (item == null) {
            AppContext.showToast("数据异常，请下拉刷新重试");
        } else {
            // A new dialog is created on each tap, and the field now points to it.
            dialog = new ShareFriendDialog(_activity);
            dialog.setData(item);
            dialog.setClicklistener(this);
            dialog.show();
        }
    }
    @Override
    public void doCinfirm(String phone) {
        KLog.a("好友手机=" + phone);
        // An empty number only shows a toast, so the dialog stays open for another try.
        if(TextUtils.isEmpty(phone)){
            AppContext.showToast("请输入好友手机号");
        }else{
            this.phone=phone;
            // Uses the orderId from the last setBean; the response comes back to onApiSuccess with
            // tag "inviteUserHelp".
            ac.api.inviteUserHelp(phone,orderId, this);
        }
    }

    @Override
    public void onApiStart(String tag) {
        super.onApiStart(tag);
        // Shown here and hidden in both onApiSuccess and onApiFailure, so every request clears it
        // either way.
        _activity.showWaitDialog();
    }

    @Override
    public void onApiSuccess(Result res, String tag) {
        super.onApiSuccess(res, tag);
        _activity.hideWaitDialog();
        // Only a successful "inviteUserHelp" closes the dialog; a failed result is passed to the
        // app's error-code handler with its description.
        if(res.isOK()){
            if ("inviteUserHelp".equals(tag)) {
                AppContext.showToast("邀请成功");
                dialog.dismiss();
            }
        }else{
            ac.handleErrorCode(_activity, res.errorDescription);
        }
    }
    @Override
    public void onApiFailure(Throwable t, int errorNo, String strMsg, String tag) {
        super.onApiFailure(t, errorNo, strMsg, tag);
        _activity.hideWaitDialog();
    }
}
