/*
 * Shows the user's saved shops as a paged list and deletes the ones the user has checked. The data
 * source loads the pages, and ShopFragmentTpl renders each row. delete sends one removal request
 * per checked entry. Each successful reply then drops checked rows from the loaded list and
 * refreshes the adapter.
 */
package com.zenmeto.pet.ui.person;

import com.zenmeto.pet.AppContext;
import com.zenmeto.pet.base.BaseListFragment;
import com.zenmeto.pet.base.Result;
import com.zenmeto.pet.bean.SellerCollectListBean;
import com.zenmeto.pet.tpl.ShopFragmentTpl;
import com.zenmeto.pet.widget.pulltorefresh.helper.IDataSource;

import java.util.ArrayList;

/**
 * 我的收藏-商店
 */

public class ShopFragment extends BaseListFragment {
    /**
     * Used only as a loop variable while checked rows are removed.
     */
    private SellerCollectListBean.DataObject item;
    private ArrayList<String> ids;
    private ArrayList<SellerCollectListBean.DataObject> datas = new ArrayList<SellerCollectListBean.DataObject>();

    @Override
    protected IDataSource getDataSource() {
        return new ShopFragmentDataSource(_activity);
    }

    @Override
    protected ArrayList<Class> getTemplateClasses() {
        ArrayList<Class> tpls = new ArrayList<Class>();
        tpls.add(ShopFragmentTpl.class);
        return tpls;
    }

    /**
     * 删除商店收藏
     */
    public void delete(boolean isCheck) {
        // Collects the ids of the checked entries in the list the data source has already loaded.
        ids = new ArrayList<String>();
        datas = dataSource.getResultList();
        for (SellerCollectListBean.DataObject mItem : datas) {
            String collectId = mItem.getCollectId();
            if (mItem.isCheck()) {
                ids.add(collectId);
            }
        }
        // Requests go out only when the caller passes true and at least one entry is checked.
        // Three checked entries mean three separate delete calls.
        if (ids.size() != 0 && isCheck) {
            for (String id : ids) {
                ac.api.delCollectList(this, id);
            }
        }
    }

    @Override
    public void onApiSuccess(Result res, String tag) {
        super.onApiSuccess(res, tag);
        _activity.hideWaitDialog();
        if (res.isOK()) {
            if ("delCollectList".equals(tag)) {
                AppContext.showToast("删除收藏成功");
                datas = dataSource.getResultList();
                // Walking backward means a removal never shifts an index that has not been visited
                // yet. After the first success, any later replies find nothing checked and only
                // refresh the list.
                for (int i=datas.size()-1;i>=0;i--){
                    item = datas.get(i);
                    if (datas.get(i).isCheck()) {
                        datas.remove(item);
                    }
                }
                listViewHelper.getAdapter().notifyDataSetChanged();
            }

        } else {
            ac.handleErrorCode(_activity, res.errorDescription);
        }
    }
}
