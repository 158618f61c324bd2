/*
 * Binds the confirm-order screen's views and clicks for ButterKnife. The constructor looks up
 * every field by id under the source view, the window's decor view by default, and sends taps on
 * the confirm, address, minus, count and plus views to the activity's clickListener through
 * debouncing listeners. It keeps those five views so that unbind can detach their listeners and
 * clear every field. unbind works once; a second call throws.
 */
package com.zenmeto.pet.ui.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.pet.R;
import com.zenmeto.pet.widget.TopBarView;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ConfirmOrderActivity target;

  /**
   * Clicked views are kept only so unbind can remove their listeners.
   */
  private View confirmTvView;

  private View addressTvView;

  private View jianTvView;

  private View countTvView;

  private View addTvView;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // Uses the activity's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field if the id is absent or the view
    // has another type.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirm_tv' and method 'clickListener'");
    target.confirm_tv = Utils.castView(view, R.id.confirm_tv, "field 'confirm_tv'", TextView.class);
    confirmTvView = view;
    // Repeated fast clicks are filtered before clickListener runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    target.image_iv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'image_iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.address_tv, "field 'address_tv' and method 'clickListener'");
    target.address_tv = Utils.castView(view, R.id.address_tv, "field 'address_tv'", TextView.class);
    addressTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.old_price_tv = Utils.findRequiredViewAsType(source, R.id.old_price_tv, "field 'old_price_tv'", TextView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.cms_tv = Utils.findRequiredViewAsType(source, R.id.cms_tv, "field 'cms_tv'", TextView.class);
    target.money_tv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jian_tv, "field 'jian_tv' and method 'clickListener'");
    target.jian_tv = Utils.castView(view, R.id.jian_tv, "field 'jian_tv'", TextView.class);
    jianTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.count_tv, "field 'count_tv' and method 'clickListener'");
    target.count_tv = Utils.castView(view, R.id.count_tv, "field 'count_tv'", EditText.class);
    countTvView = view;
    // The count field is clickable too; clickListener only re-reads the quantity for it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_tv, "field 'add_tv' and method 'clickListener'");
    target.add_tv = Utils.castView(view, R.id.add_tv, "field 'add_tv'", TextView.class);
    addTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // The target is read and cleared first, so a second call fails here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity no longer refers to its views.
    target.topbar = null;
    target.confirm_tv = null;
    target.image_iv = null;
    target.address_tv = null;
    target.name_tv = null;
    target.price_tv = null;
    target.old_price_tv = null;
    target.num_tv = null;
    target.cms_tv = null;
    target.money_tv = null;
    target.jian_tv = null;
    target.count_tv = null;
    target.add_tv = null;

    // Each listener is removed before the view reference is dropped.
    confirmTvView.setOnClickListener(null);
    confirmTvView = null;
    addressTvView.setOnClickListener(null);
    addressTvView = null;
    jianTvView.setOnClickListener(null);
    jianTvView = null;
    countTvView.setOnClickListener(null);
    countTvView = null;
    addTvView.setOnClickListener(null);
    addTvView = null;
  }
}
