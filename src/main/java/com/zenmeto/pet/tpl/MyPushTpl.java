/*
 * Fills one row of the item_mypush layout from a MySpreadBean.SpreadList, showing the avatar, user
 * name and created time. It also notifies the host activity whenever the first row is bound.
 */
package com.zenmeto.pet.tpl;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseTpl;
import com.zenmeto.pet.bean.MySpreadBean;
import com.zenmeto.pet.ui.person.MyPushActivity;
import com.zenmeto.pet.widget.CircleImageView;

public class MyPushTpl extends BaseTpl {
	@BindView(R.id.image_civ)CircleImageView image_civ;
	@BindView(R.id.phone_tv)TextView phone_tv;
	@BindView(R.id.time_tv)TextView time_tv;
	public MyPushTpl(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyPushTpl(Context context) {
		super(context);
	}

	public MyPushTpl(Context context, int viewType) {
		super(context, viewType);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.item_mypush;

	}

	@Override
	public void setBean(Object bean, int position) {
		// bean must be a MySpreadBean.SpreadList, or the cast throws ClassCastException.
		MySpreadBean.SpreadList spread = (MySpreadBean.SpreadList)bean;
		// A null or empty avatar falls back to the bundled person icon.
		if (TextUtils.isEmpty(spread.getAvator())){
			image_civ.setImageResource(R.mipmap.icon_person);
		}else {
			ac.setImage(image_civ,spread.getAvator());
		}
		phone_tv.setText(spread.getUserName());
		time_tv.setText(spread.getCreatedTime());
		// Runs every time position 0 is bound, not just once. It casts _activity to
		// MyPushActivity, so this template only works inside that activity and throws
		// ClassCastException anywhere else.
		if (position==0){
			((MyPushActivity)_activity).setText();
		}

	}
}
