/*
 * Shows the order confirmation screen for one product and walks a chain of requests whose results
 * all return through onApiSuccess, keyed by tag. The product details come first: a help order when
 * orderType is "3", otherwise an order buy. The address list follows, then the shipping fee for
 * the current quantity and address, and each fee reply sets total = count * price + fee. Changing
 * the quantity or picking another address asks for the fee again. Confirm checks the minimum
 * quantity and the address, then fetches the user record and hands the order to OrderPayActivity;
 * any failed reply shows the error and closes the screen.
 */
package com.zenmeto.pet.ui.product;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.pet.AppContext;
import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseActivity;
import com.zenmeto.pet.base.Result;
import com.zenmeto.pet.bean.FeeBean;
import com.zenmeto.pet.bean.JoinOrderBuyBean;
import com.zenmeto.pet.bean.JoinUserHelpBean;
import com.zenmeto.pet.bean.MyAddressListBean;
import com.zenmeto.pet.bean.UserBean;
import com.zenmeto.pet.ui.person.AddressActivity;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.ConfirmDialog;
import com.zenmeto.pet.widget.TopBarView;
import com.socks.library.KLog;

import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 描述：提交订单确认页面
 */
public class ConfirmOrderActivity extends BaseActivity {
    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.confirm_tv)
    TextView confirm_tv;
    @BindView(R.id.image_iv)
    ImageView image_iv;
    @BindView(R.id.address_tv)
    TextView address_tv;
    @BindView(R.id.name_tv)
    TextView name_tv;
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
    @BindView(R.id.jian_tv)
    TextView jian_tv;
    @BindView(R.id.count_tv)
    EditText count_tv;
    @BindView(R.id.add_tv)
    TextView add_tv;
    /**
     * Holds the quantity string from the launch bundle; onCreate overwrites the "1" default, and
     * an empty value falls back to a count of one.
     */
    private String counts = "1";
    private JoinUserHelpBean joinUserHelpBean;
    private String orderId;
    private String orderType;
    private JoinOrderBuyBean joinOrderBuyBean;
    /**
     * Formats the total with two decimals, e.g. 25.5 becomes "25.50"; created in onCreate.
     */
    private  DecimalFormat dfm ;
    /**
     * Unit price parsed from the product reply; it stays 0 until that reply arrives, so an earlier
     * fee reply would total only the fee.
     */
    private double price;
    /**
     * Unit price as the server's string; confirm calls the next step only once this is set.
     */
    private String money;
    private String payType;
    /**
     * Current quantity, kept in step with the count field by the text watcher, the plus and minus
     * buttons and each click.
     */
    private int count;
    private String productId;
    /**
     * Chosen address id, empty until the default address is found or one is picked; the fee
     * request, plus, minus and confirm all depend on it.
     */
    private String addressId;
    private String address;
    /**
     * Shipping fee from the latest fee reply.
     */
    private double cms = 0.0;
    private String goods;
    private String ids;
    /**
     * Set only by a fee reply and passed to the payment page as "money".
     */
    private double total;//订单总金额
