/*
 * A full-window dialog that asks for a numeric payment password. The close icon dismisses it. The
 * submit button passes the trimmed, non-empty input to the listener but leaves the dialog open, so
 * the caller dismisses it once the password is accepted. setMessageText fills in the amount line.
 */
package com.zenmeto.pet.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.zenmeto.pet.AppContext;
import com.zenmeto.pet.R;

/**
 * 余额支付密码输入dialog：显示支付金额，确认后把密码交给监听；不自行关闭，由调用方在验证通过后关闭。
 */
public class ConfirmPayDialog extends Dialog {

	private TextView message_tv;
	private EditText input_et;
	private DialogClickInterface dialogClickInterface;

	public interface DialogClickInterface {
		void cinfirm(String pwd);
	}

	public ConfirmPayDialog(Context context) {
		super(context, R.style.confirm_dialog);
		Window w = getWindow();
		WindowManager.LayoutParams lp = w.getAttributes();
		lp.gravity = Gravity.CENTER;
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		w.setAttributes(lp);
		setContentView(View.inflate(context, R.layout.dialog_input, null));
		((TextView) findViewById(R.id.title)).setText("请输入支付密码");
		message_tv = findViewById(R.id.message);
		input_et = findViewById(R.id.input_et);
		input_et.setHint("支付密码");
		// Numeric password type: the keyboard shows digits and the input is masked.
		input_et.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
		findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		findViewById(R.id.submit_tv).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Trimmed before the empty check, so input of only spaces counts as empty.
				String pwd = input_et.getText().toString().trim();
				// On empty input only a toast is shown; the listener is not called.
				if (TextUtils.isEmpty(pwd)) {
					AppContext.showToast("请输入支付密码");
				} else if (dialogClickInterface != null) {
					dialogClickInterface.cinfirm(pwd);
				}
			}
		});
	}

	/**
	 * Until a listener is set, a submit with text does nothing.
	 */
	public void setClicklistener(DialogClickInterface mDialogInterface) {
		dialogClickInterface = mDialogInterface;
	}

	/**
	 * 支付金额，如“￥12.00”
	 */
	public ConfirmPayDialog setMessageText(String message) {
		message_tv.setText(message);
		return this;
	}
}
