/*
 * A no-argument callback that, when run, resets the staff-post fragment's selection and list and
 * switches the detail activity out of manage mode.
 */
package com.talterex.axe.collection

import com.talterex.axe.main.found.manage.AXExtractStaffPostFragment

internal class AXDetailCollectionStaffActivityManageAlbumDialog(
  private val currentFragment: AXExtractStaffPostFragment,
  private val activity: AXDetailCollectionStaffActivity,
) : Function0<Unit> {
  /**
   * Clears the selection before refetching, then leaves manage mode.
   */
  public override operator fun invoke() {
    currentFragment.clearSelection() 
    currentFragment.refreshFetchData() 
    activity.setManageMode(false) 
  }
}
