/*
 * Lists redeemable point goods. Each item is shown either as a goods card or, when its type is
 * "more", as a placeholder text. Tapping redeem goes through an AlertDialogInterceptor that
 * carries a text warning that redemption can't be undone. The click then sends the item's type to
 * convertMember, and a 2000 response code logs an analytics event and refreshes the user info.
 */
package com.talterex.axe.userRights

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.bean.AXPointGoods
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.intercept.AlertDialogInterceptor
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.extension.setOnClickListener

class PointGoodsAdapter : QuickRecyclerAdapter<AXPointGoods, BaseViewHolder>(R.layout.item_point_goods) {
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Inflating with a null parent means layout_* attributes on the layout's root are not
        // applied.
        val view = LayoutInflater.from(context).inflate(R.layout.item_point_goods, null, false)
        return PointGoodsViewHolder(view)
    }
    override fun convert(holder: BaseViewHolder, item: AXPointGoods) {
        holder as PointGoodsViewHolder
        // The "more" entry is a placeholder row that only shows its text and skips all goods
        // binding.
        if (item.type == "more") {
            holder.tv_more.visibility = View.VISIBLE
            holder.cv_goods.visibility = View.GONE
            holder.tv_more.text = "敬请期待~"
            return
        }
        // Visibility is reset here because a recycled holder may last have shown the placeholder.
        holder.tv_more.visibility = View.GONE
        holder.cv_goods.visibility = View.VISIBLE
        holder.tv_name.text = item.name
        holder.tv_remark.text = item.remark
        holder.tv_resume.text = item.resume
        holder.tv_redeem.setOnClickListener(
            AlertDialogInterceptor(
                null,
                "积分兑换不可撤销，您确定要兑换吗？"
            )
        ) {
            // The item's type is the value sent to the server. Only the 2000 response code is
            // handled in this callback.
            MainApplication.getInstance().apiService.convertMember(item.type)
                .enqueue(object : AXRetrofitCallback<AXResponse<Any>>(){
                    override fun onRspCode2000(rsp: AXResponse<Any>) {
                        MobclickAgent.onEvent(context, "do_redeem_point")
                        AXUserManager.refreshUserInfo()
                    }
                })
        }
    }
}
