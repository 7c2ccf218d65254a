/*
 * Shares local images and web links through ShareManager, and reacts to each share's outcome with
 * analytics, server reports, points and ads. shareUrl builds its link with generateShareUrl. Both
 * share calls hand ShareManager a new AXPlatformActionListener, which carries the data type, uuid
 * and cover into the later callbacks. The app config is looked up in memory first, then in the
 * MMKV cache, then from the registered data source. That lookup is written out four times: once in
 * shareUrl to get the Weibo name, and three times in the listener to decide how ads are shown. Any
 * change to the lookup must be made in all four places.
 */
package com.talterex.axe.shareOld

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.reflect.TypeToken
import com.renroria.lib_ad.AdManager
import com.renroria.lib_ad.base.ad.BaseExpressListAd
import com.renroria.lib_ad.base.config.ExpressListAdConfig
import com.renroria.lib_ad.callback.ExpressListAdCallback
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_base.utils.mmkv
import com.renroria.lib_share.share.PlatformType
import com.renroria.lib_share.share.ShareManager
import com.renroria.lib_share.share.SharePlatformActionListener
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.ads.adLoader.AXSharePostDialogExpressAdLoader
import com.talterex.axe.ads.flowAd.FlowAdManager
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.bean.AXPointTaskType
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.constants.DataType
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.image.AXSaveAdDialog
import com.talterex.axe.log.AXLogger

/**
 * 分享工具class
 */
class ShareUtil {

    /**
     * Stateless entry points. Each call builds its own listener, so concurrent shares do not share
     * callback state.
     */
    companion object {
        /**
         * 分享本地图片
         */
        fun shareImage(context: Context, shareUuid: String? = null, imagePath: String, text: String, dataType: DataType, shareCover: String? = null) {
            // The share text always gets the fixed app-name suffix appended after an at sign.
            // Passing null for shareUuid still reaches the listener, where the server and points
            // calls receive it as null or as an empty string.
            ShareManager.instance.shareImage(
                context,
                imagePath,
                "$text@句子控",
                AXPlatformActionListener(context, dataType, shareUuid, shareCover)
            )
        }

        /**
         * 分享网页链接
         */
        fun shareUrl(context: Context, shareUuid: String?, imageUrl: String?, title: String?, text: String?, dataType: DataType, shareCover: String? = null) {
            // The link depends only on the uuid and the data type. An empty uuid, or a type with
            // no route, yields the generic app link.
            val link = generateShareUrl(shareUuid, dataType)

            // 读取应用配置：内存 -> MMKV 缓存 -> 数据源
            AppGlobal.checkHasInit()
            // Config lookup, first place it is written out. Memory comes first, then the MMKV JSON
            // string, then the data-source supplier. Each later source runs only while data is
            // still null.
            val configKey = GlobalKeys.APP_CONFIG
            var data: Any? = AppGlobal.mStore.getData<Any>(configKey.name)
            try {
                // The cached JSON is decoded with Gson and copied into the in-memory store, so the
                // next lookup stops at the first step.
                if (data == null && mmkv.containsKey(configKey.name)) {
                    val cached = GsonUtils.fromJson<AXAppConfig>(mmkv.decodeString(configKey.name), object : TypeToken<AXAppConfig>() {}.type)
                    AppGlobal.mStore.addData(configKey.name, cached as Any)
                    data = cached
                }
                // The supplier result is stored through AppGlobal.put and then cast to
                // AXAppConfig. A value of another type throws here, and the catch below handles
                // it.
                if (data == null && AppGlobal.mDataSource.containsKey(configKey.name)) {
                    val value = AppGlobal.mDataSource[configKey.name]?.invoke()
                    if (value != null) {
                        AppGlobal.put(configKey, value)
                        data = value as AXAppConfig
                    }
                }
            } catch (e: Exception) {
                // Any failure while decoding or supplying drops the key. data keeps whatever it
                // held before the exception, which may still be null.
                AppGlobal.remove(configKey)
            }
            // If no config was found or its weiboName is null, the app name is used. That name is
            // shown after the at sign in the Weibo-style text below.
            val weiboName = (data as AXAppConfig?)?.weiboName
                    ?: "句子控"

            // The title and the two descriptions all start with the data type's desc. Only the
            // second description carries the link and the Weibo name, for example "desc：title link
            // @name".
            ShareManager.instance.shareUrl(
                context,
                link,
                "句子控",
                imageUrl,
                "${dataType.desc}：$title - by：句子控",
                "${dataType.desc}：$title $link @$weiboName",
                text,
                AXPlatformActionListener(context, dataType, shareUuid, shareCover)
            )
        }

        /**
         * 生成分享链接
         *
         * @param uuid 唯一标识
         * @param dataType 要分享类型
         */
        fun generateShareUrl(uuid: String?, dataType: DataType): String {
            // TextUtils.isEmpty treats both null and "" as empty, so both return the base link
            // whatever the data type.
            if (TextUtils.isEmpty(uuid)) {
                return "www.quotes-app.example/app"
            }

            // Collection and Topic use path-style links with a fixed query suffix. Mood, Diary and
            // GodRoast use an h5 page with the uuid as a query parameter. Post and any other type
            // fall through to the base link. For example, Diary with uuid "abc" gives the diary
            // page with uuid=abc.
            return when (dataType) {
                DataType.Collection -> "www.quotes-app.example/app/collections/$uuid?n2c=axe"
                DataType.Topic -> "www.quotes-app.example/app/topics/$uuid?n2c=axe"
                DataType.Mood -> "https://h5.quotes-app.example/share/toast/?uuid=$uuid"
                DataType.Diary -> "https://h5.quotes-app.example/share/diary/?uuid=$uuid"
                DataType.GodRoast -> "https://h5.quotes-app.example/share/funny/?uuid=$uuid"
                else -> "www.quotes-app.example/app"
            }
        }
    }

