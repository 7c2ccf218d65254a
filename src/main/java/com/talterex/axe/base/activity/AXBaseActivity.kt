/*
 * Base activity for view-binding screens. onCreate inflates the binding through the subclass's
 * inflater, sets it as content, injects router arguments, reads mini-program request extras,
 * configures the immersion bar and title bar views, registers a load-state adapter, and may show
 * an interstitial ad. getResources rescales density to a 360 or 720 design width on the main
 * thread, and onConfigurationChanged keeps isLargeScreen current. When launched with uniMPRequest,
 * the result stored by setMPSupportResult is packed into JSON and handed to AXUniMPManager in
 * finish. Activity results are forwarded to fragments whose arguments hold a matching
 * REQUEST_CODE.
 */
package com.talterex.axe.base.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.android.material.snackbar.Snackbar
import com.gyf.immersionbar.ImmersionBar
import com.renroria.lib_ad.AdManager
import com.renroria.lib_ad.base.ad.BaseExpressListAd
import com.renroria.lib_ad.base.ad.BaseInterstitialAd
import com.renroria.lib_ad.base.config.ExpressListAdConfig
import com.renroria.lib_ad.base.config.InterstitialAdConfig
import com.renroria.lib_ad.callback.ExpressListAdCallback
import com.renroria.lib_ad.callback.InterstitialAdCallback
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_change_skin.base.BaseSkinActivity
import com.renroria.lib_common_ui.extension.skinStatusBarColor
import com.renroria.lib_common_ui.widget.loadView.LoadViewManager
import com.renroria.lib_common_ui.widget.loadView.adapter.SimpleLoadViewAdapter
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.ads.AXAdConfig
import com.talterex.axe.ads.adLoader.AXActivityInterstitialAdLoader
import com.talterex.axe.ads.adLoader.AXHardDialogExpressAdLoader
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.main.dialog.AXInterstitialAdDialog
import com.talterex.axe.mp.AXUniMPManager
import me.jessyan.autosize.AutoSizeCompat
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Subclasses choose the binding type T and supply getBindingInflater to create it.
 */
abstract class AXBaseActivity<T : ViewBinding> : BaseSkinActivity() {
    /**
     * Assigned in onCreate before setContentView, so reading contentView earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T
        protected set
    lateinit var immersionBar: ImmersionBar
    lateinit var loadViewAdapter: SimpleLoadViewAdapter

    /**
     * 是否为大屏
     */
    var isLargeScreen = false
    /**
     * Holds the configuration read in onCreate; updateFrom in onConfigurationChanged mutates it in
     * place, and getResources reads its orientation. Before onCreate it is null, so getResources
     * skips the landscape scaling.
     */
    private var mConfiguration: Configuration? = null

    // 标题栏相关View
    protected var imvBack: ImageView? = null
    protected var tvTitle: TextView? = null
    protected var imvSearch: ImageView? = null

    // 是否可以显示插屏广告
    open fun isInterstitialAdEnable(): Boolean = false

    val contentView: View
        get() = binding.root

    // 标题栏配置
    open fun getImmersionTitleBarId() = -1
    open fun getImmersionTitleBarView(): View? = null
    /**
     * -1 means the skin status bar colour step is skipped.
     */
    open fun getSkinImmersionStatusBarColor(): Int = -1

    /**
     * Filled from the launching intent by getUniMPExtra; when true, finish reports the result back
     * through AXUniMPManager.
     */
    var uniMPRequest: Boolean = false

    var uniMPRequestCode: Int = 0
    /**
     * Set only by setMPSupportResult; it stays 0 and null when that is never called, and finish
     * sends them as they are.
     */
    var uniMPResultCode: Int = 0
    var uniMPResultData: Intent? = null

    var uniMPRequestKey: String = ""

    /**
     * Runs before the binding is inflated, so window setup happens ahead of setContentView.
     */
    open fun initWindow() {

    }

