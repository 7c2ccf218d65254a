/*
 * Handles a manage request's response: when it arrives through onRspCode2000, reloads the
 * fragment's data, clears its selection and turns off manage mode; other codes go to the base
 * callback.
 */
package com.talterex.axe.collection

import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.main.found.manage.AXExtractPostFragment

class AXDetailCollectionNewActivityManageCallback(
    private val currentFragment: AXExtractPostFragment,
    private val activity: AXDetailCollectionNewActivity
) : AXRetrofitCallback<AXResponse<Any>>() {
    override fun onRspCode2000(rsp: AXResponse<Any>) {
        currentFragment.refreshFetchData()
        currentFragment.clearSelection()
        activity.setManageMode(false)
    }
}
