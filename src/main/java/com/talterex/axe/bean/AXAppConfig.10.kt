package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable
import com.talterex.axe.ads.AXAdConfig
import com.talterex.axe.ads.AXBannerAdConfig
import com.talterex.axe.ads.AXInterstitialAdConfig
import com.talterex.axe.main.cate.AXCarouselItem
import com.talterex.axe.main.cate.AXTabMenu
import com.talterex.axe.main.home.recommend.AXHomeRecommendRefreshCardInfo

/**
 * Configuration bean flattened by hand into a Parcel. The stream holds no version tag and no field
 * names, so writer and reader agree purely by position and both sides must come from the same
 * class.
 */
data class AXAppConfig(
    val discoveryTabs: ArrayList<AXDiscoveryTab>?,
    val discoveryTabAppPackageOrders: ArrayList<String>?,
    val discoveryTabInstallOrders: ArrayList<String>?,
    val rootGooglePushType: String?,
    val tabItemNormalTitleFontColor: String?,
    val tabItemSelectedTitleFontColor: String?,
    val tabItemNormalTitleFontSize: String?,
    val tabItemSelectedTitleFontSize: String?,
    val bannedGeneratePromptUrl: String?,
    val isEnabledOfficialAccount: Boolean?,
    val officialAccountCode: String?,
    val isEnabledUploadRequirementsConfig: Boolean?,
    val isEnabledWatchRewardVideo: Boolean,
    val awardCoinsForWatchAdNum: Int,
    val viewVipDurationFreeAd: Int?,
    val ad1: AXAdConfig?,
    val ads: ArrayList<AXAdConfig>?,
    val showWatchRewardVideoIcon: Boolean?,
    val watchRewardVideoIconUrl: String?,
    val otherUserAd1: AXAdConfig?,
    val otherUserAds: ArrayList<AXAdConfig>?,
    val otherUserWatchRewardVideoAd: AXAdConfig?,
    val otherUserWatchRewardVideoAds: ArrayList<AXAdConfig>?,
    val showOtherUserWatchRewardVideoIcon: Boolean,
    val otherUserAwardCoinsForWatchAdNum: Int?,
    val showOtherUserWatchRewardVideoButton: Boolean?,
    val otherUserWatchRewardVideoText: String?,
    val showOtherUserWatchFullScreenAd: Boolean?,
    val otherUserFullScreenVideoAd: AXAdConfig?,
    val openCrashRecorder: Int?,
    val imageLoadConfigBean: AXImageLoadConfig?,
    val showWebArticle: Boolean?,
    val showPrivatePlace: Boolean?,
    val carouselItems: ArrayList<AXCarouselItem>?,
    val tabMenus: ArrayList<AXTabMenu>?,
    val bannerLogoUrl: String?,
    val splitCardConsume: Int?,
    val exchangeCardConsume: Int?,
    val refreshCardInfo: AXHomeRecommendRefreshCardInfo?,
    val inspirationPictureCardFrequency: Int?,
    val inspirationPictureCardClose: Int?,
    val aiImageExChange: Int?,
    val tabAutoDownload: Boolean?,
    val watchRewardVideoMyWait: AXInterstitialAdConfig?,
    val backType: Int?,
    val showWatchRewardVideoDonwloadIcon: Int?,
    val showSingleBtn: Int?,
    val showTensReset: Boolean?,
    val tensResetAd: AXInterstitialAdConfig?,
    val comicToEdit: AXAdConfig?,

    val showComicToEdit: Boolean?,
    val showDressToEdit: Boolean?,
    val comicBannerAd: AXBannerAdConfig?,
    val showComicNoSelection: Boolean?,
    val comicFullVideo: AXInterstitialAdConfig?,
    val showVipToExchange: Boolean?,
    val comicFreeCount: Int?,
    val dressFreeCount: Int?,
    val showVipToExchangeOnly: Boolean?,
    val comicGenerateCount: Int?,
    val dressBannerAd: AXBannerAdConfig?,

    val coinToolConsume: Int?,
    val aigcPointsReward: Int?,
    val interstitialAdType: Int?,
    val interstitialAdOpen: Int?,
    val commodityRecommendation: Int?,
    val allAdsSwitch: Int?,
    val comicToolConsume: Int?,
    val dressToolConsume: Int?,
    val aigcDailyFreeCount: Int?,
    val aigcPointsConsume: Int?,
    val interstitialAdInterval: Int?,

    val showAigcEntry: Boolean?,
    val showDressEntry: Boolean?,
    val showComicEntry: Boolean?,
    val bannerAdType: Int?,
    val bannerAdOpen: Int?,
    val rewardAdType: Int?,
    val rewardAdOpen: Int?,
    val bannerAd: AXAdConfig?,
    val dressFullVideo: AXAdConfig?,
    val splashAdType: Int?,
    val splashAdOpen: Int?,
    val comicItemToEdit: AXAdConfig?,
    val showSplashAd: Boolean?,
    val showBannerAd: Boolean?,
    val showRewardAd: Boolean?,

    val vipGoods: ArrayList<AXShoppingTab>?,
    val isShowComment:Boolean?,
    val persuadeVipAutoPop: ArrayList<String>?,
    val autoVipPopDialog: AXBirthdayDataBean?,
    val persuadeVipAutoPopIndex: Int?,
    val vipReservationOrder: Int?,
    val vipDialogPTitle: String?,
    val vipDialogDescribe: String?,
    val vipDialogTips: String?,
    val iosVipDailyReviewGuide: DailyReviewVipModalBean?,
    val manageTopStyle: ManageTopConfigBean?,
    val aiCreditAssistant: Boolean?,

    val vipAggregation: OpenVipBuyActBean?,
    val showTabId: Int?,
    val shutAction: Boolean?,
    val showShutActionTab: Boolean?,
    val mindFullMarqueeSlot: Boolean?,
) : Parcelable {

    // Returns 0, so no CONTENTS_FILE_DESCRIPTOR bit is reported for this object.
    override fun describeContents(): Int = 0

    // Field order must mirror CREATOR.createFromParcel
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null and empty both write a bare count of 0 with no presence flag, and the reader always
        // builds a list, so a null discoveryTabs arrives as an empty list. A list of 2 tabs writes
        // 2, tab, tab.
        parcel.writeInt(discoveryTabs?.size ?: 0)
        discoveryTabs?.forEach { it.writeToParcel(parcel, flags) }
        // writeStringList writes -1 for a null list and createStringArrayList turns -1 back into
        // null, so these string lists keep null without the presence flag used elsewhere.
        parcel.writeStringList(discoveryTabAppPackageOrders)
        parcel.writeStringList(discoveryTabInstallOrders)
        parcel.writeString(rootGooglePushType)
        parcel.writeString(tabItemNormalTitleFontColor)
        parcel.writeString(tabItemSelectedTitleFontColor)
        parcel.writeString(tabItemNormalTitleFontSize)
        parcel.writeString(tabItemSelectedTitleFontSize)
        parcel.writeString(bannedGeneratePromptUrl)
        parcel.writeNullableBoolean(isEnabledOfficialAccount)
        parcel.writeString(officialAccountCode)
        parcel.writeNullableBoolean(isEnabledUploadRequirementsConfig)
        // isEnabledWatchRewardVideo and awardCoinsForWatchAdNum are non-null, so they are written
        // with no presence flag and read back with plain readInt calls.
        parcel.writeInt(if (isEnabledWatchRewardVideo) 1 else 0)
        parcel.writeInt(awardCoinsForWatchAdNum)
        parcel.writeNullableInt(viewVipDurationFreeAd)
        // Nested configs use the flag-then-body layout, with the body written by the nested type's
        // own writeToParcel.
        parcel.writeNullableParcelable(ad1, flags)
        parcel.writeNullableList(ads, flags)
        parcel.writeNullableBoolean(showWatchRewardVideoIcon)
        parcel.writeString(watchRewardVideoIconUrl)
        parcel.writeNullableParcelable(otherUserAd1, flags)
        parcel.writeNullableList(otherUserAds, flags)
        parcel.writeNullableParcelable(otherUserWatchRewardVideoAd, flags)
        parcel.writeNullableList(otherUserWatchRewardVideoAds, flags)
        parcel.writeInt(if (showOtherUserWatchRewardVideoIcon) 1 else 0)
        parcel.writeNullableInt(otherUserAwardCoinsForWatchAdNum)
        parcel.writeNullableBoolean(showOtherUserWatchRewardVideoButton)
        parcel.writeString(otherUserWatchRewardVideoText)
        parcel.writeNullableBoolean(showOtherUserWatchFullScreenAd)
        parcel.writeNullableParcelable(otherUserFullScreenVideoAd, flags)
        parcel.writeNullableInt(openCrashRecorder)
        parcel.writeNullableParcelable(imageLoadConfigBean, flags)
        parcel.writeNullableBoolean(showWebArticle)
        parcel.writeNullableBoolean(showPrivatePlace)
        parcel.writeNullableList(carouselItems, flags)
        parcel.writeNullableList(tabMenus, flags)
        parcel.writeString(bannerLogoUrl)
        parcel.writeNullableInt(splitCardConsume)
        parcel.writeNullableInt(exchangeCardConsume)
        parcel.writeNullableParcelable(refreshCardInfo, flags)
        parcel.writeNullableInt(inspirationPictureCardFrequency)
        parcel.writeNullableInt(inspirationPictureCardClose)
        parcel.writeNullableInt(aiImageExChange)
        parcel.writeNullableBoolean(tabAutoDownload)
        parcel.writeNullableParcelable(watchRewardVideoMyWait, flags)
        parcel.writeNullableInt(backType)
        parcel.writeNullableInt(showWatchRewardVideoDonwloadIcon)
        parcel.writeNullableInt(showSingleBtn)
        parcel.writeNullableBoolean(showTensReset)
        parcel.writeNullableParcelable(tensResetAd, flags)
        parcel.writeNullableParcelable(comicToEdit, flags)
        parcel.writeNullableBoolean(showComicToEdit)
        parcel.writeNullableBoolean(showDressToEdit)
        parcel.writeNullableParcelable(comicBannerAd, flags)
        parcel.writeNullableBoolean(showComicNoSelection)
        parcel.writeNullableParcelable(comicFullVideo, flags)
        parcel.writeNullableBoolean(showVipToExchange)
        parcel.writeNullableInt(comicFreeCount)
        parcel.writeNullableInt(dressFreeCount)
        parcel.writeNullableBoolean(showVipToExchangeOnly)
        parcel.writeNullableInt(comicGenerateCount)
        parcel.writeNullableParcelable(dressBannerAd, flags)
        parcel.writeNullableInt(coinToolConsume)
        parcel.writeNullableInt(aigcPointsReward)
        parcel.writeNullableInt(interstitialAdType)
        parcel.writeNullableInt(interstitialAdOpen)
        parcel.writeNullableInt(commodityRecommendation)
        parcel.writeNullableInt(allAdsSwitch)
        parcel.writeNullableInt(comicToolConsume)
        parcel.writeNullableInt(dressToolConsume)
        parcel.writeNullableInt(aigcDailyFreeCount)
        parcel.writeNullableInt(aigcPointsConsume)
        parcel.writeNullableInt(interstitialAdInterval)
        parcel.writeNullableBoolean(showAigcEntry)
        parcel.writeNullableBoolean(showDressEntry)
        parcel.writeNullableBoolean(showComicEntry)
        parcel.writeNullableInt(bannerAdType)
        parcel.writeNullableInt(bannerAdOpen)
        parcel.writeNullableInt(rewardAdType)
        parcel.writeNullableInt(rewardAdOpen)
        parcel.writeNullableParcelable(bannerAd, flags)
        parcel.writeNullableParcelable(dressFullVideo, flags)
        parcel.writeNullableInt(splashAdType)
        parcel.writeNullableInt(splashAdOpen)
        parcel.writeNullableParcelable(comicItemToEdit, flags)
        parcel.writeNullableBoolean(showSplashAd)
        parcel.writeNullableBoolean(showBannerAd)
        parcel.writeNullableBoolean(showRewardAd)
        parcel.writeNullableList(vipGoods, flags)
        parcel.writeNullableBoolean(isShowComment)
        parcel.writeStringList(persuadeVipAutoPop)
        parcel.writeNullableParcelable(autoVipPopDialog, flags)
        parcel.writeNullableInt(persuadeVipAutoPopIndex)
        parcel.writeNullableInt(vipReservationOrder)
        parcel.writeString(vipDialogPTitle)
        parcel.writeString(vipDialogDescribe)
        parcel.writeString(vipDialogTips)
        parcel.writeNullableParcelable(iosVipDailyReviewGuide, flags)
        parcel.writeNullableParcelable(manageTopStyle, flags)
        parcel.writeNullableBoolean(aiCreditAssistant)
        parcel.writeNullableParcelable(vipAggregation, flags)
        parcel.writeNullableInt(showTabId)
        parcel.writeNullableBoolean(shutAction)
        parcel.writeNullableBoolean(showShutActionTab)
        parcel.writeNullableBoolean(mindFullMarqueeSlot)
    }

    // Nullable values are prefixed with a presence flag: 0 = null, 1 = value follows
    private fun Parcel.writeNullableInt(value: Int?) {
        // For example, 5 writes [1, 5] and null writes [0]. A stored 0 still gets the flag so it
        // stays distinct from null.
        if (value == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(value)
        }
    }

    // True writes [1, 1], false writes [1, 0] and null writes [0], so false and null never
    // collide.
    private fun Parcel.writeNullableBoolean(value: Boolean?) {
        if (value == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (value) 1 else 0)
        }
    }

    // Only the object's own fields are written, with no class name, so the CREATOR the reader
    // picks decides the type that comes back.
    private fun Parcel.writeNullableParcelable(value: Parcelable?, flags: Int) {
        if (value == null) {
            writeInt(0)
        } else {
            writeInt(1)
            value.writeToParcel(this, flags)
        }
    }

    // Layout is flag, count, elements. Null writes [0], an empty list writes [1, 0], and three
    // items write [1, 3, item, item, item]. Unlike discoveryTabs, an empty list and null stay
    // distinct after unparcelling.
    private fun Parcel.writeNullableList(list: List<Parcelable>?, flags: Int) {
        if (list == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(list.size)
            list.forEach { it.writeToParcel(this, flags) }
        }
    }

    // The framework finds this through the static CREATOR field, so the companion must keep that
    // name.
    companion object CREATOR : Parcelable.Creator<AXAppConfig> {
        override fun createFromParcel(parcel: Parcel): AXAppConfig {
            // Kotlin evaluates these arguments left to right, so each argument's position is also
            // its position in the parcel stream. Reordering or inserting a constructor parameter
            // shifts every later read unless writeToParcel changes at the same spot. A mismatch
            // does not fail loudly; it misreads the values that follow.
            return AXAppConfig(

                parcel.run {
                    val discoveryTabsSize = readInt()
                    // The count comes from the writer's list size, so it is never negative for a
                    // parcel produced by writeToParcel.
                    val discoveryTabs = ArrayList<AXDiscoveryTab>(discoveryTabsSize)

                    repeat(discoveryTabsSize) {
                        discoveryTabs.add(AXDiscoveryTab.CREATOR.createFromParcel(parcel))
                    }
                    return@run discoveryTabs
                },
                parcel.run {
                    val discoveryTabAppPackageOrders = parcel.createStringArrayList()
                    return@run discoveryTabAppPackageOrders
                },
                parcel.run {
                    // Fills discoveryTabInstallOrders; the argument position, not the local name,
                    // decides the field.
                    val discoveryTabAppPackageOrders = parcel.createStringArrayList()
                    return@run discoveryTabAppPackageOrders
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.run {
                    // Comes after the two unflagged reads for isEnabledWatchRewardVideo and
                    // awardCoinsForWatchAdNum. From here on most values start with a presence
                    // flag.
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    if (readInt() == 0) null else AXAdConfig.CREATOR.createFromParcel(this)
                },
                parcel.run {
                    if (readInt() == 0) null else {
                        val size = readInt()
                        val readInt = ArrayList<AXAdConfig>(size)

                        repeat(size) {
                            readInt.add(AXAdConfig.CREATOR.createFromParcel(this))
                        }
                        readInt
                    }
                },
                parcel.run {
                    // Any nonzero flag counts as present and any nonzero value as true; the writer
                    // only emits 0 or 1 for both.
                    if (readInt() == 0) null else readInt() != 0
                },
                parcel.readString(),
                parcel.run {
                    if (readInt() == 0) null else AXAdConfig.CREATOR.createFromParcel(this)
                },
                parcel.run {
                    if (readInt() == 0) null else {
                        val size = readInt()
                        val readInt = ArrayList<AXAdConfig>(size)

                        repeat(size) {
                            readInt.add(AXAdConfig.CREATOR.createFromParcel(this))
                        }
                        readInt
                    }
                },
                parcel.run {
                    if (readInt() == 0) null else AXAdConfig.CREATOR.createFromParcel(this)
                },
                parcel.run {
                    if (readInt() == 0) null else {
                        val size = readInt()
                        val readInt = ArrayList<AXAdConfig>(size)

                        repeat(size) {
                            readInt.add(AXAdConfig.CREATOR.createFromParcel(this))
                        }
                        readInt
                    }
                },
                parcel.readInt() != 0,
                parcel.run {
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    if (readInt() == 0) null else readInt() != 0
                },
                parcel.readString(),
                parcel.run {
                    if (readInt() == 0) null else readInt() != 0
                },
                parcel.run {
                    if (readInt() == 0) null else AXAdConfig.CREATOR.createFromParcel(this)
                },
                parcel.run {
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    if (readInt() == 0) null else AXImageLoadConfig.CREATOR.createFromParcel(this)
                },
                parcel.run {
                    if (readInt() == 0) null else readInt() != 0
                },
                parcel.run {
                    if (readInt() == 0) null else readInt() != 0
                },
                parcel.run {
                    if (readInt() == 0) null else {
                        val size = readInt()
                        val items = ArrayList<AXCarouselItem>(size)
                        repeat(size) {
                            items.add(AXCarouselItem.CREATOR.createFromParcel(this))
                        }
                        items
                    }
                },
                parcel.run {
                    if (readInt() == 0) null else {
                        val size = readInt()
                        val items = ArrayList<AXTabMenu>(size)
                        repeat(size) {
                            items.add(AXTabMenu.CREATOR.createFromParcel(this))
                        }
                        items
                    }
                },
                parcel.readString(),
                parcel.run {
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    if (readInt() == 0) null else AXHomeRecommendRefreshCardInfo.CREATOR.createFromParcel(
                        this
                    )
                },
                parcel.run {
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    if (readInt() == 0) null else readInt() != 0
                },
                parcel.run {
                    if (readInt() == 0) null else AXInterstitialAdConfig.CREATOR.createFromParcel(this)
                },
                parcel.run {
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    if (readInt() == 0) null else readInt() != 0
                },
                parcel.run {
                    if (readInt() == 0) null else AXInterstitialAdConfig.CREATOR.createFromParcel(this)
                },
                parcel.run {
                    if (readInt() == 0) null else AXAdConfig.CREATOR.createFromParcel(this)
                },
                parcel.run {
                    if (readInt() == 0) null else readInt() != 0
                },
                parcel.run {
                    if (readInt() == 0) null else readInt() != 0
                },
                parcel.run {
                    if (readInt() == 0) null else AXBannerAdConfig.CREATOR.createFromParcel(this)
                },
                parcel.run {
                    if (readInt() == 0) null else readInt() != 0
                },
                parcel.run {
                    if (readInt() == 0) null else AXInterstitialAdConfig.CREATOR.createFromParcel(this)
                },
                parcel.run {
                    if (readInt() == 0) null else readInt() != 0
                },
                parcel.run {
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    if (readInt() == 0) null else readInt() != 0
                },
                parcel.run {
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    if (readInt() == 0) null else AXBannerAdConfig.CREATOR.createFromParcel(this)
                },
                parcel.run {
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    if (readInt() == 0) null else readInt() != 0
                },
                parcel.run {
                    if (readInt() == 0) null else readInt() != 0
                },
                parcel.run {
                    if (readInt() == 0) null else readInt() != 0
                },
                parcel.run {
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    if (readInt() == 0) null else AXAdConfig.CREATOR.createFromParcel(this)
                },
                parcel.run {
                    // dressFullVideo is declared as AXAdConfig, unlike comicFullVideo, so it is
                    // read with AXAdConfig.CREATOR. Each CREATOR here has to match the declared
                    // type on the writing side.
                    if (readInt() == 0) null else AXAdConfig.CREATOR.createFromParcel(this)
                },
                parcel.run {
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    if (readInt() == 0) null else AXAdConfig.CREATOR.createFromParcel(this)
                },
                parcel.run {
                    if (readInt() == 0) null else readInt() != 0
                },
                parcel.run {
                    if (readInt() == 0) null else readInt() != 0
                },
                parcel.run {
                    if (readInt() == 0) null else readInt() != 0
                },
                parcel.run {
                    if (readInt() == 0) null else {
                        val size = readInt()
                        val items = ArrayList<AXShoppingTab>(size)
                        repeat(size) {
                            items.add(AXShoppingTab.CREATOR.createFromParcel(this))
                        }
                        items
                    }
                },
                parcel.run {
                    if (readInt() == 0) null else readInt() != 0
                },
                parcel.run {
                    // Uses the same -1-for-null string list encoding as the two discovery order
                    // lists.
                    val persuadeVipAutoPop = parcel.createStringArrayList()
                    return@run persuadeVipAutoPop
                },
                parcel.run {
                    if (readInt() == 0) null else AXBirthdayDataBean.CREATOR.createFromParcel(
                        this
                )
                },
                parcel.run {
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    if (readInt() == 0) null else readInt()
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.run {
                    if (readInt() == 0) null else DailyReviewVipModalBean.CREATOR.createFromParcel(this)
                },
                parcel.run {
                    if (readInt() == 0) null else ManageTopConfigBean.CREATOR.createFromParcel(this)},
                parcel.run {
                    if (readInt() == 0) null else readInt() != 0
                },
                parcel.run {
                    if (readInt() == 0) null else OpenVipBuyActBean.CREATOR.createFromParcel(this)},
                parcel.run {
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    if (readInt() == 0) null else readInt() != 0
                },
                parcel.run {
                    if (readInt() == 0) null else readInt() != 0
                },
                parcel.run {
                    // Last read. The reader consumes exactly what writeToParcel wrote, leaving the
                    // parcel positioned after this object for whatever the caller reads next.
                    if (readInt() == 0) null else readInt() != 0
                },

            )
        }

        /**
         * Returns a null-filled array of the requested size for the caller to fill.
         */
        override fun newArray(size: Int): Array<AXAppConfig?> {
            return arrayOfNulls(size)
        }
    }

}
