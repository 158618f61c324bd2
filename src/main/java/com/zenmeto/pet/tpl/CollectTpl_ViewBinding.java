/*
 * Wires a CollectTpl to the views in its inflated layout. The constructor looks up each required
 * id under the source view and assigns it to the matching target field. Clicks on come_tv and
 * item_ll go to target.click. unbind reverses this by nulling the fields and detaching both
 * listeners, and it can run only once per binding.
 */
package com.zenmeto.pet.tpl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.pet.R;

public class CollectTpl_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null here means the bindings are gone, and
   * unbind uses that to reject a second call.
   */
  private CollectTpl target;

  /**
   * Kept only so unbind can remove the click listener. By then the matching target field has
   * already been nulled.
   */
  private View comeTvView;

  private View itemLlView;

  @UiThread
  public CollectTpl_ViewBinding(CollectTpl target) {
    // Uses the target itself as the root to search, so the target must already hold its inflated
    // layout.
    this(target, target);
  }

  @UiThread
  public CollectTpl_ViewBinding(final CollectTpl target, View source) {
    this.target = target;

    View view;
    // A missing id raises an error whose message names the field and the click method, so a layout
    // without come_tv fails here rather than at the first tap.
    view = Utils.findRequiredView(source, R.id.come_tv, "field 'come_tv' and method 'click'");
    target.come_tv = Utils.castView(view, R.id.come_tv, "field 'come_tv'", TextView.class);
    comeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.image_iv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'image_iv'", ImageView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.old_price_tv = Utils.findRequiredViewAsType(source, R.id.old_price_tv, "field 'old_price_tv'", TextView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_ll, "field 'item_ll' and method 'click'");
    target.item_ll = Utils.castView(view, R.id.item_ll, "field 'item_ll'", RelativeLayout.class);
    itemLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectTpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.come_tv = null;
    target.image_iv = null;
    target.title_tv = null;
    target.price_tv = null;
    target.old_price_tv = null;
    target.num_tv = null;
    target.item_ll = null;
    target.checkBox = null;

    // Listeners are detached through the saved view references because the target fields were
    // nulled just above.
    comeTvView.setOnClickListener(null);
    comeTvView = null;
    itemLlView.setOnClickListener(null);
    itemLlView = null;
  }
}
