package com.talterex.axe.collection

import com.talterex.axe.bean.AXPost
import com.talterex.axe.main.found.manage.AXExtractPostFragment

internal class AXDetailCollectionNewActivityFragmentCallback(private val fragment: AXExtractPostFragment) :
    Function2<Int, AXPost, Unit> {
    /**
     * Passes the int and post unchanged to the fragment's refreshData.
     */
    override fun invoke(p1: Int, p2: AXPost) {
        fragment.refreshData(p1, p2)
    }
}
