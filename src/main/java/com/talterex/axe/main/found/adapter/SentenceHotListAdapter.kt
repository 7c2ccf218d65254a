/*
 * Shows a hot-sentence ranking whose data mixes AXPost entries with a header item, using the
 * layout resource id chosen by each element's class as the view type. Post rows show a medal image
 * for ranks 1 to 3 and a number otherwise. A tap opens a detail route and a long press copies the
 * sentence. Every other element is treated as ExtraData and shows an update time and a
 * description. Ranks come from layoutPosition, so with one header at position 0 the first post
 * shows as rank 1.
 */
package com.talterex.axe.main.found.adapter

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_base.utils.kts.getDrawable
import com.renroria.lib_base.utils.kts.isShow
import com.talterex.axe.R
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.ExtraData
import com.talterex.axe.common.utils.CopyUtils

//找金句的热门榜上的Adapter
class SentenceHotListAdapter : BaseDelegateMultiAdapter<Any, BaseViewHolder>() {

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<Any>() {
            // The layout id serves as both the type key and the layout, and it is registered on
            // each lookup before a holder for it is created.
            override fun getItemType(data: List<Any>, position: Int): Int {
                val type = if (data[position] is AXPost) R.layout.item_sentence_hot_list else R.layout.item_sentence_hot_top
                addItemType(type, type)
                return type
            }

        })
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        if (holder.itemViewType == R.layout.item_sentence_hot_list) {
            item as AXPost
            holder.getView<AppCompatTextView>(R.id.sentence).text = item.content
            val rank = holder.getView<AppCompatImageView>(R.id.rank)
            val rankText = holder.getView<AppCompatTextView>(R.id.rank_text)
            // For example, layoutPosition 2 gets the second medal image, while 4 hides the image
            // as INVISIBLE, keeping its space, and shows the text "4".
            when (holder.layoutPosition) {
                1 -> {
                    rank.setImageDrawable((com.renroria.lib_res.R.drawable.ic_sentence_hot_list_one).getDrawable())
                    rankText.isShow(false)
                    rank.isShow(true)
                }
                2 -> {
                    rank.setImageDrawable((com.renroria.lib_res.R.drawable.ic_sentence_hot_list_two).getDrawable())
                    rankText.isShow(false)
                    rank.isShow(true)
                }
                3 -> {
                    rank.setImageDrawable((com.renroria.lib_res.R.drawable.ic_sentence_hot_list_three).getDrawable())
                    rankText.isShow(false)
                    rank.isShow(true)
                }
                else -> {
                    rankText.isShow(true)
                    rank.visibility = View.INVISIBLE
                    rankText.text = "${holder.layoutPosition}"
                }
            }
            holder.itemView.setOnClickListener {
                ARouter.getInstance().build("/axe/detail").withString("id", (item as AXPost).uuid).navigation(context)
            }
            // The sentence view takes clicks itself, so it forwards them to the row listener to
            // keep the detail navigation working. Its long press returns true, which stops a click
            // from also firing.
            holder.getView<AppCompatTextView>(R.id.sentence).setOnClickListener {
                holder.itemView.performClick()
            }
            holder.getView<AppCompatTextView>(R.id.sentence).setOnLongClickListener {
                CopyUtils.copySentence(context, item.content, item.referAuthorName, item.referWorksName, item.uuid)
                true
            }
        } else {
            // Every non-post element is cast here, so any other element type would throw a
            // ClassCastException.
            item as ExtraData
            holder.setText(R.id.time, "最近更新 ${item.updateAt}")
            holder.setText(R.id.info, item.description)
            holder.getView<TextView>(R.id.title_tv).inTypeFaceSong()
        }
    }

}
