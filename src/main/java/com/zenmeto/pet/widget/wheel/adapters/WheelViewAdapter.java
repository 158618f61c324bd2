package com.zenmeto.pet.widget.wheel.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * 滚轮视图适配器
 */
public interface WheelViewAdapter {
	
	/**
	 * 获取数据项的数量
	 * @return 项目计数
	 */
	public int getItemsCount();
	
	/**
	 * 根据索引获取一个数据项视图
	 * @param index 项目索引
	 * @param cachedView 一个缓存的视图，如果是空的，则需要创建一个新的视图
	 * @param parent 父类的视图方法应该插入
	 * @return 项目的视图
	 */
	public View getItem(int index, View cachedView, ViewGroup parent);
	
	/**
	 * 为空数据项获取视图
	 * @param cachedView 一个缓存的视图，如果是空的，则需要创建一个新的视图
	 * @param parent 父类的视图方法应该插入
	 * @return 这个empty的视图项
	 */
	public View getEmptyItem(View cachedView, ViewGroup parent);
	
	/**
	 * 注册一个DataSetObserver要改变数据
	 * @param observer 观察抛出数据更改事件
	 */
    public void registerDataSetObserver(DataSetObserver observer);

    /**
     * 注销观察事件
     * @param observer 已注册的抛出事件的观察者
     */
    public void unregisterDataSetObserver(DataSetObserver observer);
}
