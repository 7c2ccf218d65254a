/*
 * Hosts a web page in a WebViewFragment under a configurable toolbar. The router injector fills
 * the public fields from the launching intent, and onCreate then turns them into layout margins,
 * window flags, toolbar styling, the right-hand control and back handling. The fragment is built
 * once through the router, or reused after a restore. Back presses, activity results and EventBus
 * messages are passed on to it. Back behaviour depends on interceptBackKey and on two global flags
 * read through getGlobal, which tries memory, then MMKV, then a registered data source.
 */
package com.talterex.axe.base.activity

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.reflect.TypeToken
import com.renroria.lib_ad.AdManager
import com.renroria.lib_ad.base.config.ExpressListAdConfig
import com.renroria.lib_ad.callback.ExpressListAdCallback
import com.renroria.lib_ad.base.ad.BaseExpressListAd
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_base.utils.kts.getDp
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_base.utils.mmkv
import com.renroria.lib_share.share.PlatformType
import com.renroria.lib_share.share.ShareManager
import com.renroria.lib_share.share.SharePlatformActionListener
import com.theartofdev.edmodo.cropper.CropImage
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.ads.adLoader.AXSharePostDialogExpressAdLoader
import com.talterex.axe.ads.flowAd.FlowAdManager
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.activity.dialog.AXFocusedImmersiveDialog
import com.talterex.axe.base.utils.AndroidBug5497Workaround
import com.talterex.axe.base.utils.MyStatusBarUtils
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.dialog.AXActionSheetTextDialog
import com.talterex.axe.common.fragment.WebViewFragment
import com.talterex.axe.constants.DataType
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityWebviewBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.image.AXSaveAdDialog
import com.talterex.axe.release.dialog.AXUseStickerDialog
import com.talterex.axe.release.dialog.StickerDialogType

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@Route(path = "/axe/webview")
class AXWebViewActivity : AXBaseActivity<ActivityWebviewBinding>(), AXActionSheetTextDialog.OnMenuItemClickListener {

    /**
     * Values for btnType. The default of 0 selects TYPE_SHARE, so a page opened without this extra
     * shows the share icon and shares its URL on tap.
     */
    companion object {
        const val TYPE_SHARE = 0
        const val TYPE_SEARCH = 1
        const val TYPE_CLEAN = 2
        const val TYPE_CIRCLE = 3
        const val TYPE_HEAD_PENDANT = 4
        const val TYPE_HEAD_PENDANT_MINE = 5
    }

    /**
     * Assigned in onCreate and null before that, so the event, key and result handlers reach it
     * through safe calls.
     */
    private var webFragment: WebViewFragment? = null

    /**
     * The public fields are overwritten from intent extras by the router injector, and each
     * default here stays when its extra is absent.
     */
    @JvmField
    var url = ""

    @JvmField
    var title = ""

    @JvmField
    var text = ""

    @JvmField
    var imageUrl = ""

    /**
     * Only forwarded to the fragment route in onCreate; nothing else in this class reads it.
     */
    @JvmField
    var isBookJump: Boolean = false

    //右侧按钮
    @JvmField
    var isShowRightBtn: Boolean = true

    //是否获取焦点
    @JvmField
    var isItFocused: Boolean = false

    /**
     * Like isBookJump, this is only forwarded to the fragment route.
     */
    @JvmField
    var n2scene = "default"

    //右边的按钮类型
    @JvmField
    var btnType = 0

    //邀请好友
    @JvmField
    var isInviteFriends: Int = 0

    //沉浸处理
    @JvmField
    var isImmersive: Int = 0

    //禁止截图
    @JvmField
    var isScreenshotsAreProhibited: Int = 0

    //是否拦截手机自带的返回按钮
    @JvmField
    var interceptBackKey: Boolean = false

    /**
     * This flag and the immersive one must both equal 1 for back presses to open
     * AXFocusedImmersiveDialog instead of closing the page; a global that is missing reads as 0.
     */
    private var isTheFocusTurnedOn: Int
        get() = getGlobal<Int>(GlobalKeys.IS_THE_FOCUS_TURNED_ON) ?: 0
        set(value) {
            AppGlobal.put(GlobalKeys.IS_THE_FOCUS_TURNED_ON, value)
        }

    private var isTheFocusTurnedOnImmersive: Int
        get() = getGlobal<Int>(GlobalKeys.IS_THE_FOCUS_TURNED_ON_IMMERSIVE) ?: 0
        set(value) {
            AppGlobal.put(GlobalKeys.IS_THE_FOCUS_TURNED_ON_IMMERSIVE, value)
        }

