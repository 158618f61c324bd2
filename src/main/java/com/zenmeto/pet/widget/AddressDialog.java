/*
 * A bottom sheet dialog that lists the user's shipping addresses. The constructor builds the list
 * and buttons and then calls refresh(). refresh() requests the first page of addresses through
 * ac.api with this dialog as the callback. onApiSuccess replaces datas and tells the adapter. Item
 * clicks pass the address id and the add button calls doCinfirm through the optional listener. The
 * close button dismisses the dialog.
 */
package com.zenmeto.pet.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zenmeto.pet.AppContext;
import com.zenmeto.pet.R;
import com.zenmeto.pet.api.ApiCallback;
import com.zenmeto.pet.base.Result;
import com.zenmeto.pet.bean.MyAddressListBean;

import java.util.ArrayList;

/**
 * 收货地址选择dialog：列出用户的地址（myAddressList第1页），点一条交出地址id，或点新增地址；refresh()重新加载。
 */
public class AddressDialog extends Dialog implements ApiCallback {

	private Context context;
	private AppContext ac;
	/**
	 * Replaced as a whole on each successful load, never changed in place. The adapter and click
	 * handler read it when called, so they see the new list.
	 */
	private ArrayList<MyAddressListBean.DataObject> datas = new ArrayList<>();
	private BaseAdapter adapter;
	/**
	 * May stay null; each click checks it before calling.
	 */
	private DialogClickInterface dialogClickInterface;

	/**
	 * doCinfirm is called by the add button and itemClick by a row click. Neither closes the
	 * dialog; the caller decides.
	 */
	public interface DialogClickInterface {
		/** 新增地址 */
		void doCinfirm();

		void itemClick(String id);
	}

	public AddressDialog(Context context, AppContext ac) {
		super(context, R.style.bottom_dialog);
		this.context = context;
		this.ac = ac;
		// Anchors the window to the bottom at full width, with height following the list content.
		Window w = getWindow();
		WindowManager.LayoutParams lp = w.getAttributes();
		lp.gravity = Gravity.BOTTOM;
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		w.setAttributes(lp);
		setContentView(View.inflate(context, R.layout.dialog_address, null));
		ListView listview = findViewById(R.id.listview);
		// The adapter's methods read the datas field when called, so after a reload
		// notifyDataSetChanged makes them use the new list.
		adapter = new BaseAdapter() {
			@Override
			public int getCount() {
				return datas.size();
			}

			@Override
			public Object getItem(int position) {
				return datas.get(position);
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				if (convertView == null) {
					// Rows are inflated only when there is no recycled view. Recycled rows have
					// both texts overwritten below.
					convertView = View.inflate(context, R.layout.item_dialog_address, null);
				}
				MyAddressListBean.DataObject item = datas.get(position);
				((TextView) convertView.findViewById(R.id.name_tv)).setText(item.getUserName() + "  " + item.getPhone());
				((TextView) convertView.findViewById(R.id.address_tv)).setText(item.getProvince() + item.getCity() + item.getAllAddress());
				return convertView;
			}
		};
		listview.setAdapter(adapter);
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (dialogClickInterface != null) {
					// The position indexes datas, so the id is that of the address drawn in that
					// row.
					dialogClickInterface.itemClick(datas.get(position).getId());
				}
			}
		});
		findViewById(R.id.add_tv).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (dialogClickInterface != null) {
					dialogClickInterface.doCinfirm();
				}
			}
		});
		findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		// Loading starts as soon as the dialog is built, so ac and its api must be ready before
		// construction.
		refresh();
	}

	public void setClicklistener(DialogClickInterface mDialogInterface) {
		dialogClickInterface = mDialogInterface;
	}

	public void refresh() {
		// Uses the stored "id" property as the user id and always asks for page "1".
		ac.api.myAddressList(ac.getProperty("id"), "1", this);
	}

	@Override
	public void onApiSuccess(Result result, String tag) {
		// On an error result the error is passed to ac.handleErrorCode and the current list stays
		// as it was.
		if (!result.isOK()) {
			ac.handleErrorCode(context, result.errorDescription);
			return;
		}
		ArrayList<MyAddressListBean.DataObject> list = ((MyAddressListBean) result).getDataObject();
		// A null list becomes an empty one, so the adapter always has a list to read.
		datas = list == null ? new ArrayList<MyAddressListBean.DataObject>() : list;
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onApiStart(String tag) {
	}

	@Override
	public void onApiLoading(long total, long rate, String tag) {
	}

	/**
	 * Network failures and parse errors are ignored, so the previous list stays on screen.
	 */
	@Override
	public void onApiFailure(Throwable error, int errorCode, String strMsg, String tag) {
	}

	@Override
	public void onParseError(String tag) {
	}
}
