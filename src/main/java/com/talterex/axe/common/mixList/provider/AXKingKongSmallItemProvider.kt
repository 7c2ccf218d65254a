/*
 * Binds one entry of the narrow grid variant to an icon, a title and a click handler. It also
 * forces the entry's root width to the contentWidth the caller passes in. The row's AXCommonItem
 * is taken from the AXMixListItem cache, or parsed from its JSON and stored there on the first
 * bind. convert chooses a bundled drawable by item.id, then applies the birthday or remote cover
 * rules, and then sets the title. Its listener logs the click, tries to open item.scheme as an
 * ACTION_VIEW intent, and finally sends the event that belongs to the id.
 */
package com.talterex.axe.common.mixList.provider

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.reddot.v2.BadgeManager2
import com.renroria.lib_image_loader.ImageLoader
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXCommonItem
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXHomeRecommendGuide
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.log.AXLogger
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider

import org.greenrobot.eventbus.EventBus

import q.rorbin.badgeview.QBadgeView

import com.renroria.lib_res.R as ResR

/**
 * The constructor argument is only forwarded to BaseMixListItemProvider and is not used in this
 * class.
 */
class AXKingKongSmallItemProvider constructor(
    listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo
) : BaseMixListItemProvider(listBaseInfoProvider) {

    /**
     * The view type comes from the hashCode of AXItemType.ItemKingKongSmall.value, which keeps
     * these rows separate from the larger entry's rows whenever the two values hash differently.
     */
    override val itemViewType: Int get() =
        AXItemType.ItemKingKongSmall.value.hashCode()

    override val layoutId: Int get() =
        R.layout.item_king_kong_small

    override fun convert(
        helper: BaseViewHolder,
        data: AXMixListItem,
        contentWidth: Int,
        contentHeight: Int
    ) {
        // The cast succeeds when a previous bind already stored the parsed item. Otherwise
        // data.itemData is parsed with AXMixListItem.gson and cached in data.objectData. As a
        // result, a row rebound many times while scrolling parses its JSON just once. An
        // objectData of another type is replaced as if it were null.
        val item = (data.objectData as? AXCommonItem).let {
            if (it == null) {
                val itemType = object : TypeToken<AXCommonItem>() {}.type
                val t = AXMixListItem.gson.fromJson<AXCommonItem>(data.itemData, itemType)
                data.objectData = t
                t
            } else {
                it
            }
        }
        val tvTitle: TextView = helper.getView(R.id.tv_title)
        val cover: AppCompatImageView = helper.getView(R.id.imv_cover)
        val coverBirthday : AppCompatImageView = helper.getView(R.id.imv_cover_birthday)
        val kingkongView : ConstraintLayout = helper.getView(R.id.king_kong_layout)
        // The root's width is reset to contentWidth on every bind, because a recycled holder may
        // carry a width from another position. contentHeight is not applied. The params object is
        // assigned back so the view picks up the new width.
        val layoutParams = kingkongView.layoutParams
        layoutParams.width = contentWidth
        kingkongView.layoutParams = layoutParams
        // The id must match exactly. Ids outside this list leave the cover's current drawable
        // untouched, which on a recycled holder is the previous row's icon.
        when (item.id) {
            "huatiguangchang" -> {
                cover.setImageResource(ResR.drawable.ic_king_kong_topic)
            }
            "huayangwenzi" -> {
                cover.setImageResource(ResR.drawable.ic_icon_kk_art_word_new)
            }
            "duanju" -> {
                cover.setImageResource(R.drawable.icon_kk_short_play)
            }
            "fenlei" -> {
                cover.setImageResource(ResR.drawable.ic_kk_class)
            }
            "pengyouquanwenan" -> {
                cover.setImageResource(R.drawable.icon_kk_friend)
            }
            "rebang" -> {
                cover.setImageResource(ResR.drawable.icon_kk_leader_board_new)
            }
            "zhuangji" -> {
                cover.setImageResource(ResR.drawable.ic_kingkong_album)
            }
            "zhuanzhu" -> {
                cover.setImageResource(ResR.drawable.icon_kk_zhuanzhu)
            }
            "recisudi" -> {
                cover.setImageResource(ResR.drawable.icon_kk_hot_word_new)
            }
            "shopping" -> {
                cover.setImageResource(ResR.drawable.icon_kk_shop)
            }
            "jifenrenwu" -> {
                cover.setImageResource(ResR.drawable.icon_kk_point_task_new)
            }
            "jww" -> {
                cover.setImageResource(R.drawable.icon_kk_jww)
            }
            "farm" -> {
                cover.setImageResource(ResR.drawable.icon_kk_farm)
            }
            "novel" -> {
                // A single badge view per key EndNovel is reused if it exists or created if not.
                // It is then bound to the cover at the top end. The novel click branch reports to
                // BadgeManager2 under that key.
                val badgeView: QBadgeView? = BadgeManager2.getBadgeView(context, "EndNovel")
                val mView = badgeView ?: BadgeManager2.createBadgeView(context, "EndNovel")
                cover.setImageResource(ResR.drawable.ic_king_kong_novel)
                mView.bindTarget(cover).setBadgeGravity(Gravity.END or Gravity.TOP)
            }
            "duanshiping" -> {
                cover.setImageResource(R.drawable.icon_kk_short_video)
            }
            "zhutizhongxin" -> {
                cover.setImageResource(ResR.drawable.icon_kk_skin_new)
            }
            "tinggedati" -> {
                cover.setImageResource(R.drawable.icon_kk_answer)
            }
            "lishishangdejintian" -> {
                cover.setImageResource(ResR.drawable.icon_kk_today_history_new)
            }
            "新词速递" -> {
                cover.setImageResource(ResR.drawable.icon_kk_hot_word_new)
            }
            "热榜排名" -> {
                cover.setImageResource(ResR.drawable.icon_kk_leader_board_new)
            }
            "xiuxianyouxi" -> {
                cover.setImageResource(ResR.drawable.icon_kk_game_new)
            }
            "huodong" -> {
                cover.setImageResource(ResR.drawable.ic_kingkong_acticity)
            }
            "zhinengtuijian" -> {
                cover.setImageResource(ResR.drawable.icon_kk_daily_sentence)
            }
            "xiaobianjingxuan" -> {
                cover.setImageResource(ResR.drawable.icon_kk_chosen_new)
            }
            "chenjinshiyuedu" -> {
                cover.setImageResource(R.drawable.icon_kk_immersive_read)
            }
            "meirishiju" -> {
                cover.setImageResource(ResR.drawable.ic_kk_ten)
            }
        }
        // Only isBirthday == true takes this path, so both null and false fall to the normal
        // cover. A birthday item without a birthday_cover URL changes no visibility and keeps the
        // bundled icon set above.
        if (item.isBirthday == true) {
            if (!item.birthday_cover.isNullOrEmpty()) {
                cover.isShow(false)
                coverBirthday.isShow(true)
                ImageLoader.displayImage(coverBirthday, item.birthday_cover)
            }
        }else{
            // A non-empty URL replaces the id-based drawable through ImageLoader. Without a URL,
            // the drawable stays. Either way, the birthday view is hidden, so a holder reused from
            // a birthday row shows the normal cover again.
            if (!item.cover.isNullOrEmpty()) {
                cover.isShow(true)
                coverBirthday.isShow(false)
                ImageLoader.displayImage(cover, item.cover)
            } else {
                cover.isShow(true)
                coverBirthday.isShow(false)
            }
        }
        tvTitle.text = item.title
        // Guarded by the Activity check, so the guide is set up only when the cast to Activity can
        // succeed.
        if (item.id == "pengyouquanwenan" && context is Activity) {
            AXHomeRecommendGuide.setFriendsGuideController(kingkongView, context as Activity)
        }
        // setOnClickListener overwrites the previous bind's listener, so each click uses the item
        // captured on the latest bind.
        helper.itemView.setOnClickListener {
            MobclickAgent.onEvent(context, "grp_king_kong", "点击${item.id}")
            AXLogger.reportClick("type:grp_king_kong:点击${item.id}")
            // Logging above runs even when the scheme is null or empty. An unresolvable URI makes
            // startActivity throw ActivityNotFoundException, which is caught so the per-id events
            // that follow still run.
            if (!TextUtils.isEmpty(item.scheme)){
                try {
                    context.startActivity(
                        Intent(Intent.ACTION_VIEW,
                            Uri.parse(item.scheme))
                    )
                } catch (e: ActivityNotFoundException) {
                }
            }
            // Runs after the intent attempt. Ids missing from this list send only the
            // grp_king_kong event and the AXLogger click report.
            when (item.id) {
                "huatiguangchang" -> {
                    MobclickAgent.onEvent(context, "do_open_kingkong_topic")
                }
                "huayangwenzi" -> {
                    MobclickAgent.onEvent(context, "do_open_kingkong_art_word")
                }
                "pengyouquanwenan" -> {
                    MobclickAgent.onEvent(context, "do_open_kingkong_copy_writing")
                }
                "jifenrenwu" -> {
                    MobclickAgent.onEvent(context, "do_open_kingkong_point_task")
                }
                "novel" -> {
                    // Reports the EndNovel key to BadgeManager2 on every novel click, before the
                    // analytics event is sent.
                    BadgeManager2.hasShowForFirstTime("EndNovel")
                    MobclickAgent.onEvent(context, "do_go_novel", "首页金刚区小说入口")
                }
                "zhutizhongxin" -> {
                    MobclickAgent.onEvent(context, "do_open_kingkong_skin_center")
                }
                "xiuxianyouxi" -> {
                    MobclickAgent.onEvent(context, "do_open_kingkong_game_center")
                }
                "zhinengtuijian" -> {
                    // Posts a jump_to_home_recommend BaseMessageEvent with a null payload to the
                    // default EventBus. This is separate from any scheme intent started earlier.
                    EventBus.getDefault().post(BaseMessageEvent(
                        "jump_to_home_recommend", null))
                    MobclickAgent.onEvent(context, "do_open_kingkong_home_recommend")
                }
                "xiaobianjingxuan" -> {
                    MobclickAgent.onEvent(context, "do_open_kingkong_jingxuan")
                }
                "chenjinshiyuedu" -> {
                    MobclickAgent.onEvent(context, "do_open_kingkong_deep_reading")
                }
            }
        }
    }
}
