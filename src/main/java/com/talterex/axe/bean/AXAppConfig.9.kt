package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.talterex.axe.ads.AXAdConfig
import com.talterex.axe.ads.AXBannerAdConfig
import com.talterex.axe.ads.AXInterstitialAdConfig
import com.talterex.axe.main.cate.AXCarouselItem
import com.talterex.axe.main.cate.AXTabMenu
import com.talterex.axe.main.home.recommend.AXHomeRecommendRefreshCardInfo

/**
 * Server app configuration: Gson fills the fields by their SerializedName keys, and the class is
 * handed around as a Parcelable. Because the no-arg constructor runs first, a key missing from the
 * JSON keeps its initializer: an empty list, an empty string, false, 0 or null. Nullable fields
 * keep "not sent" apart from false or 0.
 */
class AXAppConfig() : Parcelable {

    // 发现tab列表
    @SerializedName("discoveryNavigation")
    private val DiscoveryTabs: ArrayList<AXDiscoveryTab> = ArrayList()
    //搜索-热门搜索的关键词
    @SerializedName("hotKeywordSearch")
    private val HotKeyWordSearch: ArrayList<String> = ArrayList()
    //热门作品标签
    @SerializedName("hotPostTags")
    private val HotPostTags: ArrayList<String> = ArrayList()
    //内置H5 webview使用的host
    @SerializedName("h5WebviewHost")
    private val h5WebviewHost: String = ""
    //微博名称
    @SerializedName("weiboName")
    private var weiboName: String? = null
    //微博号
    @SerializedName("weiboUid")
    private var weiboUid: String? = null
    //微信公众号
    @SerializedName("wechatPublicAccount")
    private var wechatPublicAccount: String? = null
    //QQ群号
    @SerializedName("qqGroup")
    private var qqGroup: String? = null
    //下单地址
    @SerializedName("sdwOrderApiUrl")
    private var sdwOrderApi: String? = null
    //创作企划入口是否可见
    @SerializedName("sdwEntryVisible")
    private var sdwEntryVisible: Boolean? = null
    //创作企划入口样式
    @SerializedName("sdwEntryStyle")
    private var sdwEntryStyle: String? = null
    //添加作品时，选择内容来源时的那个链接，是否可以点击
    @SerializedName("postSourceAccessable")
    private var postSourceAccessable: Boolean? = null
    //是否去除闪屏广告
    @SerializedName("removeSplashAd")
    private var removeSplashAd = false
    //闪屏广告等待时长
    @SerializedName("waitingTimeForFetchAd")
    private var waitingTimeForFetchAd = 0
    //闪屏广告显示次数间隔
    @SerializedName("splashAdShowTimeInterval")
    private var splashAdShowTimeInterval: Int? = null
    //默认闪屏配置
    @SerializedName("defaultSplashAdConfig")
    private var defaultSplashAdConfig: AXAdConfig? = null
    //闪屏广告参数列表
    @SerializedName("splashAdConfigList")
    private var splashAdConfigList: ArrayList<AXAdConfig>? = null
    //是否自定义跳过view
    @SerializedName("customizeSkipView")
    private var customizeSkipView: Boolean? = null
    //跳过按钮位置
    @SerializedName("skipViewLocation")
    private var skipViewLocation: String? = null
    //全屏视频广告配置
    @SerializedName("fullScreenVideoAdConfig")
    private var defaultFullScreenVideoAdConfig: AXAdConfig? = null
    //全屏视频广告参数列表
    @SerializedName("fullScreenVideoAdConfigList")
    private var fullScreenVideoAdConfigList: ArrayList<AXAdConfig>? = null
    //激励视频广告配置
    @SerializedName("rewardVideoAdConfig")
    private var defaultRewardVideoAdConfig: AXAdConfig? = null
    //激励视频广告参数列表
    @SerializedName("rewardVideoAdConfigList")
    private var rewardVideoAdConfigList: ArrayList<AXAdConfig>? = null
    //去除详情页广告
    @SerializedName("removeDetailAd")
    private var removeDetailAd = false
    //提前拉取广告数量
    @SerializedName("advanceNumberForFetchAd")
    private var advanceNumberForFetchAd: Int? = null
    //是否广告可视化展示
    @SerializedName("adIsVisibleShow")
    private var adIsVisibleShow: Boolean? = null
    //激励视频广告奖励类型
    @SerializedName("rewardAdType")
    private var rewardAdType: String? = null
    //是否直接下载广告
    @SerializedName("adDirectDownload")
    private var adDirectDownload: Boolean? = null
    //弹窗模板广告配置
    @SerializedName("dialogExpressAdConfig")
    private var dialogExpressAdConfig: AXAdConfig? = null
    //广告自动播放策略
    @SerializedName("adAutoPlayPolicy")
    private var adAutoPlayPolicy: Int? = null
    //图片读取配置
    @SerializedName("imageLoadConfig")
    private var imageLoadConfig: AXImageLoadConfig? = null
    //是否显示创作企划CELL
    @SerializedName("sdwEntryCellVisible")
    private var sdwEntryCellVisible: Boolean? = null
    //是否显示主题皮肤CELL
    @SerializedName("skinEntryCellVisible")
    private var skinEntryCellVisible: Boolean? = null
    //用户中心轮播列表
    @SerializedName("accountCarouselList")
    private val accountCarouselList: ArrayList<AXCarouselItem>? = null
    //搜索选项tab
    @SerializedName("searchTabList")
    private val searchTabList: ArrayList<AXTabMenu>? = null
    //帮助中心链接
    @SerializedName("helpCenterUrl")
    private val helpCenterUrl: String? = null
    //看广告可以获取积分多少
    @SerializedName("watchVideoPointAmount")
    private val watchVideoPointAmount: Int? = null
    //解锁文案次数
    @SerializedName("copyWritingUnlockCopyAmount")
    private val copyWritingUnlockCopyAmount: Int? = null
    //推荐列表卡片信息
    @SerializedName("recommendCardInfo")
    private val recommendRefreshCardInfo: AXHomeRecommendRefreshCardInfo? = null
    //首页tab索引
    @SerializedName("homeDefaultTabIndex")
    private val homeDefaultTabIndex: Int? = null
    //访客首页tab索引
    @SerializedName("homeVisitorDefaultTabIndex")
    private val homeVisitorDefaultTabIndex: Int? = null
    //登录页弹出次数
    @SerializedName("loginPagePopUpTimes")
    val loginPagePopUpTimes: Int? = null
    @SerializedName("phoneAuthNCP")
    private val phoneAuthNCP: Boolean? = null
    //插屏广告默认参数
    @SerializedName("interstitialAdConfig")
    private val interstitialAdConfig: AXInterstitialAdConfig? = null
    //插屏广告展示次数
    @SerializedName("interstitialAdShowTimes")
    private val interstitialAdShowTimes: Int? = null
    //首页插屏广告展示次数
    @SerializedName("interstitialHomeAdShowTimes")
    private val interstitialHomeAdShowTimes: Int? = null
    //首页插屏广告展示间隔
    @SerializedName("interstitialHomeAdShowTimeInterval")
    private var interstitialHomeAdShowTimeInterval: Int? = null
    //是否开启首页分组测试模式
    @SerializedName("isOpenHomeSplitTestMode")
    private val isOpenHomeSplitTestMode: Boolean? = null
    //第二次插屏广告参数
    @SerializedName("interstitialSecondTimeAdConfig")
    private val interstitialSecondTimeAdConfig: AXInterstitialAdConfig? = null
    //首页插屏配置
    @SerializedName("dialogHomeExpressAdConfig")
    private var dialogHomeExpressAdConfig: AXAdConfig? = null
    //首页是否使用弹窗模板广告
    @SerializedName("isUseHomeDialogExpressAd")
    private var isUseHomeDialogExpressAd: Boolean? = null
    //是否需要二次提示下载
    @SerializedName("isSecondPromptDownloadAllAd")
    private var isSecondPromptDownloadAllAd: Boolean? = null
    //横幅广告配置
    @SerializedName("bannerAdConfig")
    private var bannerAdConfig: AXBannerAdConfig? = null
    //保存图片时是否使用弹窗模板广告
    @SerializedName("isUseSavePictureDialogExpressAd")
    private var isUseSavePictureDialogExpressAd: Boolean? = null
    //保存图片插屏广告默认参数
    @SerializedName("interstitialSavePictureAdConfig")
    private var interstitialSavePictureAdConfig: AXInterstitialAdConfig? = null
    //我的页面是否显示小说
    @SerializedName("isMineNovelShow")
    private var isMineNovelShow: Boolean? = null
    //小组件壁纸清晰度
    @SerializedName("widgetBackgroundClarity")
    private var widgetBackgroundClarity: Int? = null
    //搜索联想频率
    @SerializedName("searchLenovoFrequency")
    private var searchLenovoFrequency: Int? = null
    //是否显示搜索横幅广告图
    @SerializedName("isShowSearchBannerAdButton")
    private var isShowSearchBannerAdButton: Boolean? = null
    //搜索横幅广告按钮尺寸
    @SerializedName("searchBannerAdButtonSize")
    private var searchBannerAdButtonSize: Int? = null
    //搜索横幅广告配置
    @SerializedName("searchBannerAdConfig")
    private var searchBannerAdConfig: AXBannerAdConfig? = null
    //硬广展示次数
    @SerializedName("hardAdShowTimes")
    private var hardAdShowTimes: Int? = null
    //硬广展示间隔
    @SerializedName("hardAdShowTimeInterval")
    private var hardAdShowTimeInterval: Int? = null
    //运营广告展示次数
    @SerializedName("operateAdShowTimes")
    private var operateAdShowTimes: Int? = null
    //收藏广告展示次数
    @SerializedName("collectAdShowTimes")
    private var collectAdShowTimes: Int? = null
    //搜索展示次数
    @SerializedName("searchAdShowTimes")
    private var searchAdShowTimes: Int? = null
    //作品展示次数
    @SerializedName("worksAdShowTimes")
    private var worksAdShowTimes: Int? = null
    //作者展示次数
    @SerializedName("authorAdShowTimes")
    private var authorAdShowTimes: Int? = null
    //选集展示次数
    @SerializedName("albumAdShowTimes")
    private var albumAdShowTimes: Int? = null
    //专题展示次数
    @SerializedName("topicAdShowTimes")
    private var topicAdShowTimes: Int? = null
    //标签展示次数
    @SerializedName("tagAdShowTimes")
    private var tagAdShowTimes: Int? = null
    //复制展示次数
    @SerializedName("copyAdShowTimes")
    private var copyAdShowTimes: Int? = null
    //GroMore是否获取全部应用列表
    @SerializedName("isGroMoreGetAllAppList")
    private var isGroMoreGetAllAppList: Boolean? = null
    //是否优先显示自建闪屏广告
    @SerializedName("isShowSelfBuiltFirstSplashAd")
    private var isShowSelfBuiltFirstSplashAd: Boolean? = null
    //是否优先显示自建首页广告
    @SerializedName("isShowSelfBuiltFirstHomeAd")
    private var isShowSelfBuiltFirstHomeAd: Boolean? = null
    //显示自建广告弹窗广告次数
    @SerializedName("showSelfBuiltPopAdTimes")
    private var showSelfBuiltPopAdTimes: Int? = null
    //显示自建数据详情页广告次数
    @SerializedName("showSelfBuiltDetailAdTimes")
    private var showSelfBuiltDetailAdTimes: Int? = null
    //显示GroMore详情页广告次数
    @SerializedName("showGroMoreDetailAdTimes")
    private var showGroMoreDetailAdTimes: Int? = null
    //显示GroMore图片详情页广告次数
    @SerializedName("showGroMoreImageDetailAdTimes")
    private var showGroMoreImageDetailAdTimes: Int? = null
    //详情页模板广告配置
    @SerializedName("detailAdExpressAdConfig")
    private var detailAdExpressAdConfig: AXAdConfig? = null
    //图片详情页模板广告配置
    @SerializedName("imageDetailAdExpressAdConfig")
    private var imageDetailAdExpressAdConfig: AXAdConfig? = null
    //显示自建数据搜索页广告次数
    @SerializedName("showSelfBuiltSearchPageAdTimes")
    private var showSelfBuiltSearchPageAdTimes: Int? = null
    //显示GroMore搜索页广告次数
    @SerializedName("showGroMoreSearchPageAdTimes")
    private var showGroMoreSearchPageAdTimes: Int? = null
    //搜索页模板广告配置
    @SerializedName("searchPageAdExpressAdConfig")
    private var searchPageAdExpressAdConfig: AXAdConfig? = null
    //选集列表显示方式
    @SerializedName("collectionIsViewMode")
    private var collectionIsViewMode: Boolean? = null
    //作者列表显示方式
    @SerializedName("authorIsViewMode")
    private var authorIsViewMode: Boolean? = null
    //作品列表显示方式
    @SerializedName("worksIsViewMode")
    private var worksIsViewMode: Boolean? = null
    //购物tab
    @SerializedName("shoppingTab")
    private var shoppingTab: ArrayList<AXShoppingTab>? = null
    //是否显示双十一图标
    @SerializedName("isDoubleElevenIcon")
    private var isDoubleElevenIcon: Boolean? = null
    /**
     * This list is public and starts empty rather than null. It is written with writeStringList
     * and no presence flag, unlike the nullable lists above it.
     */
    @SerializedName("squareTabList")
    val squareTabList: ArrayList<String> = arrayListOf()
    //生日数据
    @SerializedName("birthdayData")
    private var birthdayData: AXBirthdayDataBean? = null
    //首页tab索引
    @SerializedName("homeIndex")
    private var homeIndex: Int? = null
    //AI讨论展示次数
    @SerializedName("aiDiscussionShows")
    private var aiDiscussionShows:Int?=null

