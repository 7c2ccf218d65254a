/*
 * Binds a square feed-ad card from a mixed list item. The item's payload is turned into an
 * AXRecyclerViewExpressAdLoader once and cached on the item, so rebinding skips JSON parsing. When
 * the loader holds an ad, the card gets a like toggle backed by the API, a VIP button whose label
 * comes from the app config, and the ad view with a close handler that drops the item from the
 * adapter. Without an ad, the card collapses to zero size and GONE so it takes no space in the
 * list.
 */
package com.talterex.axe.common.mixList.provider

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.mmkv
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
import com.talterex.axe.image.setLiked
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider

class AXExpressListAdSquareItemProvider(listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo) :
    BaseMixListItemProvider(listBaseInfoProvider) {

    /**
     * The adapter routes items to this provider by this number, so it has to differ from every
     * other provider's itemViewType.
     */
    override val itemViewType: Int get() {
        return AXItemType.SquareAd.value.hashCode()
    }

    override val layoutId: Int get() {
        return R.layout.item_ad_feed_card_square
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        helper: BaseViewHolder,
        data: AXMixListItem,
        contentWidth: Int,
        contentHeight: Int
    ) {
        // objectData is a cache on the item: the first bind parses itemData with the shared gson
        // and stores the result, and later binds reuse that object, including the isLiked flag
        // changed by the like button.
        val ad: AXRecyclerViewExpressAdLoader = if (data.objectData is AXRecyclerViewExpressAdLoader) {
            data.objectData as AXRecyclerViewExpressAdLoader
        } else {
            val token = object : TypeToken<AXRecyclerViewExpressAdLoader>() {}.type
            val ad = AXMixListItem.gson.fromJson<AXRecyclerViewExpressAdLoader>(data.itemData, token)
            data.objectData = ad
            ad
        }
        val container = helper.itemView as ViewGroup
        val containerLayoutParams = container.layoutParams
        val expressAd = ad.ad
        if (expressAd != null) {
            val adContainerView = helper.getView<ViewGroup>(R.id.layout_ad_container)
            val vipBtn = helper.getView<AppCompatTextView>(R.id.rb_member_remove_ad)

            // The request asks for the opposite of the current state, so a liked ad sends
            // "unlike".
            helper.getView<ConstraintLayout>(R.id.imv_like_layout).setOnClickListener {
                MainApplication.instance.apiService.likeAd(
                    ad.adCodeId,
                    if (ad.isLiked) "unlike" else "like"
                ).enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                    override fun onRspCode2000(response: AXResponse<Any>) {
                        // The flag and the icon change only when the response reaches the
                        // 2000-code callback, so they stay as they were if the request fails.
                        ad.isLiked = !ad.isLiked
                        helper.getView<ImageView>(R.id.imv_like).setLiked(ad.isLiked)
                    }
                })
            }

            // App config: memory store first, then MMKV, then the registered data source
            val configKey = GlobalKeys.APP_CONFIG
            // AppGlobal has to be initialised before its store and data source are read below.
            AppGlobal.checkHasInit()
            var config: Any? = AppGlobal.mStore.getData(configKey.name)
            try {
                if (config == null && mmkv.containsKey(configKey.name)) {
                    val stored: Any? = GsonUtils.fromJson<AXAppConfig>(
                        mmkv.decodeString(configKey.name),
                        object : TypeToken<AXAppConfig>() {}.type
                    )
                    // A null decode result throws here, lands in the catch below and removes the
                    // config key, leaving config null so the fallback label is used.
                    AppGlobal.mStore.addData(configKey.name, stored!!)
                    config = stored
                }
                // Only reached when neither memory nor MMKV had the config. A non-null value from
                // the data source is also put back through AppGlobal.put, so later binds find it
                // in the first lookup.
                if (config == null && AppGlobal.mDataSource.containsKey(configKey.name)) {
                    val value = AppGlobal.mDataSource[configKey.name]?.invoke()
                    if (value != null) {
                        AppGlobal.put(configKey, value)
                        config = value as AXAppConfig
                    }
                }
            } catch (e: Exception) {
                AppGlobal.remove(configKey)
            }
            // With no config, or with no memberPrice in it, the button shows the built-in default
            // label.
            val vipText = (config as AXAppConfig?)?.memberPrice ?: "永久VIP免广告"
            vipBtn.text = vipText

            vipBtn.setOnClickListener {
                MobclickAgent.onEvent(context, "grp_member", "广场点击VIP去除广告")
                ARouter.getInstance()
                    .build("/axe/webview")
                    .withString("url", "https://apph5.example/vipCentreNew?vipType=vip")
                    .withString("n2scene", "dynamicInformationFlowAdvertisement")
                    .withString("title", "会员中心").navigation()
            }

            // show() is called on every bind, so the same container is handed to the ad each time
            // the holder is reused.
            expressAd.show(adContainerView)
            expressAd.setOnCloseListener(context) {
                // The item is removed from the adapter's list by reference, and the whole list is
                // redrawn rather than just one position.
                getAdapter()?.data?.remove(data)
                getAdapter()?.notifyDataSetChanged()
                AXRemoveAdDialog(context).show()
            }

            // Sizes are set on both branches because holders are reused: a holder collapsed for an
            // empty ad has to be expanded again when it later binds a real ad.
            containerLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            containerLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            container.visibility = View.VISIBLE
        } else {
            containerLayoutParams.width = 0
            containerLayoutParams.height = 0
            container.visibility = View.GONE
        }
        // The params are assigned back so that the new width and height take effect.
        container.layoutParams = containerLayoutParams
    }
}
