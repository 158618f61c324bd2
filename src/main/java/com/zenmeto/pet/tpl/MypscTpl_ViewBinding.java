/*
 * Connects MypscTpl's annotated fields and click methods to the views in its layout. The
 * constructor looks up each bound id in source, casts it to the declared type and stores it in the
 * field. It also hooks del_tv and detail_tv to delclick and click through debouncing listeners.
 * unbind undoes all of this once, clearing the fields and the listeners.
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

public class MypscTpl_ViewBinding implements Unbinder {
  private MypscTpl target;

  /**
   * Kept so that unbind can detach the listener from this exact view after the field is cleared.
   */
  private View delTvView;

  private View detailTvView;

  @UiThread
  public MypscTpl_ViewBinding(MypscTpl target) {
    // The template is its own root view, so ids are searched among its own children.
    this(target, target);
  }

  @UiThread
  public MypscTpl_ViewBinding(final MypscTpl target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has another type. The message string
    // names the field in that error.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.status_tv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'status_tv'", TextView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.count_tv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.del_tv, "field 'del_tv' and method 'delclick'");
    target.del_tv = Utils.castView(view, R.id.del_tv, "field 'del_tv'", TextView.class);
    delTvView = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap calls
    // delclick only once.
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
    target.image_iv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'image_iv'", ImageView.class);
    target.image_civ1 = Utils.findRequiredViewAsType(source, R.id.image_civ1, "field 'image_civ1'", ImageView.class);
    target.image_civ2 = Utils.findRequiredViewAsType(source, R.id.image_civ2, "field 'image_civ2'", ImageView.class);
    target.flow = Utils.findRequiredViewAsType(source, R.id.flow, "field 'flow'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MypscTpl target = this.target;
    // target doubles as a once-only flag. A second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Removes the listeners so the views no longer hold the anonymous classes that reference the
    // template.
    delTvView.setOnClickListener(null);
    delTvView = null;
    detailTvView.setOnClickListener(null);
    detailTvView = null;
  }
}
