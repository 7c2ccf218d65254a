/*
 * Renders a row of daily sign-in cells and routes taps on them. Each AXSignInItem's status string
 * picks the date badge state, background, button label and icon, and isReward then swaps the icon.
 * A separate field, clickAction, picks what a tap does: sign in through AXPointTaskType.SighIn,
 * open AXSignInDoubleDialog, or send a make-up sign-in request. Because status and clickAction are
 * independent fields, a cell's label does not by itself decide its behaviour.
 */
package com.talterex.axe.userRights

import android.app.AlertDialog
import android.view.ViewGroup
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_common_ui.widget.RadiusButtonState
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.bean.AXPointTaskType
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXSignInItem
import com.talterex.axe.bean.AXSignInResult
import com.talterex.axe.data.network.AXRetrofitCallback
import retrofit2.Call

/**
 * 签到适配器
 */
class SignInAdapter (var itemWidth: Int) : BaseQuickAdapter<AXSignInItem, BaseViewHolder>(R.layout.item_sign_in) {
    /**
     * Creates the custom holder so convert can cast to SignInItemViewHolder.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return SignInItemViewHolder(parent.getItemView(R.layout.item_sign_in))
    }

    override fun convert(holder: BaseViewHolder, item: AXSignInItem) {
        holder as SignInItemViewHolder
        // Labels the cell by its day, e.g. itemIndex 3 gives day 3, unless the cell is today.
        holder.rb_date.text = "第${item.itemIndex}天"
        holder.rb_button.setTextSize(11f)
        // 如果是当天，显示为今天
        if (item.isToday) {
            holder.rb_date.text = "今天"
        }
        // 3dp converted to pixels, used to inset the coin-style icons; the double icon is drawn
        // with no inset.
        val padding = ConvertUtils.dp2px(3f)
        // A status that matches none of these branches leaves the views as the recycled holder
        // last set them.
        when(item.status) {
            "已签" -> {
                // 已签，未翻倍且可翻倍
                if (item.hasDoubleScore == false && item.canDouble) {
                    // Reached only when hasDoubleScore is exactly false, not null, and canDouble
                    // holds. Today's cell gets a positive date badge and earlier cells a negative
                    // one.
                    if (item.isToday) {
                        holder.rb_date.state = RadiusButtonState.Positive
                    } else {
                        holder.rb_date.state = RadiusButtonState.Negative
                    }
                    holder.rb_bg.setPositive(false)
                    holder.rb_button.state = RadiusButtonState.Positive
                    holder.rb_button.setText("翻倍")
                    holder.imv_image.setImageResource(com.renroria.lib_res.R.drawable.icon_sign_in_double_new)
                    holder.imv_image.setPadding(0,0,0,0)
                } else {
                    // Covers cells that are already doubled, cannot be doubled, or have a null
                    // hasDoubleScore; all are shown as a neutral completed cell.
                    holder.rb_date.state = RadiusButtonState.Neutral
                    holder.rb_bg.setPositive(true)
                    holder.rb_button.state = RadiusButtonState.Neutral
                    holder.rb_button.setText("已签")
                    holder.imv_image.setImageResource(com.renroria.lib_res.R.drawable.icon_coin_new)
                    holder.imv_image.setPadding(padding, padding, padding, padding)
                }
            }
            "可签" -> {
                // 如果今天还未领取
                holder.rb_date.state = RadiusButtonState.Positive
                holder.rb_bg.setPositive(false)
                holder.rb_button.setPositive(true)
                holder.rb_button.setText("签到")
                holder.imv_image.setImageResource(com.renroria.lib_res.R.drawable.icon_coin_new)
                holder.imv_image.setPadding(padding, padding, padding, padding)
            }
            "待签" -> {
                // 要求未领
                holder.rb_date.state = RadiusButtonState.Negative
                holder.rb_bg.setPositive(false)
                holder.rb_button.state = RadiusButtonState.Negative
                // Here the label comes from the item, unlike the other statuses, which use fixed
                // text.
                holder.rb_button.setText(item.btnText)
                holder.imv_image.setImageResource(com.renroria.lib_res.R.drawable.icon_coin_new)
                holder.imv_image.setPadding(padding, padding, padding, padding)
                // 如果是领取奖励
                if (item.isReward) {
                    // Reward cells waiting to be signed get a highlight text colour.
                    holder.rb_button.setTextColor(context.resources.getColor(com.renroria.lib_res.R.color.task_color_1))
                }
            }
            "补签" -> {
                // 要求未领
                holder.rb_date.state = RadiusButtonState.Negative
                holder.rb_bg.setPositive(false)
                holder.rb_button.state = RadiusButtonState.Negative
                holder.rb_button.setText("补签")
                holder.imv_image.setImageResource(com.renroria.lib_res.R.drawable.icon_sign_in_retroactive_new)
                holder.imv_image.setPadding(padding, padding, padding, padding)
            }
        }
        // 如果是领取奖励
        if (item.isReward) {
            // Runs after the status branch, so a reward cell shows the reward icon whatever its
            // status and keeps the padding chosen above.
            holder.imv_image.setImageResource(com.renroria.lib_res.R.drawable.icon_sign_in_reward_new)
        }

        // 动作
        holder.itemView.setOnClickListener {
            // The action comes from clickAction, not status; any other value makes the tap do
            // nothing.
            when(item.clickAction) {
                "签到" -> {
                    // 领取奖励
                    if (item.isReward) {
                        // A reward cell signs in directly only when the streak is continuous.
                        // Otherwise the user chooses in a dialog, where the normal-claim button
                        // signs in anyway.
                        if (item.isContinuous) {
                            AXPointTaskType.SighIn.doTask(context)
                        } else {
                            AlertDialog.Builder(context)
                                .setMessage("连续签到才能获取第七天额外奖励，是否去补签？")
                                .setPositiveButton("去补签") { dialog, _ ->

                                }
                                .setNegativeButton("普通领取") { dialog, _ ->
                                    AXPointTaskType.SighIn.doTask(context)
                                }
                                .create().show()

                        }
                    } else {
                        AXPointTaskType.SighIn.doTask(context)
                    }
                }
                "翻倍" -> {
                    AXSignInDoubleDialog(context, item).show()
                }
                "补签" -> {
                    // 请求补签
                    Loader.showLoading(context)

                    // Make-up request for this day index; the loading indicator shown just before
                    // is hidden in onExecuted.
                    MainApplication.instance.apiService.signIn("补签", item.itemIndex)
                        .enqueue(object: AXRetrofitCallback<AXResponse<AXSignInResult>>(){
                            override fun onRspCode2000(rsp: AXResponse<AXSignInResult>) {

                            }

                            override fun onExecuted(call: Call<AXResponse<AXSignInResult>>) {
                                Loader.stopLoading()
                            }

                        })
                }
            }
        }
    }
}
