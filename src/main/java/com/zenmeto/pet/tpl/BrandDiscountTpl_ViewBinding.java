/*
 * Wires the views and row click of BrandDiscountTpl and clears them again. The two-argument
 * constructor looks up each required view in source, casts it into the template's fields, and puts
 * a debouncing listener on item_ll that calls click. The one-argument form uses the template
 * itself as the source view. unbind nulls every field, detaches the listener and throws if it is
 * called a second time.
 */
package com.zenmeto.pet.tpl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.pet.R;
import com.zenmeto.pet.widget.CircleImageView;

public class BrandDiscountTpl_ViewBinding implements Unbinder {

    private BrandDiscountTpl target;
    /**
     * Kept only so unbind can remove the click listener from the row view.
     */
    private View itemLlView;

    @UiThread
    public BrandDiscountTpl_ViewBinding(BrandDiscountTpl target) {
        this(target, target);
    }

    @UiThread
    public BrandDiscountTpl_ViewBinding(final BrandDiscountTpl target, View source) {
        this.target = target;

        // findRequiredView throws with this description if the layout lacks item_ll, and the other
        // lookups below do the same for their ids, so a mismatched layout fails at bind time.
        View view=Utils.findRequiredView(source,R.id.item_ll,"field 'item_ll' and method 'click'");
        target.item_ll=Utils.castView(view,R.id.item_ll,"field 'item_ll'",LinearLayout.class);
        itemLlView=view;
        // The debouncing listener suppresses rapid repeat clicks, so a quick double tap does not
        // start the detail screen twice.
        view.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View p0) {
                target.click();
            }
        });
        target.next_tv= Utils.findRequiredViewAsType(source, R.id.next_tv, "field 'next_tv'", TextView.class);
        target.image_iv= Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'image_iv'", ImageView.class);
        target.member_iv= Utils.findRequiredViewAsType(source, R.id.member_iv, "field 'member_iv'", ImageView.class);
        target.title_tv= Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        target.price_tv= Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
        target.pd_tv= Utils.findRequiredViewAsType(source, R.id.pd_tv, "field 'pd_tv'", TextView.class);
        target.item1civ1= Utils.findRequiredViewAsType(source, R.id.item1civ1, "field 'item1civ1'", CircleImageView.class);
        target.item1civ2= Utils.findRequiredViewAsType(source, R.id.item1civ2, "field 'item1civ2'", CircleImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BrandDiscountTpl target=this.target;
        // A null target means unbind has already run, so a second call fails loudly instead of
        // passing silently.
        if(target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so any later call hits the check above.
        this.target = null;

        target.item_ll=null;
        target.next_tv=null;
        target.image_iv=null;
        target.member_iv=null;
        target.title_tv=null;
        target.price_tv=null;
        target.pd_tv=null;
        target.item1civ1=null;
        target.item1civ2=null;
        itemLlView.setOnClickListener(null);
        itemLlView=null;
    }
}
