/*
 * Shows one free-with-assist product row and drives the flow for joining it. setBean fills the
 * views and caches productId, goods, headPic and userStatus. Tapping the row opens
 * ProductDetailActivity for result code 105. Tapping go_buy_tv checks the saved login id and
 * userStatus, then runs an optional HelpFreeGoodDialog, an AddressDialog and, if the user adds an
 * address, a NewAddressDialog. The chosen address id goes to createHelpOrder. The API callbacks on
 * this object close the wait dialog and refresh or confirm according to apiId.
 */
package com.zenmeto.pet.tpl;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmeto.pet.AppContext;
import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseTpl;
import com.zenmeto.pet.base.Result;
import com.zenmeto.pet.bean.HelpFreeBean;
import com.zenmeto.pet.bean.MyAddressListBean;
import com.zenmeto.pet.ui.person.LoginActivity;
import com.zenmeto.pet.ui.product.ProductDetailActivity;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.AddressDialog;
import com.zenmeto.pet.widget.HelpFreeGoodDialog;
import com.zenmeto.pet.widget.NewAddressDialog;
import com.zenmeto.pet.widget.NinePicListView;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

public class HelpFreeTpl extends BaseTpl implements HelpFreeGoodDialog.DialogAddClickInterface {

    @BindView(R.id.title_tv)
    TextView title_tv;

    @BindView(R.id.price_tv)
    TextView price_tv;

    @BindView(R.id.num_tv)
    TextView num_tv;

    @BindView(R.id.pics)
    NinePicListView pics;

    @BindView(R.id.go_buy_tv)
    TextView go_buy_tv;
    @BindView(R.id.member_iv)
    ImageView member_iv;

    /**
     * Kept as fields because the listeners and onApiSuccess reach these dialogs after
     * clickListener returns. A successful addAddress dismisses newAddressDialog and refreshes
     * dialog.
     */
    AddressDialog dialog;
    NewAddressDialog newAddressDialog;
    private HelpFreeGoodDialog helpFreeGoodDialog;
    private String productId;
    private ArrayList<HelpFreeBean.ProductGood> goods;
    private String headPic;
    private String userStatus;

    @BindView(R.id.item_ll)
    LinearLayout item_ll;


    public HelpFreeTpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HelpFreeTpl(Context context) {
        super(context);
    }

    public HelpFreeTpl(Context context, int itemViewType) {
        super(context, itemViewType);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_help_free;
    }

    private List<String> tableImgs;

    @Override
    public void setBean(Object res, int index) {

        HelpFreeBean.DataObject item = (HelpFreeBean.DataObject) res;
        // A fresh list is built on each call, so pics receives its own list rather than the
        // bean's. getPicList must not return null, or addAll throws.
        tableImgs = new ArrayList<>();
        tableImgs.addAll(item.getPicList());
        pics.setList(tableImgs);

        title_tv.setText(item.getTitle());
        price_tv.setText("￥" + item.getPrice());

        userStatus = item.getUserStatus();

        // Only status "1" shows the price; any other value hides it and shows member_iv instead.
        // userStatus must not be null, because equals is called on it here and again in
        // clickListener.
        if (!item.getUserStatus().equals("1")){
            price_tv.setVisibility(View.GONE);
            member_iv.setVisibility(View.VISIBLE);
        }else {
            price_tv.setVisibility(View.VISIBLE);
            member_iv.setVisibility(View.GONE);
        }
        num_tv.setText("   需要" + item.getNeedHelpNum() + "人助力");

        productId = item.getProductId();
        goods = item.getProductGood();
        headPic = item.getHeaderPic();
    }

