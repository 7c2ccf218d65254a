/*
 * Shows the user's own tags grouped by first letter in an indexable list, with each group's tags
 * drawn as clickable labels. onCreate sets up the back button, list layout and adapter, then
 * requests the tags asynchronously. On success, the callback sorts the returned strings into
 * letter groups, wraps the non-empty ones as AXTagGroup items and hands them to the adapter. The
 * nested adapter builds a title row and a content row per group, and tapping a label opens the tag
 * detail route.
 */
package com.talterex.axe.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.util.getItemView
import com.renroria.lib_base.utils.SortByFirstAlpha
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_common_ui.widget.labelsView.BaseLabelViewAdapter
import com.renroria.lib_common_ui.widget.labelsView.BaseLabelViewHolder
import com.renroria.lib_common_ui.widget.labelsView.LabelsView
import com.renroria.lib_common_ui.widget.labelsView.OnLabelClickListener
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXTagGroup
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityAxTagGroupBinding

import me.yokeyword.indexablerv.IndexableAdapter

class AXMyTagActivity : AXBaseActivity<ActivityAxTagGroupBinding>() {
    override fun getImmersionTitleBarId(): Int {
        return R.id.toolbar
    }

    override fun getSkinImmersionStatusBarColor(): Int {
        return com.renroria.lib_res.R.color.skin_background_normal_color_1
    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityAxTagGroupBinding {
        return ActivityAxTagGroupBinding::inflate
    }

    /**
     * Assigned in onCreate before the request is enqueued, so the response callback can always
     * reach it.
     */
    lateinit var adapter: TagGroupAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.imvBack.setOnClickListener { finish() }
        binding.tvTitle.inTypeFaceSong()
        val linearLayoutManager = LinearLayoutManager(this)
        binding.indexableLayout.setLayoutManager(linearLayoutManager)
        binding.indexableLayout.setOverlayStyle_MaterialDesign(resources.getColor(com.renroria.lib_res.R.color.overlay_color))
        adapter = TagGroupAdapter()
        // The adapter is attached before any data exists; the list stays empty until the response
        // arrives and fills it.
        binding.indexableLayout.setAdapter(adapter)
        // enqueue returns immediately, and the result is delivered later through the callback
        // object below.
        MainApplication.getInstance().apiService.myTags()
            .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<String>>>(binding.root) {
                override fun onRspCode2000(rsp: AXResponse<AXPage<String>>) {
                    // Group the tags by their first letter
                    val classify = SortByFirstAlpha().sort(rsp.data.list)
                    val arrayList = ArrayList<AXTagGroup>()
                    for (map in classify) {
                        // Keys with no tags are skipped, so no header is shown without labels
                        // beneath it.
                        if (map.value.isNotEmpty()) {
                            arrayList.add(AXTagGroup(map.key, map.value))
                        }
                        adapter.setDatas(arrayList)
                    }
                }
            })
    }

    class TagGroupAdapter : IndexableAdapter<AXTagGroup>() {

        override fun onCreateTitleViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return TagGroupViewTitleHolder(
                parent.getItemView(R.layout.item_tag_group_title)
            )
        }

        override fun onCreateContentViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return TagGroupContentViewHolder(
                parent.getItemView(R.layout.item_tag_group_content)
            )
        }


        /**
         * item is the header text that IndexableAdapter supplies for the section.
         */
        override fun onBindTitleViewHolder(viewHolder: RecyclerView.ViewHolder, item: String) {
            (viewHolder as TagGroupViewTitleHolder).tv_title.text = item
        }

        override fun onBindContentViewHolder(viewHolder: RecyclerView.ViewHolder, item: AXTagGroup) {
            val holder = viewHolder as TagGroupContentViewHolder
            // A fresh label adapter is created on every bind, so a recycled holder does not keep
            // the labels or click listener of the group it showed before.
            val adapter = LabelsView.DefaultStringAdapter()
            holder.labelsView.setAdapter(adapter)
            adapter.addData(item.tags)
            adapter.setOnLabelClickListener(object : OnLabelClickListener<String, BaseLabelViewHolder> {
                override fun onLabelClick(
                    adapter: BaseLabelViewAdapter<String, BaseLabelViewHolder>,
                    data: String,
                    position: Int
                ) {
                    // Passes the tapped label's text under the key "tag", which is the key the
                    // screen at this route must read.
                    ARouter.getInstance().build("/axe/tagDetail").withString("tag", data)
                        .navigation()
                }
            })
        }

        /**
         * The TextView lookup runs once, when the holder is created, and is reused each time the
         * holder is bound again.
         */
        inner class TagGroupViewTitleHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tv_title = itemView.findViewById(R.id.tv_title) as TextView
        }
        /**
         * Holds the LabelsView that onBindContentViewHolder refills with the group's tags on every
         * bind.
         */
        inner class TagGroupContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val labelsView = itemView.findViewById<LabelsView>(R.id.labelsView)
        }
    }
}
