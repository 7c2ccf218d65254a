/*
 * Binds a search-result collection card and decides where a tap on it leads. The item's JSON is
 * parsed into an AXPostCollection once and cached on the list item, then used for the name, post
 * count, view count, intro, cover and SVIP badge. A tap first reports the click, then routes by
 * lock state. Unlocked collections open directly. Locked ones send logged-out users to login and
 * open directly for super members. Other users wait for a getOnePost response, which picks one of
 * two dialogs or the collection page.
 */
package com.talterex.axe.search.adapter.provider

import android.annotation.SuppressLint
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.utils.kts.dp
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_base.utils.kts.numConversion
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
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider
import com.talterex.axe.system.AXSVIPAlbumDialog
import com.talterex.axe.system.AXSVIPAlbumRemoveAdDialog
import retrofit2.Call

class AXCollectionSimpleProvider(
        listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo
) : BaseMixListItemProvider(listBaseInfoProvider) {

    override val itemViewType: Int
        get() = AXItemType.CollectionSimple.value.hashCode()

    override val layoutId: Int
        get() = R.layout.item_search_collection_simple_small

    @SuppressLint("SetTextI18n")
    override fun convert(
            helper: BaseViewHolder, data: AXMixListItem, contentWidth: Int, contentHeight: Int
    ) {
        // itemData is parsed with the shared Gson only when objectData is not already an
        // AXPostCollection. The result is stored back, so rebinding the same item skips parsing.
        val collection = data.objectData as? AXPostCollection ?: run {
            val type = object : TypeToken<AXPostCollection>() {}.type
            AXMixListItem.gson.fromJson<AXPostCollection>(
                data.itemData, type
            ).also {
                data.objectData = it
            }
        }

        helper.setText(R.id.tv_name, collection.name)
        // The count is passed through numConversion and followed by a fixed suffix, so the text is
        // always the converted number plus that suffix.
        helper.setText(R.id.tv_post_count, "${collection.cntPost.numConversion()}条句子")
        helper.setText(R.id.view_num, collection.cntView?.numConversion())
        helper.setText(R.id.tv_intro, collection.intro)
        // The cover is loaded as a 70dp square only when the URL is non-null and non-empty.
        if (!collection.cover.isNullOrEmpty()) {
            val iv = helper.getView<RadiusImageView>(R.id.imv_cover)
            iv.loadImage(collection.cover, 70.dp, 70.dp)
        }

        helper.getView<View>(R.id.member_layout).isShow(collection.isSVIP)

        helper.itemView.setOnClickListener {

            // The click is reported before any routing check, so taps that end at the login page
            // are logged too.
            AXLogger.reportClick(data.itemContext)

            // The id extra is the collection uuid, and the position extra is the holder's adapter
            // position at the moment of the tap.
            if (!collection.isLock) {
                ARouter.getInstance().build("/axe/collection")
                        .withString("id", collection.uuid)
                        .withInt("position", helper.adapterPosition)
                        .navigation()
            } else {
                // For locked collections, login is checked first. Logged-out users go to the login
                // route below, whatever their membership.
                if (AXUserManager.isLogin()) {
                    if (AXUserManager.isSuperMember()) {
                        ARouter.getInstance().build("/axe/collection")
                                .withString("id", collection.uuid)
                                .withInt("position", helper.adapterPosition)
                                .navigation()
                    } else {
                        // Non-super members see a loading indicator while the post is fetched by
                        // uuid. Both onExecuted and onRspCode2000 stop the indicator.
                        Loader.showLoading(context)
                        MainApplication.instance.apiService.getOnePost(collection.uuid).enqueue(object : AXRetrofitCallback<AXResponse<AXOnePostBean>>() {
                            override fun onExecuted(call: Call<AXResponse<AXOnePostBean>>) {
                                Loader.stopLoading()
                            }

                            override fun onRspCode2000(rsp: AXResponse<AXOnePostBean>) {
                                Loader.stopLoading()
                                // When the server still reports the post as locked,
                                // is_open_motivation_video chooses AXSVIPAlbumDialog. Otherwise
                                // the remove-ad dialog opens, which also takes the cover. When
                                // is_lock is false, the page opens as for unlocked collections.
                                if (rsp.data.is_lock) {
                                    if (rsp.data.is_open_motivation_video)
                                        AXSVIPAlbumDialog(this@AXCollectionSimpleProvider.context, rsp.data.post.content, collection.uuid).show()
                                    else
                                        AXSVIPAlbumRemoveAdDialog(this@AXCollectionSimpleProvider.context, rsp.data.post.content, collection.uuid, collection.cover).show()
                                } else {
                                    // adapterPosition is read when the response arrives, not at
                                    // tap time.
                                    ARouter.getInstance().build("/axe/collection")
                                            .withString("id", collection.uuid)
                                            .withInt("position", helper.adapterPosition).navigation()
                                }

                            }
                        })
                    }
                } else {
                    ARouter.getInstance().build("/axe/login").navigation()
                }
            }
        }
    }
}
