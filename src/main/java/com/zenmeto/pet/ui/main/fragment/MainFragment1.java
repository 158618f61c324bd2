/*
 * Builds a shop home screen inside one ScrollView: a banner, a label grid, a hot-product list
 * capped at 12 rows, a two-column new-product list and a recommended-product grid that loads more
 * pages when the user touches at the bottom. onCreateView binds the header layout, attaches
 * adapters and listeners, requests banners and labels, then calls loadData for the hot, new and
 * first recommended page. Tagged responses return through onApiSuccess, which stores each list in
 * a field that its adapter reads and then notifies that adapter. Recommended pages return through
 * an inline callback in loadRecomend that appends to recomendDatas, which CatAdapter shows.
 * Product taps check the "id" property read through ac.getProperty and send users without one to
 * LoginActivity before opening ProductDetailActivity.
 */
package com.zenmeto.pet.ui.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.pet.AppContext;
import com.zenmeto.pet.R;
import com.zenmeto.pet.api.ApiCallback;
import com.zenmeto.pet.base.BaseFragment;
import com.zenmeto.pet.base.Result;
import com.zenmeto.pet.bean.BannerBean;
import com.zenmeto.pet.bean.HotProductBean;
import com.zenmeto.pet.bean.NewProductBean;
import com.zenmeto.pet.bean.ProductLableBean;
import com.zenmeto.pet.bean.ProductRecomendBean;
import com.zenmeto.pet.ui.home.HelpFreeActivity;
import com.zenmeto.pet.ui.person.LoginActivity;
import com.zenmeto.pet.ui.product.ProductDetailActivity;
import com.zenmeto.pet.ui.product.ShopDetailActivity;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.AdvertScrollView;
import com.zenmeto.pet.widget.BannerView;
import com.zenmeto.pet.widget.CircleImageView;
import com.zenmeto.pet.widget.GridViewForScrollView;
import com.zenmeto.pet.widget.ListViewForScrollView;
import com.zenmeto.pet.widget.NinePicListView;
import com.zenmeto.pet.widget.pulltorefresh.GridViewWithHeaderAndFooter;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes itself to ac.api as the callback for the banner, label, hot and new requests, so their
 * results arrive in onApiSuccess keyed by tag; the recommended request uses its own anonymous
 * callback instead.
 */
public class MainFragment1 extends BaseFragment implements View.OnClickListener, AdvertScrollView.OnItemClickListener {

