/*
 * Adapts a mixed search-result list: each row's itemType picks one of the registered providers,
 * and ad loaders are started a few rows before their ad row is bound. A scroll listener records
 * the first and last visible positions. The ad loaders read that window back through
 * isCellVisible, because the adapter passes itself to them as their visibility delegate. On each
 * bind the adapter resolves the app config to get the lookahead distance and finds the nearest ad
 * row in that window. It then sizes that row's spacing from the grid metrics of
 * listBaseInfoProvider and starts its loader, and onLoaded refreshes the whole list once an ad
 * arrives.
 */
package com.talterex.axe.search.adapter

import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_ad.base.ad.BaseExpressListAd
import com.renroria.lib_ad.base.config.ExpressListAdConfig
import com.renroria.lib_ad.callback.ExpressListAdCallback
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.mmkv
import com.talterex.axe.adapter.ad.base.JudgeCellVisibilityDelegate
import com.talterex.axe.ads.adLoader.AXRecyclerViewExpressAdLoader
import com.talterex.axe.base.utils.ScreenSizeUtil
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.base.AXRect
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.common.mixList.provider.AXExpressListAdCardItemProvider
import com.talterex.axe.common.mixList.provider.AXExpressListAdNoCardItemProvider
import com.talterex.axe.common.mixList.provider.AXItemPotoSearchCard
import com.talterex.axe.common.mixList.provider.AXItemSearchCard
import com.talterex.axe.common.mixList.provider.AXItemSearchTransverseCard
import com.talterex.axe.common.mixList.provider.AXSelfBuiltAdProvider
import com.talterex.axe.search.adapter.provider.AXAuthorSimpleProvider
import com.talterex.axe.search.adapter.provider.AXCollectionSearchSeeMoreProvider
import com.talterex.axe.search.adapter.provider.AXCollectionSimpleProvider
import com.talterex.axe.search.adapter.provider.AXCopyRecommendProvider
import com.talterex.axe.search.adapter.provider.AXHeaderMoreProvider
import com.talterex.axe.search.adapter.provider.AXPostSearchIntelligentRecommendationProvider
import com.talterex.axe.search.adapter.provider.AXPostSearchProvider
import com.talterex.axe.search.adapter.provider.AXPostSearchSeeMoreProvider
import com.talterex.axe.search.adapter.provider.AXSimpleUserProvider
import com.talterex.axe.search.adapter.provider.AXTagListCardProvider
import com.talterex.axe.search.adapter.provider.AXTopicSimpleProvider
import com.talterex.axe.search.adapter.provider.AXWorksSimpleProvider
import me.jessyan.autosize.utils.AutoSizeUtils

