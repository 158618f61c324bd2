/*
 * Fills one income row of the item_myplance layout from a MyincomeBean.DataObject: avatar,
 * account, time, amount and a status line.
 */
package com.zenmeto.pet.tpl;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseTpl;
import com.zenmeto.pet.bean.MyincomeBean;
import com.zenmeto.pet.widget.CircleImageView;

public class MyPlanceTpls extends BaseTpl {
	@BindView(R.id.image_civ)CircleImageView image_civ;
	@BindView(R.id.phone_tv)TextView phone_tv;
	@BindView(R.id.time_tv)TextView time_tv;
	@BindView(R.id.money_tv)TextView money_tv;
	@BindView(R.id.status_tv)TextView status_tv;
	public MyPlanceTpls(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyPlanceTpls(Context context) {
		super(context);
	}

	public MyPlanceTpls(Context context, int viewType) {
		super(context, viewType);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.item_myplance;
	}

	@Override
	public void setBean(Object res, int position) {
		// res must be a MyincomeBean.DataObject, or the cast throws ClassCastException.
		MyincomeBean.DataObject bean =(MyincomeBean.DataObject)res;
		// TextUtils.isEmpty is true for both null and "", so a missing avatar shows the bundled
		// person icon instead of calling setImage.
		if (TextUtils.isEmpty(bean.getAvator())){
			image_civ.setImageResource(R.mipmap.icon_person);
		}else {
			ac.setImage(image_civ,bean.getAvator());
		}
		phone_tv.setText("账号："+bean.getSpreader());
		time_tv.setText(bean.getCreatedTime());
		// The amount gets a leading plus sign. getMoney is concatenated as is, with no number
		// formatting.
		money_tv.setText("+"+bean.getMoney());
		// The status text is fixed and does not depend on the bean.
		status_tv.setText("已到账");

	}
}