    // 依次从内存、MMKV、数据源读取全局值，读取失败时移除该键
    private inline fun <reified T> getGlobal(key: GlobalKeys): T? {
        // Fails before any lookup if the global store has not been initialised.
        AppGlobal.checkHasInit()
        // The in-memory store is tried first, and a hit there skips both fallbacks.
        var value: Any? = AppGlobal.mStore.getData(key.name)
        if (value == null) {
            try {
                // MMKV keeps the value as JSON. The reified TypeToken keeps T's generic type so
                // Gson can rebuild it, and the decoded value is cached in the memory store for
                // later reads.
                if (mmkv.containsKey(key.name)) {
                    value = GsonUtils.fromJson<T>(mmkv.decodeString(key.name), object : TypeToken<T>() {}.type)
                    AppGlobal.mStore.addData(key.name, value!!)
                }
            } catch (e: Exception) {
                // Any failure while decoding or caching removes the key from the global store and
                // returns null, without trying the data source.
                AppGlobal.remove(key)
                return null
            }
        }
        try {
            // Last resort: a registered loader builds the value, which is stored through
            // AppGlobal.put. A loader that throws removes the key, and null is returned.
            if (value == null && AppGlobal.mDataSource.containsKey(key.name)) {
                val loaded = AppGlobal.mDataSource[key.name]?.invoke()
                if (loaded != null) {
                    AppGlobal.put(key, loaded)
                    value = loaded as T
                }
            }
        } catch (e: Exception) {
            AppGlobal.remove(key)
        }
        return value as T?
    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityWebviewBinding {
        return ActivityWebviewBinding::inflate
    }

    override fun getImmersionTitleBarId(): Int {
        return R.id.toolbar
    }

    override fun getSkinImmersionStatusBarColor(): Int {
        return com.renroria.lib_res.R.color.skin_background_normal_color_1
    }

    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        // Only receives events between register in onCreate and unregister in onDestroy; event
        // types not listed here are ignored.
        when (event.type) {
            "close_webpage" -> finish()
            "members_to_confirm_payment" -> {
                // The payload must be a String URL, because the cast throws for any other type.
                webFragment?.loadUrl(event.data as String)
            }
            "jump_taobao_app" -> {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Invite-friends pages start the content directly under the toolbar with no top margin and
        // tint the toolbar with the web mask colour.
        if (isInviteFriends == 1) {
            val params: ViewGroup.MarginLayoutParams =
                binding.fragmentContainer.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = getDp(0)
            binding.fragmentContainer.layoutParams = params
            binding.toolbar.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    com.renroria.lib_res.R.color.skin_mask_color_web
                )
            )
        } else {
            // Posting waits until the toolbar has been laid out, because its height reads as 0
            // before layout and the content would slide under it.
            binding.toolbar.post {
                val params: ViewGroup.MarginLayoutParams =
                    binding.fragmentContainer.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = binding.toolbar.height
                binding.fragmentContainer.layoutParams = params
            }
        }
        // Immersive pages hide the toolbar and drop the top margin, so the web content fills the
        // screen from the top.
        if (isImmersive == 1) {
            val params: ViewGroup.MarginLayoutParams =
                binding.fragmentContainer.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = getDp(0)
            binding.fragmentContainer.layoutParams = params
            binding.toolbar.visibility = View.GONE
        }
        if (isScreenshotsAreProhibited == 1) {
            // FLAG_SECURE stops screenshots and screen recording of this window.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        EventBus.getDefault().register(this);

        binding.toolbarTitle.text = title
        binding.toolbarTitle.inTypeFaceSong()

        // Mirrors onKeyDown, except that the plain case calls finish directly instead of falling
        // back to default key handling.
        binding.toolbarBack.setOnClickListener {
            if (interceptBackKey) {
                if (webFragment != null) {
                    webFragment!!.callWebViewNativeBackEvent()
                }
            } else
                if (isTheFocusTurnedOn == 1 && isTheFocusTurnedOnImmersive == 1) {
                    AXFocusedImmersiveDialog(this).show()
                } else {
                    finish()
                }
        }

        // Focused pages get a fixed toolbar colour with a white back icon and white title; the
        // single empty state set makes the tint apply in every state.
        if (isItFocused) {
            binding.toolbar.setBackgroundColor(Color.parseColor("#a5c0cd"))
            MyStatusBarUtils.setStatusBarDarkTheme(this, false)
            // 创建一个ColorStateList，设置颜色为白色
            val list = ColorStateList(
                arrayOf(intArrayOf()),
                intArrayOf(Color.parseColor("#FFFFFF"))
            )
            // 应用到ImageView
            binding.toolbarBack.imageTintList = list
            binding.toolbarTitle.setTextColor(Color.parseColor("#FFFFFF"));
        }

        // The divider shows only on pages that are neither focused nor invite-friends.
        binding.line.isShow(!isItFocused && isInviteFriends == 0)


        //WebView
        // A restored activity already holds its fragment; it is reused, not stacked over.
        val restored = supportFragmentManager.findFragmentById(R.id.fragment_container) as? WebViewFragment
        // A new fragment receives url, title, n2scene and isBookJump through the router; the cast
        // throws if that route does not yield a WebViewFragment.
        webFragment = restored ?:
            ARouter.getInstance().build("/axe/fgm-webview").withString("url", url)
                .withString("title", title).withString("n2scene", n2scene).withBoolean("isBookJump", isBookJump)
                .navigation() as WebViewFragment

        // Set on restored fragments too, because a recreated fragment instance does not keep the
        // previous lambda.
        webFragment?.finishCallback = {
            finish()
        }

        webFragment?.takeIf { restored == null }?.let {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, it).commit()
        }
        //toolbar 右键
        binding.toolbarShare.isShow(isShowRightBtn)

        // Picks the right-hand control from btnType. A value outside the constants leaves
        // toolbarShare with whatever icon the layout gives it.
        when (btnType) {
            TYPE_SHARE -> binding.toolbarShare.setImageDrawable(
                getDrawable(R.drawable.button_share_line)
            )
            TYPE_SEARCH -> binding.toolbarShare.setImageDrawable(
                getDrawable(com.renroria.lib_res.R.drawable.icon_search_new)
            )
            TYPE_CLEAN -> {
                binding.toolbarShare.setImageDrawable(
                    getDrawable(
                        com.renroria.lib_res.R.drawable.ic_web_message_clean
                    )
                )
            }
            // The circle type swaps toolbarShare for rightIcon, which opens another instance of
            // this same route with a fixed help page and title.
            TYPE_CIRCLE -> {
                binding.toolbarShare.isShow(false)
                binding.rightIcon.isShow(true)
                binding.rightIcon.setOnClickListener {
                    ARouter.getInstance().build("/axe/webview")
                        .withString("url", "https://apph5.sample.example/help/create_circle")
                        .withString("title", "申请圈子")
                        .navigation()
                }
            }
            // Opens this route again with btnType TYPE_HEAD_PENDANT_MINE, so the new page shows
            // the mine text button relabelled as a rules button.
            TYPE_HEAD_PENDANT -> {
                binding.toolbarShare.isShow(false)
                binding.rightIcon.isShow(false)
                binding.mineTv.isShow(true)
                binding.mineTv.setOnClickListener {
                    ARouter.getInstance().build("/axe/webview")
                        .withString("url", "https://apph5.sample.example/userPendant/userOwnPendants")
                        .withString("title", "我的头像挂件")
                        .withInt("btnType", TYPE_HEAD_PENDANT_MINE)
                        .navigation()
                }
            }
            TYPE_HEAD_PENDANT_MINE -> {
                binding.toolbarShare.isShow(false)
                binding.rightIcon.isShow(false)
                binding.mineTv.isShow(true)
                binding.mineTv.text = "规则"
                binding.mineTv.setOnClickListener {
                    AXUseStickerDialog(this, StickerDialogType.HEAD_PENDANT_RULE) {}.show()
                }
            }
        }
        // Only the share, search and clean types react to a tap; the other types hide this button
        // above.
        binding.toolbarShare.setOnClickListener {
            when (btnType) {
                TYPE_CLEAN -> {
                    cleanMessage()
                }

                TYPE_SHARE -> shareUrl()

                TYPE_SEARCH -> {
                    ARouter.getInstance().build("/axe/topicSearch").navigation()
                }
            }
        }

        AndroidBug5497Workaround.assistActivity(this)

    }

