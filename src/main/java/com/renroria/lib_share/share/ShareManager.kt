/*
 * Wraps ShareSDK for sharing links and images and for signing in with third-party accounts. The
 * single instance submits the stored privacy consent to MobSDK when it is created. Direct shares
 * fill ShareParams for one platform object. Panel shares build a OnekeyShare whose callback fills
 * the params per chosen platform, and it can hide platforms left out of a name list. Every SDK
 * callback goes through ProxyPlatformActionListener, which maps the SDK platform back to a
 * PlatformType, copies its stored token and user id onto it, and forwards on the main thread.
 */
package com.renroria.lib_share.share

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.onekeyshare.OnekeyShare
import com.mob.MobSDK
import com.mob.OperationCallback
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys

class ShareManager private constructor() {
    companion object {
        /**
         * Synchronized lazy creation means init, and so the consent submission, runs once even if
         * several threads ask first at the same time.
         */
        val instance: ShareManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { ShareManager() }
    }

    init {
        // The user's stored privacy consent is submitted before any share or auth call can run.
        submitPolicyGrantResult(AppGlobal.get<Boolean>(GlobalKeys.HAS_AGREE_TO_PRIVACY) == true)
    }

    /**
     * 直接分享Url
     */
    fun shareUrlDirectly(platformType: PlatformType, url: String?, imageUrl: String?, title: String?,
                         weiboTitle: String?, text: String?, listener: SharePlatformActionListener?) {
        val platform = ShareSDK.getPlatform(platformType.pName)
        // An unavailable platform is reported at once on the caller's thread, not through the
        // proxy.
        if (platform == null) {
            listener?.onError(platformType)
            return
        }
        val params = Platform.ShareParams()

        when (platformType) {
            PlatformType.Wechat, PlatformType.WechatFavorite -> {
                params.shareType = Platform.SHARE_WEBPAGE
                params.title = title
                params.text = text
                params.imageUrl = imageUrl
                params.url = url
            }
            PlatformType.WechatMoments -> {
                params.shareType = Platform.SHARE_WEBPAGE
                params.title = title
                params.imageUrl = imageUrl
                params.url = url
            }
            PlatformType.SinaWeibo -> {
                // The link goes into the text: weiboTitle "T" with url "u" gives "T u", and a null
                // url leaves only weiboTitle.
                params.text = if (url != null) weiboTitle + " " + url else weiboTitle
                params.imageUrl = imageUrl
            }
            PlatformType.QQ, PlatformType.QZone -> {
                params.shareType = Platform.SHARE_WEBPAGE
                params.title = title
                params.titleUrl = url
                params.text = text
                params.imageUrl = imageUrl
            }
            else -> {
                params.setText(text)
                params.setUrl(url)
            }
        }

        // Wrapping the listener means results come back on the main thread with a PlatformType,
        // not a raw Platform.
        platform.platformActionListener = ProxyPlatformActionListener(listener)
        platform.share(params)
    }

    /**
     * 分享图片
     */
    fun shareImage(context: Context, imagePath: String, text: String, listener: SharePlatformActionListener, sharePlatforms: ArrayList<String> = arrayListOf()) {
        val oks = OnekeyShare()
        oks.disableSSOWhenAuthorize()
        // Runs once the user picks a platform; Weibo gets the image plus text, and every other
        // platform is marked as an image share without text.
        oks.setShareContentCustomizeCallback { platform, params ->
            params.imagePath = imagePath

            if (platform.name == PlatformType.SinaWeibo.pName) {
                params.text = text
            } else {
                params.shareType = Platform.SHARE_IMAGE
            }
        }

        oks.callback = ProxyPlatformActionListener(listener)
        // An empty list hides nothing, so the panel shows all platforms.
        applyHiddenPlatforms(oks, sharePlatforms)

        oks.show(context)
    }

    /**
     * A null bitmap returns with no callback, and this overload hides no platforms.
     */
    fun shareImage(context: Context, imageData: Bitmap?, text: String, listener: SharePlatformActionListener) {
        if (imageData == null) return
        val oks = OnekeyShare()
        oks.disableSSOWhenAuthorize()
        oks.setShareContentCustomizeCallback { platform, params ->
            params.imageData = imageData

            if (platform.name == PlatformType.SinaWeibo.pName) {
                params.text = text
            } else {
                params.shareType = Platform.SHARE_IMAGE
            }
        }
        oks.callback = ProxyPlatformActionListener(listener)
        oks.show(context)
    }