    //会员价格
    @SerializedName("memberPrice")
    private var memberPrice: String? = null

    // 选集解锁文案tip
    @SerializedName("svipAlbumTips")
    private var svipAlbumTips: String? = null

    //会员权益信息
    @SerializedName("memberEquityInfo")
    private var memberEquityInfo: String? = null

    //每日回顾会员弹窗
    @SerializedName("daily_review_vip_modal")
    private var daily_review_vip_modal: DailyReviewVipModalBean? = null

    //置顶管理配置
    @SerializedName("manage_top_config")
    private var manage_top_config: ManageTopConfigBean? = null

    //朋友圈ai功能
    @SerializedName("friendCircleAi")
    private var friendCircleAi: Boolean? = null

    //0元购开关
    @SerializedName("open_vip_0_buy_act")
    private var open_vip_0_buy_act: OpenVipBuyActBean? = null

    /**
     * These last four fields are written at the very end of writeToParcel, in this same order. Any
     * field added below them must also be written after searchDecide, or every later read shifts.
     */
    @SerializedName("ten_sentences_of_ad_index")
    private var tenSentencesOfAdIndex: Int? = null

    @SerializedName("pengyouquan_vedioad_open")
    private var pengyouquanVedioadOpen: Boolean? = null

    @SerializedName("search_vdioad_open")
    private var searchVdioadOpen: Boolean? = null

