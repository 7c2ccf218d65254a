/*
 * Provider-style multi-type adapter base that mixes ad loader items with ordinary rows. It
 * registers the subclass's ad provider and its other providers, then routes each position to a
 * provider by item type. While binding, it starts loading the nearest ad loader a few rows ahead.
 * A scroll listener tracks which positions are on screen, which ad loaders query through
 * isCellVisible, and a finished ad load schedules a full list refresh so the ad row rebinds with
 * its ad.
 */
package com.talterex.axe.adapter.ad.base

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_ad.base.ad.BaseExpressListAd
import com.renroria.lib_ad.base.config.ExpressListAdConfig
import com.renroria.lib_ad.callback.ExpressListAdCallback
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.mmkv
import com.renroria.lib_common_ui.adapter.ProviderMultiAdapter
import com.talterex.axe.ads.adLoader.AXRecyclerViewExpressAdLoader
import com.talterex.axe.bean.AXAppConfig

abstract class BaseAdProviderMultiAdapter<T> : ProviderMultiAdapter<Any>(),
    ExpressListAdCallback, JudgeCellVisibilityDelegate {

    abstract val adItemProvider: BaseItemProvider<Any>
    abstract fun getNonAdItemProviders(): ArrayList<BaseItemProvider<Any>>
    /**
     * Registers the ad provider first, then each non-ad provider, once per adapter instance. Every
     * item type returned by getItemType must match one of these providers.
     */
    init {
        addItemProvider(adItemProvider)
        for (provider in getNonAdItemProviders()) {
            addItemProvider(provider)
        }
    }
    /**
     * Subclasses map each non-ad position to the item type of one of their non-ad providers.
     */
    abstract fun getNonAdItemType(data: List<Any>, position: Int) : Int

    /**
     * Both bounds start at 0, so before the first scroll only index 0 counts as visible.
     */
    private var firstVisibleCellPosition: Int = 0
    private var lastVisibleCellPosition: Int = 0

    abstract val adWidth : Float

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Visible bounds are refreshed on each scroll event. With a layout manager other than
        // LinearLayoutManager they are never updated.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                (recyclerView.layoutManager as? LinearLayoutManager)?.let {
                    firstVisibleCellPosition = it.findFirstVisibleItemPosition()
                    (recyclerView.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
                        lastVisibleCellPosition = layoutManager.findLastVisibleItemPosition()
                    }
                }
            }
        })
    }

    /**
     * Ad loaders get the ad provider's layoutId, which equals its itemViewType, so those positions
     * bind through the ad provider.
     */
    override fun getItemType(data: List<Any>, position: Int): Int {
        return when (data[position]) {
            is AXRecyclerViewExpressAdLoader -> {
                adItemProvider.layoutId
            }
            else -> {
                getNonAdItemType(data, position)
            }
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // 依次从内存、MMKV、数据源读取 APP_CONFIG，出错时清除该配置
        val configKey = GlobalKeys.APP_CONFIG
        AppGlobal.checkHasInit()
        var appConfigValue: Any? = AppGlobal.mStore.getData(configKey.name)
        try {
            if (appConfigValue == null && mmkv.containsKey(configKey.name)) {
                val parsed: Any? = GsonUtils.fromJson<AXAppConfig>(
                    mmkv.decodeString(configKey.name),
                    MultiAdapterAppConfigTypeToken().type
                )
                AppGlobal.mStore.addData(configKey.name, parsed as Any)
                appConfigValue = parsed
            }
            if (appConfigValue == null && AppGlobal.mDataSource.containsKey(configKey.name)) {
                val sourceValue = AppGlobal.mDataSource[configKey.name]?.invoke()
                if (sourceValue != null) {
                    AppGlobal.put(configKey, sourceValue)
                    appConfigValue = sourceValue as AXAppConfig
                }
            }
        } catch (e: Exception) {
            AppGlobal.remove(configKey)
        }
        // advanceNumberForFetchAd defaults to 3 when the config or the field is missing.
        val appConfig = appConfigValue as AXAppConfig?
        val advanceNumber : Int = (appConfig?.advanceNumberForFetchAd ?: 3)
        // The inclusive range checks advanceNumber + 1 positions. Binding position 5 with a value
        // of 3 looks at 5, 6, 7 and 8; if 7 is the first ad loader, only it is prepared. A
        // negative value skips prefetching.
        if (advanceNumber >= 0) {
            for (index in 0..advanceNumber) {
                // The size check stops the lookahead at the end of the list.
                if (position + index < data.size && data[position + index] is AXRecyclerViewExpressAdLoader) {
                    (data[position + index] as AXRecyclerViewExpressAdLoader).apply {
                        // The loader gets this adapter as its visibility source and its current
                        // list index, which is the index later passed to isCellVisible.
                        judgeCellVisibilityDelegate = this@BaseAdProviderMultiAdapter
                        indexInList = position + index
                        // Requests an ad at adWidth with height 0f, with this adapter as the
                        // callback so onLoaded fires when ads arrive.
                        loadAdIfNeeded(
                            context,
                            ExpressListAdConfig(
                                adWidth,
                                0f,
                            ),
                            this@BaseAdProviderMultiAdapter
                        )
                        LogUtils.e("BaseAdProviderMultiAdapter onBindViewHolder: position " + position + " ")
                    }
                    // Only the nearest ad loader in range is prepared per bind.
                    break
                }
            }
        }
        // The super call does the actual binding after the ad work, so the ad provider's convert
        // sees the loader state as it stands at that moment.
        super.onBindViewHolder(holder, position, payloads)
    }

    /**
     * True when the index lies within the last recorded first-to-last visible range, both ends
     * inclusive.
     */
    override fun isCellVisible(index: Int): Boolean {
        return index in firstVisibleCellPosition..lastVisibleCellPosition
    }

    override fun onLoaded(ads: BaseExpressListAd): Boolean {
        // Posting defers the refresh to the view's message queue, outside any ongoing layout or
        // scroll pass. The refresh rebinds every row, so the ad row shows its loaded ad.
        recyclerView.post { notifyDataSetChanged() }
        return true
    }
}
