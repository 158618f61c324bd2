/*
 * Binds the seven views of a product grid cell onto its holder and releases them on unbind. The
 * constructor looks up each view by id in the cell's root view and casts it to the field's type.
 * unbind first drops the holder reference and then sets every view field to null, so the holder
 * stops holding the cell's views.
 */
package com.zenmeto.pet.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmeto.pet.R;
import com.zenmeto.pet.widget.CircleImageView;

public class ClassifyFragment$PetAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassifyFragment.PetAdapter.ViewHolder target;

  @UiThread
  public ClassifyFragment$PetAdapter$ViewHolder_ViewBinding(ClassifyFragment.PetAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another type, throws an exception whose message names the quoted
    // field.
    target.item_ll = Utils.findRequiredViewAsType(source, R.id.item_ll, "field 'item_ll'", LinearLayout.class);
    target.image_iv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'image_iv'", ImageView.class);
    target.member_iv = Utils.findRequiredViewAsType(source, R.id.member_iv, "field 'member_iv'", ImageView.class);
    target.pet_title_tv = Utils.findRequiredViewAsType(source, R.id.pet_title_tv, "field 'pet_title_tv'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.image_civ1 = Utils.findRequiredViewAsType(source, R.id.image_civ1, "field 'image_civ1'", CircleImageView.class);
    target.image_civ2 = Utils.findRequiredViewAsType(source, R.id.image_civ2, "field 'image_civ2'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyFragment.PetAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_ll = null;
    target.image_iv = null;
    target.member_iv = null;
    target.pet_title_tv = null;
    target.price_tv = null;
    target.image_civ1 = null;
    target.image_civ2 = null;
  }
}
