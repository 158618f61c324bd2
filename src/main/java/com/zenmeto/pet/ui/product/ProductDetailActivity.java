/*
 * Shows one product's detail screen and sends the user on to buying, group orders, collecting and
 * sharing. Each onResume asks the API for the product detail, and onApiSuccess dispatches on the
 * request tag. The "productDetial" reply fills the banner, prices, services, comments, seller
 * block, group-order rows and description images, then chains a "getStartProductOrder" request
 * whose reply fills the header row. Fields set by that reply (bean, type, userStatus, lowestNum,
 * goods, isCollect and the two Pingobj lists) are read later by click handlers and by the dialog
 * callbacks cinfirm and moreCinfirm, so those handlers depend on a successful load having come
 * first. A non-OK result or an API failure closes the screen.
 */
package com.zenmeto.pet.ui.product;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.pet.AppContext;
import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseActivity;
import com.zenmeto.pet.base.Result;
import com.zenmeto.pet.bean.GetStartProductOrderBean;
import com.zenmeto.pet.bean.Pingobj;
import com.zenmeto.pet.bean.ProductDetailBean;
import com.zenmeto.pet.share.qq.QQShareManager;
import com.zenmeto.pet.ui.person.LoginActivity;
import com.zenmeto.pet.utils.Func;
import com.zenmeto.pet.utils.ShareDialog;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.BannerView;
import com.zenmeto.pet.widget.CircleImageView;
import com.zenmeto.pet.widget.ConfirmProductDialog;
import com.zenmeto.pet.widget.FlowLayout;
import com.zenmeto.pet.widget.MorePdDialog;
import com.socks.library.KLog;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;

/**
 * Implements both dialog callback interfaces, so the ConfirmProductDialog and MorePdDialog it
 * creates call back into cinfirm and moreCinfirm on this same instance.
 */
