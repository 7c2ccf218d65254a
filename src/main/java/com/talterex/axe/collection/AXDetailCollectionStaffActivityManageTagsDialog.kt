/*
 * Runs when the tag management dialog finishes. It clears the fragment's selection first, then
 * reloads the data, then leaves manage mode.
 */
package com.talterex.axe.collection

import com.talterex.axe.main.found.manage.AXExtractStaffPostFragment

internal class AXDetailCollectionStaffActivityManageTagsDialog(
  private val currentFragment: AXExtractStaffPostFragment,
  private val activity: AXDetailCollectionStaffActivity,
) : Function0<Unit> {
  public override operator fun invoke() {
    currentFragment.clearSelection() 
    currentFragment.refreshFetchData() 
    activity.setManageMode(false) 
  }
}
