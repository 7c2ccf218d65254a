/*
 * Binds one home-list grid entry to a title, an icon and a click handler. It uses an AXCommonItem
 * that is parsed once from the row's JSON and then cached on the AXMixListItem. itemViewType and
 * layoutId tie this provider to its rows and its layout. convert first resolves the item and picks
 * a bundled drawable by item.id. It then lets a birthday cover or a remote cover take over the
 * image, sets the title and installs a listener. On a click, the listener logs the tap, opens
 * item.scheme as an ACTION_VIEW intent when one is present, and then sends analytics events that
 * depend on the id.
 */
package com.talterex.axe.common.mixList.provider

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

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
 * listBaseInfoProvider goes straight to BaseMixListItemProvider, and this class never reads it
 * itself.
 */
class AXKingKongItemProvider constructor(
    listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo
) : BaseMixListItemProvider(listBaseInfoProvider) {

    /**
     * The view type is the hashCode of AXItemType.ItemKingKong.value rather than a fixed constant,
     * so it changes only if that value changes.
     */
    override val itemViewType: Int get() =
        AXItemType.ItemKingKong.value.hashCode()

    override val layoutId: Int get() =
        R.layout.item_king_kong

    override fun convert(
        helper: BaseViewHolder,
        data: AXMixListItem,
        contentWidth: Int,
        contentHeight: Int
    ) {
        // Reuses data.objectData when it is already an AXCommonItem. Otherwise it parses
        // data.itemData with the shared AXMixListItem.gson and writes the result back. For
        // example, the first bind of a row parses the JSON, and every rebind after scrolling takes
        // the cast branch. An objectData of any other type is treated like null and overwritten.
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
        val kingkongView = helper.getView<LinearLayout>(R.id.king_kong_layout)
        // Matching on item.id is exact, and the two non-Latin ids reuse the drawables of recisudi
        // and rebang. An id with no branch here sets no drawable, so the recycled cover keeps
        // whatever image it already showed.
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
                // The badge view is looked up under the key EndNovel and created only when none
                // exists. It is then attached to the cover's top end corner. The click branch for
                // novel later reports to BadgeManager2 under the same key.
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
        // isBirthday is nullable, so only an explicit true takes the birthday path. With a
        // non-empty birthday_cover, the bundled icon is hidden and the URL is loaded into the
        // second image view. With an empty birthday_cover, neither view's visibility changes on
        // this bind.
        if (item.isBirthday == true) {
            if (!item.birthday_cover.isNullOrEmpty()) {
                cover.isShow(false)
                coverBirthday.isShow(true)
                ImageLoader.displayImage(coverBirthday, item.birthday_cover)
            }
        }else{
            // A non-empty cover URL is loaded over the drawable chosen by item.id; with no URL,
            // that drawable stays in view. Both branches hide the birthday view, which clears a
            // birthday state left on a recycled holder.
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
        // The guide controller is attached only for this id, and only when the context is an
        // Activity, because the call takes an Activity.
        if (item.id == "pengyouquanwenan" && context is Activity) {
            AXHomeRecommendGuide.setFriendsGuideController(kingkongView, context as Activity)
        }
        // The listener is replaced on every bind and captures this bind's item, so a recycled row
        // reports the id it currently shows.
        helper.itemView.setOnClickListener {
            MobclickAgent.onEvent(context, "grp_king_kong", "点击${item.id}")
            AXLogger.reportClick("type:grp_king_kong:点击${item.id}")
            // A null or empty scheme opens nothing but still logs. If no activity resolves the
            // URI, nothing opens and the per-id events below are still sent.
            if (!TextUtils.isEmpty(item.scheme)){
                try {
                    context.startActivity(
                        Intent(Intent.ACTION_VIEW,
                            Uri.parse(item.scheme))
                    )
                } catch (e: ActivityNotFoundException) {
                }
            }
            // These events run after the scheme attempt. Ids without a branch here send only the
            // two generic events above.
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
                    // Reports the EndNovel key to BadgeManager2 before the novel analytics event
                    // is sent.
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
                    // Posts a BaseMessageEvent keyed jump_to_home_recommend, with a null payload,
                    // on the default EventBus. This happens in addition to any scheme intent
                    // already started.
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
