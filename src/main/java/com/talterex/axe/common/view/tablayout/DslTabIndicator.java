/*
 * Paints the selected-tab indicator as a bar 16 dp wide and 3 dp high. DslTabLayout supplies the
 * bar's centre and bottom edge on each draw. The color setters invalidate the tab layout so the
 * next frame uses the new values, and the paint and rect are reused across frames.
 */
package com.talterex.axe.common.view.tablayout;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * 选中标签下方的指示条：固定宽高、两端圆角，居中于选中标签底部。
 * 同时设置了 startColor 和 endColor（都不为 0）时画从左到右的渐变，否则用 indicatorColor 纯色。
 */
public class DslTabIndicator {

    private final DslTabLayout tabLayout;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    private int indicatorColor = 0xFF333333;
    private int startColor = 0;
    private int endColor = 0;
    private final float indicatorWidth;
    private final float indicatorHeight;

    public DslTabIndicator(DslTabLayout tabLayout) {
        this.tabLayout = tabLayout;
        float density = tabLayout.getResources().getDisplayMetrics().density;
        indicatorWidth = 16 * density;
        indicatorHeight = 3 * density;
    }

    public int getIndicatorColor() {
        return indicatorColor;
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        tabLayout.invalidate();
    }

    public int getStartColor() {
        return startColor;
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
        tabLayout.invalidate();
    }

    public int getEndColor() {
        return endColor;
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
        tabLayout.invalidate();
    }

    /**
     * @param centerX 指示条中心的 x（内容坐标）
     * @param bottom  指示条底边的 y
     */
    void draw(Canvas canvas, float centerX, float bottom) {
        // With density 2, centerX 100 and bottom 48 give a rect from 84 to 116 horizontally and
        // from 42 to 48 vertically.
        rect.set(centerX - indicatorWidth / 2, bottom - indicatorHeight, centerX + indicatorWidth / 2, bottom);
        if (startColor != 0 && endColor != 0) {
            // The gradient spans exactly the bar's left and right edges, so it moves with the bar;
            // a new shader is built on every draw.
            paint.setShader(new LinearGradient(rect.left, 0, rect.right, 0, startColor, endColor, Shader.TileMode.CLAMP));
        } else {
            // Clearing the shader is required, because otherwise a gradient left from an earlier
            // draw would override the solid color.
            paint.setShader(null);
            paint.setColor(indicatorColor);
        }
        // A radius of half the height fully rounds both ends, e.g. 3 px for a 6 px bar.
        float radius = indicatorHeight / 2;
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