//最低下单
private String lowestNum;

    /**
     * Reads the launch extras, sets up the title bar and quantity field, sends the product
     * request, then attaches the quantity watcher.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order);
        setTranslucentStatus(true);
        ButterKnife.bind(this);
        dfm= new DecimalFormat("######0.00");
        productId = _Bundle.getString("id");
        orderId = _Bundle.getString("orderId");
        counts = _Bundle.getString("count");
        orderType = _Bundle.getString("orderType");
        goods=_Bundle.getString("goods");
        ids=_Bundle.getString("ids");
        KLog.a("orderType=" + orderType);
        payType = _Bundle.getString("payType");
        lowestNum = _Bundle.getString("lowestNum");
        KLog.e("提交订单页规格ids="+ids);

        topbar.recovery().setTitle("提交订单").setLeftImageButton(R.mipmap.icon_back, leftListener);

        // A count extra that is present but not a whole number makes parseInt throw here.
        if (TextUtils.isEmpty(counts)) {
            count_tv.setText("1");
            count = 1;
        } else {
            count_tv.setText(counts);
            count = Integer.parseInt(counts);
        }

        // The text is set before the watcher is attached, so the starting value does not send a
        // fee request before an address is known. The product request is sent from here.
        loadData();
        // Each digit-only edit updates count and asks for a new fee; clearing the field resets
        // count to 1 with no request.
        count_tv.addTextChangedListener(new TextWatcher() {
            // Matches only digits, so "12" passes and "1a" is ignored; the empty case is handled
            // before matching.
            Pattern p = Pattern.compile("[0-9]*");

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // The last parameter is named num, so count in this method refers to the activity
            // field.
            @Override
            public void onTextChanged(CharSequence txt, int start, int before, int num) {
                if (!TextUtils.isEmpty(txt)) {

                    Matcher m = p.matcher(txt);
                    if (m.matches()) {
                        count = Integer.parseInt(txt.toString());
                        getFee();
                    }
                } else {
                    count = 1;
                }
            }

            @Override
            public void afterTextChanged(Editable txt) {

            }
        });

    }

    /**
     * Back button handler: asks before leaving; the left choice closes the screen and the right
     * one only closes the dialog.
     */
    View.OnClickListener leftListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            final ConfirmDialog dialog = new ConfirmDialog(_activity);
            dialog.setTitleText("确认要放弃付款吗？");
            dialog.setMessageText("喜欢的商品可能会被抢空哦");
            dialog.setLeft("暂时放弃", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            dialog.setRight("再想想", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    };

    /**
     * Both requests report back under their own tags in onApiSuccess; the help order needs only
     * the order id, while the other also sends the user id, type, product, goods and ids.
     */
    private void loadData() {
        if ("3".equals(orderType)) {
            ac.api.joinUserHelp(this, orderId);
        } else {
            ac.api.joinOrderBuy(this, orderId, ac.getProperty("id"), orderType,productId,goods,ids);
        }
    }

    /**
     * Hides the wait dialog, then dispatches on the tag; any reply that is not OK shows its error
     * and closes the screen.
     */
    @Override
    public void onApiSuccess(Result res, String tag) {
        super.onApiSuccess(res, tag);
        hideWaitDialog();
        if (res.isOK()) {
            if ("joinUserHelp".equals(tag)) {
                JoinUserHelpBean bean = (JoinUserHelpBean) res;
                joinUserHelpBean = bean;
                money = bean.getDataObject().getPrice();
                ac.setImage(image_iv, bean.getDataObject().getHeaderPic());
                name_tv.setText(bean.getDataObject().getTitle());
                price_tv.setText("￥" + bean.getDataObject().getPrice());
                // A price that is not a number makes parseDouble throw.
                price = Double.parseDouble(bean.getDataObject().getPrice());
                old_price_tv.setText("￥" + bean.getDataObject().getMarketPrice());
                old_price_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                // Type "1" counts people, type "2" counts pieces, and any other type hides the
                // line.
                if(bean.getDataObject().getOrderType().equals("1")){
                    num_tv.setText("已拼" + bean.getDataObject().getAllTogetherOrderNum() + "人，" + bean.getDataObject().getTogetherBuyNum() + "人拼批发");
                }else if (bean.getDataObject().getOrderType().equals("2")){
                    num_tv.setText("已拼" + bean.getDataObject().getAllTogetherOrderNum() + "件，" + bean.getDataObject().getTogetherGoodNum() + "件拼生产");
                }
                else   num_tv.setVisibility(View.GONE);
                // The server sends either the free-shipping text or a fee, which is prefixed
                // before display.
                if (bean.getDataObject().getExpressPrice().equals("免邮费")) {
                    cms_tv.setText("免邮费");
                } else {
                    cms_tv.setText("邮费：" + bean.getDataObject().getExpressPrice());
                }
                // The address list, and so the fee, is asked for once the unit price is known.
                ac.api.myAddressList(ac.getProperty("id"), "1", this);
            } else if ("joinOrderBuy".equals(tag)) {
                JoinOrderBuyBean bean = (JoinOrderBuyBean) res;
                joinOrderBuyBean = bean;
                money = bean.getDataObject().getPrice();
                ac.setImage(image_iv, bean.getDataObject().getHeaderPic());
                name_tv.setText(bean.getDataObject().getTitle());
                price_tv.setText("￥" + bean.getDataObject().getPrice());
                price = Double.parseDouble(bean.getDataObject().getPrice());
                old_price_tv.setText("￥" + bean.getDataObject().getMarketPrice());
                old_price_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线

                // Unlike the help order, every type other than "1" uses the pieces wording and the
                // line is never hidden.
                if(bean.getDataObject().getOrderType().equals("1")){
                    num_tv.setText("已拼" + bean.getDataObject().getAllTogetherOrderNum() + "人，" + bean.getDataObject().getTogetherBuyNum() + "人拼批发");
                }else{
                    num_tv.setText("已拼" + bean.getDataObject().getAllTogetherOrderNum() + "件，" + bean.getDataObject().getTogetherGoodNum() + "件拼生产");
                }
                if (bean.getDataObject().getExpressPrice().equals("免邮费")) {
                    cms_tv.setText("免邮费");
                } else {
                    cms_tv.setText("邮费：" + bean.getDataObject().getExpressPrice());
                }
                // The address list, and so the fee, is asked for once the unit price is known.
                ac.api.myAddressList(ac.getProperty("id"), "1", this);
            } else if ("byUserId".equals(tag)) {
                // Saves the fetched user, then builds the payment extras from whichever product
                // reply matches orderType; loadData branched on the same test, so that bean was
                // the one loaded.
                UserBean userBean = (UserBean) res;
                ac.saveUserInfo(userBean);
                Bundle bundle = new Bundle();
                if ("3".equals(orderType)) {
                    bundle.putString("img", joinUserHelpBean.getDataObject().getHeaderPic());
                    bundle.putString("title", joinUserHelpBean.getDataObject().getTitle());
                    bundle.putString("price", joinUserHelpBean.getDataObject().getPrice());
                    bundle.putString("allTogetherOrderNum", joinUserHelpBean.getDataObject().getAllTogetherOrderNum());
                    bundle.putString("buynum", joinUserHelpBean.getDataObject().getTogetherBuyNum());
                    bundle.putString("goodnum", joinUserHelpBean.getDataObject().getTogetherGoodNum());
                    bundle.putString("expressPrice", joinUserHelpBean.getDataObject().getExpressPrice());
                    bundle.putString("orderType", joinUserHelpBean.getDataObject().getOrderType());
                    bundle.putString("orderId", joinUserHelpBean.getDataObject().getOrderId());
                    bundle.putString("productId", joinUserHelpBean.getDataObject().getProductId());
                    // String concatenation keeps the double's own form, e.g. 2 * 12.5 + 8 gives
                    // "33.0", not the two-decimal display text.
                    bundle.putString("money", total+"");
                    bundle.putString("count", count_tv.getText().toString().trim());
                    bundle.putString("addressId", addressId);
                    bundle.putString("payType", payType);
                    // Goods and ids are passed on only when goods was given at launch.
                    if(!TextUtils.isEmpty(goods)) {
                        bundle.putString("goods", goods);
                        bundle.putString("ids",ids);
                    }
                } else {
                    bundle.putString("img", joinOrderBuyBean.getDataObject().getHeaderPic());
                    bundle.putString("title", joinOrderBuyBean.getDataObject().getTitle());
                    bundle.putString("price", joinOrderBuyBean.getDataObject().getPrice());
                    bundle.putString("allTogetherOrderNum", joinOrderBuyBean.getDataObject().getAllTogetherOrderNum());
                    bundle.putString("buynum", joinOrderBuyBean.getDataObject().getTogetherBuyNum());
                    bundle.putString("goodnum", joinOrderBuyBean.getDataObject().getTogetherGoodNum());
                    bundle.putString("expressPrice", joinOrderBuyBean.getDataObject().getExpressPrice());
                    bundle.putString("orderType", joinOrderBuyBean.getDataObject().getOrderType());
                    bundle.putString("orderId", joinOrderBuyBean.getDataObject().getOrderId());
                    bundle.putString("productId", joinOrderBuyBean.getDataObject().getProductId());
                    bundle.putString("money", total+"");
                    bundle.putString("count", count_tv.getText().toString().trim());
                    bundle.putString("addressId", addressId);
                    bundle.putString("payType", payType);
                    if(!TextUtils.isEmpty(goods)) {
                        bundle.putString("goods", goods);
                        bundle.putString("ids",ids);
                    }
                }
                // The screen finishes after the jump, so backing out of payment skips it.
                UIHelper.jump(_activity, OrderPayActivity.class, bundle);
                finish();
            } else if ("myAddressList".equals(tag)) {
                MyAddressListBean addressListBean = (MyAddressListBean) res;
                // Keeps the last address whose state is "1"; if none has it, addressId stays as
                // before and no fee is asked.
                for (int i = 0; i < addressListBean.getDataObject().size(); i++) {
                    if ("1".equals(addressListBean.getDataObject().get(i).getState())) {
                        addressId = addressListBean.getDataObject().get(i).getId();
                        address = addressListBean.getDataObject().get(i).getAllAddress();
                        address_tv.setText("收货地址：" + address);
                    }
                }

                if(!TextUtils.isEmpty(addressId)) {
                    //请求邮费
                    KLog.e("请求邮费接口");
                    getFee();
                }
            } else if ("getFee".equals(tag)) {
                FeeBean feeBean = (FeeBean) res;
                KLog.a("--邮费请求成功="+ feeBean.getDataObject());
                // A fee that is not a number makes parseDouble throw.
                cms =Double.parseDouble(feeBean.getDataObject());
                     // E.g. 3 items at 19.9 with fee 6 gives about 65.7, shown as "65.70".
                     total = count * price + cms;
                // The fee is shown as the raw double, e.g. "邮费：6.0".
                cms_tv.setText("邮费：" + cms);
                money_tv.setText("￥" + dfm.format(total));
            }
        } else {
            ac.handleErrorCode(_activity, res.errorDescription);
            finish();
        }
    }

    /**
     * Sends the product id, the quantity as text and the address id; the reply arrives under tag
     * "getFee".
     */
    private void getFee(){
        ac.api.getFee(this,productId,count+"",addressId);
    }

    /**
     * Handles the five clickable views; tapping the count field only refreshes count, as the
     * switch has no case for it.
     */
    @OnClick({R.id.confirm_tv, R.id.address_tv, R.id.jian_tv, R.id.count_tv, R.id.add_tv})
    public void clickListener(View view) {
        // count is re-read from the field on every click, so each branch sees what the field
        // shows; an empty field keeps the watcher's count of one.
        if (count_tv.length() > 0) count = Integer.parseInt(count_tv.getText().toString().trim());

        switch (view.getId()) {
            case R.id.confirm_tv:
                // E.g. with lowestNum "5" and count 3, the order is refused with a toast.
                if(!TextUtils.isEmpty(lowestNum)) {
                    if (count < Integer.parseInt(lowestNum)) {
                        AppContext.showToast("最低下单不能少于" + lowestNum + "件");
                        return;
                    }
                }

                if (TextUtils.isEmpty(addressId)) {
                    AppContext.showToast("请选择收货地址");
                    return;
                }
                // money is set only after a product reply, so an earlier tap does nothing; the
                // user reply leads on to the payment page.
                if (!TextUtils.isEmpty(money)) {
                    ac.api.byUserId(this, ac.getProperty("id"));
                    return;
                }

                break;
            // Opens the address list with type "2"; the choice comes back under request code 101.
            case R.id.address_tv:
                Bundle bundle = new Bundle();
                bundle.putString("type", "2");
                UIHelper.jumpForResult(_activity, AddressActivity.class, bundle, 101);
                break;
            // Plus and minus need an address because each asks for a new fee.
            case R.id.jian_tv:
                if(TextUtils.isEmpty(addressId)){
                    AppContext.showToast("请选择收货地址");
                    return;
                }
                jian();
                break;
            case R.id.add_tv:
                if(TextUtils.isEmpty(addressId)){
                    AppContext.showToast("请选择收货地址");
                    return;
                }
                add();
                break;
        }
    }

    /**
     * Only an OK result for request code 101 is handled; other results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        KLog.a("onActivityResult" + requestCode);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The picked address replaces the default, and the fee is asked for it.
                case 101:
                    // Reads the id and display text the address list returns.
                    addressId = data.getStringExtra("addressId");
                    address = data.getStringExtra("address");
                    address_tv.setText("收货地址：" + address);
                    getFee();
                    break;
            }
        }
    }

    /**
     * Adds one and restores the minus button's active colour.
     */
    @SuppressLint("SetTextI18n")
    private void add() {
        count += 1;
        jian_tv.setBackgroundColor(getResources().getColor(R.color.cltheme));
        count_tv.setText("" + count);
        getFee();
    }

    /**
     * Never goes below 1: from 1 it drops to 0, is reset to 1 and the minus button turns grey.
     */
    @SuppressLint("SetTextI18n")
    private void jian() {
        count -= 1;
        if(count <= 1){
            count = 1;
            jian_tv.setBackgroundColor(getResources().getColor(R.color.cld0));
        }
        count_tv.setText("" +count );
        getFee();
    }
}
