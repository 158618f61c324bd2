/*
 * Binds WentiDetailTpl's image_civ avatar and its name_tv, time_tv and content_tv text views. No
 * listeners are set, so unbind only nulls these four fields and rejects a repeated call.
 */
package com.zenmeto.pet.tpl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenmeto.pet.R;
import com.zenmeto.pet.widget.CircleImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class WentiDetailTpl_ViewBinding implements Unbinder {
  private WentiDetailTpl target;

  @UiThread
  public WentiDetailTpl_ViewBinding(WentiDetailTpl target) {
    this(target, target);
  }

  /**
   * Lookups run in field order; if an id is missing, the constructor throws and the fields
   * assigned before it keep their views.
   */
  @UiThread
  public WentiDetailTpl_ViewBinding(WentiDetailTpl target, View source) {
    this.target = target;

    target.image_civ = Utils.findRequiredViewAsType(source, R.id.image_civ, "field 'image_civ'", CircleImageView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WentiDetailTpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image_civ = null;
    target.name_tv = null;
    target.time_tv = null;
    target.content_tv = null;
  }
}
