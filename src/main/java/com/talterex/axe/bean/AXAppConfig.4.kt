package com.talterex.axe.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.talterex.axe.ads.AXAdConfig
import com.talterex.axe.ads.AXBannerAdConfig
import com.talterex.axe.ads.AXInterstitialAdConfig
import com.talterex.axe.main.cate.AXCarouselItem
import com.talterex.axe.main.cate.AXTabMenu
import com.talterex.axe.main.home.recommend.AXHomeRecommendRefreshCardInfo
import kotlinx.parcelize.Parcelize

import java.util.ArrayList

@Parcelize
class AXAppConfig private constructor(
    /**
     * 发现页标签配置
     */
    @SerializedName("discoveryNavigation")
    val DiscoveryTabs: ArrayList<AXDiscoveryTab>? = null,

    /**
     * 搜索页的热搜内容
     */
    @SerializedName("hotKeywordSearch")
    val HotKeyWordSearch: ArrayList<String>? = null,

    /**
     * 发帖的热门标签
     */
    @SerializedName("hotPostTags")
    val HotPostTags: ArrayList<String>? = null,

    /**
     * h5链接根路径
     */
    @SerializedName("h5WebviewHost")
    val h5WebviewHost: String? = null,
    /**
     * 新浪微博名称
     */
    @SerializedName("weiboName")
    private var weiboName: String? = null,
    /**
     * 新浪微博Uid
     */
    @SerializedName("weiboUid")
    private var weiboUid: String? = null,
    /**
     * 微信公众号名称
     */
    @SerializedName("wechatPublicAccount")
    private var wechatPublicAccount: String? = null,
    /**
     * QQ群号
     */
    @SerializedName("qqGroup")
    private var qqGroup: String? = null,
    /**
     * sdw下单接口地址
     */
    @SerializedName("sdwOrderApiUrl")
    private var sdwOrderApi: String? = null,
    /**
     * sdw入口是否可见
     */
    @SerializedName("sdwEntryVisible")
    private var sdwEntryVisible: Boolean? = null,
    /**
     * sdw入口样式
     */
    @SerializedName("sdwEntryStyle")
    private var sdwEntryStyle: String? = null,
    /**
     * 帖子来源是否可访问
     */
    @SerializedName("postSourceAccessable")
    private var postSourceAccessable: Boolean? = null,

    //广告配置

    /**
     * 是否移除开屏广告
     */
    @SerializedName("removeSplashAd")
    private var removeSplashAd: Boolean = false,
    /**
     * 等待拉取广告的最大时间
     */
    @SerializedName("waitingTimeForFetchAd")
    private var waitingTimeForFetchAd: Int = 0,
    /**
     * 开屏广告的展示间隔时间
     */
    @SerializedName("splashAdShowTimeInterval")
    private var splashAdShowTimeInterval: Int? = null,
    /**
     * 默认的开屏广告配置
     */
    @SerializedName("defaultSplashAdConfig")
    var defaultSplashAdConfig: AXAdConfig? = null,
    /**
     * 开屏广告列表
     */
    @SerializedName("splashAdConfigList")
    private var splashAdConfigList: ArrayList<AXAdConfig>? = null,

    /**
     * 是否自定义闪屏页跳过按钮
     */
    @SerializedName("customizeSkipView")
    var customizeSkipView: Boolean? = null,

    /**
     * 闪屏页跳过按钮位置
     */
    @SerializedName("skipViewLocation")
    var skipViewLocation: String? = null,

    /**
     * 默认的全屏视频广告配置
     */
    @SerializedName("fullScreenVideoAdConfig")
    var defaultFullScreenVideoAdConfig: AXAdConfig? = null,
    /**
     * 全屏视频广告列表
     */
    @SerializedName("fullScreenVideoAdConfigList")
    var fullScreenVideoAdConfigList: ArrayList<AXAdConfig>? = null,
    /**
     * 默认的激励视频配置
     */
    @SerializedName("rewardVideoAdConfig")
    var defaultRewardVideoAdConfig: AXAdConfig? = null,
    /**
     * 激励视频列表
     */
    @SerializedName("rewardVideoAdConfigList")
    private var rewardVideoAdConfigList: ArrayList<AXAdConfig>? = null,
    /**
     * 是否移除详情页广告
     */
    @SerializedName("removeDetailAd")
    private var removeDetailAd: Boolean = false,
    /**
     * 提前拉取广告的数量
     */
    @SerializedName("advanceNumberForFetchAd")
    var advanceNumberForFetchAd: Int? = null,
    /**
     * 标示广告是不是可见的
     */
    @SerializedName("adIsVisibleShow")
    var adIsVisibleShow: Boolean? = null,
    /**
     * 激励视频广告类型
     */
    @SerializedName("rewardAdType")
    private var rewardAdType: String? = null,
    /**
     * 广告是否直接下载
     */
    @SerializedName("adDirectDownload")
    var adDirectDownload: Boolean? = null,
    /**
     * 对话框广告配置
     */
    @SerializedName("dialogExpressAdConfig")
    var dialogExpressAdConfig: AXAdConfig? = null,
    /**
     * 广告自动播放策略
     */
    @SerializedName("adAutoPlayPolicy")
    var adAutoPlayPolicy: Int? = null,

    //图片加载 Config

    /**
     * 图片加载 Config
     */
    @SerializedName("imageLoadConfig")
    private var imageLoadConfig: AXImageLoadConfig? = null,

    @SerializedName("sdwEntryCellVisible")
    private var sdwEntryCellVisible: Boolean? = null,

    @SerializedName("skinEntryCellVisible")
    private var skinEntryCellVisible: Boolean? = null,

    /**
     * 账户轮播列表
     */
    @SerializedName("accountCarouselList")
    val accountCarouselList: ArrayList<AXCarouselItem>? = null,

    @SerializedName("searchTabList")
    private val searchTabList: ArrayList<AXTabMenu>? = null,

    @SerializedName("helpCenterUrl")
    val helpCenterUrl: String? = null,
    /**
     * 观看激励视频获取积分
     */
    @SerializedName("watchVideoPointAmount")
    private val watchVideoPointAmount: Int? = null,
    /**
     * 解锁文案复制所需数量
     */
    @SerializedName("copyWritingUnlockCopyAmount")
    val copyWritingUnlockCopyAmount: Int? = null,
    /**
     * 首页推荐刷新卡片信息
     */
    @SerializedName("recommendCardInfo")
    private val recommendRefreshCardInfo: AXHomeRecommendRefreshCardInfo? = null,
    /**
     * 登录用户首页默认tab
     */
    @SerializedName("homeDefaultTabIndex")
    val homeDefaultTabIndex: Int? = null,
    /**
     * 游客首页默认tab
     */
    @SerializedName("homeVisitorDefaultTabIndex")
    val homeVisitorDefaultTabIndex: Int? = null,
    /**
     * 登录页弹出次数
     */
    @SerializedName("loginPagePopUpTimes")
    private val loginPagePopUpTimes: Int? = null,
    @SerializedName("phoneAuthNCP")
    private val phoneAuthNCP: Boolean? = null,
    /**
     * 插屏广告配置
     */
    @SerializedName("interstitialAdConfig")
    private val interstitialAdConfig: AXInterstitialAdConfig? = null,
    /**
     * 插屏广告展示次数
     */
    @SerializedName("interstitialAdShowTimes")
    private val interstitialAdShowTimes: Int? = null,
    /**
     * 首页插屏广告展示次数
     */
    @SerializedName("interstitialHomeAdShowTimes")
    private val interstitialHomeAdShowTimes: Int? = null,
    /**
     * 首页广告弹框展示间隔时间
     */
    @SerializedName("interstitialHomeAdShowTimeInterval")
    private var interstitialHomeAdShowTimeInterval: Int? = null,
    /**
     * 是否开启首页分流测试模式
     */
    @SerializedName("isOpenHomeSplitTestMode")
    private val isOpenHomeSplitTestMode: Boolean? = null,

    /**
     * 第二次插屏广告配置
     */
    @SerializedName("interstitialSecondTimeAdConfig")
    private val interstitialSecondTimeAdConfig: AXInterstitialAdConfig? = null,
    /**
     * 首页对话框广告配置
     */
    @SerializedName("dialogHomeExpressAdConfig")
    var dialogHomeExpressAdConfig: AXAdConfig? = null
) : Parcelable {
    // Two configs are equal only if every property listed below matches. Checks run one at a time
    // and the first mismatch returns false at once. Their order does not change the result.
    override fun equals(other: Any?): Boolean {
        // The same instance is always equal to itself, which skips all the property comparisons
        // below.
        if (this === other) return true
        // Kotlin classes are final by default, so this accepts only AXAppConfig. The smart cast
        // lets the checks below read other's private properties, because Kotlin private visibility
        // is per class, not per instance.
        if (other !is AXAppConfig) return false
        // A Kotlin != between nullable values is a null-safe equals call. Two nulls are equal, but
        // null and an empty list are not. Lists compare element by element and in order, so [a, b]
        // and [b, a] differ.
        if (DiscoveryTabs != other.DiscoveryTabs) return false
        if (HotKeyWordSearch != other.HotKeyWordSearch) return false
        if (HotPostTags != other.HotPostTags) return false
        if (h5WebviewHost != other.h5WebviewHost) return false
        if (weiboName != other.weiboName) return false
        if (weiboUid != other.weiboUid) return false
        if (wechatPublicAccount != other.wechatPublicAccount) return false
        if (qqGroup != other.qqGroup) return false
        if (sdwOrderApi != other.sdwOrderApi) return false
        if (sdwEntryVisible != other.sdwEntryVisible) return false
        if (sdwEntryStyle != other.sdwEntryStyle) return false
        if (postSourceAccessable != other.postSourceAccessable) return false
        // These two are non-nullable, with defaults of false and 0. A config holding the default
        // and one holding an explicit false or 0 therefore compare equal.
        if (removeSplashAd != other.removeSplashAd) return false
        if (waitingTimeForFetchAd != other.waitingTimeForFetchAd) return false
        // Boxed Int? values are compared with equals, not by reference. Two separately boxed 200s
        // are equal even though they are different objects above the small-integer cache.
        if (splashAdShowTimeInterval != other.splashAdShowTimeInterval) return false
        // Nested config objects (AXAdConfig, AXInterstitialAdConfig, AXImageLoadConfig,
        // AXHomeRecommendRefreshCardInfo, AXCarouselItem, AXTabMenu) are compared through their
        // own equals. Whether two separately built copies match depends on those classes.
        if (defaultSplashAdConfig != other.defaultSplashAdConfig) return false
        if (splashAdConfigList != other.splashAdConfigList) return false
        if (customizeSkipView != other.customizeSkipView) return false
        if (skipViewLocation != other.skipViewLocation) return false
        if (defaultFullScreenVideoAdConfig != other.defaultFullScreenVideoAdConfig) return false
        if (fullScreenVideoAdConfigList != other.fullScreenVideoAdConfigList) return false
        if (defaultRewardVideoAdConfig != other.defaultRewardVideoAdConfig) return false
        if (rewardVideoAdConfigList != other.rewardVideoAdConfigList) return false
        if (removeDetailAd != other.removeDetailAd) return false
        if (advanceNumberForFetchAd != other.advanceNumberForFetchAd) return false
        if (adIsVisibleShow != other.adIsVisibleShow) return false
        if (rewardAdType != other.rewardAdType) return false
        if (adDirectDownload != other.adDirectDownload) return false
        if (dialogExpressAdConfig != other.dialogExpressAdConfig) return false
        if (adAutoPlayPolicy != other.adAutoPlayPolicy) return false
        if (imageLoadConfig != other.imageLoadConfig) return false
        if (sdwEntryCellVisible != other.sdwEntryCellVisible) return false
        if (skinEntryCellVisible != other.skinEntryCellVisible) return false
        if (accountCarouselList != other.accountCarouselList) return false
        if (searchTabList != other.searchTabList) return false
        if (helpCenterUrl != other.helpCenterUrl) return false
        if (watchVideoPointAmount != other.watchVideoPointAmount) return false
        if (copyWritingUnlockCopyAmount != other.copyWritingUnlockCopyAmount) return false
        if (recommendRefreshCardInfo != other.recommendRefreshCardInfo) return false
        if (homeDefaultTabIndex != other.homeDefaultTabIndex) return false
        if (homeVisitorDefaultTabIndex != other.homeVisitorDefaultTabIndex) return false
        if (loginPagePopUpTimes != other.loginPagePopUpTimes) return false
        if (phoneAuthNCP != other.phoneAuthNCP) return false
        if (interstitialAdConfig != other.interstitialAdConfig) return false
        if (interstitialAdShowTimes != other.interstitialAdShowTimes) return false
        if (interstitialHomeAdShowTimes != other.interstitialHomeAdShowTimes) return false
        if (interstitialHomeAdShowTimeInterval != other.interstitialHomeAdShowTimeInterval) return false
        if (isOpenHomeSplitTestMode != other.isOpenHomeSplitTestMode) return false
        if (interstitialSecondTimeAdConfig != other.interstitialSecondTimeAdConfig) return false
        if (dialogHomeExpressAdConfig != other.dialogHomeExpressAdConfig) return false
        // From here on, the compared properties are not primary-constructor parameters. They still
        // take part in equality, even though @Parcelize does not write them.
        if (isUseHomeDialogExpressAd != other.isUseHomeDialogExpressAd) return false
        if (isSecondPromptDownloadAllAd != other.isSecondPromptDownloadAllAd) return false
        if (bannerAdConfig != other.bannerAdConfig) return false
        if (isUseSavePictureDialogExpressAd != other.isUseSavePictureDialogExpressAd) return false
        if (interstitialSavePictureAdConfig != other.interstitialSavePictureAdConfig) return false
        if (isMineNovelShow != other.isMineNovelShow) return false
        if (widgetBackgroundClarity != other.widgetBackgroundClarity) return false
        if (searchLenovoFrequency != other.searchLenovoFrequency) return false
        if (isShowSearchBannerAdButton != other.isShowSearchBannerAdButton) return false
        if (searchBannerAdButtonSize != other.searchBannerAdButtonSize) return false
        if (searchBannerAdConfig != other.searchBannerAdConfig) return false
        if (hardAdShowTimes != other.hardAdShowTimes) return false
        if (hardAdShowTimeInterval != other.hardAdShowTimeInterval) return false
        if (operateAdShowTimes != other.operateAdShowTimes) return false
        if (collectAdShowTimes != other.collectAdShowTimes) return false
        if (searchAdShowTimes != other.searchAdShowTimes) return false
        if (worksAdShowTimes != other.worksAdShowTimes) return false
        if (authorAdShowTimes != other.authorAdShowTimes) return false
        if (albumAdShowTimes != other.albumAdShowTimes) return false
        if (topicAdShowTimes != other.topicAdShowTimes) return false
        if (tagAdShowTimes != other.tagAdShowTimes) return false
        if (copyAdShowTimes != other.copyAdShowTimes) return false
        if (isGroMoreGetAllAppList != other.isGroMoreGetAllAppList) return false
        if (isShowSelfBuiltFirstSplashAd != other.isShowSelfBuiltFirstSplashAd) return false
        if (isShowSelfBuiltFirstHomeAd != other.isShowSelfBuiltFirstHomeAd) return false
        if (showSelfBuiltPopAdTimes != other.showSelfBuiltPopAdTimes) return false
        if (showSelfBuiltDetailAdTimes != other.showSelfBuiltDetailAdTimes) return false
        if (showGroMoreDetailAdTimes != other.showGroMoreDetailAdTimes) return false
        if (showGroMoreImageDetailAdTimes != other.showGroMoreImageDetailAdTimes) return false
        if (detailAdExpressAdConfig != other.detailAdExpressAdConfig) return false
        if (imageDetailAdExpressAdConfig != other.imageDetailAdExpressAdConfig) return false
        if (showSelfBuiltSearchPageAdTimes != other.showSelfBuiltSearchPageAdTimes) return false
        if (showGroMoreSearchPageAdTimes != other.showGroMoreSearchPageAdTimes) return false
        if (searchPageAdExpressAdConfig != other.searchPageAdExpressAdConfig) return false
        if (collectionIsViewMode != other.collectionIsViewMode) return false
        if (authorIsViewMode != other.authorIsViewMode) return false
        if (worksIsViewMode != other.worksIsViewMode) return false
        if (shoppingTab != other.shoppingTab) return false
        if (isDoubleElevenIcon != other.isDoubleElevenIcon) return false
        if (squareTabList != other.squareTabList) return false
        if (birthdayData != other.birthdayData) return false
        if (homeIndex != other.homeIndex) return false
        if (aiDiscussionShows != other.aiDiscussionShows) return false
        if (memberPrice != other.memberPrice) return false
        if (svipAlbumTips != other.svipAlbumTips) return false
        if (memberEquityInfo != other.memberEquityInfo) return false
        if (daily_review_vip_modal != other.daily_review_vip_modal) return false
        if (manage_top_config != other.manage_top_config) return false
        if (friendCircleAi != other.friendCircleAi) return false
        if (open_vip_0_buy_act != other.open_vip_0_buy_act) return false
        if (tenSentencesOfAdIndex != other.tenSentencesOfAdIndex) return false
        if (pengyouquanVedioadOpen != other.pengyouquanVedioadOpen) return false
        if (searchVdioadOpen != other.searchVdioadOpen) return false
        if (searchDecide != other.searchDecide) return false

        // This is reached only when every listed property matches. A new property needs its own
        // check above, or two configs that differ only in that property will still compare equal.
        return true
    }
}
