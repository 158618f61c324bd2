/*
 * Renders one after-sale refund row of an order list and turns its buttons into follow-up actions.
 * setBean casts the bound object to OrderBackListBean.DataObject, hides every action button
 * through reset, then shows only those that fit the order type and refund status, and stores
 * orderId and productId for later taps. click either opens another screen with those ids or shows
 * a dialog whose confirm action fires one of four ac.api requests. onApiSuccess handles the
 * replies by tag, showing a message and refreshing the list on success.
 */
package com.zenmeto.pet.tpl;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmeto.pet.AppContext;
import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseTpl;
import com.zenmeto.pet.base.Result;
import com.zenmeto.pet.bean.OrderBackListBean;
import com.zenmeto.pet.ui.person.FeedBackActivity;
import com.zenmeto.pet.ui.person.PscDetailActivity;
import com.zenmeto.pet.ui.product.ProductCommentActivity;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.ConfirmDialog;
import com.zenmeto.pet.widget.ConfirmTousuTuiKDialog;

public class SellerAfterTpl extends BaseTpl {

    @BindView(R.id.image_iv)     ImageView image_iv;
    @BindView(R.id.pet_title_tv) TextView pet_title_tv;
    @BindView(R.id.price_tv)     TextView price_tv;
    @BindView(R.id.num_tv)       TextView num_tv;
    @BindView(R.id.pay_type_tv)  TextView pay_type_tv;
    @BindView(R.id.status_tv)    TextView status_tv;
    @BindView(R.id.cancel_tv)      TextView cancel_tv;
    @BindView(R.id.apply_tv)       TextView apply_tv;
    @BindView(R.id.psc_detail_tv)  TextView psc_detail_tv;
    @BindView(R.id.pd_tv)          TextView pd_tv;
    @BindView(R.id.confirm_tv)     TextView confirm_tv;
    @BindView(R.id.again_tv)       TextView again_tv;
    @BindView(R.id.comment_tv)     TextView comment_tv;
    @BindView(R.id.look_tv)        TextView look_tv;

    /**
     * orderId and productId are written by setBean and read by click and the request helpers, so
     * they refer to the last bean bound to this row.
     */
    private String orderId;
    private String productId;
    /**
     * Kept as a field because onApiSuccess dismisses it once the refund request sent from it
     * succeeds.
     */
    private ConfirmTousuTuiKDialog tuiKDialog;

