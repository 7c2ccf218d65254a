/*
 * Draws an optional pill-shaped outline around the visible area of DslTabLayout with one reused
 * GradientDrawable. The stroke color is applied to the drawable only in updateOriginDrawable,
 * while draw sets the corner radius and bounds on every frame.
 */
package com.talterex.axe.common.view.tablayout;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * 整个标签栏的描边：胶囊形（圆角为高度的一半），默认透明即不显示。
 * 修改 gradientStrokeColor 后调用 {@link #updateOriginDrawable()} 生效。
 */
public class DslTabBorder {

    private final DslTabLayout tabLayout;
    private final GradientDrawable drawable = new GradientDrawable();
    private final int strokeWidth;

    private int gradientStrokeColor = Color.TRANSPARENT;

    public DslTabBorder(DslTabLayout tabLayout) {
        this.tabLayout = tabLayout;
        // One dp rounded to whole pixels: density 2.75 gives 3 px, and the max keeps a low density
        // from rounding to 0.
        strokeWidth = Math.max(1, Math.round(tabLayout.getResources().getDisplayMetrics().density));
        updateOriginDrawable();
    }

    public int getGradientStrokeColor() {
        return gradientStrokeColor;
    }

    public void setGradientStrokeColor(int gradientStrokeColor) {
        this.gradientStrokeColor = gradientStrokeColor;
    }

    /**
     * 按当前属性重建描边并重绘
     */
    public void updateOriginDrawable() {
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(Color.TRANSPARENT);
        drawable.setStroke(strokeWidth, gradientStrokeColor);
        tabLayout.invalidate();
    }

    /**
     * 画在 left..left+width 的可见区域上
     */
    void draw(Canvas canvas, int left, int width, int height) {
        // A fully transparent stroke skips drawing entirely, which is the state until a visible
        // color is set and applied.
        if (Color.alpha(gradientStrokeColor) == 0) {
            return;
        }
        // Half the height turns both ends into semicircles; for example, height 40 gives radius
        // 20.
        drawable.setCornerRadius(height / 2f);
        drawable.setBounds(left, 0, left + width, height);
        drawable.draw(canvas);
    }
}
