/*
 * Binds PersonInfoActivity's views and sends taps on six of them to its click(View) handler: the
 * avatar image and the name, sex, age, area and address rows. Each clickable view is also kept in
 * a field here so unbind can later remove its listener. Text views are only assigned to the
 * activity. Clicks pass through ButterKnife's DebouncingOnClickListener, which filters out rapid
 * repeat taps. unbind nulls the activity's fields and then detaches each of the six listeners.
 */
package com.zenmeto.pet.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenmeto.pet.R;
import com.zenmeto.pet.widget.TopBarView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class PersonInfoActivity_ViewBinding implements Unbinder {
  private PersonInfoActivity target;

  /**
   * The clickable views are held here as well as on the activity because unbind nulls the
   * activity's fields first and still needs these references to remove the listeners.
   */
  private View imageCivView;

  private View nameLlView;

  private View sexLlView;

  private View ageLlView;

  private View areaLlView;

  private View addressLlView;

  @UiThread
  public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    // The lookup is split into findRequiredView and castView so the raw view can be cached and
    // given a listener, while the typed reference goes to the activity field. The message text
    // names both the field and the click method for a failed lookup.
    view = Utils.findRequiredView(source, R.id.image_civ, "field 'image_civ' and method 'click'");
    target.image_civ = Utils.castView(view, R.id.image_civ, "field 'image_civ'", ImageView.class);
    imageCivView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view on, so the single click method can tell the six views apart by
        // id.
        target.click(p0);
      }
    });
    target.code_tv = Utils.findRequiredViewAsType(source, R.id.code_tv, "field 'code_tv'", TextView.class);
    // The name, sex, age, area and address rows follow the same pattern as the avatar. Each row's
    // LinearLayout is clickable and its text view beside it is display-only.
    view = Utils.findRequiredView(source, R.id.name_ll, "field 'name_ll' and method 'click'");
    target.name_ll = Utils.castView(view, R.id.name_ll, "field 'name_ll'", LinearLayout.class);
    nameLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sex_ll, "field 'sex_ll' and method 'click'");
    target.sex_ll = Utils.castView(view, R.id.sex_ll, "field 'sex_ll'", LinearLayout.class);
    sexLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.sex_tv = Utils.findRequiredViewAsType(source, R.id.sex_tv, "field 'sex_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.age_ll, "field 'age_ll' and method 'click'");
    target.age_ll = Utils.castView(view, R.id.age_ll, "field 'age_ll'", LinearLayout.class);
    ageLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.age_tv = Utils.findRequiredViewAsType(source, R.id.age_tv, "field 'age_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.area_ll, "field 'area_ll' and method 'click'");
    target.area_ll = Utils.castView(view, R.id.area_ll, "field 'area_ll'", LinearLayout.class);
    areaLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.city_tv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'city_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address_ll, "field 'address_ll' and method 'click'");
    target.address_ll = Utils.castView(view, R.id.address_ll, "field 'address_ll'", LinearLayout.class);
    addressLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonInfoActivity target = this.target;
    // A second unbind finds target null and throws, so the listener removal below runs only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.image_civ = null;
    target.code_tv = null;
    target.name_ll = null;
    target.name_tv = null;
    target.sex_ll = null;
    target.sex_tv = null;
    target.age_ll = null;
    target.age_tv = null;
    target.area_ll = null;
    target.city_tv = null;
    target.address_ll = null;
    target.address_tv = null;

    // Removing the listeners means the views no longer reach the activity through the anonymous
    // listener objects.
    imageCivView.setOnClickListener(null);
    imageCivView = null;
    nameLlView.setOnClickListener(null);
    nameLlView = null;
    sexLlView.setOnClickListener(null);
    sexLlView = null;
    ageLlView.setOnClickListener(null);
    ageLlView = null;
    areaLlView.setOnClickListener(null);
    areaLlView = null;
    addressLlView.setOnClickListener(null);
    addressLlView = null;
  }
}
