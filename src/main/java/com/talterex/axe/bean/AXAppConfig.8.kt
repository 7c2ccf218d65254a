package com.talterex.axe.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.talterex.axe.ads.AXAdConfig
import com.talterex.axe.ads.AXInterstitialAdConfig
import com.talterex.axe.main.cate.AXCarouselItem
import com.talterex.axe.main.cate.AXTabMenu
import com.talterex.axe.main.home.recommend.AXHomeRecommendRefreshCardInfo
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the primary-constructor properties to the Parcel. Every property declared
 * in the class body comes back as its initializer value (null) after a Parcel round trip, for
 * example through a Bundle. The same split applies to the data-class equals, hashCode, copy and
 * componentN functions: they see only the constructor properties. Every constructor parameter has
 * a default, so Kotlin also generates a no-argument constructor. Gson can use it, and a key
 * missing from the JSON then keeps its default. For example, removeSplashAd stays false and
 * waitingTimeForFetchAd stays 0, while the nullable fields stay null. Gson fills fields by
 * reflection, so private vals with no getter are still populated from JSON.
 */
@Parcelize
data class AXAppConfig(
    // 发现页菜单
    @SerializedName("discoveryNavigation")
    val DiscoveryTabs: ArrayList<AXDiscoveryTab>? = null,
    // 热门搜索关键词
    @SerializedName("hotKeywordSearch")
    val HotKeyWordSearch: ArrayList<String>? = null,
    // 热门帖子标签
    @SerializedName("hotPostTags")
    private val HotPostTags: ArrayList<String>? = null,
    // 用于h5页面的host
    @SerializedName("h5WebviewHost")
    val h5WebviewHost: String? = null,
    // 微博名
    @SerializedName("weiboName")
    var weiboName: String? = null,
    // 微博Uid
    @SerializedName("weiboUid")
    var weiboUid: String? = null,
    // 微信公众号
    @SerializedName("wechatPublicAccount")
    var wechatPublicAccount: String? = null,
    // qq群
    @SerializedName("qqGroup")
    var qqGroup: String? = null,
    // 示道文的url
    @SerializedName("sdwOrderApiUrl")
    var sdwOrderApi: String? = null,
    // 示道文入口是否可见
    @SerializedName("sdwEntryVisible")
    var sdwEntryVisible: Boolean? = null,
    // 示道文入口样式
    @SerializedName("sdwEntryStyle")
    var sdwEntryStyle: String? = null,
    // 是否可以查看帖子来源数据
    @SerializedName("postSourceAccessable")
    var postSourceAccessable: Boolean? = null,

    // 请求开屏广告失败，是否移除加载的开屏
    @SerializedName("removeSplashAd")
    var removeSplashAd: Boolean = false,
    // 请求开屏广告最长等待时间
    @SerializedName("waitingTimeForFetchAd")
    var waitingTimeForFetchAd: Int = 0,
    // 开屏广告展示间隔时间
    @SerializedName("splashAdShowTimeInterval")
    var splashAdShowTimeInterval: Int? = null,
    // 默认开屏广告id
    @SerializedName("defaultSplashAdConfig")
    var defaultSplashAdConfig: AXAdConfig? = null,
    // 开屏广告id列表
    @SerializedName("splashAdConfigList")
    var splashAdConfigList: ArrayList<AXAdConfig>? = null,
    // 自定义开屏广告跳过按钮
    @SerializedName("customizeSkipView")
    var customizeSkipView: Boolean? = null,
    // 自定义开屏广告跳过按钮位置
    @SerializedName("skipViewLocation")
    var skipViewLocation: String? = null,
    // 默认全屏视频广告id
    @SerializedName("fullScreenVideoAdConfig")
    var defaultFullScreenVideoAdConfig: AXAdConfig? = null,
    // 全屏视频广告id列表
    @SerializedName("fullScreenVideoAdConfigList")
    var fullScreenVideoAdConfigList: ArrayList<AXAdConfig>? = null,
    // 默认激励视频广告id
    @SerializedName("rewardVideoAdConfig")
    var defaultRewardVideoAdConfig: AXAdConfig? = null,
    // 激励视频广告id列表
    @SerializedName("rewardVideoAdConfigList")
    var rewardVideoAdConfigList: ArrayList<AXAdConfig>? = null,

    // 详情页移除广告
    @SerializedName("removeDetailAd")
    var removeDetailAd: Boolean = false,
    // 提前请求广告的数量
    @SerializedName("advanceNumberForFetchAd")
    var advanceNumberForFetchAd: Int? = null,
    // 信息流广告是否显示控制
    @SerializedName("adIsVisibleShow")
    var adIsVisibleShow: Boolean? = null,
    // 奖励视频的类型
    @SerializedName("rewardAdType")
    var rewardAdType: String? = null,
    // 广告是否直接下载
    @SerializedName("adDirectDownload")
    var adDirectDownload: Boolean? = null,
    // 弹窗模板广告配置
    @Deprecated("v3.7.0废弃")
    @SerializedName("dialogExpressAdConfig")
    private var dialogExpressAdConfig: AXAdConfig? = null,
    // 广告自动播放策略
    @SerializedName("adAutoPlayPolicy")
    var adAutoPlayPolicy: Int? = null,
    // 图片加载配置
    @SerializedName("imageLoadConfig")
    var imageLoadConfig: AXImageLoadConfig? = null,
    // 示道文入口单元格是否可见
    @SerializedName("sdwEntryCellVisible")
    var sdwEntryCellVisible: Boolean? = null,
    // 皮肤入口单元格是否可见
    @SerializedName("skinEntryCellVisible")
    var skinEntryCellVisible: Boolean? = null,
    // 我的页面轮播图
    @SerializedName("accountCarouselList")
    private val accountCarouselList: ArrayList<AXCarouselItem>? = null,
    // 搜索标签列表
    @SerializedName("searchTabList")
    private val searchTabList: ArrayList<AXTabMenu>? = null,
    // 帮助中心url地址
    @SerializedName("helpCenterUrl")
    private val helpCenterUrl: String? = null,
    // 观看激励视频获得积分数量
    @SerializedName("watchVideoPointAmount")
    private val watchVideoPointAmount: Int? = null,
    // 文案模块解锁一条文案所需积分
    @SerializedName("copyWritingUnlockCopyAmount")
    val copyWritingUnlockCopyAmount: Int? = null,
    // 推荐刷新卡片信息
    @SerializedName("recommendCardInfo")
    private val recommendRefreshCardInfo: AXHomeRecommendRefreshCardInfo? = null,
    // config返回默认首页显示的tab标识参数
    @SerializedName("homeDefaultTabIndex")
    private val homeDefaultTabIndex: Int? = null,
    // config返回游客默认首页显示的tab标识参数
    @SerializedName("homeVisitorDefaultTabIndex")
    private val homeVisitorDefaultTabIndex: Int? = null,
    // 未登录第几次点击弹出登录页
    @SerializedName("loginPagePopUpTimes")
    private val loginPagePopUpTimes: Int? = null,
    @SerializedName("phoneAuthNCP")
    private val phoneAuthNCP: Boolean? = null,
    // 插屏广告
    @SerializedName("interstitialAdConfig")
    private val interstitialAdConfig: AXInterstitialAdConfig? = null,

    // 插屏广告控制展示次数
    @Deprecated("v3.7.0废弃")
    @SerializedName("interstitialAdShowTimes")
    private val interstitialAdShowTimes: Int? = null,

    // 首页插屏控制展示次数
    @Deprecated("v3.7.0废弃")
    @SerializedName("interstitialHomeAdShowTimes")
    private val interstitialHomeAdShowTimes: Int? = null,

    // 首页插屏广告展示的时间间隔
    @SerializedName("interstitialHomeAdShowTimeInterval")
    var interstitialHomeAdShowTimeInterval: Int? = null,

    // 是否打开首页分组测试模式
    @Deprecated("v3.7.0废弃")
    @SerializedName("isOpenHomeSplitTestMode")
    private val isOpenHomeSplitTestMode: Boolean? = null,

    // 第二次插屏广告配置
    @Deprecated("v3.7.0废弃")
    @SerializedName("interstitialSecondTimeAdConfig")
    private val interstitialSecondTimeAdConfig: AXInterstitialAdConfig? = null,
    // 首页弹窗模板广告配置
    @Deprecated("v3.7.1废弃")
    @SerializedName("dialogHomeExpressAdConfig")
    private var dialogHomeExpressAdConfig: AXAdConfig? = null,

    ) : Parcelable {

    // 是否使用首页弹窗模板广告
    private var isUseHomeDialogExpressAd: Boolean? = null

    // 是否第二次提示下载（是，点击取消在弹出一次，然后直接下载）
    private var isSecondPromptDownloadAllAd: Boolean? = null

    // Banner广告配置
    private val bannerAdConfig: AXBannerAdConfig? = null


    // 保存图片时是否使用弹窗模板广告
    private var isUseSavePictureDialogExpressAd: Boolean? = null

    // 保存图片时候弹出插屏
    private val interstitialSavePictureAdConfig: AXInterstitialAdConfig? = null

    // 我的页面是否显示小说入口
    private var isMineNovelShow: Boolean? = null
    // 小组件背景清晰度
    private var widgetBackgroundClarity: Int? = null

    // 搜索联想词频率
    private var searchLenovoFrequency: Int? = null

    // 是否显示搜索页banner广告下诱导按钮
    private var isShowSearchBannerAdButton: Boolean? = null

    // 搜索页banner广告下诱导按钮大小
    private var searchBannerAdButtonSize: Int? = null

    // 搜索banner广告
    private var searchBannerAdConfig: AXBannerAdConfig? = null
    // 重度用户穿插广告
    private val hardAdShowTimes: Int? = null
    // Like the other body properties without @SerializedName, this field is read from the JSON key
    // that matches its name under Gson's default naming. Renaming the field changes the key it
    // reads. Body fields are not part of the Parcel, so this value is lost whenever the config is
    // passed through a Parcel.
    private var hardAdShowTimeInterval: Int? = null
    // 操作数穿插广告的次数
    private val operateAdShowTimes: Int? = null
    // 收藏页面穿插广告的次数
    private val collectAdShowTimes: Int? = null
    // 搜索页面穿插广告的次数
    private val searchAdShowTimes: Int? = null
    // 作品页面穿插广告的次数
    private val worksAdShowTimes: Int? = null
    // 作者页面穿插广告的次数
    private val authorAdShowTimes: Int? = null

    // 合集页面穿插广告的次数
    private val albumAdShowTimes: Int? = null

    // 话题页面穿插广告的次数
    private val topicAdShowTimes: Int? = null

    // 标签页面穿插广告的次数
    private val tagAdShowTimes: Int? = null

    // 文案页面穿插广告的次数
    private val copyAdShowTimes: Int? = null

    // 是否调用groMore获取所有渠道的数据
    private var isGroMoreGetAllAppList: Boolean? = null
    // 是否显示第一次自建开屏广告(true:自建广告，false:GroMore广告)
    private var isShowSelfBuiltFirstSplashAd: Boolean? = null
    // 是否显示第一次自建首页广告
    private var isShowSelfBuiltFirstHomeAd: Boolean? = null
    // 自建弹窗广告展示次数
    var showSelfBuiltPopAdTimes: Int? = null
    // 自建详情页广告展示次数
    var showSelfBuiltDetailAdTimes: Int? = null
    // GroMore详情页广告展示次数
    var showGroMoreDetailAdTimes: Int? = null
    // GroMore图片详情页广告展示次数
    @SerializedName("bannerOpen")
    var showGroMoreImageDetailAdTimes: Int? = null
    // 详情页面信息流混插广告配置表
    private var detailAdExpressAdConfig: AXAdConfig? = null
    // 图片详情页面信息流混插广告配置表
    private var imageDetailAdExpressAdConfig: AXAdConfig? = null

    // 自建搜索页广告展示次数
    private var showSelfBuiltSearchPageAdTimes: Int? = null
    // GroMore搜索页广告展示次数
    private var showGroMoreSearchPageAdTimes: Int? = null

    // 搜索页面信息流穿插广告配置表
    private var searchPageAdExpressAdConfig: AXAdConfig? = null

    // 收藏页面是否为浏览模式
    private var collectionIsViewMode: Boolean? = null
    // 作者页面是否为浏览模式
    private var authorIsViewMode: Boolean? = null
    // 作品页面是否为浏览模式
    private var worksIsViewMode: Boolean? = null
    // 购物页tab列表
    private var shoppingTab: ArrayList<AXShoppingTab>? = null

    // 是否显示双十一图标
    private var isDoubleElevenIcon: Boolean? = null

    // 图片/文本 广场页面新tab栏集合
    var squareTabList: ArrayList<String>? = null

    // 生日数据
    var birthdayData:AXBirthdayDataBean? = null

    // 首页底部导航下标
    var homeIndex: Int? = null

    // AI 讨论展示次数
    var aiDiscussionShows:Int? = null

    // 会员价格
    var memberPrice:String? = null

    // SVIP合集提示
    var svipAlbumTips:String? = null

    // 会员权益说明
    var memberEquityInfo:String? = null

    // 每日回顾会员弹窗配置
    var daily_review_vip_modal:DailyReviewVipModalBean? = null

    // 管理置顶配置
    var manage_top_config:ManageTopConfigBean? = null

    // 朋友圈ai开关
    var friendCircleAi:Boolean? = null

    // 开通会员0元购活动
    var open_vip_0_buy_act:OpenVipBuyActBean? = null

    // 广告位置与开关
    private var tenSentencesOfAdIndex: Int? = null
    // With no @SerializedName, the JSON key is the field name spelled exactly as written here.
    // Changing the spelling of this field or the two that follow changes which key is read. The
    // old key would then be ignored and the value would stay null.
    private var pengyouquanVedioadOpen: Boolean? = null
    // Null means the key was absent or null in the JSON. Because this is a nullable Boolean, false
    // is a separate value, and callers can tell "not sent" apart from "off".
    private var searchVdioadOpen: Boolean? = null
    // This field is declared in the body, so it is not part of the Parcel. It also takes no part
    // in equals or hashCode, so two configs that differ only here compare equal.
    private var searchDecide: Boolean? = null



    // The generated data-class toString would list only the constructor properties. This override
    // also prints every body field, private ones included. It is kept by hand, so a field added to
    // the class shows up here only if it is also added to this string. Nested configs and lists
    // are printed through their own toString.
    override fun toString(): String {
        return "AXAppConfig(DiscoveryTabs=$DiscoveryTabs, HotKeyWordSearch=$HotKeyWordSearch, HotPostTags=$HotPostTags, h5WebviewHost=$h5WebviewHost, weiboName=$weiboName, weiboUid=$weiboUid, wechatPublicAccount=$wechatPublicAccount, qqGroup=$qqGroup, sdwOrderApi=$sdwOrderApi, sdwEntryVisible=$sdwEntryVisible, sdwEntryStyle=$sdwEntryStyle, postSourceAccessable=$postSourceAccessable, removeSplashAd=$removeSplashAd, waitingTimeForFetchAd=$waitingTimeForFetchAd, splashAdShowTimeInterval=$splashAdShowTimeInterval, defaultSplashAdConfig=$defaultSplashAdConfig, splashAdConfigList=$splashAdConfigList, customizeSkipView=$customizeSkipView, skipViewLocation=$skipViewLocation, defaultFullScreenVideoAdConfig=$defaultFullScreenVideoAdConfig, fullScreenVideoAdConfigList=$fullScreenVideoAdConfigList, defaultRewardVideoAdConfig=$defaultRewardVideoAdConfig, rewardVideoAdConfigList=$rewardVideoAdConfigList, removeDetailAd=$removeDetailAd, advanceNumberForFetchAd=$advanceNumberForFetchAd, adIsVisibleShow=$adIsVisibleShow, rewardAdType=$rewardAdType, adDirectDownload=$adDirectDownload, dialogExpressAdConfig=$dialogExpressAdConfig, adAutoPlayPolicy=$adAutoPlayPolicy, imageLoadConfig=$imageLoadConfig, sdwEntryCellVisible=$sdwEntryCellVisible, skinEntryCellVisible=$skinEntryCellVisible, accountCarouselList=$accountCarouselList, searchTabList=$searchTabList, helpCenterUrl=$helpCenterUrl, watchVideoPointAmount=$watchVideoPointAmount, copyWritingUnlockCopyAmount=$copyWritingUnlockCopyAmount, recommendRefreshCardInfo=$recommendRefreshCardInfo, homeDefaultTabIndex=$homeDefaultTabIndex, homeVisitorDefaultTabIndex=$homeVisitorDefaultTabIndex, loginPagePopUpTimes=$loginPagePopUpTimes, phoneAuthNCP=$phoneAuthNCP, interstitialAdConfig=$interstitialAdConfig, interstitialAdShowTimes=$interstitialAdShowTimes, interstitialHomeAdShowTimes=$interstitialHomeAdShowTimes, interstitialHomeAdShowTimeInterval=$interstitialHomeAdShowTimeInterval, isOpenHomeSplitTestMode=$isOpenHomeSplitTestMode, interstitialSecondTimeAdConfig=$interstitialSecondTimeAdConfig, dialogHomeExpressAdConfig=$dialogHomeExpressAdConfig, isUseHomeDialogExpressAd=$isUseHomeDialogExpressAd, isSecondPromptDownloadAllAd=$isSecondPromptDownloadAllAd, bannerAdConfig=$bannerAdConfig, isUseSavePictureDialogExpressAd=$isUseSavePictureDialogExpressAd, interstitialSavePictureAdConfig=$interstitialSavePictureAdConfig, isMineNovelShow=$isMineNovelShow, widgetBackgroundClarity=$widgetBackgroundClarity, searchLenovoFrequency=$searchLenovoFrequency, isShowSearchBannerAdButton=$isShowSearchBannerAdButton, searchBannerAdButtonSize=$searchBannerAdButtonSize, searchBannerAdConfig=$searchBannerAdConfig, hardAdShowTimes=$hardAdShowTimes, hardAdShowTimeInterval=$hardAdShowTimeInterval, operateAdShowTimes=$operateAdShowTimes, collectAdShowTimes=$collectAdShowTimes, searchAdShowTimes=$searchAdShowTimes, worksAdShowTimes=$worksAdShowTimes, authorAdShowTimes=$authorAdShowTimes, albumAdShowTimes=$albumAdShowTimes, topicAdShowTimes=$topicAdShowTimes, tagAdShowTimes=$tagAdShowTimes, copyAdShowTimes=$copyAdShowTimes, isGroMoreGetAllAppList=$isGroMoreGetAllAppList, isShowSelfBuiltFirstSplashAd=$isShowSelfBuiltFirstSplashAd, isShowSelfBuiltFirstHomeAd=$isShowSelfBuiltFirstHomeAd, showSelfBuiltPopAdTimes=$showSelfBuiltPopAdTimes, showSelfBuiltDetailAdTimes=$showSelfBuiltDetailAdTimes, showGroMoreDetailAdTimes=$showGroMoreDetailAdTimes, showGroMoreImageDetailAdTimes=$showGroMoreImageDetailAdTimes, detailAdExpressAdConfig=$detailAdExpressAdConfig, imageDetailAdExpressAdConfig=$imageDetailAdExpressAdConfig, showSelfBuiltSearchPageAdTimes=$showSelfBuiltSearchPageAdTimes, showGroMoreSearchPageAdTimes=$showGroMoreSearchPageAdTimes, searchPageAdExpressAdConfig=$searchPageAdExpressAdConfig, collectionIsViewMode=$collectionIsViewMode, authorIsViewMode=$authorIsViewMode, worksIsViewMode=$worksIsViewMode, shoppingTab=$shoppingTab, isDoubleElevenIcon=$isDoubleElevenIcon, squareTabList=$squareTabList, birthdayData=$birthdayData, homeIndex=$homeIndex, aiDiscussionShows=$aiDiscussionShows, memberPrice=$memberPrice, svipAlbumTips=$svipAlbumTips, memberEquityInfo=$memberEquityInfo, daily_review_vip_modal=$daily_review_vip_modal, manage_top_config=$manage_top_config, friendCircleAi=$friendCircleAi, open_vip_0_buy_act=$open_vip_0_buy_act, tenSentencesOfAdIndex=$tenSentencesOfAdIndex, pengyouquanVedioadOpen=$pengyouquanVedioadOpen, searchVdioadOpen=$searchVdioadOpen, searchDecide=$searchDecide)"
    }
}
