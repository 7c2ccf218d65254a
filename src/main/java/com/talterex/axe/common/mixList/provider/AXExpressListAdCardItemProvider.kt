/*
 * Binds a card-style ad row in the mixed list. convert first gets an
 * AXRecyclerViewExpressAdLoader, either the one cached on the item or one parsed from its JSON. If
 * the loader holds an ad, it wires a like toggle through the API, a VIP remove-ad button that
 * opens a webview route, and the ad itself inside a container. If there is no ad, the row is
 * collapsed and hidden. The loader stored on the item is shared by every later bind, so its ad and
 * like state outlive view recycling.
 */
package com.talterex.axe.common.mixList.provider

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_res.R as LibRes
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.ads.AXRemoveAdDialog
import com.talterex.axe.ads.adLoader.AXRecyclerViewExpressAdLoader
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider

/**
 * 带卡片的信息流 广告类型 Provider
 */
class AXExpressListAdCardItemProvider(listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo) :
    BaseMixListItemProvider(listBaseInfoProvider) {

    /**
     * The view type is the hash of CardAd's value, so this provider only receives items whose type
     * produces that same hash.
     */
    override val itemViewType: Int get() {
        return AXItemType.CardAd.value.hashCode()
    }

    override val layoutId: Int get() {
        return R.layout.item_ad_feed_card_found
    }

    override fun convert(helper: BaseViewHolder, data: AXMixListItem, contentWidth: Int, contentHeight: Int) {
        // On the first bind, itemData is parsed with the shared Gson and the result is written
        // back into objectData. Later binds of the same item reuse that instance, for example
        // after the row scrolls away and returns.
        val adLoader = (data.objectData as? AXRecyclerViewExpressAdLoader) ?: let {
            val type = object : TypeToken<AXRecyclerViewExpressAdLoader>() {}.type
            AXMixListItem.gson.fromJson<AXRecyclerViewExpressAdLoader>(data.itemData, type).apply { data.objectData = this }
        }
        val rootLayout: ViewGroup = helper.itemView as ViewGroup
        val rootLayoutParams = rootLayout.layoutParams
        if (null != adLoader.ad) {
            val layoutAd: ViewGroup = helper.getView(R.id.layout_ad_container)
            val imvVipRemoveAd: AppCompatTextView = helper.getView(R.id.rb_member_remove_ad)
            // 喜欢
            helper.getView<ConstraintLayout>(R.id.imv_like_layout).let {
                // The tag records which loader this row view currently shows, so the async
                // callback below can tell whether the row was reused.
                it.tag = adLoader
                helper.setImageResource(R.id.imv_like, if (adLoader.isLiked) LibRes.drawable.icon_like_selected_new else LibRes.drawable.icon_like_default_new)
                it.setOnClickListener {
                    // Sends "unlike" when isLiked is true and "like" otherwise, keyed by the
                    // loader's adCodeId.
                    MainApplication.instance.apiService.likeAd(adLoader.adCodeId,
                        "${if (adLoader.isLiked) "unlike" else "like"}")
                        .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                            override fun onRspCode2000(rsp: AXResponse<Any>) {
                                // The model is flipped on success before the view check, so a
                                // recycled item still shows the right icon when it is bound again.
                                adLoader.isLiked = (!adLoader.isLiked)
                                // Identity comparison: if the row was rebound to another loader
                                // while the request ran, only the model changes and the view is
                                // left alone.
                                if (helper.getView<ConstraintLayout>(R.id.imv_like_layout).tag !== adLoader) return
                                if (adLoader.isLiked) {
                                    helper.setImageResource(R.id.imv_like, LibRes.drawable.icon_like_selected_new)
                                } else {
                                    helper.setImageResource(R.id.imv_like, LibRes.drawable.icon_like_default_new)
                                }
                            }
                        })
                }
            }
            val appConfig = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)
            // Falls back to the fixed label when no app config is stored or its memberPrice is
            // null.
            imvVipRemoveAd.text = appConfig?.memberPrice ?: "永久VIP免广告"
            // VIP 去除广告
            imvVipRemoveAd.setOnClickListener {
                MobclickAgent.onEvent(context, "grp_member", "广场点击VIP去除广告")
                // Opens the webview route with the member-centre page, a scene tag for the source
                // and a page title.
                ARouter.getInstance().build("/axe/webview")
                    .withString("url", "https://h5.example/vipCentreNew?vipType=vip")
                    .withString("n2scene", "dynamicInformationFlowAdvertisement")
                    .withString("title", "会员中心")
                    .navigation()
            }

            val ad = adLoader.ad
            ad?.show(layoutAd)
            // On close, the item object is removed from the adapter's data and the whole list is
            // redrawn, then the remove-ad dialog opens.
            ad?.setOnCloseListener(context) {
                getAdapter()?.data?.remove(data)
                getAdapter()?.notifyDataSetChanged()
                AXRemoveAdDialog(context).show()
            }
            // 设置根布局宽高
            rootLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Size is restored here because a recycled row may still be at 0×0 from an earlier
            // bind whose loader had no ad.
            rootLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            rootLayout.layoutParams = rootLayoutParams
            rootLayout.visibility = View.VISIBLE
        } else {
            // 宽高置零并隐藏
            rootLayoutParams.width = 0
            // Zero size plus GONE makes an ad-less item take no space while it stays in the
            // adapter's data.
            rootLayoutParams.height = 0
            rootLayout.layoutParams = rootLayoutParams
            rootLayout.visibility = View.GONE
        }
    }

}
