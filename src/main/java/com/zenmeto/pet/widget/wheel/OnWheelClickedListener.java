package com.zenmeto.pet.widget.wheel;

/**
 * 滚轮点击监听器
 */
public interface OnWheelClickedListener {
  /**
   * 在滚轮中的项目点击
   * @param wheel 滚轮视图
   * @param itemIndex 已点击的项目的索引
   */
  void onItemClicked(WheelView wheel, int itemIndex);
}
