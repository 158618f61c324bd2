/*
 * Shows a centered, full-window rules dialog whose title and message are set after construction
 * through chainable setters that return the dialog itself. Every constructor runs init. init sizes
 * the window, inflates dialog_confirm_guize, looks up the title, message and close views, and
 * wires the close icon to dismiss. The setters depend on those lookups, so they work only once
 * construction is done.
 */
package com.zenmeto.pet.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmeto.pet.R;

/**
 * 规则说明dialog
 */
public class ConfirmGuizeDialog extends Dialog implements DialogInterface.OnShowListener {

	private static final int DEFAULT_THEME = R.style.confirm_dialog;
	private Context context;
	private Activity _activity;
	private View contentView; 
	private TextView title_tv;
	private TextView message_tv;
	private ImageView close_iv;
	private View.OnClickListener onClickListener;

	public ConfirmGuizeDialog(Context context, boolean cancelable,
			DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		init(context);
	}

	public ConfirmGuizeDialog(Context context, int theme) {
		super(context, theme);
		init(context);
	}

	public ConfirmGuizeDialog(Context context) {
		super(context, DEFAULT_THEME);
		init(context);
	}
 
	private void init(Context context) {
		this.context = context; 
		// The cast requires the context to be an Activity; any other Context throws
		// ClassCastException here, during construction.
		_activity = (Activity) context;
		Window w = getWindow();
		WindowManager.LayoutParams lp = w.getAttributes();
		lp.gravity = Gravity.CENTER; // 居中
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		w.setAttributes(lp);
		// With this off, tapping outside the content leaves the dialog open, so the close icon is
		// the on-screen way to close it.
		setCanceledOnTouchOutside(false);
		contentView = View.inflate(context, R.layout.dialog_confirm_guize, null);
		this.setContentView(contentView);
		title_tv = findViewById(R.id.title);
		message_tv = findViewById(R.id.message);
		close_iv = findViewById(R.id.close_iv);
		close_iv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dismiss();
				
			}
		});
		setOnShowListener(this); 
	}
  
	public ConfirmGuizeDialog setTitleText(String title) {
		title_tv.setText(title); 
		return this;
	}
	public ConfirmGuizeDialog setTitleText(int resId) {
		title_tv.setText(resId);
		return this;
	}
 
	public ConfirmGuizeDialog setMessageText(String message) {
		// The string is parsed as HTML, so tags in it render as formatting; the resource overload
		// below sets the text without this parsing.
		message_tv.setText(Html.fromHtml(message));
		return this;
	}
 
	public ConfirmGuizeDialog setMessageText(int resId) {
		message_tv.setText(resId);
		return this;
	}
	 
	public void onShow(DialogInterface dialog) {

	}

}
