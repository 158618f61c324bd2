/*
 * Wires a MainFragment1.NewAdapter.ViewHolder from one row root with seventeen required lookups,
 * and unbind nulls each of them once. Most fields come in pairs, one plain and one with a 2
 * suffix: image, title, price, member icon, pd_tv and item layout. Four CircleImageViews are named
 * item1civ1, item1civ2, item2civ1 and item2civ2, and next_tv stands alone.
 */
package com.zenmeto.pet.ui.main.fragment;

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
import java.lang.IllegalStateException;
import java.lang.Override;

public class MainFragment1$NewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MainFragment1.NewAdapter.ViewHolder target;

  /**
   * source is the row root. An id present twice under it resolves to the first match findViewById
   * finds, so the 2-suffixed ids must stay distinct from the plain ones.
   */
  @UiThread
  public MainFragment1$NewAdapter$ViewHolder_ViewBinding(MainFragment1.NewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.image_iv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'image_iv'", ImageView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.yx_member_iv = Utils.findRequiredViewAsType(source, R.id.yx_member_iv, "field 'yx_member_iv'", ImageView.class);
    target.pd_tv = Utils.findRequiredViewAsType(source, R.id.pd_tv, "field 'pd_tv'", TextView.class);
    target.item_ll = Utils.findRequiredViewAsType(source, R.id.item_ll, "field 'item_ll'", LinearLayout.class);
    // item2_ll is bound next to item_ll, so this row layout must provide two LinearLayout
    // containers with those ids.
    target.item2_ll = Utils.findRequiredViewAsType(source, R.id.item2_ll, "field 'item2_ll'", LinearLayout.class);
    target.image_iv2 = Utils.findRequiredViewAsType(source, R.id.image_iv2, "field 'image_iv2'", ImageView.class);
    target.title_tv2 = Utils.findRequiredViewAsType(source, R.id.title_tv2, "field 'title_tv2'", TextView.class);
    target.price_tv2 = Utils.findRequiredViewAsType(source, R.id.price_tv2, "field 'price_tv2'", TextView.class);
    target.yx_member_iv2 = Utils.findRequiredViewAsType(source, R.id.yx_member_iv2, "field 'yx_member_iv2'", ImageView.class);
    target.pd_tv2 = Utils.findRequiredViewAsType(source, R.id.pd_tv2, "field 'pd_tv2'", TextView.class);
    target.item1civ1 = Utils.findRequiredViewAsType(source, R.id.item1civ1, "field 'item1civ1'", CircleImageView.class);
    target.item1civ2 = Utils.findRequiredViewAsType(source, R.id.item1civ2, "field 'item1civ2'", CircleImageView.class);
    target.item2civ1 = Utils.findRequiredViewAsType(source, R.id.item2civ1, "field 'item2civ1'", CircleImageView.class);
    target.item2civ2 = Utils.findRequiredViewAsType(source, R.id.item2civ2, "field 'item2civ2'", CircleImageView.class);
    target.next_tv = Utils.findRequiredViewAsType(source, R.id.next_tv, "field 'next_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment1.NewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here on a second unbind throws instead of clearing the fields twice.
    this.target = null;

    // The fields are cleared in the order they were bound. Adding a view means adding both a
    // lookup in the constructor and a null here.
    target.image_iv = null;
    target.title_tv = null;
    target.price_tv = null;
    target.yx_member_iv = null;
    target.pd_tv = null;
    target.item_ll = null;
    target.item2_ll = null;
    target.image_iv2 = null;
    target.title_tv2 = null;
    target.price_tv2 = null;
    target.yx_member_iv2 = null;
    target.pd_tv2 = null;
    target.item1civ1 = null;
    target.item1civ2 = null;
    target.item2civ1 = null;
    target.item2civ2 = null;
    target.next_tv = null;
  }
}
