/*
 * A ViewPager banner with one image per page. config() stores the width-to-height ratio and a copy
 * of the URLs, installs a fresh adapter, and asks for a new layout. onMeasure then derives the
 * height from the measured width. Each page's ImageView reports clicks with its position to the
 * optional listener.
 */
package com.zenmeto.pet.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zenmeto.pet.AppContext;

import java.util.ArrayList;

/**
 * 图片轮播：每页一张图，可左右滑动；高度按 config 给出的宽高比随宽度计算；点击图片回调其位置。
 */
public class BannerView extends ViewPager {
    /**
     * A private copy of the URLs, so later changes to the caller's list do not change the page
     * count.
     */
    private ArrayList<String> urls = new ArrayList<>();
    /**
     * While ratioW is 0, before config() runs, onMeasure leaves the height spec untouched.
     */
    private int ratioW, ratioH;
    private OnItemClickListener listener;

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** width:height 为图片宽高比，picUrls 为各页图片（顺序即点击回调的位置） */
    public void config(int width, int height, ArrayList<String> picUrls) {
        ratioW = width;
        ratioH = height;
        urls = new ArrayList<>(picUrls);
        // A new adapter on every call replaces all existing pages.
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView iv = new ImageView(getContext());
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ((AppContext) getContext().getApplicationContext()).setImage(iv, urls.get(position));
                iv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the page index fixed when the page is created, which matches
                        // the index in urls.
                        if (listener != null) listener.onItemClick(v, position);
                    }
                });
                // The ImageView is both the page view and the key object, which is why
                // isViewFromObject compares them by identity.
                container.addView(iv);
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Asks for a new measure so the new ratio takes effect.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An exact height from the parent wins. Otherwise the height is width × ratioH / ratioW in
        // integer math; for example, width 1080 with 16:9 gives 607.
        if (ratioW > 0 && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int h = MeasureSpec.getSize(widthMeasureSpec) * ratioH / ratioW;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
