/*
 * Tops up the account balance through Alipay or WeChat Pay. Tapping a payment row checks its box,
 * unchecks the other and sets payTool to "1" for Alipay or "2" for WeChat, and submit asks the
 * server for an order of the matching kind. onApiSuccess chooses by request tag: Alipay data goes
 * to PayUtil, whose callback adds the amount to the stored balance, while WeChat data arrives as
 * XML, is read into a map and handed to WechatPayManager, which reports back through onSuccess,
 * onError or onCancel. The balance read in onCreate is the base for the Alipay update.
 */
package com.zenmeto.pet.ui.person;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.android.app.lib.pay.PayUtil;
import com.zenmeto.pet.AppContext;
import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseActivity;
import com.zenmeto.pet.base.Result;
import com.zenmeto.pet.bean.AlipayBean;
import com.zenmeto.pet.bean.WxPayBean;
import com.zenmeto.pet.share.model.IPayManager;
import com.zenmeto.pet.share.model.PayActionListener;
import com.zenmeto.pet.share.wechat.WechatPayManager;
import com.zenmeto.pet.utils.StringUtils;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.TopBarView;
import com.socks.library.KLog;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * 充值
 */

public class IncomeActivity extends BaseActivity implements PayActionListener {
    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.money_tv)
    EditText money_tv;
    @BindView(R.id.alipay_ll)
    LinearLayout alipay_ll;
    @BindView(R.id.alipay_cb)
    CheckBox alipay_cb;
    @BindView(R.id.wechat_cb)
    CheckBox wechat_cb;
    @BindView(R.id.wechat_ll)
    LinearLayout wechat_ll;
    @BindView(R.id.submit_tv)
    TextView submit_tv;
    /**
     * Holds "1" or "2"; onCreate sets "1" to match the Alipay box that starts checked.
     */
    private String payTool;
    private IWXAPI api;
    private IPayManager wechatPay;
    private double balance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imcome);
        setTranslucentStatus(true);
        ButterKnife.bind(this);
        topbar
                .recovery()
                .setTitle("充值")
                .setLeftImageButton(R.mipmap.icon_back, UIHelper.finish(_activity));
        alipay_cb.setChecked(true);
        wechat_cb.setChecked(false);
        payTool = "1";
        // The stored balance is kept as text under the "balance" property and parsed once here.
        balance = Double.parseDouble(ac.getProperty("balance"));
    }

    private void initWechat() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        if (api.isWXAppInstalled()) {
            api.registerApp("YOUR_WECHAT_APP_ID");
        }
    }

    @OnClick({R.id.alipay_ll, R.id.wechat_ll, R.id.submit_tv})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.alipay_ll:
                alipay_cb.setChecked(true);
                wechat_cb.setChecked(false);
                payTool = "1";
                break;
            case R.id.wechat_ll:
                alipay_cb.setChecked(false);
                wechat_cb.setChecked(true);
                payTool = "2";
                break;
            case R.id.submit_tv:
                String money = money_tv.getText().toString().trim();
                // Only emptiness is checked; the trimmed text is passed to the server as the
                // amount.
                if (TextUtils.isEmpty(money)) {
                    AppContext.showToast("请输入充值金额");
                    return;
                }
                // payTool only ever holds "1" or "2", so one of these two requests is always sent.
                if (payTool.equals("1")) {
                    ac.api.alipayGotopay(this, "宠物魔方充值", "宠物魔方充值", money, "5", "");
                } else if (payTool.equals("2")) {
                    ac.api.wxGotopay(this, money, "宠物魔方充值", "宠物魔方充值", "5", "");
                }
                break;
        }
    }

    @Override
    public void onApiStart(String tag) {
        super.onApiStart(tag);
        showWaitDialog();
    }

    @Override
    public void onApiSuccess(Result res, String tag) {
        super.onApiSuccess(res, tag);
        hideWaitDialog();
        if (res.isOK()) {
            if ("alipayGotopay".equals(tag)) {
                AlipayBean alipayBean = (AlipayBean) res;
                new PayUtil(_activity, new PayUtil.CallBack() {
                    @Override
                    public void complete(String stat) {
                        System.out.println("complete" + stat);
                        AppContext.showToast(stat);
                        // Any status other than the success text only shows its toast and leaves
                        // the screen open.
                        if (!"支付成功".equals(stat)) return;
                        // The amount is read again from the input; with balance 10.5 and 20 typed,
                        // the stored value becomes "30.5".
                        double money = Double.parseDouble(money_tv.getText().toString().trim());
                        ac.setProperty("balance", (balance + money) + "");
                        setResult(RESULT_OK);
                        finish();
                    }
                }).pay(alipayBean.getDataObject());
            } else if ("wxGotopay".equals(tag)) {
                WxPayBean wxPayBean = (WxPayBean) res;
                // The XML is read into a map twice, once for this log line and once for payInfo.
                KLog.a("微信支付数据返回=" + StringUtils.readStringXmlOut(wxPayBean.getDataObject()));
                Map<String, String> payInfo = StringUtils.readStringXmlOut(wxPayBean.getDataObject());
                // WechatPayManager takes the WeChat app id that the share setup fills in.
                if (!ac.isInitShareReady) ac.initShare();
                // This activity is passed as the listener, so the payment outcome comes back to
                // onSuccess, onError or onCancel.
                wechatPay = new WechatPayManager(this);
                wechatPay.pay(payInfo, this);
            }
        } else {
            ac.handleErrorCode(_activity, res.errorDescription);
        }
    }
    @Override
    public void onSuccess() {
        KLog.a("支付回onSuccess");
        AppContext.showToast("支付成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onError() {
        AppContext.showToast("支付失败");
        finish();
    }

    @Override
    public void onCancel() {
        AppContext.showToast("支付取消");
    }
}
