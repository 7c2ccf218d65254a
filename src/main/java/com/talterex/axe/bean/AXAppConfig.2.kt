/*
 * Gathers the app's settings into one immutable data class that Android components can pass to
 * each other as a Parcelable. It covers notice and tab lists, payment texts and links, ad
 * switches, ad frequencies and nested ad configs, VIP texts and feature toggles. Nothing here
 * computes, so every value is fixed when the object is built, and a change means building a new
 * instance, for example with the data class copy method. The parcelize plugin writes and reads
 * each constructor property in declaration order. Each property type, including the nested config
 * beans, therefore has to be one the plugin can put into a Parcel.
 */
package com.talterex.axe.bean

import android.os.Parcelable
import com.talterex.axe.ads.AXAdConfig
import com.talterex.axe.ads.AXBannerAdConfig
import com.talterex.axe.ads.AXInterstitialAdConfig
import com.talterex.axe.main.home.recommend.AXHomeRecommendRefreshCardInfo
import kotlinx.parcelize.Parcelize

/**
 * Parameters without defaults, such as appSummary, likeList, enabled, adsEnable and the ad config
 * objects, sit between defaulted ones. A positional call must therefore supply every argument up
 * to the last one it sets, and named arguments avoid that. A default applies only when the
 * argument is left out. A nullable field such as wordCountIncrement stays null if null is passed,
 * so code reading the nullable Ints and Booleans needs its own fallback. The generated equals and
 * hashCode cover every property here, so two configs that differ in any single value, even one
 * frequency, compare unequal.
 */
