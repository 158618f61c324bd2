/*
 * Finds each view of one search grid row inside a given row view and stores it on the row's
 * holder. unbind sets those same fields back to null. The constructor has to run before the
 * holder's fields are read, and unbind may be called only once. Each quoted field text is used in
 * the error that ButterKnife raises when a view with that id is missing or has the wrong type.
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

/**
 * Binds one row holder. An instance lives as long as its row and is never reused for another
 * holder.
 */
public class SearchFragment$MyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is null once unbind has run, and unbind uses that to detect a
   * second call.
   */
  private SearchFragment.MyAdapter.ViewHolder target;

  @UiThread
  public SearchFragment$MyAdapter$ViewHolder_ViewBinding(SearchFragment.MyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.image_iv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'image_iv'", ImageView.class);
    target.member_iv = Utils.findRequiredViewAsType(source, R.id.member_iv, "field 'member_iv'", ImageView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.pd_tv = Utils.findRequiredViewAsType(source, R.id.pd_tv, "field 'pd_tv'", TextView.class);
    target.image_civ1 = Utils.findRequiredViewAsType(source, R.id.image_civ1, "field 'image_civ1'", CircleImageView.class);
    target.image_civ2 = Utils.findRequiredViewAsType(source, R.id.image_civ2, "field 'image_civ2'", CircleImageView.class);
    target.item_ll = Utils.findRequiredViewAsType(source, R.id.item_ll, "field 'item_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFragment.MyAdapter.ViewHolder target = this.target;
    // A second unbind call fails here because the first call set target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image_iv = null;
    target.member_iv = null;
    target.title_tv = null;
    target.price_tv = null;
    target.pd_tv = null;
    target.image_civ1 = null;
    target.image_civ2 = null;
    target.item_ll = null;
  }
}
