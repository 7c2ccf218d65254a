/*
 * Holds the app's remote configuration as one record whose constructor properties Gson fills from
 * the JSON keys named in each @SerializedName, most of them nullable so callers must handle absent
 * values. The class implements Parcelable, and the secondary constructor rebuilds an instance from
 * a Parcel by reading every property back in the same order the primary constructor declares them.
 * Equality comes from the data-class generated equals, while hashCode is written out by hand and
 * folds all properties in that same declaration order. Adding, removing or reordering a property
 * therefore means changing the parameter list, the Parcel reads and the hashCode fold together.
 */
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
 * A property's Kotlin name can differ from its JSON key: for example, key discoveryNavigation
 * fills DiscoveryTabs and discoveryNavigation2 fills squareTabList, so match server fields by the
 * annotation string. Only DiscoveryTabs, HotKeyWordSearch, HotPostTags, h5WebviewHost,
 * removeSplashAd, waitingTimeForFetchAd and removeDetailAd have non-null types, and every other
 * property accepts null. Properties declared var, such as weiboName, homeIndex or
 * isDoubleElevenIcon, can be reassigned after parsing, which changes what equals and hashCode
 * return for that same instance.
 */
data class AXAppConfig(
    @SerializedName("discoveryNavigation") val DiscoveryTabs: ArrayList<AXDiscoveryTab>,
    @SerializedName("hotKeywordSearch") val HotKeyWordSearch:ArrayList<String>,
    @SerializedName("hotPostTags") val HotPostTags:ArrayList<String>,
    @SerializedName("h5WebviewHost") val h5WebviewHost:String,
    @SerializedName("weiboName") var weiboName:String?,
    @SerializedName("weiboUid") var weiboUid:String?,
    @SerializedName("wechatPublicAccount") var wechatPublicAccount:String?,
    @SerializedName("qqGroup") var qqGroup:String?,
    @SerializedName("sdwOrderApiUrl") var sdwOrderApi:String?,
    @SerializedName("sdwEntryVisible") var sdwEntryVisible:Boolean?,
    @SerializedName("sdwEntryStyle") var sdwEntryStyle:String?,
    @SerializedName("postSourceAccessable") var postSourceAccessable:Boolean?,
    @SerializedName("removeSplashAd") var removeSplashAd:Boolean,
    @SerializedName("waitingTimeForFetchAd") var waitingTimeForFetchAd:Int,
    @SerializedName("splashAdShowTimeInterval") var splashAdShowTimeInterval:Int?,
    @SerializedName("defaultSplashAdConfig") var defaultSplashAdConfig:AXAdConfig?,
    @SerializedName("splashAdConfigList") var splashAdConfigList:ArrayList<AXAdConfig>?,
    @SerializedName("customizeSkipView") var customizeSkipView:Boolean?,
    @SerializedName("skipViewLocation") var skipViewLocation:String?,
    @SerializedName("fullScreenVideoAdConfig") var defaultFullScreenVideoAdConfig:AXAdConfig?,
    @SerializedName("fullScreenVideoAdConfigList") var fullScreenVideoAdConfigList:ArrayList<AXAdConfig>?,
    @SerializedName("rewardVideoAdConfig") var defaultRewardVideoAdConfig:AXAdConfig?,
    @SerializedName("rewardVideoAdConfigList") var rewardVideoAdConfigList:ArrayList<AXAdConfig>?,
    @SerializedName("removeDetailAd") var removeDetailAd:Boolean,
    @SerializedName("advanceNumberForFetchAd") var advanceNumberForFetchAd:Int?,
    @SerializedName("adIsVisibleShow") var adIsVisibleShow:Boolean?,
    @SerializedName("rewardAdType") var rewardAdType:String?,
    @SerializedName("adDirectDownload") var adDirectDownload:Boolean?,
    @SerializedName("dialogExpressAdConfig") var dialogExpressAdConfig: AXAdConfig?,
    @SerializedName("adAutoPlayPolicy") var adAutoPlayPolicy:Int?,
    @SerializedName("imageLoadConfig") var imageLoadConfig:AXImageLoadConfig?,
    @SerializedName("sdwEntryCellVisible") var sdwEntryCellVisible:Boolean?,
    @SerializedName("skinEntryCellVisible") var skinEntryCellVisible:Boolean?,
    @SerializedName("accountCarouselList") val accountCarouselList:ArrayList<AXCarouselItem>?,
    @SerializedName("searchTabList") val searchTabList:ArrayList<AXTabMenu>?,
    @SerializedName("helpCenterUrl") val helpCenterUrl:String?,
    @SerializedName("watchVideoPointAmount") val watchVideoPointAmount:Int?,
    @SerializedName("copyWritingUnlockCopyAmount") val copyWritingUnlockCopyAmount:Int?,
    @SerializedName("recommendCardInfo") val recommendRefreshCardInfo:AXHomeRecommendRefreshCardInfo?,
    @SerializedName("homeDefaultTabIndex") val homeDefaultTabIndex:Int?,
    @SerializedName("homeVisitorDefaultTabIndex") val homeVisitorDefaultTabIndex:Int?,
    @SerializedName("loginPagePopUpTimes") val loginPagePopUpTimes:Int?,
    @SerializedName("phoneAuthNCP") val phoneAuthNCP:Boolean?,
    @SerializedName("interstitialAdConfig") val interstitialAdConfig:AXInterstitialAdConfig?,
    @SerializedName("interstitialAdShowTimes") val interstitialAdShowTimes:Int?,//插屏广告展示次数,
    @SerializedName("interstitialHomeAdShowTimes") val interstitialHomeAdShowTimes: Int?,
    @SerializedName("interstitialHomeAdShowTimeInterval") var interstitialHomeAdShowTimeInterval:Int?,
    @SerializedName("isOpenHomeSplitTestMode") val isOpenHomeSplitTestMode:Boolean?,
    @SerializedName("interstitialSecondTimeAdConfig") val interstitialSecondTimeAdConfig:AXInterstitialAdConfig?,
    @SerializedName("dialogHomeExpressAdConfig") var dialogHomeExpressAdConfig: AXAdConfig?,
    @SerializedName("isUseHomeDialogExpressAd") val isUseHomeDialogExpressAd:Boolean?,
    @SerializedName("isSecondPromptDownloadAllAd") val isSecondPromptDownloadAllAd:Boolean?,
    @SerializedName("splashBannerConfig") val bannerAdConfig:AXBannerAdConfig?,
    @SerializedName("isUseSavePictureDialogExpressAd") val isUseSavePictureDialogExpressAd:Boolean?,
    @SerializedName("saveImgBackSakuraAd") val interstitialSavePictureAdConfig:AXInterstitialAdConfig?,
    @SerializedName("mine_novel_btn") val isMineNovelShow:Boolean?,//是否显示“阅读小说”按钮
    @SerializedName("widgetBackgroundClarity") val widgetBackgroundClarity:Int?,//桌面挂件背景图清晰度
    @SerializedName("searchLenovoFrequency") val searchLenovoFrequency:Int?,//搜索关键词联想频率
    @SerializedName("isShowSearchBannerAdButton") val isShowSearchBannerAdButton:Boolean?,//搜索页面是否展示Banner广告图标入口
    @SerializedName("searchBannerAdButtonSize") val searchBannerAdButtonSize:Int?,//搜索页面Banner广告图标入口大小
    @SerializedName("searchBannerDefaultConfig") val searchBannerAdConfig:AXBannerAdConfig?,
    @SerializedName("hardAdShowTimes") val hardAdShowTimes:Int?,//硬广广告弹窗条件：展示次数
    @SerializedName("hardAdShowTimeInterval") val hardAdShowTimeInterval:Int?,//硬广广告弹窗条件：时间间隔
    @SerializedName("operateAdShowTimes") val operateAdShowTimes:Int?,//运营推广广告弹窗条件：展示次数
    @SerializedName("collectAdShowTimes") val collectAdShowTimes:Int?,//收藏广告弹窗展示次数
    @SerializedName("searchAdShowTimes") val searchAdShowTimes:Int?,//搜索广告弹窗展示次数
    @SerializedName("worksAdShowTimes") val worksAdShowTimes:Int?,//作品广告弹窗展示次数
    @SerializedName("authorAdShowTimes") val authorAdShowTimes:Int?,//作者广告弹窗展示次数
    @SerializedName("albumAdShowTimes") val albumAdShowTimes:Int?,//专辑广告弹窗展示次数
    @SerializedName("topicAdShowTimes") val topicAdShowTimes:Int?,//话题广告弹窗展示次数
    @SerializedName("tagAdShowTimes") val tagAdShowTimes:Int?,//标签广告弹窗展示次数
    @SerializedName("copyAdShowTimes") val copyAdShowTimes:Int?,//复制广告弹窗展示次数
    @SerializedName("get_all_app_btn") val isGroMoreGetAllAppList:Boolean?,//gro_more获取手机所有应用
    @SerializedName("showRegionID11") val isShowSelfBuiltFirstSplashAd:Boolean?,//第一次启动时是否展示自建开屏广告
    @SerializedName("showRegionID51") val isShowSelfBuiltFirstHomeAd:Boolean?,//第一次进入首页时是否展示自建插屏广告
    @SerializedName("showRegionID52") val showSelfBuiltPopAdTimes:Int?,//自建弹窗插屏广告展示间隔
    @SerializedName("showRegionID53") val showSelfBuiltDetailAdTimes:Int?,//首页进入详情时展示自建插屏广告间隔次数
    @SerializedName("showRegionID54") val showGroMoreDetailAdTimes:Int?,//首页进入详情时展示GroMore插屏广告间隔次数
    @SerializedName("showRegionID55") val showGroMoreImageDetailAdTimes:Int?,//GroMore图片详情广告间隔次数
    @SerializedName("detailExpressAdConfig") val detailAdExpressAdConfig:AXAdConfig?,
    @SerializedName("detailImgExpressAdConfig") val imageDetailAdExpressAdConfig:AXAdConfig?,
    @SerializedName("showRegionID56") val showSelfBuiltSearchPageAdTimes:Int?,//自建弹窗插屏广告展示搜索页
    @SerializedName("showRegionID57") val showGroMoreSearchPageAdTimes:Int?,//GroMore插屏广告展示搜索页广告
    @SerializedName("searchExpressAdConfig") val searchPageAdExpressAdConfig:AXAdConfig?,
    @SerializedName("collectionIsViewMode") val collectionIsViewMode:Boolean?,
    @SerializedName("authorIsViewMode") val authorIsViewMode:Boolean?,
    @SerializedName("worksIsViewMode") val worksIsViewMode:Boolean?,
    @SerializedName("shoppingtab") val shoppingTab:ArrayList<AXShoppingTab>?,
    @SerializedName("double11_ico") var isDoubleElevenIcon:Boolean?,//是否显示双十一图标
    @SerializedName("discoveryNavigation2") val squareTabList:ArrayList<String>?,
    @SerializedName("birthday_data") val birthdayData: AXBirthdayDataBean?,
    @SerializedName("home_index") var homeIndex:Int?,
    @SerializedName("show_ai_modal") var aiDiscussionShows:Int?,//是否显示AI讨论
    @SerializedName("memberPrice") val memberPrice:String?,
    @SerializedName("svip_album_tips") val svipAlbumTips:String?,//svip_album_tips
    @SerializedName("memberEquityInfo") val memberEquityInfo:String?,
    @SerializedName("daily_review_vip_modal") val daily_review_vip_modal:DailyReviewVipModalBean?,
    @SerializedName("manage_top_config") val manage_top_config:ManageTopConfigBean?,
    @SerializedName("friend_circle_ai") val friendCircleAi:Boolean?,
    @SerializedName("open_vip_0_buy_act") val open_vip_0_buy_act:OpenVipBuyActBean?,
    @SerializedName("ten_sentences_of_ad_index") val tenSentencesOfAdIndex:Int?,
    @SerializedName("pengyouquan_vedioad_open") val pengyouquanVedioadOpen:Boolean?,//朋友圈激励视频广告开关
    @SerializedName("search_vdioad_open") val searchVdioadOpen:Boolean?,//搜索视频广告开关
    @SerializedName("search_decide") val searchDecide:Boolean?//搜索时用哪个接口


):Parcelable {
    // Reads one value per primary-constructor parameter, in declaration order, because a Parcel
    // holds no field names and each read consumes the next stored value. A read of the wrong type
    // or a skipped slot shifts every later property. The four leading reads end in !!, so a null
    // list or string in those slots throws NullPointerException. Nullable Boolean and Int values
    // use readValue with as?, which yields null for a stored null or a value of another type.
    // removeSplashAd and removeDetailAd are single bytes, where any non-zero byte means true.
    // waitingTimeForFetchAd uses a plain as Int cast, which throws when the stored value is null.
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(AXDiscoveryTab.CREATOR)!!,
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readByte() != 0.toByte(),
        parcel.readValue(Int::class.java.classLoader) as Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readParcelable(AXAdConfig::class.java.classLoader),
        parcel.createTypedArrayList(AXAdConfig.CREATOR),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readParcelable(AXAdConfig::class.java.classLoader),
        parcel.createTypedArrayList(AXAdConfig.CREATOR),
        parcel.readParcelable(AXAdConfig::class.java.classLoader),
        parcel.createTypedArrayList(AXAdConfig.CREATOR),
        parcel.readByte() != 0.toByte(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readParcelable(AXAdConfig::class.java.classLoader),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readParcelable(AXImageLoadConfig::class.java.classLoader),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.createTypedArrayList(AXCarouselItem.CREATOR),
        parcel.createTypedArrayList(AXTabMenu.CREATOR),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readParcelable(AXHomeRecommendRefreshCardInfo::class.java.classLoader),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readParcelable(AXInterstitialAdConfig::class.java.classLoader),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readParcelable(AXInterstitialAdConfig::class.java.classLoader),
        parcel.readParcelable(AXAdConfig::class.java.classLoader),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readParcelable(AXBannerAdConfig::class.java.classLoader),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readParcelable(AXInterstitialAdConfig::class.java.classLoader),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readParcelable(AXBannerAdConfig::class.java.classLoader),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readParcelable(AXAdConfig::class.java.classLoader),
        parcel.readParcelable(AXAdConfig::class.java.classLoader),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readParcelable(AXAdConfig::class.java.classLoader),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.createTypedArrayList(AXShoppingTab.CREATOR),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.createStringArrayList(),
        parcel.readParcelable(AXBirthdayDataBean::class.java.classLoader),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(DailyReviewVipModalBean::class.java.classLoader),
        parcel.readParcelable(ManageTopConfigBean::class.java.classLoader),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readParcelable(OpenVipBuyActBean::class.java.classLoader),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean) {
    }

    // Folds every property in declaration order with the multiply-by-31-and-add pattern. A null
    // property counts as 0, and a non-null one adds its own hashCode. Int arithmetic wraps
    // silently on overflow. This replaces the data-class generated hashCode, while equals stays
    // generated over the same constructor properties, so equal instances still hash alike. Because
    // several properties are var, reassigning one changes this result, so an instance should not
    // be mutated while it serves as a HashMap key or sits in a HashSet.
    override fun hashCode(): Int {
        // Seeds the fold with the tab list's hash. ArrayList hashing walks every element, so the
        // cost grows with list length, and an empty list hashes to 1.
        var result = DiscoveryTabs.hashCode()
        // Worked example: with DiscoveryTabs and HotKeyWordSearch both empty, result becomes 31 *
        // 1 + 1 = 32. An empty HotPostTags on the next line then gives 31 * 32 + 1 = 993.
        result = 31 * result + HotKeyWordSearch.hashCode()
        result = 31 * result + HotPostTags.hashCode()
        // h5WebviewHost has a non-null type, so it needs no null fallback, and its String hash
        // depends on every character.
        result = 31 * result + h5WebviewHost.hashCode()
        // From here on, nullable properties use ?: 0, so a null weiboName adds nothing after the
        // multiply and hashes the same as a value whose hashCode is 0.
        result = 31 * result + (weiboName?.hashCode() ?: 0)
        result = 31 * result + (weiboUid?.hashCode() ?: 0)
        result = 31 * result + (wechatPublicAccount?.hashCode() ?: 0)
        result = 31 * result + (qqGroup?.hashCode() ?: 0)
        result = 31 * result + (sdwOrderApi?.hashCode() ?: 0)
        result = 31 * result + (sdwEntryVisible?.hashCode() ?: 0)
        result = 31 * result + (sdwEntryStyle?.hashCode() ?: 0)
        result = 31 * result + (postSourceAccessable?.hashCode() ?: 0)
        // removeSplashAd is a non-null Boolean. On the JVM true hashes to 1231 and false to 1237,
        // so the two states always contribute different amounts.
        result = 31 * result + removeSplashAd.hashCode()
        // An Int hashes to its own value: if waitingTimeForFetchAd is 3000, this step adds exactly
        // 3000 to 31 times the previous result.
        result = 31 * result + waitingTimeForFetchAd.hashCode()
        result = 31 * result + (splashAdShowTimeInterval?.hashCode() ?: 0)
        // Nested config objects contribute through their own hashCode, so how AXAdConfig hashes
        // decides whether two equal-looking configs add the same amount here.
        result = 31 * result + (defaultSplashAdConfig?.hashCode() ?: 0)
        // A list of configs hashes element by element in order, so the same configs in a different
        // order generally give a different result.
        result = 31 * result + (splashAdConfigList?.hashCode() ?: 0)
        result = 31 * result + (customizeSkipView?.hashCode() ?: 0)
        result = 31 * result + (skipViewLocation?.hashCode() ?: 0)
        result = 31 * result + (defaultFullScreenVideoAdConfig?.hashCode() ?: 0)
        result = 31 * result + (fullScreenVideoAdConfigList?.hashCode() ?: 0)
        result = 31 * result + (defaultRewardVideoAdConfig?.hashCode() ?: 0)
        result = 31 * result + (rewardVideoAdConfigList?.hashCode() ?: 0)
        // Like removeSplashAd, removeDetailAd is a non-null Boolean, folded without a null
        // fallback.
        result = 31 * result + removeDetailAd.hashCode()
        result = 31 * result + (advanceNumberForFetchAd?.hashCode() ?: 0)
        result = 31 * result + (adIsVisibleShow?.hashCode() ?: 0)
        result = 31 * result + (rewardAdType?.hashCode() ?: 0)
        result = 31 * result + (adDirectDownload?.hashCode() ?: 0)
        result = 31 * result + (dialogExpressAdConfig?.hashCode() ?: 0)
        result = 31 * result + (adAutoPlayPolicy?.hashCode() ?: 0)
        result = 31 * result + (imageLoadConfig?.hashCode() ?: 0)
        result = 31 * result + (sdwEntryCellVisible?.hashCode() ?: 0)
        result = 31 * result + (skinEntryCellVisible?.hashCode() ?: 0)
        result = 31 * result + (accountCarouselList?.hashCode() ?: 0)
        result = 31 * result + (searchTabList?.hashCode() ?: 0)
        result = 31 * result + (helpCenterUrl?.hashCode() ?: 0)
        // Counters such as watchVideoPointAmount add their raw value, so null and an explicit 0
        // make the same contribution here, although equals still tells them apart.
        result = 31 * result + (watchVideoPointAmount?.hashCode() ?: 0)
        result = 31 * result + (copyWritingUnlockCopyAmount?.hashCode() ?: 0)
        result = 31 * result + (recommendRefreshCardInfo?.hashCode() ?: 0)
        result = 31 * result + (homeDefaultTabIndex?.hashCode() ?: 0)
        result = 31 * result + (homeVisitorDefaultTabIndex?.hashCode() ?: 0)
        result = 31 * result + (loginPagePopUpTimes?.hashCode() ?: 0)
        result = 31 * result + (phoneAuthNCP?.hashCode() ?: 0)
        result = 31 * result + (interstitialAdConfig?.hashCode() ?: 0)
        result = 31 * result + (interstitialAdShowTimes?.hashCode() ?: 0)
        result = 31 * result + (interstitialHomeAdShowTimes?.hashCode() ?: 0)
        // interstitialHomeAdShowTimeInterval is a var, so assigning it after parsing changes the
        // hash of an instance that already exists.
        result = 31 * result + (interstitialHomeAdShowTimeInterval?.hashCode() ?: 0)
        result = 31 * result + (isOpenHomeSplitTestMode?.hashCode() ?: 0)
        result = 31 * result + (interstitialSecondTimeAdConfig?.hashCode() ?: 0)
        result = 31 * result + (dialogHomeExpressAdConfig?.hashCode() ?: 0)
        result = 31 * result + (isUseHomeDialogExpressAd?.hashCode() ?: 0)
        result = 31 * result + (isSecondPromptDownloadAllAd?.hashCode() ?: 0)
        result = 31 * result + (bannerAdConfig?.hashCode() ?: 0)
        result = 31 * result + (isUseSavePictureDialogExpressAd?.hashCode() ?: 0)
        result = 31 * result + (interstitialSavePictureAdConfig?.hashCode() ?: 0)
        result = 31 * result + (isMineNovelShow?.hashCode() ?: 0)
        result = 31 * result + (widgetBackgroundClarity?.hashCode() ?: 0)
        result = 31 * result + (searchLenovoFrequency?.hashCode() ?: 0)
        result = 31 * result + (isShowSearchBannerAdButton?.hashCode() ?: 0)
        result = 31 * result + (searchBannerAdButtonSize?.hashCode() ?: 0)
        result = 31 * result + (searchBannerAdConfig?.hashCode() ?: 0)
        result = 31 * result + (hardAdShowTimes?.hashCode() ?: 0)
        result = 31 * result + (hardAdShowTimeInterval?.hashCode() ?: 0)
        result = 31 * result + (operateAdShowTimes?.hashCode() ?: 0)
        result = 31 * result + (collectAdShowTimes?.hashCode() ?: 0)
        result = 31 * result + (searchAdShowTimes?.hashCode() ?: 0)
        result = 31 * result + (worksAdShowTimes?.hashCode() ?: 0)
        result = 31 * result + (authorAdShowTimes?.hashCode() ?: 0)
        result = 31 * result + (albumAdShowTimes?.hashCode() ?: 0)
        result = 31 * result + (topicAdShowTimes?.hashCode() ?: 0)
        result = 31 * result + (tagAdShowTimes?.hashCode() ?: 0)
        result = 31 * result + (copyAdShowTimes?.hashCode() ?: 0)
        result = 31 * result + (isGroMoreGetAllAppList?.hashCode() ?: 0)
        result = 31 * result + (isShowSelfBuiltFirstSplashAd?.hashCode() ?: 0)
        result = 31 * result + (isShowSelfBuiltFirstHomeAd?.hashCode() ?: 0)
        result = 31 * result + (showSelfBuiltPopAdTimes?.hashCode() ?: 0)
        result = 31 * result + (showSelfBuiltDetailAdTimes?.hashCode() ?: 0)
        result = 31 * result + (showGroMoreDetailAdTimes?.hashCode() ?: 0)
        result = 31 * result + (showGroMoreImageDetailAdTimes?.hashCode() ?: 0)
        result = 31 * result + (detailAdExpressAdConfig?.hashCode() ?: 0)
        result = 31 * result + (imageDetailAdExpressAdConfig?.hashCode() ?: 0)
        result = 31 * result + (showSelfBuiltSearchPageAdTimes?.hashCode() ?: 0)
        result = 31 * result + (showGroMoreSearchPageAdTimes?.hashCode() ?: 0)
        result = 31 * result + (searchPageAdExpressAdConfig?.hashCode() ?: 0)
        result = 31 * result + (collectionIsViewMode?.hashCode() ?: 0)
        result = 31 * result + (authorIsViewMode?.hashCode() ?: 0)
        result = 31 * result + (worksIsViewMode?.hashCode() ?: 0)
        result = 31 * result + (shoppingTab?.hashCode() ?: 0)
        result = 31 * result + (isDoubleElevenIcon?.hashCode() ?: 0)
        // squareTabList is a list of strings, so both its order and each string affect the hash. A
        // null list adds 0 while an empty list adds 1.
        result = 31 * result + (squareTabList?.hashCode() ?: 0)
        result = 31 * result + (birthdayData?.hashCode() ?: 0)
        // homeIndex and aiDiscussionShows are both var, so reassigning either of them shifts this
        // and every later step of the fold.
        result = 31 * result + (homeIndex?.hashCode() ?: 0)
        result = 31 * result + (aiDiscussionShows?.hashCode() ?: 0)
        result = 31 * result + (memberPrice?.hashCode() ?: 0)
        result = 31 * result + (svipAlbumTips?.hashCode() ?: 0)
        result = 31 * result + (memberEquityInfo?.hashCode() ?: 0)
        result = 31 * result + (daily_review_vip_modal?.hashCode() ?: 0)
        result = 31 * result + (manage_top_config?.hashCode() ?: 0)
        result = 31 * result + (friendCircleAi?.hashCode() ?: 0)
        result = 31 * result + (open_vip_0_buy_act?.hashCode() ?: 0)
        result = 31 * result + (tenSentencesOfAdIndex?.hashCode() ?: 0)
        result = 31 * result + (pengyouquanVedioadOpen?.hashCode() ?: 0)
        result = 31 * result + (searchVdioadOpen?.hashCode() ?: 0)
        // searchDecide is the last constructor parameter and the last term folded, which keeps the
        // hash order aligned with the declaration order and with the Parcel reads.
        result = 31 * result + (searchDecide?.hashCode() ?: 0)
        // The result may be negative after overflow, and hash-based collections accept negative
        // hash codes.
        return result
    }

}
