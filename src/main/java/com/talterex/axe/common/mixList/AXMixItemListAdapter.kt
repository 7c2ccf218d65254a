/*
 * Drives a feed list that mixes many card kinds. Each AXMixListItem's itemType string is hashed
 * into a view type, and that view type picks one of the item providers registered in init. Every
 * provider shares one lambda that supplies grid metrics. While a row is bound, the adapter looks a
 * few positions ahead for an express-list ad item. It turns that item's data into a loader, works
 * out the ad's pixel width from the grid, and starts the load. When an ad reports it has loaded,
 * the whole list is redrawn. A scroll listener records the first and last visible positions, and
 * loaders read them back through isCellVisible. Two providers are remembered during binding so
 * callers can reach their inner list, and both are released on detach.
 */
package com.talterex.axe.common.mixList

import android.view.ViewGroup
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentManager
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
import com.talterex.axe.R
import com.talterex.axe.adapter.ad.base.JudgeCellVisibilityDelegate
import com.talterex.axe.ads.adLoader.AXRecyclerViewExpressAdLoader
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.bean.AXPost
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXDynamicItem
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.provider.AXCarouselItemProvider
import com.talterex.axe.common.mixList.provider.AXCircleHeaderMoreItemProvider
import com.talterex.axe.common.mixList.provider.AXCircleTopRectPicBottomCenterTextItemProvider
import com.talterex.axe.common.mixList.provider.AXCollectionItemProvider
import com.talterex.axe.common.mixList.provider.AXConstellationItemProvider
import com.talterex.axe.common.mixList.provider.AXDailyGoldenSentenceItemProvider
import com.talterex.axe.common.mixList.provider.AXDailyMindfulnessItemProvider
import com.talterex.axe.common.mixList.provider.AXDateSelectListLiteratureItemProvider
import com.talterex.axe.common.mixList.provider.AXExpressListAdCardItemProvider
import com.talterex.axe.common.mixList.provider.AXExpressListAdNoCardItemProvider
import com.talterex.axe.common.mixList.provider.AXExpressListAdSquareItemProvider
import com.talterex.axe.common.mixList.provider.AXFestivalTodayItemProvider
import com.talterex.axe.common.mixList.provider.AXHeaderCenterItemProvider
import com.talterex.axe.common.mixList.provider.AXHeaderMoreItemProvider
import com.talterex.axe.common.mixList.provider.AXHorizontalListBigKingItemProvider
import com.talterex.axe.common.mixList.provider.AXHorizontalListCircleTopicItemProvider
import com.talterex.axe.common.mixList.provider.AXHorizontalListSimpleItemProvider
import com.talterex.axe.common.mixList.provider.AXHorizontalListSmallKingItemProvider
import com.talterex.axe.common.mixList.provider.AXHorizontalListWithHeardItemProvider
import com.talterex.axe.common.mixList.provider.AXHotDiscussTopicItemProvider
import com.talterex.axe.common.mixList.provider.AXItemActivityProvider
import com.talterex.axe.common.mixList.provider.AXItemCanSlidingLabelSetProvider
import com.talterex.axe.common.mixList.provider.AXItemCanSlidingRecommendProvider
import com.talterex.axe.common.mixList.provider.AXItemCircleFriendsCopyProvider
import com.talterex.axe.common.mixList.provider.AXItemCpAestheticsSecondaryProvider
import com.talterex.axe.common.mixList.provider.AXItemDocumentCollectionAllProvider
import com.talterex.axe.common.mixList.provider.AXItemDocumentCollectionProvider
import com.talterex.axe.common.mixList.provider.AXItemDocumentCollectionSecondaryProvider
import com.talterex.axe.common.mixList.provider.AXItemFeelingItemProvider
import com.talterex.axe.common.mixList.provider.AXItemFigureProvider
import com.talterex.axe.common.mixList.provider.AXItemInterestingWorkProvider
import com.talterex.axe.common.mixList.provider.AXItemPoetryProvider
import com.talterex.axe.common.mixList.provider.AXItemReactCardTagProvider
import com.talterex.axe.common.mixList.provider.AXItemScrollTabProvider
import com.talterex.axe.common.mixList.provider.AXItemTagProvider
import com.talterex.axe.common.mixList.provider.AXItemTextPatternGeneratorProvider
import com.talterex.axe.common.mixList.provider.AXItemTopicProvider
import com.talterex.axe.common.mixList.provider.AXItemTwoLinesClassificationItemProvider
import com.talterex.axe.common.mixList.provider.AXItemWonderfulLineProvider
import com.talterex.axe.common.mixList.provider.AXKingKongBigItemProvider
import com.talterex.axe.common.mixList.provider.AXKingKongBucketItemProvider
import com.talterex.axe.common.mixList.provider.AXKingKongItemProvider
import com.talterex.axe.common.mixList.provider.AXLeaderBoardItemProvider
import com.talterex.axe.common.mixList.provider.AXLeftPicRightTwoTextProvider
import com.talterex.axe.common.mixList.provider.AXMorningSignProvider
import com.talterex.axe.common.mixList.provider.AXNetworkHotWordsSearchItemProvider
import com.talterex.axe.common.mixList.provider.AXRecentHotListItemProvider
import com.talterex.axe.common.mixList.provider.AXRecentHotReviewsItemProvider
import com.talterex.axe.common.mixList.provider.AXRecommendedArticleItemProvider
import com.talterex.axe.common.mixList.provider.AXRecommendedTopicItemProvider
import com.talterex.axe.common.mixList.provider.AXSectionHeaderItemProvider
import com.talterex.axe.common.mixList.provider.AXSelectedCurrentAffairsItemProvider
import com.talterex.axe.common.mixList.provider.AXSelfBuiltAdProvider
import com.talterex.axe.common.mixList.provider.AXSolarTermsTodayItemProvider
import com.talterex.axe.common.mixList.provider.AXTaintedChickenSoupItemProvider
import com.talterex.axe.common.mixList.provider.AXTextOnPicCenterItemProvider
import com.talterex.axe.common.mixList.provider.AXTodayGodReplyItemProvider
import com.talterex.axe.common.mixList.provider.AXTodayInHistoryItemProvider
import com.talterex.axe.common.mixList.provider.AXTodaySendWhatProvider
import com.talterex.axe.common.mixList.provider.AXTopCirclePicBottomCenterTextItemProvider
import com.talterex.axe.common.mixList.provider.AXTopRectPicBottomCenterTextItemProvider
import com.talterex.axe.common.mixList.provider.AXTopRectPicBottomCenterTextNewItemProvider
import com.talterex.axe.common.mixList.provider.AXTwoTextOnPicLeftBottomItemProvider
import com.talterex.axe.common.mixList.provider.AXWritingTipsItemProvider
import com.talterex.axe.hotWords.provider.AXHotWordItemMeaningProvider
import com.talterex.axe.hotWords.provider.AXHotWordItemRequestProvider
import com.talterex.axe.main.found.view.FlowLayoutViewPageInfoRecyclerView
import com.talterex.axe.sentence.AXSimpleMoodItemProvider
import com.talterex.axe.sentence.AXSimpleMoodSentenceItemProvider
import com.talterex.axe.sentence.AXSimplePostDynamicItemProvider
import com.talterex.axe.sentence.AXSimplePostItemProvider
import com.talterex.axe.userRights.AXPointRedeemItemProvider

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Constructor callbacks and flags are handed to the providers in init, while noAdPadding is used
 * only by the ad sizing in onBindViewHolder. The init block runs after these properties are set,
 * so each provider gets whatever value a callback had at construction time. Assigning wowClick,
 * collectionClick, collectionDynamicClick or selectTabClick later does not reach the providers
 * that already hold them.
 */
