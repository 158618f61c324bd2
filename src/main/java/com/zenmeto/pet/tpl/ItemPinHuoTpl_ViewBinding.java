/*
 * Binds ItemPinHuoTpl's head_civ avatar and three text views into its fields, and wires the pdd_tv
 * view to target.click. unbind nulls the four fields, removes the click listener and rejects a
 * second call with IllegalStateException.
 */
package com.zenmeto.pet.tpl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenmeto.pet.R;
import com.zenmeto.pet.widget.CircleImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ItemPinHuoTpl_ViewBinding implements Unbinder {
  private ItemPinHuoTpl target;

  /**
   * pdd_tv has no field on the target, so this is the only reference unbind can use to detach its
   * listener.
   */
  private View pddTvView;

  @UiThread
  public ItemPinHuoTpl_ViewBinding(ItemPinHuoTpl target) {
    this(target, target);
  }

  @UiThread
  public ItemPinHuoTpl_ViewBinding(final ItemPinHuoTpl target, View source) {
    this.target = target;

    View view;
    target.head_civ = Utils.findRequiredViewAsType(source, R.id.head_civ, "field 'head_civ'", CircleImageView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.psc_tv = Utils.findRequiredViewAsType(source, R.id.psc_tv, "field 'psc_tv'", TextView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    // The description names only the method, because pdd_tv is required for the click but never
    // stored on the target.
    view = Utils.findRequiredView(source, R.id.pdd_tv, "method 'click'");
    pddTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemPinHuoTpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head_civ = null;
    target.name_tv = null;
    target.psc_tv = null;
    target.num_tv = null;

    pddTvView.setOnClickListener(null);
    pddTvView = null;
  }
}
