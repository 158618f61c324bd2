/*
 * Supplies the wheel's rows as one-line centred TextViews. textView reuses the view passed back
 * when it is already a TextView, and otherwise builds one styled from the constructor's colour, sp
 * text size and vertical padding. getItem fills that view with the string at the index, and
 * getEmptyItem gives it empty text, so padding rows share the style of real rows.
 */
package com.zenmeto.pet.widget.wheel.adapters;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * 文字列表滚轮适配器：每项一个居中的 TextView（文字颜色、大小 sp、上下内边距 px 由调用者给出）。
 */
public class ListWheelAdapter implements WheelViewAdapter {
    private final Context context;
    private final List<String> items;
    private final int textColor, textSize, padding;
    private final DataSetObservable observable = new DataSetObservable();

    public ListWheelAdapter(Context context, List<String> items, int textColor, int textSize, int padding) {
        this.context = context;
        // The caller's list is stored, not copied, so later changes to it show in the count and
        // texts the wheel reads next.
        this.items = items;
        this.textColor = textColor;
        this.textSize = textSize;
        this.padding = padding;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public View getItem(int index, View cachedView, ViewGroup parent) {
        TextView tv = textView(cachedView);
        tv.setText(items.get(index));
        return tv;
    }

    @Override
    public View getEmptyItem(View cachedView, ViewGroup parent) {
        TextView tv = textView(cachedView);
        tv.setText("");
        return tv;
    }

    private TextView textView(View cachedView) {
        // A reused view keeps its existing style; the setup below applies only to newly built
        // views.
        if (cachedView instanceof TextView) return (TextView) cachedView;
        TextView tv = new TextView(context);
        tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tv.setGravity(Gravity.CENTER);
        tv.setMaxLines(1);
        tv.setTextColor(textColor);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        // Padding goes above and below the text, adding 2 × padding px to each row's height.
        tv.setPadding(0, padding, 0, padding);
        return tv;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }
}
