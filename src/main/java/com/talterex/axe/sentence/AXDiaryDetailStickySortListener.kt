/*
 * Maps the choice made in a sort selector to the comment list's sort order.
 */
package com.talterex.axe.sentence

internal class AXDiaryDetailStickySortListener(private val activity: AXDiaryDetailActivity) : (Int, List<Int>, Boolean, Boolean) -> Unit{

    override fun invoke(index: Int, selectIndexList: List<Int>, isSelected: Boolean, isUser: Boolean) {
        // selectIndexList must be non-empty, since first() throws otherwise. Index 0 picks "hot",
        // and any other index picks "time".
        if (selectIndexList.first()==0){
            activity.commentFragment?.sort("hot")
        }else{
            activity.commentFragment?.sort("time")
        }
    }
}
