/*
 * Binds QuestionDetail's top bar and its question, time and answer text views. The constructor
 * looks each one up under the given root and assigns it to the matching field, and unbind nulls
 * them all. There are no click listeners here.
 */
package com.zenmeto.pet.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenmeto.pet.R;
import com.zenmeto.pet.widget.TopBarView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class QuestionDetail_ViewBinding implements Unbinder {
  private QuestionDetail target;

  @UiThread
  public QuestionDetail_ViewBinding(QuestionDetail target) {
    // Defaults the root to the window's decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionDetail_ViewBinding(QuestionDetail target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    target.question_tv = Utils.findRequiredViewAsType(source, R.id.question_tv, "field 'question_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.answer_tv = Utils.findRequiredViewAsType(source, R.id.answer_tv, "field 'answer_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionDetail target = this.target;
    // target is cleared next, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.question_tv = null;
    target.time_tv = null;
    target.answer_tv = null;
  }
}
