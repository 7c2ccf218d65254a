/*
 * Binds the large shortcut tiles of a mixed list, one `AXCommonItem` per tile. Each tile gets a
 * title, an icon, a background and an optional badge, and its tap is reported and routed.
 * `convert` first parses the row's JSON once and caches it on `objectData`. It then picks a
 * built-in drawable by item id and lets remote images and birthday art override it. The click
 * listener logs analytics, launches the item's scheme, and then fires id-specific analytics or
 * events. Ids are matched as exact strings in two separate `when` blocks, so a new tile id has to
 * be added to both to get both an icon and a tap event.
 */
package com.talterex.axe.common.mixList.provider

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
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

/**
 * Receives a callback for the list's base info and passes it to the base provider.
 */
class AXKingKongBigItemProvider(listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo) :
    BaseMixListItemProvider(listBaseInfoProvider) {
    override val itemViewType: Int get() {
        return AXItemType.ItemKingKongBig.value.hashCode()
    }

    override val layoutId: Int get() {
        return R.layout.item_king_kong_big
    }

    override fun convert(
        helper: BaseViewHolder,
        data: AXMixListItem,
        contentWidth: Int,
        contentHeight: Int
    ) {
        // This uses the same caching as the other mixed-list providers. The parsed item is stored
        // on the row so that rebinding after a scroll does not parse the JSON again.
        val convertItemData = if (data.objectData is AXCommonItem) {
            data.objectData as AXCommonItem
        } else {
            val type = object : TypeToken<AXCommonItem>() {}.type
            val convertItemData = AXMixListItem.gson.fromJson<AXCommonItem>(data.itemData, type)
            data.objectData = convertItemData
            convertItemData
        }
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        val imvCover = helper.getView<AppCompatImageView>(R.id.imv_cover)
        val imvBgCover = helper.getView<AppCompatImageView>(R.id.imv_bg_cover)
        val imvCoverBirthday = helper.getView<AppCompatImageView>(R.id.imv_cover_birthday)
        val llKingKongLayout = helper.getView<ConstraintLayout>(R.id.king_kong_layout)
        // These drawables are only fallbacks. A non-empty remote cover loaded further down
        // replaces the one set on `imvCover`. Ids not listed here leave the views as the recycled
        // holder had them. The Chinese-text ids reuse the same drawables as "recisudi" and
        // "rebang".
        when (convertItemData.id) {
            "huatiguangchang" -> {
                imvCover.setImageResource(com.renroria.lib_res.R.drawable.ic_king_kong_topic)
            }

            "huayangwenzi" -> {
                imvCover.setImageResource(com.renroria.lib_res.R.drawable.ic_icon_kk_art_word_new)
            }

            "rebang" -> {
                imvCover.setImageResource(com.renroria.lib_res.R.drawable.icon_kk_leader_board_new)
            }

            "shopping" -> {
                imvCover.setImageResource(com.renroria.lib_res.R.drawable.icon_kk_shop)
            }

            "xswj" -> {
                imvBgCover.setImageResource(com.renroria.lib_res.R.drawable.icon_xswj_frien_bg)
            }

            "selfmotivation" -> {
                imvBgCover.setImageResource(com.renroria.lib_res.R.drawable.icon_selfmotivation_frien_bg)
            }

            "duanju" -> {
                imvCover.setImageResource(R.drawable.icon_kk_short_play)
            }

            "recisudi" -> {
                imvCover.setImageResource(com.renroria.lib_res.R.drawable.icon_kk_hot_word_new)
            }

            "novel" -> {
                // The badge view is looked up by the key "EndNovel" and created only if none
                // exists yet. Rebinding therefore reattaches the same badge instead of stacking
                // new ones on the cover's top-end corner.
                val badgeView = BadgeManager2.getBadgeView(context, "EndNovel")
                    ?: BadgeManager2.createBadgeView(context, "EndNovel")
                imvCover.setImageResource(com.renroria.lib_res.R.drawable.ic_king_kong_novel)
                badgeView.bindTarget(imvCover).setBadgeGravity(Gravity.END or Gravity.TOP)
            }

            "duanshiping" -> {
                imvCover.setImageResource(R.drawable.icon_kk_short_video)
            }

            "fenlei" -> {
                imvCover.setImageResource(com.renroria.lib_res.R.drawable.ic_kk_class)
            }

            "zhuanzhu" -> {
                imvCover.setImageResource(com.renroria.lib_res.R.drawable.icon_kk_zhuanzhu)
            }

            "zhutizhongxin" -> {
                imvCover.setImageResource(com.renroria.lib_res.R.drawable.icon_kk_skin_new)
            }

            "pengyouquanwenan" -> {
                // This is the only id that sets both the background and the foreground drawable.
                imvBgCover.setImageResource(com.renroria.lib_res.R.drawable.icon_kk_frien_bg)
                imvCover.setImageResource(R.drawable.icon_kk_friend)
            }

            "tinggedati" -> {
                imvCover.setImageResource(R.drawable.icon_kk_answer)
            }

            "lishishangdejintian" -> {
                imvCover.setImageResource(com.renroria.lib_res.R.drawable.icon_kk_today_history_new)
            }

            "jifenrenwu" -> {
                imvCover.setImageResource(com.renroria.lib_res.R.drawable.icon_kk_point_task_new)
            }

            "新词速递" -> {
                imvCover.setImageResource(com.renroria.lib_res.R.drawable.icon_kk_hot_word_new)
            }

            "热榜排名" -> {
                imvCover.setImageResource(com.renroria.lib_res.R.drawable.icon_kk_leader_board_new)
            }

            "xiuxianyouxi" -> {
                imvCover.setImageResource(com.renroria.lib_res.R.drawable.icon_kk_game_new)
            }

            "huodong" -> {
                imvCover.setImageResource(com.renroria.lib_res.R.drawable.ic_kingkong_acticity)
            }

            "zhinengtuijian" -> {
                imvCover.setImageResource(com.renroria.lib_res.R.drawable.icon_kk_daily_sentence)
            }

            "farm" -> {
                imvCover.setImageResource(com.renroria.lib_res.R.drawable.icon_kk_farm)
            }

            "xiaobianjingxuan" -> {
                imvCover.setImageResource(com.renroria.lib_res.R.drawable.icon_kk_chosen_new)
            }

            "chenjinshiyuedu" -> {
                imvCover.setImageResource(R.drawable.icon_kk_immersive_read)
            }

            "meirishiju" -> {
                imvCover.setImageResource(com.renroria.lib_res.R.drawable.ic_kk_ten)
            }

            "jww" -> {
                imvCover.setImageResource(R.drawable.icon_kk_jww)
            }
        }

        // Birthday art takes the place of the normal cover only when `birthday_cover` is
        // non-empty. With `isBirthday` true and no birthday cover, neither view's visibility is
        // changed here.
        if (convertItemData.isBirthday == true) {
            if (!convertItemData.birthday_cover.isNullOrEmpty()) {
                imvCover.isShow(false)
                imvCoverBirthday.isShow(true)
                ImageLoader.displayImage(
                    imvCoverBirthday,
                    convertItemData.birthday_cover
                )
            }
        } else {
            // With a cover URL, the remote image replaces the id's built-in drawable. Without one,
            // the drawable chosen above stays visible. For example, "rebang" with an empty cover
            // shows `icon_kk_leader_board_new`.
            if (!convertItemData.cover.isNullOrEmpty()) {
                imvCover.isShow(true)
                imvCoverBirthday.isShow(false)
                ImageLoader.displayImage(
                    imvCover,
                    convertItemData.cover
                )
            } else {
                imvCover.isShow(true)
                imvCoverBirthday.isShow(false)
            }
        }

        // This load runs after the `when`, so whatever it puts on `imvBgCover` lands on top of a
        // background set there for "xswj", "selfmotivation" or "pengyouquanwenan".
        ImageLoader.displayImage(
            imvBgCover,
            convertItemData.bg_cover
        )
        // `Color.parseColor` accepts forms like "#RRGGBB" or "#AARRGGBB" and throws
        // `IllegalArgumentException` on anything it cannot parse. With no `fontColor`, the title
        // keeps whatever color the view already had.
        if (!convertItemData.fontColor.isNullOrEmpty()) {
            tvTitle.setTextColor(Color.parseColor(convertItemData.fontColor))
        }
        tvTitle.text = convertItemData?.title
        // The friends-copy guide is only attached when the tile's id matches and the context is an
        // `Activity`, since the guide controller takes an `Activity`.
        if (convertItemData.id == "pengyouquanwenan"
            && context is Activity
        ) {
            AXHomeRecommendGuide.setFriendsGuideController(
                llKingKongLayout,
                context as Activity
            )
        }

        // Every tap is reported to Umeng and to `AXLogger` with the item id, even when the scheme
        // is empty.
        helper.itemView.setOnClickListener {
            //友盟统计
            MobclickAgent.onEvent(context, "grp_king_kong", "点击" + convertItemData.id)
            AXLogger.reportClick("type:grp_king_kong:点击" + convertItemData.id)
            if (!TextUtils.isEmpty(convertItemData.scheme)) {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(convertItemData.scheme)
                )
                // A scheme that no installed app handles is ignored silently, and the id-specific
                // handling below still runs.
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }

            }
            // The id-specific events run after the scheme launch attempt. Ids missing from this
            // list get only the generic click event above.
            when (convertItemData.id) {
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
                    // This call uses the same "EndNovel" key as the badge bound during `convert`.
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
                    // Besides any scheme, this tile posts a "jump_to_home_recommend" event on the
                    // default EventBus, with a null payload, for subscribers to act on.
                    EventBus.getDefault()
                        .post(BaseMessageEvent("jump_to_home_recommend", null))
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
