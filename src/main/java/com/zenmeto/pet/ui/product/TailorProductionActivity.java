/*
 * Lets the user join an existing shared order. onCreate reads type, id and lowestNum from the
 * extras and requests the order, whose reply supplies a product id for a second request for
 * product details. The details fill the product views and, for the matching entry, the organizer
 * row. The stored bean then drives click(), which either opens ConfirmProductDialog or goes
 * straight to ConfirmOrderActivity. Error replies and request failures both close the screen.
 */
package com.zenmeto.pet.ui.product;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.pet.AppContext;
import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseActivity;
import com.zenmeto.pet.base.Result;
import com.zenmeto.pet.bean.JoinOrderBuyIndexBean;
import com.zenmeto.pet.bean.ProductDetailBean;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.CircleImageView;
import com.zenmeto.pet.widget.ConfirmProductDialog;
import com.zenmeto.pet.widget.TopBarView;

/**
 * 参与拼单：启动参数 type（1拼批发 2拼生产）、id（拼单id）、lowestNum；
 * 显示拼单的商品和发起人，选规格数量后去提交订单
 */
public class TailorProductionActivity extends BaseActivity implements ConfirmProductDialog.DialogAddClickInterface {
    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.image_iv)
    ImageView image_iv;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.price_tv)
    TextView price_tv;
    @BindView(R.id.num_tv)
    TextView num_tv;
    @BindView(R.id.group_ll)
    LinearLayout group_ll;
    @BindView(R.id.head_civ)
    CircleImageView head_civ;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.need_tv)
    TextView need_tv;
    @BindView(R.id.join_tv)
    TextView join_tv;
    /**
     * Compared only against "1"; every other value, including null, takes the other branch for the
     * title, price and group list.
     */
    private String type;
    private String id;
    /**
     * May be empty in the extras, in which case the product's own lowest number is filled in once
     * the details arrive.
     */
    private String lowestNum;
    /**
     * Null until the detail reply arrives; click() returns early while it is null, so toConfirm
     * never runs without it.
     */
    private ProductDetailBean bean;
    private ConfirmProductDialog confirmProductDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tailor_production);
        setTranslucentStatus(true);
        ButterKnife.bind(this);
        type = _Bundle.getString("type");
        id = _Bundle.getString("id");
        lowestNum = _Bundle.getString("lowestNum");
        String title = "1".equals(type) ? "参与拼批发" : "参与拼生产";
        topbar.recovery().setTitle(title).setLeftImageButton(R.mipmap.icon_back, UIHelper.finish(_activity));
        join_tv.setText(title);
        // Sends the order id along with the stored id property; the reply arrives in onApiSuccess
        // under the tag joinOrderBuyIndex.
        ac.api.joinOrderBuyIndex(this, id, ac.getProperty("id"), "");
    }

    @Override
    public void onApiStart(String tag) {
        super.onApiStart(tag);
        // Each request shows the wait dialog, and onApiSuccess hides it when the reply comes in.
        showWaitDialog();
    }

    @Override
    public void onApiSuccess(Result res, String tag) {
        super.onApiSuccess(res, tag);
        hideWaitDialog();
        // A failed reply from either request reports the error and closes the screen, since
        // nothing can be shown without both replies.
        if (!res.isOK()) {
            ac.handleErrorCode(_activity, res.errorDescription);
            finish();
        } else if ("joinOrderBuyIndex".equals(tag)) {
            // Chains the second request: the order reply supplies only the product id, while the
            // product details, under tag productDetial, hold everything that is displayed.
            ac.api.productDetial(ac.getProperty("id"), ((JoinOrderBuyIndexBean) res).getDataObject().getProductId(), this);
        } else if ("productDetial".equals(tag)) {
            bean = (ProductDetailBean) res;
            ProductDetailBean.DataObject d = bean.getDataObject();
            // An explicit lowestNum extra takes priority. For example, an empty or absent extra is
            // replaced by the product's value, while a given one is kept.
            if (TextUtils.isEmpty(lowestNum)) {
                lowestNum = d.getLowestNum();
            }
            ac.setImage(image_iv, d.getHeaderPic());
            title_tv.setText(d.getTitle());
            if ("1".equals(type)) {
                price_tv.setText("￥" + d.getPingDanPrice());
                num_tv.setText("已拼" + d.getAllTogetherOrderNum() + "件，" + d.getPingDanPersonNum() + "人拼批发");
                for (ProductDetailBean.PingDan p : d.getPingDan()) {
                    // Only the entry whose getPetOderId() equals the id extra is shown; if none
                    // matches, group_ll stays as the layout left it.
                    if (p.getPetOderId().equals(id)) {
                        showGroup(p.getAvator(), p.getUserName(), "还差" + p.getNeed() + "人");
                    }
                }
            } else {
                price_tv.setText("￥" + d.getPingHuoPrice());
                num_tv.setText("已拼" + d.getAllTogetherOrderNum() + "件，" + d.getPingHuoPersonNum() + "件拼生产");
                for (ProductDetailBean.PingHuo p : d.getPingHuo()) {
                    if (p.getPetOderId().equals(id)) {
                        showGroup(p.getAvator(), p.getUserName(), "还差" + p.getNeed() + "件");
                    }
                }
            }
        }
    }

    private void showGroup(String avator, String userName, String need) {
        group_ll.setVisibility(View.VISIBLE);
        // An empty avatar falls back to the default person icon.
        if (TextUtils.isEmpty(avator)) {
            head_civ.setImageResource(R.mipmap.icon_person);
        } else {
            ac.setImage(head_civ, avator);
        }
        name_tv.setText(userName);
        need_tv.setText(need);
    }

    @OnClick(R.id.join_tv)
    public void click() {
        if (bean == null) {
            return;
        }
        // Buying requires user status "1"; any other status only shows a toast.
        if (!"1".equals(bean.getDataObject().getUserStatus())) {
            AppContext.showToast("须审核通过后才能进行购买");
        } else if (bean.getDataObject().getProductGood() != null && bean.getDataObject().getProductGood().size() > 0) {
            confirmProductDialog = new ConfirmProductDialog(_activity);
            confirmProductDialog.setClicklistener(this);
            confirmProductDialog.setData(bean, type);
            confirmProductDialog.show();
        } else {
            toConfirm(null, null, null);
        }
    }

    @Override
    public void cinfirm(String goods, String ids, String count) {
        toConfirm(goods, ids, count);
        // cinfirm is only reached through the dialog created in click(), so confirmProductDialog
        // is set by the time it is dismissed here.
        confirmProductDialog.dismiss();
    }

    private void toConfirm(String goods, String ids, String count) {
        Bundle bundle = new Bundle();
        bundle.putString("id", bean.getDataObject().getProductId());
        bundle.putString("orderType", type);
        bundle.putString("orderId", id);
        // payType is always "1" from this screen, while orderType carries the type extra and
        // orderId the joined order.
        bundle.putString("payType", "1");
        bundle.putString("goods", goods);
        bundle.putString("ids", ids);
        bundle.putString("count", count);
        bundle.putString("lowestNum", lowestNum);
        UIHelper.jump(_activity, ConfirmOrderActivity.class, bundle);
    }

    @Override
    public void onApiFailure(Throwable t, int errorNo, String strMsg, String tag) {
        super.onApiFailure(t, errorNo, strMsg, tag);
        // A request failure also closes the screen rather than leaving it partly filled.
        finish();
    }
}