    /**
     * Menu titles are matched against the localised share string, so only that item does anything.
     */
    override fun onMenuItemClick(title: String, dataType: DataType, contextItemPos: Int) {
        when (title) {
            getString(R.string.share) -> shareUrl()
        }
    }

    /**
     * Returns the platform navigation_bar_height dimension in pixels, or 0 when the system defines
     * no such resource.
     */
    private fun getNavigationBarHeight(): Float {
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId > 0) resources.getDimension(resourceId) else 0F
    }

    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent?
    ): Boolean {
        // Returning true consumes the back press so that super does not close the page. The web
        // page handles it when intercepting; otherwise the focus dialog is shown when both focus
        // flags equal 1.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (interceptBackKey) {
                if (webFragment != null) {
                    webFragment!!.callWebViewNativeBackEvent()
                }
                return true
            } else
                if (isTheFocusTurnedOn == 1 && isTheFocusTurnedOnImmersive == 1) {
                    AXFocusedImmersiveDialog(this).show()
                    return true
                }
        }

        // Other keys, and back presses that reach this line, get the default handling, which
        // closes the activity on back.
        return super.onKeyDown(keyCode, event)
    }

    private fun cleanMessage() {
        // Only a response that reaches onRspCode2000 acts here. Members just get a toast, other
        // users get an ad flow, and the page reloads in both cases.
        MainApplication.getInstance().apiService.cleanUserNotify()
            .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                override fun onRspCode2000(rsp: AXResponse<Any>) {
                    if (AXUserManager.isMember()) {
                        ToastUtils.showLong("清除成功")
                    } else {
                        val config: AXAppConfig? = getGlobal<AXAppConfig>(GlobalKeys.APP_CONFIG)
                        val isShowSelfBuiltFirstHomeAd = config?.isShowSelfBuiltFirstHomeAd
                        // Only an explicit false flag skips the flow dialog ad. A missing config
                        // or a null flag shows that dialog first and passes loadExpressAd as its
                        // callback.
                        if (config != null && isShowSelfBuiltFirstHomeAd != null && !isShowSelfBuiltFirstHomeAd) {
                            loadExpressAd()
                        } else {
                            FlowAdManager.showDialogAd(this@AXWebViewActivity, "清除成功") {
                                loadExpressAd()
                            }
                        }
                    }
                    webFragment?.reloadContent()
                }
            })
    }

    private fun loadExpressAd() {
        // The ad width is 80% of the screen converted to dp; for example, a 1080 px screen gives
        // 864 px, which is 288 dp at a density of 3.
        val width = ConvertUtils.px2dp((ScreenUtils.getScreenWidth() * 0.8).toInt().toFloat()).toFloat()
        AdManager.loadExpressListAd(
            this,
            ExpressListAdConfig(width, 0f),
            AXSharePostDialogExpressAdLoader,
            object : ExpressListAdCallback {
                override fun onLoaded(ad: BaseExpressListAd): Boolean {
                    // The loaded ad is shown in a dialog that also carries the success text.
                    AXSaveAdDialog(this@AXWebViewActivity, "清除成功", ad).show()
                    return true
                }

                override fun onError() {
                    // When loading fails, the user still sees the success message as a toast.
                    ToastUtils.showLong("清除成功")
                }
            })
    }


    private fun shareUrl() {
        val config: AXAppConfig? = getGlobal<AXAppConfig>(GlobalKeys.APP_CONFIG)
        // The Weibo handle falls back to the app name when no config is cached or the config has
        // no name.
        val weiboName = config?.weiboName ?: "示例应用"
        ShareManager.instance.shareUrl(
            this,
            url,
            "示例应用",
            imageUrl,
            "$title - by：示例应用",
            "$title  $url @$weiboName",
            text,
            object : SharePlatformActionListener {
                override fun onComplete(type: PlatformType) {
                    ToastUtils.showShort("分享成功")
                    MobclickAgent.onEvent(this@AXWebViewActivity, "do_share_webview")
                }

                override fun onCancel(platformType: PlatformType) {
                    ToastUtils.showShort("分享取消")
                }

                override fun onError(platformType: PlatformType) {
                    ToastUtils.showShort("分享失败")
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result reaches the fragment first, before crop results are handled here.
        webFragment?.onActivityResult(requestCode, resultCode, data)

        // Crop results feed the fragment's pending value callback. A successful crop delivers the
        // image URI, and an error only shows a toast.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            if (data != null) {
                val result = CropImage.getActivityResult(data)
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        val uri = result.uri
                        webFragment?.valueCallbackDelegate?.onReceiveValue(uri)
                    }
                    CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> {
                        ToastUtils.showShort("裁剪图片出现错误")
                    }
                }
            } else {
                // Without result data the callback still receives null, so the waiting request
                // gets an answer.
                webFragment?.valueCallbackDelegate?.onReceiveValue(null)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate so the bus no longer holds this activity.
        EventBus.getDefault().unregister(this)
    }

}
