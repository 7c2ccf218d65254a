/*
 * Binds the daily mindfulness card through two overloads, the full bind and the payload bind,
 * which run the same steps. The post is resolved from the cached objectData or parsed from
 * itemData and cached, just as for the other list items. The title always gets the Song typeface.
 * Then AXUserManager.isMindfulnessSettingStatus(), read at bind time, picks one of two states.
 * When it is true, the title shows the post content, the info view is hidden and the buttons get
 * one pair of labels. Otherwise the title is fixed text, info is shown and the buttons get the
 * other pair. No click handlers are set in this class.
 */
package com.talterex.axe.common.mixList.provider

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.widget.RadiusButton
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.bean.AXPost
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider

class AXDailyMindfulnessItemProvider(listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo) : BaseMixListItemProvider(listBaseInfoProvider) {

    override val itemViewType: Int get() {
        // The view type comes from the hash of the item type's value, the same way as the other
        // providers.
        return AXItemType.DailyMindfulness.value.hashCode()
    }

    override val layoutId: Int get() {
        return R.layout.item_daily_mindfulness
    }

    override fun convert(helper: BaseViewHolder, data: AXMixListItem, contentWidth: Int, contentHeight: Int) {
        val post = if (data.objectData is AXPost) {
            data.objectData as AXPost
        } else {
            AXMixListItem.gson.fromJson<AXPost>(
                    data.itemData,
                    object : TypeToken<AXPost>() {}.type
            ).apply {
                data.objectData = this
            }
        }
        val title: AppCompatTextView = helper.getView(R.id.title)
        val info: AppCompatTextView = helper.getView(R.id.info)
        val promptBtn: RadiusButton = helper.getView(R.id.prompt_btn)
        val checkBtn: RadiusButton = helper.getView(R.id.check_btn)
        // The typeface is applied on every bind, so a recycled view always gets it even if it was
        // bound elsewhere.
        title.inTypeFaceSong()
        // Because the status is read only when binding, a change in the user's setting appears on
        // screen only after the item is bound again, for example through the payload overload.
        if (AXUserManager.isMindfulnessSettingStatus()) {
            title.text = post.content
            // Only the info view changes visibility; the button views are relabelled but never
            // hidden here.
            info.isShow(false)
            promptBtn.text = "每日自我鼓励"
            checkBtn.text = "查看更多"
        } else {
            title.text = "每日正念-自我鼓励"
            info.isShow(true)
            promptBtn.text = "功能上新"
            checkBtn.text = "立即体验"
        }
    }

    /**
     * A partial refresh runs super first, then repeats the whole resolve-and-label sequence. A
     * payload update therefore also picks up the current setting status, and it parses itemData
     * itself if objectData has not yet been cached.
     */
    override fun convert(helper: BaseViewHolder, item: AXMixListItem, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        val post = if (item.objectData is AXPost) {
            item.objectData as AXPost
        } else {
            AXMixListItem.gson.fromJson<AXPost>(
                    item.itemData,
                    object : TypeToken<AXPost>() {}.type
            ).apply {
                item.objectData = this
            }
        }
        val title: AppCompatTextView = helper.getView(R.id.title)
        val info: AppCompatTextView = helper.getView(R.id.info)
        val promptBtn: RadiusButton = helper.getView(R.id.prompt_btn)
        val checkBtn: RadiusButton = helper.getView(R.id.check_btn)
        title.inTypeFaceSong()
        if (AXUserManager.isMindfulnessSettingStatus()) {
            title.text = post.content
            info.isShow(false)
            promptBtn.text = "每日自我鼓励"
            checkBtn.text = "查看更多"
        } else {
            title.text = "每日正念-自我鼓励"
            info.isShow(true)
            promptBtn.text = "功能上新"
            checkBtn.text = "立即体验"
        }
    }
}
