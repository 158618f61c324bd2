/*
 * Injects SearchActivity's top bar, search field and hot-term layout, and routes taps on search_tv
 * to click(). search_tv has no field of its own, so only searchTvView keeps it, for unbind() to
 * detach the listener.
 */
package com.zenmeto.pet.ui.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenmeto.pet.R;
import com.zenmeto.pet.widget.FlowLayout;
import com.zenmeto.pet.widget.TopBarView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View searchTvView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
    target.hot_flow = Utils.findRequiredViewAsType(source, R.id.hot_flow, "field 'hot_flow'", FlowLayout.class);
    // The message names only the method, since search_tv is bound for its click and not injected
    // into a field.
    view = Utils.findRequiredView(source, R.id.search_tv, "method 'click'");
    searchTvView = view;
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
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.search_et = null;
    target.hot_flow = null;

    // The listener still refers to the activity captured at bind time, not to this.target, so it
    // has to be removed here explicitly.
    searchTvView.setOnClickListener(null);
    searchTvView = null;
  }
}