    @OnClick({R.id.go_buy_tv, R.id.item_ll})
    public void clickListener(View v) {
        switch (v.getId()) {
            case R.id.item_ll:
                Bundle bundle = new Bundle();
                bundle.putString("productId", productId);
                UIHelper.jumpForResult(_activity, ProductDetailActivity.class, bundle,105);
                break;
            case R.id.go_buy_tv:
                // An empty saved id means no signed-in user, so the tap only opens LoginActivity
                // and stops.
                if (TextUtils.isEmpty(ac.getProperty("id"))){
                    UIHelper.jump(_activity, LoginActivity.class);
                    return;
                }
                if (userStatus.equals("1")){
                    // With goods, the user first picks one in HelpFreeGoodDialog, and helpCinfirm
                    // then opens the address dialog. Without goods, the address dialog opens at
                    // once.
                    if (goods != null && goods.size() > 0) {
                        helpFreeGoodDialog = new HelpFreeGoodDialog(_activity);
                        helpFreeGoodDialog.setClicklistener(this);
                        helpFreeGoodDialog.setData(goods, headPic);
                        helpFreeGoodDialog.show();
                    } else {

                        dialog = new AddressDialog(_activity, ac);
                        dialog.setClicklistener(addressListener);
                        dialog.show();
                    }
                }else {
                    AppContext.showToast("会员须审核通过后才能抢免单");
                }
                break;
        }
    }

    @Override
    public void helpCinfirm(String goods) {
        // Dismisses the picker before opening the address step. helpFreeGoodDialog is assigned
        // only in clickListener, so this callback depends on that path having run.
        helpFreeGoodDialog.dismiss();

        dialog = new AddressDialog(_activity, ac);
        dialog.setClicklistener(addressListener);
        dialog.show();
    }

    AddressDialog.DialogClickInterface addressListener = new AddressDialog.DialogClickInterface() {
        @Override
        public void doCinfirm() {
            newAddressDialog = new NewAddressDialog(_activity);
            newAddressDialog.setClicklistener(newAddressDialogListener);
            newAddressDialog.setType(null, "2");
            newAddressDialog.show();
        }

        @Override
        public void itemClick(String id) {
            KLog.a("地址条目id=" + id);
            createHelpOrder(id);
            dialog.dismiss();
        }
    };

    NewAddressDialog.DialogAddClickInterface newAddressDialogListener = new NewAddressDialog.DialogAddClickInterface() {

        @Override
        public void newAddresCinfirm(MyAddressListBean.DataObject bean) {
            KLog.a("详情地址=" + bean);
            addAddress(bean);
        }
    };

    /**
     * 参加助力免单
     */
    private void createHelpOrder(String id) {
        ac.api.createHelpOrder(ac.getProperty("id"), productId, id, this);
    }

    /*
   该接口是添加新增地址调用的
    */
    private void addAddress(MyAddressListBean.DataObject bean) {
        // The last two arguments are fixed as "" and "0". This object is the callback, and
        // onApiSuccess tells this request apart from createHelpOrder by apiId.
        ac.api.addAddress(this,ac.getProperty("id"),bean.getUserName(),bean.getPhone(),bean.getProvince(),bean.getCity(),bean.getAllAddress(),"","0");
    }

    @Override
    public void onApiStart(String apiId) {
        super.onApiStart(apiId);
        // The wait dialog shown here is hidden in both onApiSuccess and onApiFailure, so every
        // started request closes it either way.
        _activity.showWaitDialog();
    }

    @Override
    public void onApiSuccess(Result res, String apiId) {
        super.onApiSuccess(res, apiId);
        _activity.hideWaitDialog();
        // One callback serves both requests, hence the branch on apiId. A result that is not OK,
        // from either request, goes to handleErrorCode with the server's description.
        if (res.isOK()) {
            if ("addAddress".equals(apiId)){
                newAddressDialog.dismiss();
                dialog.refresh();
            }else if ("createHelpOrder".equals(apiId)){
                AppContext.showToast("参加免单成功");
            }
        } else {
            ac.handleErrorCode(_activity, res.errorDescription);
        }
    }

    @Override
    public void onApiFailure(Throwable t, int errorNo, String strMsg, String apiId) {
        super.onApiFailure(t, errorNo, strMsg, apiId);
        _activity.hideWaitDialog();

    }
}
