/*
 * Full-screen dialog announcing a new version. The constructor wires only the close button. config
 * sets the message and update button text and attaches the update action, which runs the caller's
 * listener and then dismisses the dialog.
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
 * 新版本提示dialog：更新说明和更新按钮，关闭按钮只关闭对话框。
 */
public class VersionDialog extends Dialog {

	private TextView message_tv;
	private TextView update_tv;

	/**
	 * The caller supplies the theme here, unlike the other dialogs, which fix their own.
	 */
	public VersionDialog(Context context, int theme) {
		super(context, theme);
		Window w = getWindow();
		WindowManager.LayoutParams lp = w.getAttributes();
		lp.gravity = Gravity.CENTER;
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		w.setAttributes(lp);
		setContentView(View.inflate(context, R.layout.dialog_version, null));
		message_tv = findViewById(R.id.message);
		update_tv = findViewById(R.id.update_tv);
		findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

	/**
	 * message为新版本说明，button为更新按钮文字；点击更新先执行onUpdate再关闭。
	 */
	public VersionDialog config(String message, String button, final View.OnClickListener onUpdate) {
		// The update button does nothing until config has been called.
		message_tv.setText(message);
		update_tv.setText(button);
		update_tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The action runs before dismiss. onUpdate must not be null, or the click throws.
				onUpdate.onClick(v);
				dismiss();
			}
		});
		return this;
	}
}
