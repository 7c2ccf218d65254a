package com.talterex.axe.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.talterex.axe.ads.AXAdConfig
import com.talterex.axe.ads.AXBannerAdConfig
import java.util.ArrayList

/**
 * Gson builds this through its no-argument constructor, so a key missing from the JSON leaves the
 * property at the default below. For nullable properties that default is null, which callers can
 * tell apart from an explicit false or 0.
 */
class AXAppConfig : Parcelable {
    @SerializedName("weiboName")
    var weiboName: String? = null

    @SerializedName("qqGroup")
    var qqGroup: String? = null

    /**
     * The JSON key is "sdwOrderApiUrl", not the property name. The property can be renamed freely,
     * but the annotation string must keep matching the payload.
     */
    @SerializedName("sdwOrderApiUrl")
    var sdwOrderApi: String? = null

    @SerializedName("sdwEntryVisible")
    var sdwEntryVisible: Boolean? = null

    @SerializedName("sdwEntryStyle")
    var sdwEntryStyle: String? = null

    @SerializedName("postSourceAccessable")
    var postSourceAccessable: Boolean? = null

    /**
     * This is non-null with a false default, unlike its neighbours. An absent key therefore reads
     * as false rather than null.
     */
    @SerializedName("removeSplashAd")
    var removeSplashAd: Boolean = false

    @SerializedName("defaultSplashAdConfig")
    var defaultSplashAdConfig: AXAdConfig? = null

    @SerializedName("customizeSkipView")
    var customizeSkipView: Boolean? = null

    /**
     * The key "fullScreenVideoAdConfig" maps to a property with a "default" prefix. The same holds
     * for "rewardVideoAdConfig" below.
     */
    @SerializedName("fullScreenVideoAdConfig")
    var defaultFullScreenVideoAdConfig: AXAdConfig? = null

    /**
     * This is declared as the concrete java.util.ArrayList, so Gson fills an ArrayList. An absent
     * key leaves null rather than an empty list.
     */
    @SerializedName("fullScreenVideoAdConfigList")
    var fullScreenVideoAdConfigList: ArrayList<AXAdConfig>? = null

    @SerializedName("rewardVideoAdConfig")
    var defaultRewardVideoAdConfig: AXAdConfig? = null

    @SerializedName("rewardVideoAdConfigList")
    var rewardVideoAdConfigList: ArrayList<AXAdConfig>? = null

    @SerializedName("removeDetailAd")
    var removeDetailAd: Boolean = false

    @SerializedName("advanceNumberForFetchAd")
    var advanceNumberForFetchAd: Int? = null

    @SerializedName("adIsVisibleShow")
    var adIsVisibleShow: Boolean? = null

    @SerializedName("rewardAdType")
    var rewardAdType: String? = null

    @SerializedName("adDirectDownload")
    var adDirectDownload: Boolean? = null

    @SerializedName("dialogExpressAdConfig")
    var dialogExpressAdConfig: AXAdConfig? = null

    @SerializedName("adAutoPlayPolicy")
    var adAutoPlayPolicy: Int? = null

    @SerializedName("imageLoadConfig")
    var imageLoadConfig: AXImageLoadConfig? = null

    @SerializedName("sdwEntryCellVisible")
    var sdwEntryCellVisible: Boolean? = null

    @SerializedName("interstitialHomeAdShowTimeInterval")
    var interstitialHomeAdShowTimeInterval: Int? = null

    // Read-only; filled in by Gson through reflection
    @SerializedName("isOpenHomeSplitTestMode")
    val isOpenHomeSplitTestMode: Boolean? = null

    @SerializedName("dialogHomeExpressAdConfig")
    var dialogHomeExpressAdConfig: AXAdConfig? = null

    @SerializedName("isUseHomeDialogExpressAd")
    var isUseHomeDialogExpressAd: Boolean? = null

    @SerializedName("isSecondPromptDownloadAllAd")
    var isSecondPromptDownloadAllAd: Boolean? = null

    @SerializedName("isUseSavePictureDialogExpressAd")
    var isUseSavePictureDialogExpressAd: Boolean? = null

    @SerializedName("isMineNovelShow")
    var isMineNovelShow: Boolean? = null

    @SerializedName("isShowSearchBannerAdButton")
    var isShowSearchBannerAdButton: Boolean? = null

    @SerializedName("searchBannerAdButtonSize")
    var searchBannerAdButtonSize: Int? = null

    @SerializedName("hardAdShowTimeInterval")
    var hardAdShowTimeInterval: Int? = null

    @SerializedName("isGroMoreGetAllAppList")
    var isGroMoreGetAllAppList: Boolean? = null

    @SerializedName("isShowSelfBuiltFirstSplashAd")
    var isShowSelfBuiltFirstSplashAd: Boolean? = null

    @SerializedName("isShowSelfBuiltFirstHomeAd")
    var isShowSelfBuiltFirstHomeAd: Boolean? = null

    @SerializedName("detailAdExpressAdConfig")
    var detailAdExpressAdConfig: AXAdConfig? = null

    @SerializedName("imageDetailAdExpressAdConfig")
    var imageDetailAdExpressAdConfig: AXAdConfig? = null

    @SerializedName("collectionIsViewMode")
    var collectionIsViewMode: Boolean? = null

    @SerializedName("authorIsViewMode")
    var authorIsViewMode: Boolean? = null

    @SerializedName("isDoubleElevenIcon")
    var isDoubleElevenIcon: Boolean? = null

    @SerializedName("birthdayData")
    var birthdayData: AXBirthdayDataBean? = null

    @SerializedName("homeIndex")
    var homeIndex: Int? = null

    @SerializedName("aiDiscussionShows")
    var aiDiscussionShows: Int? = null

    @SerializedName("memberPrice")
    var memberPrice: String? = null

    @SerializedName("memberEquityInfo")
    var memberEquityInfo: String? = null

    @SerializedName("daily_review_vip_modal")
    var daily_review_vip_modal: DailyReviewVipModalBean? = null

    @SerializedName("manage_top_config")
    var manage_top_config: ManageTopConfigBean? = null

    @SerializedName("friendCircleAi")
    var friendCircleAi: Boolean? = null

    @SerializedName("open_vip_0_buy_act")
    var open_vip_0_buy_act: OpenVipBuyActBean? = null

    /**
     * The JSON key is the snake_case "pengyouquan_vedioad_open", spelled as the payload sends it.
     * Only the Kotlin name is camelCase.
     */
    @SerializedName("pengyouquan_vedioad_open")
    var pengyouquanVedioadOpen: Boolean? = null
}
