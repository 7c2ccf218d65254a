/*
 * Binds one shortcut-grid entry of the mixed list and handles its tap. convert reads an
 * AXCommonItem, cached on the row after the first parse, and sets the title, the cover and the
 * layout width. On tap it reports the click to Umeng and AXLogger and opens the item's scheme when
 * there is one. It then sends one more event chosen by the item id.
 */
package com.talterex.axe.common.mixList.provider

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.updateLayoutParams
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_common_ui.reddot.v2.BadgeManager2
import com.renroria.lib_image_loader.ImageLoader
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXCommonItem
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.log.AXLogger
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider
import org.greenrobot.eventbus.EventBus

/**
 * 金刚区 的item配置
 */
class AXConstellationItemProvider(
    listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo
) : BaseMixListItemProvider(listBaseInfoProvider) {

    override val itemViewType: Int get() {
        return AXItemType.ITEM_CONSTELLATION.value.hashCode()
    }

    override val layoutId: Int get() {
        return R.layout.item_constellation
    }

    override fun convert(helper: BaseViewHolder, data: AXMixListItem, contentWidth: Int, contentHeight: Int) {
        // Parsed from itemData only on the first bind; later binds reuse the object stored in
        // objectData.
        val item = (data.objectData as? AXCommonItem) ?: run {
            val itemType = object : TypeToken<AXCommonItem>() {}.type
            AXMixListItem.gson.fromJson<AXCommonItem>(data.itemData, itemType).also {
                data.objectData = it
            }
        }
        val title = helper.getView<TextView>(R.id.tv_title)
        val cover = helper.getView<AppCompatImageView>(R.id.imv_cover)
        val kingKongLayout = helper.getView<LinearLayout>(R.id.king_kong_layout)
        kingKongLayout.updateLayoutParams<ViewGroup.LayoutParams> {
            width = contentWidth
        }
        // With no cover URL the loader is not called, so the image view keeps whatever it already
        // shows.
        if (!item.cover.isNullOrEmpty()) {
            ImageLoader.displayImage(cover, item.cover)
        }
        title.text = item.title
        helper.itemView.setOnClickListener {
            // Both reports embed the item id, so an item with id novel is reported as 点击novel.
            MobclickAgent.onEvent(context, "grp_king_kong", "点击${item.id}")
            AXLogger.reportClick("type:grp_king_kong:点击${item.id}")
            // The scheme launch comes before the id-specific events. An empty scheme skips only
            // the launch, not the events below, and a scheme no activity handles is ignored.
            if (!item.scheme.isNullOrEmpty()) {
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.scheme)))
                } catch (e: ActivityNotFoundException) {
                }
            }
            // Ids not listed get no extra event, and each listed id sends its own Umeng event.
            // novel also calls BadgeManager2 with EndNovel and adds a source label. zhinengtuijian
            // also posts an EventBus event.
            when(item.id){
                "xiaobianjingxuan" -> {
                    MobclickAgent.onEvent(context, "do_open_kingkong_jingxuan")
                }
                "zhutizhongxin" -> {
                    MobclickAgent.onEvent(context, "do_open_kingkong_skin_center")
                }
                "jifenrenwu" -> {
                    MobclickAgent.onEvent(context, "do_open_kingkong_point_task")
                }
                "chenjinshiyuedu" -> {
                    MobclickAgent.onEvent(context, "do_open_kingkong_deep_reading")
                }
                "novel" -> {
                    BadgeManager2.hasShowForFirstTime("EndNovel")
                    MobclickAgent.onEvent(context, "do_go_novel", "首页金刚区小说入口")
                }
                "xiuxianyouxi" -> {
                    MobclickAgent.onEvent(context, "do_open_kingkong_game_center")
                }
                "zhinengtuijian" -> {
                    // Posted on the default bus with a null second argument, reaching the
                    // subscribers registered for BaseMessageEvent.
                    EventBus.getDefault().post(BaseMessageEvent("jump_to_home_recommend", null))
                    MobclickAgent.onEvent(context, "do_open_kingkong_home_recommend")
                }
                "pengyouquanwenan" -> {
                    MobclickAgent.onEvent(context, "do_open_kingkong_copy_writing")
                }
                "huayangwenzi" -> {
                    MobclickAgent.onEvent(context, "do_open_kingkong_art_word")
                }
                "huatiguangchang" -> {
                    MobclickAgent.onEvent(context, "do_open_kingkong_topic")
                }
            }
        }
    }
}
