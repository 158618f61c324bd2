/*
 * Draws an ImageView through a clip to the circle inscribed in the view. The scale type defaults
 * to centre crop unless the layout sets scaleType.
 */
package com.zenmeto.pet.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形图片（头像）：按视图内切圆裁剪绘制；布局未指定 scaleType 时居中裁剪。
 */
public class CircleImageView extends ImageView {
    /**
     * Reused on every draw, so no Path is allocated per frame.
     */
    private final Path path = new Path();

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "scaleType") == null) {
            setScaleType(ScaleType.CENTER_CROP);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        // The radius is half of the shorter side. For example, a 200×100 view gets a circle
        // centred at (100,50) with radius 50.
        path.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // save and restore limit the clip to the image drawing, so it does not affect anything
        // drawn after.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
