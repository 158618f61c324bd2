/*
 * Binds one product comment (ProductDetailBean.PinLun) into item_comment_tpl. It shows the avatar
 * or a default icon, the creation time in the phone text view, and the comment content. A null
 * comment leaves the row unchanged.
 */
package com.zenmeto.pet.tpl;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseTpl;
import com.zenmeto.pet.bean.ProductDetailBean;
import com.zenmeto.pet.widget.CircleImageView;
import com.socks.library.KLog;

public class ItemCommentTpl extends BaseTpl<ProductDetailBean.PinLun> {

    @BindView(R.id.comment_head_iv)
    CircleImageView comment_head_iv;
    @BindView(R.id.comment_phone_tv)
    TextView comment_phone_tv;
    @BindView(R.id.comment_content_tv)
    TextView comment_content_tv;//内容

    public ItemCommentTpl(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_comment_tpl;
    }

    @Override
    public void setBean(ProductDetailBean.PinLun comment, int position) {
        if (null != comment) {
            // Debug log of the content together with the content view's id.
            KLog.a("====="+comment.getContent() +comment_content_tv.getId());
            // The image is set only when an avatar is present; otherwise the default person icon
            // shows.
            if (!TextUtils.isEmpty(comment.getAvatar())) {
                ac.setImage(comment_head_iv, comment.getAvatar());
            } else {
                comment_head_iv.setImageResource(R.mipmap.icon_person);
            }
            // comment_phone_tv shows the creation time, not a phone number.
            comment_phone_tv.setText(comment.getCreatedTime());
            comment_content_tv.setText(comment.getContent());
        }
    }
}
