/*
 * Lists a product's comments by giving BaseListActivity a ProductCommentDataSource built with the
 * productId extra, and ProductCommentTpl as the row template. It shows the empty view when a
 * refresh ends with no results.
 */
package com.zenmeto.pet.ui.product;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseListActivity;
import com.zenmeto.pet.tpl.ProductCommentTpl;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.TopBarView;
import com.zenmeto.pet.widget.pulltorefresh.helper.IDataAdapter;
import com.zenmeto.pet.widget.pulltorefresh.helper.IDataSource;

import java.util.ArrayList;

/**
 * 商品评论列表（启动参数 productId）
 */
public class ProductCommentActivity extends BaseListActivity {
    @BindView(R.id.topbar)
    TopBarView topbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTranslucentStatus(true);
        ButterKnife.bind(this);
        topbar.recovery().setTitle("商品评论").setLeftImageButton(R.mipmap.icon_back, UIHelper.finish(_activity));
        listViewHelper.refresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_comment;
    }

    @Override
    protected IDataSource getDataSource() {
        // If the productId extra is absent, getString returns null, and that null is handed to the
        // API call unchanged.
        return new ProductCommentDataSource(_activity, _Bundle.getString("productId"));
    }

    @Override
    protected ArrayList<Class> getTemplateClasses() {
        ArrayList<Class> tpls = new ArrayList<>();
        tpls.add(ProductCommentTpl.class);
        return tpls;
    }

    @Override
    public void onEndRefresh(IDataAdapter adapter, Object result) {
        // Treats both a null list and an empty one as having no comments, so the empty placeholder
        // also covers a first load that returned nothing.
        if (resultList == null || resultList.size() <= 0) {
            listViewHelper.getLoadView().showEmpty();
        }
    }
}
