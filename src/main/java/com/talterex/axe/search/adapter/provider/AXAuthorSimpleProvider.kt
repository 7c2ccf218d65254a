/*
 * Renders an author search result in a mixed list: a name, an optional intro, a cover image and a
 * follow toggle. convert decodes the item's JSON into an AXPostSource on first bind and caches it
 * in objectData. Later binds reuse that same object, so a follow state flipped after a request
 * survives rebinding. Tapping the row logs the click and routes to the author screen. Tapping the
 * button sends a follow or unfollow request and refreshes the whole adapter on success.
 */
package com.talterex.axe.search.adapter.provider

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_common_ui.widget.RadiusButton
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.bean.AXPostSource
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.log.AXLogger
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider
import retrofit2.Call

class AXAuthorSimpleProvider(
    listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo,
) : BaseMixListItemProvider(listBaseInfoProvider) {

    /**
     * Derived from the hashCode of AXItemType.AuthorSimple's value, the same way the see-more
     * provider computes its type.
     */
    override val itemViewType: Int get() {
        return AXItemType.AuthorSimple.value.hashCode()
    }

    override val layoutId: Int get() {
        return R.layout.item_search_author_simple
    }

    override fun convert(
        helper: BaseViewHolder, data: AXMixListItem, contentWidth: Int, contentHeight: Int,
    ) {
        val item = data.objectData as? AXPostSource ?: run {
            val type = object : TypeToken<AXPostSource>() {}.type
            val d = AXMixListItem.gson.fromJson<AXPostSource>(data.itemData, type)
            data.objectData = d
            d
        }
        helper.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_intro, item.intro)
            .setGone(R.id.tv_intro, item.intro.isNullOrEmpty())
        val followButton = helper.getView<RadiusButton>(R.id.bt_follow)
        // The image loads only when a cover is present; otherwise the view is left as it is.
        if (!item.cover.isNullOrEmpty()) {
            helper.getView<RadiusImageView>(R.id.imv_cover).loadImage(item.cover)
        }
        helper.itemView.setOnClickListener {
            AXLogger.reportClick(data.itemContext)
            ARouter.getInstance().build("/axe/author")
                .withString("id", item.uuid).navigation()
        }
        // The button's style and label follow the cached isFollowed flag. This is how the refresh
        // after a successful request shows the new state.
        if (item.isFollowed) {
            followButton.setPositive(false)
            followButton.text = "已关注"
        } else {
            followButton.setPositive(true)
            followButton.text = "+关注"
        }
        followButton.setOnClickListener {
            // -1 unfollows, 1 follows
            val userFollow = if (item.isFollowed) -1 else 1
            // Clicks are blocked while the request runs and are re-enabled in onExecuted.
            followButton.isClickable = false
            MainApplication.Companion.instance.apiService.followAuthor(item.uuid, userFollow)
                .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                    override fun onExecuted(call: Call<AXResponse<Any>>) {
                        followButton.isClickable = true
                    }

                    // Only a response routed to onRspCode2000 flips the flag. Any other outcome
                    // leaves the flag and the button as they were.
                    override fun onRspCode2000(rsp: AXResponse<Any>) {
                        item.isFollowed = !item.isFollowed
                        getAdapter()?.notifyDataSetChanged()
                    }
                })
        }
    }
}
