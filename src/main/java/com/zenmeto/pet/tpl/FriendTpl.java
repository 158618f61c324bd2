/*
 * Renders one friend-assist order row and turns a tap on come_tv into checkout. setBean fills the
 * text views from a MyHelpUserOrderBean.DataObject and caches the product id, order id, header
 * picture and goods list in fields. click reads those fields, so setBean must run before the row
 * is tapped. When goods are present, a FriendHelpFreeGoodDialog lets the user pick one and calls
 * back into helpCinfirm; otherwise the order goes straight to ConfirmOrderActivity. Both paths
 * send orderType "3" and payType "4".
 */
package com.zenmeto.pet.tpl;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseTpl;
import com.zenmeto.pet.bean.MyHelpUserOrderBean;
import com.zenmeto.pet.ui.product.ConfirmOrderActivity;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.FriendHelpFreeGoodDialog;

import java.util.ArrayList;

public class FriendTpl extends BaseTpl implements FriendHelpFreeGoodDialog.DialogAddClickInterface {

    @BindView(R.id.image_iv)
    ImageView image_iv;
    @BindView(R.id.friend_tv)
    TextView friend_tv;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.price_tv)
    TextView price_tv;
    @BindView(R.id.status_tv)
    TextView status_tv;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.num_tv)
    TextView num_tv;
    @BindView(R.id.item_ll)
    RelativeLayout item_ll;
    @BindView(R.id.come_tv)
    TextView come_tv;


    /**
     * Created anew on each come_tv tap that has goods, and read again by helpCinfirm to dismiss
     * it.
     */
    private FriendHelpFreeGoodDialog helpFreeGoodDialog;
    private ArrayList<MyHelpUserOrderBean.ProductGood> goods;

    private String productId;
    private String orderId;
    private String headPic;

    public FriendTpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FriendTpl(Context context) {
        super(context);
    }

    public FriendTpl(Context context, int itemViewType) {
        super(context, itemViewType);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_friend_tpl;
    }

    @Override
    public void setBean(Object res, int index) {
        // The cast assumes this template is only handed DataObject beans; any other type throws
        // ClassCastException.
        MyHelpUserOrderBean.DataObject bean = (MyHelpUserOrderBean.DataObject) res;
        ac.setImage(image_iv, bean.getHeaderPic());
        friend_tv.setText("好友："+bean.getFirendName());
        title_tv.setText(bean.getTitle());
        price_tv.setText("￥"+bean.getPrice());

        // Status is compared as a string: "0" inviting, "1" done, "2" failed. Any other value
        // leaves status_tv unchanged. Only "2" disables come_tv; any other status re-enables it.
        String status = bean.getStatus();
        come_tv.setClickable(true);
        come_tv.setBackgroundResource(R.drawable.button_bg);
        if ("0".equals(status)){
            status_tv.setText("邀请中");
        }else if ("1".equals(status)){
            status_tv.setText("完成");
        }else if ("2".equals(status)){
            status_tv.setText("邀请失败");
            come_tv.setClickable(false);
            come_tv.setBackgroundResource(R.drawable.bg_toast);
        }
        num_tv.setText("已有"+bean.getHasNum()+"人助力，还需"+ bean.getNeedNum()+"人助力");
        time_tv.setText("助力截止时间："+bean.getCreatedTime());
        // Cached for click and helpCinfirm. Each setBean call overwrites them, so a tap acts on
        // the bean most recently shown in this row.
        goods = bean.getProductGood();
        productId = bean.getProductId();
        orderId = bean.getOrderId();
        headPic = bean.getHeaderPic();
    }

    @OnClick({R.id.come_tv})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.come_tv:
                // A null or empty goods list skips the picker and builds the checkout bundle
                // directly, with no "goods" entry.
                if (goods!=null&&goods.size()>0){
                    helpFreeGoodDialog = new FriendHelpFreeGoodDialog(_activity);
                    helpFreeGoodDialog.setClicklistener(this);
                    helpFreeGoodDialog.setData(goods,headPic);
                    helpFreeGoodDialog.show();
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", productId);
                    bundle.putString("orderType", "3"); //好友助力 免单商品
                    bundle.putString("orderId", orderId);
                    bundle.putString("payType", "4");
                    UIHelper.jump(_activity, ConfirmOrderActivity.class, bundle);
                }

                break;
        }
    }

    @Override
    public void helpCinfirm(String good) {
        // Relies on click having created helpFreeGoodDialog, which is the only place that field is
        // assigned.
        helpFreeGoodDialog.dismiss();

        Bundle bundle = new Bundle();
        bundle.putString("id", productId);
        bundle.putString("orderType", "3"); //好友助力 免单商品
        bundle.putString("orderId", orderId);
        bundle.putString("payType", "4");
        bundle.putString("goods",good);
        UIHelper.jump(_activity, ConfirmOrderActivity.class, bundle);
    }
}
