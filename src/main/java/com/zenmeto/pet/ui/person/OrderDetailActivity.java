/*
 * Shows one order's details and offers a share button in the top bar. onCreate reads orderId from
 * the launch bundle and calls loadData, which requests the order through ApiClient. onApiSuccess
 * then fills every text view from the OrderDetailBean's data object. The share button opens a
 * ShareDialog with a fixed download-page link, title and description.
 */
package com.zenmeto.pet.ui.person;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmeto.pet.R;
import com.zenmeto.pet.api.ApiClient;
import com.zenmeto.pet.base.BaseActivity;
import com.zenmeto.pet.base.Result;
import com.zenmeto.pet.bean.OrderDetailBean;
import com.zenmeto.pet.utils.ShareDialog;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.TopBarView;

public class OrderDetailActivity extends BaseActivity {
    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.image_iv)
    ImageView image_iv;
    @BindView(R.id.product_title_tv)
    TextView product_title_tv;
    @BindView(R.id.price_tv)
    TextView price_tv;
    @BindView(R.id.num_tv)
    TextView num_tv;
    @BindView(R.id.buy_type_tv)
    TextView buy_type_tv;
    @BindView(R.id.id_tv)
    TextView id_tv;
    @BindView(R.id.status_tv)
    TextView status_tv;
    @BindView(R.id.type_tv)
    TextView type_tv;
    @BindView(R.id.money_tv)
    TextView money_tv;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.number_tv)
    TextView number_tv;
    /**
     * Comes from the launch bundle and is sent unchanged with the detail request.
     */
    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        setTranslucentStatus(true);
        ButterKnife.bind(this);
        topbar.recovery().setTitle("订单详情")
                .setLeftImageButton(R.mipmap.icon_back, UIHelper.finish(_activity))
                .setRightText("分享", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The wait dialog is shown only for the duration of the initShare call and
                        // hidden right after it returns.
                        if (!ac.isInitShareReady) {
                            showWaitDialog();
                            ac.initShare();
                            hideWaitDialog();
                        }
                        // The shared link is the same for every order and carries no order id.
                        String url = "http://www.petshop.example/downPage.do";
                        final ShareDialog dialog = new ShareDialog(_activity);
                        dialog.show(url, "宠物魔方", "您手掌上的宠物用品批发市场", "");
                        // The listener is attached after show. Confirming only dismisses the
                        // dialog.
                        dialog.setClicklistener(new ShareDialog.shareinterface() {
                            @Override
                            public void cinfirm() {
                                dialog.dismiss();
                            }
                        });
                    }
                });
        orderId = _Bundle.getString("orderId");
        // Runs after the views are bound, so the reply can fill them.
        loadData();
    }

    private void loadData() {
        ApiClient.getApi(ac).orderDetial(this, orderId);
    }

    @Override
    public void onApiSuccess(Result res, String tag) {
        super.onApiSuccess(res, tag);
        // Called unconditionally, so it also runs when no wait dialog was shown.
        hideWaitDialog();
        if (res.isOK()) {
            // There is no tag check. Every OK result is cast to OrderDetailBean, which holds only
            // while orderDetial is the sole request answered here.
            OrderDetailBean bean = (OrderDetailBean) res;
            // An order without a picture shows the launcher icon.
            if (TextUtils.isEmpty(bean.getDataObject().getProductPic())) {
                image_iv.setImageResource(R.mipmap.ic_launcher);
            } else {
                ac.setImage(image_iv, bean.getDataObject().getProductPic());
            }
            product_title_tv.setText(bean.getDataObject().getProductName());
            price_tv.setText("￥" + bean.getDataObject().getProductPrice());
            num_tv.setText("数量：" + bean.getDataObject().getProductNum());
            buy_type_tv.setText("购买方式：" + bean.getDataObject().getOrderType());
            id_tv.setText("订单ID：" + bean.getDataObject().getOrderSn());
            status_tv.setText("订单状态：" + bean.getDataObject().getOrderStatus());
            type_tv.setText("购买方式：" + bean.getDataObject().getOrderType());
            money_tv.setText("付款金额：" + bean.getDataObject().getPayMoney());
            time_tv.setText("付款时间：" + bean.getDataObject().getPayTime());
            name_tv.setText("商家名称：" + bean.getDataObject().getShopName());
            // With no express number, a fixed placeholder label is shown.
            if (TextUtils.isEmpty(bean.getDataObject().getExpressNo())) {
                number_tv.setText("暂无物流单号：");
            } else {
                number_tv.setText("物流单号：" + bean.getDataObject().getExpressNo());
            }
        } else {
            ac.handleErrorCode(_activity, res.errorDescription);
        }
    }
}
