/*
 * Shows a centered dialog with a title, a message and a text box for entering a refund or
 * complaint reason. When submit is tapped, it hands the trimmed text to a
 * TousuTuikDialogClickInterface. init inflates dialog_confirm_tousutuik, finds the views and
 * attaches the submit listener. The String title setter also chooses the input hint. Tapping
 * outside closes the dialog.
 */
package com.zenmeto.pet.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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
 * 
 * 退款，投诉对话框
 *
 */
public class ConfirmTousuTuiKDialog extends Dialog implements DialogInterface.OnShowListener {

	private static final int DEFAULT_THEME = R.style.confirm_dialog;
	private Context context;
	private Activity _activity;
	private View contentView;
	private TextView title_tv;
	private TextView message_tv;
	private TextView submit_tv;
	private EditText content_et;

	private TousuTuikDialogClickInterface dialogClickInterface;

	public interface TousuTuikDialogClickInterface {
		void cinfirm(String content);
	}

	public void setClicklistener(
			TousuTuikDialogClickInterface mDialogInterface) {
		dialogClickInterface = mDialogInterface;
	}

	public ConfirmTousuTuiKDialog(Context context, boolean cancelable,
			DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		init(context);
	}

	public ConfirmTousuTuiKDialog(Context context, int theme) {
		super(context, theme);
		init(context);
	}

	public ConfirmTousuTuiKDialog(Context context) {
		super(context, DEFAULT_THEME);
		init(context);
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
		contentView = View.inflate(context, R.layout.dialog_confirm_tousutuik,
				null);
		this.setContentView(contentView);
		title_tv = findViewById(R.id.title);
		message_tv = findViewById(R.id.message);
		submit_tv= findViewById(R.id.submit_tv);
		content_et= findViewById(R.id.content_et);
		submit_tv.setOnClickListener(onClickListener);
		setOnShowListener(this);
	}
	/**
	 * Input is trimmed before the check, so whitespace alone counts as empty and only triggers the
	 * toast. A non-empty entry goes to the callback if one is set; the click never dismisses the
	 * dialog itself.
	 */
	View.OnClickListener onClickListener=new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			String content=content_et.getText().toString().trim();
			if(TextUtils.isEmpty(content)){
				AppContext.showToast("请输入内容");
			}else{
				if(dialogClickInterface!=null){
					dialogClickInterface.cinfirm(content);
				}
			}
		}
	};

	public ConfirmTousuTuiKDialog setTitleText(String title) {
		title_tv.setText(title);
		// The hint changes only on an exact match with one of the two titles; any other title
		// keeps the current hint.
		if("退款".equals(title)){
			content_et.setHint("请输入退款原因");
		}else if("投诉申请".equals(title)){
			content_et.setHint("请输入投诉问题，我们将为您不断改善");
		}
		return this;
	}

	/**
	 * Sets the title only; unlike the String overload, it never changes the hint.
	 */
	public ConfirmTousuTuiKDialog setTitleText(int resId) {
		title_tv.setText(resId);
		return this;
	}

	public ConfirmTousuTuiKDialog setMessageText(String message) {
		message_tv.setText(message);
		return this;
	}

	public ConfirmTousuTuiKDialog setMessageText(int resId) {
		message_tv.setText(resId);
		return this;
	}

	public void onShow(DialogInterface dialog) {

	}

}
