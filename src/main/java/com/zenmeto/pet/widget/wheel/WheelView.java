/*
 * Shows a vertical wheel of item views from a WheelViewAdapter and turns drags and taps into a new
 * current index or a click callback. onMeasure takes the row height from the adapter's view for
 * item 0 and asks for room for visibleItems rows. onDraw draws the rows around currentItem,
 * shifted by the pixel offset, then two lines around the centre row. onTouchEvent passes drag
 * deltas to scroll, which keeps offset under one row by moving currentItem; on release it either
 * reports a tap or snaps to the nearest row. setViewAdapter must run before setCurrentItem, which
 * reads the adapter without a null check.
 */
package com.zenmeto.pet.widget.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.zenmeto.pet.widget.wheel.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮：竖直显示若干项，当前项在中间两条线之间。上下拖动按整项切换当前项（松手时对齐到最近一项），
 * 点击某项回调 OnWheelClickedListener；循环滚轮首尾相接。当前项改变时回调 OnWheelChangedListener。
 */
public class WheelView extends View {
    private WheelViewAdapter viewAdapter;
    /**
     * offset is the pixel shift of the drawn rows during a drag, positive when content moves down.
     * itemHeight stays 0 until onMeasure runs with an adapter, and drawing and touch handling do
     * nothing while it is 0.
     */
    private int currentItem, visibleItems = 5, itemHeight, offset;
    private boolean cyclic;
    private float downY, lastY;
    /**
     * One reusable view per drawn slot, handed back to the adapter as cachedView; it is empty
     * until setViewAdapter or setVisibleItems sizes it.
     */
    private View[] cache = new View[0];
    /**
     * Never added to the view tree; it only fills the parent argument the adapter takes.
     */
    private final LinearLayout itemsParent;
    private final Paint linePaint = new Paint();
    private final int touchSlop;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelClickedListener> clickingListeners = new ArrayList<>();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemsParent = new LinearLayout(context);
        linePaint.setColor(0xFFCCCCCC);
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** 换一组数据：当前项回到 0（不回调） */
    public void setViewAdapter(WheelViewAdapter adapter) {
        viewAdapter = adapter;
        currentItem = 0;
        offset = 0;
        // Zeroing the height keeps onDraw and onTouchEvent idle until the requested layout
        // measures a row of the new adapter.
        itemHeight = 0;
        cache = new View[visibleItems + 2];
        requestLayout();
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        cache = new View[count + 2];
        requestLayout();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** 设置当前项（循环滚轮取模，否则限制在范围内），有变化时回调 */
    public void setCurrentItem(int index) {
        int count = viewAdapter.getItemsCount();
        if (count == 0) return;
        // Example with 10 items: a cyclic wheel maps -1 to 9 and 23 to 3, otherwise -1 becomes 0
        // and 23 becomes 9; an unchanged index fires no callback.
        index = cyclic ? (index % count + count) % count : Math.max(0, Math.min(index, count - 1));
        if (index == currentItem) return;
        int old = currentItem;
        currentItem = index;
        // currentItem is assigned before the listeners run, so getCurrentItem inside a listener
        // already returns the new index.
        for (OnWheelChangedListener l : changingListeners) l.onChanged(this, old, index);
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addClickingListener(OnWheelClickedListener listener) {
        clickingListeners.add(listener);
    }

    /** 第 slot 个可见格（0 为最上面多画的一格）的视图；超出范围的格子为空项 */
    private View itemView(int slot, int index) {
        int count = viewAdapter.getItemsCount();
        // The count > 0 check avoids a modulo by zero on an empty adapter; out-of-range indexes of
        // a non-cyclic wheel get the empty item.
        if (cyclic && count > 0) index = (index % count + count) % count;
        cache[slot] = index >= 0 && index < count ? viewAdapter.getItem(index, cache[slot], itemsParent)
                : viewAdapter.getEmptyItem(cache[slot], itemsParent);
        return cache[slot];
    }

    private void measureItem(View v, int width) {
        v.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (viewAdapter != null) {
            View v = itemView(0, 0);
            measureItem(v, width);
            // Every row is laid out at this height, whatever its own measured height.
            itemHeight = v.getMeasuredHeight();
        }
        // For example 5 rows of 40 px ask for 200 px, which the parent's spec can override.
        setMeasuredDimension(width, resolveSize(itemHeight * visibleItems, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (viewAdapter == null || itemHeight == 0) return;
        float top = (getHeight() - itemHeight) / 2f;
        // With 5 visible items half is 3, so k runs from -3 to 3 and seven rows fill slots 0 to 6;
        // the outermost rows start outside the view and come into sight as offset changes.
        int half = visibleItems / 2 + 1;
        for (int k = -half; k <= half; k++) {
            View v = itemView(k + half, currentItem + k);
            measureItem(v, getWidth());
            v.layout(0, 0, getWidth(), itemHeight);
            canvas.save();
            canvas.translate(0, top + k * itemHeight + offset);
            v.draw(canvas);
            canvas.restore();
        }
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (viewAdapter == null || itemHeight == 0) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                // Stops a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                scroll((int) (event.getY() - lastY));
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getY() - downY) < touchSlop) {
                    // k is the row offset from the centre: with a view height of 200 and
                    // itemHeight 40, a tap at y = 30 gives (30 - 100) / 40 = -1.75, rounded to -2,
                    // two rows above the current one.
                    int k = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    int count = viewAdapter.getItemsCount();
                    int index = cyclic ? ((currentItem + k) % count + count) % count : currentItem + k;
                    // On a non-cyclic wheel, taps on the empty rows past either end report
                    // nothing.
                    if (index >= 0 && index < count) {
                        for (OnWheelClickedListener l : clickingListeners) l.onItemClicked(this, index);
                    }
                } else {
                    // Snaps to the nearest row: offset 25 with itemHeight 40 rounds 0.625 to 1 and
                    // moves to the previous item, since content pulled down shows earlier items.
                    setCurrentItem(currentItem - Math.round(offset / (float) itemHeight));
                }
                // Cleared on both paths, so after release the current item is drawn centred.
                offset = 0;
                invalidate();
                break;
        }
        return true;
    }

    /** 内容下移 dy 像素；每移过一整项，当前项前移一项 */
    private void scroll(int dy) {
        offset += dy;
        // Integer division truncates toward zero and keeps offset between -itemHeight and
        // itemHeight: itemHeight 40, offset 30 and dy 25 give 55, one step, offset 15 and the
        // previous item.
        int steps = offset / itemHeight;
        if (steps != 0) {
            offset -= steps * itemHeight;
            setCurrentItem(currentItem - steps);
        }
        int count = viewAdapter.getItemsCount();
        // At either end of a non-cyclic wheel the content cannot be dragged past the first or last
        // item, so the leftover shift is dropped.
        if (!cyclic && (currentItem == 0 && offset > 0 || currentItem == count - 1 && offset < 0)) offset = 0;
        invalidate();
    }
}