    /**
     * 分享url
     * @param context               context
     * @param url                   分享的url
     * @param site                  分享者
     * @param imageUrl              图片url
     * @param title                 分享标题
     * @param weiboTitle            分享微博标题
     * @param text                  分享文字
     * @param listener              回调
     * @param sharePlatforms        要分享的平台当size大于1时，平台选择面板

     */
    fun shareUrl(context: Context, url: String?, site: String?, imageUrl: String?, title: String?,
                 weiboTitle: String?, text: String?, listener: SharePlatformActionListener, sharePlatforms: ArrayList<String> = arrayListOf()) {
        //如果分享平台只有一个，按照指定平台直接进行分享
        if (sharePlatforms.size == 1) {
            val name = sharePlatforms[0]
            // Example: ["Wechat"] shares directly, while ["Foo"] matches nothing and falls to the
            // panel, where applyHiddenPlatforms then hides all six known platforms.
            val platform = PlatformType.values().find { it.pName == name }
            if (platform != null) {
                shareUrlDirectly(platform, url, imageUrl, title, weiboTitle, text, listener)
                return
            }
        }
        //否则，调出分享面板
        val oks = OnekeyShare()
        oks.disableSSOWhenAuthorize()
        oks.setShareContentCustomizeCallback { platform, params ->
            val name = platform.name
            // 微信好友/收藏
            if (name == PlatformType.Wechat.pName || name == PlatformType.WechatFavorite.pName) {
                params.shareType = Platform.SHARE_WEBPAGE
                params.title = title
                params.text = text
                params.imageUrl = imageUrl
                params.url = url
            } else if (name == PlatformType.WechatMoments.pName) {
                params.shareType = Platform.SHARE_WEBPAGE
                params.title = title
                params.imageUrl = imageUrl
                params.url = url
            } else if (name == PlatformType.SinaWeibo.pName) {
                params.text = if (url != null) weiboTitle + " " + url else weiboTitle
                params.imageUrl = imageUrl
            } else if (name == PlatformType.QQ.pName || name == PlatformType.QZone.pName) {
                params.setTitle(title)
                params.setTitleUrl(url)
                params.setText(text)
                params.setSite(site)
                params.setSiteUrl(url)
                params.imageUrl = imageUrl
            }
        }

        oks.callback = ProxyPlatformActionListener(listener)
        applyHiddenPlatforms(oks, sharePlatforms)

        oks.show(context)
    }

    /**
     * 隐藏sharePlatforms之外的平台
     */
    private fun applyHiddenPlatforms(oks: OnekeyShare, sharePlatforms: ArrayList<String>) {
        // Example: ["QQ", "Wechat"] hides SinaWeibo, WechatMoments, QZone and WechatFavorite.
        if (sharePlatforms.isNotEmpty()) {
            PlatformType.values().forEach {
                if (!sharePlatforms.contains(it.pName)) {
                    oks.addHiddenPlatform(it.pName)
                }
            }
        }
    }

    /**
     * Every callback is posted to the main thread.
     */
    private class ProxyPlatformActionListener(private val listener: SharePlatformActionListener?) : PlatformActionListener {
        /**
         * SDK callbacks may arrive on any thread; posting through a main-looper handler moves them
         * to the UI thread.
         */
        private val mainHandler = Handler(Looper.getMainLooper())

        override fun onComplete(platform: Platform?, action: Int, res: HashMap<String, Any>?) {
            mainHandler.post {
                // If the platform is null or its name matches no PlatformType, the post returns
                // early and the listener never hears of the event.
                listener?.onComplete(getSharePlatformType(platform) ?: return@post)
            }
        }

        override fun onError(platform: Platform?, action: Int, t: Throwable?) {
            mainHandler.post {
                listener?.onError(getSharePlatformType(platform) ?: return@post)
            }
        }

        override fun onCancel(platform: Platform?, action: Int) {
            mainHandler.post {
                listener?.onCancel(getSharePlatformType(platform) ?: return@post)
            }
        }

        private fun getSharePlatformType(platform: Platform?): PlatformType? {
            return if (platform == null) {
                null
            } else {
                // The enum constant is a shared singleton, so this writes the latest token and
                // user id where listeners and later callers can read them.
                PlatformType.values().find { it.pName == platform.name }?.let {
                    it.dbToken = platform.db.token
                    it.dbUserId = platform.db.userId
                    it
                }
            }
        }
    }

    /**
     * Kept so that clearPlat can detach the listener from the platform being authorized; a new
     * authorize call replaces both.
     */
    private var authListener: ProxyPlatformActionListener? = null
    private var authorizingPlatform: Platform? = null

    /**
     * 授权三方账号
     */
    fun authorizeThirdAccount(type: PlatformType, listener: SharePlatformActionListener?) {
        val platform = ShareSDK.getPlatform(type.pName) ?: return
        // A valid authorization with a known user id completes at once on the caller's thread,
        // without any UI.
        if (platform.isAuthValid && !platform.db.userId.isNullOrEmpty()) {
            type.dbUserId = platform.db.userId
            type.dbToken = platform.db.token
            listener?.onComplete(type)
            return
        }
        //如果授权失效或不存在，重新进行授权
        platform.SSOSetting(false)
        authorizingPlatform = platform
        authListener = ProxyPlatformActionListener(listener)
        platform.platformActionListener = authListener
        // The result comes back through authListener on the main thread, filling dbUserId and
        // dbToken on the PlatformType.
        platform.showUser(null)
    }

    /**
     * Detaching the listener stops any later authorization result from reaching the caller.
     */
    fun clearPlat() {
        authorizingPlatform?.platformActionListener = null
        authorizingPlatform = null
        authListener = null
    }

    /**
     * 清楚所有三方账号
     */
    fun clearAllThirdAccount() {
        // Clears all six platforms in turn.
        PlatformType.values().forEach {
            clearThirdAccount(it)
        }
    }

    /**
     * 清楚账号
     * @param type                  要清除的平台
     */
    fun clearThirdAccount(type: PlatformType) {
        val platform = ShareSDK.getPlatform(type.pName) ?: return
        // Accounts whose authorization is not valid are left in place.
        if (platform.isAuthValid) {
            platform.removeAccount(true)
        }
    }

    /**
     * 提交隐私政策授权结果
     */
    fun submitPolicyGrantResult(granted: Boolean) {
        // Both success and failure are ignored; init calls this with the stored consent, and it
        // can be called again when consent changes.
        MobSDK.submitPolicyGrantResult(granted, object : OperationCallback<Void>() {
            override fun onComplete(aVoid: Void?) {
                //返回结果是空
            }

            override fun onFailure(throwable: Throwable?) {
            }
        })
    }
}
