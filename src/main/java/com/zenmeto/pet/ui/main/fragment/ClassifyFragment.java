/*
 * Shows a two-level product category browser: top-level categories in a list on the left, an
 * optional grid of sub-categories, and a product grid that loads more pages as the user scrolls.
 * Each onResume requests the categories. The searchCate response selects the first category and
 * requests its products, and each cateProductList response either replaces or extends petDatas,
 * depending on loadtype. Choosing a category in either list resets paging to page 1 and sets
 * typefrom, which decides whether positionCaid indexes typeDatas or catDatas when the scroll
 * listener asks for the next page. The three adapters read the fragment's list fields directly.
 */
package com.zenmeto.pet.ui.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseFragment;
import com.zenmeto.pet.base.DtoList;
import com.zenmeto.pet.base.Result;
import com.zenmeto.pet.base.SearchCateBean;
import com.zenmeto.pet.bean.ProductListBean;
import com.zenmeto.pet.ui.main.MainActivity;
import com.zenmeto.pet.ui.product.ProductDetailActivity;
import com.zenmeto.pet.ui.product.SearchActivity;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.CircleImageView;
import com.zenmeto.pet.widget.TopBarView;
import com.socks.library.KLog;

import java.util.ArrayList;

public class ClassifyFragment extends BaseFragment implements View.OnClickListener {

	@BindView(R.id.leftlistview)
	ListView leftlistview;
	@BindView(R.id.catgridView)
	GridView catgridView;
	@BindView(R.id.more_tv)
	TextView more_tv;
	@BindView(R.id.empty_tv)
	TextView empty_tv;
	@BindView(R.id.type_tv)
	TextView type_tv;
	@BindView(R.id.type_ll)
	LinearLayout type_ll;
	@BindView(R.id.rightlistview)
	GridView rightlistview;
	@BindView(R.id.footMore_ll)
	LinearLayout footMore_ll;
	@BindView(R.id.text)  //底部加载更多
			TextView footMore_tv;
	@BindView(R.id.progressBar)
	ProgressBar footProgressBar_pr;
	private TypeAdapter typeAdapter;
	private CatAdapter catAdapter;

	@BindView(R.id.topbar)
	TopBarView topbar;
	/**
	 * Name and id of the category last chosen in either list; the more_tv click passes them on.
	 */
	private String cateId, cateName;
	private PetAdapter petAdapter;

	/**
	 * Next page to request. It starts at 1, goes back to 1 on each new selection, and grows only
	 * when a response is full.
	 */
	private int page = 1;
	/**
	 * True only after a full page; the scroll listener requests nothing while it is false,
	 * including before the first response arrives.
	 */
	private boolean isMore = false;
	/**
	 * 1 makes the next product response replace petDatas and 2 makes it append. onApiSuccess reads
	 * this field when the response arrives, not the value it had when the request was sent.
	 */
	private int loadtype = 1;
	private int typefrom = 1; //1 内容里面的分类切换  2 左边分类切换
	private ArrayList<ProductListBean.DataObject> petDatas = new ArrayList<>();
	/**
	 * Row of the left list that TypeAdapter draws in the theme colour.
	 */
	private int currentItem = 0;
	/**
	 * Top-level categories from the searchCate response. The field stays null until that response,
	 * and the adapters' getCount treats null as empty.
	 */
	private ArrayList<SearchCateBean.DataObject> typeDatas;
	/**
	 * Sub-categories of the selected top-level category, drawn by CatAdapter.
	 */
	private ArrayList<DtoList> catDatas;
	/**
	 * Index of the selected category: into catDatas when typefrom is 1 and into typeDatas when it
	 * is 2. The scroll listener uses it to pick the cateId for the next page.
	 */
	private int positionCaid;

