/*
 * Shows search results for authors, sources or topics in one list of untyped items. The owner
 * clears the list or appends to it, and binding picks the name and intro by the item's type. A tap
 * hands the bound item to onItemClick.
 */
package com.talterex.axe.release.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talterex.axe.R
import com.talterex.axe.bean.AXPostSource
import com.talterex.axe.bean.AXTopic

/**
 * 选择作者/出处/话题的搜索结果：名称和简介，点击即选中
 */
class AXChoosePostSourceAdapter(private val onItemClick: (Any) -> Unit) :
    RecyclerView.Adapter<AXChoosePostSourceAdapter.SourceViewHolder>() {

    /**
     * Holds AXPostSource and AXTopic objects, typed as Any so one list can carry either.
     */
    private val items = ArrayList<Any>()

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    fun addAll(list: Collection<*>) {
        // Appends in order and drops nulls; for example, [a, null, b] adds two items.
        list.forEach { item -> item?.let { items.add(it) } }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SourceViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.post_search_source_list_item, parent, false)
        return SourceViewHolder(view)
    }

    override fun onBindViewHolder(holder: SourceViewHolder, position: Int) {
        val item = items[position]
        when (item) {
            is AXPostSource -> {
                holder.name.text = item.name
                holder.intro.text = item.intro ?: ""
            }
            is AXTopic -> {
                // A topic shows its title when present, then its name, then an empty string.
                holder.name.text = item.title ?: item.name ?: ""
                holder.intro.text = item.intro ?: ""
            }
        }
        // The listener is set again on every bind, so a recycled holder reports its current item.
        holder.itemView.setOnClickListener {
            onItemClick(item)
        }
    }

    override fun getItemCount(): Int = items.size

    class SourceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.tv_name)
        val intro: TextView = itemView.findViewById(R.id.textview_intro)
    }
}
