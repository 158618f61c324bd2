/*
 * Renders one row of a purchase-order list and turns its buttons into screen jumps or API calls.
 * setBean casts the bound object to OrderListBean.DataObject, fills the text views and copies the
 * ids into fields. It then hides every action button through reset and shows only the ones that
 * fit the numeric order status and the purchase type. click reads those fields and the bean to
 * build a Bundle for the target screen, or opens a dialog whose confirm calls an ac.api method
 * with this as the callback. onApiSuccess matches the result by tag, shows a toast, dismisses the
 * dialog that was kept for that call and refreshes the list, so setBean must run before any click.
 */
package com.zenmeto.pet.tpl;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmeto.pet.AppContext;
import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseTpl;
import com.zenmeto.pet.base.Result;
import com.zenmeto.pet.bean.OrderListBean;
import com.zenmeto.pet.ui.person.FeedBackActivity;
import com.zenmeto.pet.ui.person.OrderDetailActivity;
import com.zenmeto.pet.ui.person.PscDetailActivity;
import com.zenmeto.pet.ui.product.OrderPayActivity;
import com.zenmeto.pet.ui.product.ProductCommentActivity;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.ConfirmDialog;
import com.zenmeto.pet.widget.ConfirmTousuTuiKDialog;
import com.zenmeto.pet.widget.LogisDialog;
import com.socks.library.KLog;

