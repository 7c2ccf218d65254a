/*
 * Shows a personal page's list in a RecyclerView, picking layout and holder from the tab name
 * rather than the view type. The JUZI and LIKE tabs show AXPost sentences; any other tab shows
 * AXPostCollection cards with cover, name and sentence count. Taps route through ARouter to a post
 * detail or a collection page, and a long press on sentence text copies it with author, work and
 * id.
 */
package com.talterex.axe.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXPostCollection
import com.talterex.axe.common.utils.CopyUtils

/**
 * mList is untyped, so its items must match tabName: AXPost for JUZI or LIKE, AXPostCollection
 * otherwise, or the casts in onBindViewHolder throw.
 */
class AXPersonalPageAdapter(var mContext: Context, internal var mList: ArrayList<Any>, internal var tabName: String, internal var type: String) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {



    /**
     * viewType is ignored, so every holder this adapter creates has one class while tabName stays
     * fixed.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder{
        return if (tabName.equals("JUZI") || tabName.equals("LIKE")) {
            val view = LayoutInflater.from(mContext).inflate(R.layout.item_post_simple, parent, false)
            JuziViewHolder(view)
        } else {
            val view = LayoutInflater.from(mContext).inflate(R.layout.item_collection_simple_small, parent, false)
            CollectonViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        if (tabName.equals("JUZI") || tabName.equals("LIKE")) {
            val juziHolder = holder as JuziViewHolder
            val juzi = mList[position] as AXPost
            juziHolder.juziContent.text = juzi.content
            juziHolder.juziAuthor.text = juzi.referAuthorName
            juziHolder.juziWorksName.text = juzi.referWorksName
            // Opens the detail route with the post's uuid under the key id.
            holder.itemView.setOnClickListener {
                ARouter.getInstance()
                    .build("/axe/detail")
                    .withString("id", juzi.uuid)
                    .navigation(mContext)
            }
            juziHolder.juziContent.setOnClickListener {
                // 调用 RecyclerView 条目点击效果
                holder.itemView.performClick()
            }
            // Returning true consumes the long press so no click follows the copy.
            juziHolder.juziContent.setOnLongClickListener {
                CopyUtils.copySentence(mContext , juzi.content , juzi.referAuthorName,juzi.referWorksName ,  juzi.uuid)
                true
            }
        } else {
            val colHolder = holder as CollectonViewHolder
            val collection = mList[position] as AXPostCollection
            colHolder.imv_cover.loadImage(collection.cover)
            colHolder.tv_name.text = collection.name
            // For example, cntPost 12 shows as 12条句子.
            colHolder.tv_post_count.text = collection.cntPost.toString() + "条句子"
            // The bound position is captured in the listener and sent next to the collection's
            // uuid.
            colHolder.view.setOnClickListener {
                ARouter.getInstance()
                    .build("/axe/collection")
                    .withString("id", collection.uuid)
                    .withInt("position", position)
                    .navigation()
            }
        }

    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Looks up the cover, name and count views once per holder; view is the row itself, used as
     * the click target.
     */
    class CollectonViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        val imv_cover = itemView.findViewById<RadiusImageView>(R.id.imv_cover)
        val tv_name = itemView.findViewById<TextView>(R.id.tv_name)
        val tv_post_count = itemView.findViewById<TextView>(R.id.tv_post_count)
        val view = itemView
    }

    /**
     * Looks up the sentence, author and work-name views once per holder.
     */
    class JuziViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        var juziContent = itemView.findViewById<TextView>(R.id.juzi_content)
        var juziAuthor = itemView.findViewById<TextView>(R.id.tv_author)
        var juziWorksName = itemView.findViewById<TextView>(R.id.tv_works_name)
    }
}
