/*
 * Renders a user-dynamic post card in a mixed list and handles its like, collect, copy and profile
 * actions. The full convert parses the row's JSON into an AXDynamicItem once, caches it in
 * objectData and binds every view from it. A like calls AXPostGatherHelper.likePost; only on a
 * successful response does it flip isLiked, adjust cntLike on that cached object and refresh the
 * row with payload 1. The payload convert then redraws only the like and collect icons and the
 * three counters from the same cached object. Collecting is handed to the host through
 * collectionClick.
 */
package com.talterex.axe.sentence

import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.utils.kts.getDp
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_base.utils.kts.timeToRough
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.base.utils.FormatUtil
import com.talterex.axe.bean.AXPostGatherResult
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXDynamicItem
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.common.utils.CopyUtils
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.extension.setOnClickListener
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider

/**
 * isFollow controls the divider line, with null treated as false. collectionClick receives the row
 * position, the parsed item and a null callback. onImageRequest is the only way the cover gets
 * loaded.
 */
class AXSimplePostDynamicItemProvider(
        listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo,
        val isFollow: Boolean? = false,
        val collectionClick:((Int, AXDynamicItem, (() -> Unit)?)->Unit)? = null,
        private val onImageRequest: ((ImageView, String) -> Unit)? = null
        ):BaseMixListItemProvider(listBaseInfoProvider) {
    /**
     * The adapter routes rows to a provider by this value, so it must differ from the itemViewType
     * of every other provider registered on the same adapter.
     */
    override val itemViewType: Int get() {
        return AXItemType.ITEM_POST_USER_DYNAMIC.value.hashCode()
    }

    override val layoutId: Int get() {
        return R.layout.item_post_user_dynamic
    }

    override fun convert(
            helper: BaseViewHolder,
            data: AXMixListItem,
            contentWidth: Int,
            contentHeight: Int
    ) {
        // Parse the item JSON once and cache it on the list item
        val item = if (data.objectData is AXDynamicItem) {
            data.objectData as AXDynamicItem
        } else {
            // The TypeToken keeps the generic target type for Gson at runtime.
            val theType = object : TypeToken<AXDynamicItem>() {}.type
            val re = AXMixListItem.gson.fromJson<AXDynamicItem>(data.itemData, theType)
            // Later binds, including payload binds, reuse this object instead of parsing again.
            // The like handler mutates this same object, so the like state survives rebinding.
            data.objectData = re
            re
        }

        val imageUser = helper.getView<RadiusImageView>(R.id.image_user)
        val userName = helper.getView<AppCompatTextView>(R.id.user_name)
        val sentence = helper.getView<AppCompatTextView>(R.id.sentence)
        val tvSource = helper.getView<AppCompatTextView>(R.id.tv_source)
        val time = helper.getView<AppCompatTextView>(R.id.time)
        val tvLike = helper.getView<AppCompatTextView>(R.id.tv_like)
        val tvComment = helper.getView<AppCompatTextView>(R.id.tv_comment)
        val tvCollect = helper.getView<AppCompatTextView>(R.id.tv_collect)
        val imvTopping = helper.getView<AppCompatImageView>(R.id.imv_topping)
        val imvLike = helper.getView<AppCompatImageView>(R.id.imv_like)
        val imvCover = helper.getView<AppCompatImageView>(R.id.imv_cover)
        val imvCollect = helper.getView<AppCompatImageView>(R.id.imv_collect)
        val layoutSource = helper.getView<LinearLayoutCompat>(R.id.layout_source)
        val lineView = helper.getView<View>(R.id.line_view)
        lineView.isShow(isFollow ?: false)



        imageUser.loadImage(item.user_info?.avatar)
        userName.text = item.user_info?.nickname
        imvTopping.isShow(item.is_top)
        // The rough time and the description are joined with no separator between them.
        time.text = "${timeToRough(item.created_at)}${item.dynamic_type_description}"


        item.content_info?.apply {
            // A null or empty cover hides the image. Otherwise the view is shown and loading is
            // left to onImageRequest, so the view stays blank if no callback was passed.
            if (cover.isNullOrEmpty()) {
                imvCover.visibility = View.GONE
            } else {
                imvCover.visibility = View.VISIBLE
                onImageRequest?.invoke(imvCover, cover ?: "")
            }
            imvLike.setImageResource(if (isLiked) com.renroria.lib_res.R.drawable.icon_like_selected_new else com.renroria.lib_res.R.drawable.icon_like_default_new)
            imvCollect.setImageResource(if (isCollected) com.renroria.lib_res.R.drawable.icon_collect_selected_new else com.renroria.lib_res.R.drawable.icon_collect_default_new)
            sentence.text = content
            sentence.inTypeFaceSong()
            tvSource.inTypeFaceSong()
            tvSource.text = getPostSource()
            layoutSource.isShow(isHavePostSource())
            // A count of zero or less shows the label instead of a number. For example, cntLike 0
            // shows "喜欢", while 12 shows the formatted 12. The same rule applies to the comment
            // and collect counts.
            tvLike.text = if (cntLike <= 0) "喜欢" else
                FormatUtil.IntegerToStringZeroEmpty(cntLike)
            tvComment.text = if (cntComment <= 0) "评论" else
                FormatUtil.IntegerToStringZeroEmpty(cntComment)
            tvCollect.text = if (cntCollect <= 0) "收藏" else
                FormatUtil.IntegerToStringZeroEmpty(cntCollect)

            // Returning true consumes the long press, so a click is not also fired after the copy.
            helper.itemView.setOnLongClickListener {
                CopyUtils.copySentence(
                        context,
                        content,
                        referAuthorName,
                        referWorksName,
                        uuid
                )
                true
            }
            val imvLikeLayout = helper.getView<LinearLayoutCompat>(R.id.imv_like_layout)
            val imvCollectLayout = helper.getView<LinearLayoutCompat>(R.id.imv_collect_layout)
            imvLikeLayout.setOnClickListener(LoginInterceptor()) {
                // When the post is already liked, the request sends -1 to undo the like; otherwise
                // it sends 1.
                val i = if (isLiked) {
                    -1
                } else {
                    1
                }
                val resp = object : AXRetrofitCallback<AXResponse<AXPostGatherResult>>() {
                    // The state changes only when response.data.success is true. Any other outcome
                    // leaves the icon and count as they were.
                    override fun onRspCode2000(response: AXResponse<AXPostGatherResult>) {
                        if (response.data.success) {
                            when (i) {
                                1 -> {
                                    MobclickAgent.onEvent(this@AXSimplePostDynamicItemProvider.context, "do_likeSentence")
                                    isLiked = true
                                }
                                else -> {
                                    isLiked = false
                                }
                            }
                            // i is added directly to the count. For example, a liked post with 5
                            // likes goes to 4 after an unlike.
                            cntLike += i
                            // The position is looked up when the response arrives, because rows
                            // may have moved since the tap. Payload 1 routes the refresh to the
                            // payload convert instead of a full rebind.
                            val pos = getAdapter()?.getItemPosition(data) ?: 0
                            getAdapter()?.notifyItemChanged(pos, 1)
                        }
                    }
                }
                // The request is sent from the click, but nothing on screen changes until the
                // callback above succeeds.
                AXPostGatherHelper.likePost(context, uuid, i, resp)
            }

            imvCollectLayout.setOnClickListener(LoginInterceptor()) {
                // The position and the cached item go to the host, which performs the collect;
                // null is passed as the callback.
                val pos = getAdapter()?.getItemPosition(data) ?: 0
                collectionClick?.invoke(pos, item, null)
            }
        }

        helper.itemView.apply {
            // The payload convert sets the same 20dp padding on every side, so both bind paths
            // give the row matching padding.
            setPadding(getDp(20), getDp(20), getDp(20), getDp(20))
        }

        // Both the avatar and the name open the user route with the author's uuid, which may be
        // null when user_info is absent.
        imageUser.setOnClickListener {
            ARouter.getInstance()
                    .build("/axe/user")
                    .withString("id", item.user_info?.uuid)
                    .navigation(context)
        }

        userName.setOnClickListener {
            ARouter.getInstance()
                    .build("/axe/user")
                    .withString("id", item.user_info?.uuid)
                    .navigation(context)
        }
    }

    /**
     * This runs for any payload and only redraws the like and collect icons and the three
     * counters, so the other views keep their current state.
     */
    override fun convert(helper: BaseViewHolder, item: AXMixListItem, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        helper.itemView.apply {
            setPadding(getDp(20), getDp(20), getDp(20), getDp(20))
        }

        // This uses the same parse-and-cache fallback as the full convert, so a payload bind works
        // even if objectData has not been set yet.
        val dynamicItem = if (item.objectData is AXDynamicItem) {
            item.objectData as AXDynamicItem
        } else {
            val theType = object : TypeToken<AXDynamicItem>() {}.type
            val re = AXMixListItem.gson.fromJson<AXDynamicItem>(item.itemData, theType)
            item.objectData = re
            re
        }

        dynamicItem.content_info?.apply {

            if (isLiked) {
                helper.setImageResource(R.id.imv_like, com.renroria.lib_res.R.drawable.icon_like_selected_new)
            } else {
                helper.setImageResource(R.id.imv_like, com.renroria.lib_res.R.drawable.icon_like_default_new)
            }
            helper.setText(
                    R.id.tv_like,
                    if (cntLike <= 0) "喜欢" else FormatUtil.IntegerToStringZeroEmpty(
                            cntLike
                    )
            )
            helper.setText(
                    R.id.tv_comment,
                    if (cntComment <= 0) "评论" else FormatUtil.IntegerToStringZeroEmpty(
                            cntComment
                    )
            )
            helper.setText(
                    R.id.tv_collect,
                    if (cntCollect <= 0) "收藏" else FormatUtil.IntegerToStringZeroEmpty(
                            cntCollect
                    )
            )
            helper.getView<AppCompatImageView>(R.id.imv_collect)
                    .setImageResource(
                            if (isCollected) com.renroria.lib_res.R.drawable.icon_collect_selected_new else com.renroria.lib_res.R.drawable.icon_collect_default_new
                    )

        }

    }

}
