package com.renroria.lib_common_ui.widget.guide.model;

import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 放在高亮区域旁边的说明布局：gravity 为 Gravity.LEFT/TOP/RIGHT/BOTTOM，表示放在高亮的哪一侧，
 * padding 为与高亮的间距（px）。子类可重写 offsetMargin 调整位置。
 */
public class RelativeGuide {

    /**
     * 说明布局的位置：FrameLayout 的 gravity 和四个外边距
     */
    public static class MarginInfo {
        public int leftMargin;
        public int topMargin;
        public int rightMargin;
        public int bottomMargin;
        public int gravity;
    }

    private final int layout;
    private final int gravity;
    private final int padding;

    public RelativeGuide(int layout, int gravity) {
        this(layout, gravity, 0);
    }

    public RelativeGuide(int layout, int gravity, int padding) {
        this.layout = layout;
        this.gravity = gravity;
        this.padding = padding;
    }

    /**
     * 生成放在 viewGroup 里、挨着 rectF 的说明布局
     */
    public View getGuideLayout(ViewGroup viewGroup, RectF rectF) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(layout, viewGroup, false);
        MarginInfo marginInfo = getMarginInfo(viewGroup, rectF);
        offsetMargin(marginInfo, viewGroup, view);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                view.getLayoutParams() != null ? view.getLayoutParams().width : ViewGroup.LayoutParams.WRAP_CONTENT,
                view.getLayoutParams() != null ? view.getLayoutParams().height : ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = marginInfo.gravity;
        lp.leftMargin = marginInfo.leftMargin;
        lp.topMargin = marginInfo.topMargin;
        lp.rightMargin = marginInfo.rightMargin;
        lp.bottomMargin = marginInfo.bottomMargin;
        view.setLayoutParams(lp);
        return view;
    }

    private MarginInfo getMarginInfo(ViewGroup viewGroup, RectF rectF) {
        MarginInfo marginInfo = new MarginInfo();
        switch (gravity) {
            case Gravity.LEFT:
                marginInfo.gravity = Gravity.END;
                marginInfo.rightMargin = (int) (viewGroup.getWidth() - rectF.left + padding);
                marginInfo.topMargin = (int) rectF.top;
                break;
            case Gravity.TOP:
                marginInfo.gravity = Gravity.BOTTOM;
                marginInfo.bottomMargin = (int) (viewGroup.getHeight() - rectF.top + padding);
                marginInfo.leftMargin = (int) rectF.left;
                break;
            case Gravity.RIGHT:
                marginInfo.leftMargin = (int) (rectF.right + padding);
                marginInfo.topMargin = (int) rectF.top;
                break;
            case Gravity.BOTTOM:
                marginInfo.topMargin = (int) (rectF.bottom + padding);
                marginInfo.leftMargin = (int) rectF.left;
                break;
            default:
                marginInfo.leftMargin = (int) rectF.left;
                marginInfo.topMargin = (int) rectF.top;
                break;
        }
        if (marginInfo.gravity == 0) {
            marginInfo.gravity = Gravity.START | Gravity.TOP;
        }
        return marginInfo;
    }

    /**
     * 调整说明布局的位置，默认不调整
     */
    protected void offsetMargin(MarginInfo marginInfo, ViewGroup viewGroup, View view) {
    }
}
