/*
 * Fills a ClassifyFragment1's top bar, left ListView and ExpandableListView from one root view,
 * then nulls the same three fields when unbind runs, which it may do only once.
 */
package com.zenmeto.pet.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenmeto.pet.R;
import com.zenmeto.pet.widget.TopBarView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ClassifyFragment1_ViewBinding implements Unbinder {
  private ClassifyFragment1 target;

  @UiThread
  public ClassifyFragment1_ViewBinding(ClassifyFragment1 target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    target.leftlistview = Utils.findRequiredViewAsType(source, R.id.leftlistview, "field 'leftlistview'", ListView.class);
    // The field name and view id differ here: the field expandableList is filled from
    // R.id.expandablelistview, so a rename of either must keep the pair in step.
    target.expandableList = Utils.findRequiredViewAsType(source, R.id.expandablelistview, "field 'expandableList'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields are touched makes a repeat unbind throw instead of
    // nulling the fields twice.
    this.target = null;

    target.topbar = null;
    target.leftlistview = null;
    target.expandableList = null;
  }
}
