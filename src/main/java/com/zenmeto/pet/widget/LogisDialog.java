/*
 * Shows the courier company, waybill number and tracking records for one order in a full-screen
 * dialog. The constructor builds the views and an adapter over the traces field, then starts the
 * showExpress request with the dialog itself as the callback. When the response arrives,
 * onApiSuccess fills the two header texts, swaps in the returned trace list and tells the adapter
 * to redraw. Until then, or when there are no traces, the list's empty view is shown.
 */
package com.zenmeto.pet.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zenmeto.pet.AppContext;
import com.zenmeto.pet.R;
import com.zenmeto.pet.api.ApiCallback;
import com.zenmeto.pet.base.Result;
import com.zenmeto.pet.bean.ShowExpressBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流信息dialog：按订单id加载（showExpress），显示快递公司、运单号和物流跟踪记录。
 */
public class LogisDialog extends Dialog implements ApiCallback {

	private Context context;
	private AppContext ac;
	private TextView company_tv;
	private TextView number_tv;
	/**
	 * The adapter reads this field on every call. onApiSuccess can therefore replace the
	 * reference, rather than copy into the list, and the adapter still sees the new records.
	 */
	private List<ShowExpressBean.Trace> traces = new ArrayList<>();
	private BaseAdapter adapter;

	public LogisDialog(Context context, AppContext ac, String orderId) {
		super(context, R.style.confirm_dialog);
		this.context = context;
		this.ac = ac;
		Window w = getWindow();
		WindowManager.LayoutParams lp = w.getAttributes();
		lp.gravity = Gravity.CENTER;
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		w.setAttributes(lp);
		setContentView(View.inflate(context, R.layout.dialog_logis, null));
		company_tv = findViewById(R.id.company_tv);
		number_tv = findViewById(R.id.number_tv);
		ListView listview = findViewById(R.id.listview);
		// The empty view is visible whenever traces is empty, both before the response arrives and
		// after a response that carries no records.
		listview.setEmptyView(findViewById(R.id.empty_tv));
		adapter = new BaseAdapter() {
			@Override
			public int getCount() {
				return traces.size();
			}

			@Override
			public Object getItem(int position) {
				return traces.get(position);
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// Rows handed back by the ListView for reuse are rebound as they are; a row is
				// inflated only when none is available.
				if (convertView == null) {
					convertView = View.inflate(LogisDialog.this.context, R.layout.item_logis, null);
				}
				((TextView) convertView.findViewById(R.id.content_tv)).setText(traces.get(position).getContent());
				((TextView) convertView.findViewById(R.id.time_tv)).setText(traces.get(position).getTime());
				return convertView;
			}
		};
		listview.setAdapter(adapter);
		findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		// The request starts during construction, so the result may arrive before or after show()
		// is called. Either way it comes back through onApiSuccess.
		ac.api.showExpress(orderId, this);
	}

	@Override
	public void onApiSuccess(Result result, String tag) {
		// A result that is not OK goes to the app's error handler with the server's description,
		// and the dialog stays empty.
		if (!result.isOK()) {
			ac.handleErrorCode(context, result.errorDescription);
			return;
		}
		// The cast relies on the api returning a ShowExpressBean for this call. A null data object
		// leaves the headers and list unchanged.
		ShowExpressBean.DataObject data = ((ShowExpressBean) result).getDataObject();
		if (data == null) {
			return;
		}
		company_tv.setText("快递公司：" + data.getExpressName());
		number_tv.setText("运单号：" + data.getExpressNo());
		// A null trace list keeps the previous list, so the adapter is never handed null.
		if (data.getTraces() != null) {
			traces = data.getTraces();
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onApiStart(String tag) {
	}

	@Override
	public void onApiLoading(long total, long rate, String tag) {
	}

	@Override
	public void onApiFailure(Throwable error, int errorCode, String strMsg, String tag) {
	}

	@Override
	public void onParseError(String tag) {
	}
}
