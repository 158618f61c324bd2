/*
 * A ViewFlipper, with children supplied by the layout, that flips text notices up and down. It
 * also defines a click callback that receives the position and the TextView of a notice.
 */
package com.zenmeto.pet.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import android.widget.ViewFlipper;

/**
 * 上下翻动的文字公告栏（子视图由布局给出）；OnItemClickListener 是点击某条公告的回调：位置和该条文字视图。
 */
public class AdvertScrollView extends ViewFlipper {

    public AdvertScrollView(Context context) {
        super(context);
    }

    public AdvertScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * position is the notice's index and textView is the view showing it.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }
}
