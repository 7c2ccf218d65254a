/*
 * Receives the mood detail. On success it stores the ad data and sets up ads first, then stores
 * the post and refreshes the detail layout; a 4004 reply closes the activity.
 */
package com.talterex.axe.sentence

import android.widget.RelativeLayout
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import retrofit2.Call

class AXMoodDetailActivityLoadDataCallback(
  private val activity: AXMoodDetailActivity,
  view: RelativeLayout?,
) : AXRetrofitCallback<AXResponse<AXPost>>(view) {
  public override fun onRspCode2000(rsp: AXResponse<AXPost>): Unit {
    activity.adDataBean=rsp.extra?.n2ads
    activity.setupAd()
    // A null data still overwrites the current post.
    activity.post = rsp.data
    activity.binding.layoutDetail?.refresh()
  }

  public override fun onRspCode4004(rsp: AXResponse<AXPost>): Unit {
    activity.finish()
  }

  public override fun onExecuted(call: Call<AXResponse<AXPost>>): Unit {
  }
}
