/*
 * Sort listener for the comment list: if the first selected index is 0, comments sort by "hot",
 * otherwise by "time".
 */
package com.talterex.axe.sentence

internal class AXMoodDetailActivityStickySortListener(
  private val activity: AXMoodDetailActivity,
) : Function4<Int, List<Int>, Boolean, Boolean, Unit> {
  override fun invoke(
    index: Int,
    selectIndexList: List<Int>,
    checked: Boolean,
    fromUser: Boolean,
  ) {
    // first() throws NoSuchElementException on an empty selection list.
    if(selectIndexList.first()==0){
      activity.commentFragment.sort("hot")
    }else{
      activity.commentFragment.sort("time")
    }
  }
}
