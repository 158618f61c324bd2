/*
 * Shows a centered phone-confirmation dialog with a message, a phone number and one right-hand
 * action, filled in through chainable setters. init inflates dialog_confirm_phone and first wires
 * the action to call the ConfirmPhone callback directly. Either setRight overload replaces that
 * handler, so whichever was set last decides what a tap does. The callback is stored by
 * setClicklistener and read at tap time, so it may be set before or after setRight. Tapping
 * outside the content closes the dialog.
 */
package com.zenmeto.pet.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zenmeto.pet.R;

/**
 * 电话确认dialog
 */
public class ConfirmPhoneDialog extends Dialog implements DialogInterface.OnShowListener {

	private static final int DEFAULT_THEME = R.style.confirm_dialog;
	private Context context;
	private Activity _activity;
	private View contentView;
	private TextView title_tv;
	private TextView message_tv;
	private TextView phone_tv;
	private TextView right_action;
	private ConfirmPhone confirmPhone;

	/**
	 * Carries no arguments, so the dialog passes nothing about the phone text to it.
	 */
	public interface ConfirmPhone{
		public void confirmPhone();
	}

	public ConfirmPhoneDialog(Context context, boolean cancelable,
							  DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		init(context);
	}

	public ConfirmPhoneDialog(Context context, int theme) {
		super(context, theme);
		init(context);
	}

	public ConfirmPhoneDialog(Context context) {
		super(context, DEFAULT_THEME);
		init(context);
	}
	public void setClicklistener(ConfirmPhone mDialogInterface) {
		confirmPhone = mDialogInterface;
	}


	private void init(Context context) {
		this.context = context;
		// Throws ClassCastException when the context is not an Activity.
		_activity = (Activity) context;
		Window w = getWindow();
		WindowManager.LayoutParams lp = w.getAttributes();
		lp.gravity = Gravity.CENTER; // 居中
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;

		w.setAttributes(lp);
		setCanceledOnTouchOutside(true);
		contentView = View.inflate(context, R.layout.dialog_confirm_phone, null);
		this.setContentView(contentView);
		title_tv = findViewById(R.id.title);
		message_tv = findViewById(R.id.message);
		phone_tv = findViewById(R.id.phone_tv);
		right_action= findViewById(R.id.right);
		right_action.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				  confirmPhone.confirmPhone();
			}
		});
		setOnShowListener(this);
	}

	public ConfirmPhoneDialog setMessageText(String message) {
		message_tv.setText(message);
		return this;
	}
	public ConfirmPhoneDialog setPhoneText(String message) {
		phone_tv.setText(message);
		return this;
	}

	public ConfirmPhoneDialog setMessageText(int resId) {
		message_tv.setText(resId);
		return this;
	}

	/**
	 * The caller's listener always runs first. Dismissal and the ConfirmPhone callback follow only
	 * when a callback has been registered, so without one the dialog stays open after the tap.
	 */
	public ConfirmPhoneDialog setRight(String right, final View.OnClickListener onClickListener) {
		right_action.setText(right);
		right_action.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onClickListener.onClick(view);
				if (confirmPhone != null) {
					dismiss();
					confirmPhone.confirmPhone();
				}
			}
		});
		return this;
	}

	/**
	 * Unlike the String overload, this always dismisses after the caller's listener and never
	 * invokes the ConfirmPhone callback.
	 */
	public ConfirmPhoneDialog setRight(int resId, final View.OnClickListener onClickListener) {
		right_action.setText(resId);
		right_action.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onClickListener.onClick(view);
				dismiss();
			}
		});
		return this;
	}
	@Override
	public void onShow(DialogInterface dialog) {

	}

}
