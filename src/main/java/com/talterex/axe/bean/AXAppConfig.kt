/*
 * Holds the app's remote configuration in one object: Gson fills the fields from the JSON keys
 * named in SerializedName, and some fields also accept alternate keys. The object can be passed
 * between Android components as a Parcelable. writeToParcel flattens the constructor fields into a
 * Parcel in declaration order, and the nested Creator rebuilds an instance by reading the same
 * values back in that order as positional constructor arguments. The companion's CREATOR field is
 * how the framework reaches that Creator. equals, hashCode and toString each list the fields by
 * hand, so adding, removing or reordering a field means editing all of these members together and
 * keeping the writer and reader in lockstep.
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
import kotlinx.parcelize.parcelableCreator

// Parcelable holding the app's remote configuration, deserialized from JSON via Gson.
class AXAppConfig(
                       // 发现tab列表
                       @SerializedName("discoveryNavigation") val DiscoveryTabs : ArrayList<AXDiscoveryTab>,
                       //搜索-热门搜索的关键词
                       @SerializedName("hotKeywordSearch") val HotKeyWordSearch : ArrayList<String>,
                       //热门作品标签
                       @SerializedName("hotPostTags") val HotPostTags : ArrayList<String>,
                       //内置H5 webview使用的host
                       @SerializedName("h5WebviewHost") val h5WebviewHost : String,
                       //微博名称
                       @SerializedName("weiboName") var weiboName : String?,
                       //微博号
                       @SerializedName("weiboUid") var weiboUid : String?,
                       //微信公众号
                       @SerializedName("wechatPublicAccount") var wechatPublicAccount : String?,
                       //QQ群号
                       @SerializedName("qqGroup") var qqGroup : String?,
                       //下单地址
                       @SerializedName("sdwOrderApiUrl") var sdwOrderApi : String?,
                       //创作企划入口是否可见
                       @SerializedName("sdwEntryVisible") var sdwEntryVisible : Boolean?,
                       //创作企划入口样式
                       @SerializedName("sdwEntryStyle") var sdwEntryStyle : String?,
                       //添加作品时，选择内容来源时的那个链接，是否可以点击
                       @SerializedName("postSourceAccessable") var postSourceAccessable : Boolean?,
                       //是否去除闪屏广告
                       @SerializedName("removeSplashAd") var removeSplashAd : Boolean,
                       //闪屏广告等待时长
                       @SerializedName("waitingTimeForFetchAd") var waitingTimeForFetchAd : Int,
                       //闪屏广告显示次数间隔
                       @SerializedName("splashAdShowTimeInterval") var splashAdShowTimeInterval : Int?,
                       //默认闪屏配置
                       @SerializedName("defaultSplashAdConfig") var defaultSplashAdConfig : AXAdConfig?,
                       //闪屏广告参数列表
                       @SerializedName("splashAdConfigList") var splashAdConfigList : ArrayList<AXAdConfig>?,
                       //是否自定义跳过view
                       @SerializedName("customizeSkipView") var customizeSkipView : Boolean?,
                       //跳过按钮位置
                       @SerializedName("skipViewLocation") var skipViewLocation : String?,
                       //全屏视频广告配置
                       @SerializedName("fullScreenVideoAdConfig") var defaultFullScreenVideoAdConfig : AXAdConfig?,
                       //全屏视频广告参数列表
                       @SerializedName("fullScreenVideoAdConfigList") var fullScreenVideoAdConfigList : ArrayList<AXAdConfig>?,
                       //激励视频广告配置
                       @SerializedName("rewardVideoAdConfig") var defaultRewardVideoAdConfig : AXAdConfig?,
                       //激励视频广告参数列表
                       @SerializedName("rewardVideoAdConfigList") var rewardVideoAdConfigList : ArrayList<AXAdConfig>?,
                       //去除详情页广告
                       @SerializedName("removeDetailAd") var removeDetailAd : Boolean,
                       //提前拉取广告数量
                       @SerializedName("advanceNumberForFetchAd") var advanceNumberForFetchAd : Int?,
                       //是否广告可视化展示
                       @SerializedName("adIsVisibleShow") var adIsVisibleShow : Boolean?,
                       //激励视频广告奖励类型
                       @SerializedName("rewardAdType") var rewardAdType : String?,
                       //是否直接下载广告
                       @SerializedName("adDirectDownload") var adDirectDownload : Boolean?,
                       //弹窗模板广告配置
                       @SerializedName("dialogExpressAdConfig") var dialogExpressAdConfig : AXAdConfig?,
                       //广告自动播放策略
                       @SerializedName("adAutoPlayPolicy") var adAutoPlayPolicy : Int?,
                       //图片读取配置
                       @SerializedName("imageLoadConfig") var imageLoadConfig : AXImageLoadConfig?,
                       //是否显示创作企划CELL
                       @SerializedName("sdwEntryCellVisible") var sdwEntryCellVisible : Boolean?,
                       //是否显示主题皮肤CELL
                       @SerializedName("skinEntryCellVisible") var skinEntryCellVisible : Boolean?,
                       //用户中心轮播列表
                       @SerializedName("accountCarouselList") val accountCarouselList : ArrayList<AXCarouselItem>?,
                       //搜索选项tab
                       @SerializedName("searchTabList") val searchTabList : ArrayList<AXTabMenu>?,
                       //帮助中心链接
                       @SerializedName("helpCenterUrl") val helpCenterUrl : String?,
                       //看广告可以获取积分多少
                       @SerializedName("watchVideoPointAmount")
                       val watchVideoPointAmount : Int?,
                       //解锁文案次数
                       @SerializedName("copyWritingUnlockCopyAmount")
                       val copyWritingUnlockCopyAmount : Int?,
                       //推荐列表卡片信息
                       @SerializedName("recommendCardInfo")
                       val recommendRefreshCardInfo : AXHomeRecommendRefreshCardInfo?,
                       //首页tab索引
                       @SerializedName("homeDefaultTabIndex")
                       val homeDefaultTabIndex : Int?,
                       //访客首页tab索引
                       @SerializedName("homeVisitorDefaultTabIndex")
                       val homeVisitorDefaultTabIndex : Int?,
                       //登录页弹出次数
                       @SerializedName("loginPagePopUpTimes")
                       val loginPagePopUpTimes : Int?,

                       @SerializedName("phoneAuthNCP")
                       val phoneAuthNCP : Boolean?,
                       //插屏广告默认参数
                       @SerializedName("interstitialAdConfig")
                       val interstitialAdConfig : AXInterstitialAdConfig?,
                       //插屏广告展示次数
                       @SerializedName("interstitialAdShowTimes")
                       val interstitialAdShowTimes : Int?,
                       //首页插屏广告展示次数
                       @SerializedName("interstitialHomeAdShowTimes")
                       val interstitialHomeAdShowTimes : Int?,
                       //首页插屏广告展示间隔
                       @SerializedName("interstitialHomeAdShowTimeInterval")
                       var interstitialHomeAdShowTimeInterval : Int?,
                       //是否开启首页分组测试模式
                       @SerializedName("isOpenHomeSplitTestMode")
                       val isOpenHomeSplitTestMode : Boolean?,
                       //第二次插屏广告参数
                       @SerializedName("interstitialSecondTimeAdConfig")
                       val interstitialSecondTimeAdConfig : AXInterstitialAdConfig?,
                       //首页插屏配置
                       @SerializedName("dialogHomeExpressAdConfig") var dialogHomeExpressAdConfig : AXAdConfig?,
                       //首页是否使用弹窗模板广告
                       @SerializedName("isUseHomeDialogExpressAd") var isUseHomeDialogExpressAd : Boolean?,
                       //是否需要二次提示下载
                       @SerializedName("isSecondPromptDownloadAllAd")
                       var isSecondPromptDownloadAllAd : Boolean?,
                       //横幅广告配置
                       @SerializedName(value = "bannerAdConfig", alternate = ["splashBannerConfig"])
                       val bannerAdConfig : AXBannerAdConfig?,
                       //保存图片时是否使用弹窗模板广告
                       @SerializedName("isUseSavePictureDialogExpressAd")
                       var isUseSavePictureDialogExpressAd : Boolean?,
                       //保存图片插屏广告默认参数
                       @SerializedName(value = "interstitialSavePictureAdConfig", alternate = ["saveImgBackSakuraAd"])
                       val interstitialSavePictureAdConfig : AXInterstitialAdConfig?,
                       //我的页面是否显示小说
                       @SerializedName(value = "isMineNovelShow", alternate = ["mine_novel_btn"])
                       var isMineNovelShow : Boolean?,
                       //小组件壁纸清晰度
                       @SerializedName("widgetBackgroundClarity")
                       var widgetBackgroundClarity : Int?,
                       //搜索联想频率
                       @SerializedName("searchLenovoFrequency")
                       var searchLenovoFrequency : Int?,
                       //是否显示搜索横幅广告图
                       @SerializedName("isShowSearchBannerAdButton")
                       var isShowSearchBannerAdButton : Boolean?,
                       //搜索横幅广告按钮尺寸
                       @SerializedName("searchBannerAdButtonSize") var searchBannerAdButtonSize : Int?,
                       //搜索横幅广告配置
                       @SerializedName(value = "searchBannerAdConfig", alternate = ["searchBannerDefaultConfig"])
                       var searchBannerAdConfig : AXBannerAdConfig?,
                       //硬广展示次数
                       @SerializedName("hardAdShowTimes")
                       val hardAdShowTimes : Int?,
                       //硬广展示间隔
                       @SerializedName("hardAdShowTimeInterval")
                       var hardAdShowTimeInterval : Int?,
                       //运营广告展示次数
                       @SerializedName("operateAdShowTimes")
                       val operateAdShowTimes : Int?,
                       //收藏广告展示次数
                       @SerializedName("collectAdShowTimes")
                       val collectAdShowTimes : Int?,
                       //搜索展示次数
                       @SerializedName("searchAdShowTimes")
                       val searchAdShowTimes : Int?,
                       //作品展示次数
                       @SerializedName("worksAdShowTimes")
                       val worksAdShowTimes : Int?,
                       //作者展示次数
                       @SerializedName("authorAdShowTimes")
                       val authorAdShowTimes : Int?,
                       //选集展示次数
                       @SerializedName("albumAdShowTimes")
                       val albumAdShowTimes : Int?,
                       //专题展示次数
                       @SerializedName("topicAdShowTimes")
                       val topicAdShowTimes : Int?,
                       //标签展示次数
                       @SerializedName("tagAdShowTimes")
                       val tagAdShowTimes : Int?,
                       //复制展示次数
                       @SerializedName("copyAdShowTimes")
                       val copyAdShowTimes : Int?,
                       //GroMore是否获取全部应用列表
                       @SerializedName(value = "isGroMoreGetAllAppList", alternate = ["get_all_app_btn"])
                       var isGroMoreGetAllAppList : Boolean?,
                       //是否优先显示自建闪屏广告
                       @SerializedName(value = "isShowSelfBuiltFirstSplashAd", alternate = ["showRegionID11"])
                       var isShowSelfBuiltFirstSplashAd : Boolean?,
                       //是否优先显示自建首页广告
                       @SerializedName(value = "isShowSelfBuiltFirstHomeAd", alternate = ["showRegionID51"]) var isShowSelfBuiltFirstHomeAd : Boolean?,
                       //显示自建广告弹窗广告次数
                       @SerializedName(value = "showSelfBuiltPopAdTimes", alternate = ["showRegionID52"]) var showSelfBuiltPopAdTimes : Int?,
                       //显示自建数据详情页广告次数
                       @SerializedName(value = "showSelfBuiltDetailAdTimes", alternate = ["showRegionID53"]) var showSelfBuiltDetailAdTimes : Int?,
                       //显示GroMore详情页广告次数
                       @SerializedName(value = "showGroMoreDetailAdTimes", alternate = ["showRegionID54"]) var showGroMoreDetailAdTimes : Int?,
                       //显示GroMore图片详情页广告次数
                       @SerializedName(value = "showGroMoreImageDetailAdTimes", alternate = ["showRegionID55", "bannerOpen"]) var showGroMoreImageDetailAdTimes : Int?,
                       //详情页模板广告配置
                       @SerializedName(value = "detailAdExpressAdConfig", alternate = ["detailExpressAdConfig"]) var detailAdExpressAdConfig : AXAdConfig?,
                       //图片详情页模板广告配置
                       @SerializedName(value = "imageDetailAdExpressAdConfig", alternate = ["detailImgExpressAdConfig"]) var imageDetailAdExpressAdConfig : AXAdConfig?,
                       //显示自建数据搜索页广告次数
                       @SerializedName(value = "showSelfBuiltSearchPageAdTimes", alternate = ["showRegionID56"]) var showSelfBuiltSearchPageAdTimes : Int?,
                       //显示GroMore搜索页广告次数
                       @SerializedName(value = "showGroMoreSearchPageAdTimes", alternate = ["showRegionID57"]) var showGroMoreSearchPageAdTimes : Int?,
                       //搜索页模板广告配置
                       @SerializedName(value = "searchPageAdExpressAdConfig", alternate = ["searchExpressAdConfig"]) var searchPageAdExpressAdConfig : AXAdConfig?,
                       //选集列表显示方式
                       @SerializedName("collectionIsViewMode") var collectionIsViewMode : Boolean?,
                       //作者列表显示方式
                       @SerializedName("authorIsViewMode") var authorIsViewMode : Boolean?,
                       //作品列表显示方式
                       @SerializedName("worksIsViewMode") var worksIsViewMode : Boolean?,
                       //购物tab
                       @SerializedName(value = "shoppingTab", alternate = ["shoppingtab"]) var shoppingTab : ArrayList<AXShoppingTab>?,
                       //是否显示双十一图标
                       @SerializedName(value = "isDoubleElevenIcon", alternate = ["double11_ico"]) var isDoubleElevenIcon : Boolean?,

                       @SerializedName(value = "squareTabList", alternate = ["discoveryNavigation2"]) var squareTabList : ArrayList<String>?,
                       //生日数据
                       @SerializedName(value = "birthdayData", alternate = ["birthday_data"]) var birthdayData : AXBirthdayDataBean?,
                       //首页tab索引
                       @SerializedName(value = "homeIndex", alternate = ["home_index"]) var homeIndex : Int?,
                       //AI讨论展示次数
                       @SerializedName(value = "aiDiscussionShows", alternate = ["show_ai_modal"]) var aiDiscussionShows : Int?,
                       //会员价格
                       @SerializedName("memberPrice") var memberPrice : String?,
                       // 选集解锁文案tip
                       @SerializedName(value = "svipAlbumTips", alternate = ["svip_album_tips"]) var svipAlbumTips : String?,
                       //会员权益信息
                       @SerializedName("memberEquityInfo") var memberEquityInfo : String?,
                       //每日回顾会员弹窗
                       @SerializedName("daily_review_vip_modal")
                           var daily_review_vip_modal: DailyReviewVipModalBean?,
                       //置顶管理配置
                       @SerializedName("manage_top_config")
                           var manage_top_config: ManageTopConfigBean?,
                        //朋友圈ai功能
                        @SerializedName(value = "friendCircleAi", alternate = ["friend_circle_ai"]) var friendCircleAi : Boolean?,
                        //0元购开关
                        @SerializedName("open_vip_0_buy_act") var open_vip_0_buy_act : OpenVipBuyActBean?,
                        @SerializedName(value = "tenSentencesOfAdIndex", alternate = ["ten_sentences_of_ad_index"]) var tenSentencesOfAdIndex : Int?,
                        @SerializedName("pengyouquan_vedioad_open") var pengyouquanVedioadOpen : Boolean?,
                        @SerializedName(value = "search_vedioad_open", alternate = ["search_vdioad_open"]) var searchVdioadOpen : Boolean?,
                        @SerializedName("search_decide") var searchDecide : Boolean?,
                        ) : Parcelable {

    // Always 0, so no special contents such as file descriptors are declared. The nested beans
    // written below are not asked for their own describeContents value here.
    override fun describeContents(): Int = 0

    // A Parcel stores no field names, and each read takes the next value, so
    // Creator.createFromParcel must consume exactly this sequence of ints, strings and nested
    // objects. Encodings: a Boolean becomes one int, 1 or 0. A nullable Int, Boolean, bean or list
    // is preceded by a presence int, 0 for null and 1 for present. Strings and string lists go
    // through writeString and writeStringList, which record null themselves, so they get no flag.
    // The flags argument is passed unchanged to every nested writeToParcel call.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // DiscoveryTabs is non-null, so it gets no presence flag, only its size followed by the
        // tabs. For example, two tabs write 2, then tab 0's values, then tab 1's values. The
        // reader takes the count first and loops that many times.
        dest.writeInt(DiscoveryTabs.size)
        // Each tab writes its own values inline into the same Parcel. The tab's reader therefore
        // has to consume exactly what its writer produced, or every field after this list is
        // misread.
        DiscoveryTabs?.forEach { it.writeToParcel(dest, flags) }
        // Both keyword lists use writeStringList, which stores the length and then each string.
        // The reader turns them back into new ArrayLists with createStringArrayList.
        dest.writeStringList(HotKeyWordSearch)
        dest.writeStringList(HotPostTags)
        // h5WebviewHost is declared non-null, and the reader matches this with readString()!!.
        dest.writeString(h5WebviewHost)
        // The optional strings from here to sdwOrderApi need no presence flag, because writeString
        // records null itself and readString returns it as null.
        dest.writeString(weiboName)
        dest.writeString(weiboUid)
        dest.writeString(wechatPublicAccount)
        dest.writeString(qqGroup)
        dest.writeString(sdwOrderApi)
        // Pattern for a nullable Boolean: presence int first, then the value as an int. For
        // example, true writes 1, 1; false writes 1, 0; null writes just 0. A null costs one int
        // and a value costs two, so the reader must branch on the first int before reading a
        // second.
        if (sdwEntryVisible == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // sdwEntryVisible is a var, so Kotlin does not smart-cast it after the null check, and
            // the value is taken with !! inside this branch.
            dest.writeInt(if (sdwEntryVisible!!) 1 else 0)
        }
        // sdwEntryStyle is a plain nullable string with no flag, and it sits between the two
        // flagged Booleans in both writer and reader.
        dest.writeString(sdwEntryStyle)
        // postSourceAccessable uses the same flag-then-value Boolean pattern as sdwEntryVisible.
        if (postSourceAccessable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (postSourceAccessable!!) 1 else 0)
        }
        // removeSplashAd and waitingTimeForFetchAd are non-null, so they are written bare with no
        // presence flag. true becomes 1 and false becomes 0, and the wait time is written as its
        // raw int.
        dest.writeInt(if (removeSplashAd) 1 else 0)
        dest.writeInt(waitingTimeForFetchAd)
        // Pattern for a nullable Int: presence int, then the number. For example, 30 writes 1, 30,
        // and null writes only 0. Because the flag is separate, a real value of 0 (1, 0) stays
        // distinct from absence (0).
        if (splashAdShowTimeInterval == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(splashAdShowTimeInterval!!)
        }
        // Pattern for a nullable bean: after presence int 1, the config writes its own values
        // inline. The reader rebuilds it with the AXAdConfig creator, so the declared type on both
        // sides has to agree.
        if (defaultSplashAdConfig == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            defaultSplashAdConfig?.writeToParcel(dest, flags)
        }
        // Pattern for a nullable list, in three parts: presence int, element count, then each
        // element. For example, three configs write 1, 3 and then the three configs. An empty list
        // writes 1, 0 and reads back as an empty list rather than null.
        if (splashAdConfigList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(splashAdConfigList!!.size)
            // Elements are written in list order, and the reader's repeat loop appends them in the
            // same order, so indexes survive the round trip.
            splashAdConfigList?.forEach { it.writeToParcel(dest, flags) }
        }
        // customizeSkipView uses the nullable Boolean pattern and is followed by the unflagged
        // skipViewLocation string.
        if (customizeSkipView == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (customizeSkipView!!) 1 else 0)
        }
        dest.writeString(skipViewLocation)
        // The full-screen video default config and its list repeat the bean and list patterns used
        // for splash ads. The reader mirrors them with one AXAdConfig block and one list block.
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
        // The reward video default config and list use the same two patterns, in the same
        // bean-then-list order.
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
        // removeDetailAd is the third and last non-null primitive. It is a bare int, and the
        // reader takes it with readInt() != 0 and no flag.
        dest.writeInt(if (removeDetailAd) 1 else 0)
        // advanceNumberForFetchAd uses the nullable Int pattern, so it costs one int when null and
        // two when set.
        if (advanceNumberForFetchAd == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(advanceNumberForFetchAd!!)
        }
        // adIsVisibleShow is a flagged Boolean, and the reader expects it just before the
        // rewardAdType string.
        if (adIsVisibleShow == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (adIsVisibleShow!!) 1 else 0)
        }
        // rewardAdType is an unflagged string that sits between two flagged Booleans, so its
        // position relative to them must be kept on both sides.
        dest.writeString(rewardAdType)
        // adDirectDownload is a flagged Boolean.
        if (adDirectDownload == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (adDirectDownload!!) 1 else 0)
        }
        // dialogExpressAdConfig is written with the nullable bean pattern as an AXAdConfig.
        if (dialogExpressAdConfig == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dialogExpressAdConfig?.writeToParcel(dest, flags)
        }
        // adAutoPlayPolicy is a flagged Int, written as the raw value without interpretation.
        if (adAutoPlayPolicy == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(adAutoPlayPolicy!!)
        }
        // The reader rebuilds imageLoadConfig with AXImageLoadConfig.CREATOR directly rather than
        // through parcelableCreator. Either way, the bean's own writer decides how many values it
        // takes up.
        if (imageLoadConfig == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            imageLoadConfig?.writeToParcel(dest, flags)
        }
        // sdwEntryCellVisible and skinEntryCellVisible follow as two flagged Booleans in a row.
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
        // accountCarouselList is a val, so Kotlin smart-casts it after the null check, and .size
        // and forEach need no !! here. The layout is still presence, count, items.
        if (accountCarouselList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(accountCarouselList.size)
            accountCarouselList.forEach { it.writeToParcel(dest, flags) }
        }
        // searchTabList uses the same val smart-cast list pattern. The reader rebuilds its items
        // with AXTabMenu.CREATOR.
        if (searchTabList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(searchTabList.size)
            searchTabList.forEach { it.writeToParcel(dest, flags) }
        }
        // helpCenterUrl is an unflagged string.
        dest.writeString(helpCenterUrl)
        // watchVideoPointAmount is a val, so it smart-casts and goes straight to writeInt after
        // the flag.
        if (watchVideoPointAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(watchVideoPointAmount)
        }
        // copyWritingUnlockCopyAmount uses the same val smart-cast Int pattern.
        if (copyWritingUnlockCopyAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(copyWritingUnlockCopyAmount)
        }
        // recommendRefreshCardInfo is a val bean, written inline after presence int 1. The reader
        // uses the AXHomeRecommendRefreshCardInfo creator.
        if (recommendRefreshCardInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            recommendRefreshCardInfo.writeToParcel(dest, flags)
        }
        // The two default tab indexes are written as independent flagged Ints, the signed-in index
        // first and the visitor index second.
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
        // loginPagePopUpTimes uses the nullable Int pattern.
        if (loginPagePopUpTimes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(loginPagePopUpTimes!!)
        }
        // phoneAuthNCP is a val Boolean, so after the check the if reads it directly, without !!.
        if (phoneAuthNCP == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (phoneAuthNCP) 1 else 0)
        }
        // interstitialAdConfig is an AXInterstitialAdConfig, not an AXAdConfig, and the reader
        // uses the AXInterstitialAdConfig creator at this position.
        if (interstitialAdConfig == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            interstitialAdConfig.writeToParcel(dest, flags)
        }
        // interstitialAdShowTimes and interstitialHomeAdShowTimes are consecutive flagged Ints and
        // have to stay in this order.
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
        // interstitialHomeAdShowTimeInterval is a var, so it is taken with !! after the check.
        if (interstitialHomeAdShowTimeInterval == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(interstitialHomeAdShowTimeInterval!!)
        }
        // isOpenHomeSplitTestMode is a flagged Boolean.
        if (isOpenHomeSplitTestMode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isOpenHomeSplitTestMode!!) 1 else 0)
        }
        // interstitialSecondTimeAdConfig is the second AXInterstitialAdConfig in the stream, read
        // back with the same creator type.
        if (interstitialSecondTimeAdConfig == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            interstitialSecondTimeAdConfig.writeToParcel(dest, flags)
        }
        // dialogHomeExpressAdConfig is an AXAdConfig, written with the bean pattern.
        if (dialogHomeExpressAdConfig == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dialogHomeExpressAdConfig?.writeToParcel(dest, flags)
        }
        // isUseHomeDialogExpressAd and isSecondPromptDownloadAllAd follow as two flagged Booleans.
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
        // Gson can fill bannerAdConfig from either of its JSON keys, but the parcel holds only the
        // resulting AXBannerAdConfig, so which key was used is not kept.
        if (bannerAdConfig == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            bannerAdConfig?.writeToParcel(dest, flags)
        }
        // isUseSavePictureDialogExpressAd is a flagged Boolean.
        if (isUseSavePictureDialogExpressAd == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isUseSavePictureDialogExpressAd!!) 1 else 0)
        }
        // interstitialSavePictureAdConfig is an AXInterstitialAdConfig, and the reader reads it at
        // this position with that type's creator.
        if (interstitialSavePictureAdConfig == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            interstitialSavePictureAdConfig?.writeToParcel(dest, flags)
        }
        // isMineNovelShow is a flagged Boolean, however Gson named it in the JSON.
        if (isMineNovelShow == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isMineNovelShow!!) 1 else 0)
        }
        // widgetBackgroundClarity and searchLenovoFrequency are consecutive flagged Ints.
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
        // isShowSearchBannerAdButton is a flagged Boolean, followed by the flagged Int
        // searchBannerAdButtonSize.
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
        // searchBannerAdConfig is the second AXBannerAdConfig, and the reader uses the banner
        // creator here too.
        if (searchBannerAdConfig == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            searchBannerAdConfig?.writeToParcel(dest, flags)
        }
        // This starts a run of eleven flagged Ints, hardAdShowTimes through copyAdShowTimes. They
        // all share one shape, so swapping two here without swapping the reader would exchange
        // their values silently rather than fail.
        if (hardAdShowTimes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(hardAdShowTimes!!)
        }
        // hardAdShowTimeInterval is a var, which is why it, unlike some val neighbours, does not
        // smart-cast.
        if (hardAdShowTimeInterval == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(hardAdShowTimeInterval!!)
        }
        // operateAdShowTimes continues the run of show counts.
        if (operateAdShowTimes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(operateAdShowTimes!!)
        }
        // collectAdShowTimes is next in the run.
        if (collectAdShowTimes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(collectAdShowTimes!!)
        }
        // searchAdShowTimes is next in the run.
        if (searchAdShowTimes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(searchAdShowTimes!!)
        }
        // worksAdShowTimes is next in the run.
        if (worksAdShowTimes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(worksAdShowTimes!!)
        }
        // authorAdShowTimes is next in the run.
        if (authorAdShowTimes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(authorAdShowTimes!!)
        }
        // albumAdShowTimes is next in the run.
        if (albumAdShowTimes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(albumAdShowTimes!!)
        }
        // topicAdShowTimes is next in the run.
        if (topicAdShowTimes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(topicAdShowTimes!!)
        }
        // tagAdShowTimes is next in the run.
        if (tagAdShowTimes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tagAdShowTimes!!)
        }
        // copyAdShowTimes closes the run of eleven Ints.
        if (copyAdShowTimes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(copyAdShowTimes!!)
        }
        // Three flagged Booleans follow: isGroMoreGetAllAppList, isShowSelfBuiltFirstSplashAd and
        // isShowSelfBuiltFirstHomeAd.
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
        // Four flagged Ints follow in a fixed order: showSelfBuiltPopAdTimes,
        // showSelfBuiltDetailAdTimes, showGroMoreDetailAdTimes and showGroMoreImageDetailAdTimes.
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
        // detailAdExpressAdConfig and imageDetailAdExpressAdConfig are both AXAdConfig beans,
        // written one after the other with the bean pattern.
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
        // The two search page counts are flagged Ints, self-built first and GroMore second.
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
        // searchPageAdExpressAdConfig is an AXAdConfig bean.
        if (searchPageAdExpressAdConfig == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            searchPageAdExpressAdConfig!!.writeToParcel(dest, flags)
        }
        // Three view-mode flagged Booleans follow, for collection, author and works, in that
        // order.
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
        // shoppingTab is a var list, so !! is used for size and iteration. The layout is still
        // presence, count, items.
        if (shoppingTab == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(shoppingTab!!.size)
            shoppingTab!!.forEach { it.writeToParcel(dest, flags) }
        }
        // isDoubleElevenIcon is a flagged Boolean.
        if (isDoubleElevenIcon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isDoubleElevenIcon!!) 1 else 0)
        }
        // squareTabList is nullable but gets no presence flag. writeStringList records a null list
        // as a length of -1, and createStringArrayList turns that back into null.
        dest.writeStringList(squareTabList)
        // birthdayData is an AXBirthdayDataBean, written inline. The reader uses
        // AXBirthdayDataBean.CREATOR.
        if (birthdayData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            birthdayData!!.writeToParcel(dest, flags)
        }
        // homeIndex and aiDiscussionShows are flagged Ints.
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
        // Three unflagged strings follow, memberPrice, svipAlbumTips and memberEquityInfo, and the
        // reader takes them as three bare readString calls.
        dest.writeString(memberPrice)
        dest.writeString(svipAlbumTips)
        dest.writeString(memberEquityInfo)
        // daily_review_vip_modal is a DailyReviewVipModalBean written with the bean pattern.
        if (daily_review_vip_modal == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            daily_review_vip_modal!!.writeToParcel(dest, flags)
        }
        // manage_top_config is a ManageTopConfigBean. The reader uses its CREATOR directly.
        if (manage_top_config == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            manage_top_config!!.writeToParcel(dest, flags)
        }
        // friendCircleAi is a flagged Boolean.
        if (friendCircleAi == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (friendCircleAi!!) 1 else 0)
        }
        // open_vip_0_buy_act is an OpenVipBuyActBean. The reader resolves its creator with
        // parcelableCreator.
        if (open_vip_0_buy_act == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            open_vip_0_buy_act!!.writeToParcel(dest, flags)
        }
        // tenSentencesOfAdIndex is a flagged Int.
        if (tenSentencesOfAdIndex == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tenSentencesOfAdIndex!!)
        }
        // pengyouquanVedioadOpen and searchVdioadOpen are flagged Booleans.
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
        // searchDecide is the last value written, and the reader's last argument matches it. A new
        // field belongs after this block and as the last argument of createFromParcel.
        if (searchDecide == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (searchDecide!!) 1 else 0)
        }
    }

    // Read side of writeToParcel; the companion's CREATOR field below is an instance of this class.
    class Creator : Parcelable.Creator<AXAppConfig> {
        /**
         * Builds the constructor call positionally, with one expression per parameter in
         * declaration order, all reading from the same Parcel cursor. Kotlin evaluates arguments
         * left to right, which keeps the reads in step with writeToParcel. Most arguments are
         * wrapped in parcel.run so readInt and createFromParcel(this) can be called on the Parcel
         * without naming it.
         */
        override fun createFromParcel(parcel: Parcel): AXAppConfig {
            return AXAppConfig(

                parcel.run {
                    // Reads the count written first and uses it as both the ArrayList capacity and
                    // the loop bound. A count of 0 gives an empty list.
                    val discoveryTabsSize = readInt()
                    val DiscoveryTabs = ArrayList<AXDiscoveryTab>(discoveryTabsSize)

                    repeat(discoveryTabsSize) {
                        // parcelableCreator resolves AXDiscoveryTab's creator, and each call
                        // consumes exactly one tab's worth of values.
                        DiscoveryTabs.add(parcelableCreator<AXDiscoveryTab>().createFromParcel(parcel))
                    }
                    return@run DiscoveryTabs
                },
                parcel.run {
                    // createStringArrayList returns null only for a list written as null. The !!
                    // makes that case fail here instead of passing null into a non-null parameter.
                    val HotKeyWordSearch = parcel.createStringArrayList()!!
                    return@run HotKeyWordSearch
                },
                parcel.run {
                    // Fills HotPostTags; the argument position, not the local name,
                    // decides the field.
                    val HotKeyWordSearch = parcel.createStringArrayList()!!
                    return@run HotKeyWordSearch
                },
                parcel.readString()!!,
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
                    // Comes after the two unflagged reads for removeSplashAd and
                    // waitingTimeForFetchAd. From here on most values start with a presence
                    // flag.
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    // Reads defaultSplashAdConfig. A presence int of 0 gives null without
                    // consuming anything more; 1 hands the cursor to the AXAdConfig creator.
                    if (readInt() == 0) null else parcelableCreator<AXAdConfig>().createFromParcel(this)
                },
                parcel.run {
                    // Reads splashAdConfigList: the presence int, then the count, then that many
                    // configs.
                    if (readInt() == 0) null else {
                        // An empty list arrives as 1, 0 and becomes an empty ArrayList, so null
                        // and empty stay distinct after the round trip.
                        val size = readInt()
                        val readInt = ArrayList<AXAdConfig>(size)

                        repeat(size) {
                            // Each AXAdConfig is appended in the order written, so list indexes
                            // match the sender's.
                            readInt.add(parcelableCreator<AXAdConfig>().createFromParcel(this))
                        }
                        readInt
                    }
                },
                parcel.run {
                    // Reads customizeSkipView. Any nonzero second int reads as true, and
                    // writeToParcel only ever writes 1 or 0 there.
                    if (readInt() == 0) null else readInt() != 0
                },
                parcel.readString(),
                parcel.run {
                    // Reads defaultFullScreenVideoAdConfig as an AXAdConfig bean.
                    if (readInt() == 0) null else parcelableCreator<AXAdConfig>().createFromParcel(this)
                },
                parcel.run {
                    // Reads fullScreenVideoAdConfigList with the presence, count, items layout.
                    if (readInt() == 0) null else {
                        val size = readInt()
                        val readInt = ArrayList<AXAdConfig>(size)

                        repeat(size) {
                            readInt.add(parcelableCreator<AXAdConfig>().createFromParcel(this))
                        }
                        readInt
                    }
                },
                parcel.run {
                    // Reads defaultRewardVideoAdConfig.
                    if (readInt() == 0) null else parcelableCreator<AXAdConfig>().createFromParcel(this)
                },
                parcel.run {
                    // Reads rewardVideoAdConfigList.
                    if (readInt() == 0) null else {
                        val size = readInt()
                        val readInt = ArrayList<AXAdConfig>(size)

                        repeat(size) {
                            readInt.add(parcelableCreator<AXAdConfig>().createFromParcel(this))
                        }
                        readInt
                    }
                },
                parcel.readInt() != 0,
                parcel.run {
                    // Reads advanceNumberForFetchAd. It comes after the bare removeDetailAd read
                    // just above.
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    // Reads adIsVisibleShow. The unflagged rewardAdType string is read next.
                    if (readInt() == 0) null else readInt() != 0
                },
                parcel.readString(),
                parcel.run {
                    // Reads adDirectDownload.
                    if (readInt() == 0) null else readInt() != 0
                },
                parcel.run {
                    // Reads dialogExpressAdConfig.
                    if (readInt() == 0) null else parcelableCreator<AXAdConfig>().createFromParcel(this)
                },
                parcel.run {
                    // Reads adAutoPlayPolicy.
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    // Reads imageLoadConfig through AXImageLoadConfig.CREATOR.
                    if (readInt() == 0) null else AXImageLoadConfig.CREATOR.createFromParcel(this)
                },
                parcel.run {
                    // Reads sdwEntryCellVisible.
                    if (readInt() == 0) null else readInt() != 0
                },
                parcel.run {
                    // Reads skinEntryCellVisible.
                    if (readInt() == 0) null else readInt() != 0
                },
                parcel.run {
                    // Reads accountCarouselList, building each item with AXCarouselItem.CREATOR in
                    // written order.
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
                    // Reads searchTabList with AXTabMenu.CREATOR. helpCenterUrl is read next as a
                    // bare string.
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
                    // Reads watchVideoPointAmount.
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    // Reads copyWritingUnlockCopyAmount.
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    // Reads recommendRefreshCardInfo through its parcelize-resolved creator.
                    if (readInt() == 0) null else parcelableCreator<AXHomeRecommendRefreshCardInfo>().createFromParcel(
                        this
                    )
                },
                parcel.run {
                    // Reads homeDefaultTabIndex.
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    // Reads homeVisitorDefaultTabIndex.
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    // Reads loginPagePopUpTimes.
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    // Reads phoneAuthNCP.
                    if (readInt() == 0) null else readInt() != 0
                },
                parcel.run {
                    // Reads interstitialAdConfig as an AXInterstitialAdConfig.
                    if (readInt() == 0) null else parcelableCreator<AXInterstitialAdConfig>().createFromParcel(this)
                },
                parcel.run {
                    // Reads interstitialAdShowTimes.
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    // Reads interstitialHomeAdShowTimes.
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    // Reads interstitialHomeAdShowTimeInterval.
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    // Reads isOpenHomeSplitTestMode.
                    if (readInt() == 0) null else readInt() != 0
                },
                parcel.run {
                    // Reads interstitialSecondTimeAdConfig.
                    if (readInt() == 0) null else parcelableCreator<AXInterstitialAdConfig>().createFromParcel(this)
                },
                parcel.run {
                    // Reads dialogHomeExpressAdConfig as an AXAdConfig.
                    if (readInt() == 0) null else parcelableCreator<AXAdConfig>().createFromParcel(this)
                },
                parcel.run {
                    // Reads isUseHomeDialogExpressAd.
                    if (readInt() == 0) null else readInt() != 0
                },
                parcel.run {
                    // Reads isSecondPromptDownloadAllAd.
                    if (readInt() == 0) null else readInt() != 0
                },
                parcel.run {
                    // Reads bannerAdConfig with the AXBannerAdConfig creator.
                    if (readInt() == 0) null else parcelableCreator<AXBannerAdConfig>().createFromParcel(this)
                },
                parcel.run {
                    // Reads isUseSavePictureDialogExpressAd.
                    if (readInt() == 0) null else readInt() != 0
                },
                parcel.run {
                    // Reads interstitialSavePictureAdConfig as an AXInterstitialAdConfig.
                    if (readInt() == 0) null else parcelableCreator<AXInterstitialAdConfig>().createFromParcel(this)
                },
                parcel.run {
                    // Reads isMineNovelShow.
                    if (readInt() == 0) null else readInt() != 0
                },
                parcel.run {
                    // Reads widgetBackgroundClarity.
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    // Reads searchLenovoFrequency.
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    // Reads isShowSearchBannerAdButton.
                    if (readInt() == 0) null else readInt() != 0
                },
                parcel.run {
                    // Reads searchBannerAdButtonSize.
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    // Reads searchBannerAdConfig.
                    if (readInt() == 0) null else parcelableCreator<AXBannerAdConfig>().createFromParcel(this)
                },
                parcel.run {
                    // This starts the run of eleven flagged Ints, hardAdShowTimes through
                    // copyAdShowTimes. They look identical, so a miscount here would not throw; it
                    // would shift values into neighbouring parameters.
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    // Reads hardAdShowTimeInterval.
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    // Reads operateAdShowTimes.
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    // Reads collectAdShowTimes.
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    // Reads searchAdShowTimes.
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    // Reads worksAdShowTimes.
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    // Reads authorAdShowTimes.
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    // Reads albumAdShowTimes.
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    // Reads topicAdShowTimes.
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    // Reads tagAdShowTimes.
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    // Reads copyAdShowTimes, the last of the run.
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    // Reads isGroMoreGetAllAppList.
                    if (readInt() == 0) null else readInt() != 0
                },
                parcel.run {
                    // Reads isShowSelfBuiltFirstSplashAd.
                    if (readInt() == 0) null else readInt() != 0
                },
                parcel.run {
                    // Reads isShowSelfBuiltFirstHomeAd.
                    if (readInt() == 0) null else readInt() != 0
                },
                parcel.run {
                    // Reads showSelfBuiltPopAdTimes.
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    // Reads showSelfBuiltDetailAdTimes.
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    // Reads showGroMoreDetailAdTimes.
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    // Reads showGroMoreImageDetailAdTimes.
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    // Reads detailAdExpressAdConfig as an AXAdConfig.
                    if (readInt() == 0) null else parcelableCreator<AXAdConfig>().createFromParcel(this)
                },
                parcel.run {
                    // imageDetailAdExpressAdConfig is declared as AXAdConfig, unlike interstitialSavePictureAdConfig, so it is
                    // read with AXAdConfig.CREATOR. Each CREATOR here has to match the declared
                    // type on the writing side.
                    if (readInt() == 0) null else parcelableCreator<AXAdConfig>().createFromParcel(this)
                },
                parcel.run {
                    // Reads showSelfBuiltSearchPageAdTimes.
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    // Reads showGroMoreSearchPageAdTimes.
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    // Reads searchPageAdExpressAdConfig.
                    if (readInt() == 0) null else parcelableCreator<AXAdConfig>().createFromParcel(this)
                },
                parcel.run {
                    // Reads collectionIsViewMode.
                    if (readInt() == 0) null else readInt() != 0
                },
                parcel.run {
                    // Reads authorIsViewMode.
                    if (readInt() == 0) null else readInt() != 0
                },
                parcel.run {
                    // Reads worksIsViewMode.
                    if (readInt() == 0) null else readInt() != 0
                },
                parcel.run {
                    // Reads shoppingTab with the presence, count, items layout, using
                    // AXShoppingTab.CREATOR.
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
                    // Reads isDoubleElevenIcon.
                    if (readInt() == 0) null else readInt() != 0
                },
                parcel.run {
                    // Reads squareTabList with no presence flag. A length of -1 comes back as
                    // null, unlike the two keyword lists above, which assert non-null.
                    val squareTabList = parcel.createStringArrayList()
                    return@run squareTabList
                },
                parcel.run {
                    // Reads birthdayData with AXBirthdayDataBean.CREATOR.
                    if (readInt() == 0) null else AXBirthdayDataBean.CREATOR.createFromParcel(
                        this
                )
                },
                parcel.run {
                    // Reads homeIndex.
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    // Reads aiDiscussionShows. The three unflagged member strings are read right
                    // after it.
                    if (readInt() == 0) null else readInt()
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.run {
                    // Reads daily_review_vip_modal.
                    if (readInt() == 0) null else parcelableCreator<DailyReviewVipModalBean>().createFromParcel(this)
                },
                parcel.run {
                    // Reads manage_top_config with ManageTopConfigBean.CREATOR.
                    if (readInt() == 0) null else ManageTopConfigBean.CREATOR.createFromParcel(this)},
                parcel.run {
                    // Reads friendCircleAi.
                    if (readInt() == 0) null else readInt() != 0
                },
                parcel.run {
                    // Reads open_vip_0_buy_act.
                    if (readInt() == 0) null else parcelableCreator<OpenVipBuyActBean>().createFromParcel(this)},
                parcel.run {
                    // Reads tenSentencesOfAdIndex.
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    // Reads pengyouquanVedioadOpen.
                    if (readInt() == 0) null else readInt() != 0
                },
                parcel.run {
                    // Reads searchVdioadOpen.
                    if (readInt() == 0) null else readInt() != 0
                },
                parcel.run {
                    // Reads searchDecide, the last value writeToParcel produced.
                    if (readInt() == 0) null else readInt() != 0
                },

            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as the Parcelable.Creator
         * contract asks for typed arrays.
         */
        override fun newArray(size: Int): Array<AXAppConfig?> {
            return arrayOfNulls(size)
        }
    }

    // Compares each constructor field with ==, which for nested beans and lists falls through to
    // their own equals; the first mismatch returns false. ArrayList equality depends on order, so
    // two configs with the same tabs in a different order are unequal.
    override fun equals(other: Any?): Boolean {
        // The identity shortcut skips all the field comparisons when both references are the same
        // object.
        if (this === other) return true
        // The class is not open, so the is check here only admits AXAppConfig instances.
        if (other !is AXAppConfig) return false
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
        // removeSplashAd and waitingTimeForFetchAd are non-null primitives and compare by value.
        if (removeSplashAd != other.removeSplashAd) return false
        if (waitingTimeForFetchAd != other.waitingTimeForFetchAd) return false
        if (splashAdShowTimeInterval != other.splashAdShowTimeInterval) return false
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
        // searchDecide is the last field, so reaching the return below means every listed field
        // matched.
        if (searchDecide != other.searchDecide) return false

        return true
    }

    // Folds the same fields that equals checks, in the same order, with the usual multiplier of
    // 31, so equal objects hash equally; a null field contributes 0. For example, with two fields
    // whose hashes are 5 and 7, the result is 31 * 5 + 7 = 162. Int overflow wraps around without
    // error.
    override fun hashCode(): Int {
        // DiscoveryTabs, the two keyword lists and h5WebviewHost are non-null, so they are hashed
        // without the ?: 0 fallback.
        var result = DiscoveryTabs.hashCode()
        result = 31 * result + HotKeyWordSearch.hashCode()
        result = 31 * result + HotPostTags.hashCode()
        result = 31 * result + h5WebviewHost.hashCode()
        result = 31 * result + (weiboName?.hashCode() ?: 0)
        result = 31 * result + (weiboUid?.hashCode() ?: 0)
        result = 31 * result + (wechatPublicAccount?.hashCode() ?: 0)
        result = 31 * result + (qqGroup?.hashCode() ?: 0)
        result = 31 * result + (sdwOrderApi?.hashCode() ?: 0)
        result = 31 * result + (sdwEntryVisible?.hashCode() ?: 0)
        result = 31 * result + (sdwEntryStyle?.hashCode() ?: 0)
        result = 31 * result + (postSourceAccessable?.hashCode() ?: 0)
        // The non-null Boolean and Int use their own hashCode. An Int hashes to its value, and a
        // Boolean follows java.lang.Boolean, with 1231 for true and 1237 for false.
        result = 31 * result + removeSplashAd.hashCode()
        result = 31 * result + waitingTimeForFetchAd.hashCode()
        result = 31 * result + (splashAdShowTimeInterval?.hashCode() ?: 0)
        result = 31 * result + (defaultSplashAdConfig?.hashCode() ?: 0)
        result = 31 * result + (splashAdConfigList?.hashCode() ?: 0)
        result = 31 * result + (customizeSkipView?.hashCode() ?: 0)
        result = 31 * result + (skipViewLocation?.hashCode() ?: 0)
        result = 31 * result + (defaultFullScreenVideoAdConfig?.hashCode() ?: 0)
        result = 31 * result + (fullScreenVideoAdConfigList?.hashCode() ?: 0)
        result = 31 * result + (defaultRewardVideoAdConfig?.hashCode() ?: 0)
        result = 31 * result + (rewardVideoAdConfigList?.hashCode() ?: 0)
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
        result = 31 * result + (squareTabList?.hashCode() ?: 0)
        result = 31 * result + (birthdayData?.hashCode() ?: 0)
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
        result = 31 * result + (searchDecide?.hashCode() ?: 0)
        // Returns the folded value; nothing is cached, so it is recomputed on every call.
        return result
    }

    // Prints the fields by name in declaration order, using each value's own toString, so nested
    // beans and lists print however their types define it and nulls print as null. The output
    // includes the URL, host and contact account fields as they are stored.
    override fun toString(): String {
        return "AXAppConfig(DiscoveryTabs=$DiscoveryTabs, HotKeyWordSearch=$HotKeyWordSearch, HotPostTags=$HotPostTags, h5WebviewHost=$h5WebviewHost, weiboName=$weiboName, weiboUid=$weiboUid, wechatPublicAccount=$wechatPublicAccount, qqGroup=$qqGroup, sdwOrderApi=$sdwOrderApi, sdwEntryVisible=$sdwEntryVisible, sdwEntryStyle=$sdwEntryStyle, postSourceAccessable=$postSourceAccessable, removeSplashAd=$removeSplashAd, waitingTimeForFetchAd=$waitingTimeForFetchAd, splashAdShowTimeInterval=$splashAdShowTimeInterval, defaultSplashAdConfig=$defaultSplashAdConfig, splashAdConfigList=$splashAdConfigList, customizeSkipView=$customizeSkipView, skipViewLocation=$skipViewLocation, defaultFullScreenVideoAdConfig=$defaultFullScreenVideoAdConfig, fullScreenVideoAdConfigList=$fullScreenVideoAdConfigList, defaultRewardVideoAdConfig=$defaultRewardVideoAdConfig, rewardVideoAdConfigList=$rewardVideoAdConfigList, removeDetailAd=$removeDetailAd, advanceNumberForFetchAd=$advanceNumberForFetchAd, adIsVisibleShow=$adIsVisibleShow, rewardAdType=$rewardAdType, adDirectDownload=$adDirectDownload, dialogExpressAdConfig=$dialogExpressAdConfig, adAutoPlayPolicy=$adAutoPlayPolicy, imageLoadConfig=$imageLoadConfig, sdwEntryCellVisible=$sdwEntryCellVisible, skinEntryCellVisible=$skinEntryCellVisible, accountCarouselList=$accountCarouselList, searchTabList=$searchTabList, helpCenterUrl=$helpCenterUrl, watchVideoPointAmount=$watchVideoPointAmount, copyWritingUnlockCopyAmount=$copyWritingUnlockCopyAmount, recommendRefreshCardInfo=$recommendRefreshCardInfo, homeDefaultTabIndex=$homeDefaultTabIndex, homeVisitorDefaultTabIndex=$homeVisitorDefaultTabIndex, loginPagePopUpTimes=$loginPagePopUpTimes, phoneAuthNCP=$phoneAuthNCP, interstitialAdConfig=$interstitialAdConfig, interstitialAdShowTimes=$interstitialAdShowTimes, interstitialHomeAdShowTimes=$interstitialHomeAdShowTimes, interstitialHomeAdShowTimeInterval=$interstitialHomeAdShowTimeInterval, isOpenHomeSplitTestMode=$isOpenHomeSplitTestMode, interstitialSecondTimeAdConfig=$interstitialSecondTimeAdConfig, dialogHomeExpressAdConfig=$dialogHomeExpressAdConfig, isUseHomeDialogExpressAd=$isUseHomeDialogExpressAd, isSecondPromptDownloadAllAd=$isSecondPromptDownloadAllAd, bannerAdConfig=$bannerAdConfig, isUseSavePictureDialogExpressAd=$isUseSavePictureDialogExpressAd, interstitialSavePictureAdConfig=$interstitialSavePictureAdConfig, isMineNovelShow=$isMineNovelShow, widgetBackgroundClarity=$widgetBackgroundClarity, searchLenovoFrequency=$searchLenovoFrequency, isShowSearchBannerAdButton=$isShowSearchBannerAdButton, searchBannerAdButtonSize=$searchBannerAdButtonSize, searchBannerAdConfig=$searchBannerAdConfig, hardAdShowTimes=$hardAdShowTimes, hardAdShowTimeInterval=$hardAdShowTimeInterval, operateAdShowTimes=$operateAdShowTimes, collectAdShowTimes=$collectAdShowTimes, searchAdShowTimes=$searchAdShowTimes, worksAdShowTimes=$worksAdShowTimes, authorAdShowTimes=$authorAdShowTimes, albumAdShowTimes=$albumAdShowTimes, topicAdShowTimes=$topicAdShowTimes, tagAdShowTimes=$tagAdShowTimes, copyAdShowTimes=$copyAdShowTimes, isGroMoreGetAllAppList=$isGroMoreGetAllAppList, isShowSelfBuiltFirstSplashAd=$isShowSelfBuiltFirstSplashAd, isShowSelfBuiltFirstHomeAd=$isShowSelfBuiltFirstHomeAd, showSelfBuiltPopAdTimes=$showSelfBuiltPopAdTimes, showSelfBuiltDetailAdTimes=$showSelfBuiltDetailAdTimes, showGroMoreDetailAdTimes=$showGroMoreDetailAdTimes, showGroMoreImageDetailAdTimes=$showGroMoreImageDetailAdTimes, detailAdExpressAdConfig=$detailAdExpressAdConfig, imageDetailAdExpressAdConfig=$imageDetailAdExpressAdConfig, showSelfBuiltSearchPageAdTimes=$showSelfBuiltSearchPageAdTimes, showGroMoreSearchPageAdTimes=$showGroMoreSearchPageAdTimes, searchPageAdExpressAdConfig=$searchPageAdExpressAdConfig, collectionIsViewMode=$collectionIsViewMode, authorIsViewMode=$authorIsViewMode, worksIsViewMode=$worksIsViewMode, shoppingTab=$shoppingTab, isDoubleElevenIcon=$isDoubleElevenIcon, squareTabList=$squareTabList, birthdayData=$birthdayData, homeIndex=$homeIndex, aiDiscussionShows=$aiDiscussionShows, memberPrice=$memberPrice, svipAlbumTips=$svipAlbumTips, memberEquityInfo=$memberEquityInfo, daily_review_vip_modal=$daily_review_vip_modal, manage_top_config=$manage_top_config, friendCircleAi=$friendCircleAi, open_vip_0_buy_act=$open_vip_0_buy_act, tenSentencesOfAdIndex=$tenSentencesOfAdIndex, pengyouquanVedioadOpen=$pengyouquanVedioadOpen, searchVdioadOpen=$searchVdioadOpen, searchDecide=$searchDecide)"
    }




    // Android finds a Parcelable's creator through a static field named CREATOR. @JvmField turns
    // this companion property into that plain static field on AXAppConfig instead of a getter.
    companion object {

        /**
         * One shared Creator instance serves every unparcel. parcelableCreator, as used above for
         * other beans, resolves a type's creator through this same field name.
         */
        @JvmField val CREATOR: Parcelable.Creator<AXAppConfig> = AXAppConfig.Creator()
    }


}
