/*
 * A full-width bottom dialog holding a container for action rows that the caller adds, plus a
 * cancel button that dismisses it. ButterKnife binds both from dialog_list_action after the
 * content view is set.
 */
package com.zenmeto.pet.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.pet.R;

/**
 * 底部操作列表dialog：操作项放在itemsView里，取消按钮关闭对话框。
 */
public class ListActionDialog extends Dialog {

	/**
	 * The caller adds its action views here. This field is null until ButterKnife.bind runs in the
	 * constructor.
	 */
	@BindView(R.id.items)
	LinearLayout itemsView;

	public ListActionDialog(Context context) {
		super(context, R.style.bottom_dialog);
		Window w = getWindow();
		WindowManager.LayoutParams lp = w.getAttributes();
		lp.gravity = Gravity.BOTTOM;
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		w.setAttributes(lp);
		setContentView(R.layout.dialog_list_action);
		// Must come after setContentView, because binding looks up views in the dialog's content.
		ButterKnife.bind(this);
	}

	/**
	 * Bound by ButterKnife to the cancel view. Dismissing does not clear the rows the caller
	 * added.
	 */
	@OnClick(R.id.cancel)
	void clickCancel() {
		dismiss();
	}
}
