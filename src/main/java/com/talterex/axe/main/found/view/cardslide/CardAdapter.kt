/*
 * Supplies card count, data, layout and slide permission to CardSlidePanel. It tells the panel
 * about data changes through the observer the panel installs.
 */
package com.talterex.axe.main.found.view.cardslide

import android.view.View

/**
 * 卡片滑动面板的数据适配器：面板按 getLayoutId 创建卡片，按位置调用 bindView 绑定数据
 */
abstract class CardAdapter {

    /**
     * Set and cleared by CardSlidePanel.adapter. notifyDataSetChanged does nothing until the
     * adapter is attached.
     */
    internal var observer: (() -> Unit)? = null

    abstract fun getLayoutId(): Int

    abstract fun getCount(): Int

    abstract fun getItem(index: Int): Any

    /**
     * view 为面板创建的 CardItemView，其中包含 getLayoutId 的布局
     */
    abstract fun bindView(view: View?, index: Int)

    /**
     * 该位置的卡片是否允许滑走
     */
    open fun isCanSlide(index: Int): Boolean = true

    fun notifyDataSetChanged() {
        observer?.invoke()
    }
}
