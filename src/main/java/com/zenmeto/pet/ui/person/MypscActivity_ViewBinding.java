/*
 * Binds the top bar of a MypscActivity layout into the activity's topbar field and nulls it in
 * unbind. The lookup root is the window's decor view unless another view is passed. Calling unbind
 * a second time throws, because the first call clears the target.
 */
package com.zenmeto.pet.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenmeto.pet.R;
import com.zenmeto.pet.widget.TopBarView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class MypscActivity_ViewBinding implements Unbinder {
  private MypscActivity target;

  @UiThread
  public MypscActivity_ViewBinding(MypscActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MypscActivity_ViewBinding(MypscActivity target, View source) {
    this.target = target;

    // Throws if topbar is missing or is not a TopBarView, which MypscActivity.onCreate relies on.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MypscActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only this field is cleared; there is no listener to remove.
    target.topbar = null;
  }
}