@Parcelize
data class AXAppConfig(

    val noticeBoard          :ArrayList<String>?,

    /// 底部 TabItems
    val tabItems             :ArrayList<String>?,

    /// AVIP TabItems
    val tabItemsAVIP         :ArrayList<String>?,

    /// app概述
    val appSummary           :String,

    /// 父渠道名称
    val channelName          :String?                                                    = "句子控",

    /// 父渠道苹果id
    val channelId            :String?                                                    = "YOUR_APPLE_APP_ID",

    /// 父渠道app名称
    val appDisplayName       :String?                                                    = "句子控App",

    /// 余额充值备注 (非特殊机型)
    val payChargeRemark      :String?                                                    = "",

    /// 支付链接（充值余额）
    val payUrl               :String?                                                    = "https://pay.17m3.com/sdk/CodeWappay.aspx",

    /// 创作小贴士开关配置 (post ui)
    val postCreationPrompts  :Boolean?                                                     = false,

    /// 点赞摘要
    val likeList             :String?,

    val timeStampEnabled     :Boolean?                                                     = false,

    val enabled              :Boolean,
    val wordCount            :Int                                                        = 4000,
    val shareSIZE            :Int?                                                       = 300000,

    /// 启动广告
    val launchAd             :AXAdConfig?,

    /// 进次数 奖励视频激励
    val stepCount            :ArrayList<String>?,

    val likeSwitch           :Boolean?,
    /// 余额充值备注 - 特殊机型(黑苹果)
    val payExcludeDevice     :String?,

    val woodenFish           :AXAdConfig?,
    /// 创作主题列表
    val defaultTopics        :ArrayList<String>?,

    val homeAd               :AXAdConfig?,
    val hotSearch            :ArrayList<String>?,

    val adsEnable            :Boolean,
    val adsIntervalCount     :Int?,
    val soundAdEnable        :Boolean?,
    val soundAdId            :String?,
    val videoAdEnable        :Boolean?,
    /// 阅读广告
    val readAd               : AXAdConfig?,
    val collectAdCount       :Int?,
    val incentiveVideoRes    : AXImageLoadConfig?,
    val openDataAuthAd       :Boolean?,
    val getupAdvertisement   : Boolean?,

    val homeTabs             :ArrayList<String>?,
    val mineTabs             :ArrayList<String>?,
    val shareText            :String?,

    val wordCountIncrement   :Int?                                                       = 50,

    /// 动态从屏幕底部起到评论框距离
    val distanceScreenBottom :Int?                                                       = 10,

    /// 创作首页推荐栏数据 refresh
    val postHomeRecommendData         :  AXHomeRecommendRefreshCardInfo?,

    val interAdLocalRefreshTimeCoolingSecond : Int?,

    val interAdLocalHarvestTimeCoolingSecond : Int?,

    val interAdLocalTimeCoolingSecond : Int?,

    val interAdEnable        :Boolean?,
    val interAd              :AXInterstitialAdConfig?,
    val interAdShowCount     :Int?,
    val interAdDailyLimit    :Int?,
    val interAdIntervalMillis :Int?                                                      = 300000,

    val detailInterAdEnable  :Boolean?,
    val detailInterAd        :AXInterstitialAdConfig?,
    val detailAd             :AXAdConfig?,
    val feedAdEnable         :Boolean?,
    val bannerAdEnable       :Boolean?,
    val bannerAd             :AXBannerAdConfig?,
    val searchInterAdEnable  :Boolean?,
    val searchInterAd        :AXInterstitialAdConfig?,
    val searchAdEnable       :Boolean?,
    val searchAdDelay        :Int?                                                       = 500,
    val searchAdDuration     :Int?                                                       = 300,

    val listBannerAdEnable   :Boolean?,
    val listBannerAdOffset   :Int?                                                       = 18,
    val listBannerAd         :AXBannerAdConfig?,
    val listBannerAdStep     :Int?                                                       = 4,
    val listBannerAdDelay    :Int?                                                       = 1000,
    val listBannerAdMax      :Int?                                                       = 3,

    val homeAdFrequency      :Int?                                                       = 1,
    val topicAdFrequency     :Int?                                                       = 1,
    val searchAdFrequency    :Int?                                                       = 1,
    val collectAdFrequency   :Int?                                                       = 1,
    val likeAdFrequency      :Int?                                                       = 1,
    val shareAdFrequency     :Int?                                                       = 1,
    val copyAdFrequency      :Int?                                                       = 1,
    val detailAdFrequency    :Int?                                                       = 1,

    val rewardAdEnable       :Boolean?,
    val rewardAdSkippable    :Boolean?                                                   = true,
    val rewardAdMuted        :Boolean?                                                   = true,
    val rewardAdDailyCount   :Int?                                                       = 1,
    val rewardAdStep         :Int?                                                       = 1,
    val rewardAdRetry        :Int?                                                       = 2,
    val rewardAdProgress     :Int?                                                       = 100,
    val rewardAd             :AXAdConfig?,

    val fullScreenAd         :AXAdConfig?,
    val fullScreenAdStep     :Int?                                                       = 1,
    val fullScreenAdRetry    :Int?                                                       = 2,
    val splashAd             :AXAdConfig?,

    val showVipEntry         :Boolean?                                                   = true,
    val showAiEntry          :Boolean?                                                   = true,
    val showShareEntry       :Boolean?                                                   = true,
    val aiTools              :ArrayList<String>?,

    val birthdayEnable       :Boolean?                                                   = false,
    val birthdayList         :ArrayList<String>?                                         = null,
    val birthdayData         :AXBirthdayDataBean?                                        = null,

    val dailyReviewCount     :Int?                                                       = 0,
    val dailyReviewLimit     :Int?                                                       = 0,

    val vipTitle             :String?                                                    = "永久VIP免广告",
    val svipDescription      :String?                                                    = "加入SVIP会员，解锁全部精美文字素材。海量文案金句、聊天话术语录...每周定期更新！升级SVIP会员，现在还可体验AI文案神器功能，超实用！",
    val vipPriceText         :String?                                                    = "¥19.9解锁永久VIP，不限复制次数",

    val dailyReviewVipModal  :DailyReviewVipModalBean?                                   = null,
    val manageTopConfig      :ManageTopConfigBean?                                       = null,
    val openVipBuyActEnable  :Boolean?                                                   = false,
    val openVipBuyAct        :OpenVipBuyActBean?                                         = null,
    val vipBuyActIndex       :Int?                                                       = -1,

    val showGuide            :Boolean?                                                   = false,
    val showRating           :Boolean?                                                   = false,
    val showSplash           :Boolean?                                                   = true,
) : Parcelable
