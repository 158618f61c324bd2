/*
 * Shows a two-level category browser: a left list of first-level categories and an expandable list
 * whose groups are the chosen category's subcategories and whose children are each subcategory's
 * products. loadData asks for the category tree. Its reply fills the left list and starts one
 * product request per subcategory of the first category, and a tap on the left list does the same
 * for the tapped category. Product replies come back through cateProductList's callback, which
 * sets location to the request's group before passing the reply on to onApiSuccess. catDatas,
 * childs and location are shared by all of these paths.
 */
package com.zenmeto.pet.ui.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmeto.pet.R;
import com.zenmeto.pet.adapter.ExpandCateAdapter;
import com.zenmeto.pet.api.ApiCallback;
import com.zenmeto.pet.base.BaseFragment;
import com.zenmeto.pet.base.DtoList;
import com.zenmeto.pet.base.Result;
import com.zenmeto.pet.base.SearchCateBean;
import com.zenmeto.pet.bean.ProductListBean;
import com.zenmeto.pet.ui.main.MainActivity;
import com.zenmeto.pet.ui.product.SearchActivity;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.TopBarView;
import com.socks.library.KLog;

import java.util.ArrayList;

public class ClassifyFragment1 extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.leftlistview)
    ListView leftlistview;
    @BindView(R.id.expandablelistview)
    ExpandableListView expandableList;
    /**
     * One product list per second-level category, in catDatas order: each starts empty and is
     * replaced by its own cateProductList reply, then handed to the adapter together with catDatas.
     */
    ArrayList<ArrayList<ProductListBean.DataObject>> childs = new ArrayList<>();  //子数据
    /**
     * Subcategories of the selected first-level category. It is replaced by reference on each
     * selection, and cateProductList's callbacks compare against that reference.
     */
    private ArrayList<DtoList> catDatas = new ArrayList<>();//二级分类Datas
    private ArrayList<ProductListBean.DataObject> rightDatas = new ArrayList<>();//商品Datas
    /**
     * Stays null until the searchCate reply arrives, and getCount treats null as no rows.
     */
    private ArrayList<SearchCateBean.DataObject> typeDatas;//一级分类Datas
    /**
     * Position of the selected left-list row, which getView draws in the theme color.
     */
    private int currentItem = 0;//类型当前选中状态
    private TypeAdapter typeAdapter;
    private ExpandCateAdapter adapter;
    private int page = 1;
    /**
     * Group of the request being sent, then of the reply being handled.
     */
    private int location;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_problem1, null);
        ButterKnife.bind(this, v);
        // The left side shows the app's current city. Both the location and search buttons report
        // to onClick.
        topbar.recovery().setTitle("分类").setLeftText(ac.cityName, this).setLeftImageButton(R.mipmap.icon_location, this).setRightImageButton(R.mipmap.icon_search, this);
        //加载一级数据
        typeAdapter = new TypeAdapter();
        leftlistview.setAdapter(typeAdapter);
        typeAdapter.notifyDataSetChanged();


        leftlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                currentItem = position;
                typeAdapter.notifyDataSetChanged();
                // Old product lists are dropped before new requests go out; replies for an earlier
                // category are ignored.
                childs.clear();
                location = 0;
                // Reassigning catDatas here is what lets cateProductList's callbacks tell replies
                // for an earlier selection apart.
                catDatas = typeDatas.get(position).getDtoList();
                KLog.e("点击一级分类后当前下二级分类数量=" + catDatas.size());
                // One request per second-level category. For example, 3 subcategories send 3
                // requests, each filling its own one of 3 entries in childs.
                for (int i = 0; i < catDatas.size(); i++) {
                    location = i;
                    childs.add(new ArrayList<ProductListBean.DataObject>());
                    cateProductList(catDatas.get(i).getCateId());
                }
                // The adapter first gets the empty lists, so the groups appear at once and fill in
                // as the replies arrive.
                adapter.setDatas(catDatas, childs);
            }
        });
        // Created before loadData, so the first product replies already have an adapter to fill.
        adapter = new ExpandCateAdapter(_activity);
        expandableList.setAdapter(adapter);
        loadData();

        return v;
    }

    /**
     * Shows a newly chosen city. topbar is null until the view is created, and then the call does
     * nothing.
     */
    public void refreshCity(String city) {
        if (topbar != null) {
            topbar.recovery().setTitle("分类").setLeftText(city, this).setLeftImageButton(R.mipmap.icon_location, this).setRightImageButton(R.mipmap.icon_search, this);
        }
    }

    //一级分类列表的适配器
    public class TypeAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Null and empty category data both count as zero rows.
            return (typeDatas != null && typeDatas.size() > 0) ? typeDatas.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return typeDatas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Rows are recycled: a reused view already carries its holder as its tag, so views are
            // looked up by id only when a row is first inflated.
            if (convertView != null) {
                holder = (ViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(_activity).inflate(R.layout.item_listview, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }

            final SearchCateBean.DataObject bean = typeDatas.get(position);
            holder.list_type_tv.setText(bean.getName());
            // Rows without an image URL show the default icon instead of loading one.
            if (!TextUtils.isEmpty(bean.getImg())) {
                ac.setImage(holder.list_image_iv, bean.getImg());
            } else {
                holder.list_image_iv.setImageResource(R.mipmap.icon_mr);
            }

            // The color follows currentItem, so a tap needs notifyDataSetChanged to repaint the
            // rows.
            if (currentItem == position) {
                holder.list_type_tv.setTextColor(getResources().getColor(R.color.cltheme));
            } else {
                holder.list_type_tv.setTextColor(getResources().getColor(R.color.cl60));
            }

            if (typeDatas.get(0).getDtoList() != null && typeDatas.get(0).getDtoList().size() > 0) {
            }
            return convertView;

        }

        class ViewHolder {
            @BindView(R.id.type_item_ll)
            LinearLayout type_item_ll;
            @BindView(R.id.list_image_iv)
            ImageView list_image_iv;
            @BindView(R.id.list_type_tv)
            TextView list_type_tv;

            /**
             * Fills the three view fields through the binding that looks them up by id.
             */
            public ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Only the first level is requested here. The product requests follow from its reply.
     */
    private void loadData() {
        //一级 分类
        ac.api.searchCate(this);
    }

    @Override
    public void onApiSuccess(Result res, String tag) {
        super.onApiSuccess(res, tag);
        // Failed results of any tag go to the shared error handler. For OK results, tag tells
        // which request replied.
        if (res.isOK()) {
            if ("searchCate".equals(tag)) {
                SearchCateBean bean = (SearchCateBean) res;
                typeDatas = bean.getDataObject();
                KLog.a("一分类=" + typeDatas.size() + "====" + bean.getDataObject().size());
                typeAdapter.notifyDataSetChanged();
                // With no categories, nothing more is requested and the right side stays empty.
                // Otherwise the first category is loaded, which matches currentItem 0.
                if (typeDatas.size() > 0) {
                    catDatas = typeDatas.get(0).getDtoList();
                    for (int i = 0; i < catDatas.size(); i++) {
                        location = i;
                        childs.add(new ArrayList<ProductListBean.DataObject>());
                        cateProductList(catDatas.get(i).getCateId());
                    }
                }
            } else if ("cateProductList".equals(tag)) {
                ProductListBean bean = (ProductListBean) res;
                // The products are put into a new list that the fragment owns.
                ArrayList<ProductListBean.DataObject> petDatas = new ArrayList<>();
                petDatas.addAll(bean.getDataObject());

                // The reply fills the group it was asked for, whatever order replies arrive in.
                childs.set(location, petDatas);
                KLog.e("商品数据请求成功=" + location + "==数量=" + childs.size());
                adapter.setDatas(catDatas, childs);

                // The last group's reply expands every group the adapter holds.
                if (catDatas.size() - 1 == location) {
                    for (int i = 0; i < adapter.getGroupCount(); i++) {
                        expandableList.expandGroup(i);
                    }
                }
            }

        } else {
            ac.handleErrorCode(_activity, res.errorDescription);
        }

    }

    /**
     * Sends one product request for cateId. Callers set location to the target group before
     * calling.
     */
    private void cateProductList(String cateId) {
        KLog.a("商品列表=" + cateId);
        // Each request keeps its category and group, so its reply is handled as that group's.
        final ArrayList<DtoList> groups = catDatas;
        final int group = location;
        // page is never changed in this class, so each category fetches only its first page.
        ac.api.cateProductList(new ApiCallback() {
            @Override
            public void onApiStart(String tag) {
            }

            @Override
            public void onApiLoading(long total, long rate, String tag) {
            }

            @Override
            public void onApiSuccess(Result res, String tag) {
                // A reply whose captured group list is no longer catDatas belongs to an earlier
                // selection and is dropped.
                if (groups == catDatas) {
                    // Puts this request's group back into the shared location just before the
                    // shared handler reads it. For example, if group 2 replies before group 0,
                    // location is 2 while that reply is handled.
                    location = group;
                    ClassifyFragment1.this.onApiSuccess(res, tag);
                }
            }

            @Override
            public void onApiFailure(Throwable t, int errorNo, String strMsg, String tag) {
                // Failures and parse errors are not filtered by selection; they go straight to the
                // fragment's own handlers.
                ClassifyFragment1.this.onApiFailure(t, errorNo, strMsg, tag);
            }

            @Override
            public void onParseError(String tag) {
                ClassifyFragment1.this.onParseError(tag);
            }
        }, cateId, "" + page);
    }


    @Override
    public void onClick(View v) {
        // The location button and text both ask MainActivity for the city picker, and the search
        // button opens the search screen.
        switch (v.getId()) {
            case R.id.left_ib:
            case R.id.left_tv:
                ((MainActivity) _activity).locCity();
                break;
            case R.id.right_ib://搜索
                UIHelper.jump(_activity, SearchActivity.class);
                break;
        }
    }
}