    /**
     * 分享回调
     *
     * @param context Context
     * @param dataType 分享数据类型
     * @param shareUuid 分享数据uuid
     * @param shareCover 图片logo
     */
    class AXPlatformActionListener(val context: Context, val dataType: DataType, val shareUuid: String?, val shareCover: String?) : SharePlatformActionListener {

        override fun onComplete(type: PlatformType) {
            // This sets the middle segment of the analytics event name. For a Post shared to
            // Wechat the event is "do_share_juzi_wechat"; for other types it is the type's type
            // string, for example "do_share_<type>_qq".
            val platform = if (dataType == DataType.Post) "juzi" else dataType.type
            // Platforms are matched by pName string. A platform not listed here reports no click
            // and no event, but the per-type handling below still runs.
            when (type.pName) {
                PlatformType.SinaWeibo.pName -> {
                    AXLogger.reportClick("type:share:分享到微博")
                    MobclickAgent.onEvent(context, "do_share_${platform}_sina_weibo") // 友盟
                }
                PlatformType.QQ.pName -> {
                    AXLogger.reportClick("type:share:分享到QQ")
                    MobclickAgent.onEvent(context, "do_share_${platform}_qq") // 友盟
                }
                PlatformType.Wechat.pName -> {
                    AXLogger.reportClick("type:share:分享到微信")
                    MobclickAgent.onEvent(context, "do_share_${platform}_wechat") // 友盟
                }
                PlatformType.WechatMoments.pName -> {
                    AXLogger.reportClick("type:share:分享到微信朋友圈")
                    MobclickAgent.onEvent(context, "do_share_${platform}_wechat_moments") // 友盟
                }
                PlatformType.QZone.pName -> {
                    AXLogger.reportClick("type:share:分享到QQ空间")
                    MobclickAgent.onEvent(context, "do_share_${platform}_qq_zone") // 友盟
                }
                PlatformType.WechatFavorite.pName -> {
                    AXLogger.reportClick("type:share:分享到微信收藏")
                    MobclickAgent.onEvent(context, "do_share_${platform}_wechat_favorite") // 友盟
                }
            }

            // Only Post and Mood trigger the server report plus the ad flow. Collection and Topic
            // get a toast and points. Every other type gets no feedback on success.
            when (dataType) {
                // The server report is only enqueued. The points, the toast and the ad flow below
                // do not wait for it to finish.
                DataType.Post -> {
                    // 如果是分享金句，提示分享成功，并加积分
                    MainApplication.instance.apiService.postShare(shareUuid ?: "", shareCover ?: "", type.pName)
                        .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                            // The success body is ignored; only AXRetrofitCallback's own handling
                            // applies.
                            override fun onRspCode2000(rsp: AXResponse<Any>) {}
                        })
                    // Points are requested right away with the platform name, whatever the server
                    // report's outcome.
                    AXPointTaskType.SharePost.earnPoints(shareUuid, type.pName)

                    // Members get a plain toast and return early, so no config lookup and no ads.
                    if (AXUserManager.isMember()) {
                        ToastUtils.showShort("分享成功")
                        return
                    }

                    // 读取应用配置：内存 -> MMKV 缓存 -> 数据源
                    AppGlobal.checkHasInit()
                    val configKey = GlobalKeys.APP_CONFIG
                    // Same three-step config lookup as in shareUrl, with the same catch behaviour.
                    var data: Any? = AppGlobal.mStore.getData<Any>(configKey.name)
                    try {
                        if (data == null && mmkv.containsKey(configKey.name)) {
                            val cached = GsonUtils.fromJson<AXAppConfig>(mmkv.decodeString(configKey.name), object : TypeToken<AXAppConfig>() {}.type)
                            AppGlobal.mStore.addData(configKey.name, cached as Any)
                            data = cached
                        }
                        if (data == null && AppGlobal.mDataSource.containsKey(configKey.name)) {
                            val value = AppGlobal.mDataSource[configKey.name]?.invoke()
                            if (value != null) {
                                AppGlobal.put(configKey, value)
                                data = value as AXAppConfig
                            }
                        }
                    } catch (e: Exception) {
                        AppGlobal.remove(configKey)
                    }
                    // The flag is nullable, and only an explicit false skips the dialog ad. Null
                    // (no config) or true shows the FlowAdManager dialog first, and the express ad
                    // loads in its callback.
                    val showSelfBuiltFirstHomeAd = (data as AXAppConfig?)?.isShowSelfBuiltFirstHomeAd
                    if (showSelfBuiltFirstHomeAd != null) {
                        if (!showSelfBuiltFirstHomeAd) {
                            loadExpressAd("分享成功")
                            return
                        }
                    }
                    FlowAdManager.showDialogAd(context, "分享成功") {
                        loadExpressAd("分享成功")
                    }
                }
                /**
                 * 如果是分享情绪，也提示分享成功，并加积分，否则不提示
                 */
                DataType.Mood -> {
                    // Mood follows the same steps as Post but reports to moodShare. The post-share
                    // point task is credited here too.
                    MainApplication.instance.apiService.moodShare(shareUuid ?: "", shareCover ?: "", type.pName)
                        .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                            override fun onRspCode2000(rsp: AXResponse<Any>) {}
                        })
                    AXPointTaskType.SharePost.earnPoints(shareUuid, type.pName)

