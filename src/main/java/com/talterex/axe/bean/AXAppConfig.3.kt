package com.talterex.axe.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.talterex.axe.ads.AXAdConfig
import com.talterex.axe.ads.AXInterstitialAdConfig
import com.talterex.axe.main.cate.AXCarouselItem
import com.talterex.axe.main.cate.AXTabMenu
import com.talterex.axe.main.home.recommend.AXHomeRecommendRefreshCardInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class AXAppConfig(
    @SerializedName(value = "discoveryNavigation")
    val DiscoveryTabs: ArrayList<AXDiscoveryTab>,

    @SerializedName(value = "hotKeywordSearch")
    val HotKeyWordSearch: ArrayList<String>,

    @SerializedName(value = "hotPostTags")
    val HotPostTags: ArrayList<String>,

    @SerializedName(value = "h5WebviewHost")
    val h5WebviewHost: String,

    // 微博
    @SerializedName(value = "weiboName")
    var weiboName: String,

    @SerializedName(value = "weiboUid")
    var weiboUid: String,

    @SerializedName(value = "wechatPublicAccount")
    var wechatPublicAccount: String,

    @SerializedName(value = "qqGroup")
    var qqGroup: String,

    @SerializedName(value = "sdwOrderApiUrl")
    var sdwOrderApi: String,

    @SerializedName(value = "sdwEntryVisible")
    var sdwEntryVisible: Boolean?,

    @SerializedName(value = "sdwEntryStyle")
    var sdwEntryStyle: String?,

    @SerializedName(value = "postSourceAccessable")
    var postSourceAccessable: Boolean?,

    @SerializedName(value = "removeSplashAd")
    var removeSplashAd: Boolean,

    @SerializedName(value = "waitingTimeForFetchAd")
    var waitingTimeForFetchAd: Int,

    @SerializedName(value = "splashAdShowTimeInterval")
    var splashAdShowTimeInterval: Int?,

    @SerializedName(value = "defaultSplashAdConfig")
    var defaultSplashAdConfig: AXAdConfig?,

    @SerializedName(value = "splashAdConfigList")
    var splashAdConfigList: ArrayList<AXAdConfig>?,

    @SerializedName(value = "customizeSkipView")
    var customizeSkipView: Boolean?,

    @SerializedName(value = "skipViewLocation")
    var skipViewLocation: String?,

    // 全屏广告
    @SerializedName(value = "fullScreenVideoAdConfig")
    var defaultFullScreenVideoAdConfig: AXAdConfig?,

    @SerializedName(value = "fullScreenVideoAdConfigList")
    var fullScreenVideoAdConfigList: ArrayList<AXAdConfig>?,

    // 激励视频
    @SerializedName(value = "rewardVideoAdConfig")
    var defaultRewardVideoAdConfig: AXAdConfig?,

    @SerializedName(value = "rewardVideoAdConfigList")
    var rewardVideoAdConfigList: ArrayList<AXAdConfig>?,

    // 详情广告
    @SerializedName(value = "removeDetailAd")
    var removeDetailAd: Boolean,

    // 其他广告
    @SerializedName(value = "advanceNumberForFetchAd")
    var advanceNumberForFetchAd: Int?,

    @SerializedName(value = "adIsVisibleShow")
    var adIsVisibleShow: Boolean?,

    @SerializedName(value = "rewardAdType")
    var rewardAdType: String?,

    @SerializedName(value = "adDirectDownload")
    var adDirectDownload: Boolean?,

    @SerializedName(value = "dialogExpressAdConfig")
    var dialogExpressAdConfig: AXAdConfig?,

    // 视频的自动播放规则
    @SerializedName(value = "adAutoPlayPolicy")
    var adAutoPlayPolicy: Int?,

    @SerializedName(value = "imageLoadConfig")
    var imageLoadConfig: AXImageLoadConfig?,

    @SerializedName(value = "sdwEntryCellVisible")
    var sdwEntryCellVisible: Boolean?,

    @SerializedName(value = "skinEntryCellVisible")
    var skinEntryCellVisible: Boolean?,

    @SerializedName(value = "accountCarouselList")
    val accountCarouselList: ArrayList<AXCarouselItem>,

    @SerializedName(value = "searchTabList")
    val searchTabList: ArrayList<AXTabMenu>,

    @SerializedName(value = "helpCenterUrl")
    val helpCenterUrl: String,

    @SerializedName(value = "watchVideoPointAmount")
    val watchVideoPointAmount: Int?,

    @SerializedName(value = "copyWritingUnlockCopyAmount")
    val copyWritingUnlockCopyAmount: Int?,

    @SerializedName(value = "recommendCardInfo")
    val recommendRefreshCardInfo: AXHomeRecommendRefreshCardInfo?,

    // 首页默认Tab及游客模式的首页默认Tab
    @SerializedName(value = "homeDefaultTabIndex")
    val homeDefaultTabIndex: Int?,

    @SerializedName(value = "homeVisitorDefaultTabIndex")
    val homeVisitorDefaultTabIndex: Int?,

    // 登录页弹出次数
    @SerializedName(value = "loginPagePopUpTimes")
    val loginPagePopUpTimes: Int?,

    @SerializedName(value = "phoneAuthNCP")
    val phoneAuthNCP: Boolean?,

    @SerializedName(value = "interstitialAdConfig")
    val interstitialAdConfig: AXInterstitialAdConfig?,

    @SerializedName(value = "interstitialAdShowTimes")
    val interstitialAdShowTimes: Int?,

    @SerializedName(value = "interstitialHomeAdShowTimes")
    val interstitialHomeAdShowTimes: Int?,

    @SerializedName(value = "interstitialHomeAdShowTimeInterval")
    var interstitialHomeAdShowTimeInterval: Int?,

    @SerializedName(value = "isOpenHomeSplitTestMode")
    val isOpenHomeSplitTestMode: Boolean?,

    @SerializedName(value = "interstitialSecondTimeAdConfig")
    val interstitialSecondTimeAdConfig: AXInterstitialAdConfig?,

    @SerializedName(value = "dialogHomeExpressAdConfig")
    var dialogHomeExpressAdConfig: AXAdConfig?,

    ): Parcelable
