/*
 * A bottom-docked dialog where the user picks a product spec on two levels and confirms the
 * choice. setData fills colorflow with one tappable row per good. Tapping a row highlights it,
 * stores its name in kuanName, shows its price and refills typeflow with that good's sub-items.
 * Tapping a sub-item stores colorName and shows that sub-item's price and second name. The action
 * button joins both names and passes them to the DialogAddClickInterface, so the constructors
 * (which run init) must come before setData, and a listener must be set for confirming to do
 * anything.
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
import com.zenmeto.pet.bean.MyHelpUserOrderBean;
import com.socks.library.KLog;

import java.util.ArrayList;

public class FriendHelpFreeGoodDialog extends Dialog implements
        DialogInterface.OnShowListener {
    private Context context;
    private View contentView;
    private static final int DEFAULT_THEME = R.style.bottom_dialog;
    private Activity _activity;
    private DialogAddClickInterface dialogAddClickInterface;
    private AppContext ac;
    private TextView action;
    private String headPic;
    private TextView price_tv, pName1, pName2;
    private ImageView image_iv;
    private FlowLayout colorflow, typeflow;

    private ArrayList<String> colorNames;
    /**
     * Index of the highlighted row in colorflow; -1 matches no index, so refreshState then paints
     * every row with answer_bg.
     */
    private int selectId = -1;
    /**
     * Same role as selectId, but for the rows in typeflow.
     */
    int loc_selectid = -1;

    /**
     * Both are null until setData sets them to "". kuanName must be non-empty before confirming,
     * while colorName may stay empty.
     */
    private String kuanName, colorName;
    private int count= 1;


    public interface DialogAddClickInterface {
        void helpCinfirm(String value);
    }
    /**
     * Only reacts to the action view, and only when a listener is set; otherwise a tap does
     * nothing.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            if (view.getId() == action.getId()) {
                if (dialogAddClickInterface != null) {
                    KLog.a("套餐=" + kuanName + colorName);
                    // With kuanName "A" and colorName "Red" the value is "A Red"; with no sub-item
                    // picked it is "A " with a trailing space.
                    String value = kuanName + " " + colorName;
                    // Before setData kuanName is null, and TextUtils.isEmpty treats null as empty,
                    // so the toast is shown instead of a crash.
                    if (TextUtils.isEmpty(kuanName)) {
                        AppContext.showToast("请选择商品规格");
                    } else {
                        dialogAddClickInterface.helpCinfirm(value);
                    }


                }
            }
        }
    };
    /**
     * Dismisses the dialog only when a confirm listener has been set.
     */
    View.OnClickListener closeListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {

            if (dialogAddClickInterface != null) {
                dismiss();
            }
        }

    };

    /*
     * 设置确认点击监听
     */
    public void setClicklistener(FriendHelpFreeGoodDialog.DialogAddClickInterface mDialogInterface) {
        this.dialogAddClickInterface = mDialogInterface;
    }


    /**
     * Calls super(context) with no theme, so this dialog uses the platform default theme rather
     * than bottom_dialog.
     */
    public FriendHelpFreeGoodDialog(Context context, FriendHelpFreeGoodDialog.DialogAddClickInterface mDialogClickInterface) {
        super(context);
        init(context);
        this.dialogAddClickInterface = mDialogClickInterface;
    }

    public FriendHelpFreeGoodDialog(Context context, int theme) {
        super(context, theme);
        init(context);
    }

    /**
     * The only constructor that applies DEFAULT_THEME; no listener is set here, so
     * setClicklistener is needed.
     */
    public FriendHelpFreeGoodDialog(Context context) {
        super(context, DEFAULT_THEME);
        init(context);
    }

    /**
     * The context must be an Activity and its application an AppContext, or the casts throw
     * ClassCastException.
     */
    private void init(Context context) {

        this.context = context;
        _activity = (Activity) context;
        this.ac = (AppContext) context.getApplicationContext();

        Window w = getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        // 此处可以设置dialog显示的位置
        lp.gravity = Gravity.BOTTOM;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        w.setAttributes(lp);

        // Taps outside do not close the dialog; the back key still cancels it because Dialog is
        // cancelable by default.
        setCanceledOnTouchOutside(false);

        contentView = View.inflate(context, R.layout.dialog_help_free_good, null);
        setContentView(contentView);
        action = findViewById(R.id.action);
        image_iv = findViewById(
                R.id.image_iv);
        price_tv = findViewById(
                R.id.price_tv);
        price_tv = findViewById(
                R.id.price_tv);
        pName2 = findViewById(
                R.id.pName2);
        pName1 = findViewById(
                R.id.pName1);
        colorflow = findViewById(
                R.id.colorflow);
        typeflow = findViewById(
                R.id.typeflow);

        action.setOnClickListener(clickListener);


        setOnShowListener(this);

    }


    /**
     * goods must hold at least one item, since get(0) below throws on an empty list. Each call
     * clears both flow layouts and the chosen names, so the user has to pick a spec again.
     */
    public FriendHelpFreeGoodDialog setData(ArrayList<MyHelpUserOrderBean.ProductGood> goods, String headpic) {
        this.headPic = headpic;
        // An empty or null URL falls back to the bundled icon_mr image.
        if (TextUtils.isEmpty(headpic)) {
            //默认图片
            ac.setImage(image_iv, headpic);
            image_iv.setImageResource(R.mipmap.icon_mr);
        } else {
            ac.setImage(image_iv, headpic);
        }
        colorNames = new ArrayList<>();
        kuanName = "";
        colorName = "";
        colorflow.removeAllViews();
        typeflow.removeAllViews();
        for (int i = 0; i < goods.size(); i++) {
            colorNames.add(goods.get(0).getName());
            // Each row's index in colorflow equals its index in goods, which is what selectId
            // is matched against.
            addTypeText(i, goods.get(i));
        }
        //默认第一个商品
        pName1.setText(goods.get(0).getpName());
        // The second name line is shown only when the first good has at least one sub-item, and
        // then shows the first sub-item's name.
        if (goods.get(0).getProductGoodList() != null && goods.get(0).getProductGoodList().size() > 0) {
            pName2.setVisibility(View.VISIBLE);
            pName2.setText(goods.get(0).getProductGoodList().get(0).getpName());

        } else {
            pName2.setVisibility(View.GONE);


        }
        return this;
    }


    /*
     * 套餐类型
     */

    private void refreshState() {
        // Each child is a LinearLayout wrapper whose child 0 is the label TextView, hence the
        // ViewGroup cast and getChildAt(0).
        int count = colorflow.getChildCount();
        //按选中位置设置colorflow内各项的背景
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
     * Builds one first-level row and binds its tap handler; position must equal the row's index in
     * colorflow for refreshState to highlight it.
     */
    private void addTypeText(final int position, final
    MyHelpUserOrderBean.ProductGood nameBean) {
        // Inflating with colorflow as parent but attachToRoot false lets the layout's attributes
        // resolve without adding the view; it is added through the wrapper below.
        final TextView tv = (TextView) LayoutInflater.from(_activity)
                .inflate(R.layout.flowlayout_view, colorflow, false);


        LinearLayout wrapper = new LinearLayout(_activity);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins are raw pixels, not dp, so spacing varies with screen density.
        params.leftMargin = 10;
        params.topMargin = 10;
        params.bottomMargin = 10;
        tv.setText(nameBean.getName());
        wrapper.addView(tv, params);
        colorflow.addView(wrapper);

        tv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                selectId = position;
                refreshState();
                // typeflow and the second-level choice are cleared before refilling, so only the
                // sub-items of the last tapped item are listed and sent.
                typeflow.removeAllViews();
                colorName = "";
                // A good with an empty sub-item list leaves typeflow empty, and colorName stays
                // "".
                for (int i = 0; i < nameBean.getProductGoodList().size(); i++) {
                    //颜色类型
                    addTextView(i, nameBean.getProductGoodList().get(i));
                }
                kuanName = nameBean.getName();
                // Shows the first-level price; a later sub-item tap replaces it.
                price_tv.setText("￥" + nameBean.getPrice());

            }
        });
    }

    private void refreshLoc() {
        int count = typeflow.getChildCount();
        //按选中位置设置typeflow内各项的背景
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
     * Same row-building pattern as addTypeText, but for sub-items in typeflow; position is matched
     * against loc_selectid.
     */
    private void addTextView(final int position,
            final MyHelpUserOrderBean.ProductGoodList productGood) {
        final TextView tv = (TextView) LayoutInflater.from(_activity)
                .inflate(R.layout.flowlayout_view, typeflow, false);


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
            public void onClick(View view) {
                loc_selectid = position;
                refreshLoc();
                colorName = productGood.getName();
                // Overrides the first-level price and the second name line; tapping a first-level
                // row again restores its price but leaves pName2 as set here.
                price_tv.setText("￥" + productGood.getPrice());
                pName2.setText(productGood.getpName());
            }
        });
    }


    @Override
    public void onShow(DialogInterface dialog) {

    }
}
