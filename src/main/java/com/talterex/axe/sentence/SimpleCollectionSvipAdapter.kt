/*
 * Binds album cards that all open the in-app collection page, keyed by the item's uuid, rather
 * than a scheme URI. Every tap is gated: the user must be logged in, and a non-member is only let
 * through when getOnePost reports the post as unlocked. Otherwise one of the two album dialogs is
 * shown.
 */
package com.talterex.axe.sentence

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.adapter.ad.CardAdDelegateMultiAdapter
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.bean.AXOnePostBean
import com.talterex.axe.bean.AXPostCollection
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.system.AXSVIPAlbumDialog
import com.talterex.axe.system.AXSVIPAlbumRemoveAdDialog
import retrofit2.Call

/**
 *专辑类型
 */
class SimpleCollectionSvipAdapter : CardAdDelegateMultiAdapter() {

   override fun getNonAdItemLayoutId(data: List<Any>, position: Int): Int =
    R.layout.item_collection_simple


    override fun convertNonAd(helper: BaseViewHolder, item: Any) {
        item as AXPostCollection
        // The card's heading comes from item.name, not from title.
        helper.setText(R.id.tv_name, item.name)
        helper.setText(R.id.tv_info,item.intro)

        val view = helper.itemView.findViewById<RadiusImageView>(R.id.imv_cover)
       view.loadImage(item.cover)
        helper.getView<android.view.View>(R.id.member_image).isShow(item.isSVIP)
        helper.itemView.setOnClickListener {
            // Login is checked on every tap; the item's isLock and scheme are never read here.
            if (AXUserManager.isLogin()) {
                if (AXUserManager.isSuperMember()) {
                    // The uuid travels as the "id" extra of the collection route.
                    ARouter.getInstance().build("/axe/collection")
                        .withString("id", item.uuid)
                        .navigation()
                } else {
                    // Non-members wait on a server lookup of this post, with loading shown until a
                    // callback stops it.
                    Loader.showLoading(context)
                    MainApplication.instance.getApiService()
                        .getOnePost(item.uuid)
                        .enqueue(object :
                            AXRetrofitCallback<AXResponse<AXOnePostBean>>() {
                            override fun onRspCode2000(rsp: AXResponse<AXOnePostBean>) {
                                Loader.stopLoading()
                                if (rsp.data.is_lock) {
                                    if (rsp.data.is_open_motivation_video) {
                                        AXSVIPAlbumDialog(
                                            context,
                                            rsp.data.post.content,
                                            item.uuid
                                        ).show()
                                    } else {
                                        // This dialog gets a trailing true that the other album
                                        // adapter does not pass; the other arguments match.
                                        AXSVIPAlbumRemoveAdDialog(
                                            context,
                                            rsp.data.post.content,
                                            item.uuid,
                                            item.cover
                                            ,true
                                        ).show()
                                    }
                                } else {
                                    // The server says the post is unlocked, so the user reaches
                                    // the same page a member would.
                                    ARouter.getInstance().build("/axe/collection")
                                        .withString("id", item.uuid)
                                        .navigation()
                                }
                            }

                            override fun onExecuted(call: Call<AXResponse<AXOnePostBean>>) {
                                Loader.stopLoading()
                            }
                        })

                }
            } else {
                // Without a login the tap only opens the login route.
                ARouter.getInstance().build("/axe/login").navigation()
            }
        }
    }
}
