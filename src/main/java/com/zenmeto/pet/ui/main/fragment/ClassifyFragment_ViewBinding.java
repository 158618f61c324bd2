/*
 * Connects a category screen's fields to the views in its layout. The constructor looks up each
 * required view by id, casts it to the field's type and assigns it. It also puts a click listener
 * on more_tv that calls the target's click method. unbind clears the fields and removes that
 * listener, and it works only once per binding.
 */
package com.zenmeto.pet.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.pet.R;
import com.zenmeto.pet.widget.TopBarView;

public class ClassifyFragment_ViewBinding implements Unbinder {
  private ClassifyFragment target;

  /**
   * Kept so that unbind can detach the listener set in the constructor.
   */
  private View moreTvClickView;

  @UiThread
  public ClassifyFragment_ViewBinding(final ClassifyFragment target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    target.leftlistview = Utils.findRequiredViewAsType(source, R.id.leftlistview, "field 'leftlistview'", ListView.class);
    target.type_tv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
    // more_tv is fetched once and used both for the field and for the click listener.
    View view = Utils.findRequiredView(source, R.id.more_tv, "field 'more_tv' and method 'click'");
    target.more_tv = Utils.castView(view, R.id.more_tv, "field 'more_tv'", TextView.class);
    moreTvClickView = view;
    // The debouncing listener passes a tap on to target.click with the tapped view, and rapid
    // repeated taps are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rightlistview = Utils.findRequiredViewAsType(source, R.id.rightlistview, "field 'rightlistview'", GridView.class);
    target.catgridView = Utils.findRequiredViewAsType(source, R.id.catgridView, "field 'catgridView'", GridView.class);
    target.type_ll = Utils.findRequiredViewAsType(source, R.id.type_ll, "field 'type_ll'", LinearLayout.class);
    target.empty_tv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'empty_tv'", TextView.class);
    // footMore_tv is looked up by the id text, not by an id matching its field name.
    target.footMore_tv = Utils.findRequiredViewAsType(source, R.id.text, "field 'footMore_tv'", TextView.class);
    target.footProgressBar_pr = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'footProgressBar_pr'", ProgressBar.class);
    target.footMore_ll = Utils.findRequiredViewAsType(source, R.id.footMore_ll, "field 'footMore_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyFragment target = this.target;
    // A second unbind fails here because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.leftlistview = null;
    target.type_tv = null;
    target.more_tv = null;
    target.rightlistview = null;
    target.catgridView = null;
    target.type_ll = null;
    target.empty_tv = null;
    target.footMore_tv = null;
    target.footProgressBar_pr = null;
    target.footMore_ll = null;

    // Removing the listener stops later taps from reaching a target that is no longer bound.
    moreTvClickView.setOnClickListener(null);
    moreTvClickView = null;
  }
}
