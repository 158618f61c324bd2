/*
 * Injects TailorProductionActivity's ten views, including the group row's avatar, name and need
 * views, and routes debounced taps on join_tv to the activity's click(). join_tv is both injected
 * and kept in joinTvView, so unbind() can detach its listener after clearing every field. A second
 * unbind() throws.
 */
package com.zenmeto.pet.ui.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenmeto.pet.R;
import com.zenmeto.pet.widget.CircleImageView;
import com.zenmeto.pet.widget.TopBarView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class TailorProductionActivity_ViewBinding implements Unbinder {
  private TailorProductionActivity target;

  private View joinTvView;

  @UiThread
  public TailorProductionActivity_ViewBinding(TailorProductionActivity target) {
    // Uses the decor view as root, so it must run after setContentView; the activity binds right
    // after setting its layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TailorProductionActivity_ViewBinding(final TailorProductionActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    target.image_iv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'image_iv'", ImageView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.group_ll = Utils.findRequiredViewAsType(source, R.id.group_ll, "field 'group_ll'", LinearLayout.class);
    // Requires a CircleImageView under head_civ; a plain ImageView there would fail the type
    // check.
    target.head_civ = Utils.findRequiredViewAsType(source, R.id.head_civ, "field 'head_civ'", CircleImageView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.need_tv = Utils.findRequiredViewAsType(source, R.id.need_tv, "field 'need_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.join_tv, "field 'join_tv' and method 'click'");
    target.join_tv = Utils.castView(view, R.id.join_tv, "field 'join_tv'", TextView.class);
    joinTvView = view;
    // The tapped view is discarded because the activity's click() takes no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TailorProductionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.image_iv = null;
    target.title_tv = null;
    target.price_tv = null;
    target.num_tv = null;
    target.group_ll = null;
    target.head_civ = null;
    target.name_tv = null;
    target.need_tv = null;
    target.join_tv = null;

    // Removing the listener releases the anonymous class's hold on the activity, which nulling
    // this.target alone does not release.
    joinTvView.setOnClickListener(null);
    joinTvView = null;
  }
}
