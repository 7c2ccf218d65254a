package com.renroria.lib_common_ui.widget.guide.model;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 一页引导：若干高亮区域和蒙层背景色
 */
public class GuidePage {

    private static final int DEFAULT_BACKGROUND_COLOR = 0xb2000000;

    private final List<HighLight> highLights = new ArrayList<>();
    private int backgroundColor = DEFAULT_BACKGROUND_COLOR;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    /**
     * 高亮 view，padding 为高亮区域向外扩的距离（px），relativeGuide 为放在高亮旁边的说明布局
     */
    public GuidePage addHighLight(View view, HighLight.Shape shape, int padding, RelativeGuide relativeGuide) {
        return addHighLight(view, shape, 0, padding, relativeGuide);
    }

    /**
     * round 为 ROUND_RECTANGLE 的圆角（px）
     */
    public GuidePage addHighLight(View view, HighLight.Shape shape, int round, int padding, RelativeGuide relativeGuide) {
        highLights.add(new HighLight(view, shape, round, padding, relativeGuide));
        return this;
    }

    public GuidePage setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public List<HighLight> getHighLights() {
        return highLights;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }
}
