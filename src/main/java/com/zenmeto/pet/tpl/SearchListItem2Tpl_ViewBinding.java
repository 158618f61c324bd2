/*
 * Binds SearchListItem2Tpl's item_ll row and routes debounced clicks on it to target.click. The
 * row is looked up once, cast for the field and kept here. That lets unbind null the field, detach
 * the listener and then release its own reference.
 */
package com.zenmeto.pet.tpl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenmeto.pet.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class SearchListItem2Tpl_ViewBinding implements Unbinder {
  private SearchListItem2Tpl target;

  private View itemLlView;

  @UiThread
  public SearchListItem2Tpl_ViewBinding(SearchListItem2Tpl target) {
    this(target, target);
  }

  @UiThread
  public SearchListItem2Tpl_ViewBinding(final SearchListItem2Tpl target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.item_ll, "field 'item_ll' and method 'click'");
    target.item_ll = Utils.castView(view, R.id.item_ll, "field 'item_ll'", LinearLayout.class);
    itemLlView = view;
    // The listener captures target, so the view keeps the target reachable until unbind removes
    // the listener.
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
    SearchListItem2Tpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_ll = null;

    itemLlView.setOnClickListener(null);
    itemLlView = null;
  }
}
