/*
 * Fills each row of a list of bound accounts with the account's username, a label and a circular
 * icon chosen by its type. The adapter passes layout id 0 and builds rows itself in
 * onCreateDefViewHolder, inflating item_bind_account into an AXBindAccountViewHolder. convert then
 * casts the holder back to that type to reach its cached views.
 */
package com.talterex.axe.auth.bindAccount

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talterex.axe.R
import com.talterex.axe.bean.AXBindingAccount

class AXBindAccountAdapter : BaseQuickAdapter<AXBindingAccount, BaseViewHolder>(0) {
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return AXBindAccountViewHolder(parent.getItemView(R.layout.item_bind_account))
    }

    override fun convert(holder: BaseViewHolder, item: AXBindingAccount) {
        // This cast holds only because onCreateDefViewHolder creates every holder as an
        // AXBindAccountViewHolder.
        holder as AXBindAccountViewHolder
        holder.tv_user_name.text = item.username

        // A type outside these four strings matches no branch, so a reused row keeps the label and
        // icon it showed before.
        when (item.type) {
            "weibo" -> {
                holder.tv_account.text = "微博"
                holder.imv_account.setImageResource(com.renroria.lib_res.R.drawable.icon_weibo_circle_new)
            }
            "qq" -> {
                holder.tv_account.text = "QQ"
                holder.imv_account.setImageResource(com.renroria.lib_res.R.drawable.icon_qq_circle_new)
            }
            "wechat" -> {
                holder.tv_account.text = "微信"
                holder.imv_account.setImageResource(com.renroria.lib_res.R.drawable.icon_wechat_circle_new)
            }

            "mobile" -> {
                holder.tv_account.text = "手机号"
                holder.imv_account.setImageResource(com.renroria.lib_res.R.drawable.icon_phone_circle_new)
            }
        }
    }
}
