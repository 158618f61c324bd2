/*
 * Binds MypdTpl's views to its fields by id under a source view, and wires del_tv to delclick and
 * detail_tv to click. Only those two views are kept here, so unbind can remove their listeners
 * after clearing the target's fields. unbind may run once; a second call throws.
 */
package com.zenmeto.pet.tpl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.pet.R;
import com.zenmeto.pet.widget.FlowLayout;

public class MypdTpl_ViewBinding implements Unbinder {
  private MypdTpl target;

  /**
   * Held separately from the target's fields because unbind nulls those first and still needs
   * these views.
   */
  private View delTvView;
  private View detailTvView;

  @UiThread
  public MypdTpl_ViewBinding(MypdTpl target) {
    // The target is its own search root, so every id must sit inside the MypdTpl view.
    this(target, target);
  }

  @UiThread
  public MypdTpl_ViewBinding(final MypdTpl target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has the wrong class.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.status_tv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'status_tv'", TextView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.count_tv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
    View view;
    // Neither handler takes the clicked view, so each listener calls its own method rather than
    // one shared handler.
    view = Utils.findRequiredView(source, R.id.del_tv, "field 'del_tv' and method 'delclick'");
    target.del_tv = Utils.castView(view, R.id.del_tv, "field 'del_tv'", TextView.class);
    delTvView = view;
    // Taps after the first are ignored until the next frame, so a quick double tap opens a single
    // confirm dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_tv, "field 'detail_tv' and method 'click'");
    target.detail_tv = Utils.castView(view, R.id.detail_tv, "field 'detail_tv'", TextView.class);
    detailTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
    // These lookups run after the listeners are set. If one throws, del_tv and detail_tv already
    // carry listeners that call into the target.
    target.image_iv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'image_iv'", ImageView.class);
    target.image_civ1 = Utils.findRequiredViewAsType(source, R.id.image_civ1, "field 'image_civ1'", ImageView.class);
    target.image_civ2 = Utils.findRequiredViewAsType(source, R.id.image_civ2, "field 'image_civ2'", ImageView.class);
    target.flow = Utils.findRequiredViewAsType(source, R.id.flow, "field 'flow'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MypdTpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call finds null and throws.
    this.target = null;

    target.tv1 = null;
    target.time_tv = null;
    target.status_tv = null;
    target.title_tv = null;
    target.num_tv = null;
    target.count_tv = null;
    target.del_tv = null;
    target.detail_tv = null;
    target.image_iv = null;
    target.image_civ1 = null;
    target.image_civ2 = null;
    target.flow = null;

    // Dropping the listeners releases the anonymous classes that capture target.
    delTvView.setOnClickListener(null);
    delTvView = null;
    detailTvView.setOnClickListener(null);
    detailTvView = null;
  }
}
