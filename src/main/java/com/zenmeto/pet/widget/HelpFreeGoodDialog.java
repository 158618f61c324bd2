/*
 * Shows a bottom-anchored dialog where the user picks a product option in two levels and confirms
 * it. setData must run before the dialog is shown: it loads the image, clears both chip rows and
 * fills the first row from the goods list. Tapping a first-level chip highlights it, rebuilds the
 * second row from that item's sub-list and records kuanName and its price. Tapping a second-level
 * chip records colorName and overrides the price and pName2. The action button then hands
 * "kuanName colorName" to the callback.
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
import com.zenmeto.pet.bean.HelpFreeBean;
import com.socks.library.KLog;

import java.util.ArrayList;

public class HelpFreeGoodDialog extends Dialog implements DialogInterface.OnShowListener {
    private static final int DEFAULT_THEME = R.style.bottom_dialog;
    private Context context;
    private View contentView;
    private TextView action;
    private FlowLayout colorflow, typeflow;
    private TextView price_tv, pName2, pName1;
    private String kuanName;
    private ArrayList<String> colorNames;
    /**
     * Index of the highlighted first-level chip in colorflow; -1 means none has been tapped yet.
     */
    private int selectId = -1;
    private String colorName;
    private Activity _activity;
    /**
     * Index of the highlighted second-level chip in typeflow; -1 means none.
     */
    int loc_selectid = -1;
    private int count = 1;
    private AppContext ac;
    private ImageView image_iv;

    private String headPic;

    /**
     * Confirm needs only a first-level choice, so the value can end in a bare space, e.g. "Large "
     * when no second-level chip was tapped, or "Large Red" when both were. With no callback set,
     * taps do nothing.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v.getId() == action.getId()) {
                if (dialogAddClickInterface != null) {
                    KLog.a("套餐=" + kuanName + colorName);
                    String value = kuanName + " " + colorName;
                    if (TextUtils.isEmpty(kuanName)) {
                        AppContext.showToast("请选择商品规格");
                    } else {
                        dialogAddClickInterface.helpCinfirm(value);
                    }
                }
            }
        }
    };
    View.OnClickListener closeListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (dialogAddClickInterface != null) {
                HelpFreeGoodDialog.this.dismiss();
            }
        }
    };
    private DialogAddClickInterface dialogAddClickInterface;

    public interface DialogAddClickInterface {
        void helpCinfirm(String colorStr);
    }

    /**
     * This constructor calls super(context), so it uses the default dialog theme rather than
     * DEFAULT_THEME, and the callback is assigned only after init.
     */
    @SuppressWarnings("deprecation")
    public HelpFreeGoodDialog(Context context, DialogAddClickInterface mDialogClickInterface) {

        super(context);
        init(context);
        dialogAddClickInterface = mDialogClickInterface;
    }

    public void setClicklistener(DialogAddClickInterface mDialogInterface) {
        dialogAddClickInterface = mDialogInterface;
    }

    public HelpFreeGoodDialog(Context context, int theme) {
        super(context, theme);
        init(context);
    }

    public HelpFreeGoodDialog(Context context) {
        this(context, DEFAULT_THEME);
    }

    /**
     * The context must be an Activity whose application is an AppContext, or the casts throw
     * ClassCastException. Outside taps do not cancel the dialog.
     */
    private void init(Context context) {
        this.context = context;
        _activity = (Activity) context;
        this.ac = (AppContext) context.getApplicationContext();
        Window w = getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        w.setAttributes(lp);
        setCanceledOnTouchOutside(false);
        contentView = View.inflate(context, R.layout.dialog_help_free_good,
                null);
        setContentView(contentView);

        action = this.findViewById(R.id.action);

        image_iv = this.findViewById(R.id.image_iv);
        price_tv = this.findViewById(R.id.price_tv);

        price_tv = this.findViewById(R.id.price_tv);
        pName2 = this.findViewById(R.id.pName2);
        pName1 = this.findViewById(R.id.pName1);

        colorflow = this.findViewById(R.id.colorflow);
        typeflow = this.findViewById(R.id.typeflow);


        action.setOnClickListener(clickListener);
        this.setOnShowListener(this);
    }

    /**
     * goods must be non-empty, since element 0 supplies pName1 and pName2; an empty list throws
     * IndexOutOfBoundsException. An empty headPic falls back to the icon_mr placeholder. kuanName
     * and colorName are reset, so an earlier choice cannot leak into the next confirm.
     */
    public HelpFreeGoodDialog setData(ArrayList<HelpFreeBean.ProductGood> goods, String headPic) {
        this.headPic = headPic;
        if (!TextUtils.isEmpty(headPic)) {//图片
            ac.setImage(image_iv, headPic);
        } else {
            ac.setImage(image_iv, headPic);
            image_iv.setImageResource(R.mipmap.icon_mr);
        }
        colorNames = new ArrayList<String>();
        kuanName = "";
        colorName = "";
        colorflow.removeAllViews();
        typeflow.removeAllViews();

        for (int i = 0; i < goods.size(); i++) {
            colorNames.add(goods.get(0).getName());
            addTypeText(i, goods.get(i));
        }
        pName1.setText(goods.get(0).getpName());
        if (goods.get(0).getProductGoodList() != null && goods.get(0).getProductGoodList().size() > 0) {
            pName2.setVisibility(View.VISIBLE);
            pName2.setText(goods.get(0).getProductGoodList().get(0).getpName());
        } else {
            pName2.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * Relies on the structure built by addTypeText: each colorflow child is a wrapper LinearLayout
     * whose child 0 is the chip. The selected chip gets button_bg and every other chip gets
     * answer_bg.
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
     * Each chip sits in its own LinearLayout so that the 10 px left, top and bottom margins apply
     * as LinearLayout.LayoutParams inside the FlowLayout.
     */
    private void addTypeText(final int typeIndex, final HelpFreeBean.ProductGood productGood) { // 添加色彩样式

        TextView tv = (TextView) LayoutInflater.from(_activity).inflate(
                R.layout.flowlayout_view, colorflow, false);
        LinearLayout.LayoutParams params;
        LinearLayout wrapper = new LinearLayout(_activity);
        params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = 10;
        params.topMargin = 10;
        params.bottomMargin = 10;
        tv.setText(productGood.getName());
        wrapper.addView(tv, params);
        colorflow.addView(wrapper);
        tv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selectId = typeIndex;
                refreshState();
                // Switching the first-level choice discards the old second-level chips and choice.
                // getProductGoodList() must be non-null here or the loop throws.
                typeflow.removeAllViews();
                colorName = "";
                for (int i = 0; i < productGood.getProductGoodList().size(); i++) {
                    addTextView(i, productGood.getProductGoodList().get(i));
                }
                // Until a second-level chip is tapped, the price shown is the first-level item's
                // price.
                kuanName = productGood.getName();
                price_tv.setText("￥" + productGood.getPrice());

            }
        });
    }

    /**
     * Same highlighting as refreshState, applied to the typeflow wrappers and loc_selectid.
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
     * Builds a second-level chip in the same wrapper structure. Its click sets colorName and
     * replaces both the price and the pName2 text with this option's values.
     */
    private void addTextView(final int index, final HelpFreeBean.ProductGoodList productGood) { // 添加一个样式

        TextView tv = (TextView) LayoutInflater.from(_activity).inflate(
                R.layout.flowlayout_view, typeflow, false);
        LinearLayout.LayoutParams params;
        LinearLayout wrapper = new LinearLayout(_activity);
        params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = 10;
        params.topMargin = 10;
        params.bottomMargin = 10;
        tv.setText(productGood.getName());
        wrapper.addView(tv, params);
        typeflow.addView(wrapper);
        tv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                loc_selectid = index;
                refreshLoc();
                colorName = productGood.getName();
                price_tv.setText("￥" + productGood.getPrice());
                pName2.setText(productGood.getpName());
            }
        });
    }

    @Override
    public void onShow(DialogInterface dialog) {
    }
}
