/*
 * Fills the view fields of a MainFragment1.HeadAdapter.ViewHolder from one row view by resource id
 * and clears them again on unbind. Among them are the app's NinePicListView and two item layouts,
 * item_ll and item2_ll. Each lookup is required, so a row layout lacking one of these ids, or
 * holding a different view type under it, fails when the holder is bound.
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
import com.zenmeto.pet.widget.NinePicListView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class MainFragment1$HeadAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MainFragment1.HeadAdapter.ViewHolder target;

  @UiThread
  public MainFragment1$HeadAdapter$ViewHolder_ViewBinding(MainFragment1.HeadAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.pd_tv = Utils.findRequiredViewAsType(source, R.id.pd_tv, "field 'pd_tv'", TextView.class);
    target.hot_member_iv = Utils.findRequiredViewAsType(source, R.id.hot_member_iv, "field 'hot_member_iv'", ImageView.class);
    // pics is typed as NinePicListView, so the view with id pics must be that widget or the cast
    // check throws.
    target.pics = Utils.findRequiredViewAsType(source, R.id.pics, "field 'pics'", NinePicListView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.next_tv = Utils.findRequiredViewAsType(source, R.id.next_tv, "field 'next_tv'", TextView.class);
    target.item_ll = Utils.findRequiredViewAsType(source, R.id.item_ll, "field 'item_ll'", LinearLayout.class);
    target.item2_ll = Utils.findRequiredViewAsType(source, R.id.item2_ll, "field 'item2_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment1.HeadAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder stays referenced by this binder until here. Afterwards the binder holds nothing,
    // and a repeat call throws IllegalStateException.
    this.target = null;

    target.title_tv = null;
    target.price_tv = null;
    target.pd_tv = null;
    target.hot_member_iv = null;
    target.pics = null;
    target.iv1 = null;
    target.iv2 = null;
    target.next_tv = null;
    target.item_ll = null;
    target.item2_ll = null;
  }
}
