/*
 * Binds the six views of a hot-product list row into a MainFragment.HeadAdapter.ViewHolder, and
 * releases them again. The constructor looks up each required view in the inflated row and assigns
 * it to the holder's field. unbind clears the same fields once, and a second call throws.
 */
package com.zenmeto.pet.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmeto.pet.R;
import com.zenmeto.pet.widget.NinePicListView;

public class MainFragment$HeadAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MainFragment.HeadAdapter.ViewHolder target;

  /**
   * Each lookup throws an exception naming the field if the row layout lacks that id or holds a
   * view of another type.
   */
  @UiThread
  public MainFragment$HeadAdapter$ViewHolder_ViewBinding(MainFragment.HeadAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.item_ll = Utils.findRequiredViewAsType(source, R.id.item_ll, "field 'item_ll'", LinearLayout.class);
    target.next_tv = Utils.findRequiredViewAsType(source, R.id.next_tv, "field 'next_tv'", TextView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.pd_tv = Utils.findRequiredViewAsType(source, R.id.pd_tv, "field 'pd_tv'", TextView.class);
    target.pics = Utils.findRequiredViewAsType(source, R.id.pics, "field 'pics'", NinePicListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment.HeadAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind hits the guard above instead of
    // running again.
    this.target = null;

    target.item_ll = null;
    target.next_tv = null;
    target.title_tv = null;
    target.price_tv = null;
    target.pd_tv = null;
    target.pics = null;
  }
}