    @SerializedName("search_decide")
    private var searchDecide: Boolean? = null

    /**
     * Writes every field in declaration order, with no field names or type tags, so the reading
     * side must read the same types in the same order. Reordering, inserting or dropping one write
     * shifts every value after it, and the reader then gets the wrong fields or runs past the end
     * of the data. The flags argument is passed unchanged to each nested writeToParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // DiscoveryTabs is never null, so it has no presence flag, only the count and then the
        // items. An empty list writes just 0; three tabs write 3 and then three tab bodies.
        dest.writeInt(DiscoveryTabs.size)
        // Each element writes its own fields inline, not through writeParcelable, so no class name
        // goes into the parcel. The reader must know the element type and build each one from the
        // parcel itself.
        DiscoveryTabs?.forEach { it.writeToParcel(dest, flags) }
        // writeStringList writes its own count followed by the strings. The two string lists
        // therefore need no separate size before them.
        dest.writeStringList(HotKeyWordSearch)
        dest.writeStringList(HotPostTags)
        // writeString accepts null and records it, so string fields need no presence flag. All
        // plain strings in this method follow that rule, nullable or not.
        dest.writeString(h5WebviewHost)
        dest.writeString(weiboName)
        dest.writeString(weiboUid)
        dest.writeString(wechatPublicAccount)
        dest.writeString(qqGroup)
        dest.writeString(sdwOrderApi)
        // Nullable Booleans take two ints when set and one when null: null writes 0; true writes
        // 1, 1; false writes 1, 0. The reader must read the flag first and read the value only
        // when the flag is 1. Otherwise the stream falls out of step.
        if (sdwEntryVisible == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (sdwEntryVisible!!) 1 else 0)
        }
        dest.writeString(sdwEntryStyle)
        if (postSourceAccessable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (postSourceAccessable!!) 1 else 0)
        }
        // removeSplashAd and waitingTimeForFetchAd are non-null primitives. They are written
        // directly with no flag: false becomes 0, true becomes 1, and the wait time goes out
        // as-is, so a default of 0 writes a single 0.
        dest.writeInt(if (removeSplashAd) 1 else 0)
        dest.writeInt(waitingTimeForFetchAd)
        // Nullable Ints use the same scheme as the Booleans: null writes 0, and 3 writes 1, 3. A
        // real value of 0 writes 1, 0, so it stays distinct from "not sent".
        if (splashAdShowTimeInterval == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(splashAdShowTimeInterval!!)
        }
        // Nested config objects write a 1 and then their own fields inline. The length of that
        // body is not recorded, so the reader must parse the whole nested object before it can
        // reach the next field.
        if (defaultSplashAdConfig == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            defaultSplashAdConfig?.writeToParcel(dest, flags)
        }
        // Nullable lists write a presence flag, then the count, then each element inline. null
        // writes 0; an empty list writes 1, 0; two items write 1, 2 and then both bodies. Null and
        // empty therefore survive a round trip as different values.
        if (splashAdConfigList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(splashAdConfigList!!.size)
            splashAdConfigList?.forEach { it.writeToParcel(dest, flags) }
        }
        if (customizeSkipView == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (customizeSkipView!!) 1 else 0)
        }
        dest.writeString(skipViewLocation)
        if (defaultFullScreenVideoAdConfig == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            defaultFullScreenVideoAdConfig?.writeToParcel(dest, flags)
        }
        if (fullScreenVideoAdConfigList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(fullScreenVideoAdConfigList!!.size)
            fullScreenVideoAdConfigList?.forEach { it.writeToParcel(dest, flags) }
        }
        if (defaultRewardVideoAdConfig == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            defaultRewardVideoAdConfig?.writeToParcel(dest, flags)
        }
        if (rewardVideoAdConfigList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(rewardVideoAdConfigList!!.size)
            rewardVideoAdConfigList?.forEach { it.writeToParcel(dest, flags) }
        }
        // removeDetailAd is a non-null primitive like removeSplashAd, so it is written as a bare 1
        // or 0 with no presence flag.
        dest.writeInt(if (removeDetailAd) 1 else 0)
        if (advanceNumberForFetchAd == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(advanceNumberForFetchAd!!)
        }
        if (adIsVisibleShow == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (adIsVisibleShow!!) 1 else 0)
        }
        dest.writeString(rewardAdType)
        if (adDirectDownload == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (adDirectDownload!!) 1 else 0)
        }
        if (dialogExpressAdConfig == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dialogExpressAdConfig?.writeToParcel(dest, flags)
        }
        if (adAutoPlayPolicy == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(adAutoPlayPolicy!!)
        }
        if (imageLoadConfig == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            imageLoadConfig?.writeToParcel(dest, flags)
        }
        if (sdwEntryCellVisible == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (sdwEntryCellVisible!!) 1 else 0)
        }
        if (skinEntryCellVisible == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (skinEntryCellVisible!!) 1 else 0)
        }
        // accountCarouselList and searchTabList are private vals, so the null check smart-casts
        // them and they need no !!. They use the same flag, count and items layout as the ad
        // config lists.
        if (accountCarouselList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(accountCarouselList.size)
            accountCarouselList.forEach { it.writeToParcel(dest, flags) }
        }
        if (searchTabList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(searchTabList.size)
            searchTabList.forEach { it.writeToParcel(dest, flags) }
        }
        // helpCenterUrl sits between the tab list and the integer fields. Like the other strings
        // it relies on writeString's own null handling, so it has no flag.
        dest.writeString(helpCenterUrl)
        if (watchVideoPointAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(watchVideoPointAmount)
        }
        if (copyWritingUnlockCopyAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(copyWritingUnlockCopyAmount)
        }
        // recommendRefreshCardInfo is a nested object written inline after a 1. The reader must
        // consume all of its fields before it reads homeDefaultTabIndex.
        if (recommendRefreshCardInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            recommendRefreshCardInfo.writeToParcel(dest, flags)
        }
        if (homeDefaultTabIndex == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(homeDefaultTabIndex)
        }
        if (homeVisitorDefaultTabIndex == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(homeVisitorDefaultTabIndex)
        }
        if (loginPagePopUpTimes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(loginPagePopUpTimes!!)
        }
        if (phoneAuthNCP == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (phoneAuthNCP) 1 else 0)
        }
        // The interstitial configs are AXInterstitialAdConfig, not AXAdConfig. The reader must
        // rebuild each one with the type declared for that field, because nothing in the parcel
        // names the type.
        if (interstitialAdConfig == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            interstitialAdConfig.writeToParcel(dest, flags)
        }
        if (interstitialAdShowTimes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(interstitialAdShowTimes)
        }
        if (interstitialHomeAdShowTimes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(interstitialHomeAdShowTimes)
        }
        if (interstitialHomeAdShowTimeInterval == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(interstitialHomeAdShowTimeInterval!!)
        }
        if (isOpenHomeSplitTestMode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isOpenHomeSplitTestMode!!) 1 else 0)
        }
        if (interstitialSecondTimeAdConfig == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            interstitialSecondTimeAdConfig.writeToParcel(dest, flags)
        }
        if (dialogHomeExpressAdConfig == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dialogHomeExpressAdConfig?.writeToParcel(dest, flags)
        }
        if (isUseHomeDialogExpressAd == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isUseHomeDialogExpressAd!!) 1 else 0)
        }
        if (isSecondPromptDownloadAllAd == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isSecondPromptDownloadAllAd!!) 1 else 0)
        }
        // bannerAdConfig and searchBannerAdConfig are AXBannerAdConfig bodies. Like the other
        // nested objects, they are written inline after a 1.
        if (bannerAdConfig == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            bannerAdConfig?.writeToParcel(dest, flags)
        }
        if (isUseSavePictureDialogExpressAd == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isUseSavePictureDialogExpressAd!!) 1 else 0)
        }
        if (interstitialSavePictureAdConfig == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            interstitialSavePictureAdConfig?.writeToParcel(dest, flags)
        }
        if (isMineNovelShow == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isMineNovelShow!!) 1 else 0)
        }
        if (widgetBackgroundClarity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(widgetBackgroundClarity!!)
        }
        if (searchLenovoFrequency == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(searchLenovoFrequency!!)
        }
        if (isShowSearchBannerAdButton == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isShowSearchBannerAdButton!!) 1 else 0)
        }
        if (searchBannerAdButtonSize == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(searchBannerAdButtonSize!!)
        }
        if (searchBannerAdConfig == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            searchBannerAdConfig?.writeToParcel(dest, flags)
        }
        if (hardAdShowTimes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(hardAdShowTimes!!)
        }
        if (hardAdShowTimeInterval == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(hardAdShowTimeInterval!!)
        }
        if (operateAdShowTimes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(operateAdShowTimes!!)
        }
        if (collectAdShowTimes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(collectAdShowTimes!!)
        }
        if (searchAdShowTimes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(searchAdShowTimes!!)
        }
        if (worksAdShowTimes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(worksAdShowTimes!!)
        }
        if (authorAdShowTimes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(authorAdShowTimes!!)
        }
        if (albumAdShowTimes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(albumAdShowTimes!!)
        }
        if (topicAdShowTimes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(topicAdShowTimes!!)
        }
        if (tagAdShowTimes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tagAdShowTimes!!)
        }
        if (copyAdShowTimes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(copyAdShowTimes!!)
        }
        if (isGroMoreGetAllAppList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isGroMoreGetAllAppList!!) 1 else 0)
        }
        if (isShowSelfBuiltFirstSplashAd == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isShowSelfBuiltFirstSplashAd!!) 1 else 0)
        }
        if (isShowSelfBuiltFirstHomeAd == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isShowSelfBuiltFirstHomeAd!!) 1 else 0)
        }
        if (showSelfBuiltPopAdTimes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(showSelfBuiltPopAdTimes!!)
        }
        if (showSelfBuiltDetailAdTimes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(showSelfBuiltDetailAdTimes!!)
        }
        if (showGroMoreDetailAdTimes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(showGroMoreDetailAdTimes!!)
        }
        if (showGroMoreImageDetailAdTimes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(showGroMoreImageDetailAdTimes!!)
        }
        if (detailAdExpressAdConfig == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            detailAdExpressAdConfig!!.writeToParcel(dest, flags)
        }
        if (imageDetailAdExpressAdConfig == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            imageDetailAdExpressAdConfig!!.writeToParcel(dest, flags)
        }
        if (showSelfBuiltSearchPageAdTimes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(showSelfBuiltSearchPageAdTimes!!)
        }
        if (showGroMoreSearchPageAdTimes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(showGroMoreSearchPageAdTimes!!)
        }
        if (searchPageAdExpressAdConfig == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            searchPageAdExpressAdConfig!!.writeToParcel(dest, flags)
        }
        if (collectionIsViewMode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (collectionIsViewMode!!) 1 else 0)
        }
        if (authorIsViewMode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (authorIsViewMode!!) 1 else 0)
        }
        if (worksIsViewMode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (worksIsViewMode!!) 1 else 0)
        }
        // shoppingTab follows the nullable-list layout: 0 for null, otherwise 1, the count, then
        // each tab inline. An empty list writes 1, 0.
        if (shoppingTab == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(shoppingTab!!.size)
            shoppingTab!!.forEach { it.writeToParcel(dest, flags) }
        }
        if (isDoubleElevenIcon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isDoubleElevenIcon!!) 1 else 0)
        }
        // squareTabList has no presence flag because it is never null. writeStringList records its
        // count itself, so an empty list still takes a slot and the reader must always read it.
        dest.writeStringList(squareTabList)
        if (birthdayData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            birthdayData!!.writeToParcel(dest, flags)
        }
        if (homeIndex == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(homeIndex!!)
        }
        if (aiDiscussionShows == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(aiDiscussionShows!!)
        }
        // These three strings are written back to back with no flags between them. Their order
        // alone decides which value lands in which field on the reading side.
        dest.writeString(memberPrice)
        dest.writeString(svipAlbumTips)
        dest.writeString(memberEquityInfo)
        // The snake_case fields are nested beans like the others, each written inline after a 1 or
        // replaced by a single 0 when null.
        if (daily_review_vip_modal == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            daily_review_vip_modal!!.writeToParcel(dest, flags)
        }
        if (manage_top_config == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            manage_top_config!!.writeToParcel(dest, flags)
        }
        if (friendCircleAi == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (friendCircleAi!!) 1 else 0)
        }
        if (open_vip_0_buy_act == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            open_vip_0_buy_act!!.writeToParcel(dest, flags)
        }
        if (tenSentencesOfAdIndex == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tenSentencesOfAdIndex!!)
        }
        if (pengyouquanVedioadOpen == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (pengyouquanVedioadOpen!!) 1 else 0)
        }
        if (searchVdioadOpen == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (searchVdioadOpen!!) 1 else 0)
        }
        // This is the last value written. A reader that stops early leaves data behind, and one
        // that reads further takes whatever follows in the parcel.
        if (searchDecide == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (searchDecide!!) 1 else 0)
        }
    }

}
