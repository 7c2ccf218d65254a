/*
 * Binds post collections into a list whose base adapter also handles ad rows, drawing every
 * collection with one large-card layout. Each row shows name, intro, cover, post count and
 * private, pending and default markers, and may show a follow button. Tapping a row opens the
 * collection page, with extra checks for locked collections: login, super membership, and for
 * other members a server request that decides between opening the page and showing one of two SVIP
 * dialogs. The follow button sends a follow or unfollow request and flips the row's follow state
 * when the request succeeds.
 */
package com.talterex.axe.collection

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_base.utils.kts.numConversion
import com.renroria.lib_common_ui.widget.RadiusButton
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.adapter.ad.SimpleAdDelegateMultiAdapter
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.bean.AXOnePostBean
import com.talterex.axe.bean.AXPostCollection
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.common.intercept.base.MyRouteInterceptor
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.extension.setOnClickListener
import com.talterex.axe.mine.MyCollectionFragment
import com.talterex.axe.system.AXSVIPAlbumDialog
import com.talterex.axe.system.AXSVIPAlbumRemoveAdDialog

import retrofit2.Call

class SimpleLargeCollectionAdapter(
    val type: Int,
    val isShowFollow: Boolean = false
) :
        SimpleAdDelegateMultiAdapter() {
    /**
     * Registers the more button so its taps are routed to the adapter's child click listener
     * rather than handled in this class.
     */
    init {
        addChildClickViewIds(R.id.more)
    }

    /**
     * Every non-ad row uses the same layout, whatever the data or position.
     */
    override  fun getNonAdItemLayoutId(data: List<Any>, position: Int): Int {
        return R.layout.item_collection_simple_large
    }

    override  fun convertNonAd(helper: BaseViewHolder, item: Any) {
        // Non-ad entries must be AXPostCollection; any other type makes this cast throw
        // ClassCastException.
        item as AXPostCollection
        helper.setText(R.id.tv_name, item.name)
        helper.setText(R.id.tv_intro, getInfo(item))
        // The more button is removed for the recommendation list type and kept for every other
        // type.
        helper.setGone(R.id.more,type == MyCollectionFragment.TYPE_MY_COLLECT_RECOMMENDATION)
        helper.setVisible(R.id.status_text, item.status == "pending")
        helper.setVisible(R.id.default_view, item.isDefault())
        // A null or empty cover falls back to the bundled default image.
        if (item.cover.isNullOrEmpty()) {
            helper.getView<RadiusImageView>(R.id.imv_cover).setImageResource(com.renroria.lib_res.R.drawable.icon_collection_default)
        } else {
            helper.getView<RadiusImageView>(R.id.imv_cover).loadImage(item.cover)
        }
        // Locked collections go to login for a logged-out user, open directly for a super member,
        // and wait on a server check for anyone else. Unlocked collections always open directly.
        // The position is read from adapterPosition when the tap happens, not when the row was
        // bound.
        helper.itemView.setOnClickListener {
            if (item.isLock) {
                if (AXUserManager.isLogin()) {
                    if (AXUserManager.isSuperMember()) {
                        ARouter.getInstance().build("/axe/collection")
                                .withString("id", item.uuid)
                                .withInt("position",helper.adapterPosition)
                                .navigation()
                    }else {
                        Loader.showLoading(context)
                        // The loading indicator is shown before the request and stopped in both
                        // callbacks. On this path adapterPosition is read when the response
                        // arrives.
                        MainApplication.getInstance().apiService.getOnePost(item.uuid).enqueue(object : AXRetrofitCallback<AXResponse<AXOnePostBean>>(){
                            override fun onExecuted(call: Call<AXResponse<AXOnePostBean>>) {
                                Loader.stopLoading()
                            }

                            override fun onRspCode2000(rsp: AXResponse<AXOnePostBean>) {
                                Loader.stopLoading()
                                // While the server still reports the post locked,
                                // is_open_motivation_video chooses the dialog. True shows
                                // AXSVIPAlbumDialog; false shows AXSVIPAlbumRemoveAdDialog, which
                                // also receives the cover. An unlocked result opens the collection
                                // as usual.
                                if (rsp.data.is_lock) {
                                    if (rsp.data.is_open_motivation_video) {
                                        AXSVIPAlbumDialog(this@SimpleLargeCollectionAdapter.context, rsp.data.post.content,item.uuid).apply { show() }
                                    } else {
                                        AXSVIPAlbumRemoveAdDialog(this@SimpleLargeCollectionAdapter.context, rsp.data.post.content, item.uuid, item.cover).apply { show() }
                                    }
                                } else {
                                    ARouter.getInstance().build("/axe/collection")
                                            .withString("id", item.uuid)
                                            .withInt("position",helper.adapterPosition)
                                            .navigation()
                                }
                            }
                        })
                    }
                }else {
                    ARouter.getInstance().build("/axe/login").navigation()
                }
            } else {
                ARouter.getInstance().build("/axe/collection")
                        .withString("id", item.uuid)
                        .withInt("position",helper.adapterPosition)
                        .navigation()
            }
        }

        helper.getView<AppCompatTextView>(R.id.tv_post_count).text =
            item.cntPost.numConversion() + "条句子"
        val isPrivate = helper.getView<LinearLayoutCompat>(R.id.liner_is_private)
        val postCount = helper.getView<LinearLayoutCompat>(R.id.liner_post_count)
        // The private marker follows isPrivate() on every bind, so a recycled row never keeps a
        // stale marker.
        isPrivate.isShow(item.isPrivate())

        val following = helper.getView<RadiusButton>(R.id.bt_follow)
        // The follow button appears only when the adapter was built with isShowFollow. Its label
        // and its positive style both mirror isFollowed, so "关注" is positive and "已关注" is not.
        following.isShow(isShowFollow)
        following.text = if (item.isFollowed) "已关注" else "关注"
        following.setPositive(!item.isFollowed)
        following.setOnClickListener(LoginInterceptor()) {
            // Action -1 unfollows and 1 follows, chosen from the state at tap time; for example,
            // an already followed item sends -1.
            var action = if (item.isFollowed) -1 else 1
            // Clicks stay disabled until onExecuted, so a second tap cannot send a duplicate
            // request while this one is in flight.
            following.isClickable = false
            MainApplication.getInstance()
                .apiService.followCollection(item.uuid,action)
                .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {

                    override fun onExecuted(call: Call<AXResponse<Any>>) {
                        following.isClickable = true
                        Loader.stopLoading()
                    }
                    // On success the state flips from the current isFollowed, updating text, style
                    // and the item together so a later rebind shows the same state.
                    override fun onRspCode2000(rsp: AXResponse<Any>) {
                        if (!item.isFollowed) {
                            following.text = "已关注"
                            item.isFollowed = true
                            following.setPositive(false)
                        } else {
                            following.text = "关注"
                            item.isFollowed = false
                            following.setPositive(true)

                        }

                    }
                })
        }
    }

    /**
     * Returns the intro unchanged; it may be null.
     */
    private fun getInfo(item: AXPostCollection): String? {
        return item.intro
    }

}
