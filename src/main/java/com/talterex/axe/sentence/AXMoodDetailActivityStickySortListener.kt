package com.talterex.axe.sentence

internal class AXMoodDetailActivityStickySortListener(
  private val `this$0`: AXMoodDetailActivity,
) : Function4<Int, List<Int>, Boolean, Boolean, Unit> {
  override fun invoke(
    p1: Int,
    p2: List<Int>,
    p3: Boolean,
    p4: Boolean,
  ) {
    // Only the first index is read. 0 sorts by "hot", anything else by "time", and an empty list
    // throws.
    if(p2.first()==0){
      `this$0`.commentFragment.sort("hot")
    }else{
      `this$0`.commentFragment.sort("time")
    }
  }
}
