/*
 * Tracks paging: refresh resets the counters and loads page 1, loadMore asks for the page after
 * the last full one, and hasMore reports what load left behind. load must update page and hasMore
 * itself, because nothing here changes them after a load.
 */
package com.zenmeto.pet.base;

import android.content.Context;

import com.zenmeto.pet.AppContext;
import com.zenmeto.pet.widget.pulltorefresh.helper.IDataSource;

import java.util.ArrayList;

/**
 * 分页列表数据源基类：子类的 load(page) 取一页数据，并在取到整页时设置 page 和 hasMore
 */
public abstract class BaseListDataSource implements IDataSource {

    protected Context context;
    protected AppContext ac;
    /** 最后取到整页的页码 */
    protected int page = 0;
    protected boolean hasMore = false;
    /**
     * Created once and handed out by getResultList; nothing in this class adds to it.
     */
    private final ArrayList resultList = new ArrayList();

    public BaseListDataSource(Context context) {
        this.context = context;
        this.ac = (AppContext) context.getApplicationContext();
    }

    @Override
    public ArrayList refresh() throws Exception {
        // Example: after three full pages, page is 3; refresh sets it back to 0, so if the first
        // page fails, hasMore stays false.
        page = 0;
        hasMore = false;
        return load(1);
    }

    @Override
    public ArrayList loadMore() throws Exception {
        // While page is still 0, this asks for page 1.
        return load(page + 1);
    }

    @Override
    public boolean hasMore() {
        return hasMore;
    }

    @Override
    public ArrayList getResultList() {
        return resultList;
    }

    /** 取第 page 页（从1开始），在后台线程执行 */
    protected abstract ArrayList load(int page) throws Exception;
}
