/*
 * Collects a shipping address for a new or an existing entry and hands it to a listener as a
 * MyAddressListBean.DataObject. setType decides the mode: in edit mode it fills the form and
 * remembers the address id. The area field opens a CityPicker, and while the picker is open the
 * dialog is hidden. On submit the inputs are checked in a fixed order, packed into JSON with the
 * API's field names and converted by Gson. The dialog never dismisses itself after a submit; the
 * caller closes it.
 */
package com.zenmeto.pet.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.zenmeto.pet.AppContext;
import com.google.gson.JsonObject;
import com.zenmeto.pet.R;
import com.zenmeto.pet.base.Result;
import com.zenmeto.pet.bean.MyAddressListBean;
import com.zenmeto.pet.widget.wheel.CityPicker;

/**
 * 收货地址表单dialog（新增或编辑）：填好后把地址交给监听，不自行关闭。
 */
public class NewAddressDialog extends Dialog {

	private Context context;
	private TextView title_tv, area_tv;
	private EditText name_et, phone_et, detail_et;
	private CheckBox default_cb;
	/** 编辑时为原地址id，新增时为null */
	private String id;
	/**
	 * Both stay empty until an area is picked or loaded. submit treats an empty province as "no
	 * area chosen".
	 */
	private String province = "", city = "";
	private DialogAddClickInterface dialogAddClickInterface;

	public interface DialogAddClickInterface {
		/**
		 * Called only when every required field is filled. The dialog stays open, so the caller
		 * must dismiss it.
		 */
		void newAddresCinfirm(MyAddressListBean.DataObject bean);
	}

	public NewAddressDialog(Context context) {
		super(context, R.style.confirm_dialog);
		this.context = context;
		Window w = getWindow();
		WindowManager.LayoutParams lp = w.getAttributes();
		lp.gravity = Gravity.CENTER;
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		w.setAttributes(lp);
		setContentView(View.inflate(context, R.layout.dialog_new_address, null));
		title_tv = findViewById(R.id.title_tv);
		area_tv = findViewById(R.id.area_tv);
		name_et = findViewById(R.id.name_et);
		phone_et = findViewById(R.id.phone_et);
		detail_et = findViewById(R.id.detail_et);
		default_cb = findViewById(R.id.default_cb);
		area_tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pickArea();
			}
		});
		findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		findViewById(R.id.submit_tv).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				submit();
			}
		});
	}

	public void setClicklistener(DialogAddClickInterface mDialogInterface) {
		dialogAddClickInterface = mDialogInterface;
	}

	/**
	 * type "1"：编辑，用bean填好表单；其他（"2"、bean为null）：新增。
	 */
	public void setType(MyAddressListBean.DataObject bean, String type) {
		if ("1".equals(type) && bean != null) {
			title_tv.setText("编辑收货地址");
			// Kept for submit, which sends it back with the edited fields. For a new address it
			// stays null.
			id = bean.getId();
			name_et.setText(bean.getUserName());
			phone_et.setText(bean.getPhone());
			detail_et.setText(bean.getAllAddress());
			// A state of "1" marks the default address, the same value submit writes for a checked
			// box.
			default_cb.setChecked("1".equals(bean.getState()));
			setArea(bean.getProvince(), bean.getCity());
		} else {
			title_tv.setText("新增收货地址");
		}
	}

	private void setArea(String province, String city) {
		// Null parts become empty strings, so the label never shows "null" and submit's province
		// check still works.
		this.province = province == null ? "" : province;
		this.city = city == null ? "" : city;
		area_tv.setText(this.province + " " + this.city);
	}

	/**
	 * 省市选择弹窗挂在Activity窗口上，会被本对话框盖住，所以选择期间先隐藏对话框。
	 */
	private void pickArea() {
		// The picker opens on the current province and city. With nothing chosen yet, the empty
		// names match nothing and the picker starts at its first entries.
		CityPicker picker = new CityPicker.Builder(context).province(province).city(city).build();
		picker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
			@Override
			public void onSelected(String... citySelected) {
				// Only the province and city are kept; the district, passed as the third value, is
				// dropped.
				setArea(citySelected[0], citySelected[1]);
				show();
			}

			@Override
			public void onCancel() {
				show();
			}
		});
		// hide() keeps the dialog and the text already typed into it, so show() in either callback
		// restores the form unchanged.
		hide();
		picker.show();
	}

	private void submit() {
		String name = name_et.getText().toString().trim();
		String phone = phone_et.getText().toString().trim();
		String detail = detail_et.getText().toString().trim();
		// The checks stop at the first missing field. Only the province is checked for the area,
		// because setArea always sets the city together with it.
		if (TextUtils.isEmpty(name)) {
			AppContext.showToast("请输入收货人姓名");
		} else if (TextUtils.isEmpty(phone)) {
			AppContext.showToast("请输入手机号码");
		} else if (TextUtils.isEmpty(province)) {
			AppContext.showToast("请选择所在地区");
		} else if (TextUtils.isEmpty(detail)) {
			AppContext.showToast("请输入详细地址");
		} else if (dialogAddClickInterface != null) {
			// 地址bean只有读取方法，按接口字段名组装后交给Gson生成
			JsonObject json = new JsonObject();
			// When adding, the id is null. Gson writes it as a JSON null, so the bean's id also
			// reads null.
			json.addProperty("id", id);
			json.addProperty("userName", name);
			json.addProperty("phone", phone);
			json.addProperty("province", province);
			json.addProperty("city", city);
			json.addProperty("allAddress", detail);
			// "1" and "0" match the state values that setType reads.
			json.addProperty("state", default_cb.isChecked() ? "1" : "0");
			MyAddressListBean.DataObject bean = Result.gson.fromJson(json, MyAddressListBean.DataObject.class);
			// The bean is handed over without closing the dialog; if the listener is null, nothing
			// happens after validation.
			dialogAddClickInterface.newAddresCinfirm(bean);
		}
	}
}
