/*
 * Binds PscDetailActivity's views, including a ListView and a cancel row, and wires one click. The
 * view with id cancel_tv calls the activity's no-argument click(). The constructor assigns each
 * required view to its activity field. unbind nulls those fields and removes the single listener.
 */
package com.zenmeto.pet.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenmeto.pet.R;
import com.zenmeto.pet.widget.TopBarView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class PscDetailActivity_ViewBinding implements Unbinder {
  private PscDetailActivity target;

  private View cancelTvView;

  @UiThread
  public PscDetailActivity_ViewBinding(PscDetailActivity target) {
    // Looks views up under the window's decor view, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PscDetailActivity_ViewBinding(final PscDetailActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    // Here the field names and ids differ: image_iv comes from id pimage_iv and title_tv from id
    // ptitle_tv. Renaming either id in the layout must be matched here.
    target.image_iv = Utils.findRequiredViewAsType(source, R.id.pimage_iv, "field 'image_iv'", ImageView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.ptitle_tv, "field 'title_tv'", TextView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.status_tv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'status_tv'", TextView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.cancal_ll = Utils.findRequiredViewAsType(source, R.id.cancal_ll, "field 'cancal_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancal_tv' and method 'click'");
    // The field is cancal_tv while the id is cancel_tv. Error messages name the field, so a failed
    // lookup reports 'cancal_tv'.
    target.cancal_tv = Utils.castView(view, R.id.cancel_tv, "field 'cancal_tv'", TextView.class);
    cancelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view argument, which works because this is the only clickable view
        // in the binding.
        target.click();
      }
    });
    target.hint_type_tv = Utils.findRequiredViewAsType(source, R.id.hint_type_tv, "field 'hint_type_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PscDetailActivity target = this.target;
    // A second unbind throws because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.listview = null;
    target.image_iv = null;
    target.title_tv = null;
    target.name_tv = null;
    target.time_tv = null;
    target.status_tv = null;
    target.num_tv = null;
    target.cancal_ll = null;
    target.cancal_tv = null;
    target.hint_type_tv = null;

    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
  }
}
