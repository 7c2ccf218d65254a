/*
 * Binds saved post drafts into a list using its own holder type, which caches the row's views. The
 * layout id passed to the base adapter is 0 because onCreateDefViewHolder inflates the draft
 * layout itself. The more-menu icon is registered as a child click view, so taps on it go to the
 * adapter's child click listener. Each bind sets visibility in both branches, because recycled
 * rows keep the state left by the previous item.
 */
package com.talterex.axe.release

import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.talterex.axe.R
import com.talterex.axe.data.database.AXReleasePostDraft

class ReleasePostDraftAdapter : QuickRecyclerAdapter<AXReleasePostDraft, BaseViewHolder>(0) {

    init {
        // Lets a child click listener receive taps on the more-menu icon separately from row
        // clicks.
        addChildClickViewIds(R.id.imv_more_menu)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return ReleasePostDraftViewHolder(parent.getItemView(R.layout.item_release_post_draft))
    }

    override fun convert(holder: BaseViewHolder, item: AXReleasePostDraft) {
        // The cast holds only because onCreateDefViewHolder creates every holder as
        // ReleasePostDraftViewHolder.
        val holder = holder as ReleasePostDraftViewHolder

        val dateString = TimeUtils.date2String(item.date, "yyyy-MM-dd HH:mm:ss")
        holder.tv_date.text = dateString
        // A null cover counts as length 0, so both a null cover and an empty one hide the image.
        if (item.cover?.length ?: 0 > 0) {
            holder.imv_cover.visibility = View.VISIBLE
            // The ratio passed is 9 / 16f, which is 0.5625.
            holder.imv_cover.loadImage(item.cover, 9 / 16f)
        } else {
            holder.imv_cover.visibility = View.GONE
        }

        if (item.topic != null) {
            holder.layout_bt_topic.visibility = View.VISIBLE
            holder.bt_topic.text = item.topic?.title
            holder.bt_topic.setOnClickListener {
                ARouter.getInstance().build("/axe/topic").withString("id", item.topic?.uuid).navigation()
            }
        } else {
            holder.layout_bt_topic.visibility = View.GONE
        }

        holder.tv_content.text = item.content
        holder.tv_author.text = item.author?.name
        holder.tv_works.text = item.works?.name
    }
}
