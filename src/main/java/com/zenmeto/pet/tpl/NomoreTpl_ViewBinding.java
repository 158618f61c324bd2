/*
 * Binds NomoreTpl's name_tv and sends debounced clicks on question_ll to target.click. question_ll
 * is not stored on the target, so this binding keeps the only reference needed to remove its
 * listener in unbind. unbind throws if it is called twice.
 */
package com.zenmeto.pet.tpl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenmeto.pet.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class NomoreTpl_ViewBinding implements Unbinder {
  private NomoreTpl target;

  private View questionLlView;

  @UiThread
  public NomoreTpl_ViewBinding(NomoreTpl target) {
    this(target, target);
  }

  @UiThread
  public NomoreTpl_ViewBinding(final NomoreTpl target, View source) {
    this.target = target;

    View view;
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    // Looked up after name_tv, so a missing question_ll throws after name_tv is already set.
    view = Utils.findRequiredView(source, R.id.question_ll, "method 'click'");
    questionLlView = view;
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
    NomoreTpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_tv = null;

    questionLlView.setOnClickListener(null);
    questionLlView = null;
  }
}
