/*
 * Binds picture posts that show a cover, content, a source line, like and share buttons, and a tap
 * that opens the post detail. A full bind sets up the content and listeners, then draws the like
 * state through the payload overload. After a successful like request, the item is updated and
 * notifyItemChanged sends a payload, which redraws only the like icon and count.
 */
package com.talterex.axe.mine.adapter

import android.text.TextUtils
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.base.utils.FormatUtil
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXWithPictures
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.common.intercept.base.MyRouteInterceptor
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.extension.setOnClickListener

/**
 * The layout id is 0 because onCreateDefViewHolder inflates item_with_pictures itself. Both
 * convert methods cast to AXWithPicturesViewHolder, and that cast holds only because of this
 * override.
 */
class AXWithPicturesAdapter : BaseQuickAdapter<AXWithPictures, BaseViewHolder>(0) {
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return AXWithPicturesViewHolder(parent.getItemView(R.layout.item_with_pictures))
    }

    override fun convert(holder: BaseViewHolder, item: AXWithPictures) {
        holder as AXWithPicturesViewHolder
        holder.imv_cover.loadImage(item.cover)
        holder.tv_content.text = item.content
        // Builds the source line from author and works names. For example, A and B give "A B" and
        // show as "- A B -". With both names null the builder is empty and the line is blank. With
        // only the works name B, the text is " B" with its leading space.
        with(StringBuilder()) {
            append(item.referAuthorName.orEmpty())
            append(
                when (item.referWorksName) {
                    null -> ""
                    else -> " ${item.referWorksName}"
                }
            )
            holder.tv_source.text = when {
                !TextUtils.isEmpty(this.toString()) -> "- $this -"
                else -> ""
            }
        }
        // The like listener goes through the project's setOnClickListener extension with a
        // LoginInterceptor as a route interceptor.
        holder.layout_like.setOnClickListener(*arrayOf<MyRouteInterceptor>(LoginInterceptor())) {
            // Sends -1 to remove a like and 1 to add one. The same flag then moves the local
            // state, so the count changes by exactly one step.
            val flag = if (item.isLiked) -1 else 1
            MainApplication.instance.apiService.likePostCover(item.coverId, item.uuid, flag)
                .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                    override fun onRspCode2000(response: AXResponse<Any>) {
                        // For example, an unliked post with 5 likes becomes liked with 6. A liked
                        // post with 6 becomes unliked with 5.
                        item.isLiked = flag == 1
                        item.cntLike += flag
                        // Passing payload 1 makes the adapter call the payload convert, so only
                        // the like state is redrawn. layoutPosition is read when the response
                        // arrives, not when the row was bound.
                        this@AXWithPicturesAdapter.notifyItemChanged(holder.layoutPosition, 1)
                    }
                })
        }
        holder.layout_share.setOnClickListener {
            ARouter.getInstance().build("/axe/sharePost")
                .withParcelable(
                    "post", AXPost(
                        item.uuid,
                        item.content,
                        item.cntComment,
                        item.cntLike,
                        0,
                        item.isLiked,
                        item.isCollected,
                        item.creator,
                        item.cover,
                        1,
                        null,
                        null,
                        item.referAuthorName,
                        item.referWorksName,
                        null, null, null, null, null, null,
                        0,
                        0,
                        null, null, null, null, null, null, null, null, null,
                        1,
                        null,
                        null,
                        false,
                        false,
                        null, null, null, null, null, null, null,
                    )
                )
                .navigation()
            // The analytics event is recorded after navigation is requested.
            MobclickAgent.onEvent(context, "do_post_cover_share")
        }
        holder.itemView.setOnClickListener {
            ARouter.getInstance().build("/axe/detail")
                .withString("id", item.uuid)
                .navigation()
        }
        // The full bind reuses the payload overload with an empty list, so the like icon and count
        // are drawn by one code path.
        convert(holder, item, mutableListOf())
    }

    /**
     * Payload contents are ignored; every call redraws the like icon, the like count and the share
     * label.
     */
    override fun convert(holder: BaseViewHolder, item: AXWithPictures, payloads: List<Any>) {
        holder as AXWithPicturesViewHolder
        if (item.isLiked) {
            holder.imv_like.setImageResource(com.renroria.lib_res.R.drawable.icon_like_selected_new)
        } else {
            holder.imv_like.setImageResource(com.renroria.lib_res.R.drawable.icon_like_default_new)
        }
        // The !! throws if FormatUtil returns null. An empty string shows the fixed like label in
        // place of a number.
        val cntLike = FormatUtil.IntegerToStringZeroEmpty(item.cntLike)!!
        holder.tv_cnt_like.text = when (cntLike.isEmpty()) {
            true -> "喜欢"
            false -> cntLike
        }
        holder.tv_cnt_share.text = "分享"

    }
}
