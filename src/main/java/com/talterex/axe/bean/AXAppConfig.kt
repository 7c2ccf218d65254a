package com.talterex.axe.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.talterex.axe.ads.AXAdConfig
import com.talterex.axe.ads.AXBannerAdConfig
import com.talterex.axe.ads.AXInterstitialAdConfig
import com.talterex.axe.main.cate.AXCarouselItem
import com.talterex.axe.main.cate.AXTabMenu
import com.talterex.axe.main.home.recommend.AXHomeRecommendRefreshCardInfo

// Parcelable holding the app's remote configuration, deserialized from JSON via Gson.
class AXAppConfig(@SerializedName("discoveryNavigation") private val DiscoveryTabs : ArrayList<AXDiscoveryTab>,

                       @SerializedName("hotKeywordSearch") private val HotKeyWordSearch : ArrayList<String>,

                       @SerializedName("hotPostTags") private val HotPostTags : ArrayList<String>,

                       @SerializedName("h5WebviewHost") private val h5WebviewHost : String,

                       @SerializedName("weiboName") private var weiboName : String?,

                       @SerializedName("weiboUid") private var weiboUid : String?,

                       @SerializedName("wechatPublicAccount") private var wechatPublicAccount : String?,

                       @SerializedName("qqGroup") private var qqGroup : String?,

                       @SerializedName("sdwOrderApiUrl") private var sdwOrderApi : String?,

                       @SerializedName("sdwEntryVisible") private var sdwEntryVisible : Boolean?,

                       @SerializedName("sdwEntryStyle") private var sdwEntryStyle : String?,

                       @SerializedName("postSourceAccessable") private var postSourceAccessable : Boolean?,

                       @SerializedName("removeSplashAd") private var removeSplashAd : Boolean,

                       @SerializedName("waitingTimeForFetchAd") private var waitingTimeForFetchAd : Int,

                       @SerializedName("splashAdShowTimeInterval") private var splashAdShowTimeInterval : Int?,

                       @SerializedName("defaultSplashAdConfig") private var defaultSplashAdConfig : AXAdConfig?,

                       @SerializedName("splashAdConfigList") private var splashAdConfigList : ArrayList<AXAdConfig>?,

                       @SerializedName("customizeSkipView") private var customizeSkipView : Boolean?,

                       @SerializedName("skipViewLocation") private var skipViewLocation : String?,

                       @SerializedName("fullScreenVideoAdConfig") private var defaultFullScreenVideoAdConfig : AXAdConfig?,

                       @SerializedName("fullScreenVideoAdConfigList") private var fullScreenVideoAdConfigList : ArrayList<AXAdConfig>?,

                       @SerializedName("rewardVideoAdConfig") private var defaultRewardVideoAdConfig : AXAdConfig?,

                       @SerializedName("rewardVideoAdConfigList") private var rewardVideoAdConfigList : ArrayList<AXAdConfig>?,

                       @SerializedName("removeDetailAd") private var removeDetailAd : Boolean,

                       @SerializedName("advanceNumberForFetchAd") private var advanceNumberForFetchAd : Int?,

                       @SerializedName("adIsVisibleShow") private var adIsVisibleShow : Boolean?,

                       @SerializedName("rewardAdType") private var rewardAdType : String?,

                       @SerializedName("adDirectDownload") private var adDirectDownload : Boolean?,

                       @SerializedName("dialogExpressAdConfig") private var dialogExpressAdConfig : AXAdConfig?,

                       @SerializedName("adAutoPlayPolicy") private var adAutoPlayPolicy : Int?,

                       @SerializedName("imageLoadConfig") private var imageLoadConfig : AXImageLoadConfig?,

                       @SerializedName("sdwEntryCellVisible") private var sdwEntryCellVisible : Boolean?,

                       @SerializedName("skinEntryCellVisible") private var skinEntryCellVisible : Boolean?,

                       @SerializedName("accountCarouselList") private val accountCarouselList : ArrayList<AXCarouselItem>?,

                       @SerializedName("searchTabList") private val searchTabList : ArrayList<AXTabMenu>?,

                       @SerializedName("helpCenterUrl") private val helpCenterUrl : String?,

                       @SerializedName("watchVideoPointAmount")
                       private val watchVideoPointAmount : Int?,

                       @SerializedName("copyWritingUnlockCopyAmount")
                       private val copyWritingUnlockCopyAmount : Int?,

                       @SerializedName("recommendCardInfo")
                       private val recommendRefreshCardInfo : AXHomeRecommendRefreshCardInfo?,

                       @SerializedName("homeDefaultTabIndex")
                       private val homeDefaultTabIndex : Int?,

                       @SerializedName("homeVisitorDefaultTabIndex")
                       private val homeVisitorDefaultTabIndex : Int?,

                       @SerializedName("loginPagePopUpTimes")
                       private val loginPagePopUpTimes : Int?,

                       @SerializedName("phoneAuthNCP")
                       private val phoneAuthNCP : Boolean?,

                       @SerializedName("interstitialAdConfig")
                       private val interstitialAdConfig : AXInterstitialAdConfig?,

                       @SerializedName("interstitialAdShowTimes")
                       private val interstitialAdShowTimes : Int?,

                       @SerializedName("interstitialHomeAdShowTimes")
                       private val interstitialHomeAdShowTimes : Int?,

                       @SerializedName("interstitialHomeAdShowTimeInterval")
                       private var interstitialHomeAdShowTimeInterval : Int?,

                       @SerializedName("isOpenHomeSplitTestMode")
                       private val isOpenHomeSplitTestMode : Boolean?,

                       @SerializedName("interstitialSecondTimeAdConfig")
                       private val interstitialSecondTimeAdConfig : AXInterstitialAdConfig?,

                       @SerializedName("dialogHomeExpressAdConfig") private var dialogHomeExpressAdConfig : AXAdConfig?,

                       @SerializedName("isUseHomeDialogExpressAd") private var isUseHomeDialogExpressAd : Boolean?,

                       @SerializedName("isSecondPromptDownloadAllAd")
                       private var isSecondPromptDownloadAllAd : Boolean?,

                       @SerializedName("bannerAdConfig")
                       private val bannerAdConfig : AXBannerAdConfig?,

                       @SerializedName("isUseSavePictureDialogExpressAd")
                       private var isUseSavePictureDialogExpressAd : Boolean?,

                       @SerializedName("interstitialSavePictureAdConfig")
                       private val interstitialSavePictureAdConfig : AXInterstitialAdConfig?,

                       @SerializedName("isMineNovelShow")
                       private var isMineNovelShow : Boolean?,

                       @SerializedName("widgetBackgroundClarity")
                       private var widgetBackgroundClarity : Int?,

                       @SerializedName("searchLenovoFrequency")
                       private var searchLenovoFrequency : Int?,

                       @SerializedName("isShowSearchBannerAdButton")
                       private var isShowSearchBannerAdButton : Boolean?,

                       @SerializedName("searchBannerAdButtonSize") private var searchBannerAdButtonSize : Int?,

                       @SerializedName("searchBannerAdConfig")
                       private var searchBannerAdConfig : AXBannerAdConfig?,

                       @SerializedName("hardAdShowTimes")
                       private val hardAdShowTimes : Int?,

                       @SerializedName("hardAdShowTimeInterval")
                       private var hardAdShowTimeInterval : Int?,

                       @SerializedName("operateAdShowTimes")
                       private val operateAdShowTimes : Int?,

                       @SerializedName("collectAdShowTimes")
                       private val collectAdShowTimes : Int?,

                       @SerializedName("searchAdShowTimes")
                       private val searchAdShowTimes : Int?,

                       @SerializedName("worksAdShowTimes")
                       private val worksAdShowTimes : Int?,

                       @SerializedName("authorAdShowTimes")
                       private val authorAdShowTimes : Int?,

                       @SerializedName("albumAdShowTimes")
                       private val albumAdShowTimes : Int?,

                       @SerializedName("topicAdShowTimes")
                       private val topicAdShowTimes : Int?,

                       @SerializedName("tagAdShowTimes")
                       private val tagAdShowTimes : Int?,

                       @SerializedName("copyAdShowTimes")
                       private val copyAdShowTimes : Int?,

                       @SerializedName("isGroMoreGetAllAppList")
                       private var isGroMoreGetAllAppList : Boolean?,

                       @SerializedName("isShowSelfBuiltFirstSplashAd")
                       private var isShowSelfBuiltFirstSplashAd : Boolean?,

                       @SerializedName("isShowSelfBuiltFirstHomeAd") private var isShowSelfBuiltFirstHomeAd : Boolean?,

                       @SerializedName("showSelfBuiltPopAdTimes") private var showSelfBuiltPopAdTimes : Int?,

                       @SerializedName("showSelfBuiltDetailAdTimes") private var showSelfBuiltDetailAdTimes : Int?,

                       @SerializedName("showGroMoreDetailAdTimes") private var showGroMoreDetailAdTimes : Int?,

                       @SerializedName("showGroMoreImageDetailAdTimes") private var showGroMoreImageDetailAdTimes : Int?,

                       @SerializedName("detailAdExpressAdConfig") private var detailAdExpressAdConfig : AXAdConfig?,

                       @SerializedName("imageDetailAdExpressAdConfig") private var imageDetailAdExpressAdConfig : AXAdConfig?,

                       @SerializedName("showSelfBuiltSearchPageAdTimes") private var showSelfBuiltSearchPageAdTimes : Int?,

                       @SerializedName("showGroMoreSearchPageAdTimes") private var showGroMoreSearchPageAdTimes : Int?,

                       @SerializedName("searchPageAdExpressAdConfig") private var searchPageAdExpressAdConfig : AXAdConfig?,

                       @SerializedName("collectionIsViewMode") private var collectionIsViewMode : Boolean?,

                       @SerializedName("authorIsViewMode") private var authorIsViewMode : Boolean?,

                       @SerializedName("worksIsViewMode") private var worksIsViewMode : Boolean?,

                       @SerializedName("shoppingTab") private var shoppingTab : ArrayList<AXShoppingTab>?,

                       @SerializedName("isDoubleElevenIcon") private var isDoubleElevenIcon : Boolean?,

                       @SerializedName("squareTabList") private var squareTabList : ArrayList<String>?,

                       @SerializedName("birthdayData") private var birthdayData : AXBirthdayDataBean?,

                       @SerializedName("homeIndex") private var homeIndex : Int?,

                       @SerializedName("aiDiscussionShows") private var aiDiscussionShows : Int?,

                       @SerializedName("memberPrice") private var memberPrice : String?,

                       @SerializedName("svipAlbumTips") private var svipAlbumTips : String?,

                       @SerializedName("memberEquityInfo") private var memberEquityInfo : String?,

                       @SerializedName("daily_review_vip_modal")
                           private var daily_review_vip_modal: DailyReviewVipModalBean?,

                       @SerializedName("manage_top_config")
                           private var manage_top_config: ManageTopConfigBean?,

                        @SerializedName("friendCircleAi") private var friendCircleAi : Boolean?,
                        @SerializedName("open_vip_0_buy_act") private var open_vip_0_buy_act : OpenVipBuyActBean?,
                        @SerializedName("tenSentencesOfAdIndex") private var tenSentencesOfAdIndex : Int?,
                        @SerializedName("pengyouquan_vedioad_open") private var pengyouquanVedioadOpen : Boolean?,
                        @SerializedName("search_vedioad_open") private var searchVdioadOpen : Boolean?,
                        @SerializedName("search_decide") private var searchDecide : Boolean?,
                        ) : Parcelable {



    // The Android Parcel machinery finds a Parcelable's creator by looking up a static field named
    // CREATOR on the concrete class through reflection. A Kotlin companion property alone would
    // live on the Companion instance rather than on AXAppConfig itself, so the lookup would fail.
    // That failure shows up as a BadParcelableException when an AXAppConfig is read back from an
    // Intent extra, a Bundle or saved state. Keep this companion, and keep the field inside it,
    // with exactly this name and type.
    companion object {

        @JvmField val CREATOR: Parcelable.Creator<AXAppConfig> = AXAppConfig.Creator()
    }


}
