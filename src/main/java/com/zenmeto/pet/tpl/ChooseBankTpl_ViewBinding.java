/*
 * Binds ChooseBankTpl's item_ll row, bank_iv image and bank_name_tv text, and sends debounced
 * clicks on item_ll to target.click, which takes no view argument. unbind nulls the three fields,
 * detaches the listener and throws if it is called again.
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
import java.lang.IllegalStateException;
import java.lang.Override;

public class ChooseBankTpl_ViewBinding implements Unbinder {
  private ChooseBankTpl target;

  /**
   * The same view as target.item_ll, held here so unbind can still remove its listener after the
   * target is cleared.
   */
  private View itemLlView;

  @UiThread
  public ChooseBankTpl_ViewBinding(ChooseBankTpl target) {
    this(target, target);
  }

  @UiThread
  public ChooseBankTpl_ViewBinding(final ChooseBankTpl target, View source) {
    this.target = target;

    View view;
    // item_ll is looked up first, so if it is missing the constructor throws before bank_iv or
    // bank_name_tv is set.
    view = Utils.findRequiredView(source, R.id.item_ll, "field 'item_ll' and method 'click'");
    target.item_ll = Utils.castView(view, R.id.item_ll, "field 'item_ll'", LinearLayout.class);
    itemLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
    target.bank_iv = Utils.findRequiredViewAsType(source, R.id.bank_iv, "field 'bank_iv'", ImageView.class);
    target.bank_name_tv = Utils.findRequiredViewAsType(source, R.id.bank_name_tv, "field 'bank_name_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseBankTpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_ll = null;
    target.bank_iv = null;
    target.bank_name_tv = null;

    itemLlView.setOnClickListener(null);
    itemLlView = null;
  }
}