class AXMixItemListAdapter(
    var listBaseInfoProvider: (() -> AXFlowRecyclerViewBaseInfo),
    var childFragmentManager: FragmentManager? = null,
    var wowClick: ((mid: String)->Unit)? = null,
    val isFollow: Boolean = false,
    val noAdPadding: Boolean = false,
    var selectTabClick: ((String)->Unit)? = null,
    var collectionClick: ((Int,AXPost, (() -> Unit)?)->Unit)? = null, // 收藏点击事件
    var collectionDynamicClick: ((Int,AXDynamicItem, (() -> Unit)?)->Unit)? = null, // 收藏点击事件
    private val onImageRequest: ((ImageView, String?)->Unit)? = null,
    val typePage:Int = 0
):BaseProviderMultiAdapter<AXMixListItem>(),ExpressListAdCallback,JudgeCellVisibilityDelegate {

    /**
     * Adapter position of the first visible row, refreshed only by the scroll listener when the
     * layout manager is a LinearLayoutManager (GridLayoutManager included). It starts at 0, so
     * before any scroll callback only index 0 counts as visible.
     */
    private var firstVisibleCellPosition = 0
    /**
     * Inclusive upper bound of the visible range that isCellVisible checks. It is set together
     * with firstVisibleCellPosition and becomes -1 (NO_POSITION) when the list shows nothing.
     */
    private var lastVisibleCellPosition = 0
    /**
     * Set in onBindViewHolder whenever a row of type ITEM_CAN_SLIDING_LABEL_SET is bound, and
     * cleared on detach. getCurrentChildRecyclerView uses it only when
     * itemDocumentCollectionAllProvider is null.
     */
    var itemCanSlidingLabelSetProvider:AXItemCanSlidingLabelSetProvider? = null
    var itemCanSlidingRecommendProvider:AXItemCanSlidingRecommendProvider? = null
    /**
     * Set in onBindViewHolder whenever a row of type ITEM_Document_Collection_ALL is bound, and
     * cleared on detach. getCurrentChildRecyclerView checks it first.
     */
    var itemDocumentCollectionAllProvider:AXItemDocumentCollectionAllProvider? = null
    /**
     * Registers every row kind the list can show. Each provider gets the listBaseInfoProvider
     * lambda rather than a snapshot, so it reads the current width and span values each time it
     * calls it. A row whose itemType matches no registered provider has nothing to draw it.
     */
    init {
        // Lets the adapter's child-click listener fire for a view with id imv_like in any row
        // layout that contains one.
        addChildClickViewIds(R.id.imv_like)
        addItemProvider(AXCarouselItemProvider(listBaseInfoProvider))
        addItemProvider(AXSectionHeaderItemProvider(listBaseInfoProvider))
        addItemProvider(AXItemFeelingItemProvider(listBaseInfoProvider))
        addItemProvider(AXTopRectPicBottomCenterTextItemProvider(listBaseInfoProvider))
        addItemProvider(AXTopRectPicBottomCenterTextNewItemProvider(listBaseInfoProvider))
        addItemProvider(AXMorningSignProvider(listBaseInfoProvider))
        addItemProvider(AXTextOnPicCenterItemProvider(listBaseInfoProvider))
        addItemProvider(AXTwoTextOnPicLeftBottomItemProvider(listBaseInfoProvider))
        addItemProvider(AXTopCirclePicBottomCenterTextItemProvider(listBaseInfoProvider))
        addItemProvider(AXLeftPicRightTwoTextProvider(listBaseInfoProvider))
        addItemProvider(AXLeaderBoardItemProvider(listBaseInfoProvider))
        addItemProvider(AXHotWordItemMeaningProvider(listBaseInfoProvider))
        addItemProvider(AXHotWordItemRequestProvider(listBaseInfoProvider))
        addItemProvider(AXKingKongItemProvider(listBaseInfoProvider))
        addItemProvider(AXConstellationItemProvider(listBaseInfoProvider))
        // The post provider receives the collection callback and the image hook, so taps on
        // collect and image loading in these rows go back to the screen that built the adapter.
        addItemProvider(AXSimplePostItemProvider(listBaseInfoProvider,collectionClick,onImageRequest))
        addItemProvider(AXHorizontalListSimpleItemProvider(listBaseInfoProvider,childFragmentManager,typePage))
        addItemProvider(AXHorizontalListSmallKingItemProvider(listBaseInfoProvider))
        addItemProvider(AXHorizontalListBigKingItemProvider(listBaseInfoProvider))
        addItemProvider(AXKingKongBigItemProvider(listBaseInfoProvider))
        addItemProvider(AXHorizontalListWithHeardItemProvider(listBaseInfoProvider))
        addItemProvider(AXHorizontalListCircleTopicItemProvider(listBaseInfoProvider))
        addItemProvider(AXKingKongBucketItemProvider(listBaseInfoProvider))
        addItemProvider(AXHeaderMoreItemProvider(listBaseInfoProvider))
        addItemProvider(AXHeaderCenterItemProvider(listBaseInfoProvider))
        addItemProvider(AXCollectionItemProvider(listBaseInfoProvider))
        addItemProvider(AXRecommendedArticleItemProvider(listBaseInfoProvider))
        addItemProvider(AXDateSelectListLiteratureItemProvider(listBaseInfoProvider))
        addItemProvider(AXCircleHeaderMoreItemProvider(listBaseInfoProvider))
        addItemProvider(AXPointRedeemItemProvider(listBaseInfoProvider))
        addItemProvider(AXExpressListAdCardItemProvider(listBaseInfoProvider))
        addItemProvider(AXExpressListAdSquareItemProvider(listBaseInfoProvider))
        addItemProvider(AXExpressListAdNoCardItemProvider(listBaseInfoProvider))
        addItemProvider(AXTaintedChickenSoupItemProvider(listBaseInfoProvider))
        addItemProvider(AXWritingTipsItemProvider(listBaseInfoProvider))
        addItemProvider(AXSolarTermsTodayItemProvider(listBaseInfoProvider))
        addItemProvider(AXFestivalTodayItemProvider(listBaseInfoProvider))
        addItemProvider(AXRecommendedTopicItemProvider(listBaseInfoProvider))
        addItemProvider(AXRecentHotListItemProvider(listBaseInfoProvider,collectionClick))
        addItemProvider(AXTodayInHistoryItemProvider(listBaseInfoProvider))
        addItemProvider(AXTodayGodReplyItemProvider(listBaseInfoProvider))
        addItemProvider(AXTodaySendWhatProvider(listBaseInfoProvider))
        addItemProvider(AXItemTwoLinesClassificationItemProvider(listBaseInfoProvider))
        addItemProvider(AXItemTextPatternGeneratorProvider(listBaseInfoProvider))
        addItemProvider(AXItemCircleFriendsCopyProvider(listBaseInfoProvider))
        // The document-collection-all and sliding-label-set providers get the child
        // FragmentManager. They are the two providers later fetched back by view type for
        // getCurrentChildRecyclerView.
        addItemProvider(AXItemDocumentCollectionAllProvider(listBaseInfoProvider,childFragmentManager))
        addItemProvider(AXItemCanSlidingLabelSetProvider(listBaseInfoProvider,childFragmentManager))
        addItemProvider(AXItemPoetryProvider(listBaseInfoProvider))
        addItemProvider(AXItemFigureProvider(listBaseInfoProvider))
        addItemProvider(AXItemTagProvider(listBaseInfoProvider))
        addItemProvider(AXItemDocumentCollectionProvider(listBaseInfoProvider))
        addItemProvider(AXItemDocumentCollectionSecondaryProvider(listBaseInfoProvider))
        addItemProvider(AXItemWonderfulLineProvider(listBaseInfoProvider))
        addItemProvider(AXItemCpAestheticsSecondaryProvider(listBaseInfoProvider))
        addItemProvider(AXItemInterestingWorkProvider(listBaseInfoProvider))
        addItemProvider(AXItemActivityProvider(listBaseInfoProvider))
        addItemProvider(AXItemTopicProvider(listBaseInfoProvider))
        addItemProvider(AXItemReactCardTagProvider(listBaseInfoProvider))
        addItemProvider(AXItemScrollTabProvider(listBaseInfoProvider))
        // isFollow is passed to this provider and to the mood and dynamic post providers below, so
        // one adapter flag switches how all three render.
        addItemProvider(AXSelfBuiltAdProvider(listBaseInfoProvider,isFollow))
        addItemProvider(AXItemCanSlidingRecommendProvider(listBaseInfoProvider, null, collectionClick, selectTabClick))
        addItemProvider(AXSimpleMoodItemProvider(listBaseInfoProvider,wowClick,isFollow))
        addItemProvider(AXSimplePostDynamicItemProvider(listBaseInfoProvider,isFollow,this.collectionDynamicClick,onImageRequest))
        addItemProvider(AXSimpleMoodSentenceItemProvider(listBaseInfoProvider, wowClick))
        addItemProvider(AXCircleTopRectPicBottomCenterTextItemProvider(listBaseInfoProvider))
        addItemProvider(AXNetworkHotWordsSearchItemProvider(listBaseInfoProvider)) // 网络热词
        addItemProvider(AXHotDiscussTopicItemProvider(listBaseInfoProvider)) // 热议话题
        addItemProvider(AXDailyGoldenSentenceItemProvider(listBaseInfoProvider)) // 每日一句
        addItemProvider(AXDailyMindfulnessItemProvider(listBaseInfoProvider)) // 每日正念
        addItemProvider(AXRecentHotReviewsItemProvider(listBaseInfoProvider)) // 近期热评
        addItemProvider(AXSelectedCurrentAffairsItemProvider(listBaseInfoProvider)) // 精选时事
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
    }
    /**
     * The view type is the hash of the item's itemType string. Code that compares against a view
     * type must hash the same string, as onBindViewHolder does with AXItemType values. Two
     * different type strings with equal hashes would be given the same provider.
     */
    override fun getItemType(data: List<AXMixListItem>, position: Int): Int {
        return (data[position] as AXMixListItem).itemType.hashCode()
    }

    override fun onAttachedToRecyclerView(
        recyclerView: RecyclerView
    ) {
        super.onAttachedToRecyclerView(recyclerView)

        // Keeps the visible range current for isCellVisible. RecyclerView also calls onScrolled
        // with dx and dy of 0 after a layout pass changes the visible range, so the range updates
        // on the first layout too, not only on user scrolls.
        recyclerView.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                (recyclerView.layoutManager as? LinearLayoutManager)?.let { linearLayoutManager ->
                    firstVisibleCellPosition = linearLayoutManager.findFirstVisibleItemPosition()
                    (recyclerView.layoutManager as? LinearLayoutManager)?.let {
                        lastVisibleCellPosition = it.findLastVisibleItemPosition()
                    }
                }
            }

        })
    }
    /**
     * Steps run in this order: remember special providers, resolve the app config, look ahead for
     * an ad and start loading it, adjust the bound row's spacing if it is the ad itself, then let
     * super hand the row to its provider. Because the spacing is changed before super runs, the
     * provider sees the adjusted view.
     */
    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {

        // getItemProvider resolves the provider registered for this view type. Only the most
        // recently bound row of each of these two types is remembered.
        if(holder.itemViewType==AXItemType.ITEM_Document_Collection_ALL.value.hashCode()) {
            itemDocumentCollectionAllProvider = getItemProvider(holder.itemViewType) as (AXItemDocumentCollectionAllProvider?)
        }
        if(holder.itemViewType==AXItemType.ITEM_CAN_SLIDING_LABEL_SET.value.hashCode()) {
            itemCanSlidingLabelSetProvider = getItemProvider(holder.itemViewType) as (AXItemCanSlidingLabelSetProvider?)
        }
        // Read the app config from memory, falling back to MMKV and then to the registered data source
        AppGlobal.checkHasInit()
        // Resolves the config in three steps, stopping at the first that yields a value: the
        // in-memory store, then the JSON saved in MMKV (decoded with Gson and cached back into the
        // store), then the lambda registered in the data source.
        val configKey = GlobalKeys.APP_CONFIG.name
        var appConfig: Any? = AppGlobal.mStore.getData(configKey)
        try {
            if (appConfig == null && mmkv.containsKey(configKey)) {
                val stored = GsonUtils.fromJson<AXAppConfig>(mmkv.decodeString(configKey), object : TypeToken<AXAppConfig>() {}.type)
                AppGlobal.mStore.addData(configKey, stored as Any)
                appConfig = stored
            }
            if (appConfig == null && AppGlobal.mDataSource.containsKey(configKey)) {
                // The data-source entry is expected to be a function returning the config. Its
                // result is stored through AppGlobal.put so later binds find it in memory.
                val sourceData = (AppGlobal.mDataSource[configKey] as (() -> Any?)?)?.invoke()
                if (sourceData != null) {
                    AppGlobal.put(GlobalKeys.APP_CONFIG, sourceData)
                    appConfig = sourceData as AXAppConfig
                }
            }
        } catch (e: Exception) {
            // Any failure while decoding or casting removes the stored config entry. appConfig
            // then stays null, unless the step that failed came after it was assigned, so the
            // lookahead below falls back to 3.
            AppGlobal.remove(GlobalKeys.APP_CONFIG)
        }
        // How many rows past the bound position to scan for an ad, defaulting to 3 when no config
        // is available or the config has no value.
        val fetchAdVisibleCell = (appConfig as AXAppConfig?)?.advanceNumberForFetchAd ?: 3
        // Start loading the first ad found within the next cells after the bound position
        if(fetchAdVisibleCell >= 0){
            // The range is inclusive, so a value of 3 checks four rows. Example: binding position
            // 10 in a list of 12 items checks positions 10 and 11 only, because the size check
            // skips 12 and 13. A value of 0 checks just the bound row.
            for (i in 0..fetchAdVisibleCell){
                if(i+position<data.size){
                    val item = getItem(i+position) as AXMixListItem
                    // Only the card, no-card and square ad kinds trigger loading. Other item types
                    // in the window are passed over.
                    if(arrayListOf( AXItemType.CardAd.value,AXItemType.NoCardAd.value, AXItemType.SquareAd.value).contains(item.itemType)){
                        // Reuses the loader cached in objectData. Otherwise it parses itemData as
                        // JSON with the shared gson and stores the result back in objectData, so
                        // later binds of the same item work on the same loader instance.
                        val expressListAdLoader = item.run {
                            objectData as? AXRecyclerViewExpressAdLoader ?: run {
                                val type = object : TypeToken<AXRecyclerViewExpressAdLoader>() {}.type
                                AXMixListItem.gson.fromJson<AXRecyclerViewExpressAdLoader>(itemData, type).also { this.objectData = it }
                            }
                        }
                        // The loader can then ask this adapter whether its row, identified by
                        // indexInList, is currently between the first and last visible positions.
                        expressListAdLoader.judgeCellVisibilityDelegate = this
                        expressListAdLoader.indexInList = i+position
                        val info = this.listBaseInfoProvider()
                        val totalSpan = info.totalSpan
                        val totalWidth = info.totalWidth
                        val ouOffset = info.outerOffset
                        val inOffset = info.innerOffset
                        // With no itemLayout the ad is treated as one column that spans the full
                        // row width, because widthSpan falls back to totalSpan.
                        val col = item.itemLayout?.colCount ?: 1
                        val spanWidth = item.itemLayout?.widthSpan ?: totalSpan
                        val spanHeight = item.itemLayout?.heightSpan ?: totalSpan

                        val leftPadding = item.itemLayout?.leftPaddingSpan ?: 0f
                        val topPadding = item.itemLayout?.topPaddingSpan ?: 0f
                        val rightPadding = item.itemLayout?.rightPaddingSpan ?: 0f
                        val bottomPadding = item.itemLayout?.bottomPaddingSpan ?: 0f

                        // 单个格子的宽度
                        val frameWidth = (totalWidth - AutoSizeUtils.pt2px(context,ouOffset.left+ouOffset.right+(inOffset.left+inOffset.right)*(col-1)))/totalSpan
                        // With noAdPadding the offsets are ignored and the full width is split
                        // evenly, for example 1080/12 = 90 px per span.
                        val frameWidthItem =if(noAdPadding){
                            totalWidth/totalSpan
                        }else{
                            frameWidth
                        }
                        // Convert padding to pixels
                        val paddingLeft = (leftPadding * frameWidthItem).toInt()
                        val paddingTop = (topPadding * frameWidthItem).toInt()
                        val paddingRight = (rightPadding * frameWidthItem).toInt()
                        val paddingBottom = (bottomPadding * frameWidthItem).toInt()

                        // Apply padding to the item view
                        if(i == 0 && holder.itemView is CardView){
                            val layoutParams = holder.itemView.layoutParams
                            if(layoutParams is ViewGroup.MarginLayoutParams){
                                layoutParams.setMargins(paddingLeft, paddingTop, paddingRight, paddingBottom)
                                holder.itemView.layoutParams = layoutParams
                            }

                        }else if(i == 0){
                            holder.itemView.setPadding(
                                paddingLeft,
                                paddingTop,
                                paddingRight,
                                paddingBottom
                            )
                        }

                        // The requested width is the ad's span width minus its horizontal padding,
                        // converted to dp, and the height is passed as 0. Example: 80*12 - (40+40)
                        // = 880 px, which becomes 320 dp at a density of 2.75. The adapter passes
                        // itself as the callback, so onLoaded is called here.
                        expressListAdLoader.loadAdIfNeeded(
                            context,
                            ExpressListAdConfig(ConvertUtils.px2dp(( frameWidthItem*spanWidth- (paddingLeft + paddingRight)).toFloat()).toFloat(),.0F),this)
                        LogUtils.e("BaseAdProviderMultiAdapter onBindViewHolder: position ${position} ")
                        // Stops after the first ad in the window, so each bind starts at most one
                        // ad load.
                        break
                    }

                }


            }
        }

        // The default dispatch to the row's provider runs last, after the ad handling and spacing
        // above.
        super.onBindViewHolder(holder, position, payloads)
    }
    /**
     * Posting to the list defers the full refresh until the current frame's work is done. The
     * refresh rebinds every visible row, which also runs the ad lookahead again for each of them.
     */
    override fun onLoaded(ad: BaseExpressListAd): Boolean {
        recyclerView.post {
            this.notifyDataSetChanged()
        }
       return true
    }

    /**
     * Returns the inner list of the remembered document-collection-all provider first, and falls
     * back to the sliding-label-set provider. It returns null if neither row type has been bound
     * since the last attach.
     */
    fun getCurrentChildRecyclerView():FlowLayoutViewPageInfoRecyclerView?{
        if(itemDocumentCollectionAllProvider != null){
            return itemDocumentCollectionAllProvider?.getCurrentChildRecyclerView()
        }
        if(itemCanSlidingLabelSetProvider != null){
            return itemCanSlidingLabelSetProvider?.getCurrentChildRecyclerView()
        }
        return null
    }
    /**
     * Drops both remembered providers so the adapter no longer points at rows from a detached
     * list. getCurrentChildRecyclerView returns null until one of those row types is bound again.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.itemCanSlidingLabelSetProvider = null
        this.itemDocumentCollectionAllProvider = null
    }
    /**
     * Both ends are inclusive. Example: with first 4 and last 9, index 9 is visible and index 10
     * is not. Before any scroll callback both values are 0, so only index 0 passes.
     */
    override fun isCellVisible(index: Int): Boolean {
        if (index <= lastVisibleCellPosition && firstVisibleCellPosition <= index)
            return true
        return false
    }
}
