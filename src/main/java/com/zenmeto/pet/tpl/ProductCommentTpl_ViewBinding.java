/*
 * Binds the five views of ProductCommentTpl: the phone_tv, content_tv and goods_tv text views, the
 * image_iv CircleImageView and the pics NinePicListView. No clicks are wired, so unbind just nulls
 * these fields and marks the binding cleared.
 */
package com.zenmeto.pet.tpl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenmeto.pet.R;
import com.zenmeto.pet.widget.CircleImageView;
import com.zenmeto.pet.widget.NinePicListView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ProductCommentTpl_ViewBinding implements Unbinder {
  private ProductCommentTpl target;

  @UiThread
  public ProductCommentTpl_ViewBinding(ProductCommentTpl target) {
    this(target, target);
  }

  @UiThread
  public ProductCommentTpl_ViewBinding(ProductCommentTpl target, View source) {
    this.target = target;

    target.phone_tv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phone_tv'", TextView.class);
    // The view is typed as CircleImageView, so a layout with a plain ImageView under image_iv
    // fails the type check here.
    target.image_iv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'image_iv'", CircleImageView.class);
    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
    target.goods_tv = Utils.findRequiredViewAsType(source, R.id.goods_tv, "field 'goods_tv'", TextView.class);
    target.pics = Utils.findRequiredViewAsType(source, R.id.pics, "field 'pics'", NinePicListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind call finds target null and throws instead of passing silently.
    ProductCommentTpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone_tv = null;
    target.image_iv = null;
    target.content_tv = null;
    target.goods_tv = null;
    target.pics = null;
  }
}