public class ProductDetailActivity extends BaseActivity implements ConfirmProductDialog.DialogAddClickInterface,
        MorePdDialog.DialogAddClickInterface {
    @BindView(R.id.bannerView)
    BannerView bannerView;
    @BindView(R.id.back_iv)
    ImageView back_iv;
    @BindView(R.id.share_iv)
    ImageView share_iv;
    @BindView(R.id.head_iv)
    CircleImageView head_iv;
    @BindView(R.id.tailor_tv)
    TextView tailor_tv;
    @BindView(R.id.comment_tv)
    TextView comment_tv;
    @BindView(R.id.comment_num_tv)
    TextView comment_num_tv;
    @BindView(R.id.price_tv)
    TextView price_tv;

    @BindView(R.id.pd_ll)
    LinearLayout pd_ll;
    @BindView(R.id.psc_ll)
    LinearLayout psc_ll;

    @BindView(R.id.old_price_tv)
    TextView old_price_tv;
    @BindView(R.id.nuit_tv)
    TextView nuit_tv;
    @BindView(R.id.mark_price_tv)
    TextView mark_price_tv;
    @BindView(R.id.num_tv)
    TextView num_tv;
    @BindView(R.id.more_pd_tv)
    TextView more_pd_tv;
    @BindView(R.id.more_psc_tv)
    TextView more_psc_tv;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.content_tv)
    TextView content_tv;
    @BindView(R.id.service_ll)
    LinearLayout service_ll;
    @BindView(R.id.flow)
    FlowLayout serviceflow;
    @BindView(R.id.comment_ll)
    LinearLayout comment_ll;
    @BindView(R.id.shop_name_tv)
    TextView shop_name_tv;
    @BindView(R.id.show_num_tv)
    TextView show_num_tv;
    @BindView(R.id.shop_tv)
    TextView shop_tv;
    @BindView(R.id.psc_now_tv)
    TextView psc_now_tv;

    @BindView(R.id.now_pd_ll)
    LinearLayout now_pd_ll;
    @BindView(R.id.psc_now_ll)
    LinearLayout psc_now_ll;
    @BindView(R.id.buy_pd_tv)
    TextView buy_pd_tv;
    @BindView(R.id.buy_psc_tv)
    TextView buy_psc_tv;
    @BindView(R.id.collect_tv)
    TextView collect_tv;
    /**
     * Goods entries of the loaded product. A non-empty list makes both buy paths open
     * ConfirmProductDialog; a null or empty list jumps straight to ConfirmOrderActivity.
     */
    private ArrayList<ProductDetailBean.ProductGood> goods;
    /**
     * Read from the launch extras in onCreate and sent with every detail request.
     */
    private String productId;

    /**
     * Latest detail reply. The comment, shop, collect and buy clicks and cinfirm dereference it,
     * so they expect a successful load to have set it first.
     */
    private ProductDetailBean bean;
    @BindView(R.id.home_tv)
    TextView home_tv;

    @BindView(R.id.pd_member_iv)
    ImageView pd_member_iv;
    @BindView(R.id.psc_member_iv)
    ImageView psc_member_iv;
    @BindView(R.id.member_iv)
    ImageView member_iv;
    /**
     * "1" shows prices and allows buying; any other value hides prices and blocks both buy paths
     * with a toast.
     */
    private String userStatus;
    /**
     * Set to "1" or "2" by the last buy click and read by cinfirm to pick the order type it
     * forwards.
     */
    private String confirmType;
    /**
     * Product type from the reply. "1" enables both group sections and the join buttons on each
     * group row.
     */
    private String type;
    /**
     * Passed unchanged to every order and group screen this activity opens.
     */
    private String lowestNum;

    @BindView(R.id.content_iv)
    ImageView content_iv;

    @BindView(R.id.pd_num_tv)
    TextView pd_num_tv;

    @BindView(R.id.pd_now_ll)
    LinearLayout pd_now_ll;

    @BindView(R.id.pic_ll)
    LinearLayout pic_ll;

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    private ConfirmProductDialog confirmProductDialog;
    private MorePdDialog morePdDialog;
    /**
     * Set only when the production-group buy click finds a delivery cycle, and then shown in a
     * toast.
     */
    private String pingDeliveryCycle;

    ArrayList<String> picList;
    /**
     * Copies of every wholesale-group entry, including those not drawn as rows, handed to
     * MorePdDialog. Cleared and refilled on each detail reply so reloads do not pile up entries.
     */
    private ArrayList<Pingobj> pingDanobjs=new ArrayList<>();
    /**
     * Same as pingDanobjs, for production-group entries.
     */
    private ArrayList<Pingobj> pingHuoobjs=new ArrayList<>();


    /**
     * Only binds views here. ButterKnife.bind has to come after setContentView because it looks up
     * views in the inflated layout. Data loading is left to onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        setTranslucentStatus(true);
        productId = _Bundle.getString("productId");
        ButterKnife.bind(this);
        scrollView.smoothScrollTo(0, 20);
    }

    /**
     * Sends the stored "id" property with the product id. The reply comes back through
     * onApiSuccess under the "productDetial" tag, or through onApiFailure.
     */
    private void loadData() {
        ac.api.productDetial(ac.getProperty("id"), productId, this);
    }

    /**
     * Reloads on every resume, so counts, collect state and group rows are refreshed after
     * returning from login, order or group screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        KLog.e("onResume==");
        loadData();
    }

    /**
     * The wait dialog opens for every request and is hidden in both onApiSuccess and onApiFailure.
     */
    @Override
    public void onApiStart(String tag) {
        super.onApiStart(tag);
        showWaitDialog();
    }

    private String shopId;

    /**
     * Routes each reply by its tag. Only the detail reply rebuilds the page; the collect replies
     * update just the collect button, and the start-order reply updates just the header row.
     */
    @Override
    public void onApiSuccess(Result res, String tag) {
        super.onApiSuccess(res, tag);
        hideWaitDialog();
        if (res.isOK()) {
            // Only the first entry of the start-order list is used. An empty or null list hides
            // the header row.
            if ("getStartProductOrder".equals(tag)) {
                GetStartProductOrderBean bean = (GetStartProductOrderBean) res;
                if (bean.getDataObject() != null && bean.getDataObject().size() > 0) {
                    now_pd_ll.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(bean.getDataObject().get(0).getAvator())) {
                        head_iv.setImageResource(R.mipmap.icon_person);
                    } else {
                        ac.setImage(head_iv, bean.getDataObject().get(0).getAvator());
                    }
                    // The row made visible above is hidden again when the first entry has no user
                    // name, so an avatar alone is never shown.
                    if (TextUtils.isEmpty(bean.getDataObject().get(0).getUserName())) {
                        now_pd_ll.setVisibility(View.GONE);
                    } else {
                        now_pd_ll.setVisibility(View.VISIBLE);
                        tailor_tv.setText(bean.getDataObject().get(0).getUserName() + "正在拼这个商品");
                    }
                } else {
                    now_pd_ll.setVisibility(View.GONE);
                }
            } else if ("productDetial".equals(tag)) {
                ProductDetailBean bean = (ProductDetailBean) res;
                // Kept in the field so later clicks and cinfirm can read the product without
                // another request.
                this.bean = bean;
                this.type = bean.getDataObject().getType();
                // Type "1" shows both group entry blocks and their "more" links and puts the two
                // group prices on the buy buttons. Any other type hides all four blocks.
                if ("1".equals(bean.getDataObject().getType())) {
                    pd_ll.setVisibility(View.VISIBLE);
                    psc_ll.setVisibility(View.VISIBLE);
                    more_pd_tv.setVisibility(View.VISIBLE);
                    more_psc_tv.setVisibility(View.VISIBLE);
                    buy_pd_tv.setText("￥" + bean.getDataObject().getPingDanPrice());
                    buy_psc_tv.setText("￥" + bean.getDataObject().getPingHuoPrice());
                } else {
                    pd_ll.setVisibility(View.GONE);
                    psc_ll.setVisibility(View.GONE);
                    more_pd_tv.setVisibility(View.GONE);
                    more_psc_tv.setVisibility(View.GONE);
                }
                // Chained here so the header request starts only after the detail is known. It
                // uses the product id from the reply rather than the productId field.
                ac.api.getStartProductOrder(this, "", bean.getDataObject().getProductId());

                picList=bean.getDataObject().getPic();
                lowestNum = bean.getDataObject().getLowestNum();
                // An empty or null unit hides the unit label instead of showing a bare prefix.
                if (TextUtils.isEmpty(bean.getDataObject().getUnit())) {
                    nuit_tv.setVisibility(View.GONE);
                } else {
                    nuit_tv.setVisibility(View.VISIBLE);
                    nuit_tv.setText("单位：" + bean.getDataObject().getUnit());
                }
                // Builds a fresh list of picture URLs for the banner, which is configured for 750
                // by 750 images.
                ArrayList<String> picUrls = new ArrayList<>();
                for (int i = 0; i < bean.getDataObject().getPic().size(); i++) {
                    picUrls.add(bean.getDataObject().getPic().get(i));
                }
                bannerView.config(750, 750, picUrls);

                price_tv.setText("￥" + bean.getDataObject().getPrice());
                userStatus = bean.getDataObject().getUserStatus();
                // Approved users ("1") see the price and both group prices. Everyone else sees the
                // three member images in their place.
                if (bean.getDataObject().getUserStatus().equals("1")) {
                    price_tv.setVisibility(View.VISIBLE);
                    buy_pd_tv.setVisibility(View.VISIBLE);
                    buy_psc_tv.setVisibility(View.VISIBLE);
                    member_iv.setVisibility(View.GONE);
                    pd_member_iv.setVisibility(View.GONE);
                    psc_member_iv.setVisibility(View.GONE);
                } else {
                    price_tv.setVisibility(View.GONE);
                    buy_pd_tv.setVisibility(View.GONE);
                    buy_psc_tv.setVisibility(View.GONE);
                    member_iv.setVisibility(View.VISIBLE);
                    pd_member_iv.setVisibility(View.VISIBLE);
                    psc_member_iv.setVisibility(View.VISIBLE);
                }
                // Strikes through the old-price text. That label's text is not set in this method.
                old_price_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                // Joins three counts into one summary line. For example, 12 total, 3 wholesale
                // people and 5 production pieces read as 已拼12件，3人拼批发，5件拼生产.
                num_tv.setText("已拼" + bean.getDataObject().getAllTogetherOrderNum() + "件，"
                        + bean.getDataObject().getPingDanPersonNum() + "人拼批发，"
                        + bean.getDataObject().getPingHuoPersonNum() + "件拼生产");

                title_tv.setText(bean.getDataObject().getTitle());
                content_tv.setText(bean.getDataObject().getName());
                // Each container is emptied before it is refilled, because onResume reloads;
                // without this every resume would append duplicate tags, comments, rows and
                // images.
                serviceflow.removeAllViews();

                if (bean.getDataObject().getService() != null && bean.getDataObject().getService().size() > 0) {
                    service_ll.setVisibility(View.VISIBLE);
                    for (int i = 0; i < bean.getDataObject().getService().size(); i++) {
                        addService(bean.getDataObject().getService().get(i));
                    }
                } else {
                    service_ll.setVisibility(View.GONE);
                }
                // A null comment list counts as 0 rather than failing.
                comment_num_tv.setText("商品评论(" + (bean.getDataObject().getPinLun() == null ? 0 : bean.getDataObject().getPinLun().size()) + ")");
                mark_price_tv.setText("￥" + bean.getDataObject().getMarketPrice());
                this.goods = bean.getDataObject().getProductGood();

                comment_ll.removeAllViews();

                if (bean.getDataObject().getPinLun() != null && bean.getDataObject().getPinLun().size() > 0) {
                    for (ProductDetailBean.PinLun p : bean.getDataObject().getPinLun()) {
                        comment_ll.addView(addcommentView(p));
                    }
                }

                shop_name_tv.setText(bean.getDataObject().getSeller().getShopName());
                show_num_tv.setText("商品数量：" + bean.getDataObject().getSeller().getProductNum() + "   已拼" + bean.getDataObject().getSeller().getHasSaleNum() + "件");
                // Stored, but the shop click reads the seller id from bean instead.
                shopId = bean.getDataObject().getSeller().getSellerId();


                pd_num_tv.setText(bean.getDataObject().getPingDanNum() + "人正在拼批发");
                pd_now_ll.removeAllViews();
                pingDanobjs.clear();
                // 拼单
                for (int i = 0; i < bean.getDataObject().getPingDan().size(); i++) {
                    // With more than one entry, only indices 0 and 1 get rows; with zero or one
                    // entry, every entry gets one. For a list of 5, rows are drawn for i = 0 and 1
                    // only, so at most two rows show. All entries still reach pingDanobjs below.
                    if (bean.getDataObject().getPingDan().size()>1&&i<2 ||bean.getDataObject().getPingDan().size()<2){
                        pd_now_ll.addView(addPdView(bean.getDataObject().getPingDan().get(i)));
                    }

                    // Copies the fields the more dialog needs into a Pingobj, for every entry
                    // whether or not a row was drawn.
                    Pingobj pingobj=new Pingobj();
                    pingobj.setAvator(bean.getDataObject().getPingDan().get(i).getAvator());
                    pingobj.setUserName(bean.getDataObject().getPingDan().get(i).getUserName());
                    pingobj.setCreatedTime(bean.getDataObject().getPingDan().get(i).getCreatedTime());
                    pingobj.setNeed(bean.getDataObject().getPingDan().get(i).getNeed());
                    pingobj.setPetOderId(bean.getDataObject().getPingDan().get(i).getPetOderId());
                    pingDanobjs.add(pingobj);
                }
                psc_now_tv.setText(bean.getDataObject().getPingHuoNum() + "人正在拼生产");
                psc_now_ll.removeAllViews();
                pingHuoobjs.clear();
                // 拼货
                for (int i = 0; i < bean.getDataObject().getPingHuo().size(); i++) {
                    // Same two-row limit as the wholesale loop: five entries draw rows for i = 0
                    // and 1 only.
                    if (bean.getDataObject().getPingHuo().size()>1&&i<2 ||bean.getDataObject().getPingHuo().size()<2){
                        psc_now_ll.addView(addPscView(bean.getDataObject().getPingHuo().get(i)));
                    }
                    Pingobj pingobj=new Pingobj();
                    pingobj.setAvator(bean.getDataObject().getPingHuo().get(i).getAvator());
                    pingobj.setUserName(bean.getDataObject().getPingHuo().get(i).getUserName());
                    pingobj.setCreatedTime(bean.getDataObject().getPingHuo().get(i).getCreatedTime());
                    pingobj.setNeed(bean.getDataObject().getPingHuo().get(i).getNeed());
                    pingobj.setPetOderId(bean.getDataObject().getPingHuo().get(i).getPetOderId());
                    pingHuoobjs.add(pingobj);
                }

                pic_ll.removeAllViews();
                // One full-width image row for each description picture URL, in list order.
                for (int i = 0; i < bean.getDataObject().getDesc().size(); i++) {
                    pic_ll.addView(addPicView(bean.getDataObject().getDesc().get(i)));
                }

                // "1" shows the filled icon and collected label, "0" the empty icon. Any other
                // value leaves the button as it was.
                isCollect = bean.getDataObject().getIfCollect();
                if ("1".equals(isCollect)) {
                    Drawable top = getResources().getDrawable(R.mipmap.icon_favourite);
                    collect_tv.setText("已收藏");
                    collect_tv.setCompoundDrawablesWithIntrinsicBounds(null, top, null, null);
                } else if ("0".equals(isCollect)) {
                    Drawable top = getResources().getDrawable(R.mipmap.icon_collect);
                    collect_tv.setText("收藏");
                    collect_tv.setCompoundDrawablesWithIntrinsicBounds(null, top, null, null);
                }
                // Posted so the scroll to the top runs after the newly added rows have been laid
                // out; an immediate scroll would use the old content height.
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.smoothScrollTo(0, 0);
                    }
                });

            } else if ("delCollectList".equals(tag)) {
                // Changes the local state and button only, with no reload, so the next collect
                // click sends the opposite request.
                isCollect = "0";
                AppContext.showToast("取消收藏成功");
                Drawable top = getResources().getDrawable(R.mipmap.icon_collect);
                collect_tv.setText("收藏");
                collect_tv.setCompoundDrawablesWithIntrinsicBounds(null, top, null, null);
            } else if ("addCollect".equals(tag)) {
                isCollect = "1";
                AppContext.showToast("收藏成功");
                Drawable top = getResources().getDrawable(R.mipmap.icon_favourite);
                collect_tv.setText("已收藏");
                collect_tv.setCompoundDrawablesWithIntrinsicBounds(null, top, null, null);
            }

        } else {
            // A non-OK result for any tag, including collect toggles and the start-order request,
            // reports the error and closes the screen.
            ac.handleErrorCode(_activity, res.errorDescription);
            finish();
        }
    }


    /**
     * Inflated with no parent, so the row's XML layout params are dropped and match-width,
     * wrap-height params are set by hand before it is added to pic_ll.
     */
    private View addPicView(String url) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(_activity).inflate(R.layout.item_pic_list, null);
        ImageView pic=view.findViewById(R.id.pci_image_iv);
        ac.setImage(pic,url);
        view.setLayoutParams(lp);
        return view;
    }

    /**
     * Service codes "1" to "4" map to four fixed labels. Any other code still adds a tag, showing
     * whatever text the flow_service layout holds. It is inflated against serviceflow for its
     * layout params but not attached until addView.
     */
    private void addService(String service) {
        TextView tv = (TextView) LayoutInflater.from(_activity).inflate(R.layout.flow_service, serviceflow, false);
        if ("1".equals(service)) {
            tv.setText("全场包邮");
        } else if ("2".equals(service)) {
            tv.setText("7天包退");
        } else if ("3".equals(service)) {
            tv.setText("48小时发货");
        } else if ("4".equals(service)) {
            tv.setText("假一赔十");
        }
        serviceflow.addView(tv);
    }

    /**
     * Builds one comment row: avatar or default person icon, user name and time on one line, and
     * content below. Layout params are set by hand because it is inflated without a parent.
     */
    private View addcommentView(ProductDetailBean.PinLun p) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(_activity).inflate(R.layout.item_comment_tpl, null);

        CircleImageView comment_head_iv = view.findViewById(R.id.comment_head_iv);
        TextView comment_phone_tv = view.findViewById(R.id.comment_phone_tv);
        TextView comment_content_tv = view.findViewById(R.id.comment_content_tv);

        if (TextUtils.isEmpty(p.getAvatar())) {
            comment_head_iv.setImageResource(R.mipmap.icon_person);
        } else {
            ac.setImage(comment_head_iv, p.getAvatar());
        }
        comment_phone_tv.setText(p.getUserName() + "  " + p.getCreatedTime());
        comment_content_tv.setText(p.getContent());
        view.setLayoutParams(lp);
        return view;
    }


    /**
     * Builds one wholesale-group row with a live countdown. The deadline is the group's created
     * time plus the "pingDanTime" property in hours. Integer.parseInt throws NumberFormatException
     * if that property is missing or not a number.
     */
    private View addPdView(ProductDetailBean.PingDan p) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(_activity).inflate(R.layout.item_pd_tpl, null);
        CircleImageView head_civ = view.findViewById(R.id.head_civ);
        TextView name_tv = view.findViewById(R.id.name_tv);
        TextView num_tv = view.findViewById(R.id.num_tv);
        final TextView time_start_tv = view.findViewById(R.id.time_start_tv);
        TextView pd_tv = view.findViewById(R.id.pd_tv);
        // The join button appears only for type "1" products, matching the group blocks shown in
        // onApiSuccess.
        if ("1".equals(type)) {
            pd_tv.setVisibility(View.VISIBLE);
        } else {
            pd_tv.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(p.getAvator())) {
            head_civ.setImageResource(R.mipmap.icon_person);
        } else {
            ac.setImage(head_civ, p.getAvator());
        }
        name_tv.setText(p.getUserName());
        num_tv.setText("还差" + p.getNeed() + "人，剩余");
        // The created time string is turned by Func.getStringToDate into milliseconds that are
        // compared with System.currentTimeMillis.
        long create = Func.getStringToDate(p.getCreatedTime());
        long groupMillis = Integer.parseInt(ac.getProperty("pingDanTime")) * 60 * 60 * 1000;
        // For example, with pingDanTime "24", a group created 10 hours ago gives 24h - 10h = 14h,
        // so timeLeft is 50,400,000 ms and the countdown starts from 14:00:00.
        final long timeLeft = create + groupMillis - System.currentTimeMillis();
        KLog.a("还差===" + timeLeft);
        // A group already past its deadline shows zeros at once and gets no timer.
        if (timeLeft > 0) {
            timerPd = new CountDownTimer(timeLeft, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // timerPd holds only the last row's timer: the countdown of a row that a
                    // reload removed, or that went with the screen, stops itself here.
                    if (time_start_tv.getWindowToken() == null) {
                        cancel();
                        return;
                    }
                    // Func.getInterval receives the whole seconds left; the sub-second part is
                    // dropped by the integer division.
                    time_start_tv.setText(Func.getInterval(millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    time_start_tv.setText("00:00:00");
                }
            };
            timerPd.start();
        } else {
            time_start_tv.setText("00:00:00");

        }
        // Copied into a final local so the click listener below can capture it.
        final String pdOrderId = p.getPetOderId();
        view.setLayoutParams(lp);

        pd_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // timeLeft is fixed when the row is built, so this check uses the time left at
                // load, not the running countdown.
                if (timeLeft < 0) {
                    AppContext.showToast("该拼批发已结束");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "1");
                    bundle.putString("id", pdOrderId);
                    bundle.putString("lowestNum", lowestNum);
                    UIHelper.jump(_activity, TailorProductionActivity.class, bundle);
                }


            }
        });
        return view;
    }


    /**
     * Builds one production-group row. It matches addPdView, but the deadline uses the
     * "pingHuoTime" property, the shortfall is counted in pieces, and the join opens
     * TailorProductionActivity with type "2".
     */
    private View addPscView(ProductDetailBean.PingHuo psc) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(_activity).inflate(R.layout.item_pinhuo_tpl, null);
        CircleImageView head_civ = view.findViewById(R.id.head_civ);
        TextView name_tv = view.findViewById(R.id.name_tv);
        TextView num_tv = view.findViewById(R.id.num_tv);
        final TextView time_start_tv = view.findViewById(R.id.time_start_tv);
        TextView psc_tv = view.findViewById(R.id.psc_tv);
        if ("1".equals(type)) {
            psc_tv.setVisibility(View.VISIBLE);
        } else {
            psc_tv.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(psc.getAvator())) {
            head_civ.setImageResource(R.mipmap.icon_person);
        } else {
            ac.setImage(head_civ, psc.getAvator());
        }
        name_tv.setText(psc.getUserName());
        num_tv.setText("还差" + psc.getNeed() + "件，剩余");
        long create = Func.getStringToDate(psc.getCreatedTime());
        long groupMillis = Integer.parseInt(ac.getProperty("pingHuoTime")) * 60 * 60 * 1000;
        // For example, with pingHuoTime "48", a group created 50 hours ago gives 48h - 50h, a
        // negative timeLeft, so the row shows zeros and the join button shows the ended toast.
        final long timeLeft = create + groupMillis - System.currentTimeMillis();
        if (timeLeft > 0) {
            timerPsc = new CountDownTimer(timeLeft, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Same window-token check as the wholesale row: a countdown whose row is no
                    // longer attached stops itself instead of updating a detached view.
                    if (time_start_tv.getWindowToken() == null) {
                        cancel();
                        return;
                    }
                    time_start_tv.setText(Func.getInterval(millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    time_start_tv.setText("00:00:00");

                }
            };
            timerPsc.start();
        } else {
            time_start_tv.setText("00:00:00");

        }
        final String pscOrderId = psc.getPetOderId();
        view.setLayoutParams(lp);
        psc_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timeLeft < 0) {
                    AppContext.showToast("该拼生产已结束");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "2");
                    bundle.putString("id", pscOrderId);
                    bundle.putString("lowestNum", lowestNum);
                    UIHelper.jump(_activity, TailorProductionActivity.class, bundle);
                }
            }
        });
        return view;
    }

    /**
     * Each field holds only the most recently created timer of its kind; onDestroy cancels these
     * two.
     */
    private CountDownTimer timerPd;
    private CountDownTimer timerPsc;

    /**
     * Cancels the last timer of each kind when the screen is destroyed; the other rows' timers
     * stop through their own window-token check.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timerPd != null) {
            timerPd.cancel();
        }
        if (timerPsc != null) {
            timerPsc.cancel();
        }
    }

    /**
     * Any failed request, including collect toggles, ends the screen after hiding the wait dialog.
     */
    @Override
    public void onApiFailure(Throwable t, int errorNo, String strMsg, String tag) {
        super.onApiFailure(t, errorNo, strMsg, tag);
        hideWaitDialog();
        finish();
    }

    private String isCollect;

    /**
     * Without a stored token, every bound click goes to LoginActivity, back included, and none of
     * the actions below run.
     */
    @OnClick({R.id.back_iv, R.id.share_iv, R.id.comment_tv,
            R.id.shop_tv, R.id.more_pd_tv, R.id.more_psc_tv,
            R.id.home_tv, R.id.collect_tv, R.id.pd_ll, R.id.psc_ll})
    public void clickListener(View v) {
        Bundle bundle = new Bundle();
        // The token is masked in the log; only whether it is present is shown.
        KLog.a("登录token=" + (TextUtils.isEmpty(ac.getProperty("token")) ? "" : "***"));
        if (TextUtils.isEmpty(ac.getProperty("token"))) {
            UIHelper.jump(_activity, LoginActivity.class);
        } else {
            switch (v.getId()) {
                case R.id.back_iv:
                    finish();
                    break;
                case R.id.share_iv:
                    // Runs share setup first if it is not ready. The wait dialog opens and closes
                    // around that call within this same click.
                    if (!ac.isInitShareReady) {
                        showWaitDialog();
                        ac.initShare();
                        hideWaitDialog();
                    }
                    // The share content is fixed: a download page with a fixed title and subtitle
                    // and an empty image argument, not this product.
                    final String url = "http://www.petapp.example/downPage.do";
                    final ShareDialog dialog = new ShareDialog(_activity);
                    dialog.show(url, "宠物魔方", "您手掌上的宠物用品批发市场", "");
                    dialog.setClicklistener(new ShareDialog.shareinterface() {
                        @Override
                        public void cinfirm() {
                            dialog.dismiss();
                        }
                    });
                    break;
                case R.id.comment_tv:
                    bundle.putString("productId", bean.getDataObject().getProductId());
                    UIHelper.jump(_activity, ProductCommentActivity.class, bundle);
                    break;

                case R.id.shop_tv:
                    bundle.putString("sellerId", bean.getDataObject().getSeller().getSellerId());
                    UIHelper.jump(_activity, ShopDetailActivity.class, bundle);
                    break;
                // Opens the list only when there are entries. pingType remembers which list was
                // shown so moreCinfirm sends the matching group type.
                case R.id.more_pd_tv:
                    if (pingDanobjs!=null&&pingDanobjs.size()>0){
                        morePdDialog = new MorePdDialog(_activity);
                        morePdDialog.setType("1",pingDanobjs);
                        morePdDialog.setClicklistener(this);
                        pingType = "1";
                        morePdDialog.show();
                    }
                    break;
                case R.id.more_psc_tv:
                    if (pingHuoobjs!=null&&pingHuoobjs.size()>0){
                        morePdDialog = new MorePdDialog(_activity);
                        morePdDialog.setType("2",pingHuoobjs);
                        morePdDialog.setClicklistener(this);
                        pingType = "2";
                        morePdDialog.show();
                    }
                    break;
                case R.id.home_tv:
                    // Returns result code 106 to the caller before closing.
                    setResult(106);
                    finish();
                    break;
                case R.id.collect_tv:
                    // Sends the request that reverses the current state; the button is updated
                    // only when the reply arrives in onApiSuccess.
                    if (isCollect.equals("1")) {
                        ac.api.delCollectList(this, bean.getDataObject().getProductId());
                    } else if (isCollect.equals("0")) {
                        ac.api.addCollect(this, bean.getDataObject().getProductId());
                    }

                    break;
                case R.id.pd_ll:
                    // A missing wholesale price stops the purchase with a toast. Unapproved users
                    // get a toast. Otherwise goods decide between the spec dialog and a direct
                    // order with an empty orderId and payType "1".
                    if (TextUtils.isEmpty(bean.getDataObject().getPingDanPrice())) {
                        AppContext.showToast("服务器数据异常");
                    } else {
                        if (userStatus.equals("1")) {
                            confirmType = "1";
                            if (goods != null && goods.size() > 0) {
                                confirmProductDialog = new ConfirmProductDialog(_activity);
                                confirmProductDialog.setClicklistener(this);
                                confirmProductDialog.setData(bean, "1");
                                confirmProductDialog.show();
                            } else {
                                bundle.putString("id", bean.getDataObject().getProductId());
                                bundle.putString("orderType", confirmType);
                                bundle.putString("orderId", "");
                                bundle.putString("payType", "1");
                                bundle.putString("lowestNum", lowestNum);
                                UIHelper.jump(_activity, ConfirmOrderActivity.class, bundle);
                            }
                        } else {
                            AppContext.showToast("须审核通过后才能进行购买");
                        }
                    }

                    break;
                case R.id.psc_ll:
                    // Acts only for type "1" products; for other types the click does nothing.
                    if ("1".equals(type)) {
                        if (TextUtils.isEmpty(bean.getDataObject().getPingHuoPrice())) {
                            AppContext.showToast("服务器数据异常");
                        } else {
                            if (userStatus.equals("1")) {
                                // When a delivery cycle is present, it is shown as a toast before
                                // the dialog or order screen opens.
                                if (!TextUtils.isEmpty(bean.getDataObject().getPingDeliveryCycle())) {
                                    pingDeliveryCycle = bean.getDataObject().getPingDeliveryCycle();
                                    AppContext.showToast("温馨提示：拼生产为生产厂家订单式生产，请注意产品生产及发货周期是" + pingDeliveryCycle);
                                }
                                confirmType = "2";

                                if (goods != null && goods.size() > 0) {
                                    confirmProductDialog = new ConfirmProductDialog(_activity);
                                    confirmProductDialog.setClicklistener(this);
                                    confirmProductDialog.setData(bean, "2");
                                    confirmProductDialog.show();
                                } else {
                                    bundle.putString("id", bean.getDataObject().getProductId());
                                    bundle.putString("orderType", confirmType);
                                    bundle.putString("orderId", "");
                                    bundle.putString("payType", "1");
                                    bundle.putString("lowestNum", lowestNum);
                                    UIHelper.jump(_activity, ConfirmOrderActivity.class, bundle);
                                }
                            } else {
                                AppContext.showToast("须审核通过后才能进行购买");
                            }
                        }

                    }
                    break;
            }
        }
    }

    /**
     * Passes every result to the share SDK with the shared listener, and calls handleResultData
     * only for the request and result codes listed below.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        KLog.a("onActivityResult=====" + resultCode);
        Tencent.onActivityResultData(requestCode, resultCode, data, QQShareManager.iUiListener);
        // QQ share result codes
        if (requestCode == 10100
                && (resultCode == 10103
                || resultCode == 10104
                || resultCode == 11103)) {
            Tencent.handleResultData(data, QQShareManager.iUiListener);
        }
    }

    @Override
    public void cinfirm(String goods, String ids, String count) {
        Bundle bundle = new Bundle();
        KLog.a("数量=" + count + "confirmType=" + confirmType + "=goods=" + goods + "=规格id=" + ids);
        if (confirmType.equals("1")) {
            bundle.putString("id", bean.getDataObject().getProductId());
            bundle.putString("orderType", confirmType);
            bundle.putString("orderId", "");
            bundle.putString("payType", "1");
            bundle.putString("goods", goods);
            bundle.putString("count", count);
            bundle.putString("ids", ids);
            bundle.putString("lowestNum", lowestNum);
            UIHelper.jump(_activity, ConfirmOrderActivity.class, bundle);
        } else if (confirmType.equals("2")) {
            bundle.putString("id", bean.getDataObject().getProductId());
            bundle.putString("orderType", confirmType);
            bundle.putString("orderId", "");
            bundle.putString("payType", "1");
            bundle.putString("goods", goods);
            bundle.putString("ids", ids);
            bundle.putString("count", count);
            bundle.putString("lowestNum", lowestNum);
            UIHelper.jump(_activity, ConfirmOrderActivity.class, bundle);
        }
        confirmProductDialog.dismiss();
    }

    private String pingType;
    @Override
    public void moreCinfirm(String id) {
        Bundle bundle = new Bundle();
        if (pingType.equals("1")) {
            bundle.putString("type", pingType);
        } else if (pingType.equals("2")) {
            bundle.putString("type", pingType);
        }
        bundle.putString("lowestNum", lowestNum);
        bundle.putString("id", id);
        UIHelper.jump(_activity, TailorProductionActivity.class, bundle);
        morePdDialog.dismiss();
    }
}
