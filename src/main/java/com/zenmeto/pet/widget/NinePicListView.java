/*
 * Lays out up to nine images in a grid of square cells, three per row, separated by a 4 dp gap.
 * setList adjusts the number of ImageView children to the list size, then has AppContext load each
 * url into its cell. onMeasure and onLayout both derive the cell size from the width, so every row
 * fills the width minus padding and gaps. Height grows by whole rows.
 */
package com.zenmeto.pet.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zenmeto.pet.AppContext;

import java.util.List;

/**
 * 九宫格图片：最多九张，每行三张正方形格子。setList 时立即按当时的内容建好图片，之后列表的改动不影响显示。
 */
public class NinePicListView extends ViewGroup {
    private static final int COLUMNS = 3, MAX = 9;
    /**
     * Gap in pixels between cells, both across and down; 4 dp at the device density.
     */
    private final int gap;

    public NinePicListView(Context context) {
        this(context, null);
    }

    public NinePicListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public void setList(List<String> urls) {
        // Existing children are reused. Extras are removed from the end and missing ones are
        // added, so going from 5 urls to 2 removes children 4, then 3. Urls past the ninth are
        // ignored.
        int n = Math.min(urls.size(), MAX);
        while (getChildCount() > n) removeViewAt(getChildCount() - 1);
        while (getChildCount() < n) {
            ImageView iv = new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(iv);
        }
        // Image loading goes through the application object, which this code requires to be an
        // AppContext.
        AppContext ac = (AppContext) getContext().getApplicationContext();
        for (int i = 0; i < n; i++) ac.setImage((ImageView) getChildAt(i), urls.get(i));
    }

    private int cellSize(int width) {
        // Example: width 300 px, no padding, density 1, so the gap is 4. The cell is (300 - 8) / 3
        // = 97 px, and integer division drops any remainder.
        return (width - getPaddingLeft() - getPaddingRight() - gap * (COLUMNS - 1)) / COLUMNS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellSize(width);
        // Rounds up to whole rows: 4 children give (4 + 2) / 3 = 2 rows. With a 97 px cell, the
        // height is 2 × 97 + 4 = 198 px.
        int rows = (getChildCount() + COLUMNS - 1) / COLUMNS;
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).measure(spec, spec);
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * gap;
        // The width is taken as offered. The height is the grid plus padding, limited by the
        // parent's height spec through resolveSize.
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Example with a 97 px cell and 4 px gap: child 4 sits in column 1, row 1, at x = y =
            // padding + 101.
            int x = getPaddingLeft() + (i % COLUMNS) * (cell + gap);
            int y = getPaddingTop() + (i / COLUMNS) * (cell + gap);
            child.layout(x, y, x + cell, y + cell);
        }
    }
}