	/**
	 * Page number of the latest request. Scrolling asks again only after page has moved past it,
	 * so repeated onScroll calls at the bottom never re-request the same page. Example: requesting
	 * page 2 sets this to 2, and nothing more is sent until a full page raises page to 3.
	 */
	private int loadPage = 0;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_problem, null);
		// Binding has to happen before any of the annotated view fields below are used.
		ButterKnife.bind(this, v);
		// The top bar's left text, location button and search button all call back into this
		// fragment's onClick.
		topbar.setTitle("分类").setLeftText(ac.cityName, this)
				.setLeftImageButton(R.mipmap.icon_location, this)
				.setRightImageButton(R.mipmap.icon_search, this);
		typeAdapter = new TypeAdapter();
		leftlistview.setAdapter(typeAdapter);
		typeAdapter.notifyDataSetChanged();
		// Choosing a top-level category highlights it, shows its sub-categories when it has any,
		// and reloads products from page 1 in replace mode with typefrom 2.
		leftlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				currentItem = position;
				typeAdapter.notifyDataSetChanged();
				cateName = typeDatas.get(position).getName();
				cateId = typeDatas.get(position).getCateId();
				KLog.a("二级分类===cateId=" + cateId + "==cateName=" + cateName + "=DtoList="
						+ (typeDatas.get(position).getDtoList() == null ? 0 : typeDatas.get(position).getDtoList().size()));
				type_tv.setText(cateName);
				if (typeDatas.get(position).getDtoList() != null && typeDatas.get(position).getDtoList().size() > 0) {
					catgridView.setVisibility(View.VISIBLE);
					catAdapter = new CatAdapter(catgridView, _activity);
					catgridView.setAdapter(catAdapter);
					// catDatas is replaced only after setAdapter, so the notify call after it is
					// what makes the grid show these sub-categories.
					catDatas = typeDatas.get(position).getDtoList();
					catAdapter.notifyDataSetChanged();
				} else {
					catgridView.setVisibility(View.GONE);
				}
				loadtype = 1;
				typefrom = 2;
				positionCaid = position;
				page = 1;
				cateProductList(typeDatas.get(position).getCateId(), loadtype);
				// Resets the footer text and spinner that an earlier load-more may have left
				// showing.
				footMore_tv.setText("上滑加载更多数据");
				footProgressBar_pr.setVisibility(View.GONE);
			}
		});
		petAdapter = new PetAdapter();
		rightlistview.setAdapter(petAdapter);
		petAdapter.notifyDataSetChanged();
		rightlistview.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// The bottom is reached when the first visible position plus the visible count
				// equals the total. Example: 4 visible items starting at 6 out of 10 gives 6+4=10.
				if ((visibleItemCount + firstVisibleItem) == totalItemCount && isMore && page > loadPage) {
					footMore_tv.setText("加载更多数据");
					footProgressBar_pr.setVisibility(View.VISIBLE);
					// Load-more mode makes the response append to petDatas instead of replacing
					// it.
					loadtype = 2;
					// With typefrom 1, positionCaid points into catDatas (a sub-category);
					// otherwise it points into typeDatas.
					if (typefrom == 1){
						if (catDatas!=null&&catDatas.size()>0){
							cateProductList(catDatas.get(positionCaid).getCateId(), loadtype);
						}
					}else {
						cateProductList(typeDatas.get(positionCaid).getCateId(), loadtype);
					}
				}
			}
		});
		// Touching the product grid hides the sub-category grid. Returning false passes the touch
		// on to the grid, so scrolling and item clicks still work.
		rightlistview.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				catgridView.setVisibility(View.GONE);
				return false;
			}
		});
		return v;
	}

	@Override
	public void onResume() {
		super.onResume();
		loadData();
	}

	/**
	 * Does nothing before onCreateView has bound topbar; after that it sets up the top bar again
	 * with the given city as its left text.
	 */
	public void refreshCity(String city) {
		if (topbar != null) {
			topbar.recovery().setTitle("分类").setLeftText(city, this)
					.setLeftImageButton(R.mipmap.icon_location, this)
					.setRightImageButton(R.mipmap.icon_search, this);

		}

	}

	private void loadData() {
		ac.api.searchCate(this);
		// The response tagged "searchCate" assigns new lists, so these are only emptied here,
		// and the lists shown are told so.
		if (typeDatas != null && typeDatas.size() > 0) {
			typeDatas.clear();
			typeAdapter.notifyDataSetChanged();
		}
		if (catDatas != null && catDatas.size() > 0) {
			catDatas.clear();
			if (catAdapter != null) catAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Opens OtherMoreActivity with the current category name and id, the sub-category list and a
	 * type of "2".
	 */
	@OnClick({R.id.more_tv})
	public void click(View v) {
		switch (v.getId()) {
			case R.id.more_tv:
				Bundle bundle = new Bundle();
				KLog.a("分类-更多" + cateId + cateName);
				bundle.putString("cateName", cateName);
				bundle.putString("cateId", cateId);
				bundle.putSerializable("dolist", catDatas);
				bundle.putString("type", "2");
				UIHelper.jump(_activity, OtherMoreActivity.class, bundle);
				break;
		}
	}

	@Override
	public void onApiSuccess(Result res, String tag) {
		super.onApiSuccess(res, tag);
		if (res.isOK()) {
			if ("searchCate".equals(tag)) {
				// The tag decides the concrete result type, so each cast matches the request that
				// produced that tag.
				SearchCateBean bean = (SearchCateBean) res;
				typeDatas = bean.getDataObject();
				// The first category is the default selection, and its products load right away
				// from page 1, also on a reload.
				currentItem = 0;
				positionCaid = 0;
				page = 1;
				loadtype = 1;
				// The sub-category grid stays hidden here; catDatas is filled with the first
				// category's sub-categories, but the grid is shown again only after a left-list
				// click.
				catgridView.setVisibility(View.GONE);
				catDatas = typeDatas.get(0).getDtoList();
				KLog.a("一分类=" + typeDatas.size() + "====" + bean.getDataObject().size());
				typeAdapter.notifyDataSetChanged();
				type_tv.setText(typeDatas.get(0).getName());
				cateId = typeDatas.get(0).getCateId();
				cateName = typeDatas.get(0).getName();
				if (typeDatas.get(0) != null && typeDatas.size() > 0) {
					// typefrom 2 makes scroll paging index typeDatas, with positionCaid at 0.
					typefrom = 2;
					cateProductList(typeDatas.get(0).getCateId(), loadtype);
				}
			} else if ("cateProductList".equals(tag)) {
				ProductListBean bean = (ProductListBean) res;
				if (loadtype == 1) {
					// Replace mode drops the previous category's products before the new page is
					// added.
					petDatas.clear();
				}
				petDatas.addAll(bean.getDataObject());
				// A page of 10 or more items counts as full, so another page is assumed. Example:
				// 10 items move page from 1 to 2, while 7 items end paging.
				if (bean.getDataObject().size() >= 10) {
					isMore = true;
					page++;
				} else {
					isMore = false;
					footProgressBar_pr.setVisibility(View.GONE);
					footMore_tv.setText("暂无更多数据");
				}
				petAdapter.notifyDataSetChanged();
			}
		} else {
			ac.handleErrorCode(_activity, res.errorDescription);
		}
	}

	/**
	 * Records the page being requested in loadPage before sending, so the scroll test page >
	 * loadPage stays false until a full response raises page. The page number is sent as a decimal
	 * string.
	 */
	private void cateProductList(String cateId, int loadtype) {
		loadPage = page;
		KLog.a("商品列表=" + cateId);
		ac.api.cateProductList(this, cateId, "" + page);
	}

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
	 * Lists the selected category's sub-categories from the fragment's catDatas. The constructor
	 * only points the fragment's catgridView field at the grid it is given.
	 */
	public class CatAdapter extends BaseAdapter {
		public CatAdapter(GridView gv, Context mContext) {
			catgridView = gv;
		}

		@Override
		public int getCount() {
			// A null or empty catDatas gives zero cells, so the grid can be bound before any data
			// arrives.
			return catDatas != null && catDatas.size() > 0 ? catDatas.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			return catDatas.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// A recycled cell already carries its ViewHolder as its tag, so views are looked up
			// only when a cell is first inflated.
			if (convertView != null) {
				holder = (ViewHolder) convertView.getTag();
			} else {
				convertView = LayoutInflater.from(_activity).inflate(R.layout.item_catview, parent, false);
				holder = new ViewHolder(convertView);
				convertView.setTag(holder);
			}
			holder.cat_type_tv.setText(catDatas.get(position).getName() + "\n");
			// A new listener is set on each bind, so a recycled cell acts on its current position
			// and not on the one it was first made for.
			holder.cat_type_tv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Choosing a sub-category hides the grid, resets to page 1 in replace mode
					// with typefrom 1, and keeps its name and id for the more_tv click.
					catgridView.setVisibility(View.GONE);
					loadtype = 1;
					typefrom = 1;
					page = 1;
					positionCaid = position;
					cateProductList(catDatas.get(position).getCateId(), loadtype);
					type_ll.setVisibility(View.VISIBLE);
					type_tv.setText(catDatas.get(position).getName());
					cateName = catDatas.get(position).getName();
					cateId = catDatas.get(position).getCateId();
				}
			});
			return convertView;
		}

		public class ViewHolder {
			@BindView(R.id.cat_type_tv)
			TextView cat_type_tv;

			public ViewHolder(View view) {
				ButterKnife.bind(this, view);
			}

		}
	}

	/**
	 * Fills the product grid from petDatas. Each cell shows a title, a cover image, either the
	 * price or a member badge, and up to two buyer avatars, and a tap opens the product's detail
	 * screen.
	 */
	public class PetAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// As with the other adapters, a null or empty list means zero cells.
			return petDatas != null && petDatas.size() > 0 ? petDatas.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			return petDatas.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView != null) {
				holder = (ViewHolder) convertView.getTag();
			} else {
				convertView = LayoutInflater.from(_activity).inflate(R.layout.item_gridview, parent, false);
				holder = new ViewHolder(convertView);
				convertView.setTag(holder);
			}

			// item is final so that the click listener below can capture it for the product id.
			final ProductListBean.DataObject item = petDatas.get(position);
			holder.pet_title_tv.setText(item.getTitle());
			ac.setImage(holder.image_iv, item.getHeaderPic());
			holder.price_tv.setText("￥" + item.getPrice());
			// Any userStatus other than "1" hides the price and shows the member badge. Both
			// branches set both views, because cells are recycled.
			if (!item.getUserStatus().equals("1")) {
				holder.price_tv.setVisibility(View.GONE);
				holder.member_iv.setVisibility(View.VISIBLE);
			} else {
				holder.price_tv.setVisibility(View.VISIBLE);
				holder.member_iv.setVisibility(View.GONE);
			}

			// One buyer shows the first avatar, two or more show both; a recycled cell's are hidden first.
			holder.image_civ1.setVisibility(View.GONE);
			holder.image_civ2.setVisibility(View.GONE);
			if (petDatas.get(position).getPorderUser().size() == 1) {
				holder.image_civ1.setVisibility(View.VISIBLE);
				ac.setImage(holder.image_civ1, petDatas.get(position).getPorderUser().get(0).getAvator());
			} else {
				if (item.getPorderUser().size() > 1) {
					holder.image_civ1.setVisibility(View.VISIBLE);
					holder.image_civ2.setVisibility(View.VISIBLE);
					ac.setImage(holder.image_civ1, petDatas.get(position).getPorderUser().get(0).getAvator());
					ac.setImage(holder.image_civ2, petDatas.get(position).getPorderUser().get(1).getAvator());
				}
			}

			holder.item_ll.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Hides the sub-category grid before leaving, so it is closed when the user
					// comes back.
					catgridView.setVisibility(View.GONE);
					Bundle bundle = new Bundle();
					bundle.putString("productId", item.getProductId());
					UIHelper.jump(_activity, ProductDetailActivity.class, bundle);
				}
			});
			return convertView;
		}

		class ViewHolder {
			@BindView(R.id.item_ll)
			LinearLayout item_ll;
			@BindView(R.id.image_iv)
			ImageView image_iv;
			@BindView(R.id.member_iv)
			ImageView member_iv;
			@BindView(R.id.pet_title_tv)
			TextView pet_title_tv;
			@BindView(R.id.price_tv)
			TextView price_tv;
			@BindView(R.id.image_civ1)
			CircleImageView image_civ1;
			@BindView(R.id.image_civ2)
			CircleImageView image_civ2;

			public ViewHolder(View view) {
				ButterKnife.bind(this, view);
			}
		}
	}

	/**
	 * Draws the top-level categories in the left list, with the currentItem row's text in the
	 * theme colour.
	 */
	public class TypeAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return typeDatas != null && typeDatas.size() > 0 ? typeDatas.size() : 0;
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
			ViewHolder holder;
			if (convertView != null) {
				holder = (ViewHolder) convertView.getTag();
			} else {
				convertView = LayoutInflater.from(_activity).inflate(R.layout.item_listview, parent, false);
				holder = new ViewHolder(convertView);
				convertView.setTag(holder);
			}
			SearchCateBean.DataObject bean = typeDatas.get(position);
			holder.list_type_tv.setText(bean.getName());
			// TextUtils.isEmpty covers null and empty URLs, and the default icon also replaces any
			// image left in a recycled row.
			if (TextUtils.isEmpty(bean.getImg())) {
				holder.list_image_iv.setImageResource(R.mipmap.icon_mr);
			} else {
				ac.setImage(holder.list_image_iv, bean.getImg());
			}
			// Both colours are set explicitly, so a recycled row never keeps the highlight from
			// another position.
			if (currentItem == position) {
				holder.list_type_tv.setTextColor(getResources().getColor(R.color.cltheme));

			} else {
				holder.list_type_tv.setTextColor(getResources().getColor(R.color.cl60));
			}
			return convertView;
		}

		class ViewHolder {
			@BindView(R.id.list_type_tv)
			TextView list_type_tv;
			@BindView(R.id.list_image_iv)
			ImageView list_image_iv;
			@BindView(R.id.type_item_ll)
			LinearLayout type_item_ll;

			public ViewHolder(View view) {
				ButterKnife.bind(this, view);
			}
		}
	}
}
