/*
 * Lets loading code ask a list's adapter to redraw after its data changes.
 */
package com.zenmeto.pet.widget.pulltorefresh.helper;

/**
 * 列表的适配器：显示数据源的 getResultList()，数据变化后刷新
 */
public interface IDataAdapter {

    void notifyDataSetChanged();
}
