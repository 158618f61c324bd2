/*
 * A full-window confirmation dialog with a title, a message and two buttons. The setters return
 * this so calls can be chained. Each button runs the listener it was given and then dismisses the
 * dialog. The constructor starts with "取消" and "确定" buttons that only dismiss.
 */
package com.zenmeto.pet.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zenmeto.pet.R;

/**
 * 通用确认dialog：标题、内容、左右两个按钮；按钮先执行传入的监听再关闭对话框。
 */
public class ConfirmDialog extends Dialog {

	private static final int DEFAULT_THEME = R.style.confirm_dialog;
	private TextView title_tv;
	private TextView message_tv;
	private TextView left_action;
	private TextView right_action;

	public ConfirmDialog(Context context) {
		this(context, DEFAULT_THEME);
	}

	/**
	 * The window fills the screen, and the layout and theme decide what is drawn around the
	 * centred content.
	 */
	public ConfirmDialog(Context context, int theme) {
		super(context, theme);
		Window w = getWindow();
		WindowManager.LayoutParams lp = w.getAttributes();
		lp.gravity = Gravity.CENTER;
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		w.setAttributes(lp);
		setContentView(View.inflate(context, R.layout.dialog_confirm, null));
		title_tv = findViewById(R.id.title);
		message_tv = findViewById(R.id.message);
		left_action = findViewById(R.id.left);
		right_action = findViewById(R.id.right);
		// Defaults: each button only dismisses the dialog until a listener is set.
		setLeft("取消", null);
		setRight("确定", null);
	}

	/**
	 * 标题、内容和确认按钮一次设好；左按钮为“取消”，只关闭对话框。
	 */
	public ConfirmDialog config(String title, String message, String confirm, View.OnClickListener onConfirm) {
		// The left button keeps whatever was set on it before; after construction alone it is "取消"
		// and only dismisses.
		setTitleText(title);
		setMessageText(message);
		setRight(confirm, onConfirm);
		return this;
	}

	public ConfirmDialog setTitleText(String title) {
		title_tv.setText(title);
		return this;
	}

	public ConfirmDialog setMessageText(String message) {
		message_tv.setText(message);
		return this;
	}

	public ConfirmDialog setLeft(String text, View.OnClickListener listener) {
		bind(left_action, text, listener);
		return this;
	}

	public ConfirmDialog setRight(String text, View.OnClickListener listener) {
		bind(right_action, text, listener);
		return this;
	}

	/**
	 * Each call replaces the button's previous click listener. A null listener makes the button
	 * only dismiss.
	 */
	private void bind(TextView button, String text, final View.OnClickListener listener) {
		button.setText(text);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onClick(v);
				}
				// Dismissal runs after the listener, even if the listener opens another dialog.
				dismiss();
			}
		});
	}
}
