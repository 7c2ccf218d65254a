package com.renroria.lib_common_ui.widget.guide.model;

import android.graphics.RectF;
import android.view.View;

/**
 * 一个高亮区域：高亮的 view、形状、圆角、外扩距离和说明布局
 */
public class HighLight {

    public enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }

    private final View view;
    private final Shape shape;
    private final int round;
    private final int padding;
    private final RelativeGuide relativeGuide;

    public HighLight(View view, Shape shape, int round, int padding, RelativeGuide relativeGuide) {
        this.view = view;
        this.shape = shape;
        this.round = round;
        this.padding = padding;
        this.relativeGuide = relativeGuide;
    }

    /**
     * 高亮 view 在 target 中的位置，四边各外扩 padding
     */
    public RectF getRectF(View target) {
        int[] targetLocation = new int[2];
        target.getLocationInWindow(targetLocation);
        int[] location = new int[2];
        view.getLocationInWindow(location);
        float left = location[0] - targetLocation[0];
        float top = location[1] - targetLocation[1];
        return new RectF(left - padding, top - padding,
                left + view.getWidth() + padding, top + view.getHeight() + padding);
    }

    public Shape getShape() {
        return shape;
    }

    public int getRound() {
        return round;
    }

    public RelativeGuide getRelativeGuide() {
        return relativeGuide;
    }
}
