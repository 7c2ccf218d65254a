/*
 * Binds post rows for a list that mixes ads and posts, and lets the host screen switch a selection
 * mode on and off. A full bind in convertNonAd does three things: it fills the text and the topic
 * label, draws the like and collect state, and attaches every click handler. A like sent through
 * AXPostGatherHelper updates the AXPost in place and then asks for a payload refresh, which
 * convert with payloads answers by redrawing only the like and collect views. Each AXPost's
 * isSelect flag is the state shared between setManageMode and the row click handler.
 */
package com.talterex.axe.sentence

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.extension.skinSetImageTintList
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.adapter.ad.CardAdDelegateMultiAdapter
import com.talterex.axe.base.utils.FormatUtil
import com.talterex.axe.base.utils.ScreenSizeUtil
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXPostGatherResult
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.common.utils.CopyUtils
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.extension.setOnClickListener

/**
 * 管理他人Albums-适配器
 */
class PostListManageOthersAlbumsAdapter constructor(
    private val collectionClick: ((Int, AXPost) -> Unit)? = null,
    private val itemClick: ((Int, AXPost) -> Unit)? = null,
    private val itemLongClick: ((Int, AXPost, View) -> Unit)? = null
) : CardAdDelegateMultiAdapter() {

    /**
     * When true, tapping a row flips its AXPost.isSelect instead of only reporting the click;
     * changed only through setManageMode.
     */
    private var isManageMode: Boolean = false

    fun setManageMode(manageMode: Boolean) {
        isManageMode = manageMode

        // Leaving manage mode clears every post's selection so rows are not highlighted next time;
        // ad items in data fail the type check and are left alone.
        if (!isManageMode) {
            data.forEach {
                if (it is AXPost) {
                    it.isSelect = false
                }
            }
        }

        // A full refresh is used because every visible row's selection overlay may change at once.
        notifyDataSetChanged()
    }

    override fun getAdWidth(): Float {
        val screenWidth =
            ScreenSizeUtil.getScreenWidth(MainApplication.instance).toFloat()
        // Screen width in pixels is converted to dp and reduced by 40 dp; for example, a 1080 px
        // wide screen at density 3 is 360 dp, giving 320.
        return ConvertUtils.px2dp(screenWidth) - 40f
    }

    override fun getNonAdItemLayoutId(
        data: List<Any>,
        position: Int
    ): Int = R.layout.item_post_list_manage_others_albums

    /**
     * Handles rebinds that carry payloads, such as the payload 1 sent by the like callback, so
     * only the counts and icons are redrawn while text and listeners from the full bind stay as
     * they are.
     */
    override fun convert(holder: BaseViewHolder, item: Any, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        item as AXPost

        // A like count of zero or less hides the number rather than showing 0.
        if (item.cntLike > 0) {
            holder.setText(
                R.id.tv_like,
                FormatUtil.IntegerToStringZeroEmpty(item.cntLike)
            )
            holder.getView<View>(R.id.tv_like).visibility = View.VISIBLE
        } else {
            holder.getView<View>(R.id.tv_like).visibility = View.GONE
        }

        val imvLike = holder.getView<AppCompatImageView>(R.id.imv_like)
        val imvCollect = holder.getView<AppCompatImageView>(R.id.imv_collect)
        // Selected icons get a null skin tint so the drawable's own colours show, while unselected
        // icons are tinted with the skin content colour.
        if (item.isLiked) {
            imvLike.setImageResource(com.renroria.lib_res.R.drawable.icon_like_selected_new)
            (imvLike as ImageView).skinSetImageTintList(context, null)
        } else {
            imvLike.setImageResource(com.renroria.lib_res.R.drawable.icon_like_default_new)
            (imvLike as ImageView).skinSetImageTintList(
                context, com.renroria.lib_res.R.color.skin_content_normal_color_3
            )
        }
        if (item.isCollected) {
            imvCollect.setImageResource(com.renroria.lib_res.R.drawable.icon_collect_selected_new)
            (imvCollect as ImageView).skinSetImageTintList(context, null)
        } else {
            imvCollect.setImageResource(com.renroria.lib_res.R.drawable.icon_collect_default_new)
            (imvCollect as ImageView).skinSetImageTintList(
                context, com.renroria.lib_res.R.color.skin_content_normal_color_3
            )
        }
        // When nobody has collected the post, the collect label falls back to the word 收藏 instead
        // of a number.
        if (item.cntCollect > 0) {
            holder.setText(
                R.id.tv_collect,
                FormatUtil.IntegerToStringZeroEmpty(item.cntCollect)
            )
        } else {
            holder.setText(R.id.tv_collect, "收藏")
        }
    }

    override fun convertNonAd(helper: BaseViewHolder, item: Any) {
        item as AXPost
        // Position is read once at bind time and captured by the click lambdas below, so they
        // report the position the row had when it was last fully bound.
        val itemPosition = getItemPosition(item)

        val viewSelect = helper.getView<View>(R.id.view_select)
        // The selection overlay mirrors isSelect, which the row click flips in manage mode.
        viewSelect.isShow(item.isSelect)

        val tvContent = helper.getView<AppCompatTextView>(R.id.tv_content)
        val tvAuthor = helper.getView<AppCompatTextView>(R.id.tv_author)
        val tvLike = helper.getView<AppCompatTextView>(R.id.tv_like)
        val tvCollect = helper.getView<AppCompatTextView>(R.id.tv_collect)
        val tvWorksLayout = helper.getView<LinearLayoutCompat>(R.id.tv_works_layout)
        val imvCommentLayout = helper.getView<LinearLayoutCompat>(R.id.imv_comment_layout)

        tvContent.inTypeFaceSong()
        tvContent.text = item.content
        tvAuthor.inTypeFaceSong()
        tvAuthor.text = item.getPostSource()
        // The works/source row is shown only when the post has a source, so the getPostSource text
        // is hidden otherwise.
        tvWorksLayout.isShow(item.isHavePostSource())

        val imvLike = helper.getView<AppCompatImageView>(R.id.imv_like)
        val imvCollectLayout = helper.getView<LinearLayoutCompat>(R.id.imv_collect_layout)
        val imvLikeLayout = helper.getView<LinearLayoutCompat>(R.id.imv_like_Layout)
        val imvCollect = helper.getView<AppCompatImageView>(R.id.imv_collect)
        // Same icon rules as the payload path in convert, so a full bind and a partial refresh
        // draw the same states.
        if (item.isLiked) {
            imvLike.setImageResource(com.renroria.lib_res.R.drawable.icon_like_selected_new)
            (imvLike as ImageView).skinSetImageTintList(context, null)
        } else {
            imvLike.setImageResource(com.renroria.lib_res.R.drawable.icon_like_default_new)
            (imvLike as ImageView).skinSetImageTintList(
                context, com.renroria.lib_res.R.color.skin_content_normal_color_3
            )
        }
        if (item.isCollected) {
            imvCollect.setImageResource(com.renroria.lib_res.R.drawable.icon_collect_selected_new)
            (imvCollect as ImageView).skinSetImageTintList(context, null)
        } else {
            imvCollect.setImageResource(com.renroria.lib_res.R.drawable.icon_collect_default_new)
            (imvCollect as ImageView).skinSetImageTintList(
                context, com.renroria.lib_res.R.color.skin_content_normal_color_3
            )
        }
        if (item.cntLike > 0) {
            val likeCount = item.cntLike
            tvLike.text = FormatUtil.IntegerToStringZeroEmpty(likeCount)
            tvLike.visibility = View.VISIBLE
        } else {
            tvLike.visibility = View.GONE
        }
        val collectCount = item.cntCollect
        tvCollect.text = if (collectCount > 0)
            FormatUtil.IntegerToStringZeroEmpty(collectCount)
        else
            "收藏"

        val postListTopic = helper.getView<AppCompatTextView>(R.id.post_list_topic)
        val topicId = item.referTopicId
        // The topic label is visible only when referTopicId is non-null; its click passes both id
        // and name to the /axe/topic route through ARouter.
        postListTopic.isShow(topicId != null)
        postListTopic.text = item.referTopicName
        postListTopic.inTypeFaceSong()
        postListTopic.setOnClickListener {
            ARouter.getInstance().build("/axe/topic")
                .withString("id", item.referTopicId)
                .withString("name", item.referTopicName)
                .navigation(context)
        }

        // The handler goes through the project's setOnClickListener extension with a
        // LoginInterceptor. The operation comes from isLiked at click time: an unliked post sends
        // 1 and a liked one sends -1.
        imvLikeLayout.setOnClickListener(LoginInterceptor()) {
            // 1 为点赞，-1 为取消点赞
            val operationType = if (item.isLiked) -1 else 1
            AXPostGatherHelper.likePost(
                context,
                item.uuid,
                operationType,
                object : AXRetrofitCallback<AXResponse<AXPostGatherResult>>() {
                    override fun onRspCode2000(rsp: AXResponse<AXPostGatherResult>) {
                        val result = rsp.data
                        // Local state changes only when the response reports success; on any other
                        // outcome the row keeps its old like state and count.
                        if (result.success) {
                            if (operationType == 1) {
                                // The analytics event is logged for likes only, never for unlikes.
                                MobclickAgent.onEvent(
                                    this@PostListManageOthersAlbumsAdapter.context,
                                    "do_likeSentence"
                                )
                                item.isLiked = true
                            } else {
                                item.isLiked = false
                            }
                            // Adding the operation keeps the count in step: 5 likes plus a like
                            // gives 6, and unliking from 6 gives 5.
                            item.cntLike += operationType
                            // Position is looked up again because the list may have shifted while
                            // the request was in flight. The non-null payload 1 routes the refresh
                            // to convert with payloads instead of a full rebind.
                            val itemPosition = getItemPosition(item)
                            notifyItemChanged(itemPosition, 1)
                        }
                    }
                }
            )
        }

        imvCollectLayout.setOnClickListener(LoginInterceptor()) {
            // Collecting is handed to the host through collectionClick; this adapter never changes
            // isCollected itself.
            collectionClick?.invoke(itemPosition, item)
        }

        helper.itemView.setOnClickListener {
            // In manage mode a tap flips the selection and redraws that row. itemClick is still
            // called afterwards in both modes.
            if (isManageMode) {
                item.isSelect = !item.isSelect
                notifyItemChanged(itemPosition)
            }
            itemClick?.invoke(itemPosition, item)
        }

        imvCommentLayout.setOnClickListener {
            // Copies the sentence together with the author name, works name and uuid through
            // CopyUtils.
            CopyUtils.copySentence(
                context,
                item.content,
                item.referAuthorName,
                item.referWorksName,
                item.uuid
            )
        }

        helper.itemView.setOnLongClickListener {
            itemLongClick?.invoke(itemPosition, item, tvContent)
            // Returning true consumes the long press, so the row's click listener does not also
            // fire.
            true
        }
    }

}