//我的采购列表订单
public class MyOrderTpl extends BaseTpl {
	public MyOrderTpl(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyOrderTpl(Context context) {
		super(context);
	}

	public MyOrderTpl(Context context, int itemViewType) {
		super(context, itemViewType);
	}

	@Override
	protected int getLayoutId() {
		// The @BindView fields below are bound by id, so this layout must contain every one of
		// those ids.
		return R.layout.item_myorder;
	}

	/**
	 * Replaced on every setBean call and read directly by click when it fills the payment screen
	 * extras.
	 */
	private OrderListBean.DataObject bean;
	@BindView(R.id.item1_ll) LinearLayout item1_ll;
	@BindView(R.id.image_iv) ImageView image_iv;
	@BindView(R.id.pet_title_tv) TextView pet_title_tv;
	@BindView(R.id.price_tv) TextView price_tv;
	@BindView(R.id.old_price_tv) TextView old_price_tv;
	@BindView(R.id.num_tv) TextView num_tv;
	@BindView(R.id.pay_type_tv) TextView pay_type_tv;
	@BindView(R.id.status_tv) TextView status_tv;
	/**
	 * orderId, pingHuoPay and productId are copied from the bean in setBean; click and the api
	 * helpers read these copies.
	 */
	private String orderId,orderType,pingHuoPay,productId;
	@BindView(R.id.tousu_tv) TextView tousu_tv;
	@BindView(R.id.tui_tv) TextView tui_tv;
	@BindView(R.id.look_tv) TextView look_tv;
	@BindView(R.id.imcome_tv) TextView imcome_tv;
	@BindView(R.id.comment_tv) TextView comment_tv;
	@BindView(R.id.look_comment_tv) TextView look_comment_tv;
	@BindView(R.id.confirm_pay_tv) TextView confirm_pay_tv;
	@BindView(R.id.del_tv) TextView del_tv;
	@BindView(R.id.pay_wei_tv) TextView pay_wei_tv;
	@BindView(R.id.pay_ding_tv) TextView pay_ding_tv;
	@BindView(R.id.detail_tv) TextView detail_tv;
	@BindView(R.id.psc_detail_tv) TextView psc_detail_tv;
	/**
	 * Kept as a field so onApiSuccess can dismiss it once deleteOrder succeeds.
	 */
	private ConfirmDialog cancelDialog;
	private String isMyorder;

	/**
	 * Fills the texts first, then picks the buttons, because the button choice depends on getType,
	 * getOrderStatus and pingHuoPay as well as getOrderStatusInt.
	 */
	@Override
	public void setBean(Object bean, int position) {
		this.bean=(OrderListBean.DataObject) bean;
		ac.setImage(image_iv,this.bean.getHeaderPic());
		pet_title_tv.setText(this.bean.getTitle());
		price_tv.setText("￥"+this.bean.getPrice());
		old_price_tv.setText("￥"+this.bean.getMarketPrice());
		
		// 拼生产 rows count products and other rows count people, e.g. hasProductNum 3 and
		// needProductNum 10 give "已拼3件,10件拼生产".
		if("拼生产".equals(this.bean.getType())) {
			String hasProductNum = this.bean.getHasProductNum();
			String needProductNum = this.bean.getNeedProductNum();
			num_tv.setText("已拼"+hasProductNum+"件,"+needProductNum+"件拼生产");
		}else {
			String hasOrderNum = this.bean.getHasOrderNum();
			String needOrderNum = this.bean.getNeedOrderNum();
			num_tv.setText("已拼"+hasOrderNum+"人,"+needOrderNum+"人拼批发");
		}
		pay_type_tv.setText("购买方式:"+this.bean.getType());
		productId = this.bean.getProductId();
		orderId = this.bean.getOrderId();
		pingHuoPay = this.bean.getPingHuoPay();
		status_tv.setText(this.bean.getOrderStatus());
		// 助力单 orders hide the progress line entirely, whatever their type.
		if("助力单".equals(this.bean.getOrderType())) {
			num_tv.setVisibility(View.GONE);
		}else {
			num_tv.setVisibility(View.VISIBLE);
		}
		String status = this.bean.getOrderStatusInt();
		// Each branch below only switches some buttons on, so without this reset a later setBean
		// call would keep buttons left visible by an earlier row.
		reset();
		// Status "1": 拼批发 shows confirm-pay, the wholesale detail and cancel. 拼生产 shows the
		// production detail, plus pay buttons that depend on the deposit state.
		if("1".equals(status)) {
			if("拼批发".equals(this.bean.getType())) {
				psc_detail_tv.setVisibility(View.GONE);
				pay_ding_tv.setVisibility(View.GONE);
				pay_wei_tv.setVisibility(View.GONE);
				confirm_pay_tv.setVisibility(View.VISIBLE);
				detail_tv.setVisibility(View.VISIBLE);
				del_tv.setVisibility(View.VISIBLE);
			}else if("拼生产".equals(this.bean.getType())) {
				psc_detail_tv.setVisibility(View.VISIBLE);
				detail_tv.setVisibility(View.GONE);
				confirm_pay_tv.setVisibility(View.GONE);
				if("未支付定金".equals(pingHuoPay)) {
					pay_ding_tv.setVisibility(View.VISIBLE);
					pay_wei_tv.setVisibility(View.VISIBLE);
					del_tv.setVisibility(View.VISIBLE);
				}else if("已支付定金".equals(pingHuoPay)) {
					pay_ding_tv.setVisibility(View.GONE);
					pay_wei_tv.setVisibility(View.VISIBLE);
					del_tv.setVisibility(View.GONE);
				}else {
					pay_ding_tv.setVisibility(View.GONE);
					pay_wei_tv.setVisibility(View.GONE);
				}
			}
		}else if("2".equals(status)) {
			tousu_tv.setVisibility(View.VISIBLE);
			if("拼批发".equals(this.bean.getType())) {
				detail_tv.setVisibility(View.VISIBLE);
			}else {
				psc_detail_tv.setVisibility(View.VISIBLE);
			}
			if("退款中".equals(this.bean.getOrderStatus())) {
				tui_tv.setVisibility(View.GONE);
			}else {
				tui_tv.setVisibility(View.VISIBLE);
			}
		}else if("3".equals(status)) {
			tousu_tv.setVisibility(View.VISIBLE);
			tui_tv.setVisibility(View.VISIBLE);
			look_tv.setVisibility(View.VISIBLE);
			imcome_tv.setVisibility(View.VISIBLE);
			if("退款中".equals(this.bean.getOrderStatus())) {
				look_tv.setVisibility(View.GONE);
				imcome_tv.setVisibility(View.GONE);
			}else {
				look_tv.setVisibility(View.VISIBLE);
				imcome_tv.setVisibility(View.VISIBLE);
			}
		}else if("4".equals(status)) {
			if("拼批发".equals(this.bean.getType())) {
				detail_tv.setVisibility(View.VISIBLE);
			}else {
				psc_detail_tv.setVisibility(View.VISIBLE);
			}
			look_tv.setVisibility(View.VISIBLE);
			comment_tv.setVisibility(View.VISIBLE);
			look_comment_tv.setVisibility(View.VISIBLE);
		}else if("6".equals(status)) {
			detail_tv.setVisibility(View.VISIBLE);
		}
	}
	/**
	 * 复位
	 */
	private void reset() {
		tousu_tv.setVisibility(View.GONE);
		tui_tv.setVisibility(View.GONE);
		look_tv.setVisibility(View.GONE);
		detail_tv.setVisibility(View.GONE);
		psc_detail_tv.setVisibility(View.GONE);
		confirm_pay_tv.setVisibility(View.GONE);
		pay_ding_tv.setVisibility(View.GONE);
		pay_wei_tv.setVisibility(View.GONE);
		imcome_tv.setVisibility(View.GONE);
		comment_tv.setVisibility(View.GONE);
		look_comment_tv.setVisibility(View.GONE);
		del_tv.setVisibility(View.GONE);
	}
	/**
	 * One handler for every listed id, with a fresh Bundle per click. The three payment cases
	 * start OrderPayActivity for a result with request code 601, which is delivered to _activity.
	 */
	@OnClick({R.id.tousu_tv,R.id.tui_tv,R.id.look_tv,R.id.confirm_pay_tv,R.id.pay_ding_tv,R.id.pay_wei_tv,
		R.id.detail_tv,R.id.psc_detail_tv,R.id.del_tv,R.id.imcome_tv,R.id.look_comment_tv,R.id.comment_tv,R.id.item1_ll})
	public void click(View v) {
		Bundle bundle = new Bundle();
		switch (v.getId()) {
		case R.id.item1_ll://订单详情
			bundle.putString("orderId", orderId);
			UIHelper.jump(_activity, OrderDetailActivity.class, bundle);
			break;
		case R.id.del_tv://取消订单
			// A new dialog replaces the field on each click. Its confirm only sends deleteOrder,
			// and onApiSuccess dismisses it when the call succeeds.
			cancelDialog = new ConfirmDialog(_activity);
			cancelDialog.config("取消订单", "你确定要取消订单吗", "确认", new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					ac.api.deleteOrder(MyOrderTpl.this, orderId);
				}
			});
			cancelDialog.show();
			break;
		case R.id.comment_tv://发表评论
			bundle.putString("orderId", orderId);
			bundle.putString("type", "1");
			UIHelper.jump(_activity, FeedBackActivity.class, bundle);
			break;
		// payType is "0" here, "2" for the deposit and "3" for the balance. allTogetherOrderNum
		// takes the order count for 拼批发 and the product count for 拼生产, while buynum and goodnum
		// are always both sent.
		case R.id.confirm_pay_tv://拼批发确认支付
			bundle.putString("img", this.bean.getHeaderPic());
			bundle.putString("title", this.bean.getTitle());
			bundle.putString("price", this.bean.getPrice());
			if(this.bean.getType().equals("拼批发")) {
				bundle.putString("allTogetherOrderNum", this.bean.getHasOrderNum());
			}else if(this.bean.getType().equals("拼生产")){
				bundle.putString("allTogetherOrderNum", this.bean.getHasProductNum());
			}
			bundle.putString("buynum", this.bean.getNeedOrderNum());
			bundle.putString("goodnum", this.bean.getNeedProductNum());
			// expressPrice and addressId are sent as empty strings from this screen.
			bundle.putString("expressPrice", "");
			bundle.putString("orderType", this.bean.getOrderType());
			bundle.putString("orderId", this.bean.getOrderId());
			bundle.putString("productId", this.bean.getProductId());
			bundle.putString("money", this.bean.getPrice());
			bundle.putString("addressId", "");
			bundle.putString("payType", "0");
			UIHelper.jumpForResult(_activity, OrderPayActivity.class, bundle, 601);
			break;
		case R.id.pay_ding_tv://拼生产支付定金
			// The deposit and balance paths send orderType as the code "2" for 拼生产 or "1" for 拼批发,
			// while confirm-pay forwards the bean's own orderType text.
			if("拼生产".equals(this.bean.getType())) {
				bundle.putString("orderType", "2");
			}else if("拼批发".equals(this.bean.getType())) {
				bundle.putString("orderType", "1");
			}
			bundle.putString("img", this.bean.getHeaderPic());
			bundle.putString("title", this.bean.getTitle());
			bundle.putString("price", this.bean.getPrice());
			if(this.bean.getType().equals("拼批发")) {
				bundle.putString("allTogetherOrderNum", this.bean.getHasOrderNum());
			}else if(this.bean.getType().equals("拼生产")){
				bundle.putString("allTogetherOrderNum", this.bean.getHasProductNum());
			}
			bundle.putString("buynum", this.bean.getNeedOrderNum());
			bundle.putString("goodnum", this.bean.getNeedProductNum());
			bundle.putString("orderId", this.bean.getOrderId());
			bundle.putString("productId", this.bean.getProductId());
			bundle.putString("money", this.bean.getPrice());
			bundle.putString("payType", "2");
			UIHelper.jumpForResult(_activity, OrderPayActivity.class, bundle, 601);
			break;
		case R.id.pay_wei_tv://拼生产支付尾款
			// The balance cannot be paid before the deposit: this shows a toast and starts no
			// screen.
			if(pingHuoPay.equals("未支付定金")) {
				AppContext.showToast("请先支付定金");
			}else {
				if("拼生产".equals(this.bean.getType())) {
					bundle.putString("orderType", "2");
				}else if("拼批发".equals(this.bean.getType())) {
					bundle.putString("orderType", "1");
				}
				bundle.putString("img", this.bean.getHeaderPic());
				bundle.putString("title", this.bean.getTitle());
				bundle.putString("price", this.bean.getPrice());
				if(this.bean.getType().equals("拼批发")) {
					bundle.putString("allTogetherOrderNum", this.bean.getHasOrderNum());
				}else if(this.bean.getType().equals("拼生产")){
					bundle.putString("allTogetherOrderNum", this.bean.getHasProductNum());
				}
				bundle.putString("buynum", this.bean.getNeedOrderNum());
				bundle.putString("goodnum", this.bean.getNeedProductNum());
				bundle.putString("orderId", this.bean.getOrderId());
				bundle.putString("productId", this.bean.getProductId());
				bundle.putString("money", this.bean.getPrice());
				bundle.putString("payType", "3");
				UIHelper.jumpForResult(_activity, OrderPayActivity.class, bundle, 601);
			}
			break;
		case R.id.detail_tv://拼批发详情
			// Both detail buttons open PscDetailActivity, told apart by type "1" for wholesale and
			// "2" for production; the key here is "orderid" in lower case.
			bundle.putString("orderid", orderId);
			bundle.putString("type", "1");
			UIHelper.jump(_activity, PscDetailActivity.class, bundle);
			break;
		case R.id.psc_detail_tv://拼生产详情
			bundle.putString("orderid", orderId);
			bundle.putString("type", "2");
			UIHelper.jump(_activity, PscDetailActivity.class, bundle);
			break;
		case R.id.look_comment_tv://查看评论
			bundle.putString("productId", productId);
			UIHelper.jump(_activity, ProductCommentActivity.class, bundle);
			break;
		case R.id.imcome_tv://确认收货
			// A local dialog, so onApiSuccess has none to dismiss for finshedOrder; it refreshes
			// the list instead.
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
		case R.id.look_tv://物流信息
			// Given ac and orderId so it can load the logistics itself; no result comes back
			// through onApiSuccess.
			LogisDialog dialog = new LogisDialog(_activity, ac, orderId);
			dialog.show();
			break;
		case R.id.tui_tv://退款
			// Refund and complaint use the same dialog class. The text the user enters is passed
			// to tuikuan or tousu, and the field lets onApiSuccess dismiss the dialog.
			tuiKDialog = new ConfirmTousuTuiKDialog(_activity);
			tuiKDialog.setClicklistener(new ConfirmTousuTuiKDialog.TousuTuikDialogClickInterface() {
				
				@Override
				public void cinfirm(String content) {
					tuikuan(content);
				}
			});
			tuiKDialog.setTitleText("退款");
			tuiKDialog.setMessageText("退款理由");
			tuiKDialog.show();
			break;
		case R.id.tousu_tv:
			tousuDialog = new ConfirmTousuTuiKDialog(_activity);
			tousuDialog.setClicklistener(new ConfirmTousuTuiKDialog.TousuTuikDialogClickInterface() {
				
				@Override
				public void cinfirm(String content) {
					tousu(content);
				}
			});
			tousuDialog.setTitleText("投诉申请");
			tousuDialog.setMessageText("投诉理由");
			tousuDialog.show();
			break;
		}
	}
	/**
	 * Assigned in click and read in onApiSuccess, so they are null until their button has been
	 * pressed.
	 */
	private ConfirmTousuTuiKDialog tousuDialog,tuiKDialog;
	//退款
	private void tuikuan(String content) {
		// Sends the reason with two empty trailing arguments; success comes back under the tag
		// "orderBack".
		ac.api.orderBack(this, content, orderId, "", "");
	}
	//投诉
	private void tousu(String content) {
		KLog.a("投诉订单id="+orderId);
		// Success comes back under the tag "orderCompaint".
		ac.api.orderCompaint(this, content, orderId, "");
	}
	//确认收货
	private void finshedOrder() {
		// Called only from the receipt dialog's confirm; success comes back under the tag
		// "finshedOrder".
		ac.api.finshedOrder(this, orderId);
	}
	/**
	 * Runs the base handling and hides the wait dialog first. On an OK result it acts on the tag
	 * and then refreshes the list, even for tags it does not know. On failure it passes
	 * errorDescription to handleErrorCode and leaves any dialog open.
	 */
	@Override
	public void onApiSuccess(Result res, String tag) {
		super.onApiSuccess(res, tag);
		_activity.hideWaitDialog();
		if(res.isOK()) {
			if("deleteOrder".equals(tag)) {
				AppContext.showToast("取消订单成功");
				cancelDialog.dismiss();
			}else if("finshedOrder".equals(tag)) {
				AppContext.showToast("确认收货成功");
				listViewHelper.refresh();
			}else if("orderCompaint".equals(tag)) {
				AppContext.showToast("投诉成功，感谢您的反馈");
				tousuDialog.dismiss();
			}else if("orderBack".equals(tag)) {
				AppContext.showToast("您的退款申请已提交，请等待审核");
				tuiKDialog.dismiss();
			}
			listViewHelper.refresh();
		}else {
			ac.handleErrorCode(_activity, res.errorDescription);
		}
	}
}
