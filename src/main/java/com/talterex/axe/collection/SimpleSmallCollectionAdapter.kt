/*
 * Binds the non-ad rows of a list of AXPostCollection items in one shared layout. An item whose
 * contentType is "ad" shows the layout_ad view, and every other item shows a collection card with
 * name, post count, cover and badge. Tapping a card opens "/axe/collection" with the collection
 * uuid and the row's adapter position, but only after access checks. Locked collections first need
 * login, and then need super-member status or a server check through getOnePost. The server's
 * is_lock and is_open_motivation_video flags decide between navigating and one of two dialogs.
 */
package com.talterex.axe.collection

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_ad.log.AdLogType
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.adapter.ad.SimpleAdDelegateMultiAdapter
import com.talterex.axe.ads.AXFlowAdView
import com.talterex.axe.ads.splashAd.AdN2Type
import com.talterex.axe.ads.splashAd.SplashManager
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.bean.AXOnePostBean
import com.talterex.axe.bean.AXPostCollection
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.system.AXSVIPAlbumDialog
import com.talterex.axe.system.AXSVIPAlbumRemoveAdDialog
import retrofit2.Call

class SimpleSmallCollectionAdapter : SimpleAdDelegateMultiAdapter() {

    /**
     * Every non-ad position gets this same layout, so ad items in convertNonAd must be drawn
     * through its layout_ad view rather than through a separate view type.
     */
    override fun getNonAdItemLayoutId(data: List<Any>, position: Int): Int {
        // 非广告项统一使用普通合集布局
        return  R.layout.item_collection_simple_small
    }

    override fun convertNonAd(helper: BaseViewHolder, item: Any) {
        // 处理广告项或者普通合集项
        val post = item as AXPostCollection
        val layoutSearchResourceItem = helper.getView<ConstraintLayout>(R.id.layout_search_resource_item)
        val layoutAd = helper.getView<AXFlowAdView>(R.id.layout_ad)
        // Each branch sets both views, because a recycled holder may last have shown the other
        // kind of item.
        if (post.contentType != null && post.contentType == "ad") {
            layoutSearchResourceItem.isShow(false)
            layoutAd.isShow(true)
            // When n2ads is null, the ad container is still switched on, but no ad data or close
            // handler is set.
            post.n2ads?.let { ads ->
                SplashManager.onLog(AdLogType.Show, AdN2Type.INFORMATION_FLOW_AD, ads)
                layoutAd.setAdData(ads, AdN2Type.INFORMATION_FLOW_AD)
                //去广告
                layoutAd.setOnClose {
                    // The position is looked up when close is tapped, not captured at bind,
                    // because earlier removals shift indices. A negative result means the item is
                    // already gone, so nothing is removed.
                    val current = getItemPosition(item)
                    if (current >= 0) removeAt(current)
                }
            }
        } else {
            // 更新普通合集项的 UI
            layoutSearchResourceItem.isShow(true)
            layoutAd.isShow(false)
            helper.setText(R.id.tv_name, post.name)
            // For example, cntPost 12 renders as "12条句子".
            helper.setText(R.id.tv_post_count, "${post.cntPost}条句子")

            // 加载封面图
            helper.getView<RadiusImageView>(R.id.imv_cover).loadImage(post.cover)

            // 控制会员标识显示/隐藏
            val memberImage = helper.getView<View>(R.id.member_image)
            // isSVIP only drives the badge. Whether the card opens is decided by isLock below.
            memberImage.isShow(post.isSVIP)

            // 设置点击事件
            helper.itemView.setOnClickListener {
                // An unlocked item goes straight to detail. A locked item needs login, and a
                // logged-in super member skips the server check.
                if (post.isLock) {
                    if (AXUserManager.isLogin()) {
                        if (AXUserManager.isSuperMember()) {
                            ARouter.getInstance()
                                .build("/axe/collection")
                                .withString("id", post.uuid)
                                .withInt("position", helper.adapterPosition)
                                .navigation()
                        } else {
                            // The indicator shown here is stopped in both onExecuted and
                            // onRspCode2000.
                            Loader.showLoading(context)
                            MainApplication.getInstance().apiService.getOnePost(post.uuid).enqueue(object : AXRetrofitCallback<AXResponse<AXOnePostBean>>() {
                                override fun onExecuted(call: Call<AXResponse<AXOnePostBean>>) {

                                    //关闭正在加载的菊花
                                    Loader.stopLoading()
                                }

                                override fun onRspCode2000(rsp: AXResponse<AXOnePostBean>) {
                                    //关闭正在加载的菊花
                                    Loader.stopLoading()
                                    // The server's is_lock wins over the local isLock. If the
                                    // server reports unlocked, the detail page opens as usual.
                                    if (rsp.data.is_lock) {
                                        // The flag picks the dialog. AXSVIPAlbumRemoveAdDialog
                                        // also receives the cover, while AXSVIPAlbumDialog does
                                        // not.
                                        if (rsp.data.is_open_motivation_video) {
                                            val dialog = AXSVIPAlbumDialog(context, rsp.data.post.content, item.uuid)// Instantiate your dialog
                                            dialog.show()
                                        } else {
                                            val dialog = AXSVIPAlbumRemoveAdDialog(context, rsp.data.post.content, item.uuid, item.cover)
                                            dialog.show()
                                        }
                                    } else {
                                        // helper.adapterPosition is read when the response
                                        // arrives, so it gives the row's position at that moment
                                        // rather than at the tap.
                                        ARouter.getInstance()
                                            .build("/axe/collection")
                                            .withString("id", item.uuid)
                                            .withInt("position", helper.adapterPosition)
                                            .navigation()
                                    }
                                }
                            })
                        }
                    } else {
                        // A logged-out user is only sent to login. Nothing here reopens the
                        // collection afterwards.
                        ARouter.getInstance().build("/axe/login").navigation()
                    }
                } else {
                    ARouter.getInstance()
                        .build("/axe/collection")
                        .withString("id", post.uuid)
                        .withInt("position", helper.adapterPosition)
                        .navigation()
                }
            }
        }
    }

}
