/*
 * Wires an AnswerActivity to its layout. The constructor finds each required view under a root
 * view, stores it in the matching activity field and routes taps on submit_tv to target.click().
 * unbind() reverses all of that. The single-argument constructor uses the window's decor view as
 * the root, so it must run after the activity's content view is set. The binding holds the
 * activity and the submit view until unbind() clears them.
 */
package com.zenmeto.pet.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.pet.R;
import com.zenmeto.pet.widget.FlowLayoutForPulish;
import com.zenmeto.pet.widget.TopBarView;

public class AnswerActivity_ViewBinding implements Unbinder {
  private AnswerActivity target;

  /**
   * Kept apart from target.submit_tv so that unbind() can still remove the click listener after
   * the activity field has been nulled.
   */
  private View submitTvView;

  @UiThread
  public AnswerActivity_ViewBinding(AnswerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerActivity_ViewBinding(final AnswerActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submit_tv' and method 'click'");
    target.submit_tv = Utils.castView(view, R.id.submit_tv, "field 'submit_tv'", TextView.class);
    submitTvView = view;
    // DebouncingOnClickListener filters rapid repeated taps before it calls target.click().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
    target.hint_type_tv = Utils.findRequiredViewAsType(source, R.id.hint_type_tv, "field 'hint_type_tv'", TextView.class);
    target.title_et = Utils.findRequiredViewAsType(source, R.id.title_et, "field 'title_et'", EditText.class);
    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", EditText.class);
    target.pitem_ll = Utils.findRequiredViewAsType(source, R.id.pitem_ll, "field 'pitem_ll'", LinearLayout.class);
    target.flowLayoutForPulish = Utils.findRequiredViewAsType(source, R.id.pics, "field 'flowLayoutForPulish'", FlowLayoutForPulish.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerActivity target = this.target;
    // A second unbind() fails here rather than touching an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.submit_tv = null;
    target.hint_type_tv = null;
    target.title_et = null;
    target.content_tv = null;
    target.pitem_ll = null;
    target.flowLayoutForPulish = null;

    submitTvView.setOnClickListener(null);
    submitTvView = null;
  }
}
