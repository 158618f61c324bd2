package com.zenmeto.pet.widget.wheel;

/**
 * 通用的滚轮适配器接口
 */
public interface WheelAdapter {
    
    /**
     * 获取数据项的数量
     * @return 项目计数
     */
    public int getItemsCount();
    
    /**
     * 获取一个项目
     * @param index 项目索引
     * @return 项目字符串
     */
    public String getItem(int index);
    
    /**
     * 获取项目的最大长度
     * @return 最大长度
     */
    public int getMaximumLength();
}
