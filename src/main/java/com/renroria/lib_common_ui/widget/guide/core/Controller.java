package com.renroria.lib_common_ui.widget.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.renroria.lib_common_ui.widget.guide.listener.OnGuideChangedListener;
import com.renroria.lib_common_ui.widget.guide.model.GuidePage;

import java.util.List;

/**
 * 控制一组引导页的显示与移除。设置了 label 的引导显示过一次后不再显示，记录在
 * SharedPreferences “NewbieGuide” 里。
 */
public class Controller {

    private static final String SP_NAME = "NewbieGuide";

    private final Activity activity;
    private final String label;
    private final List<GuidePage> guidePages;
    private final OnGuideChangedListener onGuideChangedListener;
    private final SharedPreferences sp;

    private GuideLayout currentLayout;
    private int currentIndex = -1;

    Controller(Builder builder) {
        this.activity = builder.activity;
        this.label = builder.label;
        this.guidePages = builder.guidePages;
        this.onGuideChangedListener = builder.onGuideChangedListener;
        this.sp = activity.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 显示引导；已经显示过、正在显示、没有引导页或 Activity 已结束时不显示
     */
    public void show() {
        if (currentLayout != null || guidePages.isEmpty()) return;
        if (activity.isFinishing() || activity.isDestroyed()) return;
        if (!TextUtils.isEmpty(label) && sp.getInt(label, 0) > 0) return;
        final ViewGroup content = activity.findViewById(android.R.id.content);
        // 等内容布局完成后再显示，高亮区域才能取到位置
        content.post(() -> {
            if (activity.isFinishing() || activity.isDestroyed() || currentLayout != null) return;
            if (onGuideChangedListener != null) {
                onGuideChangedListener.onShowed(this);
            }
            showPage(content, 0);
        });
    }

    private void showPage(ViewGroup content, int index) {
        currentIndex = index;
        GuideLayout layout = new GuideLayout(activity, guidePages.get(index), this);
        layout.setOnClickListener(v -> showNext());
        if (currentLayout != null) {
            content.removeView(currentLayout);
        }
        currentLayout = layout;
        content.addView(layout, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layout.requestFocus();
    }

    /**
     * 显示下一页，已是最后一页时移除引导
     */
    public void showNext() {
        if (currentLayout == null) return;
        if (currentIndex + 1 < guidePages.size()) {
            showPage((ViewGroup) currentLayout.getParent(), currentIndex + 1);
        } else {
            remove();
        }
    }

    /**
     * 移除引导并记下已显示
     */
    public void remove() {
        if (currentLayout == null) return;
        ViewGroup parent = (ViewGroup) currentLayout.getParent();
        if (parent != null) {
            parent.removeView(currentLayout);
        }
        currentLayout = null;
        currentIndex = -1;
        if (!TextUtils.isEmpty(label)) {
            sp.edit().putInt(label, sp.getInt(label, 0) + 1).apply();
        }
        if (onGuideChangedListener != null) {
            onGuideChangedListener.onRemoved(this);
        }
    }
}
