/*
 * Adapts the fragment's refreshData to a (position, post) function so callers can push one changed
 * post back into the list.
 */
package com.talterex.axe.collection

import com.talterex.axe.bean.AXPost
import com.talterex.axe.main.found.manage.AXExtractStaffPostFragment

internal class AXDetailCollectionStaffActivityFragmentCallback(
  private val fragment: AXExtractStaffPostFragment,
) : Function2<Int, AXPost, Unit> {
  public override operator fun invoke(position: Int, data: AXPost) {
    fragment.refreshData(position, data) 
  }
}
