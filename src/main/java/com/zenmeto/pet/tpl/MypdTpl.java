/*
 * Shows one group-buy order row from a MypingdanBean.DataObject, with up to two joiner avatars in
 * a FlowLayout, and offers two actions on that order. setBean stores the order id, which both the
 * detail click and the cancel request read later, so setBean must run before either. Cancelling
 * goes through a confirm dialog, then an api call with this template as callback, then
 * onApiSuccess, which closes the host activity on success.
 */
package com.zenmeto.pet.tpl;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmeto.pet.AppContext;
import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseTpl;
import com.zenmeto.pet.base.Result;
import com.zenmeto.pet.bean.MypingdanBean;
import com.zenmeto.pet.ui.person.PscDetailActivity;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.CircleImageView;
import com.zenmeto.pet.widget.ConfirmDialog;
import com.zenmeto.pet.widget.FlowLayout;

import java.util.ArrayList;

public class MypdTpl extends BaseTpl {
	@BindView(R.id.tv1)TextView tv1;
	@BindView(R.id.time_tv)TextView time_tv;
	@BindView(R.id.status_tv)TextView status_tv;
	@BindView(R.id.title_tv)TextView title_tv;
	@BindView(R.id.num_tv)TextView num_tv;
	@BindView(R.id.count_tv)TextView count_tv;
	@BindView(R.id.image_iv)ImageView image_iv;
	@BindView(R.id.image_civ1)ImageView image_civ1;
	@BindView(R.id.image_civ2)ImageView image_civ2;
	@BindView(R.id.flow)FlowLayout flow;
	@BindView(R.id.del_tv)TextView del_tv;
	@BindView(R.id.detail_tv)TextView detail_tv;
	public MypdTpl(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MypdTpl(Context context) {
		super(context);
	}

	public MypdTpl(Context context, int viewType) {
		super(context, viewType);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.item_mypd;
	}

	@Override
	public void setBean(Object res, int position) {
		MypingdanBean.DataObject bean = (MypingdanBean.DataObject)res;
		tv1.setText(bean.getIfMyOder());
		time_tv.setText(bean.getCreatedTime());
		status_tv.setText(bean.getStatusStr());
		ac.setImage(image_iv,bean.getHeaderPic());
		title_tv.setText(bean.getTitle());
		num_tv.setText("￥"+bean.getPrice()+"  已拼"+bean.getAllTogetherOrderNum()+"人，"+bean.getTogetherBuyNum()+"人拼批发");
		// A null joiner list counts as zero, so the text still renders.
		count_tv.setText("等"+(bean.getPorderUser()==null?0:bean.getPorderUser().size())+"人和你拼了");
		orderId = bean.getOrderId();
		// Cleared before adding, so rebinding a reused row does not pile the new avatars on top of
		// the previous bean's.
		flow.removeAllViews();
		if (bean.getPorderUser()!=null&&bean.getPorderUser().size()>0)
			addAvatars(bean.getPorderUser());
	}
	private String orderId;
	private void addAvatars(ArrayList<MypingdanBean.PorderUser> porderUsers)
	{
		// Adds at most two avatars. At i == 2 the freshly inflated view is discarded and the loop
		// ends, so with five joiners only indices 0 and 1 are shown.
		for (int i=0;i<porderUsers.size();i++){
			//通过XML文件来产生布局
			CircleImageView iv = (CircleImageView) LayoutInflater.from(_activity).inflate(
					R.layout.flow_layout, flow, false);
			if (i>=2)break;
			if (TextUtils.isEmpty(porderUsers.get(i).getAvator()))
				iv.setImageResource(R.mipmap.icon_person);
			else
				ac.setImage(iv,porderUsers.get(i).getAvator());
			// The avatar was inflated with attachToRoot false, so this addView is what places it
			// in flow.
			flow.addView(iv);
		}
	}
	/**
	 * Opens PscDetailActivity with the stored order id under "orderid" and type "1".
	 */
	@OnClick(R.id.detail_tv)
	public void click()
	{
		Bundle bundle = new Bundle();
		bundle.putString("orderid",orderId);
		bundle.putString("type","1");
		UIHelper.jump(_activity, PscDetailActivity.class,bundle);
	}
	/**
	 * Nothing is cancelled until the dialog's confirm button is pressed.
	 */
	@OnClick(R.id.del_tv)
	public void delclick()
	{
		ConfirmDialog dialog = new ConfirmDialog(_activity);
		dialog.config("撤单提醒", "确定要撤单吗？", "确定", new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				cancelMyPing();
			}
		});
		dialog.show();
	}

	private void cancelMyPing() {
		// The reply arrives in onApiSuccess, where the tag checked for it is "cancelMyPing".
		ac.api.cancelMyPing(this,orderId);
	}

	@Override
	public void onApiSuccess(Result res, String tag) {
		super.onApiSuccess(res, tag);
		// An OK result with any other tag gets nothing beyond the base handling.
		if (res.isOK()){
			if ("cancelMyPing".equals(tag)){
				AppContext.showToast("撤单成功");
				_activity.finish();
			}
		}else
		ac.handleErrorCode(_activity,res.errorDescription);
	}
}
