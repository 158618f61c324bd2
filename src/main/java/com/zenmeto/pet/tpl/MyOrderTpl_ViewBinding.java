/*
 * Connects an already inflated order row to its MyOrderTpl by looking each id up under a source
 * view and writing the found view into the target's field. The constructor does every lookup and
 * sets every listener in one pass, and unbind undoes both. The binding holds the target plus its
 * own references to the clickable views, so unbind may run at most once and only after
 * construction has succeeded. Views that only show data are written into the target and are not
 * kept here.
 */
package com.zenmeto.pet.tpl;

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

/**
 * Binds MyOrderTpl's views to its fields and routes thirteen clickable views to the single handler
 * click. Every id must exist under the source view. A missing one throws when the binding is built,
 * not at first use.
 */
public class MyOrderTpl_ViewBinding implements Unbinder {
  /**
   * The bound object. It becomes null after unbind, which is how a second unbind is detected.
   */
  private MyOrderTpl target;

  /**
   * Clickable views are kept here as well as in the target. unbind clears the target's fields
   * before it removes listeners, so it still needs these references.
   */
  private View tousuTvView;
  private View tuiTvView;
  private View lookTvView;
  private View imcomeTvView;
  private View pscDetailTvView;
  private View payDingTvView;
  private View payWeiTvView;
  private View detailTvView;
  private View lookCommentTvView;
  private View commentTvView;
  private View confirmPayTvView;
  private View item1LlView;
  private View delTvView;

  /**
   * Uses the target itself as the search root, so every id must be found inside the MyOrderTpl
   * view's own hierarchy.
   */
  @UiThread
  public MyOrderTpl_ViewBinding(MyOrderTpl target) {
    this(target, target);
  }

  /**
   * source is the root searched for every id, and target receives both the views and the clicks.
   * Both must be non-null, since every lookup searches source and every field write goes to
   * target.
   */
  @UiThread
  public MyOrderTpl_ViewBinding(final MyOrderTpl target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent or the
    // view is not of the given class. A layout change that drops or retypes a view therefore fails
    // here.
    target.image_iv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'image_iv'", ImageView.class);
    target.pet_title_tv = Utils.findRequiredViewAsType(source, R.id.pet_title_tv, "field 'pet_title_tv'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.old_price_tv = Utils.findRequiredViewAsType(source, R.id.old_price_tv, "field 'old_price_tv'", TextView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.pay_type_tv = Utils.findRequiredViewAsType(source, R.id.pay_type_tv, "field 'pay_type_tv'", TextView.class);
    target.status_tv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'status_tv'", TextView.class);
    // view is reused for each clickable id. It is found once, cast into the target's field, saved
    // for unbind and given the listener, so all three refer to the same instance.
    View view;
    // The message names both the field and the method, since this one view feeds both.
    view = Utils.findRequiredView(source, R.id.tousu_tv, "field 'tousu_tv' and method 'click'");
    target.tousu_tv = Utils.castView(view, R.id.tousu_tv, "field 'tousu_tv'", TextView.class);
    tousuTvView = view;
    // The debouncing listener drops further clicks until the next frame, so a double tap reaches
    // click once. All thirteen listeners pass the clicked view, so click has to tell them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view. Passing it on is what lets one handler serve every button.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tui_tv, "field 'tui_tv' and method 'click'");
    target.tui_tv = Utils.castView(view, R.id.tui_tv, "field 'tui_tv'", TextView.class);
    tuiTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_tv, "field 'look_tv' and method 'click'");
    target.look_tv = Utils.castView(view, R.id.look_tv, "field 'look_tv'", TextView.class);
    lookTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imcome_tv, "field 'imcome_tv' and method 'click'");
    target.imcome_tv = Utils.castView(view, R.id.imcome_tv, "field 'imcome_tv'", TextView.class);
    imcomeTvView = view;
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
    view = Utils.findRequiredView(source, R.id.pay_ding_tv, "field 'pay_ding_tv' and method 'click'");
    target.pay_ding_tv = Utils.castView(view, R.id.pay_ding_tv, "field 'pay_ding_tv'", TextView.class);
    payDingTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_wei_tv, "field 'pay_wei_tv' and method 'click'");
    target.pay_wei_tv = Utils.castView(view, R.id.pay_wei_tv, "field 'pay_wei_tv'", TextView.class);
    payWeiTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_tv, "field 'detail_tv' and method 'click'");
    target.detail_tv = Utils.castView(view, R.id.detail_tv, "field 'detail_tv'", TextView.class);
    detailTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_comment_tv, "field 'look_comment_tv' and method 'click'");
    target.look_comment_tv = Utils.castView(view, R.id.look_comment_tv, "field 'look_comment_tv'", TextView.class);
    lookCommentTvView = view;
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
    view = Utils.findRequiredView(source, R.id.confirm_pay_tv, "field 'confirm_pay_tv' and method 'click'");
    target.confirm_pay_tv = Utils.castView(view, R.id.confirm_pay_tv, "field 'confirm_pay_tv'", TextView.class);
    confirmPayTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // item1_ll is the only clickable view cast to LinearLayout rather than TextView. A layout that
    // gives it another type throws here.
    view = Utils.findRequiredView(source, R.id.item1_ll, "field 'item1_ll' and method 'click'");
    target.item1_ll = Utils.castView(view, R.id.item1_ll, "field 'item1_ll'", LinearLayout.class);
    item1LlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.del_tv, "field 'del_tv' and method 'click'");
    target.del_tv = Utils.castView(view, R.id.del_tv, "field 'del_tv'", TextView.class);
    delTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Annotated so that a subclass overriding unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local because the field is cleared next, before any of the target's fields.
    MyOrderTpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call finds null and throws, even if a step below fails part way.
    this.target = null;

    // Nulling these stops the target from holding the row's views after unbinding. Code in
    // MyOrderTpl that reads them afterwards gets null.
    target.image_iv = null;
    target.pet_title_tv = null;
    target.price_tv = null;
    target.old_price_tv = null;
    target.num_tv = null;
    target.pay_type_tv = null;
    target.status_tv = null;
    target.tousu_tv = null;
    target.tui_tv = null;
    target.look_tv = null;
    target.imcome_tv = null;
    target.psc_detail_tv = null;
    target.pay_ding_tv = null;
    target.pay_wei_tv = null;
    target.detail_tv = null;
    target.look_comment_tv = null;
    target.comment_tv = null;
    target.confirm_pay_tv = null;
    target.item1_ll = null;
    target.del_tv = null;

    // Removing each listener breaks the link from the view to its anonymous listener, which
    // captures target. Only after that is the saved view reference dropped.
    tousuTvView.setOnClickListener(null);
    tousuTvView = null;
    tuiTvView.setOnClickListener(null);
    tuiTvView = null;
    lookTvView.setOnClickListener(null);
    lookTvView = null;
    imcomeTvView.setOnClickListener(null);
    imcomeTvView = null;
    pscDetailTvView.setOnClickListener(null);
    pscDetailTvView = null;
    payDingTvView.setOnClickListener(null);
    payDingTvView = null;
    payWeiTvView.setOnClickListener(null);
    payWeiTvView = null;
    detailTvView.setOnClickListener(null);
    detailTvView = null;
    lookCommentTvView.setOnClickListener(null);
    lookCommentTvView = null;
    commentTvView.setOnClickListener(null);
    commentTvView = null;
    confirmPayTvView.setOnClickListener(null);
    confirmPayTvView = null;
    item1LlView.setOnClickListener(null);
    item1LlView = null;
    delTvView.setOnClickListener(null);
    delTvView = null;
  }
}
