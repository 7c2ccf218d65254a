/*
 * Shows every cover image of a single AXPost as a card with its creator, date, a zoomable image,
 * the post text and a source line. The first convert sets texts, click handlers and visibility,
 * then calls the payload overload, which draws only the like icon and the like and share counts. A
 * like request changes the item only after its callback, then calls notifyItemChanged with a
 * payload so the like views are redrawn. Like, share and the more menu are shown only when the
 * cover's source is "user".
 */
package com.talterex.axe.sentence.picture

import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.extension.skinSetImageTintList
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.base.utils.FormatUtil
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.extension.setOnClickListener
import com.talterex.axe.image.enableImageViewer

class AXPostCoverGallaryAdapter(
    var post: AXPost,
    var onClickMoreMenu: (Int) -> Unit
) :
    BaseQuickAdapter<AXPostCover, BaseViewHolder>(R.layout.item_post_cover_gallary) {
    /**
     * Builds the custom holder so both convert methods can cast to it and reach its view fields.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return AXPostCoverGallaryViewHolder(parent.getItemView(R.layout.item_post_cover_gallary))
    }

    override fun convert(holder: BaseViewHolder, item: AXPostCover) {
        with(holder as AXPostCoverGallaryViewHolder ){
            imv_avatar.loadImage(item.creatorAvatar)
            tv_nick_name.text = item.creatorName
            tv_date.text = item.created_at
            imv_cover.enableImageViewer()
            imv_cover.loadImage(item.url)
            tv_content.text = post.content
            // Author "A" with work "B" gives "- A B -", author only gives "- A -", and with
            // neither set the text is empty.
            tv_source.text = StringBuilder().apply {
                append(post.referAuthorName ?: "")
                append(if (post.referWorksName == null) "" else " ${post.referWorksName}")
            }.let {
                if(it.isNotEmpty()) "- $it -" else ""
            }
            layout_like.setOnClickListener(LoginInterceptor()) {
                // A liked cover sends -1 and an unliked one sends 1; the same value is added to
                // cntLike only in onRspCode2000, so local state follows the request.
                val value = if (item.isLiked) -1 else 1
                MainApplication.instance.apiService.likePostCover(
                    item.uuid,
                    post.uuid,
                    value
                ).enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                    override fun onRspCode2000(response: AXResponse<Any>) {
                        item.isLiked = value == 1
                        item.cntLike += value
                        // Payload 1 asks for a partial rebind; adapterPosition is read when the
                        // response arrives, not when the click happened.
                        notifyItemChanged(adapterPosition, 1)
                    }
                })
            }
            layout_share.setOnClickListener {
                // The cover is set on the result of post.copy(), not on post, before it is passed
                // to the share route.
                post.copy().apply {
                    cover = item.url
                }.also {
                    ARouter.getInstance().build("/axe/sharePost")
                        .withParcelable("post", it)
                        .navigation()
                }
                MobclickAgent.onEvent(context, "do_post_cover_share")
            }

            // Both branches set visibility and the avatar and name listeners, because a recycled
            // holder would otherwise keep the last cover's state.
            if(item.source == "user"){
                imv_more_menu.visibility = View.VISIBLE
                layout_like.visibility = View.VISIBLE
                layout_share.visibility = View.VISIBLE
                imv_more_menu.setOnClickListener { onClickMoreMenu.invoke(adapterPosition) }
                arrayOf<View>(imv_avatar, tv_nick_name).setOnClickListener{
                    ARouter.getInstance()
                        .build("/axe/user")
                        .withString("id", item.creatorUuid)
                        .navigation()
                }
            }else{
                imv_more_menu.visibility = View.GONE
                layout_like.visibility = View.GONE
                layout_share.visibility = View.GONE
                // An empty listener replaces any earlier one that would open a user page.
                arrayOf<View>(imv_avatar, tv_nick_name).setOnClickListener{}
            }
        }
        // The empty payload list makes full binds draw the like state and counts too.
        convert(holder, item, mutableListOf())
    }

    /**
     * Redraws only the views that depend on isLiked, cntLike and cntShare, on full binds and
     * partial updates alike.
     */
    override fun convert(holder: BaseViewHolder, item: AXPostCover, payloads: List<Any>) {
        with(holder as AXPostCoverGallaryViewHolder){
            if(item.isLiked){
                imv_like.setImageResource(com.renroria.lib_res.R.drawable.icon_like_selected_new)
                imv_like.skinSetImageTintList(context, null)
            }else{
                imv_like.setImageResource(com.renroria.lib_res.R.drawable.icon_like_default_new)
                imv_like.skinSetImageTintList(context, com.renroria.lib_res.R.color.skin_content_normal_color_2)
            }
            // When the formatted count is empty, the label 喜欢 is shown instead.
            tv_cnt_like.text = FormatUtil.IntegerToStringZeroEmpty(item.cntLike).run {
                ifEmpty { "喜欢" }
            }
            tv_cnt_share.text = FormatUtil.IntegerToStringZeroEmpty(item.cntShare).run {
                ifEmpty { "分享" }
            }
        }
    }
}
