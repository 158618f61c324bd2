/*
 * Shows a bottom-anchored product-spec picker with two levels of choice chips, a quantity stepper
 * and a confirm action. setData fills the header image and a sales summary, and adds one
 * first-level chip per ProductGood to colorflow. Tapping a first-level chip records its name and
 * id, updates the price and rebuilds typeflow with that entry's second-level chips; tapping one of
 * those adds a second name and id. Selections live in kuanName/kuanId and colorName/colorNameId,
 * which setData resets. Confirming passes the combined label, the id string and the quantity text
 * to DialogAddClickInterface.
 */
package com.zenmeto.pet.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmeto.pet.AppContext;
import com.zenmeto.pet.R;
import com.zenmeto.pet.bean.ProductDetailBean;
import com.socks.library.KLog;

import java.util.ArrayList;

/**
 * 
 * 商品规格选择对话框
 *
 */
public class ConfirmProductDialog extends Dialog implements
		DialogInterface.OnShowListener {

	private static final int DEFAULT_THEME = R.style.bottom_dialog;
	private Context context;
	private Activity _activity;
	private View contentView;
	private FlowLayout colorflow;
	private FlowLayout typeflow;
	private TextView action;
	private ImageView image_iv;
	private TextView num_tv;
	private TextView taocan_tv;
	private TextView count_tv;
	private TextView jian_tv;
	private TextView add_tv;
	private TextView price_tv;
	private AppContext ac;
	/**
	 * Headers over the two chip rows. Each starts from the pName of the first entry at its level
	 * and is updated as chips are tapped.
	 */
	private TextView pName1,pName2;
	/**
	 * The value passed to setData; it picks which count goes in the summary and which price field
	 * a chip tap shows.
	 */
	private String type;
	private String kuanId;
	private String colorNameId;
	private String kuanName;
	private String colorName;
	/**
	 * Index of the highlighted chip in colorflow; -1 matches no index, so refreshState draws every
	 * chip unselected.
	 */
	private int selectId = -1;
	private ArrayList<String> colorNames;
/**
 * Index of the highlighted chip in typeflow, read by refreshLoc; indices restart at 0 each time
 * typeflow is rebuilt.
 */
int loc_selectid=-1;
	private int count = 1;
	private DialogAddClickInterface dialogAddClickInterface;

	public interface DialogAddClickInterface {
		void cinfirm(String kuanT, String kuanId, String num);
	}

	public void setClicklistener(DialogAddClickInterface mDialogInterface) {
		dialogAddClickInterface = mDialogInterface;
	}

	/**
	 * Uses the plain Dialog theme rather than DEFAULT_THEME, and stores the callback after init,
	 * which does not read it.
	 */
	public ConfirmProductDialog(Context context,
			DialogAddClickInterface mDialogClickInterface) {
		super(context);
		init(context);
		dialogAddClickInterface = mDialogClickInterface;
	}

	public ConfirmProductDialog(Context context, int theme) {
		super(context, theme);
		init(context);
	}

	public ConfirmProductDialog(Context context) {
		super(context, DEFAULT_THEME);
		init(context);
	}

	private void init(Context context) {
		this.context = context;
		// Both casts throw ClassCastException unless the context is an Activity and its
		// application an AppContext; _activity later inflates the chips and ac loads the header
		// image.
		_activity = (Activity) context;
		ac = (AppContext) context.getApplicationContext();
		Window w = getWindow();
		WindowManager.LayoutParams lp = w.getAttributes();
		lp.gravity = Gravity.BOTTOM; // 底部
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		w.setAttributes(lp);
		setCanceledOnTouchOutside(false);
		contentView = View.inflate(context, R.layout.dialog_confirm_product,
				null);
		this.setContentView(contentView);
		action = findViewById(R.id.action);
		image_iv = findViewById(R.id.image_iv);
		num_tv=findViewById(R.id.num_tv);
		taocan_tv = findViewById(R.id.taocan_tv);
		count_tv = findViewById(R.id.count_tv);
		jian_tv = findViewById(R.id.jian_tv);
		add_tv = findViewById(R.id.add_tv);
		price_tv = findViewById(R.id.price_tv);
		price_tv = findViewById(R.id.price_tv);
		pName2= findViewById(R.id.pName2);
		pName1= findViewById(R.id.pName1);
		colorflow = findViewById(R.id.colorflow);
		typeflow= findViewById(R.id.typeflow);
		action.setOnClickListener(clickListener);
		jian_tv.setOnClickListener(clickListener);
		add_tv.setOnClickListener(clickListener);
		setOnShowListener(this);
	}

	/**
	 * One listener serves the confirm action and both stepper buttons, telling them apart by view
	 * id.
	 */
	View.OnClickListener clickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (v.getId() == action.getId()) {
				if (dialogAddClickInterface != null) {
					// This is the label sent to the callback. With no second-level choice
					// colorName is empty, so a kuanName of A gives "A " with a trailing space.
					String goods=kuanName+" "+colorName;
					String ids;
					// Ids are joined as first,second: kuanId 12 and colorNameId 34 give "12,34".
					// With only a first-level choice the result is just "12".
					if(!TextUtils.isEmpty(colorName)){
						ids=(kuanId+","+colorNameId).trim();
					}else{
						ids=kuanId;
					}
					KLog.a("套餐="+kuanName+colorName+"=="+"规格id="+ids);
					// An empty kuanName means no first-level chip was tapped since setData, so the
					// callback is withheld and a toast asks for a spec.
					if(TextUtils.isEmpty(kuanName)){
						AppContext.showToast("请选择商品规格");
					}else {
						dialogAddClickInterface.cinfirm(goods,ids, count_tv
								.getText().toString().trim());
					}
				}
			} else if (v.getId() == jian_tv.getId()) {
				// Worked case: at 1, a tap drops count to 0, which is clamped back to 1 and marks
				// the minus button with cld0. The plus button is recoloured on every minus tap.
				count--;
				if (count < 1) {
					count = 1;
					jian_tv.setBackgroundColor(context.getResources()
							.getColor(R.color.cld0));
				}
				count_tv.setText("" + count);
				add_tv.setBackgroundColor(context.getResources().getColor(
						R.color.cltheme));
			} else if (v.getId() == add_tv.getId()) {
				count++;

				count_tv.setText("" + count);
				add_tv.setBackgroundColor(context.getResources().getColor(
						R.color.cltheme));

			}
		}
	};
	View.OnClickListener closeListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (dialogAddClickInterface != null) {
				dismiss();
			}
		}
	};




	/**
	 * Expects getProductGood() to hold at least one entry, since entry 0 supplies pName1 and, when
	 * it has a list, pName2. Selections are cleared and both chip rows emptied before rebuilding,
	 * so calling it again replaces the previous product.
	 */
	public ConfirmProductDialog setData(final ProductDetailBean bean,String type) {
		this.type=type;
		if(TextUtils.isEmpty(bean.getDataObject().getHeaderPic())){
			image_iv.setImageResource(R.mipmap.icon_mr);
		}else{
			ac.setImage(image_iv,bean.getDataObject().getHeaderPic());
		}
		// Type "1" reports getPingDanPersonNum in the summary; any other value, not only "2",
		// reports getPingHuoPersonNum.
		if ("1".equals(type)) {
			num_tv.setText("已拼"+bean.getDataObject().getAllTogetherOrderNum()+"件,"+bean.getDataObject().getPingDanPersonNum()+"人拼批发");
		}else{
			num_tv.setText("已拼"+bean.getDataObject().getAllTogetherOrderNum()+"件,"+bean.getDataObject().getPingHuoPersonNum()+"件拼生产");
		}
	 	colorNames=new ArrayList<String>();
		kuanName="";
		kuanId="";
		colorName="";
		colorNameId="";
		colorflow.removeAllViews();
		typeflow.removeAllViews();
		for(int i=0;i<bean.getDataObject().getProductGood().size();i++){
			colorNames.add(bean.getDataObject().getName());
			addTypeText(i,bean.getDataObject().getProductGood().get(i));
		}
		pName1.setText(bean.getDataObject().getProductGood().get(0).getpName());
		if(bean.getDataObject().getProductGood().get(0).getProductGoodList()!=null
				&&bean.getDataObject().getProductGood().get(0).getProductGoodList().size()>0){
			pName2.setVisibility(View.VISIBLE);
			pName2.setText(bean.getDataObject().getProductGood().get(0).getProductGoodList().get(0).getpName());
		}else{
			pName2.setVisibility(View.GONE);
		}
 		return this;
	}
 
	/**
	 * Each colorflow child is a LinearLayout wrapper from addTypeText whose child 0 is the chip.
	 * The chip at selectId gets button_bg and all others get answer_bg.
	 */
	private void refreshState() {
		int count = colorflow.getChildCount();
		for (int i = 0; i < count; i++) {
			if (selectId == i) {
				((ViewGroup) colorflow.getChildAt(i)).getChildAt(0)
						.setBackgroundResource(R.drawable.button_bg);
			} else {
				((ViewGroup) colorflow.getChildAt(i)).getChildAt(0)
						.setBackgroundResource(R.drawable.answer_bg);
			}
		}
 	}
	/**
	 * Wraps the inflated chip in its own LinearLayout with 10px left, top and bottom margins;
	 * refreshState depends on this wrapper shape.
	 */
	private void addTypeText(final int position ,final ProductDetailBean.ProductGood nameBean) {
		TextView tv = (TextView) LayoutInflater.from(_activity).inflate(
				R.layout.flowlayout_view, colorflow, false);
		LinearLayout wrapper = new LinearLayout(_activity);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		params.leftMargin = 10;
		params.topMargin = 10;
		params.bottomMargin = 10;

		tv.setText(nameBean.getName());
		wrapper.addView(tv, params);
		colorflow.addView(wrapper);

		tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectId = position;
				refreshState();
				// Picking a first-level entry clears the second-level chips and choice and rebuilds
				// the chips from that entry's own list.
				typeflow.removeAllViews();
				colorName="";
				colorNameId="";
				kuanName=nameBean.getName();
			 	kuanId=nameBean.getId();
				taocan_tv.setText("已选:" + kuanName);
				// Type "1" shows getPrice and "2" shows getPrice2; any other type leaves the
				// previous price text.
				if("1".equals(type)){
					price_tv.setText("￥"+nameBean.getPrice());
				}else if("2".equals(type)){
					price_tv.setText("￥"+nameBean.getPrice2());
				}
				// With no second-level list, both pName2 and typeflow are hidden, so confirm will
				// send only kuanId.
				if(nameBean.getProductGoodList()!=null
						&&nameBean.getProductGoodList().size()>0){
					for(int i=0;i<nameBean.getProductGoodList().size();i++){
						addTextView(i,nameBean.getProductGoodList().get(i));
					}
					pName2.setVisibility(View.VISIBLE);
					typeflow.setVisibility(View.VISIBLE);
					pName2.setText(nameBean.getProductGoodList().get(0).getpName());
				}else{
					pName2.setVisibility(View.GONE);
					typeflow.setVisibility(View.GONE);
				}

			}
		});
 
	}
	/**
	 * Highlights chip loc_selectid in typeflow, using the same wrapper layout as refreshState.
	 */
	private void refreshLoc() {
		int count = typeflow.getChildCount();
		for (int i = 0; i < count; i++) {
			if (loc_selectid == i) {
				((ViewGroup) typeflow.getChildAt(i)).getChildAt(0)
						.setBackgroundResource(R.drawable.button_bg);
			} else {
				((ViewGroup) typeflow.getChildAt(i)).getChildAt(0)
						.setBackgroundResource(R.drawable.answer_bg);
			}
		}
	}
	/**
	 * Builds one second-level chip in typeflow with the same wrapper and margins as addTypeText,
	 * so refreshLoc can reach it as child 0.
	 */
	private void addTextView(final int position,final ProductDetailBean.ProductGoodList productGood) {
		TextView tv = (TextView) LayoutInflater.from(_activity).inflate(
				R.layout.flowlayout_view, typeflow, false);
		LinearLayout wrapper = new LinearLayout(_activity);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		params.leftMargin = 10;
		params.topMargin = 10;
		params.bottomMargin = 10;
		tv.setText(productGood.getName());
		wrapper.addView(tv, params);
		typeflow.addView(wrapper);
		tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				loc_selectid = position;
				refreshLoc();
				// Overwrites only the second-level choice and keeps kuanName and kuanId, so
				// confirm sends both ids.
				colorName=productGood.getName();
				colorNameId=productGood.getId();
				taocan_tv.setText("已选:" + kuanName+": "+colorName);
				if("1".equals(type)){
					price_tv.setText("￥"+productGood.getPrice());
				}else if("2".equals(type)){
					price_tv.setText("￥"+productGood.getPrice2());
				}
 				pName2.setText(productGood.getpName());
			}
		});
	}

	public void onShow(DialogInterface dialog) {

	}
}
