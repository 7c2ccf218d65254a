package com.talterex.axe.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.talterex.axe.ads.AXAdConfig
import com.talterex.axe.ads.AXBannerAdConfig
import com.talterex.axe.ads.AXInterstitialAdConfig
import com.talterex.axe.main.cate.AXTabMenu
import com.talterex.axe.main.home.recommend.AXHomeRecommendRefreshCardInfo

class AXAppConfig : Parcelable {

    /**
     * 微博名
     */
    @get:JvmName("getWeiboName")
    @field:SerializedName("weiboName")
    var weiboName: String? = null

    /**
     * QQ群
     */
    @get:JvmName("getQqGroup")
    @field:SerializedName("qqGroup")
    var qqGroup: String? = null

    /**
     * sdw 订单接口
     */
    @get:JvmName("getSdwOrderApi")
    @field:SerializedName("sdwOrderApiUrl")
    var sdwOrderApi: String? = null

    /**
     * sdw 入口是否显示
     */
    @get:JvmName("getSdwEntryVisible")
    @field:SerializedName("sdwEntryVisible")
    var sdwEntryVisible: Boolean? = null

    /**
     * sdw 入口样式
     */
    @get:JvmName("getSdwEntryStyle")
    @field:SerializedName("sdwEntryStyle")
    var sdwEntryStyle: String? = null

    /**
     * 是否显示寻源信息入口
     */
    @get:JvmName("getPostSourceAccessable")
    @field:SerializedName("postSourceAccessable")
    var postSourceAccessable: Boolean? = null

    /**
     * 开屏广告开关
     */
    @get:JvmName("getRemoveSplashAd")
    @field:SerializedName("removeSplashAd")
    var removeSplashAd: Boolean = false

    /**
     * 开屏广告展示时间间隔
     */
    @get:JvmName("getSplashAdShowTimeInterval")
    @field:SerializedName("splashAdShowTimeInterval")
    var splashAdShowTimeInterval: Int? = null

    /**
     * 开屏广告配置列表
     */
    @get:JvmName("getSplashAdConfigList")
    @field:SerializedName("splashAdConfigList")
    var splashAdConfigList: ArrayList<AXAdConfig>? = null

    /**
     * 跳过按钮位置
     */
    @get:JvmName("getSkipViewLocation")
    @field:SerializedName("skipViewLocation")
    var skipViewLocation: String? = null

    /**
     * 激励视频广告配置列表
     */
    @get:JvmName("getRewardVideoAdConfigList")
    @field:SerializedName("rewardVideoAdConfigList")
    var rewardVideoAdConfigList: ArrayList<AXAdConfig>? = null

    /**
     * Non-null with a false default, unlike most flags here. A missing key therefore reads as
     * false, never null.
     */
    @get:JvmName("getRemoveDetailAd")
    @field:SerializedName("removeDetailAd")
    var removeDetailAd: Boolean = false

    @get:JvmName("getRewardAdType")
    @field:SerializedName("rewardAdType")
    var rewardAdType: String? = null

    @get:JvmName("getImageLoadConfig")
    @field:SerializedName("imageLoadConfig")
    var imageLoadConfig: AXImageLoadConfig? = null

    /**
     * Nullable Boolean, so three states reach callers: true, false, and null when the key is
     * absent. A check such as == true treats null as false.
     */
    @get:JvmName("getSdwEntryCellVisible")
    @field:SerializedName("sdwEntryCellVisible")
    var sdwEntryCellVisible: Boolean? = null

    @get:JvmName("getSkinEntryCellVisible")
    @field:SerializedName("skinEntryCellVisible")
    var skinEntryCellVisible: Boolean? = null

    /**
     * Declared val, yet Gson still writes it reflectively through the annotated field. Kotlin code
     * can only read it, so the server response is the only source of this list.
     */
    @get:JvmName("getSearchTabList")
    @field:SerializedName("searchTabList")
    val searchTabList: ArrayList<AXTabMenu>? = null

    /**
     * The JSON key is "recommendCardInfo", not the property name. Renaming the property is
     * harmless, but changing the key string stops the value being read.
     */
    @get:JvmName("getRecommendRefreshCardInfo")
    @field:SerializedName("recommendCardInfo")
    val recommendRefreshCardInfo: AXHomeRecommendRefreshCardInfo? = null

    /**
     * 登录页弹窗次数
     */
    @get:JvmName("getLoginPagePopUpTimes")
    @field:SerializedName("loginPagePopUpTimes")
    val loginPagePopUpTimes: Int? = null

    @get:JvmName("getPhoneAuthNCP")
    @field:SerializedName("phoneAuthNCP")
    val phoneAuthNCP: Boolean? = null

    @get:JvmName("getInterstitialAdConfig")
    @field:SerializedName("interstitialAdConfig")
    val interstitialAdConfig: AXInterstitialAdConfig? = null

    @get:JvmName("getInterstitialAdShowTimes")
    @field:SerializedName("interstitialAdShowTimes")
    val interstitialAdShowTimes: Int? = null

    @get:JvmName("getInterstitialHomeAdShowTimes")
    @field:SerializedName("interstitialHomeAdShowTimes")
    val interstitialHomeAdShowTimes: Int? = null

    /**
     * var, unlike the neighbouring interstitial counts, so code can overwrite the value after
     * parsing. Null means the key was absent, so callers need their own fallback.
     */
    @get:JvmName("getInterstitialHomeAdShowTimeInterval")
    @field:SerializedName("interstitialHomeAdShowTimeInterval")
    var interstitialHomeAdShowTimeInterval: Int? = null

