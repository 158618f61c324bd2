/*
 * Binds the fields of ClassifyTpl to views in the row layout and releases them again. Construction
 * looks up each required view, casts item_ll and routes its debounced clicks to click. unbind
 * clears every field and the listener, and throws if it is called a second time.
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
import com.zenmeto.pet.widget.FlowLayout;

public class ClassifyTpl_ViewBinding implements Unbinder {

    private ClassifyTpl target;
    /**
     * Held so unbind can detach the click listener.
     */
    private View itemLlView;

    @UiThread
    public ClassifyTpl_ViewBinding(ClassifyTpl target) {
        this(target, target);
    }

    @UiThread
    public ClassifyTpl_ViewBinding(final ClassifyTpl target, View source) {
        this.target = target;
        // Each lookup throws with its description if its id is missing from the layout, so a
        // mismatch fails at bind time.
        View view=Utils.findRequiredView(source,R.id.item_ll,"field 'item_ll' and method 'click'");
        target.item_ll=Utils.castView(view,R.id.item_ll,"field 'item_ll'",LinearLayout.class);
        itemLlView=view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View p0) {
                target.click();
            }
        });
        target.image_iv= Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'image_iv'", ImageView.class);
        target.title_tv= Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        target.price_tv= Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
        target.flow= Utils.findRequiredViewAsType(source, R.id.flow, "field 'flow'", FlowLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassifyTpl target=this.target;
        // The target is nulled right after this check, so only the first unbind succeeds.
        if(target==null){
            throw new IllegalStateException("Bindings already cleared.");
        }this.target=null;
        target.item_ll=null;
        target.image_iv=null;
        target.title_tv=null;
        target.price_tv=null;
        target.flow=null;
        itemLlView.setOnClickListener(null);
        itemLlView=null;
    }
}
