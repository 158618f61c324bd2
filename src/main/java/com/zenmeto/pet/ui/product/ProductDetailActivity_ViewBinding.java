/*
 * Looks up each view the product detail screen needs inside a root view, casts it to its field's
 * type and stores it on the activity, and wires ten of those views to the activity's
 * clickListener. Every lookup is required, so the layout must already be in place when the
 * constructor runs, and a missing id or a wrong view type throws. unbind reverses this: it nulls
 * the activity's 39 view fields and then detaches the listeners through the ten View fields kept
 * here.
 */
package com.zenmeto.pet.ui.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.pet.R;
import com.zenmeto.pet.widget.BannerView;
import com.zenmeto.pet.widget.CircleImageView;
import com.zenmeto.pet.widget.FlowLayout;

/**
 * Connects ProductDetailActivity's fields and its clickListener handler to the views of its layout.
 * Each instance binds once, and unbind can run only once.
 */
public class ProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only so that unbind can clear the activity's fields. unbind sets it to null, which is how
   * a second call is detected.
   */
  private ProductDetailActivity target;

  /**
   * Each of these keeps the raw view that got a click listener. unbind needs them because by the
   * time it removes the listeners it has already nulled the activity's matching fields.
   */
  private View commentTvView;
  private View morePdTvView;
  private View morePscTvView;
  private View pdLlView;
  private View pscLlView;
  private View homeTvView;
  private View shopTvView;
  private View backIvView;
  private View collectTvView;
  private View shareIvView;

  /**
   * Searches the whole window, from the decor view down, so the activity's content view must be
   * set before this runs.
   */
  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are assigned one at a time. If a lookup throws partway through, the fields bound before
   * it stay set on the activity.
   */
  @UiThread
  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is not in the layout, and castView
    // throws if the view is not a TextView. The view stays in a local because the field, the kept
    // reference and the listener all use it.
    view = Utils.findRequiredView(source, R.id.comment_tv, "field 'comment_tv' and method 'clickListener'");
    target.comment_tv = Utils.castView(view, R.id.comment_tv, "field 'comment_tv'", TextView.class);
    commentTvView = view;
    // All ten clickable views go to the one clickListener, which must tell them apart by the view
    // passed in. The debouncing listener drops a click that arrives before the main thread has
    // re-enabled clicks after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // p0 is the clicked view, so clickListener gets comment_tv itself and can branch on its id.
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_pd_tv, "field 'more_pd_tv' and method 'clickListener'");
    target.more_pd_tv = Utils.castView(view, R.id.more_pd_tv, "field 'more_pd_tv'", TextView.class);
    morePdTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_psc_tv, "field 'more_psc_tv' and method 'clickListener'");
    target.more_psc_tv = Utils.castView(view, R.id.more_psc_tv, "field 'more_psc_tv'", TextView.class);
    morePscTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    // Views that only show data use findRequiredViewAsType, which finds and casts in one call. No
    // extra reference is kept, since there is no listener to remove later.
    target.buy_pd_tv = Utils.findRequiredViewAsType(source, R.id.buy_pd_tv, "field 'buy_pd_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pd_ll, "field 'pd_ll' and method 'clickListener'");
    target.pd_ll = Utils.castView(view, R.id.pd_ll, "field 'pd_ll'", LinearLayout.class);
    pdLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.psc_ll, "field 'psc_ll' and method 'clickListener'");
    target.psc_ll = Utils.castView(view, R.id.psc_ll, "field 'psc_ll'", LinearLayout.class);
    pscLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    target.buy_psc_tv = Utils.findRequiredViewAsType(source, R.id.buy_psc_tv, "field 'buy_psc_tv'", TextView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", BannerView.class);
    view = Utils.findRequiredView(source, R.id.home_tv, "field 'home_tv' and method 'clickListener'");
    target.home_tv = Utils.castView(view, R.id.home_tv, "field 'home_tv'", TextView.class);
    homeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.member_iv = Utils.findRequiredViewAsType(source, R.id.member_iv, "field 'member_iv'", ImageView.class);
    target.pd_member_iv = Utils.findRequiredViewAsType(source, R.id.pd_member_iv, "field 'pd_member_iv'", ImageView.class);
    target.psc_member_iv = Utils.findRequiredViewAsType(source, R.id.psc_member_iv, "field 'psc_member_iv'", ImageView.class);
    target.old_price_tv = Utils.findRequiredViewAsType(source, R.id.old_price_tv, "field 'old_price_tv'", TextView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
    // The layout id flow is stored in the field serviceflow. The names differ, so renaming either
    // one must keep this pairing.
    target.serviceflow = Utils.findRequiredViewAsType(source, R.id.flow, "field 'serviceflow'", FlowLayout.class);
    target.shop_name_tv = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'shop_name_tv'", TextView.class);
    target.show_num_tv = Utils.findRequiredViewAsType(source, R.id.show_num_tv, "field 'show_num_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop_tv, "field 'shop_tv' and method 'clickListener'");
    target.shop_tv = Utils.castView(view, R.id.shop_tv, "field 'shop_tv'", TextView.class);
    shopTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    target.comment_num_tv = Utils.findRequiredViewAsType(source, R.id.comment_num_tv, "field 'comment_num_tv'", TextView.class);
    target.mark_price_tv = Utils.findRequiredViewAsType(source, R.id.mark_price_tv, "field 'mark_price_tv'", TextView.class);
    target.pd_num_tv = Utils.findRequiredViewAsType(source, R.id.pd_num_tv, "field 'pd_num_tv'", TextView.class);
    target.psc_now_tv = Utils.findRequiredViewAsType(source, R.id.psc_now_tv, "field 'psc_now_tv'", TextView.class);
    target.pd_now_ll = Utils.findRequiredViewAsType(source, R.id.pd_now_ll, "field 'pd_now_ll'", LinearLayout.class);
    target.comment_ll = Utils.findRequiredViewAsType(source, R.id.comment_ll, "field 'comment_ll'", LinearLayout.class);
    target.psc_now_ll = Utils.findRequiredViewAsType(source, R.id.psc_now_ll, "field 'psc_now_ll'", LinearLayout.class);
    target.content_iv = Utils.findRequiredViewAsType(source, R.id.content_iv, "field 'content_iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'clickListener'");
    target.back_iv = Utils.castView(view, R.id.back_iv, "field 'back_iv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect_tv, "field 'collect_tv' and method 'clickListener'");
    target.collect_tv = Utils.castView(view, R.id.collect_tv, "field 'collect_tv'", TextView.class);
    collectTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    target.tailor_tv = Utils.findRequiredViewAsType(source, R.id.tailor_tv, "field 'tailor_tv'", TextView.class);
    target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", CircleImageView.class);
    target.now_pd_ll = Utils.findRequiredViewAsType(source, R.id.now_pd_ll, "field 'now_pd_ll'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.service_ll = Utils.findRequiredViewAsType(source, R.id.service_ll, "field 'service_ll'", LinearLayout.class);
    target.pic_ll = Utils.findRequiredViewAsType(source, R.id.pic_ll, "field 'pic_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.share_iv, "field 'share_iv' and method 'clickListener'");
    target.share_iv = Utils.castView(view, R.id.share_iv, "field 'share_iv'", ImageView.class);
    shareIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    target.nuit_tv = Utils.findRequiredViewAsType(source, R.id.nuit_tv, "field 'nuit_tv'", TextView.class);
  }

  /**
   * Must run at most once. It must also run on the instance whose constructor completed, since it
   * calls setOnClickListener on every kept view without a null check.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and cleared before any other work, so any later call hits
    // the throw below.
    ProductDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code in the activity that touches these views gets null.
    target.comment_tv = null;
    target.more_pd_tv = null;
    target.more_psc_tv = null;
    target.buy_pd_tv = null;
    target.pd_ll = null;
    target.psc_ll = null;
    target.buy_psc_tv = null;
    target.bannerView = null;
    target.home_tv = null;
    target.title_tv = null;
    target.price_tv = null;
    target.member_iv = null;
    target.pd_member_iv = null;
    target.psc_member_iv = null;
    target.old_price_tv = null;
    target.num_tv = null;
    target.content_tv = null;
    target.serviceflow = null;
    target.shop_name_tv = null;
    target.show_num_tv = null;
    target.shop_tv = null;
    target.comment_num_tv = null;
    target.mark_price_tv = null;
    target.pd_num_tv = null;
    target.psc_now_tv = null;
    target.pd_now_ll = null;
    target.comment_ll = null;
    target.psc_now_ll = null;
    target.content_iv = null;
    target.back_iv = null;
    target.collect_tv = null;
    target.tailor_tv = null;
    target.head_iv = null;
    target.now_pd_ll = null;
    target.scrollView = null;
    target.service_ll = null;
    target.pic_ll = null;
    target.share_iv = null;
    target.nuit_tv = null;

    // Clearing each listener drops the anonymous class that captured the final target, so these
    // views no longer hold a path back to the activity.
    commentTvView.setOnClickListener(null);
    commentTvView = null;
    morePdTvView.setOnClickListener(null);
    morePdTvView = null;
    morePscTvView.setOnClickListener(null);
    morePscTvView = null;
    pdLlView.setOnClickListener(null);
    pdLlView = null;
    pscLlView.setOnClickListener(null);
    pscLlView = null;
    homeTvView.setOnClickListener(null);
    homeTvView = null;
    shopTvView.setOnClickListener(null);
    shopTvView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    collectTvView.setOnClickListener(null);
    collectTvView = null;
    shareIvView.setOnClickListener(null);
    shareIvView = null;
  }
}
