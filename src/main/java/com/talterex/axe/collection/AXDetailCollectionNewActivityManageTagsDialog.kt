/*
 * When the tags dialog finishes, clears the fragment's selection, reloads its data and then
 * switches the activity out of manage mode.
 */
package com.talterex.axe.collection

import com.talterex.axe.main.found.manage.AXExtractPostFragment

internal class AXDetailCollectionNewActivityManageTagsDialog(
    private val currentFragment: AXExtractPostFragment,
    private val activity: AXDetailCollectionNewActivity
) : Function0<Unit> {
    override fun invoke() {
        currentFragment.clearSelection()
        currentFragment.refreshFetchData()
        activity.setManageMode(false)
    }
}
