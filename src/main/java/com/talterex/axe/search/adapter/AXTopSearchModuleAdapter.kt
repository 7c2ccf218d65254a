/*
 * Binds each JgCard to a search-page module tile that shows its title, its brief and an icon
 * chosen from its id, and opens the card's scheme when the tile is tapped. convert fills the row
 * and wires the click, and getIcon maps the id to a drawable.
 */
package com.talterex.axe.search.adapter

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.bean.JgCard

class AXTopSearchModuleAdapter : QuickRecyclerAdapter<JgCard,
        BaseViewHolder>(R.layout.item_top_search_module) {
    /**
     * The base adapter calls this once per row. The setText calls chain on the holder, and
     * itemView ends the chain, so the listener is attached to the whole row.
     */
    override fun convert(holder: BaseViewHolder, item: JgCard) {
        holder.setText(R.id.tv_circle_friends_copy_title, item.title)
            .setText(R.id.tv_circle_friends_copy_info, item.breif)
            .setImageResource(R.id.imv_circle_friends_copy, getIcon(item.id))
            .itemView.setOnClickListener {
                // The analytics event is sent on every tap, before any check on the scheme.
                MobclickAgent.onEvent(context, "search_page_click", item.id)
                // A null scheme means the tap only records the event. If no activity handles the
                // parsed URI, ActivityNotFoundException is caught and nothing more happens.
                item.scheme?.let { scheme ->
                    try {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(scheme)))
                    } catch (e: ActivityNotFoundException) {
                    }
                }
            }
    }

    /**
     * Matches the id exactly against fixed keys. Any id that matches none of them falls back to
     * the same drawable used for "pengyouquanwenan". Only "chenjinshiyuedu" resolves to this
     * module's own R; every other key uses lib_res resources.
     */
    fun getIcon(id: String): Int {
        return when (id) {
            "huatiguangchang" -> com.renroria.lib_res.R.drawable.icon_kk_topic_new
            "huayangwenzi" -> com.renroria.lib_res.R.drawable.icon_kk_art_word_new
            "pengyouquanwenan" -> com.renroria.lib_res.R.drawable.icon_kk_copy_writing_new
            "jifenrenwu" -> com.renroria.lib_res.R.drawable.icon_kk_point_task_new
            "novel" -> com.renroria.lib_res.R.drawable.ic_king_kong_novel
            "zhutizhongxin" -> com.renroria.lib_res.R.drawable.icon_kk_skin_new
            "新词速递" -> com.renroria.lib_res.R.drawable.icon_kk_hot_word_new
            "热榜排名" -> com.renroria.lib_res.R.drawable.icon_kk_leader_board_new
            "xiuxianyouxi" -> com.renroria.lib_res.R.drawable.icon_kk_game_new
            "历史上的今天" -> com.renroria.lib_res.R.drawable.icon_kk_today_history_new
            "zhinengtuijian" -> com.renroria.lib_res.R.drawable.icon_kk_daily_sentence
            "xiaobianjingxuan" -> com.renroria.lib_res.R.drawable.icon_kk_chosen_new
            "chenjinshiyuedu" -> R.drawable.icon_immersive_read
            else -> com.renroria.lib_res.R.drawable.icon_kk_copy_writing_new
        }
    }
}
