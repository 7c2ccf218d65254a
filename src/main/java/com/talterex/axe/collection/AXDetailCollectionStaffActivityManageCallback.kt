/*
 * When a management request returns code 2000, it reloads the fragment's data, clears its
 * selection and takes the activity out of manage mode. Other response codes leave these unchanged.
 */
package com.talterex.axe.collection

import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.main.found.manage.AXExtractStaffPostFragment

public class AXDetailCollectionStaffActivityManageCallback(
  private val currentFragment: AXExtractStaffPostFragment,
  private val activity: AXDetailCollectionStaffActivity,
) : AXRetrofitCallback<AXResponse<Any>>() {
  public override fun onRspCode2000(rsp: AXResponse<Any>): Unit {
    currentFragment.refreshFetchData() 
    currentFragment.clearSelection() 
    activity.setManageMode(false) 
  }
}
