package com.talterex.axe.common.view.tablayout.delegate

/**
 * DslTabLayout 与翻页控件之间的联动接口
 */
interface ViewPagerDelegate {

    /**
     * 翻页控件当前所在的页
     */
    fun onGetCurrentItem(): Int

    /**
     * 标签选中位置变化，翻页控件应翻到 toIndex
     * @param fromUser 由用户点击标签触发时平滑翻页
     */
    fun onSetCurrentItem(fromIndex: Int, toIndex: Int, fromUser: Boolean)
}
