/*
 * Binds the top bar and input field of SearchFragment1 from a source view, and unbind sets them
 * back to null. A second unbind throws because target has already been cleared.
 */
package com.zenmeto.pet.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmeto.pet.R;
import com.zenmeto.pet.widget.TopBarView;

public class SearchFragment1_ViewBinding implements Unbinder {
  private SearchFragment1 target;

  @UiThread
  public SearchFragment1_ViewBinding(SearchFragment1 target, View source) {
    this.target = target;

    target.search_topbar = Utils.findRequiredViewAsType(source, R.id.search_topbar, "field 'search_topbar'", TopBarView.class);
    target.input_et = Utils.findRequiredViewAsType(source, R.id.edit, "field 'input_et'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_topbar = null;
    target.input_et = null;
  }
}
