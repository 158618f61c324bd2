/*
 * Shows recommended products in a two-part screen: a top bar with the city and buttons for
 * location and search, and a grid below it. Each onResume calls loadData, which asks ac.api for
 * page 1 and clears datas. onApiSuccess then appends the response to datas, and MyAdapter draws
 * datas into recycled rows. The grid reads the same datas list that the load path fills.
 * onCreateView must create adapter before loadData runs, because loadData notifies it.
 */
package com.zenmeto.pet.ui.main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseFragment;
import com.zenmeto.pet.base.RecommendBean;
import com.zenmeto.pet.base.Result;
import com.zenmeto.pet.ui.main.MainActivity;
import com.zenmeto.pet.ui.product.ProductDetailActivity;
import com.zenmeto.pet.ui.product.SearchActivity;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.CircleImageView;
import com.zenmeto.pet.widget.TopBarView;

import java.util.ArrayList;

public class SearchFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.search_topbar)
    TopBarView search_topbar;
    @BindView(R.id.edit)
    EditText input_et;
    @BindView(R.id.gridView)
    GridView gridView;
    /**
     * Page number sent to recommend(). Each reload starts again at 1, and it grows by one each time
     * a response brings at least 10 items.
     */
    private int page = 1;
    /**
     * Page number of the last successful response, copied from page before page is advanced.
     */
    private int loadPage = 0;
    private boolean isMore = false;
    @BindView(R.id.recomend)
    TextView recomend;
    /**
     * Created in onCreateView. loadData and onApiSuccess call it, so they depend on the view
     * having been built first.
     */
    MyAdapter adapter;

    /**
     * Shared between the load path, which clears and appends, and MyAdapter, which reads by
     * position. It is never null.
     */
    ArrayList<RecommendBean.DataObject> datas = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_search, null);
        // Fills the @BindView fields from the inflated view and hooks the edit and recomend clicks
        // to clic and click.
        ButterKnife.bind(this, v);
        // All three top bar parts report to this fragment's onClick, which tells them apart by
        // view id.
        search_topbar
                .recovery()
                .setLeftText(ac.cityName, this)
                .setLeftImageButton(R.mipmap.icon_location, this)
                .setRightImageButton(R.mipmap.icon_search, this);
        adapter = new MyAdapter();
        gridView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        return v;
    }

    /**
     * Updates the city text on the top bar when the city changes.
     */
    public void refreshCity(String city) {
        // search_topbar stays null until onCreateView binds it, so a call made before then changes
        // nothing.
        if (search_topbar != null) {
            search_topbar
                    .setLeftText(city, this)
                    .setLeftImageButton(R.mipmap.icon_location, this)
                    .setRightImageButton(R.mipmap.icon_search, this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from search or product detail reloads from page 1
        // and drops any rows already shown.
        loadData();
    }

    private void loadData() {
        // The request carries the current page as a string. Its result arrives in onApiSuccess,
        // which appends to datas, so clearing here leaves the grid with only the new response;
        // the grid is told of the clearing at once.
        page = 1;
        ac.api.recommend(this,page+"");
        datas.clear();
        adapter.notifyDataSetChanged();

    }


    /**
     * Tapping the recommend text asks the hosting MainActivity to switch to tab 3. The cast fails
     * if the host is any other activity.
     */
    @OnClick(R.id.recomend)
    public void click(View v) {
        switch (v.getId()) {
            case R.id.recomend:
                ((MainActivity)_activity).onTabChange(3);
                break;
            default:
                break;
        }
    }

    /**
     * Handles the recommend response that loadData requested. The response is appended after the
     * list that loadData cleared.
     */
    @Override
    public void onApiSuccess(Result res, String tag) {
        super.onApiSuccess(res, tag);
        // The wait dialog is hidden on both success and failure.
        _activity.hideWaitDialog();
        if (res.isOK()) {
            loadPage = page;
            // The tag is not checked here, so every successful result reaching this method is
            // treated as a RecommendBean.
            RecommendBean bean = (RecommendBean) res;
            datas.addAll(bean.getDataObject());
            // A response of 10 or more items advances the page. For example, 10 items on page 1
            // makes page 2 and isMore true, while 7 items leaves page at 1.
            if (bean.getDataObject().size() >= 10) {
                page++;
                isMore = true;
            } else {
                isMore = false;
            }
            adapter.notifyDataSetChanged();

        } else {
            // On failure datas keeps whatever it held and page is left unchanged.
            ac.handleErrorCode(_activity, res.errorDescription);
        }
    }

    /**
     * Handles the top bar clicks. The left text and the left icon both start city location, the
     * right icon opens SearchActivity, and any other id is ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_tv:
            case R.id.left_ib:
                ((MainActivity) _activity).locCity();
                break;
            case R.id.right_ib:
                UIHelper.jump(_activity, SearchActivity.class);
                break;
        }
    }

    /**
     * Draws one grid cell per element of datas, looked up by position on each getView call.
     */
    public class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Returns 0 for a null or empty list and the list size otherwise. For example, 12
            // loaded items give 12 cells.
            return datas == null ? 0 : (datas.size() > 0 ? datas.size() : 0);
        }

        @Override
        public Object getItem(int position) {
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses the holder stored in a recycled view's tag. Otherwise it inflates a new row,
         * binds a holder and stores it in the tag so later reuse finds it.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView != null) {
                holder = (ViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(_activity).inflate(R.layout.item1_search_list, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
            ac.setImage(holder.image_iv, datas.get(position).getHeaderPic());
            holder.title_tv.setText(datas.get(position).getTitle());
            // The price is prefixed with the yuan sign.
            holder.price_tv.setText("￥" + datas.get(position).getPrice());
            // A userStatus of exactly "1" shows the price and hides the member icon. Any other
            // value does the opposite. Both branches set both views, so a recycled row never keeps
            // the previous item's state.
            if (!datas.get(position).getUserStatus().equals("1")) {
                holder.price_tv.setVisibility(View.GONE);
                holder.member_iv.setVisibility(View.VISIBLE);
            } else {
                holder.price_tv.setVisibility(View.VISIBLE);
                holder.member_iv.setVisibility(View.GONE);
            }
            // Joins the item's two group counts into one line of fixed text.
            holder.pd_tv.setText(datas.get(position).getTogetherBuyNum() + "人拼批发，" + datas.get(position).getTogetherGoodNum() + "件拼生产");
            // Read now so the click listener below opens this position's product even after the
            // list changes.
            String productId = datas.get(position).getProductId();
            // With 2 or more users, both avatars are shown. With exactly 1, only the first. A
            // recycled row's avatars are hidden first.
            holder.image_civ1.setVisibility(View.GONE);
            holder.image_civ2.setVisibility(View.GONE);
            if (datas.get(position).getPorderUser().size() > 1) {
                holder.image_civ1.setVisibility(View.VISIBLE);
                holder.image_civ2.setVisibility(View.VISIBLE);
                ac.setImage(holder.image_civ1, datas.get(position).getPorderUser().get(0).getAvator());
                ac.setImage(holder.image_civ2, datas.get(position).getPorderUser().get(1).getAvator());
            } else if (datas.get(position).getPorderUser().size() > 0) {
                holder.image_civ1.setVisibility(View.VISIBLE);
                ac.setImage(holder.image_civ1, datas.get(position).getPorderUser().get(0).getAvator());

            }
            // A new listener is set on every bind and replaces the old one, so a recycled row
            // opens its current product, not an earlier one.
            holder.item_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("productId", productId);
                    // The product detail screen is opened for a result with request code 105,
                    // keyed by "productId".
                    UIHelper.jumpForResult(_activity, ProductDetailActivity.class, bundle, 105);
                }
            });
            return convertView;
        }

        /**
         * Holds the views of one row so getView does not look them up again each time the row is
         * reused.
         */
        class ViewHolder {
            @BindView(R.id.image_iv)
            ImageView image_iv;
            @BindView(R.id.member_iv)
            ImageView member_iv;
            @BindView(R.id.title_tv)
            TextView title_tv;
            @BindView(R.id.price_tv)
            TextView price_tv;
            @BindView(R.id.pd_tv)
            TextView pd_tv;
            @BindView(R.id.image_civ1)
            CircleImageView image_civ1;
            @BindView(R.id.image_civ2)
            CircleImageView image_civ2;
            @BindView(R.id.item_ll)
            LinearLayout item_ll;
            public ViewHolder(View view) {
                // Fills the fields from the row view through the matching ViewHolder binding
                // class.
                ButterKnife.bind(this, view);
            }
        }
    }
    /**
     * Tapping the edit box opens SearchActivity instead of taking text input in this fragment.
     */
    @OnClick(R.id.edit)
    public void clic() {
        UIHelper.jump(_activity, SearchActivity.class);
    }


}
