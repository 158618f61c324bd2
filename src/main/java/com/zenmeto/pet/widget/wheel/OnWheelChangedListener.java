package com.zenmeto.pet.widget.wheel;

/**  
 * 滚轮改变监听器
 */
public interface OnWheelChangedListener {
  /**
   * 调用滚轮的值改变
   * @param wheel 这个调用方法的滚轮
   * @param oldValue 旧的滚轮值
   * @param newValue 新值
   */
  void onChanged(WheelView wheel, int oldValue, int newValue);
}
