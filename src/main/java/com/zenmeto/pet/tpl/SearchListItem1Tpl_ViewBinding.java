/*
 * Looks up the eight views that SearchListItem1Tpl binds and stores them in its fields, failing at
 * once if any id is missing or has the wrong type. No click is wired here; the template sets its
 * row listener itself in setBean. unbind nulls the fields and throws if called a second time.
 */
package com.zenmeto.pet.tpl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmeto.pet.R;
import com.zenmeto.pet.widget.CircleImageView;

public class SearchListItem1Tpl_ViewBinding implements Unbinder {
  private SearchListItem1Tpl target;

  @UiThread
  public SearchListItem1Tpl_ViewBinding(SearchListItem1Tpl target) {
    this(target, target);
  }

  @UiThread
  public SearchListItem1Tpl_ViewBinding(SearchListItem1Tpl target, View source) {
    this.target = target;

    // Bound as a plain field only; its listener is attached per bind by the template.
    target.item_ll = Utils.findRequiredViewAsType(source, R.id.item_ll, "field 'item_ll'", LinearLayout.class);
    target.image_iv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'image_iv'", ImageView.class);
    target.member_iv = Utils.findRequiredViewAsType(source, R.id.member_iv, "field 'member_iv'", ImageView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.pd_tv = Utils.findRequiredViewAsType(source, R.id.pd_tv, "field 'pd_tv'", TextView.class);
    // Cast to CircleImageView, so the layout must hold that widget type at both avatar ids.
    target.image_civ1 = Utils.findRequiredViewAsType(source, R.id.image_civ1, "field 'image_civ1'", CircleImageView.class);
    target.image_civ2 = Utils.findRequiredViewAsType(source, R.id.image_civ2, "field 'image_civ2'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchListItem1Tpl target = this.target;
    // target is the once-only flag: the first unbind nulls it, and a later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_ll = null;
    target.image_iv = null;
    target.member_iv = null;
    target.title_tv = null;
    target.price_tv = null;
    target.pd_tv = null;
    target.image_civ1 = null;
    target.image_civ2 = null;
  }
}