    @BindView(R.id.bannerView)
    BannerView bannerView;
    @BindView(R.id.empty_ll)
    LinearLayout empty_ll;
    @BindView(R.id.head_item_ll)
    LinearLayout head_item_ll;
    @BindView(R.id.head_item2_ll)
    LinearLayout head_item2_ll;
    @BindView(R.id.hotList)
    ListViewForScrollView hotList;
    @BindView(R.id.newList)
    ListViewForScrollView newList;
    @BindView(R.id.catgridView)
    GridViewForScrollView catgridView;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.recomendList)
    ListViewForScrollView recomendList;
    @BindView(R.id.lable_gv)
    GridViewWithHeaderAndFooter lable_gv;
    @BindView(R.id.progressBar)
    ProgressBar footProgressBar_pr;
    @BindView(R.id.refresh_tv)
    TextView refresh_tv;
    @BindView(R.id.zlmd_tv)
    TextView zlmd_tv;
    @BindView(R.id.more_tv)
    TextView more_tv;
    @BindView(R.id.newmore_tv)
    TextView newmore_tv;
    @BindView(R.id.text)
    TextView footMore_tv;
    /**
     * Set once in onCreateView and notified from onApiSuccess when the hot list is replaced.
     */
    private HeadAdapter adapter;
    private NewAdapter newAdapter;
    /**
     * Shows recomendDatas in catgridView; loadRecomend notifies it after each recommended
     * response.
     */
    private CatAdapter catAdapter;
    private LableAdapter lableAdapter;
    private RecomendAdapter recomendAdapter;
    /**
     * Null until the first newProduct response; NewAdapter returns a count of 0 while it is null.
     */
    private ArrayList<NewProductBean.NewProduct> newProducts;
    /**
     * Null until the first hotProduct response; HeadAdapter returns a count of 0 while it is null,
     * and hotList taps index into it by row position.
     */
    private ArrayList<HotProductBean.HotProduct> hotProducts;
    /**
     * Replaced on each bannerList response; bannerItemListener looks up the tapped banner here by
     * position, in the same order as the picture URLs given to the banner view.
     */
    private ArrayList<BannerBean.BannerData> bannerlist;


    private String hot1, hot2, productId;
    /**
     * page is the next recommended page to request, starting at 1 and sent as a string. loadPage
     * is the page most recently requested. More pages load only while page > loadPage, which
     * holds only after a full page has raised page.
     */
    private int page = 1, loadPage = 0;

    /**
     * Shared between loadRecomend, which clears it on a fresh load and appends each page, and
     * CatAdapter, which reads it; the instance is kept across reloads, so the adapter always sees
     * the same list object.
     */
    private ArrayList<ProductRecomendBean.DataObject> recomendDatas = new ArrayList<ProductRecomendBean.DataObject>();
    /**
     * Starts empty, so LableAdapter shows no cells until a productLable response with non-null
     * data replaces it.
     */
    private ArrayList<ProductLableBean.DataObject> typedatas = new ArrayList<ProductLableBean.DataObject>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The header layout is inflated without a parent and returned as the fragment's whole
        // view, so every bound widget lives inside it.
        View head = View.inflate(_activity, R.layout.head_fragment_main1, null);
        // Binding must come first, because every step below uses the bound views.
        ButterKnife.bind(this, head);

        // Posting defers the scroll until the view has been laid out, so the screen opens at the
        // top rather than wherever the nested lists pushed it.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.smoothScrollTo(0, 0);
            }
        });

        adapter = new HeadAdapter();
        hotList.setAdapter(adapter);

        newAdapter = new NewAdapter();
        newList.setAdapter(newAdapter);

        // The constructor stores the passed grid back into the catgridView field and does not keep
        // the context.
        catAdapter = new CatAdapter(catgridView, _activity);
        catgridView.setAdapter(catAdapter);

        // Banner taps are handled by bannerItemListener, which needs bannerlist from a bannerList
        // response.
        bannerView.setOnItemClickListener(bannerItemListener);

        hotList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // An empty "id" property sends the user to login; otherwise the row position is
                // used directly as an index into hotProducts, which works because HeadAdapter
                // shows the list from its start.
                if (TextUtils.isEmpty(ac.getProperty("id"))) {
                    UIHelper.jump(_activity, LoginActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("productId", hotProducts.get(position).getProductId());
                    UIHelper.jump(_activity, ProductDetailActivity.class, bundle);
                }
            }
        });
        // The footer starts idle, with the spinner hidden and the pull-up hint shown.
        footProgressBar_pr.setVisibility(View.GONE);
        footMore_tv.setText("上拉加载更多数据");
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //当垂直滑动到底部时
                if (scrollView.getChildAt(0).getHeight() - scrollView.getHeight() == scrollView.getScrollY()) {
                    KLog.e("自动加载更多=" + loadPage + "==page=" + page);
                    // Touch events at the bottom arrive many times. loadRecomend sets loadPage =
                    // page, so repeated touches send nothing more until a response of 6 or more
                    // items raises page.
                    if (page > loadPage) {
                        footMore_tv.setText("加载更多数据");
                        footProgressBar_pr.setVisibility(View.VISIBLE);
                        loadRecomend(2);
                    }
                }
                // Returning false leaves the touch unconsumed, so the ScrollView still scrolls
                // normally.
                return false;
            }
        });
        // Banners and labels are requested only here, once per view creation; onResume and the
        // refresh button reload only the product lists.
        ac.api.bannerList(this);
        ac.api.productLable(this);
        loadData();
        return head;
    }

    @Override
    public void onResume() {
        super.onResume();
        KLog.e("是否登录过=" + ac.getBoolean("islogin"));
        // The reload runs only while "islogin" is true. loadRecomend(1), called by loadData, sets
        // it back to false, so each time it is set true elsewhere it causes one reload on the next
        // resume.
        if (ac.getBoolean("islogin")) {
            loadData();
        }
    }

    /**
     * Paging restarts before loadRecomend(1), so a reload asks for page 1 again.
     */
    private void loadData() {
        // Both product lists ask for their first page for the current ac.cityName; the responses
        // replace the stored lists rather than append to them.
        ac.api.hotProduct(this, "1", ac.cityName);
        ac.api.newProduct(this, "1", ac.cityName, "1");
        page = 1;
        loadPage = 0;
        loadRecomend(1);
        footMore_tv.setText("上拉加载更多数据");
    }

    /**
     * loadtype 1 starts a fresh load: it clears the "islogin" flag and empties recomendDatas
     * before requesting. Any other value, 2 from the bottom-touch handler, appends the next page.
     * Either way the request sends page as a string together with ac.cityName.
     */
    private void loadRecomend(final int loadtype) {
        if (loadtype == 1){
            ac.setBoolean("islogin",false);
            if (recomendDatas!=null){
                recomendDatas.clear();
            }else {
                recomendDatas = new ArrayList<>();
            }
        }
        // Marking the page as requested before the call stops bottom touches from sending it
        // again. For example, with page 3 this sets loadPage to 3, and page > loadPage stays false
        // until a full response raises page to 4.
        loadPage = page;
        ac.api.indexRecommend(new ApiCallback() {
            @Override
            public void onApiStart(String tag) {

            }

            @Override
            public void onApiLoading(long total, long current, String tag) {

            }

            @Override
            public void onApiSuccess(Result res, String tag) {
                // The page is appended to the list the grid already shows; a fresh load emptied
                // that list before the request went out.
                ProductRecomendBean recomendBean = (ProductRecomendBean) res;
                KLog.a("首页平台优选总数量1=" + recomendDatas.size());
                recomendDatas.addAll(recomendBean.getDataObject());
                KLog.a("首页平台优选总数量2=" + recomendDatas.size() + "==首页平台优选每次请求的数量=" + recomendBean.getDataObject().size() + "页码=" + page);
                // A page of 6 or more counts as full, so another page may exist. For example, page
                // 1 with 6 items makes page 2 and allows the next request. Page 2 with 4 items
                // leaves page at 2, and no further page is requested.
                if (recomendBean.getDataObject().size() >= 6) {
                    page++;
                } else {
                    // A short first page keeps the idle hint because the footer spinner was never
                    // shown for it, while a short later page hides the spinner and shows the
                    // end-of-data text.
                    if (loadtype == 1){
                        footMore_tv.setText("上拉加载更多数据");
                    }else {
                        footProgressBar_pr.setVisibility(View.GONE);
                        footMore_tv.setText("暂无更多数据");
                    }
                }
                // The grid is told whenever its list changed: a fresh load emptied it, or items
                // arrived.
                if (loadtype == 1 || recomendBean.getDataObject().size() > 0){
                    catAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onApiFailure(Throwable error, int errno, String strMsg, String tag) {
                // The page that never arrived may be asked for again at the bottom.
                loadPage = page - 1;
                // For example, if page 3 fails, loadPage becomes 2, so page 3 > 2 holds again and
                // the next bottom touch asks for page 3 again.
                footProgressBar_pr.setVisibility(View.GONE);
                footMore_tv.setText("上拉加载更多数据");
            }

            @Override
            public void onParseError(String tag) {

            }
        }, page + "", ac.cityName);

    }

    /**
     * Type "1" treats the banner's turn URL as a product id and opens product detail, with request
     * code 105, after the login check. Type "2" passes the same value as a seller id to the shop
     * screen, with no login check. Any other type does nothing.
     */
    BannerView.OnItemClickListener bannerItemListener = new BannerView.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int pos) {
            Bundle bundle = new Bundle();
            String productId = bannerlist.get(pos).getTurnUrl();
            String type = bannerlist.get(pos).getType();
            if ("1".equals(type)) {
                if (TextUtils.isEmpty(productId)) {
                    // An empty id shows a toast and opens nothing, before the login check is
                    // reached.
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
                bundle.putString("sellerId", productId);
                UIHelper.jump(_activity, ShopDetailActivity.class, bundle);
            }
        }
    };


    /**
     * Bound by ButterKnife. The refresh text repeats the full product reload that onResume
     * performs; both head items open BrandDiscountActivity without a bundle.
     */
    @OnClick({R.id.refresh_tv, R.id.zlmd_tv, R.id.head_item_ll, R.id.head_item2_ll})
    public void clickListener(View v) {
        switch (v.getId()) {
            case R.id.refresh_tv:
                loadData();
                break;
            case R.id.zlmd_tv:
                UIHelper.jump(_activity, HelpFreeActivity.class);
                break;
            case R.id.head_item_ll:
            case R.id.head_item2_ll:
                UIHelper.jump(_activity, BrandDiscountActivity.class);
                break;
        }
    }

    @Override
    public void onApiSuccess(Result res, String tag) {
        super.onApiSuccess(res, tag);
        _activity.hideWaitDialog();
        if (res.isOK()) {
            empty_ll.setVisibility(View.GONE);
            if ("productLable".equals(tag)) {
                ProductLableBean bean = (ProductLableBean) res;
                // Null data keeps the previous label list, so a failed parse into null does not
                // clear the grid.
                if (bean.getDataObject() != null) {
                    typedatas = bean.getDataObject();
                }
                // A new adapter is attached on each label response, so the grid reads typedatas
                // afresh from position 0.
                lableAdapter = new LableAdapter();
                lable_gv.setAdapter(lableAdapter);
                lableAdapter.notifyDataSetChanged();

            } else if ("bannerList".equals(tag)) {
                BannerBean bean = (BannerBean) res;
                // The picture URLs are built in the same order as bannerlist, so a tap at banner
                // position pos finds its data at bannerlist index pos.
                bannerlist = bean.getDataObject();
                ArrayList<String> picUrls = new ArrayList<>();
                for (int i = 0; i < bean.getDataObject().size(); i++) {
                    picUrls.add(bean.getDataObject().get(i).getPicUrl());
                    KLog.e("bannerView=" + bean.getDataObject().get(i).getPicUrl());
                }
                bannerView.config(750, 400, picUrls);
            } else if ("hotProduct".equals(tag)) {
                HotProductBean hotProductBean = (HotProductBean) res;
                // The whole list is replaced, not appended; HeadAdapter still shows at most 12
                // rows of it.
                hotProducts = hotProductBean.getDataObject();
                adapter.notifyDataSetChanged();
            } else if ("newProduct".equals(tag)) {
                NewProductBean newProductBean = (NewProductBean) res;
                // NewAdapter pairs these items two per row, so replacing the list can change the
                // row count by half its size.
                newProducts = newProductBean.getDataObject();
                newAdapter.notifyDataSetChanged();
            } else if ("indexRecommend".equals(tag)) {
                ProductRecomendBean recomendBean = (ProductRecomendBean) res;
                KLog.a("首页优选总数量=" + recomendDatas.size() + "==每次请求的数量=" + recomendBean.getDataObject().size());
                if (recomendBean.getDataObject().size() > 0) {
                    recomendDatas.addAll(recomendBean.getDataObject());
                } else {
                    footProgressBar_pr.setVisibility(View.GONE);
                    footMore_tv.setText("暂无更多数据");
                }
                recomendAdapter.notifyDataSetChanged();
            }
        } else {
            empty_ll.setVisibility(View.VISIBLE);
            ac.handleErrorCode(_activity, res.errorDescription);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        KLog.a("请求码=" + requestCode);
        // Every returning activity scrolls slightly below the top, whatever the request code or
        // result; only the product-detail jumps in this fragment pass code 105.
        scrollView.smoothScrollTo(0, 20);
    }

    /**
     * Both links open the same list screen and differ only by the type and title they pass;
     * LableAdapter opens that screen in the same way with a type and name taken from the label
     * data.
     */
    @OnClick({R.id.more_tv, R.id.newmore_tv})
    public void click(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.more_tv:
                bundle.putString("type", "5");
                bundle.putString("name", "热销商品");
                UIHelper.jump(_activity, BrandDiscountActivity.class, bundle);
                break;
            case R.id.newmore_tv:
                bundle.putString("type", "1");
                bundle.putString("name", "最新上市");
                UIHelper.jump(_activity, BrandDiscountActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The bundle is created but never filled in any branch.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            // The zlmd_tv case opens the same screen as the ButterKnife handler clickListener; the
            // left and right ids only show toasts.
            case R.id.zlmd_tv:
                UIHelper.jump(_activity, HelpFreeActivity.class);
                break;
            case R.id.left_tv:
            case R.id.left_ib:
                AppContext.showToast("切换");
                break;
            case R.id.right_ib:
                AppContext.showToast("搜索");
                break;
        }

    }

    @Override
    public void onItemClick(int position, TextView tv) {
        // Only shows a toast with the tapped position and the item's text; nothing is opened.
        AppContext.showToast("上下滚动点击=" + position + "文字=" + tv.getText());
    }

    /**
     * One hot product per row, read from the hotProducts field, which onApiSuccess replaces.
     */
    public class HeadAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The count is the list size capped at 12: 15 items give 12 rows, 5 give 5, and an
            // empty or null list gives 0.
            return hotProducts != null && hotProducts.size() > 0 ? hotProducts.size() < 12 ? hotProducts.size() : 12 : 0;
        }

        @Override
        public Object getItem(int position) {
            return hotProducts.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            ViewHolder holder = null;
            // Recycled rows reuse the holder stored in their tag, so each row inflates and binds
            // its views only once.
            if (view != null) {
                holder = (ViewHolder) view.getTag();
            } else {
                view = LayoutInflater.from(_activity).inflate(R.layout.item_main_list, parent, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            }

            HotProductBean.HotProduct bean = hotProducts.get(position);
            holder.title_tv.setText(bean.getTitle());
            holder.price_tv.setText("￥" + bean.getPrice());
            // Any user status other than "1" hides the price and shows the member icon instead;
            // both branches set both views, so a recycled row never keeps the other state.
            if (!bean.getUserStatus().equals("1")){
                holder.price_tv.setVisibility(View.GONE);
                holder.hot_member_iv.setVisibility(View.VISIBLE);
            }else {
                holder.price_tv.setVisibility(View.VISIBLE);
                holder.hot_member_iv.setVisibility(View.GONE);
            }

            holder.pd_tv.setText(bean.getTogetherBuyNum() + "人拼批发，" + bean.getTogetherGoodNum() + "件拼生产");
            List<String> ivList = bean.getPic();
            // Only the first picture is shown, in iv1; iv2 and the picture list view are not set
            // by this adapter.
            if (ivList.size() > 0) {
                holder.iv1.setVisibility(View.VISIBLE);
                ac.setImage(holder.iv1, ivList.get(0));
            }
            return view;
        }

        class ViewHolder {

            @BindView(R.id.title_tv)
            TextView title_tv;
            @BindView(R.id.price_tv)
            TextView price_tv;
            @BindView(R.id.pd_tv)
            TextView pd_tv;
            @BindView(R.id.hot_member_iv)
            ImageView hot_member_iv;
            @BindView(R.id.pics)
            NinePicListView pics;
            @BindView(R.id.iv1)
            ImageView iv1;
            @BindView(R.id.iv2)
            ImageView iv2;
            @BindView(R.id.next_tv)
            TextView next_tv;
            @BindView(R.id.item_ll)
            LinearLayout item_ll;
            @BindView(R.id.item2_ll)
            LinearLayout item2_ll;

            public ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Lays out new products two per row, item 2p on the left and 2p+1 on the right of row p.
     */
    public class NewAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Rows are the item count rounded up by halves: 6 items give 3 rows, 5 items give 3
            // rows, and an empty or null list gives 0.
            return newProducts != null && newProducts.size() > 0 ? newProducts.size() % 2 == 0 ? newProducts.size() / 2 : newProducts.size() / 2 + 1 : 0;
        }

        @Override
        public Object getItem(int position) {
            return newProducts.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            ViewHolder holder = null;
            if (view != null) {
                holder = (ViewHolder) view.getTag();
            } else {
                view = LayoutInflater.from(_activity).inflate(R.layout.item_main_newproduct, parent, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            }
            NewProductBean.NewProduct item1 = null, item2 = null;
            // For 5 items, rows 0 and 1 fill both halves (indices 1 and 3 are below 5), while row
            // 2 has 2*2+1 == 5, so only index 4 is shown on the left.
            if (position * 2 + 1<newProducts.size()){
                item1 = newProducts.get(position * 2);
                item2 = newProducts.get(position * 2 + 1);
                holder.item2_ll.setVisibility(View.VISIBLE);
            }else if (position * 2 + 1==newProducts.size()){
                item1 = newProducts.get(position * 2);
                item2 = null;
                // The empty right half of an odd last row keeps its space but shows nothing.
                holder.item2_ll.setVisibility(View.INVISIBLE);
            }
            if (item1 != null) {
                holder.title_tv.setText(item1.getTitle());
                ac.setImage(holder.image_iv, item1.getHeaderPic());
                holder.price_tv.setText("￥" + item1.getPrice());
                if (!item1.getUserStatus().equals("1")){
                    holder.price_tv.setVisibility(View.GONE);
                    holder.yx_member_iv.setVisibility(View.VISIBLE);
                }else {
                    holder.price_tv.setVisibility(View.VISIBLE);
                    holder.yx_member_iv.setVisibility(View.GONE);
                }

                holder.pd_tv.setText(item1.getTogetherBuyNum() + "人拼批发，" + item1.getTogetherGoodNum() + "件拼生产");

                // Both avatars are hidden first so a recycled row does not keep avatars from its
                // earlier item; then 0 users show none, 1 shows one, and 2 or more show the first
                // two.
                holder.item1civ1.setVisibility(View.GONE);
                holder.item1civ2.setVisibility(View.GONE);
                if (item1.getPorderUser().size() == 1) {
                    holder.item1civ1.setVisibility(View.VISIBLE);
                    ac.setImage(holder.item1civ1, item1.getPorderUser().get(0).getAvator());
                } else if (item1.getPorderUser().size() > 1) {
                    holder.item1civ1.setVisibility(View.VISIBLE);
                    holder.item1civ2.setVisibility(View.VISIBLE);
                    ac.setImage(holder.item1civ1, item1.getPorderUser().get(0).getAvator());
                    ac.setImage(holder.item1civ2, item1.getPorderUser().get(1).getAvator());
                }
                // The final copy lets the listener capture this row's item, and the listener is
                // set again on every bind, so a recycled row opens its current product.
                final NewProductBean.NewProduct leftItem = item1;
                holder.item_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        KLog.a("productId=" + leftItem.getProductId());
                        if (TextUtils.isEmpty(ac.getProperty("id"))) {
                            UIHelper.jump(_activity, LoginActivity.class);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("productId", leftItem.getProductId());
                            // The left item opens detail for result with code 105, which triggers
                            // the scroll in onActivityResult when it returns.
                            UIHelper.jumpForResult(_activity, ProductDetailActivity.class, bundle, 105);
                        }
                    }
                });
            }
            if (item2 != null) {
                holder.title_tv2.setText(item2.getTitle());
                ac.setImage(holder.image_iv2, item2.getHeaderPic());
                holder.price_tv2.setText("￥" + item2.getPrice());
                if (!item2.getUserStatus().equals("1")){
                    holder.price_tv2.setVisibility(View.GONE);
                    holder.yx_member_iv2.setVisibility(View.VISIBLE);
                }else {
                    holder.price_tv2.setVisibility(View.VISIBLE);
                    holder.yx_member_iv2.setVisibility(View.GONE);
                }
                holder.pd_tv2.setText(item2.getTogetherBuyNum() + "人拼批发，" + item2.getTogetherGoodNum() + "件拼生产");
                holder.item2civ1.setVisibility(View.GONE);
                holder.item2civ2.setVisibility(View.GONE);
                if (item2.getPorderUser().size() == 1) {
                    holder.item2civ1.setVisibility(View.VISIBLE);
                    ac.setImage(holder.item2civ1, item2.getPorderUser().get(0).getAvator());
                } else if (item2.getPorderUser().size() > 1) {
                    holder.item2civ1.setVisibility(View.VISIBLE);
                    holder.item2civ2.setVisibility(View.VISIBLE);
                    ac.setImage(holder.item2civ1, item2.getPorderUser().get(0).getAvator());
                    ac.setImage(holder.item2civ2, item2.getPorderUser().get(1).getAvator());
                }
                final NewProductBean.NewProduct rightItem = item2;
                holder.item2_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        KLog.a("productId=" + rightItem.getProductId());
                        if (TextUtils.isEmpty(ac.getProperty("id"))) {
                            UIHelper.jump(_activity, LoginActivity.class);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("productId", rightItem.getProductId());
                            // The right item opens detail with a plain jump, so returning from it
                            // does not call onActivityResult with code 105.
                            UIHelper.jump(_activity, ProductDetailActivity.class, bundle);
                        }
                    }
                });
            }
            return view;
        }

        class ViewHolder {

            @BindView(R.id.image_iv)
            ImageView image_iv;
            @BindView(R.id.title_tv)
            TextView title_tv;
            @BindView(R.id.price_tv)
            TextView price_tv;
            @BindView(R.id.yx_member_iv)
            ImageView yx_member_iv;
            @BindView(R.id.pd_tv)
            TextView pd_tv;
            @BindView(R.id.item_ll)
            LinearLayout item_ll;
            @BindView(R.id.item2_ll)
            LinearLayout item2_ll;
            /**
             * ButterKnife binds every annotated field of the holder, including those declared
             * after this constructor.
             */
            public ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
            @BindView(R.id.image_iv2)
            ImageView image_iv2;
            @BindView(R.id.title_tv2)
            TextView title_tv2;
            @BindView(R.id.price_tv2)
            TextView price_tv2;
            @BindView(R.id.yx_member_iv2)
            ImageView yx_member_iv2;
            @BindView(R.id.pd_tv2)
            TextView pd_tv2;
            @BindView(R.id.item1civ1)
            CircleImageView item1civ1;
            @BindView(R.id.item1civ2)
            CircleImageView item1civ2;
            @BindView(R.id.item2civ1)
            CircleImageView item2civ1;
            @BindView(R.id.item2civ2)
            CircleImageView item2civ2;
            @BindView(R.id.next_tv)
            TextView next_tv;
        }
    }

    /**
     * Same two-column row layout as NewAdapter, but over a list handed to the constructor instead
     * of a fragment field. The constructor stores that list reference itself, so changes made to
     * it through that reference show after notifyDataSetChanged.
     */
    public class RecomendAdapter extends BaseAdapter {
        private ArrayList<ProductRecomendBean.DataObject> datas = new ArrayList<>();
        private Context context;
        private int sumCount;

        public RecomendAdapter(Context context, ArrayList<ProductRecomendBean.DataObject> rdatas) {
            this.context = context;
            this.datas = rdatas;
        }

        @Override
        public int getCount() {
            // Rounds up by halves: 7 items give 4 rows, with the last row holding only index 6.
            return datas.size() > 0 ? datas.size() % 2 > 0 ? datas.size() / 2 + 1 : datas.size() / 2 : 0;
        }

        @Override
        public Object getItem(int position) {
            // Rows have no item object and every row has id 0; callers must go through position.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            ViewHolder holder = null;
            if (view != null) {
                holder = (ViewHolder) view.getTag();
            } else {
                // Inflates with the context given to the constructor rather than the fragment's
                // activity.
                view = LayoutInflater.from(context).inflate(R.layout.item_main_newproduct, parent, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            }

            ProductRecomendBean.DataObject item1 = null, item2 = null;
            if (position * 2 + 1<datas.size()){
                item1 = datas.get(position * 2);
                item2 = datas.get(position * 2 + 1);
                holder.item2_ll.setVisibility(View.VISIBLE);
            }else if (position * 2 + 1==datas.size()){
                item1 = datas.get(position * 2);
                item2 = null;
                holder.item2_ll.setVisibility(View.INVISIBLE);
            }

            if (item1 != null) {
                holder.title_tv.setText(item1.getTitle());
                ac.setImage(holder.image_iv, item1.getHeaderPic());
                holder.price_tv.setText("￥" + item1.getPrice());
                // Status "1" shows the price; any other value shows the member icon, the same rule
                // as the other adapters written the other way round.
                if (item1.getUserStatus().equals("1")){
                    holder.price_tv.setVisibility(View.VISIBLE);
                    holder.yx_member_iv.setVisibility(View.GONE);
                }else {
                    holder.price_tv.setVisibility(View.GONE);
                    holder.yx_member_iv.setVisibility(View.VISIBLE);
                }
                holder.pd_tv.setText(item1.getTogetherBuyNum() + "人拼批发，" + item1.getTogetherGoodNum() + "件拼生产");
                // Hiding both avatars before the count check keeps a recycled row from showing
                // avatars of the product it showed before.
                holder.item1civ1.setVisibility(View.GONE);
                holder.item1civ2.setVisibility(View.GONE);
                if (item1.getPorderUser().size() == 1) {
                    holder.item1civ1.setVisibility(View.VISIBLE);
                    ac.setImage(holder.item1civ1, item1.getPorderUser().get(0).getAvator());
                } else if (item1.getPorderUser().size() > 1) {
                    holder.item1civ1.setVisibility(View.VISIBLE);
                    holder.item1civ2.setVisibility(View.VISIBLE);
                    ac.setImage(holder.item1civ1, item1.getPorderUser().get(0).getAvator());
                    ac.setImage(holder.item1civ2, item1.getPorderUser().get(1).getAvator());
                }

                final ProductRecomendBean.DataObject leftItem = item1;
                holder.item_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        KLog.a("productId=" + leftItem.getProductId());
                        if (TextUtils.isEmpty(ac.getProperty("id"))) {
                            UIHelper.jump(_activity, LoginActivity.class);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("productId", leftItem.getProductId());
                            // As in NewAdapter, the left item opens detail with code 105 and the
                            // right item below uses a plain jump.
                            UIHelper.jumpForResult(_activity, ProductDetailActivity.class, bundle, 105);
                        }
                    }
                });
            }
            if (item2 != null) {
                holder.title_tv2.setText(item2.getTitle());
                ac.setImage(holder.image_iv2, item2.getHeaderPic());
                holder.price_tv2.setText("￥" + item2.getPrice());
                if (!item2.getUserStatus().equals("1")){
                    holder.price_tv2.setVisibility(View.GONE);
                    holder.yx_member_iv2.setVisibility(View.VISIBLE);
                }else {
                    holder.price_tv2.setVisibility(View.VISIBLE);
                    holder.yx_member_iv2.setVisibility(View.GONE);
                }
                holder.pd_tv2.setText(item2.getTogetherBuyNum() + "人拼批发，" + item2.getTogetherGoodNum() + "件拼生产");

                holder.item2civ1.setVisibility(View.GONE);
                holder.item2civ2.setVisibility(View.GONE);
                if (item2.getPorderUser().size() == 1) {
                    holder.item2civ1.setVisibility(View.VISIBLE);
                    ac.setImage(holder.item2civ1, item2.getPorderUser().get(0).getAvator());
                } else if (item2.getPorderUser().size() > 1) {
                    holder.item2civ1.setVisibility(View.VISIBLE);
                    holder.item2civ2.setVisibility(View.VISIBLE);
                    ac.setImage(holder.item2civ1, item2.getPorderUser().get(0).getAvator());
                    ac.setImage(holder.item2civ2, item2.getPorderUser().get(1).getAvator());
                }

                final ProductRecomendBean.DataObject rightItem = item2;
                holder.item2_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        KLog.a("productId=" + rightItem.getProductId());
                        if (TextUtils.isEmpty(ac.getProperty("id"))) {
                            UIHelper.jump(_activity, LoginActivity.class);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("productId", rightItem.getProductId());
                            UIHelper.jump(_activity, ProductDetailActivity.class, bundle);
                        }
                    }
                });
            }
            return view;
        }

        class ViewHolder {
            @BindView(R.id.image_iv)
            ImageView image_iv;
            @BindView(R.id.item1civ1)
            CircleImageView item1civ1;
            @BindView(R.id.item1civ2)
            CircleImageView item1civ2;
            @BindView(R.id.item2civ1)
            CircleImageView item2civ1;
            @BindView(R.id.item2civ2)
            CircleImageView item2civ2;
            @BindView(R.id.title_tv)
            TextView title_tv;
            @BindView(R.id.price_tv)
            TextView price_tv;
            @BindView(R.id.yx_member_iv)
            ImageView yx_member_iv;
            @BindView(R.id.pd_tv)
            TextView pd_tv;
            @BindView(R.id.item_ll)
            LinearLayout item_ll;
            @BindView(R.id.item2_ll)
            LinearLayout item2_ll;
            @BindView(R.id.pd_tv2)
            TextView pd_tv2;
            @BindView(R.id.price_tv2)
            TextView price_tv2;
            @BindView(R.id.title_tv2)
            TextView title_tv2;
            @BindView(R.id.image_iv2)
            ImageView image_iv2;
            @BindView(R.id.yx_member_iv2)
            ImageView yx_member_iv2;
            @BindView(R.id.next_tv)
            TextView next_tv;

            public ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Shows one recommended product per grid cell, read straight from the fragment's
     * recomendDatas, which loadRecomend fills page by page.
     */
    public class CatAdapter extends BaseAdapter {

        public CatAdapter(GridViewForScrollView catgridView, Context context) {
            MainFragment1.this.catgridView = catgridView;
        }
        @Override
        public int getCount() {
            // The count follows recomendDatas directly, so after a fresh load clears the list and
            // notifies, the grid shows no cells until the first page arrives.
            return recomendDatas != null && recomendDatas.size() > 0 ? recomendDatas.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return recomendDatas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            ViewHolder holder = null;
            if (view != null) {
                holder = (ViewHolder) view.getTag();
            } else {
                view = LayoutInflater.from(_activity).inflate(R.layout.item_gridview_list, parent, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            }

            // The listener below captures bean, which Java allows because bean is never
            // reassigned.
            ProductRecomendBean.DataObject bean = recomendDatas.get(position);
            holder.title_tv.setText(bean.getTitle());
            ac.setImage(holder.image_iv, bean.getHeaderPic());
            holder.price_tv.setText("￥" + bean.getPrice());
            // Status "1" shows the price; any other value hides it and shows the member icon.
            if (bean.getUserStatus().equals("1")){
                holder.price_tv.setVisibility(View.VISIBLE);
                holder.yx_member_iv.setVisibility(View.GONE);
            }else {
                holder.price_tv.setVisibility(View.GONE);
                holder.yx_member_iv.setVisibility(View.VISIBLE);
            }
            holder.pd_tv.setText(bean.getTogetherBuyNum() + "人拼批发，" + bean.getTogetherGoodNum() + "件拼生产");

            holder.item1civ1.setVisibility(View.GONE);
            holder.item1civ2.setVisibility(View.GONE);
            // Zero buyers show no avatar, one shows one, and two or more show only the first two.
            if (bean.getPorderUser().size() == 1) {
                holder.item1civ1.setVisibility(View.VISIBLE);
                ac.setImage(holder.item1civ1, bean.getPorderUser().get(0).getAvator());
            } else if (bean.getPorderUser().size() > 1) {
                holder.item1civ1.setVisibility(View.VISIBLE);
                holder.item1civ2.setVisibility(View.VISIBLE);
                ac.setImage(holder.item1civ1, bean.getPorderUser().get(0).getAvator());
                ac.setImage(holder.item1civ2, bean.getPorderUser().get(1).getAvator());
            }
            holder.item_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KLog.a("productId=" + bean.getProductId());
                    if (TextUtils.isEmpty(ac.getProperty("id"))) {
                        UIHelper.jump(_activity, LoginActivity.class);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("productId", bean.getProductId());
                        // Request code 105, so returning from detail runs the scroll in
                        // onActivityResult.
                        UIHelper.jumpForResult(_activity, ProductDetailActivity.class, bundle, 105);
                    }
                }
            });
            return view;
        }
        public class ViewHolder {
            @BindView(R.id.image_iv)
            ImageView image_iv;
            @BindView(R.id.item1civ1)
            CircleImageView item1civ1;
            @BindView(R.id.item1civ2)
            CircleImageView item1civ2;
            @BindView(R.id.title_tv)
            TextView title_tv;
            @BindView(R.id.price_tv)
            TextView price_tv;
            @BindView(R.id.yx_member_iv)
            ImageView yx_member_iv;
            @BindView(R.id.pd_tv)
            TextView pd_tv;
            @BindView(R.id.item_ll)
            LinearLayout item_ll;
            @BindView(R.id.next_tv)
            TextView next_tv;

            public ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * One label per cell from typedatas. The cell at position 0 always opens HelpFreeActivity
     * whatever its data says; every other cell opens the list screen with its own type and name.
     */
    public class LableAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return typedatas != null && typedatas.size() > 0 ? typedatas.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return typedatas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * position is final so the click listener can capture it and know which label it belongs
         * to.
         */
        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            ViewHolder holder = null;
            if (view != null) {
                holder = (ViewHolder) view.getTag();
            } else {
                view = LayoutInflater.from(_activity).inflate(R.layout.lable_item, parent, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            }
            // An empty picture URL falls back to a bundled default icon instead of loading an
            // image.
            if (TextUtils.isEmpty(typedatas.get(position).getPic())){
                holder.image_iv.setImageResource(R.mipmap.icon_mr);
            }else {
                ac.setImage(holder.image_iv, typedatas.get(position).getPic());
            }
            holder.type_tv.setText(typedatas.get(position).getName());
            holder.item_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position 0 is routed by index alone, so reordering the label data changes
                    // which label reaches HelpFreeActivity.
                    if (position == 0){
                        UIHelper.jump(_activity, HelpFreeActivity.class);
                    }else {
                        Bundle bundle = new Bundle();
                        bundle.putString("type",typedatas.get(position).getType());
                        bundle.putString("name",typedatas.get(position).getName());
                        UIHelper.jump(_activity, BrandDiscountActivity.class, bundle);
                    }
                }
            });
            return view;
        }

        class ViewHolder {
            @BindView(R.id.image_iv)
            ImageView image_iv;
            @BindView(R.id.type_tv)
            TextView type_tv;
            @BindView(R.id.item_ll)
            LinearLayout item_ll;

            public ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

}
