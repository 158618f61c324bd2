/*
 * Connects SellerAfterTpl's fourteen annotated fields to views in its layout and routes taps on
 * its eight action buttons to its single click method, then undoes this in unbind. The six display
 * views are looked up and cast in one step; each action button is found as a plain view, cast,
 * kept in its own field and given a listener. Every lookup throws when its id is missing or the
 * view has the wrong type, so the layout must already be in place.
 */
package com.zenmeto.pet.tpl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.pet.R;

public class SellerAfterTpl_ViewBinding implements Unbinder {
  private SellerAfterTpl target;

  /**
   * Each of these eight fields holds the raw view of one action button so unbind can remove its
   * listener after the target's fields are nulled.
   */
  private View cancelTvView;

  private View applyTvView;

  private View pscDetailTvView;

  private View pdTvView;

  private View confirmTvView;

  private View againTvView;

  private View commentTvView;

  private View lookTvView;

  @UiThread
  public SellerAfterTpl_ViewBinding(SellerAfterTpl target) {
    // Passing the template twice makes it both the target and the view tree searched for the ids.
    this(target, target);
  }

  @UiThread
  public SellerAfterTpl_ViewBinding(final SellerAfterTpl target, View source) {
    this.target = target;

    View view;
    target.image_iv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'image_iv'", ImageView.class);
    target.pet_title_tv = Utils.findRequiredViewAsType(source, R.id.pet_title_tv, "field 'pet_title_tv'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.pay_type_tv = Utils.findRequiredViewAsType(source, R.id.pay_type_tv, "field 'pay_type_tv'", TextView.class);
    target.status_tv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'status_tv'", TextView.class);
    // The description string names both the field and the method, and appears in the exception if
    // the id is absent.
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancel_tv' and method 'click'");
    target.cancel_tv = Utils.castView(view, R.id.cancel_tv, "field 'cancel_tv'", TextView.class);
    cancelTvView = view;
    // Every button's listener forwards the tapped view p0 to the same click, which picks its
    // branch from p0's id; the debouncing base drops a repeat tap that arrives before its posted
    // re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Same pattern as cancel_tv; only the id, the field and the kept view change.
    view = Utils.findRequiredView(source, R.id.apply_tv, "field 'apply_tv' and method 'click'");
    target.apply_tv = Utils.castView(view, R.id.apply_tv, "field 'apply_tv'", TextView.class);
    applyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.psc_detail_tv, "field 'psc_detail_tv' and method 'click'");
    target.psc_detail_tv = Utils.castView(view, R.id.psc_detail_tv, "field 'psc_detail_tv'", TextView.class);
    pscDetailTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pd_tv, "field 'pd_tv' and method 'click'");
    target.pd_tv = Utils.castView(view, R.id.pd_tv, "field 'pd_tv'", TextView.class);
    pdTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirm_tv' and method 'click'");
    target.confirm_tv = Utils.castView(view, R.id.confirm_tv, "field 'confirm_tv'", TextView.class);
    confirmTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.again_tv, "field 'again_tv' and method 'click'");
    target.again_tv = Utils.castView(view, R.id.again_tv, "field 'again_tv'", TextView.class);
    againTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_tv, "field 'comment_tv' and method 'click'");
    target.comment_tv = Utils.castView(view, R.id.comment_tv, "field 'comment_tv'", TextView.class);
    commentTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // look_tv is bound last; the order of these blocks has no effect on click, which only reads
    // ids.
    view = Utils.findRequiredView(source, R.id.look_tv, "field 'look_tv' and method 'click'");
    target.look_tv = Utils.castView(view, R.id.look_tv, "field 'look_tv'", TextView.class);
    lookTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerAfterTpl target = this.target;
    // Clearing target before the rest makes a second unbind throw rather than null the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first, then listeners are detached through the kept views, which still
    // hold the buttons because they are separate from the target's fields.
    target.image_iv = null;
    target.pet_title_tv = null;
    target.price_tv = null;
    target.num_tv = null;
    target.pay_type_tv = null;
    target.status_tv = null;
    target.cancel_tv = null;
    target.apply_tv = null;
    target.psc_detail_tv = null;
    target.pd_tv = null;
    target.confirm_tv = null;
    target.again_tv = null;
    target.comment_tv = null;
    target.look_tv = null;

    // Removing each listener drops the anonymous class's reference to target.
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
    applyTvView.setOnClickListener(null);
    applyTvView = null;
    pscDetailTvView.setOnClickListener(null);
    pscDetailTvView = null;
    pdTvView.setOnClickListener(null);
    pdTvView = null;
    confirmTvView.setOnClickListener(null);
    confirmTvView = null;
    againTvView.setOnClickListener(null);
    againTvView = null;
    commentTvView.setOnClickListener(null);
    commentTvView = null;
    lookTvView.setOnClickListener(null);
    lookTvView = null;
  }
}
