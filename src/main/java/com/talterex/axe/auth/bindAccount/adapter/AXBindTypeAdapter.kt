/*
 * Fills each bound-account row from an AXBindTypeListBean. The platform string picks a label
 * prefix and a matching circular icon, and the nickname is appended after the label. Only mobile,
 * wechat, qq and weibo are handled. The when has no else branch, so any other platform value
 * leaves the row's text and icon as they already were.
 */
package com.talterex.axe.auth.bindAccount.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.talterex.axe.R
import com.talterex.axe.bean.AXBindTypeListBean

class AXBindTypeAdapter  : QuickRecyclerAdapter<AXBindTypeListBean, BaseViewHolder>(R.layout.item_bind_type){
    override fun convert(holder: BaseViewHolder, item: AXBindTypeListBean) {
        when (item.platform) {
            "mobile" -> {
                // A null nick_name becomes empty, so a mobile row with no nickname shows only the
                // prefix and its trailing space.
                holder.setText(R.id.tv_account, StringBuilder().append("手机号 ").append(item.nick_name?:"").toString())
                holder.setImageResource(R.id.imv_account, com.renroria.lib_res.R.drawable.icon_phone_circle_new)
            }
            "wechat" -> {
                holder.setText(R.id.tv_account, StringBuilder().append("微信 ").append(item.nick_name?:"").toString())
                holder.setImageResource(R.id.imv_account, com.renroria.lib_res.R.drawable.icon_wechat_circle_new)
            }
            "qq" -> {
                holder.setText(R.id.tv_account, StringBuilder().append("QQ ").append(item.nick_name?:"").toString())
                holder.setImageResource(R.id.imv_account, com.renroria.lib_res.R.drawable.icon_qq_circle_new)
            }
            "weibo" -> {
                holder.setText(R.id.tv_account, StringBuilder().append("微博 ").append(item.nick_name?:"").toString())
                holder.setImageResource(R.id.imv_account, com.renroria.lib_res.R.drawable.icon_weibo_circle_new)
            }
        }
    }
}