                    if (AXUserManager.isMember()) {
                        ToastUtils.showShort("分享成功")
                        return
                    }

                    // 读取应用配置：内存 -> MMKV 缓存 -> 数据源
                    AppGlobal.checkHasInit()
                    val configKey = GlobalKeys.APP_CONFIG
                    var data: Any? = AppGlobal.mStore.getData<Any>(configKey.name)
                    try {
                        if (data == null && mmkv.containsKey(configKey.name)) {
                            val cached = GsonUtils.fromJson<AXAppConfig>(mmkv.decodeString(configKey.name), object : TypeToken<AXAppConfig>() {}.type)
                            AppGlobal.mStore.addData(configKey.name, cached as Any)
                            data = cached
                        }
                        if (data == null && AppGlobal.mDataSource.containsKey(configKey.name)) {
                            val value = AppGlobal.mDataSource[configKey.name]?.invoke()
                            if (value != null) {
                                AppGlobal.put(configKey, value)
                                data = value as AXAppConfig
                            }
                        }
                    } catch (e: Exception) {
                        AppGlobal.remove(configKey)
                    }
                    val showSelfBuiltFirstHomeAd = (data as AXAppConfig?)?.isShowSelfBuiltFirstHomeAd
                    if (showSelfBuiltFirstHomeAd != null) {
                        if (!showSelfBuiltFirstHomeAd) {
                            loadExpressAd("分享成功")
                            return
                        }
                    }
                    FlowAdManager.showDialogAd(context, "分享成功") {
                        loadExpressAd("分享成功")
                    }
                }

                // No server report and no ads; the toast shows even for members.
                DataType.Collection -> {
                    ToastUtils.showShort("分享成功")
                    AXPointTaskType.ShareCollection.earnPoints(shareUuid, type.pName)
                }
                DataType.Topic -> {
                    ToastUtils.showShort("分享成功")
                    AXPointTaskType.ShareTopic.earnPoints(shareUuid, type.pName)
                }
                else -> {}
            }
        }

        /**
         * For members, every type shows a long failure toast. For non-members, only Post goes
         * through the ad flow. Every other type shows the toast.
         */
        override fun onError(platformType: PlatformType) {
            if (AXUserManager.isMember()) {
                ToastUtils.showLong("分享失败")
            } else {
                if (dataType == DataType.Post) {
                    // 如果是分享金句，提示分享失败，弹广告视频弹窗
                    // 读取应用配置：内存 -> MMKV 缓存 -> 数据源
                    AppGlobal.checkHasInit()
                    val configKey = GlobalKeys.APP_CONFIG
                    // Same config lookup; its result only decides whether the dialog ad comes
                    // before the express ad.
                    var data: Any? = AppGlobal.mStore.getData<Any>(configKey.name)
                    try {
                        if (data == null && mmkv.containsKey(configKey.name)) {
                            val cached = GsonUtils.fromJson<AXAppConfig>(mmkv.decodeString(configKey.name), object : TypeToken<AXAppConfig>() {}.type)
                            AppGlobal.mStore.addData(configKey.name, cached as Any)
                            data = cached
                        }
                        if (data == null && AppGlobal.mDataSource.containsKey(configKey.name)) {
                            val value = AppGlobal.mDataSource[configKey.name]?.invoke()
                            if (value != null) {
                                AppGlobal.put(configKey, value)
                                data = value as AXAppConfig
                            }
                        }
                    } catch (e: Exception) {
                        AppGlobal.remove(configKey)
                    }
                    val showSelfBuiltFirstHomeAd = (data as AXAppConfig?)?.isShowSelfBuiltFirstHomeAd
                    // As on success, an explicit false goes straight to the express ad, with the
                    // failure text as its message.
                    if (showSelfBuiltFirstHomeAd != null) {
                        if (!showSelfBuiltFirstHomeAd) {
                            loadExpressAd("分享失败")
                            return
                        }
                    }
                    FlowAdManager.showDialogAd(context, "分享失败") {
                        loadExpressAd("分享失败")
                    }
                } else {
                    ToastUtils.showLong("分享失败")
                }
            }
            Log.d("ShareLogin", "onCancel ---->  分享取消")

        }

        /**
         * Cancelling only toasts, with no analytics, points or ads, and does not check membership.
         */
        override fun onCancel(platformType: PlatformType) {
            ToastUtils.showShort("分享取消")
        }

        /**
         * The ad width is 80% of the screen width in pixels, converted to dp; the height is 0. For
         * example, a 1080 px screen gives 864 px, which at density 3 is 288 dp.
         */
        private fun loadExpressAd(info: String) {
            AdManager.loadExpressListAd(
                context,
                ExpressListAdConfig(ConvertUtils.px2dp((ScreenUtils.getScreenWidth() * 0.8).toInt().toFloat()).toFloat(), 0f),
                AXSharePostDialogExpressAdLoader,
                object : ExpressListAdCallback {
                    // The loaded ad is shown inside AXSaveAdDialog, with the success or failure
                    // text as the dialog's message.
                    override fun onLoaded(ad: BaseExpressListAd): Boolean {
                        AXSaveAdDialog(context, info, ad).show()
                        return true
                    }

                    // If the ad fails to load, the same text is shown as a toast, so the user
                    // still learns the share result.
                    override fun onError() {
                        ToastUtils.showLong(info)
                    }
                }
            )
        }
    }
}
