/*
 * Forwards each (position, post) callback to the wrapped fragment's refreshData, so callers can
 * update one entry without referencing the fragment.
 */
package com.talterex.axe.collection

import com.talterex.axe.bean.AXPost
import com.talterex.axe.main.found.manage.AXExtractPostFragment

internal class AXDetailCollectionNewActivityFragmentCallback(private val fragment: AXExtractPostFragment) :
    Function2<Int, AXPost, Unit> {
    override fun invoke(position: Int, data: AXPost) {
        fragment.refreshData(position, data)
    }
}
