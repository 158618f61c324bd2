/*
 * Tab bar for a ViewPager. setViewPager installs a page listener on the pager and builds one
 * TextView tab per page from the adapter's page titles. A tab click moves the pager to that page.
 * Page selection recolours the tabs, scrolls the chosen tab toward the centre and redraws the
 * underline in onDraw under the tab stored in current. Other page events are passed on to the
 * listener set through setOnPageChangeListener.
 */
package com.zenmeto.pet.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmeto.pet.R;

/**
 * ViewPager 的标签栏：标签文字取自适配器的 getPageTitle，当前页的标签变色并画下划线，点击标签切换页面。
 * 标签少时平分宽度，多时可横向滚动。
 */
public class PagerSlidingTabStripForOther extends HorizontalScrollView {
    private final LinearLayout tabsContainer;
    private final Paint paint = new Paint();
    private final int indicatorHeight;
    private ViewPager pager;
    private ViewPager.OnPageChangeListener delegate;
    private int current;

    public PagerSlidingTabStripForOther(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStripForOther(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches the tab container to the full width when the tabs are narrow, so their weights
        // share out the spare space.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // Scroll views skip onDraw by default; this turns it back on so the underline is drawn.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorHeight = (int) (2 * getResources().getDisplayMetrics().density);
        // The theme colour is used both for the underline and for the selected tab's text.
        paint.setColor(getResources().getColor(R.color.cltheme));
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        // This replaces any listener already set on the pager. Other code that needs page events
        // must register through this strip's setOnPageChangeListener.
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (delegate != null) delegate.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                select(position);
                if (delegate != null) delegate.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (delegate != null) delegate.onPageScrollStateChanged(state);
            }
        });
        // Requires the pager to have its adapter already. notifyDataSetChanged must not run before
        // setViewPager, because pager is null until then.
        notifyDataSetChanged();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        delegate = listener;
    }

    /** 按适配器当前的页标题重建标签 */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        // Every call rebuilds all tabs, so calling it again after the adapter's titles change
        // refreshes the bar.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(pager.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setPadding(pad, 0, pad, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            // Weight 1 with WRAP_CONTENT shares any leftover width equally. When the tabs are
            // wider than the bar, there is nothing left over and the bar scrolls.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1));
        }
        // Restores the pager's current page after the rebuild, which also sets the colours on the
        // new tabs.
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        current = position;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            ((TextView) tabsContainer.getChildAt(i)).setTextColor(i == position ? paint.getColor() : 0xFF333333);
        }
        View tab = tabsContainer.getChildAt(position);
        // Centres the tab. With a bar 360 px wide and a tab at left 400, 80 px wide, the target is
        // 400 - 140 = 260. Targets past either end are clamped by the scroll view. Before layout
        // the widths are 0, so the target is just the tab's left edge.
        if (tab != null) smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        // Forces onDraw to move the underline to the new tab.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(current);
        if (tab != null) {
            // These coordinates are in the scrolled content, so the underline stays under its tab
            // while the bar scrolls.
            canvas.drawRect(tab.getLeft(), getHeight() - indicatorHeight, tab.getRight(), getHeight(), paint);
        }
    }
}
