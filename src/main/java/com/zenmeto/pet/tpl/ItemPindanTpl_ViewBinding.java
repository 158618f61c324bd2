/*
 * Binds only the click on pd_tv to ItemPindanTpl.click. No fields are assigned, because
 * ItemPindanTpl finds its views itself. ItemPindanTpl's first measure pass reaches this binding
 * through ButterKnife.bind, passing the inflated row as the source.
 */
package com.zenmeto.pet.tpl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.pet.R;

public class ItemPindanTpl_ViewBinding implements Unbinder {
  private ItemPindanTpl target;

  private View pdTvView;

  @UiThread
  public ItemPindanTpl_ViewBinding(ItemPindanTpl target) {
    this(target, target);
  }

  @UiThread
  public ItemPindanTpl_ViewBinding(final ItemPindanTpl target, View source) {
    this.target = target;

    View view;
    // Throws if pd_tv is absent from the source row.
    view = Utils.findRequiredView(source, R.id.pd_tv, "method 'click'");
    pdTvView = view;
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
    ItemPindanTpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Only the listener is cleared; the target's view fields are left as they are.
    pdTvView.setOnClickListener(null);
    pdTvView = null;
  }
}
