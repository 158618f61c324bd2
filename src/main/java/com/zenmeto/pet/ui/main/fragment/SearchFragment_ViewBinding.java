/*
 * Binds the views of SearchFragment and connects two clicks: taps on the edit box go to clic, and
 * taps on the recommend text go to click. It keeps both clickable views so that unbind can remove
 * their listeners after clearing the fragment's fields. unbind may run only once.
 */
package com.zenmeto.pet.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.pet.R;
import com.zenmeto.pet.widget.TopBarView;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  /**
   * Kept only so that unbind can remove the listener set on it.
   */
  private View editView;

  private View recomendView;

  @UiThread
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    target.search_topbar = Utils.findRequiredViewAsType(source, R.id.search_topbar, "field 'search_topbar'", TopBarView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.edit, "field 'input_et' and method 'clic'");
    target.input_et = Utils.castView(view, R.id.edit, "field 'input_et'", EditText.class);
    editView = view;
    // ButterKnife's debouncing listener drops a tap that arrives right after an earlier handled
    // tap, so a quick double tap opens search only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clic();
      }
    });
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    view = Utils.findRequiredView(source, R.id.recomend, "field 'recomend' and method 'click'");
    target.recomend = Utils.castView(view, R.id.recomend, "field 'recomend'", TextView.class);
    recomendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so that the switch in click can match R.id.recomend.
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_topbar = null;
    target.input_et = null;
    target.gridView = null;
    target.recomend = null;

    // Removing the listeners stops the views from calling back into the fragment after its fields
    // have been cleared.
    editView.setOnClickListener(null);
    editView = null;
    recomendView.setOnClickListener(null);
    recomendView = null;
  }
}
