/*
 * Forwards only the first index in selectIndexList to the delegate's onPageSelected; nothing
 * happens while the delegate is null.
 */
package com.talterex.axe.common.view

/**
 * 吸顶 DslTabLayout 的选中回调：选中的标签变化时（点击或翻页）通知 delegate 的 onPageSelected，
 * 重复点击已选中的标签不通知
 */
class SelectIndexChangeListener(private val pageView: DetailPageTempViewPager2) :
        (Int, List<Int>, Boolean, Boolean) -> Unit {

    override fun invoke(fromIndex: Int, selectIndexList: List<Int>, reselect: Boolean, fromUser: Boolean) {
        if (reselect) return
        selectIndexList.firstOrNull()?.let { pageView.mDelegate?.onPageSelected(it) }
    }
}
