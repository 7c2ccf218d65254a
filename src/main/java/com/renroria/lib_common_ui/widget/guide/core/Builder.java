package com.renroria.lib_common_ui.widget.guide.core;

import android.app.Activity;

import com.renroria.lib_common_ui.widget.guide.listener.OnGuideChangedListener;
import com.renroria.lib_common_ui.widget.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导的配置
 */
public class Builder {

    final Activity activity;
    String label;
    final List<GuidePage> guidePages = new ArrayList<>();
    OnGuideChangedListener onGuideChangedListener;

    public Builder(Activity activity) {
        this.activity = activity;
    }

    /**
     * 引导的标识，同一个标识的引导只显示一次
     */
    public Builder setLabel(String label) {
        this.label = label;
        return this;
    }

    /**
     * 添加一页引导，多页时点击依次切换
     */
    public Builder addGuidePage(GuidePage page) {
        guidePages.add(page);
        return this;
    }

    public Builder setOnGuideChangedListener(OnGuideChangedListener listener) {
        this.onGuideChangedListener = listener;
        return this;
    }

    public Controller build() {
        return new Controller(this);
    }
}
