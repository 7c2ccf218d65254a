/*
 * Builds the row adapter for horizontal mixed lists. One adapter holds a fixed set of item
 * providers, and each provider draws one kind of AXMixListItem. Every provider gets the same
 * listBaseInfoProvider function. The collection provider and the recommended-article provider also
 * get the fragment manager and the page type. When a position is bound, getItemType turns the
 * item's itemType into an int key, and the base adapter hands the row to the provider registered
 * under that key.
 */
package com.talterex.axe.common.mixList

import androidx.fragment.app.FragmentManager

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.provider.AXCircleTopRectPicBottomCenterTextItemProvider
import com.talterex.axe.common.mixList.provider.AXCollectionItemProvider
import com.talterex.axe.common.mixList.provider.AXCollectionListItemProvider
import com.talterex.axe.common.mixList.provider.AXConstellationItemProvider
import com.talterex.axe.common.mixList.provider.AXItemCpAestheticsProvider
import com.talterex.axe.common.mixList.provider.AXItemDocumentCollectionProvider
import com.talterex.axe.common.mixList.provider.AXItemFamousSayingSProvider
import com.talterex.axe.common.mixList.provider.AXItemInterestingWorkProvider
import com.talterex.axe.common.mixList.provider.AXItemWonderfulLineProvider
import com.talterex.axe.common.mixList.provider.AXKingKongBigItemProvider
import com.talterex.axe.common.mixList.provider.AXKingKongItemProvider
import com.talterex.axe.common.mixList.provider.AXKingKongSmallItemProvider
import com.talterex.axe.common.mixList.provider.AXLeftPicRightTwoTextProvider
import com.talterex.axe.common.mixList.provider.AXRecommendedArticleItemProvider
import com.talterex.axe.common.mixList.provider.AXSelectedCurrentAffairsItemProvider
import com.talterex.axe.common.mixList.provider.AXSquareRecommendedTopicItemProvider
import com.talterex.axe.common.mixList.provider.AXTopCirclePicBottomCenterTextItemProvider
import com.talterex.axe.common.mixList.provider.AXTopRectPicBottomCenterTextItemProvider
import com.talterex.axe.common.mixList.provider.AXTwoTextOnPicLeftBottomItemProvider

/**
 * listBaseInfoProvider is a function rather than a value, so a provider can fetch the layout info
 * when it needs it. typePage defaults to 0 and childFragmentManager to null.
 */
class AXHorizontalListSimpleAdapter(
    listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo,
    var childFragmentManager: FragmentManager? = null,
    val typePage: Int = 0
) : BaseProviderMultiAdapter<AXMixListItem>() {

    /**
     * All providers are registered here, so the set of row kinds is fixed for the adapter's
     * lifetime. An item whose key matches none of them is not covered by any provider in this
     * adapter.
     */
    init {
        addItemProvider(AXTopRectPicBottomCenterTextItemProvider(listBaseInfoProvider))
        addItemProvider(AXCircleTopRectPicBottomCenterTextItemProvider(listBaseInfoProvider))
        addItemProvider(AXTwoTextOnPicLeftBottomItemProvider(listBaseInfoProvider))
        addItemProvider(AXTopCirclePicBottomCenterTextItemProvider(listBaseInfoProvider))
        addItemProvider(AXLeftPicRightTwoTextProvider(listBaseInfoProvider))
        addItemProvider(AXKingKongItemProvider(listBaseInfoProvider))
        addItemProvider(AXKingKongBigItemProvider(listBaseInfoProvider))
        addItemProvider(AXKingKongSmallItemProvider(listBaseInfoProvider))
        addItemProvider(AXConstellationItemProvider(listBaseInfoProvider))
        addItemProvider(AXItemDocumentCollectionProvider(listBaseInfoProvider))
        addItemProvider(AXItemWonderfulLineProvider(listBaseInfoProvider))
        addItemProvider(AXItemCpAestheticsProvider(listBaseInfoProvider))
        addItemProvider(AXItemInterestingWorkProvider(listBaseInfoProvider))
        addItemProvider(AXItemFamousSayingSProvider(listBaseInfoProvider))
        addItemProvider(AXSquareRecommendedTopicItemProvider(listBaseInfoProvider))
        addItemProvider(AXCollectionListItemProvider(listBaseInfoProvider))
        // childFragmentManager and typePage are read only once, here. Assigning
        // childFragmentManager later does not reach these two providers, which keep the value they
        // were given.
        addItemProvider(AXCollectionItemProvider(listBaseInfoProvider, childFragmentManager, typePage))
        addItemProvider(
            AXRecommendedArticleItemProvider(
                listBaseInfoProvider,
                childFragmentManager,
                typePage
            )
        )
        addItemProvider(AXSelectedCurrentAffairsItemProvider( listBaseInfoProvider))
    }

    /**
     * The key is the hash code of the item's itemType. A provider therefore receives only items
     * whose itemType hashes to the int it reports, and two different itemType values with equal
     * hashes would share one key.
     */
    override fun getItemType(data: List<AXMixListItem>, position: Int): Int {
        return data[position].itemType.hashCode()
    }

}
