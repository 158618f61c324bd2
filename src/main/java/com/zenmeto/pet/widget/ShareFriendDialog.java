/*
 * Asks for a friend's phone number in a full-screen dialog and passes it to the listener on
 * submit. setData shows or hides a line naming the item being invited for; a null item hides it.
 */
package com.zenmeto.pet.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.zenmeto.pet.R;
import com.zenmeto.pet.bean.MyHelpFreeBean;

/**
 * 邀请好友dialog：输入好友手机号交给监听；不自行关闭，调用方在邀请成功后关闭。
 */
public class ShareFriendDialog extends Dialog {

	private TextView message_tv;
	private EditText input_et;
	private DialogClickInterface dialogClickInterface;

	public interface DialogClickInterface {
		void doCinfirm(String phone);
	}

	public ShareFriendDialog(Context context) {
		super(context, R.style.confirm_dialog);
		Window w = getWindow();
		WindowManager.LayoutParams lp = w.getAttributes();
		lp.gravity = Gravity.CENTER;
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		w.setAttributes(lp);
		// Reuses a general input layout and sets the title and input behaviour in code.
		setContentView(View.inflate(context, R.layout.dialog_input, null));
		((TextView) findViewById(R.id.title)).setText("邀请好友");
		message_tv = findViewById(R.id.message);
		input_et = findViewById(R.id.input_et);
		input_et.setHint("请输入好友手机号");
		// This only chooses the phone keypad. The text is not checked here.
		input_et.setInputType(InputType.TYPE_CLASS_PHONE);
		findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		findViewById(R.id.submit_tv).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (dialogClickInterface != null) {
					// The trimmed text may be empty; checking it is up to the listener.
					dialogClickInterface.doCinfirm(input_et.getText().toString().trim());
				}
			}
		});
	}

	public void setClicklistener(DialogClickInterface mDialogInterface) {
		dialogClickInterface = mDialogInterface;
	}

	/**
	 * 助力单不为空时显示为哪件商品邀请助力；为空（邀请注册）时不显示。
	 */
	public void setData(MyHelpFreeBean.DataObject item) {
		if (item == null) {
			// GONE also removes the line's space from the layout.
			message_tv.setVisibility(View.GONE);
		} else {
			message_tv.setVisibility(View.VISIBLE);
			message_tv.setText("邀请好友为“" + item.getTitle() + "”助力");
		}
	}
}
