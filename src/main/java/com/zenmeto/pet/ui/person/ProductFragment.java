/*
 * List of collected items built on BaseListFragment, with CollectDataSource supplying the rows and
 * CollectTpl drawing them. delete sends one delCollectList request for each checked row. Every
 * successful reply removes all checked rows from the list returned by getResultList and refreshes
 * the adapter.
 */
package com.zenmeto.pet.ui.person;

import com.zenmeto.pet.AppContext;
import com.zenmeto.pet.base.BaseListFragment;
import com.zenmeto.pet.base.Result;
import com.zenmeto.pet.bean.CollectListBean;
import com.zenmeto.pet.datasource.CollectDataSource;
import com.zenmeto.pet.tpl.CollectTpl;
import com.zenmeto.pet.widget.pulltorefresh.helper.IDataSource;

import java.util.ArrayList;

public class ProductFragment extends BaseListFragment {

    /**
     * IDs of the checked rows, rebuilt on each delete call.
     */
    private ArrayList<String> ids;
    private CollectListBean.DataObject item;
    private ArrayList<CollectListBean.DataObject> datas = new ArrayList<>();

    @Override
    protected IDataSource getDataSource() {
        return new CollectDataSource(_activity);
    }

    @Override
    protected ArrayList<Class> getTemplateClasses() {
        ArrayList<Class> tpls = new ArrayList<>();
        tpls.add(CollectTpl.class);
        return tpls;
    }

    /**
     * 删除选中的收藏
     */
    public void delete(boolean isCheck) {
        ids = new ArrayList<>();
        datas = dataSource.getResultList();
        for (CollectListBean.DataObject mItem : datas) {
            String collectId = mItem.getId();
            if (mItem.isCheck()) {
                ids.add(collectId);
            }
        }
        // Nothing is sent when no row is checked or when isCheck is false.
        if (ids.size() != 0 && isCheck) {
            // With three checked rows, three requests go out; the first reply removes all three
            // rows, and the later replies find none left to remove.
            for (String id : ids) {
                //删除收藏
                ac.api.delCollectList(this,id);

            }
        }
    }

    @Override
    public void onApiSuccess(Result res, String tag) {
        super.onApiSuccess(res, tag);
        // Closes the activity's wait dialog whenever any reply arrives.
        _activity.hideWaitDialog();
        if (res.isOK()) {
            if ("delCollectList".equals(tag)) {
                AppContext.showToast("删除收藏成功");
                datas = dataSource.getResultList();
                // Walks backwards so that removing a row does not skip the row after it.
                for (int i = datas.size() - 1; i >= 0; i--) {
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
