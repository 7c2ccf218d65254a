/*
 * Holds the text colors and callbacks that DslTabLayout reads when it styles tabs and reports a
 * selection; the class does no work of its own. The callbacks use Function2 and Function4 so the
 * Kotlin tab layout can invoke them directly. The setters only store values, and they take effect
 * the next time DslTabLayout restyles its tabs.
 */
package com.talterex.axe.common.view.tablayout;

import android.view.View;
import android.widget.TextView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * DslTabLayout 的选中样式与选中回调。
 * 在 {@link DslTabLayout#configTabLayoutConfig} 中修改，修改后标签颜色立即按当前选中状态刷新。
 */
public class DslTabLayoutConfig {

    /**
     * 选中标签的文字颜色
     */
    private int tabSelectColor = 0xFF333333;

    /**
     * 未选中标签的文字颜色
     */
    private int tabDeselectColor = 0xFF999999;

    /**
     * 选中变化回调：(之前的选中位置, 当前选中位置列表, 是否重复点击已选中的标签, 是否来自用户点击)。
     * 之前没有选中时第一个参数为 -1。
     */
    private Function4<Integer, List<Integer>, Boolean, Boolean, Unit> onSelectIndexChange;

    /**
     * 取标签中用来着色的 TextView：(标签 View, 位置) -> TextView。
     * 不设置时，标签本身是 TextView 就用它，否则用它里面的第一个 TextView。
     */
    private Function2<View, Integer, TextView> onGetTextStyleView;

    public int getTabSelectColor() {
        return tabSelectColor;
    }

    /**
     * Stored only: the color reaches the tabs on DslTabLayout's next restyle, such as after
     * configTabLayoutConfig, a selection change or a layout pass.
     */
    public void setTabSelectColor(int tabSelectColor) {
        this.tabSelectColor = tabSelectColor;
    }

    public int getTabDeselectColor() {
        return tabDeselectColor;
    }

    public void setTabDeselectColor(int tabDeselectColor) {
        this.tabDeselectColor = tabDeselectColor;
    }

    /**
     * 同 {@link #setTabSelectColor(int)}
     */
    public void setTextSelectColor(int color) {
        setTabSelectColor(color);
    }

    /**
     * 同 {@link #setTabDeselectColor(int)}
     */
    public void setTextNormalColor(int color) {
        setTabDeselectColor(color);
    }

    /**
     * While this is null, selection changes are not reported; DslTabLayout invokes it only from
     * setCurrentItem with notify set to true.
     */
    public Function4<Integer, List<Integer>, Boolean, Boolean, Unit> getOnSelectIndexChange() {
        return onSelectIndexChange;
    }

    public void setOnSelectIndexChange(Function4<Integer, List<Integer>, Boolean, Boolean, Unit> onSelectIndexChange) {
        this.onSelectIndexChange = onSelectIndexChange;
    }

    /**
     * This callback may return null, in which case DslTabLayout falls back to its own search for
     * the first TextView.
     */
    public Function2<View, Integer, TextView> getOnGetTextStyleView() {
        return onGetTextStyleView;
    }

    public void setOnGetTextStyleView(Function2<View, Integer, TextView> onGetTextStyleView) {
        this.onGetTextStyleView = onGetTextStyleView;
    }
}