class AXSearchComplexAdapter(
    val listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo,
    onIntent: (String) -> Unit,
    var searchText: String = "",
) : BaseProviderMultiAdapter<AXMixListItem>(), ExpressListAdCallback, JudgeCellVisibilityDelegate {

    /**
     * Only the scroll listener updates these, so before the first scroll both bounds are 0 and
     * isCellVisible treats only index 0 as visible.
     */
    private var firstVisibleCellPosition: Int = 0
    private var lastVisibleCellPosition: Int = 0


    /**
     * Registers one provider per card kind, and each gets the listBaseInfoProvider lambda rather
     * than a snapshot of its result. Only the providers given onIntent can send strings back to
     * the host.
     */
    init {
        addItemProvider(AXPostSearchProvider(listBaseInfoProvider, searchText))
        addItemProvider(AXTopicSimpleProvider(listBaseInfoProvider))
        addItemProvider(AXSimpleUserProvider(listBaseInfoProvider))
        addItemProvider(AXAuthorSimpleProvider(listBaseInfoProvider))
        addItemProvider(AXWorksSimpleProvider(listBaseInfoProvider))
        addItemProvider(AXCollectionSimpleProvider(listBaseInfoProvider))
        addItemProvider(AXHeaderMoreProvider(listBaseInfoProvider, onIntent))
        addItemProvider(AXTagListCardProvider(listBaseInfoProvider, onIntent))
        addItemProvider(AXExpressListAdCardItemProvider(listBaseInfoProvider))
        addItemProvider(AXExpressListAdNoCardItemProvider(listBaseInfoProvider))
        addItemProvider(AXItemSearchCard(listBaseInfoProvider, onIntent))
        addItemProvider(AXItemPotoSearchCard(listBaseInfoProvider, onIntent))
        addItemProvider(AXCopyRecommendProvider(listBaseInfoProvider))
        addItemProvider(AXItemSearchTransverseCard(listBaseInfoProvider, onIntent))
        addItemProvider(AXPostSearchIntelligentRecommendationProvider(listBaseInfoProvider))
        addItemProvider(AXPostSearchSeeMoreProvider(listBaseInfoProvider, onIntent))
        addItemProvider(AXCollectionSearchSeeMoreProvider(listBaseInfoProvider, onIntent))
        addItemProvider(AXSelfBuiltAdProvider(listBaseInfoProvider))
    }

    override fun onError() {
        super.onError()
    }

    /**
     * The view type is the hash of the row's itemType, so rows with equal itemType values share
     * one view type and one provider.
     */
    override fun getItemType(data: List<AXMixListItem>, position: Int): Int {
        return data[position].itemType.hashCode()
    }


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            // Records the visible window after every scroll. The safe casts leave both bounds
            // unchanged when the layout manager is not a LinearLayoutManager or a subclass of it.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                (recyclerView.layoutManager as? LinearLayoutManager?)?.also { layoutManager ->
                    firstVisibleCellPosition = layoutManager.findFirstVisibleItemPosition()
                    (recyclerView.layoutManager as? LinearLayoutManager?)?.also { layoutManager ->
                        lastVisibleCellPosition = layoutManager.findLastVisibleItemPosition()
                        LogUtils.e("第一个cell ${firstVisibleCellPosition} 最后一个cell${lastVisibleCellPosition}")
                    }
                }
            }
        })
    }

    /**
     * Before delegating to the base bind, scans this row and the next few for an ad, so ads start
     * loading while they are still off screen.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // App config: memory store first, then MMKV, then the registered data source
        val key = GlobalKeys.APP_CONFIG
        AppGlobal.checkHasInit()
        var configData: Any? = AppGlobal.mStore.getData(key.name)
        try {
            // The MMKV copy is parsed as AXAppConfig and cached in the memory store so later binds
            // skip the decode. A null decode fails the !! and drops into the catch.
            if (configData == null && mmkv.containsKey(key.name)) {
                val decoded: Any? = GsonUtils.fromJson<AXAppConfig>(
                    mmkv.decodeString(key.name),
                    object : TypeToken<AXAppConfig>() {}.type
                )
                AppGlobal.mStore.addData(key.name, decoded!!)
                configData = decoded
            }
            // Reached only when neither the store nor MMKV gave a value; the supplier's result is
            // cached through AppGlobal.put before it is used.
            if (configData == null && AppGlobal.mDataSource.containsKey(key.name)) {
                val value = AppGlobal.mDataSource[key.name]?.invoke()
                if (value != null) {
                    AppGlobal.put(key, value)
                    configData = value as AXAppConfig
                }
            }
        } catch (e: Exception) {
            // Every failure path inside the try leaves configData null, so after the key is
            // removed the lookahead falls back to the default of 3.
            AppGlobal.remove(key)
        }
        val config: AXAppConfig? = configData as AXAppConfig?
        var intValue = config?.advanceNumberForFetchAd ?: 3
        // A negative advanceNumberForFetchAd turns lookahead off. The range is inclusive, so the
        // default 3 checks four rows, position through position+3.
        if (intValue >= 0) {
            for (i in 0..intValue) {
                // Rows past the end of data are skipped, so near the end of the list the window
                // just shrinks.
                if (position + i < data.size) {
                    val item = getItem(position + i)
                    if (arrayListOf(AXItemType.CardAd.value, AXItemType.NoCardAd.value).contains(item.itemType)) {
                        // The loader is parsed from itemData once and kept in objectData, so later
                        // binds of the same item reuse the same loader instance.
                        val loader: AXRecyclerViewExpressAdLoader = if (item.objectData is AXRecyclerViewExpressAdLoader) {
                            item.objectData as AXRecyclerViewExpressAdLoader
                        } else {
                            val parsed = AXMixListItem.gson.fromJson<AXRecyclerViewExpressAdLoader>(
                                item.itemData,
                                object : TypeToken<AXRecyclerViewExpressAdLoader>() {}.type
                            )
                            item.objectData = parsed
                            parsed
                        }
                        // Each pass points the loader at this adapter for visibility checks and at
                        // its current index, which keeps the index current if rows have moved
                        // since the last bind.
                        loader.judgeCellVisibilityDelegate = this
                        loader.indexInList = position + i

                        // Grid metrics are read fresh on each bind. Missing itemLayout values fall
                        // back to one column and zero spans.
                        val baseInfo = listBaseInfoProvider.invoke()
                        val totalSpan: Int = baseInfo.totalSpan
                        val totalWidth: Int = baseInfo.totalWidth
                        val outerOffset: AXRect = baseInfo.outerOffset
                        val innerOffset = baseInfo.innerOffset
                        val colCount: Int = item.itemLayout?.colCount ?: 1
                        val widthSpan: Int = item.itemLayout?.widthSpan ?: 0
                        val heightSpan: Int = item.itemLayout?.heightSpan?.toInt() ?: 0
                        val leftPaddingSpan: Float = item.itemLayout?.leftPaddingSpan ?: 0f
                        val topPaddingSpan: Float = item.itemLayout?.topPaddingSpan ?: 0f
                        val rightPaddingSpan: Float = item.itemLayout?.rightPaddingSpan ?: 0f
                        val bottomPaddingSpan: Float = item.itemLayout?.bottomPaddingSpan ?: 0f
                        // Width of one span in px: the outer offsets plus one inner gap per extra
                        // column are converted from pt, subtracted from totalWidth, and the result
                        // is divided by totalSpan with integer division. For example, totalWidth
                        // 1080, 60 px of offsets and totalSpan 12 give (1080 - 60) / 12 = 85.0.
                        val everySpanWidth = ((totalWidth - AutoSizeUtils.pt2px(
                            context,
                            (outerOffset.left + outerOffset.right + (innerOffset.left + innerOffset.right) * (colCount - 1)).toFloat()
                                .toFloat()
                        )) / totalSpan).toFloat()

                        // Padding spans are scaled by the span width and truncated, so a
                        // leftPaddingSpan of 0.5 with the 85.0 width above gives 42 px. Vertical
                        // padding uses the same width-based unit.
                        val paddingL = (everySpanWidth * leftPaddingSpan).toInt()
                        val paddingT = (everySpanWidth * topPaddingSpan).toInt()
                        val paddingR = (everySpanWidth * rightPaddingSpan).toInt()
                        val paddingB = (everySpanWidth * bottomPaddingSpan).toInt()

                        // Only an ad at the bound row itself (i == 0) gets this spacing. A
                        // CardView with margin params takes it as margins; any other view takes it
                        // as padding.
                        if (i == 0 && holder.itemView is CardView) {
                            val params = holder.itemView.layoutParams
                            if (params is ViewGroup.MarginLayoutParams) {
                                params.setMargins(paddingL, paddingT, paddingR, paddingB)
                                holder.itemView.layoutParams = params
                            }
                        } else if (i == 0) {
                            holder.itemView.setPadding(
                                paddingL,
                                paddingT,
                                paddingR,
                                paddingB
                            );
                        }
                        // The ad width is the screen width in dp less 32 dp, independent of the
                        // span grid computed above, and the height is passed as 0.
                        val paddingLRDP = ConvertUtils.px2dp(ScreenSizeUtil.getScreenWidth(context).toFloat())
                        loader.loadAdIfNeeded(
                            context, ExpressListAdConfig(
                                paddingLRDP - 32f,
                                0f
                            ), this@AXSearchComplexAdapter
                        )
                        LogUtils.e("BaseAdProviderMultiAdapter onBindViewHolder: position ${position} ")
                        // Only the nearest ad in the window is handled per bind; later ads wait
                        // for their own rows' binds.
                        break
                    }
                }
                if (i == intValue) {
                    break
                }
            }
        }
        // The base adapter binds the row only after the ad work, so the provider sees the loader
        // already stored in objectData.
        super.onBindViewHolder(holder, position, payloads)
    }

    /**
     * Posting defers the full refresh to a later main-thread pass, so it does not run inside a
     * bind or layout pass, where RecyclerView rejects change notifications.
     */
    override fun onLoaded(ad: BaseExpressListAd): Boolean {
        recyclerView.post {
            notifyDataSetChanged()
            LogUtils.e("recyclerView.post notifyDataSetChanged")
        }
        return true
    }

    /**
     * Inclusive check against the window from the last scroll. After a scroll over an empty layout
     * both bounds are -1, so no valid index counts as visible.
     */
    override fun isCellVisible(index: Int): Boolean {
        LogUtils.e("BaseAdProviderMultiAdapter isCellVisible index: ${index} first: ${firstVisibleCellPosition} last: ${lastVisibleCellPosition}")
        return index in firstVisibleCellPosition..lastVisibleCellPosition

    }

}