    public SellerAfterTpl(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public SellerAfterTpl(Context context) {
        super(context);
    }

    public SellerAfterTpl(Context context, int itemViewType) {
        super(context, itemViewType);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_seller_after;
    }

    @Override
    public void setBean(Object obj, int position) {
        OrderBackListBean.DataObject bean = (OrderBackListBean.DataObject) obj;
        // An empty header picture URL shows the icon_mr image instead.
        if (TextUtils.isEmpty(bean.getHeaderPic())) {
            image_iv.setImageResource(R.mipmap.icon_mr);
        } else {
            ac.setImage(image_iv, bean.getHeaderPic());
        }

        // Rows are reused, and the branches below only ever make views visible, so without this
        // reset, buttons and status text from an earlier bean would stay on screen.
        reset();

        orderId = bean.getOrderId();
        productId = bean.getProductId();
        pet_title_tv.setText(bean.getTitle());
        price_tv.setText("￥" + bean.getPrice());

        String orderType = bean.getOrderType();
        String status = bean.getBackStatus();
        //2:拼生产-拼得数量，需拼数量 1:拼批发-拼得数量,需拼数量
        if ("2".equals(orderType)){
            num_tv.setText("已拼" + bean.getHasProductNum() + "件," + bean.getNeedProductNum() + "件拼生产");
            pay_type_tv.setText("购买方式:拼生产");
        }else {
            num_tv.setText("已拼" + bean.getHasOrderNum() + "单," + bean.getNeedOrderNum() + "人拼批发");
            pay_type_tv.setText("购买方式:拼批发");
        }

        //订单类型：1:拼批发,2:拼生产
        if ("1".equals(orderType)) {
            pd_tv.setVisibility(View.VISIBLE);
        } else if ("2".equals(orderType)) {
            psc_detail_tv.setVisibility(View.VISIBLE);
        }

        // Status to buttons: "0" cancel and apply, "1" comment and look, "2" again and confirm,
        // "3" confirm only. "4" and any other value show no action button; any other value shows
        // no status either.
        if ("0".equals(status)) {
            status_tv.setText("申请退款中");
            cancel_tv.setVisibility(View.VISIBLE);
            apply_tv.setVisibility(View.VISIBLE);
        }else if("1".equals(status)){
            status_tv.setText("退款成功");
            comment_tv.setVisibility(View.VISIBLE);
            look_tv.setVisibility(View.VISIBLE);
        }else if("2".equals(status)){
            status_tv.setText("已拒绝");
            again_tv.setVisibility(View.VISIBLE);
            confirm_tv.setVisibility(View.VISIBLE);
        }else if("3".equals(status)){
            status_tv.setText("客服介入");
            confirm_tv.setVisibility(View.VISIBLE);
        }else if("4".equals(status)){
            status_tv.setText("取消退款");
        }
    }

    private void reset(){
        cancel_tv.setVisibility(View.GONE);
        apply_tv.setVisibility(View.GONE);
        psc_detail_tv.setVisibility(View.GONE);
        pd_tv.setVisibility(View.GONE);
        confirm_tv.setVisibility(View.GONE);
        again_tv.setVisibility(View.GONE);
        comment_tv.setVisibility(View.GONE);
        look_tv.setVisibility(View.GONE);
        status_tv.setText("");
    }

    @OnClick({R.id.cancel_tv, R.id.apply_tv, R.id.psc_detail_tv, R.id.pd_tv, R.id.confirm_tv,
            R.id.again_tv, R.id.comment_tv, R.id.look_tv})
    public void click(View v) {
        // One Bundle serves every branch; only the branch taken fills it.
        Bundle data = new Bundle();
        switch (v.getId()) {
            case R.id.cancel_tv:
                // The cancel-refund request runs only inside the listener handed to config, not on
                // the tap itself.
                ConfirmDialog cancelDialog = new ConfirmDialog(_activity);
                cancelDialog.setTitle("取消退款");
                cancelDialog.config("取消", "你确定要取消退款吗？", "确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelMoney();
                    }
                });
                cancelDialog.show();
                break;
            case R.id.pd_tv:
                // The detail screen gets the id under "orderid" with type "1"; psc_detail_tv sends
                // the same keys with type "2", matching the order type that made each link
                // visible.
                data.putString("orderid", orderId);
                data.putString("type", "1");
                UIHelper.jump(_activity, PscDetailActivity.class, data);
                break;
            case R.id.apply_tv://申请客服介入
                ConfirmDialog applyDialog = new ConfirmDialog(_activity);
                applyDialog.setTitle("申请客服介入");
                applyDialog.config("取消", "你确定要申请客服介入吗？", "确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        apply();
                    }
                });
                applyDialog.show();
                break;
            case R.id.confirm_tv:
                ConfirmDialog receiptDialog = new ConfirmDialog(_activity);
                receiptDialog.setTitle("确认收货");
                receiptDialog.config("确认收货", "你确定要确认收货吗", "确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finshedOrder();
                    }
                });
                receiptDialog.show();
                break;
            case R.id.psc_detail_tv:
                data.putString("orderid", orderId);
                data.putString("type", "2");
                UIHelper.jump(_activity, PscDetailActivity.class, data);
                break;
            case R.id.comment_tv:
                // FeedBackActivity receives the id under "orderId", spelled differently from the
                // "orderid" key used for PscDetailActivity.
                data.putString("orderId", orderId);
                data.putString("type", "1");
                UIHelper.jump(_activity, FeedBackActivity.class, data);
                break;
            case R.id.again_tv:
                // A new dialog is built on each tap and replaces the field, so the later dismiss
                // in onApiSuccess acts on the most recent one.
                tuiKDialog = new ConfirmTousuTuiKDialog(_activity);
                tuiKDialog.setClicklistener(new ConfirmTousuTuiKDialog.TousuTuikDialogClickInterface() {
                    @Override
                    public void cinfirm(String content) {
                        // The refund reason typed into the dialog is passed on to tuikuan as
                        // content.
                        tuikuan(content);
                    }
                });
                tuiKDialog.setTitleText("退款");
                tuiKDialog.setMessageText("退款理由");
                tuiKDialog.show();
                break;
            case R.id.look_tv:
                data.putString("productId", productId);
                UIHelper.jump(_activity, ProductCommentActivity.class, data);
                break;
        }
    }

    /**
     * Each helper sends one request for the stored orderId; onApiSuccess tells their replies apart
     * by tag strings equal to these request names.
     */
    private void apply() {
        ac.api.enterServicer(this, orderId);
    }

    private void cancelMoney() {
        ac.api.cancelOrderBack(this, orderId);
    }

    private void finshedOrder(){
        ac.api.finshedOrder(this, orderId);
    }

    private void tuikuan(String content){
        ac.api.orderBack(this, content, orderId, "", "");
    }


    @Override
    public void onApiSuccess(Result result, String tag) {
        // The superclass handler runs first, then the wait dialog is hidden whether or not the
        // request succeeded.
        super.onApiSuccess(result, tag);
        _activity.hideWaitDialog();
        if (result.isOK()) {
            if ("enterServicer".equals(tag)) {
                AppContext.showToast("申请客服介入成功,客服会电话联系处理，保持电话畅通");
            } else if ("cancelOrderBack".equals(tag)) {
                AppContext.showToast("取消退款成功");
            }else if("finshedOrder".equals(tag)){
                AppContext.showToast("确认收货成功");
            }else if ("orderBack".equals(tag)){
                AppContext.showToast("您的退款申请已提交，请等待审核");
                // Only the refund request closes its dialog here; the confirm dialogs are not
                // touched.
                tuiKDialog.dismiss();
            }

            // Every OK result reaches this refresh, including one whose tag matched none of the
            // branches above.
            listViewHelper.refresh();
        } else {
            // Failures skip the refresh and hand errorDescription to ac.handleErrorCode.
            ac.handleErrorCode(_activity, result.errorDescription);
        }
    }
}
