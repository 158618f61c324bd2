/*
 * Date-range dialog with two DatePickers. The confirm button formats both dates as zero-padded
 * yyyy-MM-dd strings, rejects a start later than the end, and passes the pair to the listener. The
 * left button only dismisses; confirming leaves the dialog open for the caller to close.
 */
package com.zenmeto.pet.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;

import com.zenmeto.pet.AppContext;
import com.zenmeto.pet.R;

import java.util.Locale;

/**
 * 按时间搜索dialog：选开始、结束日期（yyyy-MM-dd，默认今天），确认后交给监听；调用方负责关闭。
 */
public class SearchDialog extends Dialog {

	private DatePicker start_dp;
	private DatePicker end_dp;
	private DialogClickInterface dialogClickInterface;

	public interface DialogClickInterface {
		void cinfirm(String start, String end);
	}

	public SearchDialog(Context context) {
		super(context, R.style.confirm_dialog);
		Window w = getWindow();
		WindowManager.LayoutParams lp = w.getAttributes();
		lp.gravity = Gravity.CENTER;
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		w.setAttributes(lp);
		setContentView(View.inflate(context, R.layout.dialog_search, null));
		start_dp = findViewById(R.id.start_dp);
		end_dp = findViewById(R.id.end_dp);
		findViewById(R.id.left).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		findViewById(R.id.right).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Comparing as strings works because the fixed-width, zero-padded format sorts
				// like the dates. Month 09 sorts before 10, while an unpadded 9 would sort after
				// 10.
				String start = format(start_dp);
				String end = format(end_dp);
				// Equal dates pass, so a single-day range is allowed.
				if (start.compareTo(end) > 0) {
					AppContext.showToast("开始时间不能晚于结束时间");
				} else if (dialogClickInterface != null) {
					dialogClickInterface.cinfirm(start, end);
				}
			}
		});
	}

	public void setClicklistener(DialogClickInterface mDialogInterface) {
		dialogClickInterface = mDialogInterface;
	}

	private static String format(DatePicker dp) {
		// getMonth() counts from 0, hence the + 1. Locale.US keeps the digits ASCII so the string
		// comparison stays valid.
		return String.format(Locale.US, "%04d-%02d-%02d", dp.getYear(), dp.getMonth() + 1, dp.getDayOfMonth());
	}
}
