/*
 * Maps the sort selector's choice to the comment list's order.
 */
package com.talterex.axe.sentence

/**
 * 切换评论排序
 */
internal class AXPostDetailActivityStickySortListener(private val activity: AXPostDetailActivity):(Int, List<Int>, Boolean, Boolean)->Unit{
    override fun invoke(index: Int, selectIndexList: List<Int>, checked: Boolean, fromUser: Boolean) {
        // Index 0 selects "hot" and any other first index selects "time"; the list must hold at
        // least one index, because first() throws on an empty list.
        if (selectIndexList.first() == 0) activity.commentFragment.sort("hot")
        else  activity.commentFragment.sort("time")
    }

}
