package com.zenmeto.pet.widget.wheel;

/**   
 * 滚轮滚动监听接口
 */
public interface OnWheelScrollListener {
  /**
   * 一个滚动启动的回调
   * @param wheel 这个调用方法的滚轮
   */
  void onScrollingStarted(WheelView wheel);
  
  /**
   * 一个滚动完成时的回调
   * @param wheel 这个调用方法的滚轮
   */
  void onScrollingFinished(WheelView wheel);
}
