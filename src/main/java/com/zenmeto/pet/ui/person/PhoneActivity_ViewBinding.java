/*
 * Binds PhoneActivity's views: two input fields, the code and submit text views, and an item row
 * and a confirm row with their image and text views. Only code_tv and submit_tv are clickable.
 * Both route to the activity's click(View) and are also cached here. unbind nulls the activity's
 * fields first, then removes those two listeners.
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
import com.zenmeto.pet.widget.CircleImageView;
import com.zenmeto.pet.widget.TopBarView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class PhoneActivity_ViewBinding implements Unbinder {
  private PhoneActivity target;

  /**
   * Cached so unbind can reach the view after the activity's code_tv field is already nulled.
   */
  private View codeTvView;

  private View submitTvView;

  @UiThread
  public PhoneActivity_ViewBinding(PhoneActivity target) {
    // The decor view is the lookup root, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneActivity_ViewBinding(final PhoneActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    target.phone_et = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phone_et'", EditText.class);
    target.code_et = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'code_et'", EditText.class);
    // code_tv and submit_tv share one handler. click receives the tapped view and has to branch on
    // its id.
    view = Utils.findRequiredView(source, R.id.code_tv, "field 'code_tv' and method 'click'");
    target.code_tv = Utils.castView(view, R.id.code_tv, "field 'code_tv'", TextView.class);
    codeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submit_tv' and method 'click'");
    target.submit_tv = Utils.castView(view, R.id.submit_tv, "field 'submit_tv'", TextView.class);
    submitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.item_ll = Utils.findRequiredViewAsType(source, R.id.item_ll, "field 'item_ll'", LinearLayout.class);
    // The layout view must be a CircleImageView, or the bind fails here with a type error.
    target.image_iv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'image_iv'", CircleImageView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.confirm_ll = Utils.findRequiredViewAsType(source, R.id.confirm_ll, "field 'confirm_ll'", LinearLayout.class);
    target.phone_tv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phone_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneActivity target = this.target;
    // A repeated unbind throws here because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.phone_et = null;
    target.code_et = null;
    target.code_tv = null;
    target.submit_tv = null;
    target.item_ll = null;
    target.image_iv = null;
    target.name_tv = null;
    target.confirm_ll = null;
    target.phone_tv = null;

    // Listeners are detached last, using the cached views, since the activity fields were nulled
    // above.
    codeTvView.setOnClickListener(null);
    codeTvView = null;
    submitTvView.setOnClickListener(null);
    submitTvView = null;
  }
}
