/*
 * Binds a post from the mixed list into a card showing its text, source, cover and like, comment
 * and collect counts, and handles like taps, collect taps and long presses that copy the text. The
 * item's JSON is parsed into an AXPost once and cached on the item, so the full bind, the payload
 * bind and the like callback all work on the same object. A successful like request changes that
 * object and asks for a payload refresh, and the second convert answers it by redrawing only the
 * counts and icons. Collecting is handed to collectionClick, and image loading to onImageRequest.
 */
package com.talterex.axe.sentence

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.Group
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.utils.kts.getDp
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.extension.skinSetImageTintList
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.base.utils.FormatUtil
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXPostGatherResult
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.common.utils.CopyUtils
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.extension.setOnClickListener
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider

class AXSimplePostItemProvider(
    listBaseInfoProvider: (() -> AXFlowRecyclerViewBaseInfo),
    val collectionClick: ((Int, AXPost, (() -> Unit)?) -> Unit)?,
    private val onImageRequest: ((view: ImageView, url: String) -> Unit)? = null
) :
    BaseMixListItemProvider(listBaseInfoProvider) {

    /**
     * Hash of the PostSimple value, used to route list items of that type to this provider.
     */
    override val itemViewType: Int get() = AXItemType.PostSimple.value.hashCode()

    override val layoutId: Int get() = R.layout.item_post_picture_simple_found

    override fun convert(helper: BaseViewHolder, data: AXMixListItem, contentWidth: Int, contentHeight: Int) {
        // Parse itemData only on the first bind, then store the result in objectData, so later
        // binds and the like callback below change and read one shared AXPost instead of fresh
        // copies.
        val post = data.run {
            if (objectData is AXPost) {
                objectData as AXPost
            } else {
                val type = object : TypeToken<AXPost>() {}.type
                AXMixListItem.gson.fromJson<AXPost>(itemData, type).also {
                    objectData = it
                }
            }
        }
        val likeBottom = helper.getView<Group>(R.id.post_like_bottom)
        val tvContent = helper.getView<AppCompatTextView>(R.id.tv_content)
        val tvAuthor = helper.getView<AppCompatTextView>(R.id.tv_author)
        val tvLike = helper.getView<AppCompatTextView>(R.id.tv_like)
        val tvComment = helper.getView<AppCompatTextView>(R.id.tv_comment)
        val tvCollect = helper.getView<AppCompatTextView>(R.id.tv_collect)
        val workLayout = helper.getView<LinearLayoutCompat>(R.id.tv_works_layout)
        val likeBtn = helper.getView<LinearLayoutCompat>(R.id.imv_like_Layout)
        val collectionBtn = helper.getView<LinearLayoutCompat>(R.id.imv_collect_layout)
        val imgCover = helper.getView<AppCompatImageView>(R.id.imv_cover)
        val imvLike = helper.getView<AppCompatImageView>(R.id.imv_like)
        val imvCollect = helper.getView<AppCompatImageView>(R.id.imv_collect)
        val fullText = helper.getView<AppCompatTextView>(R.id.full_text)


        tvContent.setText(post.content)
        tvContent.inTypeFaceSong()

        // Deferred until the text view has been laid out, because its layout is null before
        // measuring; if it is still null here, the full-text marker keeps whatever visibility it
        // had before.
        tvContent.post {
            val layout = tvContent.layout
            layout?.run {
                if (lineCount > 0) {
                    // 最后一行被省略（有 ...）时展示 全文
                    val ellipsisCount = getEllipsisCount(lineCount - 1)
                    if (ellipsisCount > 0) {
                        fullText.isShow(true)
                    } else {
                        fullText.isShow(false)
                    }
                } else {
                    fullText.isShow(false)
                }
            }
        }

        tvAuthor.setText(post.getPostSource())
        tvAuthor.inTypeFaceSong()
        // 有出处展示出处layout布局
        workLayout.isShow(post.isHavePostSource())

        // A count of zero or below shows the label word instead of a number; for example, cntLike
        // 0 shows "喜欢" and cntLike 12 shows FormatUtil's text for 12.
        tvLike.setText(if (post.cntLike <= 0) "喜欢" else FormatUtil.IntegerToStringZeroEmpty(post.cntLike))
        tvComment.setText(if (post.cntComment <= 0) "评论" else FormatUtil.IntegerToStringZeroEmpty(post.cntComment))
        tvCollect.setText(if (post.cntCollect <= 0) "收藏" else FormatUtil.IntegerToStringZeroEmpty(post.cntCollect))

        likeBottom.isShow(true)

        // The op is a toggle: +1 when the post is not yet liked, -1 when it is. The same value is
        // sent to the server and later added to the local count.
        likeBtn.setOnClickListener(LoginInterceptor()) {
            val op: Int
            if (post.isLiked) {
                op = -1
            } else {
                op = 1
            }
            AXPostGatherHelper.likePost(
                context,
                post.uuid,
                op,
                object : AXRetrofitCallback<AXResponse<AXPostGatherResult>>() {
                    // State changes only when the response reports success; for example, a liked
                    // post with cntLike 5 sends op -1 and ends with isLiked false and cntLike 4.
                    // The analytics event is recorded only for a new like, not for an unlike.
                    override fun onRspCode2000(response: AXResponse<AXPostGatherResult>) {
                        if (response.data.success) {
                            if (op == 1) {
                                MobclickAgent.onEvent(this@AXSimplePostItemProvider.context, "do_likeSentence")
                                post.isLiked = true
                            } else {
                                post.isLiked = false
                            }
                            post.cntLike = post.cntLike + op
                            // If the adapter is null, the position falls back to 0. Passing
                            // payload 1 routes the refresh to the payload convert below instead of
                            // a full rebind.
                            val position = this@AXSimplePostItemProvider.getAdapter()?.getItemPosition(data) ?: 0
                            this@AXSimplePostItemProvider.getAdapter()?.notifyItemChanged(position, 1)
                        }
                    }
                }
            )
        }
        // No local state changes here; the caller receives the position, the post and a null
        // completion callback and decides how to update the row.
        collectionBtn.setOnClickListener(LoginInterceptor()) {
            val position = getAdapter()?.getItemPosition(data) ?: 0
            collectionClick?.let { it(position, post, null) }
        }

        // A null or empty cover hides the image view. Otherwise the view is shown, and loading is
        // left to onImageRequest, so nothing is drawn into it when that callback is null.
        if (post.cover.isNullOrEmpty()) {
            imgCover.visibility = View.GONE
        } else {
            imgCover.visibility = View.VISIBLE
            onImageRequest?.invoke(imgCover, post.cover ?: "")
        }

        // Selected icons get a null tint so the drawable keeps its own colours; unselected icons
        // are tinted with the skin colour.
        if (post.isLiked) {
            imvLike.setImageResource(com.renroria.lib_res.R.drawable.icon_like_selected_new)
            imvLike.skinSetImageTintList(context, null)
        } else {
            imvLike.setImageResource(com.renroria.lib_res.R.drawable.icon_like_default_new)
            imvLike.skinSetImageTintList(context, com.renroria.lib_res.R.color.skin_content_normal_color_3)
        }

        if (post.isCollected) {
            imvCollect.setImageResource(com.renroria.lib_res.R.drawable.icon_collect_selected_new)
            imvCollect.skinSetImageTintList(context, null)
        } else {
            imvCollect.setImageResource(com.renroria.lib_res.R.drawable.icon_collect_default_new)
            imvCollect.skinSetImageTintList(context, com.renroria.lib_res.R.color.skin_content_normal_color_3)
        }
        // Padding is set again on every bind because the view holder may be reused.
        helper.itemView.setPadding(getDp(20), getDp(20), getDp(20), getDp(20))
        // Returning true consumes the long press, so it does not also trigger a normal click.
        helper.itemView.setOnLongClickListener {
            CopyUtils.copySentence(
                context, post.content, post.referAuthorName, post.referWorksName, post.uuid
            )
            true
        }
    }


    /**
     * Runs for partial refreshes such as the like callback's notifyItemChanged with a payload. It
     * parses and caches the post the same way as the full bind, and refreshes only counts and
     * icons, leaving the content, cover and click listeners as they are.
     */
    override fun convert(helper: BaseViewHolder, item: AXMixListItem, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        val post = item.run {
            if (objectData is AXPost) {
                objectData as AXPost
            } else {
                val type = object : TypeToken<AXPost>() {}.type
                AXMixListItem.gson.fromJson<AXPost>(itemData, type).also {
                    objectData = it
                }
            }
        }
        // Despite its name, imgCover holds the like icon (R.id.imv_like) here.
        val imgCover = helper.getView<AppCompatImageView>(R.id.imv_like)
        val imvCollect = helper.getView<AppCompatImageView>(R.id.imv_collect)
        val tvLike = helper.getView<AppCompatTextView>(R.id.tv_like)
        val tvComment = helper.getView<AppCompatTextView>(R.id.tv_comment)
        val tvCollect = helper.getView<AppCompatTextView>(R.id.tv_collect)

        helper.itemView.setPadding(getDp(20), getDp(20), getDp(20), getDp(20))

        tvLike.setText(if (post.cntLike <= 0) "喜欢" else FormatUtil.IntegerToStringZeroEmpty(post.cntLike))
        tvComment.setText(if (post.cntComment <= 0) "评论" else FormatUtil.IntegerToStringZeroEmpty(post.cntComment))
        tvCollect.setText(if (post.cntCollect <= 0) "收藏" else FormatUtil.IntegerToStringZeroEmpty(post.cntCollect))
        if (post.isLiked) {
            imgCover.setImageResource(com.renroria.lib_res.R.drawable.icon_like_selected_new)
            imgCover.skinSetImageTintList(context, null)
        } else {
            imgCover.setImageResource(com.renroria.lib_res.R.drawable.icon_like_default_new)
            imgCover.skinSetImageTintList(context, com.renroria.lib_res.R.color.skin_content_normal_color_3)
        }
        if (post.isCollected) {
            imvCollect.setImageResource(com.renroria.lib_res.R.drawable.icon_collect_selected_new)
            imvCollect.skinSetImageTintList(context, null)
        } else {
            imvCollect.setImageResource(com.renroria.lib_res.R.drawable.icon_collect_default_new)
            imvCollect.skinSetImageTintList(context, com.renroria.lib_res.R.color.skin_content_normal_color_3)
        }
    }
}
