/*
 * Shows a home screen list whose header holds a banner carousel and two hot-product slots, and
 * sends taps to the login, help or product-detail screens. onViewCreated inflates the header,
 * binds and wires it, and then loadData fires the banner and hot-product requests with this
 * fragment as the callback. onApiSuccess tells the replies apart by tag: it feeds banner URLs to
 * the BannerView and hands hot products to renderHot. Taps on product entries first check the
 * stored user id property and open the login screen when it is empty. The list body comes from the
 * data source and row template given to the base list fragment.
 */
package com.zenmeto.pet.ui.main.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.pet.AppContext;
import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseListFragment;
import com.zenmeto.pet.base.Result;
import com.zenmeto.pet.bean.BannerBean;
import com.zenmeto.pet.bean.HotProductBean;
import com.zenmeto.pet.bean.NewProductBean;
import com.zenmeto.pet.datasource.MainFragmentDataSource;
import com.zenmeto.pet.tpl.MainListItem3Tpl;
import com.zenmeto.pet.ui.home.HelpFreeActivity;
import com.zenmeto.pet.ui.person.LoginActivity;
import com.zenmeto.pet.ui.product.ProductDetailActivity;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.AdvertScrollView;
import com.zenmeto.pet.widget.BannerView;
import com.zenmeto.pet.widget.ListViewForScrollView;
import com.zenmeto.pet.widget.NinePicListView;
import com.zenmeto.pet.widget.pulltorefresh.helper.IDataSource;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends BaseListFragment implements View.OnClickListener, AdvertScrollView.OnItemClickListener {
    public MainFragment() {
    }

    /**
     * Set in initView. onApiSuccess configures it when the banner reply arrives.
     */
    private BannerView bannerView;
    /**
     * Banner entries from the latest reply, kept in the same order as the URLs passed to
     * bannerView, so a click position indexes this list directly.
     */
    private ArrayList<BannerBean.BannerData> bannerlist;
    @BindView(R.id.zlmd_tv)
    TextView zlmd_tv;
    @BindView(R.id.item1_ll)
    LinearLayout item1_ll;
    @BindView(R.id.item_ll2)
    LinearLayout item_ll2;
    @BindView(R.id.pics1)
    NinePicListView pics1;
    @BindView(R.id.pics2)
    NinePicListView pics2;
    @BindView(R.id.title_tv1)
    TextView title_tv1;
    @BindView(R.id.title_tv2)
    TextView title_tv2;
    @BindView(R.id.price_tv1)
    TextView price_tv1;
    @BindView(R.id.price_tv2)
    TextView price_tv2;
    @BindView(R.id.pd_tv1)
    TextView pd_tv1;
    @BindView(R.id.pd_tv2)
    TextView pd_tv2;
    @BindView(R.id.next_tv1)
    TextView next_tv1;
    @BindView(R.id.next_tv2)
    TextView next_tv2;
    private ListViewForScrollView listview;
    private HeadAdapter adapter;
    private ArrayList<HotProductBean.HotProduct> hotProducts;
    private ArrayList<NewProductBean.NewProduct> newProducts;
    /**
     * Product ids of the first and second hot products, written by renderHot and sent as the
     * productId extra when a slot is tapped. hot2 keeps its earlier value, null at first, until a
     * reply carries at least two products.
     */
    private String hot1;
    private String hot2;
    /**
     * Scratch list of picture URLs that renderHot and HeadAdapter.getView reuse instead of
     * allocating a new list per call.
     */
    private List<String> tableImgs = new ArrayList<String>();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The header is inflated without a parent and attached later by addHeaderView in initView.
        // ButterKnife fills the @BindView fields and the @OnClick handler from this header, not
        // from the fragment's own layout.
        View head = View.inflate(_activity, R.layout.head_fragment_main, null);
        ButterKnife.bind(this, head);
        initView(head);
        // loadData runs after initView so that bannerView and the slot views exist before any
        // reply reaches onApiSuccess.
        loadData();
    }

    private void loadData() {
        // Both calls pass this fragment as the callback, and onApiSuccess separates the replies by
        // tag.
        ac.api.bannerList(this);
        ac.api.hotProduct(this, "1", ac.cityName);
    }


    private void initView(View head) {
        bannerView = head.findViewById(R.id.bannerView);
        bannerView.setOnItemClickListener(bannerItemListener);
        item1_ll = head.findViewById(R.id.item1_ll);
        item_ll2 = head.findViewById(R.id.item_ll2);
        pics1 = head.findViewById(R.id.pics1);
        pics2 = head.findViewById(R.id.pics2);
        title_tv1 = head.findViewById(R.id.title_tv1);
        title_tv2 = head.findViewById(R.id.title_tv2);
        price_tv1 = head.findViewById(R.id.price_tv1);
        price_tv2 = head.findViewById(R.id.price_tv2);
        pd_tv1 = head.findViewById(R.id.pd_tv1);
        pd_tv2 = head.findViewById(R.id.pd_tv2);
        next_tv1 = head.findViewById(R.id.next_tv1);
        next_tv2 = head.findViewById(R.id.next_tv2);
        // listView is inherited from BaseListFragment. Adding the inflated header places the
        // banner and hot slots above the list rows.
        listView.setDivider(getResources().getDrawable(R.drawable.c_divider_line));
        listView.addHeaderView(head);
    }

    @OnClick({R.id.zlmd_tv, R.id.item1_ll, R.id.next_tv1, R.id.item_ll2, R.id.next_tv2})
    public void click(View v) {
        // One Bundle serves whichever case runs. It stays empty for the help screen and for the
        // login redirect.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.zlmd_tv:
                UIHelper.jump(_activity, HelpFreeActivity.class);
                break;
            case R.id.item1_ll:
                KLog.a("user_id=" + ac.getProperty("id"));
                // TextUtils.isEmpty treats null and "" alike, so a missing user id counts as
                // logged out. The login screen opens, and the break skips the product jump. The
                // other three product cases repeat this check.
                if (TextUtils.isEmpty(ac.getProperty("id"))) {
                    UIHelper.jump(_activity, LoginActivity.class);
                    break;
                }
                bundle.putString("productId", hot1);
                UIHelper.jump(_activity, ProductDetailActivity.class, bundle);
                break;
            case R.id.next_tv1:
                if (TextUtils.isEmpty(ac.getProperty("id"))) {
                    UIHelper.jump(_activity, LoginActivity.class);
                    break;
                }
                bundle.putString("productId", hot1);
                // Opens the detail screen through jumpForResult with request code 105, as item_ll2
                // and the banner do. item1_ll and next_tv2 use plain jump instead.
                UIHelper.jumpForResult(_activity, ProductDetailActivity.class, bundle, 105);
                break;
            case R.id.item_ll2:
                if (TextUtils.isEmpty(ac.getProperty("id"))) {
                    UIHelper.jump(_activity, LoginActivity.class);
                    break;
                }
                bundle.putString("productId", hot2);
                UIHelper.jumpForResult(_activity, ProductDetailActivity.class, bundle, 105);
                break;
            case R.id.next_tv2:
                if (TextUtils.isEmpty(ac.getProperty("id"))) {
                    UIHelper.jump(_activity, LoginActivity.class);
                    break;
                }
                bundle.putString("productId", hot2);
                UIHelper.jump(_activity, ProductDetailActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void onApiSuccess(Result res, String tag) {
        super.onApiSuccess(res, tag);
        _activity.hideWaitDialog();
        if (res.isOK()) {
            if ("bannerList".equals(tag)) {
                BannerBean bean = (BannerBean) res;
                // The list is kept for bannerItemListener, and picUrls copies each entry's picture
                // URL in the same order, so banner position i maps back to bannerlist entry i.
                bannerlist = bean.getDataObject();
                ArrayList<String> picUrls = new ArrayList<>();
                for (int i = 0; i < bean.getDataObject().size(); i++) {
                    picUrls.add(bean.getDataObject().get(i).getPicUrl());
                }
                bannerView.config(750, 400, picUrls);
            } else if ("hotProduct".equals(tag)) {
                HotProductBean bean = (HotProductBean) res;
                KLog.a("热门产品数量=" + bean.getDataObject().size());
                // Size 0 hides both slots, size 1 shows only the first, and size 2 or more shows
                // the first two.
                if (bean.getDataObject().size() == 0) {
                    item1_ll.setVisibility(View.GONE);
                    item_ll2.setVisibility(View.GONE);
                } else if (bean.getDataObject().size() == 1) {
                    item1_ll.setVisibility(View.VISIBLE);
                    item_ll2.setVisibility(View.GONE);
                    renderHot(bean.getDataObject());
                } else if (bean.getDataObject().size() >= 2) {
                    item1_ll.setVisibility(View.VISIBLE);
                    item_ll2.setVisibility(View.VISIBLE);
                    // Example: a reply with three products makes both slots visible. renderHot
                    // then fills slot one from index 0 and slot two from index 1, and index 2
                    // appears in neither slot.
                    renderHot(bean.getDataObject());
                }
            } else if ("newProduct".equals(tag)) {
                NewProductBean bean = (NewProductBean) res;
                newProducts = bean.getDataObject();
            }
        } else {
            ac.handleErrorCode(_activity, res.errorDescription);
        }
    }

    /**
     * Fills the two hot-product slots in the header from the first two entries.
     */
    @SuppressLint("SetTextI18n")
    private void renderHot(ArrayList<HotProductBean.HotProduct> dataObject) {
        // The loop reads every entry, but only indexes 0 and 1 change anything. Slot 0 also sets
        // productId. tableImgs is shared: each slot clears it before refilling, and setList
        // copies it at once.
        for (int i = 0; i < dataObject.size(); i++) {
            HotProductBean.HotProduct bean = dataObject.get(i);
            if (i == 0) {
                productId = bean.getProductId();
                hot1 = bean.getProductId();
                title_tv1.setText(bean.getTitle());
                price_tv1.setText("￥" + bean.getPrice());
                // Example: price 9.9, buy count 12 and good count 300 give "￥9.9" and
                // "12人拼批发，300件拼生产".
                pd_tv1.setText(bean.getTogetherBuyNum() + "人拼批发，" + bean.getTogetherGoodNum() + "件拼生产");
                tableImgs.clear();
                tableImgs.addAll(bean.getPic());
                pics1.setList(tableImgs);
            } else if (i == 1) {
                title_tv2.setText(bean.getTitle());
                price_tv2.setText("￥" + bean.getPrice());
                pd_tv2.setText(bean.getTogetherBuyNum() + "人拼批发，" + bean.getTogetherGoodNum() + "件拼生产");
                tableImgs.clear();
                hot2 = bean.getProductId();
                tableImgs.addAll(bean.getPic());
                pics2.setList(tableImgs);
            }
        }
    }

    /**
     * Id of the first hot product, set by renderHot. bannerItemListener declares a local variable
     * with the same name, which shadows this field inside it.
     */
    private String productId;

    /**
     * Adapter over hotProducts that inflates item_main_list rows and fills them through the
     * generated ViewHolder binding.
     */
    public class HeadAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // A null or empty list gives zero rows, so the list does not ask getView or getItem
            // for any position in that case.
            return hotProducts != null && hotProducts.size() > 0 ? hotProducts.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            // Relies on getCount having reported more rows than position, which also means
            // hotProducts is non-null here.
            return hotProducts.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            ViewHolder holder = null;
            // A recycled row carries the holder stored in its tag when it was first inflated, so
            // the row skips a second inflate and bind.
            if (view != null) {
                holder = (ViewHolder) view.getTag();
            } else {
                // Passing parent with attachToRoot false gives the row the parent's layout params
                // without adding it to the parent.
                view = LayoutInflater.from(_activity).inflate(R.layout.item_main_list, parent, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            }
            HotProductBean.HotProduct bean = hotProducts.get(position);
            holder.title_tv.setText(bean.getTitle());
            holder.price_tv.setText("￥" + bean.getPrice());
            holder.pd_tv.setText(bean.getTogetherBuyNum() + "人拼批发，" + bean.getTogetherGoodNum() + "件拼生产");
            // The fragment-wide tableImgs is cleared and refilled with this row's images only.
            tableImgs.clear();
            for (String img : bean.getPic()) {
                tableImgs.add(img);
            }
            KLog.a("热门图片=" + tableImgs.size());
            holder.pics.setList(tableImgs);
            if (bean.getPorderUser().size() == 0 && bean.getPorderUser() != null) {

            }
            return view;
        }

        /**
         * Row views filled by MainFragment$HeadAdapter$ViewHolder_ViewBinding when the constructor
         * calls ButterKnife.bind.
         */
        class ViewHolder {
            @BindView(R.id.item_ll)
            LinearLayout item_ll;
            @BindView(R.id.next_tv)
            TextView next_tv;
            @BindView(R.id.title_tv)
            TextView title_tv;
            @BindView(R.id.price_tv)
            TextView price_tv;
            @BindView(R.id.pd_tv)
            TextView pd_tv;
            @BindView(R.id.pics)
            NinePicListView pics;

            public ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Banner click handler, installed in initView. The position indexes bannerlist, which
     * onApiSuccess sets just before it gives the banner its images.
     */
    BannerView.OnItemClickListener bannerItemListener = new BannerView.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            Bundle bundle = new Bundle();
            String productId = bannerlist.get(position).getId();
            String type = bannerlist.get(position).getType();
            // Type "1" opens product detail with request code 105. An empty id shows a toast
            // instead, and a logged-out user goes to the login screen.
            if ("1".equals(type)) {
                if (TextUtils.isEmpty(productId)) {
                    AppContext.showToast("详情链接为空!");
                } else {
                    bundle.putString("productId", productId);
                    if (TextUtils.isEmpty(ac.getProperty("id"))) {
                        UIHelper.jump(_activity, LoginActivity.class);
                    } else {
                        UIHelper.jumpForResult(_activity, ProductDetailActivity.class, bundle, 105);
                    }
                }
            } else if ("2".equals(type)) {
                bundle.putString("c", productId);
            }
        }
    };

    /**
     * Layout for the fragment body. The header layout is inflated separately in onViewCreated.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    protected IDataSource getDataSource() {
        // Each call creates a new data source bound to the hosting activity.
        return new MainFragmentDataSource(_activity);
    }

    @Override
    protected ArrayList<Class> getTemplateClasses() {
        // The list rows use the single template registered here, MainListItem3Tpl.
        ArrayList<Class> tpls = new ArrayList<>();
        tpls.add(MainListItem3Tpl.class);
        return tpls;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            // Both left controls fall through to the same toast. The search button has its own
            // toast.
            case R.id.left_tv:
            case R.id.left_ib:
                AppContext.showToast("切换");
                break;
            case R.id.right_ib://搜索
                AppContext.showToast("搜索");
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(int position, TextView textView) {
        // Shows the tapped position and the item's text from the scrolling view as a toast.
        AppContext.showToast("上下滚动点击=" + position + "文字=" + textView.getText());
    }

}
