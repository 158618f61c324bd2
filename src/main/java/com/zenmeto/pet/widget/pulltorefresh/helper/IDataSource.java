package com.zenmeto.pet.widget.pulltorefresh.helper;

import java.util.ArrayList;

/**
 * 列表的数据源：refresh/loadMore 在后台线程取一页，列表在主线程把这页放进 getResultList()
 */
public interface IDataSource {

    /** 取第一页 */
    ArrayList refresh() throws Exception;

    /** 取下一页 */
    ArrayList loadMore() throws Exception;

    /** 是否还有下一页 */
    boolean hasMore();

    /** 已加载的全部数据，也是列表适配器显示的数据 */
    ArrayList getResultList();
}
