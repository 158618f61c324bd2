/*
 * Shows one seller's shop: a header filled from the sellerInfo request and a two-column grid of
 * that seller's products loaded through the grid list data source. The sellerId from the launching
 * bundle drives both. isCollect, taken from the sellerInfo reply, decides whether a tap on the
 * collect view adds the shop to the user's collection or removes it. Every API reply arrives in
 * onApiSuccess and is told apart by its tag, and the grid is refreshed only after sellerInfo
 * succeeds.
 */
package com.zenmeto.pet.ui.product;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.pet.AppContext;
import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseGridListActivity;
import com.zenmeto.pet.base.Result;
import com.zenmeto.pet.bean.SellerInfoBean;
import com.zenmeto.pet.datasource.shopDetailDataSource;
import com.zenmeto.pet.tpl.ShopDetailTpl;
import com.zenmeto.pet.utils.ShareDialog;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.TopBarView;
import com.zenmeto.pet.widget.pulltorefresh.helper.IDataAdapter;
import com.zenmeto.pet.widget.pulltorefresh.helper.IDataSource;

/**
 * Description: 店铺详情
 *
 */
public class ShopDetailActivity extends BaseGridListActivity {
	private String sellerId;
	/**
	 * "1" means collected and "0" means not. Any other value, including null before sellerInfo
	 * returns, makes click send nothing.
	 */
	private String isCollect;
	@BindView(R.id.topbar)
	TopBarView topbar;
	@BindView(R.id.shop_iv)
	ImageView shop_iv;
	@BindView(R.id.shop_tv)
	TextView shop_tv;
	@BindView(R.id.num_tv)
	TextView num_tv;
	@BindView(R.id.collect_tv)
	TextView collect_tv;
	@BindView(R.id.content_tv)
	TextView content_tv;
	@BindView(R.id.count_tv)
	TextView count_tv;
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// sellerId must be read before loadData, which sends it with the request.
		sellerId = _Bundle.getString("sellerId");
		ButterKnife.bind(this);
		setTranslucentStatus(true);
		gridView.setNumColumns(2);//设置每行列数
		gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
		loadData();
		// Sharing is set up only when the app reports it is not ready, so the share button added
		// to the top bar later can open its dialog.
		if (!ac.isInitShareReady) {
			ac.initShare();
		}
    }
	private void loadData() {
		ac.api.sellerInfo(sellerId, this);
	}
	@Override
	public void onApiSuccess(Result res, String tag) {
		super.onApiSuccess(res, tag);
		// The wait dialog is hidden for every reply, whether it succeeded or failed.
		hideWaitDialog();
		if (res.isOK()) {
			if ("sellerAddCollect".equals(tag)) {
				// isCollect is flipped to match the server, so the next tap on collect_tv sends
				// the opposite request.
				isCollect="1";
				AppContext.showToast("收藏成功");
				Drawable top = getResources().getDrawable(R.mipmap.icon_collect_p);
				collect_tv.setText("已收藏");
				collect_tv.setCompoundDrawablesWithIntrinsicBounds(null, top, null, null);
			} else if ("delCollectList".equals(tag)) {
				isCollect="0";
				AppContext.showToast("取消收藏成功");
				Drawable top = getResources().getDrawable(R.mipmap.icon_collect_n);
				collect_tv.setText("收藏");
				collect_tv.setCompoundDrawablesWithIntrinsicBounds(null, top, null, null);
			} else if ("sellerInfo".equals(tag)) {
				// The product grid loads only once seller info has arrived. This calls
				// listViewHelper directly because this class's own refresh override is empty.
				listViewHelper.refresh();
				SellerInfoBean bean = (SellerInfoBean) res;
				// The share button goes in the top bar here, so it only appears after a successful
				// sellerInfo reply.
				topbar.recovery().setTitle(bean.getDataObject().getSellerName()).setLeftImageButton(R.mipmap.icon_back, UIHelper.finish(_activity))
						.setRightText("分享", clickListener);
				if (TextUtils.isEmpty(bean.getDataObject().getSellerLogo())) {
					shop_iv.setImageResource(R.mipmap.icon_mr);
				} else {
					ac.setImage(shop_iv, bean.getDataObject().getSellerLogo());
				}
				shop_tv.setText(bean.getDataObject().getSellerName());
				num_tv.setText("总销量：" + bean.getDataObject().getSaleNum());
				count_tv.setText("全部商品(" + bean.getDataObject().getProductNum() + ")");
				content_tv.setText(bean.getDataObject().getSellerDes());
				// If ifCollect is neither "1" nor "0", the collect view keeps its layout's text
				// and icon, and click does nothing.
				isCollect=bean.getDataObject().getIfCollect();
				if ("1".equals(isCollect)) {
					Drawable top = getResources().getDrawable(R.mipmap.icon_collect_p);
					collect_tv.setText("已收藏");
					collect_tv.setCompoundDrawablesWithIntrinsicBounds(null, top, null, null);
				} else if ("0".equals(isCollect)) {
					Drawable top = getResources().getDrawable(R.mipmap.icon_collect_n);
					collect_tv.setText("收藏");
					collect_tv.setCompoundDrawablesWithIntrinsicBounds(null, top, null, null);
				}
			}
		} else {
			// Any reply that is not OK, whatever its tag, goes to the shared error handler with
			// the server's description.
			ac.handleErrorCode(_activity, res.errorDescription);
		}
	}

	/**
	 * Left empty. The grid is refreshed through listViewHelper from onApiSuccess instead.
	 */
	@Override
	public void refresh() {

	}

	@Override
	public void onEndRefresh(IDataAdapter adapter, Object result) {
	}

	@Override
	public void onEndLoadMore(IDataAdapter adapter, Object result) {
	}
	/**
	 * 收藏店铺/取消
	 */
	@OnClick(R.id.collect_tv)
	public void click() {
		if ("1".equals(isCollect)) {//取消收藏
			ac.api.delCollectList(this, sellerId);
		} else if ("0".equals(isCollect)) {//添加收藏
			ac.api.sellerAddCollect(this, sellerId);
		}
	}
	@Override
	protected int getLayoutId() {
		return R.layout.activity_shop_detail;
	}

	@Override
	protected IDataSource getDataSource() {
		// Reads sellerId from the bundle again instead of using the field. Both come from the same
		// key, so they hold the same value.
		return new shopDetailDataSource(_activity, _Bundle.getString("sellerId"));
	}

	@Override
	protected Class getTemplateClass() {
		return ShopDetailTpl.class;
	}

	/**
	 * Opens the share dialog with a fixed page link, title and text, so every shop is shared the
	 * same way.
	 */
	View.OnClickListener clickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			String url="http://www.petshop.example/downPage.do";
			new ShareDialog(_activity)
					.show(url, "宠物魔方店铺分享", "店铺详情", "");
		}
	};

}
