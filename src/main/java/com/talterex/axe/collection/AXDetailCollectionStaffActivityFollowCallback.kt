/*
 * Handles the reply to a request that follows or unfollows the collection shown on the detail
 * page. onExecuted makes the batch management view clickable again and stops the loader. On
 * response code 2000, onRspCode2000 flips the collection's isFollowed flag, updates the header and
 * toolbar text, icons and tint to match, and posts an update event.
 */
package com.talterex.axe.collection

import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.utils.kts.toast
import com.renroria.lib_common_ui.extension.skinSetImageTintList
import com.renroria.lib_res.R
import com.talterex.axe.bean.AXPostCollection
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.event.BaseMessageEvent

import kotlin.jvm.internal.Ref

import org.greenrobot.eventbus.EventBus

import retrofit2.Call

public class AXDetailCollectionStaffActivityFollowCallback(
  private val activity: AXDetailCollectionStaffActivity,
  private val collection: AXPostCollection,
  private val action: Ref.IntRef,
) : AXRetrofitCallback<AXResponse<Any>>() {
  public override fun onExecuted(call: Call<AXResponse<Any>>): Unit {
    activity.headerBinding?.viewBatchManagement?.isClickable = true 
    Loader.stopLoading() 
  }

  public override fun onRspCode2000(rsp: AXResponse<Any>): Unit {
    // The branch depends on the state before the request: an unfollowed collection becomes
    // followed, and a followed one becomes unfollowed. The shared collection object is changed in
    // place.
    if (!collection.isFollowed) {
      activity.headerBinding?.tvBatchManagement?.text = "已关注" 

      val originData = collection
      originData.isFollowed = true 
      toast("关注成功") 

      activity.headerBinding?.imvBatchManagement?.setImageResource(R.drawable.album_has_been_followed) 

      activity.toolbarBinding?.imvBatchManagementToolbar?.setImageResource(R.drawable.album_has_been_followed) 
      // A null tint leaves the followed icon in its own colours, while the unfollowed branch tints
      // it with the skin's on-theme colour.
      activity.toolbarBinding?.imvBatchManagementToolbar?.skinSetImageTintList(activity, null) 
    } else {
      activity.headerBinding?.tvBatchManagement?.text = "关注" 

      val originData = collection
      originData.isFollowed = false 
      toast("取消成功") 

      activity.headerBinding?.imvBatchManagement?.setImageResource(R.drawable.icon_album_follow) 

      activity.toolbarBinding?.imvBatchManagementToolbar?.setImageResource(R.drawable.icon_album_follow) 
      activity.toolbarBinding?.imvBatchManagementToolbar?.skinSetImageTintList(activity, R.color.skin_content_on_theme_bg_color) 
    }
    // action is a mutable IntRef, so the value sent is whatever it holds when the reply arrives,
    // not when the callback was made.
    EventBus.getDefault().post(BaseMessageEvent("update_mine_page_collections_follow", action.element)) 
  }
}
