/*
 * Binds one account menu entry into a horizontal row: icon, title, optional hint, divider and
 * badge. Only the item titled "每日正念" swaps the arrow image for a switch. For that item, a tap
 * sends the switch's current state to the server. The switch flips only when the callback's
 * onRspCode2000 fires, and then an EventBus message is posted. The item's own onClick runs
 * straight away on every tap, whatever the request's outcome.
 */
package com.talterex.axe.main.account

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.extension.skinSetImageTintList
import com.renroria.lib_common_ui.reddot.v2.BadgeManager2
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.extension.setOnClickListener
import org.greenrobot.eventbus.EventBus

class AXAccountMenuItemHorizontalAdapter : BaseQuickAdapter<AXAccountMenuItem, BaseViewHolder>(R.layout.item_account_menu_item_horizontal) {
    override fun convert(helper: BaseViewHolder, item: AXAccountMenuItem) {
        // The position is looked up from the item itself and is used only to decide the divider on
        // the last row.
        val position = getItemPosition(item)
        val imvIcon = helper.getView<ImageView>(R.id.imv_icon)
        val viewBadge = helper.getView<View>(R.id.view_badge)
        val titleView = helper.getView<TextView>(R.id.tv_title)
        val hintView = helper.getView<TextView>(R.id.tv_hint)
        val lineView = helper.getView<View>(R.id.view_line)
        val imageView19 = helper.getView<View>(R.id.imageView19)

        val mindfulnessSwitch = helper.getView<SwitchCompat>(R.id.mindfulness_switch)
        // 如果是"每日正念"就显示switch
        imageView19.isShow(item.title != "每日正念")
        mindfulnessSwitch.isShow(item.title == "每日正念")
        // The checked state is reloaded from AXUserManager on each bind, so a recycled holder does
        // not keep the switch state of the row it showed before.
        if (item.title == "每日正念") mindfulnessSwitch.isChecked = AXUserManager.isOpenMindfulness()

        // The image is set only for a non-null icon; a null icon hides the view instead of
        // clearing it.
        if (item.icon != null) imvIcon.setImageResource(item.icon!!)
        imvIcon.isShow(item.icon != null)
        imvIcon.skinSetImageTintList(context, item.iconTint)
        titleView.text = item.title
        // Both branches set visibility because holders are reused. An empty hint uses GONE so it
        // takes no space.
        if (item.hint.isEmpty()) hintView.visibility = View.GONE
        else {
            hintView.visibility = View.VISIBLE
            hintView.text = item.hint
        }
        // The divider is hidden only on the final row. With 5 items, position 4 gives 4 + 1 == 5
        // and so INVISIBLE, which keeps the row height unlike GONE.
        lineView.visibility = if (position + 1 == itemCount) View.INVISIBLE else View.VISIBLE

        // A badge view already registered for this key is reused, otherwise one is created. It is
        // then attached centred on view_badge.
        if (item.badgeKey != null) {
            (BadgeManager2.getBadgeView(context, item.badgeKey) ?: BadgeManager2.createBadgeView(context, item.badgeKey))
                .bindTarget(viewBadge)
                .setBadgeGravity(Gravity.CENTER)
        }

        helper.itemView.setOnClickListener(*item.clickInterceptor) {
            if(item.title == "每日正念") {
                // "2" is sent when the switch is checked before the tap, "0" otherwise. The switch
                // is flipped only in the success callback, so a request that does not reach it
                // leaves the switch as it was.
                MainApplication.instance.apiService.mindfulnessUpdateEnabled(when(mindfulnessSwitch.isChecked){true->"2"  else->"0"})
                    .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                        override fun onRspCode2000(rsp: AXResponse<Any>) {
                            mindfulnessSwitch.isChecked = !mindfulnessSwitch.isChecked
                            EventBus.getDefault().post(BaseMessageEvent("select_mindfulness_configuration", null))
                        }
                    })
            }
            // adapterPosition is read at click time, so the callback gets the row's current
            // position rather than the one at bind time.
            item.onClick(item, helper.adapterPosition)
        }
    }
}
