package com.zenmeto.pet.tpl;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.pet.AppContext;
import com.zenmeto.pet.R;
import com.zenmeto.pet.bean.ProductDetailBean;
import com.zenmeto.pet.ui.product.TailorProductionActivity;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.CircleImageView;
import com.socks.library.KLog;

/**
 * ViewGroup that inflates item_pd_tpl itself and shows one group-buy (PingDan) entry.
 */
public class ItemPindanTpl extends ViewGroup {
    CircleImageView head_civ;
    TextView name_tv;
    TextView num_tv;
    TextView pd_tv;
    private AppContext appContext;
    private Context context;
    String id;
    public ItemPindanTpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * The first measure pass inflates the one row; every pass measures it, and the group takes
     * its size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() == 0) {
            appContext = (AppContext) context.getApplicationContext();
            // Inflated without a parent, then added as this group's child below, as wide as the
            // group like the layout's own root.
            LinearLayout view = (LinearLayout) LinearLayout.inflate(context, R.layout.item_pd_tpl, null);
            head_civ = view.findViewById(R.id.head_civ);
            name_tv = view.findViewById(R.id.name_tv);
            num_tv = view.findViewById(R.id.num_tv);
            pd_tv = view.findViewById(R.id.pd_tv);
            ButterKnife.bind(this, view);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(resolveSize(getChildAt(0).getMeasuredWidth(), widthMeasureSpec),
                resolveSize(getChildAt(0).getMeasuredHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        getChildAt(0).layout(0, 0, getChildAt(0).getMeasuredWidth(), getChildAt(0).getMeasuredHeight());
    }

    public ItemPindanTpl(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Casts context to Activity, so this view must be created with an Activity context.
     */
    @OnClick(R.id.pd_tv)
    public void click(){
        Bundle bundle = new Bundle();
        bundle.putString("type", "1");
        bundle.putString("id", id);
        UIHelper.jump((Activity) context, TailorProductionActivity.class, bundle);
    }
    /**
     * The views are only found in the first measure pass, so calling this before it hits null
     * fields. group must not be null.
     */
    public void setData(ProductDetailBean.PingDan group){
        name_tv.setText(group.getUserName());
        // For example, need 3 gives "还差3人".
        num_tv.setText("还差"+group.getNeed() + "人");
        KLog.a("==="+ name_tv.getText().toString() );
        // Kept for click(), which sends it as "id".
        id = group.getPetOderId();
    }
}
