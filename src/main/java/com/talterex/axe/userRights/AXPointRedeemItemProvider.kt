/*
 * Binds one points-redemption goods entry in a mixed list and sets up its button according to the
 * goods type. convert first gets an AXPointGoods: it reuses data.objectData when that already
 * holds one, and otherwise parses data.itemData with the shared gson and stores the result back on
 * the item. It then fills the name, resume text and cover image. The type string picks the button
 * label and action: "avatarPendant", "secorativeSticker" and "skin" navigate through ARouter,
 * while "countersignCard" and "member" send a redemption request behind a confirmation
 * interceptor.
 */
package com.talterex.axe.userRights

import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_common_ui.widget.RadiusButton
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.activity.AXWebViewActivity
import com.talterex.axe.bean.AXPointGoods
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.intercept.AlertDialogInterceptor
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.extension.setOnClickListener
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider
import com.blankj.utilcode.util.ToastUtils

class AXPointRedeemItemProvider(listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo) : BaseMixListItemProvider(listBaseInfoProvider) {
    override val itemViewType: Int get() {
        // The view type is the hashCode of AXItemType.ItemPointRedeem's value, so every item this
        // provider binds reports the same number.
        return AXItemType.ItemPointRedeem.value.hashCode()
    }

    override val layoutId: Int get() {
        return R.layout.item_point_redeem
    }

    override fun convert(helper: BaseViewHolder, data: AXMixListItem, contentWidth: Int, contentHeight: Int) {
        val goodsInfo = if (data.objectData is AXPointGoods) {
            data.objectData as AXPointGoods
        } else {
            // A TypeToken is used so that Gson receives the full target type when it turns the
            // item's JSON into an AXPointGoods.
            val type = object : TypeToken<AXPointGoods>() {}.type
            (AXMixListItem.gson.fromJson<AXPointGoods>(data.itemData, type)).also {
                // Caching the parsed object on the item means a later bind of the same item takes
                // the cast branch above and skips the JSON parse.
                data.objectData = it
            }
        }
        helper.apply {
            val imvCover = getView<RadiusImageView>(R.id.imv_cover)
            val tvName = getView<TextView>(R.id.tv_name)
            val tvResume = getView<TextView>(R.id.tv_resume)
            val btRedeem = getView<RadiusButton>(R.id.bt_redeem)

            tvName.text = goodsInfo.name
            tvResume.text = goodsInfo.resume
            imvCover.loadImage(goodsInfo.cover)
            // Type strings other than these five set neither a label nor a click listener on the
            // button.
            when (goodsInfo.type) {
                "avatarPendant" -> {
                    btRedeem.text = "去兑换"
                    btRedeem.setOnClickListener {
                        // Avatar pendants are redeemed in a web page rather than in the app, and
                        // AXWebViewActivity.TYPE_HEAD_PENDANT is passed along to that page.
                        ARouter.getInstance().build("/axe/webview")
                            .withString("url", "https://apph5.app.example/userPendant")
                            .withString("title", "头像挂件")
                            .withInt("btnType", AXWebViewActivity.TYPE_HEAD_PENDANT)
                            .navigation()
                    }
                }
                "countersignCard" -> {
                    btRedeem.text = "兑换"
                    // The interceptor carries the confirmation text, which says that a points
                    // redemption cannot be undone; the block after it is the action that makes the
                    // request.
                    btRedeem.setOnClickListener(AlertDialogInterceptor(null, "积分兑换不可撤销，您确定要兑换吗？")) {
                        // This branch sends the fixed code "remedy_card" rather than
                        // goodsInfo.type, and its success path only shows a toast announcing one
                        // make-up check-in card.
                        MainApplication.instance.apiService.exchangeByPoint("remedy_card")
                                .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                                    override fun onRspCode2000(rsp: AXResponse<Any>) {
                                        ToastUtils.showShort("兑换成功-获得补签卡*1")
                                    }
                                })
                    }
                }
                "member" -> {
                    btRedeem.text = "兑换"
                    btRedeem.setOnClickListener(AlertDialogInterceptor(null, "积分兑换不可撤销，您确定要兑换吗？")) {
                        // Unlike the card branch, this sends goodsInfo.type, which is always
                        // "member" inside this branch, as the request argument.
                        MainApplication.instance.apiService.convertMember(goodsInfo.type)
                                .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                                    override fun onRspCode2000(rsp: AXResponse<Any>) {
                                        // On success it records the "do_redeem_point" analytics
                                        // event and asks AXUserManager to refresh the user info.
                                        MobclickAgent.onEvent(this@AXPointRedeemItemProvider.context, "do_redeem_point")
                                        AXUserManager.refreshUserInfo()
                                    }
                                })
                    }
                }
                "secorativeSticker" -> {
                    // Stickers and skins make no request here; the button only opens their in-app
                    // screen, with no confirmation step.
                    btRedeem.text = "去兑换"
                    btRedeem.setOnClickListener {
                        ARouter.getInstance().build("/axe/moodSticker").navigation()
                    }
                }
                "skin" -> {
                    btRedeem.text = "去兑换"
                    btRedeem.setOnClickListener {
                        ARouter.getInstance().build("/axe/skinCenter").navigation()
                    }
                }
            }
        }
    }

}
