/*
 * A flow layout of picked images for a post, followed by an add button. The add view is added
 * first, and images are inserted at positions up to the number of images, so the add button always
 * stays last. Each image row keeps an Item whose index is rewritten after every insert or delete
 * to match its position. Clicks on the add button, an image or its delete control go to the
 * listener.
 */
package com.zenmeto.pet.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zenmeto.pet.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布用的图片栏：已选图片（可点击、可删除）后面跟一个添加按钮。
 * Item.index 始终是图片当前的位置，删除后其余图片重新编号。
 */
public class FlowLayoutForPulish extends FlowLayout {
    /**
     * The same order as the image views, which sit before the add view.
     */
    private final List<Item> items = new ArrayList<>();
    private OnFlowLayoutForPulishListener listener;

    public FlowLayoutForPulish(Context context) {
        this(context, null);
    }

    public FlowLayoutForPulish(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating against this layout gives the view MarginLayoutParams without attaching it.
        View add = LayoutInflater.from(context).inflate(R.layout.view_pulish_add, this, false);
        add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.add();
            }
        });
        addView(add);
    }

    public void setonFlowLayoutForPulishListener(OnFlowLayoutForPulishListener listener) {
        this.listener = listener;
    }

    /** 在 index 处（最多到末尾）加入一张本地图片 */
    public void addLocationPic(int index, String localPath) {
        final Item item = new Item();
        item.path = localPath;
        // Clamped so the image never goes after the add button; for example, index 10 with 2
        // images inserts at 2.
        int pos = Math.min(index, items.size());
        items.add(pos, item);
        final View v = LayoutInflater.from(getContext()).inflate(R.layout.view_pulish_item, this, false);
        Glide.with(getContext()).load(localPath).centerCrop().into((ImageView) v.findViewById(R.id.pulish_pic_iv));
        v.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(item);
            }
        });
        v.findViewById(R.id.pulish_del_tv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is told first, while item.index still holds the position being
                // removed.
                listener.delete(item);
                items.remove(item);
                removeView(v);
                // The remaining images are renumbered so their indexes close the gap.
                renumber();
            }
        });
        addView(v, pos);
        renumber();
    }

    private void renumber() {
        for (int i = 0; i < items.size(); i++) items.get(i).index = i;
    }

    public interface OnFlowLayoutForPulishListener {
        void add();

        void delete(Item item);

        void onClick(Item item);
    }

    /**
     * The record passed to the listener. index is the current position among the images and path
     * is the local file path given to addLocationPic.
     */
    public static class Item {
        public boolean isVideo;
        public int index;
        public String path;
    }
}
