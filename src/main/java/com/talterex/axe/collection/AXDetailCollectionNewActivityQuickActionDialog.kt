/*
 * When the quick-action dialog finishes, reloads the fragment's data first, then clears its
 * selection and switches the activity out of manage mode.
 */
package com.talterex.axe.collection

import com.talterex.axe.main.found.manage.AXExtractPostFragment

internal class AXDetailCollectionNewActivityQuickActionDialog(
    private val currentFragment: AXExtractPostFragment,
    private val activity: AXDetailCollectionNewActivity
) : Function0<Unit> {
    override fun invoke() {
        currentFragment.refreshFetchData()
        currentFragment.clearSelection()
        activity.setManageMode(false)
    }
}
