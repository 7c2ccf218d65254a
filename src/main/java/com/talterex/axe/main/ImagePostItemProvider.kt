/*
 * Binds an AXPost into the item_recommend_post row of a multi-type list and hands out
 * ImagePostViewHolder instances so both convert overloads can cast to them. The full convert sets
 * the topic button, content text, cover image, content click handling and source line, then ends
 * by calling the payload convert. The payload convert only refreshes the like and collect icons
 * and the like and comment counts, so a payload bind updates those without touching the rest of
 * the row.
 */
package com.talterex.axe.main

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.extension.skinSetImageTintList
import com.talterex.axe.R
import com.talterex.axe.base.utils.FormatUtil
import com.talterex.axe.bean.AXPost
import com.talterex.axe.common.utils.CopyUtils
import com.talterex.axe.image.AXHDImageConverter

/**
 * When hideTopic is true, the topic button stays hidden for every post. Because it is a var, a
 * change applies only to rows bound after the change.
 */
class ImagePostItemProvider(var hideTopic: Boolean) : BaseItemProvider<Any>() {

    private var topicDrawable: Drawable? = null

    /**
     * The view type equals the layout id, so a multi adapter's getItemType must return
     * R.layout.item_recommend_post for posts to reach this provider.
     */
    override val itemViewType: Int get() {
        return R.layout.item_recommend_post
    }

    override val layoutId: Int get() {
        return R.layout.item_recommend_post
    }

    /**
     * Returning ImagePostViewHolder here is what makes the holder casts in both convert overloads
     * succeed; a plain BaseViewHolder would throw ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImagePostViewHolder {
        return ImagePostViewHolder(parent.getItemView(R.layout.item_recommend_post))
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        // The item must be an AXPost; any other item type throws ClassCastException here.
        val androidPost = item as AXPost
        val viewHolder = holder as ImagePostViewHolder

        // The topic is shown only when hideTopic is false and referTopicId is neither null nor
        // empty.
        if (hideTopic || TextUtils.isEmpty(androidPost.referTopicId)) {
            viewHolder.layout_bt_topic.visibility = View.GONE
        } else {
            viewHolder.layout_bt_topic.visibility = View.VISIBLE
            viewHolder.bt_topic.text = androidPost.referTopicName
        }

        // With no adapter attached, the content text is not set, so it keeps whatever the recycled
        // view last showed.
        this.getAdapter()?.let {
            viewHolder.tv_content.setText(androidPost.content, it)
        }

        // The cover is shown only for a non-empty URL and is loaded through AXHDImageConverter;
        // for null or "" it is hidden.
        if (!TextUtils.isEmpty(androidPost.cover)) {
            viewHolder.imv_cover.visibility = View.VISIBLE
            viewHolder.imv_cover.loadImage(androidPost.cover, 0.5625F, imageUrlConverter = AXHDImageConverter)
        } else {
            viewHolder.imv_cover.visibility = View.GONE
        }

        // A tap on the content text is forwarded to the row's own click, so the content area acts
        // like the rest of the row.
        viewHolder.tv_content.setOnClickListener {
            holder.itemView.performClick()
        }

        // A long press copies the content with author, works name and uuid, and returns true to
        // consume the event so no click follows.
        viewHolder.tv_content.setOnLongClickListener {
            CopyUtils.copySentence(context, item.content, item.referAuthorName, item.referWorksName, item.uuid)
            true
        }

        // The source line is hidden only when author and works are both null or empty; either one
        // alone shows it.
        if (androidPost.referAuthorName.isNullOrEmpty() && androidPost.referWorksName.isNullOrEmpty()) {
            viewHolder.layout_source.visibility = View.GONE
        } else {
            viewHolder.layout_source.visibility = View.VISIBLE
        }
        viewHolder.tv_author.text = androidPost.referAuthorName
        viewHolder.tv_works.text = androidPost.referWorksName

        // An empty payload list is passed so a full bind also sets the icons and counters.
        this.convert(holder, item, arrayListOf())
    }

    override fun convert(holder: BaseViewHolder, item: Any, payloads: List<Any>) {
        val androidPost = item as AXPost
        val viewHolder = holder as ImagePostViewHolder

        // Selected icons get a null tint so they keep their own colors, while default icons are
        // tinted with skin_content_normal_color_2; the same rule applies to collect below.
        if (androidPost.isLiked) {
            viewHolder.imv_like.setImageResource(com.renroria.lib_res.R.drawable.icon_like_selected_new)
            viewHolder.imv_like.skinSetImageTintList(context, null)
        } else {
            viewHolder.imv_like.setImageResource(com.renroria.lib_res.R.drawable.icon_like_default_new)
            viewHolder.imv_like.skinSetImageTintList(context, com.renroria.lib_res.R.color.skin_content_normal_color_2)
        }

        if (androidPost.isCollected) {
            viewHolder.imv_collect.setImageResource(com.renroria.lib_res.R.drawable.icon_collect_selected_new)
            viewHolder.imv_collect.skinSetImageTintList(context, null)
        } else {
            viewHolder.imv_collect.setImageResource(com.renroria.lib_res.R.drawable.icon_collect_default_new)
            viewHolder.imv_collect.skinSetImageTintList(context, com.renroria.lib_res.R.color.skin_content_normal_color_2)
        }

        viewHolder.tv_like_count.text = FormatUtil.IntegerToStringZeroEmpty(androidPost.cntLike)
        viewHolder.tv_comment_count.text = FormatUtil.IntegerToStringZeroEmpty(androidPost.cntComment)
    }

}
