/*
 * Runs when the quick action dialog finishes. It reloads the fragment's data, clears its selection
 * and then leaves manage mode.
 */
package com.talterex.axe.collection

import com.talterex.axe.main.found.manage.AXExtractStaffPostFragment

internal class AXDetailCollectionStaffActivityQuickActionDialog(
  private val currentFragment: AXExtractStaffPostFragment,
  private val activity: AXDetailCollectionStaffActivity,
) : Function0<Unit> {
  public override operator fun invoke() {
    currentFragment.refreshFetchData() 
    currentFragment.clearSelection() 
    activity.setManageMode(false) 
  }
}
