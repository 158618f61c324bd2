/*
 * A full-screen rating prompt with a positive button, a negative button and a close icon. The
 * positive button only shows a toast. The negative button opens FeedBackActivity with a "type"
 * extra. Both buttons, and the close icon, then dismiss the dialog.
 */
package com.zenmeto.pet.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmeto.pet.AppContext;
import com.zenmeto.pet.R;
import com.zenmeto.pet.ui.person.FeedBackActivity;
import com.zenmeto.pet.utils.UIHelper;

public class GoodDialog extends Dialog implements DialogInterface.OnShowListener {
    private Context context;
    private View contentView;
    private static final int DEFAULT_THEME = R.style.confirm_dialog;
    private Activity _activity;
    private ConfirmPhone confirmPhone;
    private TextView goods_tv,bad_tv;
    private ImageView close_iv;
    public interface ConfirmPhone {
        void confirmPhone();
    }
    /*
     * 设置点击监听
     */
    public void setClicklistener(ConfirmPhone mDialogInterface) {
       this.confirmPhone=mDialogInterface;
    }

    /**
     * This constructor passes no theme, so confirm_dialog is not applied; init still sets the
     * window layout.
     */
    public GoodDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    public GoodDialog(Context context, int theme) {
        super(context, theme);
        init(context);
    }

    public GoodDialog(Context context) {
        super(context, DEFAULT_THEME);
        init(context);
    }

    /**
     * The context must be an Activity, since it is cast and later used to start FeedBackActivity.
     */
    private void init(Context context) {

        this.context = context;
        _activity = (Activity) context;
        Window w = getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        // 此处可以设置dialog显示的位置
        lp.gravity = Gravity.CENTER;
        // MATCH_PARENT in both directions makes the dialog window cover the whole screen.
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        w.setAttributes(lp);

        // Outside taps close the dialog; with a full-screen window, how much area counts as
        // outside depends on the dialog_good layout and theme.
        setCanceledOnTouchOutside(true);

        contentView = View.inflate(context, R.layout.dialog_good, null);
        setContentView(contentView);
        bad_tv = findViewById(R.id.bad_tv);

        goods_tv = findViewById(R.id.goods_tv);
        close_iv = findViewById(R.id.close_iv);
        goods_tv.setOnClickListener(listener);
        bad_tv.setOnClickListener(listener);
        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
           dismiss();
            }
        });
        setOnShowListener(this);
    }

    @Override
    public void onShow(DialogInterface dialog) {

    }

    /**
     * One listener serves both buttons, told apart by view id; any view using it is dismissed
     * after its branch runs.
     */
    View.OnClickListener listener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            if (view.getId() == goods_tv.getId()) {
                AppContext.showToast("这个是要跳应用市场去评价的，要等上架");

            } else if (bad_tv.getId() == view.getId()) {
                Bundle bundle = new Bundle();
                // FeedBackActivity receives "type" as the string "2" through the bundle handed to
                // UIHelper.jump.
                bundle.putString("type", "2");
                UIHelper.jump(_activity, FeedBackActivity.class, bundle);

            }
            // Runs after either branch, so the dialog closes whether the toast was shown or the
            // feedback screen was opened.
            dismiss();
        }
    };
}
