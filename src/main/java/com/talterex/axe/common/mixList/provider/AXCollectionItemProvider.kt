/*
 * Binds one mixed-list row of the collection type in one of two looks and routes its taps. convert
 * reads an AXPostCollection, cached on the AXMixListItem after the first parse, and shows either
 * the collection-set look, whose tap opens SvipCollectionDialog, or the single-post look, whose
 * tap goes to handleItemClick. handleItemClick weighs lock state, login and membership to choose
 * between opening the scheme, the login route, a compose dialog, or a getOnePost request that ends
 * in handlePostResponse.
 */
package com.talterex.axe.common.mixList.provider

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_base.utils.kts.numConversionMore
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.bean.AXOnePostBean
import com.talterex.axe.bean.AXPostCollection
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.log.AXLogger
import com.talterex.axe.main.DailySignViewModel
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider
import com.talterex.axe.main.dialog.AXDailySignVipComposeDialog
import com.talterex.axe.main.found.dialog.SvipCollectionDialog
import com.talterex.axe.system.AXSVIPAlbumDialog
import com.talterex.axe.system.AXSVIPAlbumRemoveAdDialog
import retrofit2.Call

/**
 * 单Item卡片[ItemCollection]的provider
 */
class AXCollectionItemProvider(listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo, var childFragmentManager: FragmentManager? = null, val typePage: Int = 0) :
    BaseMixListItemProvider(listBaseInfoProvider) {
    /**
     * Holds every child view once per inflated row so convert does no lookups. Fields above the
     * blank line serve the single-post look and those below it the collection-set look, and tvName
     * is written by both branches.
     */
    inner class CollectionViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val groupCollection: Group = itemView.findViewById(R.id.group_collection)
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val imvCover: RadiusImageView = itemView.findViewById(R.id.imv_cover)
        val llPlay: View = itemView.findViewById(R.id.ll_play)
        val viewNum: AppCompatTextView = itemView.findViewById(R.id.view_num)
        val memberViewStub: ViewStub = itemView.findViewById(R.id.member_view_stub)
        /**
         * Found inside llPlay lazily, so the lookup runs only the first time a bind reads it and
         * the result is kept for this holder.
         */
        val svipMemberView by lazy {
            llPlay.findViewById<View>(R.id.svip_member_view)
        }

        val groupCollectionAll: Group = itemView.findViewById(R.id.group_collection_all)
        val tvNameTop: AppCompatTextView = itemView.findViewById(R.id.tv_name_top)
        val imvCoverCollectAll: RadiusImageView = itemView.findViewById(R.id.imv_cover_collect_all)
        val imvBg: AppCompatImageView = itemView.findViewById(R.id.imv_bg)
        val imvBgTwo: AppCompatImageView = itemView.findViewById(R.id.imv_bg_two)
    }

    /**
     * Rows are routed to this provider by this number, the hashCode of AXItemType.ItemCollection's
     * value.
     */
    override val itemViewType: Int get() {
        return AXItemType.ItemCollection.value.hashCode()
    }

    override val layoutId: Int get() {
        return R.layout.item_collection
    }

    /**
     * Creating CollectionViewHolder here is what lets convert cast helper unchecked; a holder of
     * another class would make that cast throw ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return CollectionViewHolder(parent.getItemView(R.layout.item_collection))
    }

    override fun convert(helper: BaseViewHolder, data: AXMixListItem, contentWidth: Int, contentHeight: Int) {
        helper as CollectionViewHolder
        // objectData works as a parse cache: the first bind parses itemData with Gson and stores
        // the AXPostCollection, and later binds of the same row reuse it.
        val item = (data.objectData as? AXPostCollection) ?: run {
            val itemType = object : TypeToken<AXPostCollection>() {}.type
            AXMixListItem.gson.fromJson<AXPostCollection>(data.itemData, itemType).also {
                data.objectData = it
            }
        }
        // is_collect_set is a nullable Boolean, so only true selects the collection-set look;
        // false and null both go to the single-post branch.
        if (item.is_collect_set == true) {
            helper.groupCollection.visibility = View.GONE
            helper.groupCollectionAll.visibility = View.VISIBLE
            helper.tvNameTop.text = item.title
            helper.tvName.text = "合辑推荐|${item.title}"
            helper.imvCoverCollectAll.loadImage(item.cover)
            helper.imvBg.updateLayoutParams<ViewGroup.LayoutParams> {
                width = contentHeight
                height = contentHeight
            }
            // The cover keeps the row height but its width depends on the page. With contentHeight
            // 300, typePage 4 gives 279 (0.93) and shows the second backdrop, while any other page
            // gives 231 (0.77) and hides it. imvBg above is 300 by 300.
            if (typePage == 4) {
                helper.imvCoverCollectAll.updateLayoutParams<ViewGroup.LayoutParams> {
                    width = (contentHeight * 0.93).toInt()
                    height = contentHeight
                }
                helper.imvBgTwo.visibility = View.VISIBLE
            } else {
                helper.imvCoverCollectAll.updateLayoutParams<ViewGroup.LayoutParams> {
                    width = (contentHeight * 0.77).toInt()
                    height = contentHeight
                }
                helper.imvBgTwo.visibility = View.GONE
            }
            // With no childFragmentManager the tap does nothing. commitAllowingStateLoss lets the
            // dialog be added even after the host's state has been saved.
            helper.itemView.setOnClickListener {
                childFragmentManager?.let {
                    val collectionDialog = SvipCollectionDialog(item)
                    it.beginTransaction().add(collectionDialog, "SvipCollectionDialog").commitAllowingStateLoss()
                }
            }
            // Holders are recycled across both looks, so each branch resets the badge stub, both
            // groups and imvBgTwo.
            helper.memberViewStub.isShow(false)
        } else {
            helper.groupCollection.visibility = View.VISIBLE
            helper.groupCollectionAll.visibility = View.GONE
            helper.imvBgTwo.visibility = View.GONE
            helper.tvName.text = item.title
            helper.imvCover.loadImage(item.cover)
            helper.imvCover.updateLayoutParams<ViewGroup.LayoutParams> {
                width = contentHeight
                height = contentHeight
            }
            // When cntView is null the text is set to null and the count shows empty.
            helper.viewNum.text = item.cntView?.numConversionMore()

            helper.memberViewStub.isShow(item.isSVIP)
            // The free-for-SVIP marker is touched only for common members on an SVIP item, and
            // then follows isSVIP_free.
            if (AXUserManager.isCommonMember()) {
                if (item.isSVIP) {
                    helper.svipMemberView.isShow(item.isSVIP_free)
                }
            }
            helper.itemView.setOnClickListener {
                handleItemClick(item, data)
            }
        }
    }

    /**
     * Every tap is reported, but an item with no scheme stops there. Unlocked items, and locked
     * ones for super members, open the scheme as a VIEW intent. An ActivityNotFoundException from
     * any launch is caught and ignored. Logged-out users go to the login route.
     */
    private fun handleItemClick(item: AXPostCollection, data: AXMixListItem) {
        AXLogger.reportClick(data.itemContext)
        if (item.scheme.isNullOrEmpty()) return
        if (!item.isLock) {
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.scheme)))
            } catch (e: ActivityNotFoundException) {
            }
        } else {
            if (!AXUserManager.isLogin()) {
                ARouter.getInstance().build("/axe/login").navigation()
            } else {
                val isSuperMember = AXUserManager.isSuperMember()
                if (isSuperMember) {
                    try {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.scheme)))
                    } catch (e: ActivityNotFoundException) {
                    }
                } else {
                    val isCommonMember = AXUserManager.isCommonMember()
                    if (isCommonMember && item.isSVIP_free) {
                        // Only the scheme comes from the item; the id, title and both permission
                        // levels are fixed.
                        val contentItem = DailySignViewModel.ContentItem(
                            0,
                            title = "",
                            view_permission = 2,
                            limit_view_permission = 1,
                            scheme = item.scheme ?: ""
                        )
                        AXDailySignVipComposeDialog(context, contentItem).show()
                    } else {
                        // Both overrides call stopLoading; when each one fires is decided by
                        // AXRetrofitCallback.
                        Loader.showLoading(context)
                        MainApplication.getInstance().apiService.getOnePost(item.uuid).enqueue(object : AXRetrofitCallback<AXResponse<AXOnePostBean>>() {
                            override fun onExecuted(call: Call<AXResponse<AXOnePostBean>>) {
                                Loader.stopLoading()
                            }

                            // Only onRspCode2000 goes on to handlePostResponse, using the item
                            // captured at tap time.
                            override fun onRspCode2000(rsp: AXResponse<AXOnePostBean>) {
                                Loader.stopLoading()
                                handlePostResponse(rsp.data, item)
                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * The server's is_lock decides here. A locked post shows AXSVIPAlbumDialog when
     * is_open_motivation_video is set and AXSVIPAlbumRemoveAdDialog otherwise. An unlocked post
     * opens the list item's scheme.
     */
    private fun handlePostResponse(data: AXOnePostBean, item: AXPostCollection) {
        if (data.is_lock) {
            if (data.is_open_motivation_video) {
                AXSVIPAlbumDialog(context, data.post.content, item.uuid).show()
            } else {
                AXSVIPAlbumRemoveAdDialog(context, data.post.content, item.uuid, item.cover).show()
            }
        } else {
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.scheme)))
            } catch (e: ActivityNotFoundException) {
            }
        }
    }
}
