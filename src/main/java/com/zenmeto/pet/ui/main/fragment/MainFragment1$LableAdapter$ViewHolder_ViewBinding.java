/*
 * Binds the image, type label and item layout of a MainFragment1.LableAdapter.ViewHolder from a
 * row view, and nulls them on unbind.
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
import java.lang.IllegalStateException;
import java.lang.Override;

public class MainFragment1$LableAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MainFragment1.LableAdapter.ViewHolder target;

  /**
   * Marked UiThread because it reads the view hierarchy under source, which belongs on the main
   * thread.
   */
  @UiThread
  public MainFragment1$LableAdapter$ViewHolder_ViewBinding(MainFragment1.LableAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.image_iv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'image_iv'", ImageView.class);
    target.type_tv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
    target.item_ll = Utils.findRequiredViewAsType(source, R.id.item_ll, "field 'item_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local first lets the fields be cleared after this.target is dropped.
    MainFragment1.LableAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image_iv = null;
    target.type_tv = null;
    target.item_ll = null;
  }
}
