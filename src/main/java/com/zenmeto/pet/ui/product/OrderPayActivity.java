/*
 * Shows an order's summary and takes payment by WeChat, Alipay or account balance. onCreate reads
 * the order details from the launch bundle and titles the bar by payType. initView then fills the
 * views and calls getOrder, which either creates an order or fetches a pending one, and the
 * returned OrderBean is kept for paying. On the pay button, WeChat and Alipay go straight to
 * balancePay, while balance payment first checks the stored pay password and balance, asks for the
 * password in a ConfirmPayDialog, verifies it on the server, and only then pays. Server replies
 * arrive in onApiSuccess, which dispatches on the request tag, and WeChat outcomes come back
 * through onSuccess, onError and onCancel.
 */
package com.zenmeto.pet.ui.product;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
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
import com.zenmeto.pet.bean.OrderBean;
import com.zenmeto.pet.bean.WxPayBean;
import com.zenmeto.pet.share.model.IPayManager;
import com.zenmeto.pet.share.model.PayActionListener;
import com.zenmeto.pet.share.qq.QQShareManager;
import com.zenmeto.pet.share.wechat.WechatPayManager;
import com.zenmeto.pet.ui.person.OrderDetailActivity;
import com.zenmeto.pet.ui.person.SettingPaypwdActivity;
import com.zenmeto.pet.utils.StringUtils;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.ConfirmPayDialog;
import com.zenmeto.pet.widget.TopBarView;
import com.socks.library.KLog;
import com.tencent.tauth.Tencent;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Map;

/**
 * 支付
 */
