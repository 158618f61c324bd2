/*
 * Binds ListActionDialog's views with ButterKnife: the items container goes into itemsView, and
 * the cancel view gets a debounced click that calls clickCancel. unbind undoes both and may run
 * only once.
 */
package com.zenmeto.pet.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.pet.R;

public class ListActionDialog_ViewBinding implements Unbinder {
  private ListActionDialog target;

  private View cancelView;

  @UiThread
  public ListActionDialog_ViewBinding(ListActionDialog target) {
    // Uses the dialog window's decor view as the lookup root, so the dialog's content must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListActionDialog_ViewBinding(final ListActionDialog target, View source) {
    this.target = target;

    target.itemsView = Utils.findRequiredViewAsType(source, R.id.items, "field 'itemsView'", LinearLayout.class);
    View view;
    // findRequiredView throws if the layout lacks R.id.cancel; the message names clickCancel.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'clickCancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ListActionDialog target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemsView = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