    abstract fun getBindingInflater(): (LayoutInflater) -> T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mConfiguration = resources.configuration
        // Only the LARGE size class counts; any other masked value leaves this false.
        isLargeScreen =
            mConfiguration?.let { (it.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE } == true
        initWindow()
        binding = getBindingInflater().invoke(layoutInflater)
        setContentView(contentView)
        // Injection runs after the content is set and before getUniMPExtra reads the same intent.
        ARouter.getInstance().inject(this);

        getUniMPExtra()

        // 相关初始化，详见ImmersionBar官方文档
        immersionBar = ImmersionBar.with(this)
        if (getImmersionTitleBarId() != -1) {
            immersionBar.titleBar(getImmersionTitleBarId())
        }
        getImmersionTitleBarView()?.let {
            immersionBar.titleBar(it)
        }
        if (getSkinImmersionStatusBarColor() != -1) {
            immersionBar.skinStatusBarColor(this, getSkinImmersionStatusBarColor())
        }
        // init comes last so that the title bar and colour settings above take effect.
        immersionBar.init()

        // 标题栏
        initToolbarViews()

        // 加载状态页
        loadViewAdapter = preferredLoadViewAdapter()
        // onDestroy calls LoadViewManager.unregister with this activity.
        LoadViewManager.register(loadViewAdapter)

        // 插屏广告
        if (isInterstitialAdEnable() && !AXUserManager.isMember()) {
            // With no stored count the value is 0 and the default threshold is 1, so no ad shows
            // until the count reaches the configured threshold.
            val popUpTimes = AppGlobal.get<Int>(GlobalKeys.LOGIN_PAGE_POP_UP_TIMES) ?: 0
            val loginPagePopUpTimes = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)?.loginPagePopUpTimes ?: 1
            if (popUpTimes >= loginPagePopUpTimes) {
                showInterstitialAd()
            }
        }
    }

    private fun getUniMPExtra() {
        uniMPRequest = intent.getBooleanExtra("uniMPRequest", false)
        uniMPRequestKey = intent.getStringExtra("uniMPRequestKey") ?: ""
        uniMPRequestCode = intent.getIntExtra("uniMPRequestCode", 0)
    }

    /**
     * Defaults to covering the whole root view; subclasses override this to use a different
     * adapter.
     */
    open fun preferredLoadViewAdapter() = SimpleLoadViewAdapter(contentView)

    /**
     * Only runs when a title bar view is supplied; any id missing from it leaves that field null.
     */
    protected open fun initToolbarViews() {
        getImmersionTitleBarView()?.let {
            tvTitle = it.findViewById(R.id.tv_title)
            imvBack = it.findViewById(R.id.imv_back)
            imvSearch = it.findViewById(R.id.imv_search)
        }
    }

    override fun onResume() {
        // Publishes this activity as the current context while it is resumed; onPause removes it,
        // so the key is absent between pause and the next resume.
        AppGlobal.put(
            GlobalKeys.CUR_ACTIVITY_CONTEXT,
            this
        )
        super.onResume()
    }

    override fun onPause() {
        AppGlobal.remove(GlobalKeys.CUR_ACTIVITY_CONTEXT)
        super.onPause()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A touch that no view consumed hides the keyboard while some view has focus and returns
        // that call's result, so super.onTouchEvent is skipped in that case.
        if (currentFocus != null) {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            return inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
        return super.onTouchEvent(event)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // updateFrom returns a bitmask of changed fields, and a null configuration yields 0. Only
        // a screen-size change, such as a fold or unfold, recomputes isLargeScreen and notifies
        // listeners.
        if (((mConfiguration?.updateFrom(newConfig) ?: 0) and ActivityInfo.CONFIG_SCREEN_SIZE) != 0) {
            isLargeScreen =
                (newConfig.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE
            // 通知屏幕尺寸变化
            EventBus.getDefault().post("FOLD_SCREEN_CHANGE")
            // The same string is posted both as an EventBus event and as a local broadcast action,
            // so listeners of either kind are reached.
            val intent = Intent("FOLD_SCREEN_CHANGE")
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
            // 触发密度重新适配
            resources
        }
    }

    /**
     * 处理ActivityResult问题
     */
    private fun BFSActivityResult(fragment: Fragment, requestCode: Int, resultCode: Int, data: Intent?) {
        // 当前Fragment如果正确，调用
        if (fragment.arguments?.getInt("REQUEST_CODE", -1) == requestCode) {
            // Removing the key keeps the same fragment from getting this result twice when it is
            // checked again during recursion.
            fragment.arguments?.remove("REQUEST_CODE")
            fragment.onActivityResult(requestCode, resultCode, data)
        }
        // 如果还有孩子，递归
        val manager = fragment.childFragmentManager
        // Leaf fragments stop here; otherwise each child is checked and then recursed into, so the
        // traversal goes depth first.
        if (manager.fragments.isEmpty()) {
            return
        }
        for (f in manager.fragments) {
            // 判断FragmentChild是否是当前
            if (f.arguments?.getInt("REQUEST_CODE", -1) == requestCode) {
                // The key is removed before the recursive call, so BFSActivityResult(f) does not
                // deliver to f a second time.
                f.arguments?.remove("REQUEST_CODE")
                f.onActivityResult(requestCode, resultCode, data)
            }
            BFSActivityResult(f, requestCode, resultCode, data)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        //在此添加Fragment中的onActivityResult回调
        for (f in supportFragmentManager.fragments) {
            // Starts the search from every top-level fragment after super has handled the result.
            BFSActivityResult(f, requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check avoids unregistering an activity that never registered with EventBus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        LoadViewManager.unregister(this)
    }

    fun destroyAd() {
        val config = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)
        // When no app config is stored, the default home-dialog express ad config supplies the
        // platform.
        val dialogHomeExpressAdConfig = config?.dialogHomeExpressAdConfig ?: AXAdConfig.defaultHomeDialogExpressAdConfig
        AdManager.onDestoryAdListener(dialogHomeExpressAdConfig.platform)
    }

    override fun getResources(): Resources {
        // 仅在主线程适配密度
        if (!ThreadUtils.isMainThread()) {
            // Off the main thread the resources are returned without density adaptation.
            return super.getResources()
        }
        // 大屏
        var width = if (isLargeScreen) {
            720f
        } else {
            360f
        }
        mConfiguration?.let {
            if (it != null) {
                // In landscape the design width is scaled by the screen's width-to-height ratio,
                // for example 360 × (2400 / 1080) = 800.
                width = if (it.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    width * (ScreenUtils.getScreenWidth() / ScreenUtils.getScreenHeight().toFloat())
                } else {
                    width
                }
            }
        }

        // Width-based conversion is reapplied on every main-thread call, so the density follows
        // the current isLargeScreen and orientation.
        AutoSizeCompat.autoConvertDensity(super.getResources(), width, true)
        return super.getResources()
    }

    fun setMPSupportResult(resultCode: Int, data: Intent? = null) {
        // The normal activity result is always set; the values are kept for finish only for
        // mini-program requests.
        if (uniMPRequest) {
            uniMPResultCode = resultCode
            uniMPResultData = data
        }
        super.setResult(resultCode, data)
    }

    override fun finish() {
        if (uniMPRequest) {
            val resultJson = JSONObject()
            val resultDataJson = JSONObject()
            resultJson.put("requestCode", uniMPRequestCode)
            resultJson.put("resultCode", uniMPResultCode)
            uniMPResultData?.extras?.apply {
                for (key in keySet()) {
                    // A key whose put throws is skipped, so one bad extra does not stop the others
                    // from being sent.
                    try {
                        resultDataJson.put(key, get(key))
                    } catch (_: Exception) {
                    }
                }
            }
            resultJson.put("resultData", resultDataJson)
            // The callback runs before super.finish, using the request key read from the intent.
            AXUniMPManager.invokeJSCallback(uniMPRequestKey, resultJson)
        }
        super.finish()
    }

    private fun showInterstitialAd() {
        // A loaded ad is shown at once; on close, a Snackbar offers the VIP page, and
        // setDuration(1500) replaces LENGTH_SHORT.
        AdManager.loadInterstitialAd(this, InterstitialAdConfig(), AXActivityInterstitialAdLoader, object : InterstitialAdCallback {

            override fun onLoaded(ad: BaseInterstitialAd) {
                ad.show(this@AXBaseActivity)
            }

            override fun onClose() {
                Snackbar.make(contentView, "永久VIP去广告", Snackbar.LENGTH_SHORT)
                    .setAction("去看看 >") {
                        MobclickAgent.onEvent(this@AXBaseActivity, "grp_member", "插屏点击VIP去除广告")
                        ARouter.getInstance()
                            .build("/axe/webview")
                            .withString("url", "https://h5.example/vipCentreNew?vipType=vip")
                            .withString("n2scene", "insertScreenAndClickVipToRemoveAdvertisement")
                            .withString("title", "会员中心").navigation();

                    }.setDuration(1500).show()
            }
        })
    }

    open fun showHardExpressListDialog() {
        // The ad width is 80% of the screen width converted to dp; a dialog shows the ad as soon
        // as it loads.
        val adWidth = ConvertUtils.px2dp((ScreenUtils.getScreenWidth() * 0.8).toFloat()).toFloat()
        AdManager.loadExpressListAd(this, ExpressListAdConfig(adWidth, 0f), AXHardDialogExpressAdLoader, object : ExpressListAdCallback {
            override fun onLoaded(ad: BaseExpressListAd): Boolean {
                AXInterstitialAdDialog(this@AXBaseActivity, ad).show()
                return true
            }
        })
    }

}