public class OrderPayActivity extends BaseActivity implements ConfirmPayDialog.DialogClickInterface, PayActionListener {

    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.pay_tv)
    TextView pay_tv;
    @BindView(R.id.image_iv)
    ImageView image_iv;
    @BindView(R.id.pay_title_tv)
    TextView pay_title_tv;
    @BindView(R.id.price_tv)
    TextView price_tv;
    @BindView(R.id.old_price_tv)
    TextView old_price_tv;
    @BindView(R.id.num_tv)
    TextView num_tv;
    @BindView(R.id.cms_tv)
    TextView cms_tv;
    @BindView(R.id.money_tv)
    TextView money_tv;
    @BindView(R.id.wechat_cb)
    CheckBox wechat_cb;
    @BindView(R.id.balance_cb)
    CheckBox balance_cb;
    @BindView(R.id.alipay_cb)
    CheckBox alipay_cb;
    @BindView(R.id.balance_ll)
    LinearLayout balance_ll;
    @BindView(R.id.alipay_ll)
    LinearLayout alipay_ll;
    @BindView(R.id.wechat_ll)
    LinearLayout wechat_ll;
    @BindView(R.id.count_tv)
    TextView count_tv;

    /**
     * Set in onCreate and used for every amount shown or sent, with two decimals: 12.5 becomes
     * 12.50, and 3.456 rounds to 3.46.
     */
    private DecimalFormat dfm = null;
    private String img;
    private String title;
    private String price;
    private String allTogetherOrderNum;// 总共拼的数量
    private String buynum;
    private String goodnum;
    private String expressPrice;
    private String orderType;
    private String orderId;
    private String productId;// 商品id
    private String money;// 商品总金额
    private String count;// 商品总数量
    private String goods;
    private String ids;
    private String addressId;
    private String payType; //  0、1立即支付  2支付预付款  3支付尾款  4助力支付
    private String payAway; //  支付方式 1微信支付  2支付宝支付 3余额支付
    /**
     * Kept as a field so that the verificationPassword reply can dismiss the dialog that collected
     * the password.
     */
    private ConfirmPayDialog dialog;
    /**
     * Set by the createOrder or secondsOrderPay reply. balancePay reads the order number from it,
     * so a payment needs that reply to have arrived first.
     */
    OrderBean orderBean;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_pay);
        setTranslucentStatus(true);

        // Every value is read from the launch bundle as a string. payType, orderType and money are
        // dereferenced or parsed later without a null check, so the caller must supply them.
        img = _Bundle.getString("img");
        title = _Bundle.getString("title");
        price = _Bundle.getString("price");
        allTogetherOrderNum = _Bundle.getString("allTogetherOrderNum");
        buynum = _Bundle.getString("buynum");
        goodnum = _Bundle.getString("goodnum");
        expressPrice = _Bundle.getString("expressPrice");
        orderType = _Bundle.getString("orderType");
        orderId = _Bundle.getString("orderId");
        productId = _Bundle.getString("productId");
        money = _Bundle.getString("money");
        count = _Bundle.getString("count");
        goods = _Bundle.getString("goods");
        ids = _Bundle.getString("ids");
        addressId = _Bundle.getString("addressId");
        payType = _Bundle.getString("payType");
        // Binding runs before the checkboxes and top bar are touched, because the view fields stay
        // null until bind fills them.
        ButterKnife.bind(this);
        balance_cb.setChecked(false);
        // WeChat starts checked, which matches payAway being set to 1 at the end of initView.
        wechat_cb.setChecked(true);
        alipay_cb.setChecked(false);
        // A point for the decimals in every locale: the amount is parsed back and sent to the server.
        dfm = new DecimalFormat("######0.00", new DecimalFormatSymbols(Locale.US));
        // Codes 0 and 1 share one title. Any other payType leaves the bar as it was laid out,
        // without a back button.
        if (payType.equals("1") || payType.equals("0")) {
            topbar.recovery().setTitle("立即支付")
                    .setLeftImageButton(R.mipmap.icon_back, UIHelper.finish(_activity));
        } else if (payType.equals("2")) {
            topbar.recovery().setTitle("支付预付款")
                    .setLeftImageButton(R.mipmap.icon_back, UIHelper.finish(_activity));
        } else if (payType.equals("3")) {
            topbar.recovery().setTitle("支付尾款")
                    .setLeftImageButton(R.mipmap.icon_back, UIHelper.finish(_activity));
        } else if (payType.equals("4")) {
            topbar.recovery().setTitle("助力支付")
                    .setLeftImageButton(R.mipmap.icon_back, UIHelper.finish(_activity));
        }
        initView();
    }

    private void initView() {
        if (!TextUtils.isEmpty(count)) {
            count_tv.setText("商品数量：" + count);
        }
        // money must parse as a number. For example, 25 shows as ￥25.00, while price is shown
        // exactly as received.
        money_tv.setText("￥" + dfm.format(Double.parseDouble(money)));
        ac.setImage(image_iv, img);
        pay_title_tv.setText(title);
        price_tv.setText("￥" + price);
        // orderType 1 counts people and 2 counts items. Any other type hides this progress line.
        if (orderType.equals("1")) {
            num_tv.setText("已拼" + allTogetherOrderNum + "人，" + buynum + "人拼批发");
        } else if (orderType.equals("2")) {
            num_tv.setText("已拼" + allTogetherOrderNum + "件，" + goodnum + "件拼生产");
        } else {
            num_tv.setVisibility(View.GONE);
        }
        // A missing or empty postage value leaves cms_tv with its layout text.
        if (!TextUtils.isEmpty(expressPrice)) {
            if (expressPrice.equals("免邮费")) {
                cms_tv.setText("免邮费");
            } else {
                cms_tv.setText("邮费：" + expressPrice);
            }
        }
        // The order reply arrives later in onApiSuccess, so orderBean stays null until then.
        getOrder();
        payAway = "1"; // 默认微信支付
    }

    // 根据 payType 创建订单或获取待支付订单
    private void getOrder() {
        KLog.a("支付===payType=" + payType);
        // Both create paths send the user id from stored properties and the amount formatted to
        // two decimals. Their reply comes back under the tag createOrder.
        if (payType.equals("1")) {
            // 创建订单
            if (TextUtils.isEmpty(goods)) {
                // Only this path turns a missing goods string into an empty one. The payType 4
                // path sends goods as it is.
                goods = "";
            }
            ac.api.createOrder(this, orderId, ac.getProperty("id"), orderType, productId, dfm.format(Double.parseDouble(money)), count, addressId, goods, ids);
        } else if (payType.equals("2")) {
            ac.api.secondsOrderPay(this, orderId, payType);
        } else if (payType.equals("3")) {
            ac.api.secondsOrderPay(this, orderId, payType);
        } else if (payType.equals("0")) {
            // Code 0 is rewritten to 1 before the request, so the later payment calls in
            // balancePay also send 1.
            payType = "1";
            ac.api.secondsOrderPay(this, orderId, payType);
        } else if (payType.equals("4")) {
            //助力创建订单
            ac.api.createOrder(this, orderId, ac.getProperty("id"), orderType, productId, dfm.format(Double.parseDouble(money)), count, addressId, goods, ids);
        }
    }

    /***
     * 选择支付方式及发起支付：微信、支付宝直接支付，余额支付先验证支付密码
     */
    @OnClick({R.id.balance_ll, R.id.alipay_ll, R.id.wechat_ll, R.id.pay_tv})
    public void clickListener(View v) {
        switch (v.getId()) {
            // Each option row checks its own box and clears the other two, so one method is shown
            // as selected and payAway matches it.
            case R.id.alipay_ll:
                balance_cb.setChecked(false);
                alipay_cb.setChecked(true);
                wechat_cb.setChecked(false);
                payAway = "2";  // 支付宝支付
                break;
            case R.id.wechat_ll:
                balance_cb.setChecked(false);
                alipay_cb.setChecked(false);
                wechat_cb.setChecked(true);
                payAway = "1"; // 微信支付
                break;
            case R.id.balance_ll:
                balance_cb.setChecked(true);
                alipay_cb.setChecked(false);
                wechat_cb.setChecked(false);
                payAway = "3"; // 余额支付
                break;
            case R.id.pay_tv:
                if (TextUtils.isEmpty(payType)) {
                    AppContext.showToast("请选择支付方式");
                } else {
                    // WeChat and Alipay pay at once, and balancePay picks the channel from
                    // payAway.
                    if (payAway.equals("1")) {
                        // 微信支付
                        balancePay();
                    } else if (payAway.equals("2")) {
                        // 支付宝支付
                        balancePay();
                    } else if (payAway.equals("3")) {
                        // 余额支付
                        KLog.a("支付密码已设置=" + !TextUtils.isEmpty(ac.getProperty("paypassword")));
                        // With no stored pay password, the user is sent to set one instead of
                        // paying.
                        if (TextUtils.isEmpty(ac.getProperty("paypassword"))) {
                            AppContext.showToast("请设置支付密码");
                            UIHelper.jump(_activity, SettingPaypwdActivity.class);
                        } else {
                            // The stored balance is compared with the amount rounded to two
                            // decimals. For example, a balance of 10.00 and money of 10.004 gives
                            // an amount of 10.00, which is enough.
                            double balance = Double.parseDouble(ac.getProperty("balance"));
                            double amount = Double.parseDouble(dfm.format(Double.parseDouble(money)));
                            if (balance < amount) {
                                AppContext.showToast("余额不足，请充值后购买");
                            } else {
                                // The flow continues in cinfirm, which receives the password typed
                                // into this dialog.
                                dialog = new ConfirmPayDialog(_activity);
                                dialog.setMessageText("￥" + dfm.format(Double.parseDouble(money)));
                                dialog.setClicklistener(this);
                                dialog.show();
                            }

                        }
                    }

                }
                break;
        }
    }

    /**
     * Sends a payment request for the channel in payAway against the order number held in
     * orderBean. Each reply returns to onApiSuccess under its own tag.
     */
    private void balancePay() {
        KLog.a("支付===" + orderBean.getDataObject().getOrderSn());
        // 支付方式 1微信  2支付宝  3余额
        if (payAway.equals("1")) {
            // The WeChat request passes money as received, while the Alipay and balance requests
            // pass the two-decimal form.
            ac.api.wxGotopay(this, money, "宠物魔方商品购买", title, payType, orderBean.getDataObject().getOrderSn());
        } else if (payAway.equals("2")) {
            ac.api.alipayGotopay(this, "宠物魔方商品购买", title, dfm.format(Double.parseDouble(money)), payType, orderBean.getDataObject().getOrderSn());
        } else if (payAway.equals("3")) {
            // Balance payment also sends the user id and the stored token.
            ac.api.balancePay(this, ac.getProperty("id"), dfm.format(Double.parseDouble(money)), orderBean.getDataObject().getOrderSn(), ac.getProperty("token"), payType);
        }
    }


    @Override
    public void onApiStart(String tag) {
        super.onApiStart(tag);
        // Every request shows the wait dialog, and onApiSuccess hides it again before handling the
        // reply.
        showWaitDialog();
    }

    @Override
    public void onApiSuccess(final Result res, String tag) {
        super.onApiSuccess(res, tag);
        hideWaitDialog();
        if (res.isOK()) {
            if ("alipayGotopay".equals(tag)) {
                AlipayBean alipayBean = (AlipayBean) res;
                // The Alipay result string is only shown as a toast, and the page stays open.
                PayUtil myPay = new PayUtil(_activity, new PayUtil.CallBack() {
                    @Override
                    public void complete(String stat) {
                        System.out.println("complete" + stat);
                        AppContext.showToast(stat);
                    }
                });
                myPay.pay(alipayBean.getDataObject());
            } else if ("wxGotopay".equals(tag)) {
                WxPayBean wxPayBean = (WxPayBean) res;
                KLog.a("微信支付数据返回=" + StringUtils.readStringXmlOut(wxPayBean.getDataObject()));
                // The reply body is XML, which is parsed into key-value pairs for the WeChat
                // payment request.
                Map<String, String> payInfo = StringUtils.readStringXmlOut(wxPayBean.getDataObject());
                // WechatPayManager takes the WeChat app id that the share setup fills in.
                if (!ac.isInitShareReady) ac.initShare();
                IPayManager wechatPay = new WechatPayManager(OrderPayActivity.this);
                // Passing this activity as the listener makes onSuccess, onError and onCancel
                // receive the WeChat result.
                wechatPay.pay(payInfo, this);
            } else if ("secondsOrderPay".equals(tag)) {
                orderBean = (OrderBean) res;
            } else if ("createOrder".equals(tag)) {
                orderBean = (OrderBean) res;
                KLog.a("订单创建成功");
            } else if ("balancePay".equals(tag)) {
                AppContext.showToast("支付成功");
                // The order detail page opens only when the order carries an id. The pay page
                // closes either way.
                if(!TextUtils.isEmpty(orderBean.getDataObject().getOrderId())){
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId", orderBean.getDataObject().getOrderId());
                    UIHelper.jump(_activity, OrderDetailActivity.class, bundle);
                }
                finish();
            } else if ("verificationPassword".equals(tag)) {
                // Once the password is verified, the dialog closes and the balance payment request
                // goes out.
                dialog.dismiss();
                balancePay();
            }
        } else {
            // Without an order nothing can be paid, so a failed create or fetch closes the page.
            // Other failures go to the shared error handler.
            if ("secondsOrderPay".equals(tag) || "createOrder".equals(tag)) {
                AppContext.showToast("创建订单失败，请重试");
                finish();
            } else {
                ac.handleErrorCode(_activity, res.errorDescription);
            }

        }
    }

    // 确认支付
    @Override
    public void cinfirm(String pwd) {
        // The entered password is checked on the server, and the reply arrives in onApiSuccess
        // under the tag verificationPassword.
        ac.api.verificationPassword(this, pwd);
    }

    /***
     * qq分享回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        KLog.a("onActivityResult=====" + resultCode);
        // 腾讯分享回调
        Tencent.onActivityResultData(requestCode, resultCode, data, QQShareManager.iUiListener);
        // Only this request code, with one of these three result codes, is also passed to
        // handleResultData with the same listener.
        if (requestCode == 10100 &&
                (resultCode == 10103 || resultCode == 10104 || resultCode == 11103)) {
            Tencent.handleResultData(data, QQShareManager.iUiListener);
        }
    }

    //微信支付
    @Override
    public void onSuccess() {
        KLog.a("微信支付onSuccess");
        AppContext.showToast("支付成功");
        // Success closes the page, while error and cancel only show a toast and keep it open so
        // the user can try again.
        finish();
    }

    @Override
    public void onError() {
        AppContext.showToast("支付失败");
    }

    @Override
    public void onCancel() {
        AppContext.showToast("支付取消");
    }
}
