/*
 * Butter Knife binding for AddressListTpl. The constructor finds the checkbox, two text views and
 * four clickable views under the source view and stores them in the target's fields. It routes
 * clicks on del_tv, bianji_tv, item_ll and mo_tv to target.click with the tapped view. The four
 * click views are also kept here so that unbind can remove their listeners; unbind works once, and
 * a second call throws.
 */
package com.zenmeto.pet.tpl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenmeto.pet.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class AddressListTpl_ViewBinding implements Unbinder {
  private AddressListTpl target;

  /**
   * Kept only so unbind can detach the listener; the target's own field is nulled separately.
   */
  private View delTvView;

  private View bianjiTvView;

  private View itemLlView;

  private View moTvView;

  /**
   * Uses the target itself as the root, so the target must contain the views it binds.
   */
  @UiThread
  public AddressListTpl_ViewBinding(AddressListTpl target) {
    this(target, target);
  }

  @UiThread
  public AddressListTpl_ViewBinding(final AddressListTpl target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source or the view has another type, so the
    // layout must hold all seven views.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", TextView.class);
    // Found once as a plain View and then cast for the field, so one lookup serves both the field
    // and the click listener.
    view = Utils.findRequiredView(source, R.id.del_tv, "field 'del_tv' and method 'click'");
    target.del_tv = Utils.castView(view, R.id.del_tv, "field 'del_tv'", TextView.class);
    delTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, so click can tell the four sources apart.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bianji_tv, "field 'bianji_tv' and method 'click'");
    target.bianji_tv = Utils.castView(view, R.id.bianji_tv, "field 'bianji_tv'", TextView.class);
    bianjiTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_ll, "field 'item_ll' and method 'click'");
    target.item_ll = Utils.castView(view, R.id.item_ll, "field 'item_ll'", LinearLayout.class);
    itemLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mo_tv, "field 'mo_tv' and method 'click'");
    target.mo_tv = Utils.castView(view, R.id.mo_tv, "field 'mo_tv'", TextView.class);
    moTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the fields, so a repeated call reaches the exception instead of
    // clearing the fields again.
    AddressListTpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;
    target.name_tv = null;
    target.address_tv = null;
    target.del_tv = null;
    target.bianji_tv = null;
    target.item_ll = null;
    target.mo_tv = null;

    // Removing the listeners drops the anonymous listeners, which hold the target, from the views.
    delTvView.setOnClickListener(null);
    delTvView = null;
    bianjiTvView.setOnClickListener(null);
    bianjiTvView = null;
    itemLlView.setOnClickListener(null);
    itemLlView = null;
    moTvView.setOnClickListener(null);
    moTvView = null;
  }
}
