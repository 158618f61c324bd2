/*
 * Binds one order entry into a list row and handles its two actions. setBean fills the texts, the
 * header image and up to two joiner avatars from a MypingdanBean.DataObject, and stores the order
 * id. The detail tap opens PscDetailActivity with that id. The delete tap asks for confirmation
 * first, then calls the cancel API with this view as the callback, so the reply arrives in
 * onApiSuccess. Each setBean overwrites orderId, so both taps act on the entry bound last.
 */
package com.zenmeto.pet.tpl;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmeto.pet.AppContext;
import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseTpl;
import com.zenmeto.pet.base.Result;
import com.zenmeto.pet.bean.MypingdanBean;
import com.zenmeto.pet.ui.person.PscDetailActivity;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.CircleImageView;
import com.zenmeto.pet.widget.ConfirmDialog;
import com.zenmeto.pet.widget.FlowLayout;

import java.util.ArrayList;

public class MypscTpl extends BaseTpl {

    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.status_tv)
    TextView status_tv;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.num_tv)
    TextView num_tv;
    @BindView(R.id.count_tv)
    TextView count_tv;
    @BindView(R.id.del_tv)
    TextView del_tv;
    @BindView(R.id.detail_tv)
    TextView detail_tv;
    @BindView(R.id.image_iv)
    ImageView image_iv;
    @BindView(R.id.image_civ1)
    ImageView image_civ1;
    @BindView(R.id.image_civ2)
    ImageView image_civ2;
    @BindView(R.id.flow)
    FlowLayout flow;
    /**
     * Order id of the bound entry. setBean writes it; click and cancelMyPing read it. It stays
     * null until the first setBean.
     */
    private String orderId;

    public MypscTpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MypscTpl(Context context) {
        super(context);
    }

    public MypscTpl(Context context, int itemViewType) {
        super(context, itemViewType);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_mypsc;
    }

    @Override
    public void setBean(Object res, int position) {
        MypingdanBean.DataObject bean = (MypingdanBean.DataObject) res;
        tv1.setText(bean.getIfMyOder());
        time_tv.setText(bean.getCreatedTime());
        status_tv.setText(bean.getStatusStr());
        ac.setImage(image_iv, bean.getHeaderPic());
        title_tv.setText(bean.getTitle());
        // Example: price 19.9, total 12 and target 50 give "￥19.9  已拼12件，50件拼生产".
        num_tv.setText("￥" + bean.getPrice() + "  已拼" + bean.getAllTogetherOrderNum() + "件，" + bean.getTogetherBuyNum() + "件拼生产");
        // A null joiner list counts as 0 instead of throwing.
        count_tv.setText("等" + (bean.getPorderUser() == null ? 0 : bean.getPorderUser().size()) + "人和你拼了");
        orderId = bean.getOrderId();
        // Clears avatars left by an earlier bind of this reused row; without it, avatars would
        // pile up across entries.
        flow.removeAllViews();
        if (bean.getPorderUser() != null && bean.getPorderUser().size() > 0) {
            addAvatars(bean.getPorderUser());
        }
    }

    /**
     * Inflates one CircleImageView per joiner into flow and breaks out at index 2, so at most two
     * are shown; five joiners give two avatars. An empty avatar URL falls back to icon_person.
     * Passing flow with attachToRoot false gives the view flow's layout params before the explicit
     * addView.
     */
    private void addAvatars(ArrayList<MypingdanBean.PorderUser> porderUsers) {
        for (int i = 0; i < porderUsers.size(); i++) {
            CircleImageView iv = (CircleImageView) LayoutInflater.from(_activity).inflate(R.layout.flow_layout, flow, false);
            if (i < 2) {
                if (TextUtils.isEmpty(porderUsers.get(i).getAvator())) {
                    iv.setImageResource(R.mipmap.icon_person);
                } else {
                    ac.setImage(iv, porderUsers.get(i).getAvator());
                }
                flow.addView(iv);
            } else {
                break;
            }

        }


    }

    @OnClick(R.id.detail_tv)
    public void click() {
        Bundle bundle = new Bundle();
        bundle.putString("orderid", orderId);
        // Passed as the string "2", next to the order id under "orderid".
        bundle.putString("type", "2");
        UIHelper.jump(_activity, PscDetailActivity.class, bundle);
    }

    @OnClick(R.id.del_tv)
    public void delclick() {

        ConfirmDialog dialog = new ConfirmDialog(_activity);
        // cancelMyPing runs only when the confirm button is pressed. Dismissing the dialog does
        // nothing.
        dialog.config("撤单提醒", "确定要撤单吗？", "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelMyPing();
            }
        });
        dialog.show();
    }

    private void cancelMyPing() {
        // The reply is routed to onApiSuccess below, which matches the tag "cancelMyPing".
        ac.api.cancelMyPing(this, orderId);
    }

    @Override
    public void onApiSuccess(Result res, String tag) {
        super.onApiSuccess(res, tag);
        // An OK result with the cancel tag shows a toast and finishes the whole hosting activity,
        // not just this row. An OK result with any other tag does nothing here. Any non-OK result
        // goes to handleErrorCode.
        if (res.isOK()) {
            if ("cancelMyPing".equals(tag)) {
                AppContext.showToast("撤单成功");
                _activity.finish();
            }
        } else {
            ac.handleErrorCode(_activity, res.errorDescription);
        }
    }
}