    @get:JvmName("getInterstitialSecondTimeAdConfig")
    @field:SerializedName("interstitialSecondTimeAdConfig")
    val interstitialSecondTimeAdConfig: AXInterstitialAdConfig? = null

    @get:JvmName("getInterstitialSavePictureAdConfig")
    @field:SerializedName("interstitialSavePictureAdConfig")
    val interstitialSavePictureAdConfig: AXInterstitialAdConfig? = null

    @get:JvmName("getSearchLenovoFrequency")
    @field:SerializedName("searchLenovoFrequency")
    var searchLenovoFrequency: Int? = null

    /**
     * 搜索页 banner 广告按钮尺寸
     */
    @get:JvmName("getSearchBannerAdButtonSize")
    @field:SerializedName("searchBannerAdButtonSize")
    var searchBannerAdButtonSize: Int? = null

    /**
     * 搜索页 banner 广告配置
     */
    @get:JvmName("getSearchBannerAdConfig")
    @field:SerializedName("searchBannerAdConfig")
    var searchBannerAdConfig: AXBannerAdConfig? = null

    /**
     * Null when absent. Callers supply any default, since no fallback is set here.
     */
    @get:JvmName("getOperateAdShowTimes")
    @field:SerializedName("operateAdShowTimes")
    val operateAdShowTimes: Int? = null

    @get:JvmName("getSearchAdShowTimes")
    @field:SerializedName("searchAdShowTimes")
    val searchAdShowTimes: Int? = null

    @get:JvmName("getTagAdShowTimes")
    @field:SerializedName("tagAdShowTimes")
    val tagAdShowTimes: Int? = null

    /**
     * 自建弹窗广告展示次数
     */
    @get:JvmName("getShowSelfBuiltPopAdTimes")
    @field:SerializedName("showSelfBuiltPopAdTimes")
    var showSelfBuiltPopAdTimes: Int? = null

    /**
     * 详情页插入广告的个数
     */
    @get:JvmName("getShowSelfBuiltDetailAdTimes")
    @field:SerializedName("showSelfBuiltDetailAdTimes")
    var showSelfBuiltDetailAdTimes: Int? = null

    @get:JvmName("getShowGroMoreDetailAdTimes")
    @field:SerializedName("showGroMoreDetailAdTimes")
    var showGroMoreDetailAdTimes: Int? = null

    @get:JvmName("getShowGroMoreImageDetailAdTimes")
    @field:SerializedName("showGroMoreImageDetailAdTimes")
    var showGroMoreImageDetailAdTimes: Int? = null

    /**
     * 搜索页 自建广告 展示个数
     */
    @get:JvmName("getShowSelfBuiltSearchPageAdTimes")
    @field:SerializedName("showSelfBuiltSearchPageAdTimes")
    var showSelfBuiltSearchPageAdTimes: Int? = null

    /**
     * 搜索页 GroMore 广告 展示个数
     */
    @get:JvmName("getShowGroMoreSearchPageAdTimes")
    @field:SerializedName("showGroMoreSearchPageAdTimes")
    var showGroMoreSearchPageAdTimes: Int? = null

    /**
     * 搜索页 信息流广告 广告配置
     */
    @get:JvmName("getSearchPageAdExpressAdConfig")
    @field:SerializedName("searchPageAdExpressAdConfig")
    var searchPageAdExpressAdConfig: AXAdConfig? = null

    /**
     * 购物页menu
     */
    @get:JvmName("getShoppingTab")
    @field:SerializedName("shoppingTab")
    var shoppingTab: ArrayList<AXShoppingTab>? = null

    /**
     * 广场页menu
     */
    @get:JvmName("getSquareTabList")
    @field:SerializedName("squareTabList")
    var squareTabList: ArrayList<String>? = null

    @get:JvmName("getMemberPrice")
    @field:SerializedName("memberPrice")
    var memberPrice: String? = null

    @get:JvmName("getSvipAlbumTips")
    @field:SerializedName("svipAlbumTips")
    var svipAlbumTips: String? = null

    @get:JvmName("getMemberEquityInfo")
    @field:SerializedName("memberEquityInfo")
    var memberEquityInfo: String? = null

    /**
     * 管理置顶
     */
    @get:JvmName("getManage_top_config")
    @field:SerializedName("manage_top_config")
    var manage_top_config: ManageTopConfigBean? = null

    /**
     * The getter name is pinned to the snake_case form so Java callers keep calling
     * getOpen_vip_0_buy_act.
     */
    @get:JvmName("getOpen_vip_0_buy_act")
    @field:SerializedName("open_vip_0_buy_act")
    var open_vip_0_buy_act: OpenVipBuyActBean? = null

    /**
     * 十句文案插入广告的index
     */
    @get:JvmName("getTenSentencesOfAdIndex")
    @field:SerializedName("tenSentencesOfAdIndex")
    var tenSentencesOfAdIndex: Int? = null

    /**
     * 朋友圈激励视频广告，开关控制
     */
    @get:JvmName("getPengyouquanVedioadOpen")
    @field:SerializedName("pengyouquan_vedioad_open")
    var pengyouquanVedioadOpen: Boolean? = null

    /**
     * 搜索页视频广告，开关控制
     */
    @get:JvmName("getSearchVdioadOpen")
    @field:SerializedName("search_vedioad_open")
    var searchVdioadOpen: Boolean? = null

    /**
     * Maps the snake_case key "search_decide". The key differs from the camelCase property name,
     * so edit the annotation, not the name, when the server key changes.
     */
    @get:JvmName("getSearchDecide")
    @field:SerializedName("search_decide")
    var searchDecide: Boolean? = null

}
