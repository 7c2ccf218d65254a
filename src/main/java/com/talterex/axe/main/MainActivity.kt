/*
 * Hosts the main screen: a four-page ViewPager2 that cannot be swiped, driven by a five-position
 * bottom navigation bar in which position 2 has no page and positions 3 and 4 map to pages 2 and
 * 3. Tab changes go through the navigation listener into switchFragment, which records the page
 * and menu indices that onSaveInstanceState saves and onCreate restores. Global values read
 * through getGlobalValue decide when the login page, the home ad, the notification prompt and the
 * new-function dialog appear. EventBus messages, registered in onCreate and unregistered in
 * onDestroy, drive tab jumps, badge refreshes and deferred dialogs.
 */
package com.talterex.axe.main

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.forEach
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.gson.reflect.TypeToken
import com.renroria.lib_ad.AdManager
import com.renroria.lib_ad.base.ad.BaseExpressListAd
import com.renroria.lib_ad.base.ad.BaseInterstitialAd
import com.renroria.lib_ad.base.config.ExpressListAdConfig
import com.renroria.lib_ad.base.config.InterstitialAdConfig
import com.renroria.lib_ad.callback.ExpressListAdCallback
import com.renroria.lib_ad.callback.InterstitialAdCallback
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.mmkv
import com.renroria.lib_common_ui.reddot.v2.BadgeManager2
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.ads.AXAdConfig
import com.talterex.axe.ads.adLoader.AXHomeActivityInterstitialAdLoader
import com.talterex.axe.ads.adLoader.AXHomeDialogExpressAdLoader
import com.talterex.axe.ads.adLoader.AdLogNewType
import com.talterex.axe.ads.flowAd.FlowAdManager
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.bean.AXNewFunctionBean
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.common.utils.UserPermissionUtils
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityMainBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.extension.setOnClickListener
import com.talterex.axe.guidePage.compose.AXGuidePageComposeDialog
import com.talterex.axe.main.account.AXNewAccountFragment
import com.talterex.axe.main.copy.AXDailySignFragment
import com.talterex.axe.main.dialog.AXInterstitialAdDialog
import com.talterex.axe.main.dialog.AXNewFunctionDialog
import com.talterex.axe.main.found.AXAllFoundFragment
import com.talterex.axe.main.home.AXHomeContainerFragment
import com.talterex.axe.release.dialog.AXReleaseDialog
import com.talterex.axe.system.APPRateUtil
import com.talterex.axe.system.update.AppUpdateService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MainActivity : AXBaseActivity<ActivityMainBinding>() {

    /**
     * Bottom-navigation position (0 to 4) last passed to switchFragment; it can differ from the
     * page index because menu position 2 has no page.
     */
    private var lastShowMenuIndex = 0
    /**
     * ViewPager2 page index (0 to 3) last shown; this is the only value onSaveInstanceState keeps.
     */
    private var lastShowFragmentIndex = 0

    /**
     * One-shot flag: switchFragment reads it for a single page change and then resets it, so only
     * the event-driven jumps that set it animate.
     */
    private var isSmoothScroll = false
    /**
     * Becomes true once the new-function dialog has been shown, so later selections of the found
     * tab skip the request.
     */
    internal var isLoadNewFunction = false
    /**
     * Set by the login event and consumed in onResume, so the new-user check runs once the
     * activity is back in front after login.
     */
    private var isCanShowNewUserDialog = false

    /**
     * Missing global value counts as true, so the new-function dialog is allowed unless the flag
     * was stored as false.
     */
    private var isCanShowAd: Boolean
        get() = getGlobalValue<Boolean>(GlobalKeys.IS_CAN_SHOW_AD) ?: true
        set(value) {
            AppGlobal.put(GlobalKeys.IS_CAN_SHOW_AD, value)
        }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityMainBinding = ActivityMainBinding::inflate
    override fun getSkinImmersionStatusBarColor(): Int = com.renroria.lib_res.R.color.skin_background_normal_color_1

    // 依次从内存缓存、MMKV、数据源读取全局值，出错时移除该键
    private inline fun <reified T> getGlobalValue(key: GlobalKeys): T? {
        AppGlobal.checkHasInit()
        var data: Any? = AppGlobal.mStore.getData(key.name)
        try {
            if (data == null && mmkv.containsKey(key.name)) {
                val value = GsonUtils.fromJson<T>(mmkv.decodeString(key.name), object : TypeToken<T>() {}.type) as Any
                AppGlobal.mStore.addData(key.name, value)
                data = value
            }
            if (data == null && AppGlobal.mDataSource.containsKey(key.name)) {
                // The data source holds a loader function per key; its result is stored with
                // AppGlobal.put only when it is not null, so a null result leaves data null and
                // the next call asks the loader again.
                val function = AppGlobal.mDataSource[key.name] as (() -> Any?)?
                val value = function?.invoke()
                if (value != null) {
                    AppGlobal.put(key, value)
                    data = value as T
                }
            }
        } catch (e: Exception) {
            AppGlobal.remove(key)
        }
        return data as T?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Recreation path: the saved page index becomes both indices here, and the menu selection
        // is corrected further down.
        if (null != savedInstanceState) {
            lastShowFragmentIndex = savedInstanceState.getInt("currentTabIndex", 0)
            lastShowMenuIndex = lastShowFragmentIndex

            switchFragment(lastShowFragmentIndex, lastShowMenuIndex)
        }else {
            // The rating check runs only on a fresh start, not when the activity is recreated.
            APPRateUtil.checkRate(this)
        }
        // With a null bundle this also selects menu item lastShowMenuIndex, still 0 at this point,
        // before the fresh-start block below picks the real start tab.
        initViewPage(savedInstanceState)
        immersionBar.statusBarDarkFont(true)

        if (null == savedInstanceState) {
        // The start tab comes from the remote config and falls back to 1. It is overridden to 1
        // only when the daily reading flag equals 1 and the free refresh count is not 0. For
        // example, homeIndex 0 with flag 1 and 3 refreshes left opens tab 1.
        var showTabIndex = getGlobalValue<AXAppConfig>(GlobalKeys.APP_CONFIG)?.homeIndex ?: 1;
        if(getHaveYouFinishedReadingTenSentencesEveryDay()==1){
            if(getDailyRefreshTimesOfTenSentencesFree()!=0){
                showTabIndex = 1;
            }
        }
            switchFragment(showTabIndex, showTabIndex)
            // Selecting the item also runs the listener from initViewPage, which maps the menu
            // position to its page.
            binding.navigation.selectedItemId = binding.navigation.menu.getItem(showTabIndex).itemId
        } else {
            // The saved value is a page index; pages 2 and 3 sit at menu positions 3 and 4.
            val savedMenuIndex = if (lastShowFragmentIndex >= 2) lastShowFragmentIndex + 1 else lastShowFragmentIndex
            binding.navigation.selectedItemId = binding.navigation.menu.getItem(savedMenuIndex).itemId
        }

        EventBus.getDefault().register(this)
        // A launch URI is handed on as a new ACTION_VIEW intent; if no activity can handle it, the
        // exception is swallowed and the main screen stays.
        if (intent.data != null) {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, intent.data))
            } catch (e: ActivityNotFoundException) {
            }
        }
        AppUpdateService.checkUpdate(this)
        setUpBadge()
        // The first child of BottomNavigationView is its menu view, and its children are the item
        // views in menu order, so indices 1 and 3 are the found and manage items.
        val menuView = binding.navigation.getChildAt(0) as BottomNavigationMenuView
        BadgeManager2.createBadgeView(this, "FoundNavigationTab").bindTarget(menuView.getChildAt(1)).setGravityOffset(18f, 4f, true).setBadgeGravity(Gravity.END or Gravity.TOP)
        BadgeManager2.createBadgeView(this, "ReleasePageTab").bindTarget(binding.imvRelease).setGravityOffset(4f, 5f, true).setBadgeGravity(Gravity.END or Gravity.TOP)
        BadgeManager2.createBadgeView(this, "AiNavigationTab").bindTarget(menuView.getChildAt(3)).setGravityOffset(0f, 0f, true).setBadgeGravity(Gravity.END or Gravity.TOP)
        // Each long-click listener returns true, so a long press on a navigation item is consumed
        // and nothing else reacts to it.
        binding.navigation.menu.forEach {
            binding.navigation.findViewById<View>(it.itemId).setOnLongClickListener { true }
        }
        // The user info refresh runs on the IO dispatcher, so any network or disk work stays off
        // the main thread.
        lifecycleScope.launch (Dispatchers.IO) {
            AXUserManager.refreshUserInfo();
        }


        // The notification prompt is skipped whenever the login page is due, so the two screens do
        // not compete on first launch.
        if(!UserPermissionUtils.checkPushSwitchStatus(this) && !needPopUpLoginPage()) {
            //通知权限检查与申请
            UserPermissionUtils.openPushSwitch(this, false);
        }

        binding.imvRelease.setOnClickListener(LoginInterceptor()){
            AXReleaseDialog().show(supportFragmentManager, "dialog")
        }
        // The home ad is shown only to non-members and only when the login page will not pop up in
        // this launch.
        if(!needPopUpLoginPage() && !AXUserManager.isMember()) {

            showHomeInterstitialAd()
        }

        // The login page opens with the look-around option while the pop-up count is below the
        // configured limit.
        if(!AXUserManager.isLogin() && needPopUpLoginPage()){
            ARouter.getInstance().build("/axe/login")
                .withBoolean("showLookAround", true).navigation()

            // Counts the pop-up: an absent counter becomes 1, otherwise it grows by one, which
            // eventually makes needPopUpLoginPage return false.
            AppGlobal.put(GlobalKeys.LOGIN_PAGE_POP_UP_TIMES, getGlobalValue<Int>(GlobalKeys.LOGIN_PAGE_POP_UP_TIMES)?.plus(1)?:0+1)
        }

        // ShortcutManager exists only from API 25 (N_MR1), so older devices get no shortcut.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            setDesktopLongPress()
        }

        val displayMetrics = resources.displayMetrics
    }

    /**
     * Reuses the account badge if BadgeManager2 already has one for this activity, or creates it,
     * and binds it to menu item 4. It is called again on stats, login and logout events so the
     * badge follows the user state.
     */
    private fun setUpBadge() {
        val menuView = binding.navigation.getChildAt(0) as BottomNavigationMenuView
        BadgeManager2.getBadgeView(this, "AccountNavigationMenu")?.apply {
            bindTarget(menuView.getChildAt(4))
            setGravityOffset(18f, 4f, true).setBadgeGravity(Gravity.END or Gravity.TOP)
        } ?: BadgeManager2.createBadgeView(this, "AccountNavigationMenu").bindTarget(menuView.getChildAt(4)).setGravityOffset(18f, 4f, true).setBadgeGravity(Gravity.END or Gravity.TOP)
    }

    private fun initViewPage(savedInstanceState: Bundle?) {
        // Swiping is off, so pages change only through the navigation bar or switchFragment.
        binding.viewPage.isUserInputEnabled = false
        // The pager keeps no state of its own; the current page is rebuilt from currentTabIndex
        // instead.
        binding.viewPage.isSaveEnabled = false
        binding.viewPage.adapter =
                object : FragmentStateAdapter(this) {
                    // Any position above 2 falls to the account page; with getItemCount returning
                    // 4 that is only position 3.
                    override fun createFragment(position: Int): Fragment {
                        return when (position) {
                            0 -> {
                                // Return a NEW fragment instance in createFragment(int)
                                AXHomeContainerFragment()
                            }
                            1 -> {
                                AXAllFoundFragment()
                            }

                            2 -> {
                                AXDailySignFragment()
                            }

                            else -> {
                                AXNewAccountFragment()
                            }

                        }
                    }

                    override fun getItemCount(): Int {
                        return 4
                    }

                }
        val activity = this
        // Each branch maps a menu id to a page and menu index pair; returning true keeps the
        // tapped item shown as selected. An item with no branch here changes no page.
        binding.navigation.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.navigation_home -> {
                    MobclickAgent.onEvent(activity, "open_home_page")
                    switchFragment(0, 0)
                }
                R.id.navigation_found -> {
                    BadgeManager2.hasShowForFirstTime("FoundNavigationTab")
                    MobclickAgent.onEvent(activity, "open_found_page")
                    switchFragment(1, 1)
                    // Tapping the found tab is what triggers the check for a new-function
                    // announcement.
                    getNewFunction()
                }
                R.id.navigation_manage -> {
                    BadgeManager2.hasShowForFirstTime("AiNavigationTab")
                    MobclickAgent.onEvent(activity, "wenanku_category_click")
                    // The manage item sits at menu position 3 but its page is index 2.
                    switchFragment(2, 3)
                }
                R.id.navigation_account -> {
                    MobclickAgent.onEvent(activity, "open_accountPage")

                    switchFragment(3, 4)
                }
            }
            true
        }
        // On recreation the selection is set later in onCreate from the saved index, so it is
        // skipped here.
        if (null == savedInstanceState) {
            binding.navigation.selectedItemId = binding.navigation.menu.getItem(lastShowMenuIndex).itemId
        }
    }

    /**
     * Publishes one dynamic launcher shortcut with the id clean_cache; it opens the app's own deep
     * link with a cache-clearing flag. Assigning dynamicShortcuts replaces any dynamic shortcuts
     * published before.
     */
    private fun setDesktopLongPress() {
        //创建快捷方式
        val intent = Intent()
        // 设置快捷方式的跳转路径
        intent.data = Uri.parse("axe://app.example/setting?isClearCache=true")
        intent.action = Intent.ACTION_VIEW
        val shortcutInfo = ShortcutInfo.Builder(this, "clean_cache")
            .setShortLabel("清理缓存")
            .setIcon(Icon.createWithResource(this, com.renroria.lib_res.R.drawable.icon_clean_cache))
            .setIntent(intent)
            .build()
        val shortcutManager = getSystemService(ShortcutManager::class.java)
        shortcutManager.dynamicShortcuts = arrayListOf(shortcutInfo)
    }

    //避免重复加载__导致添加多层 fragmentTransaction
    private fun getNewFunction() {
        // Only runs while ads may be shown, and at most until the dialog has appeared once.
        if(isCanShowAd) {
            if (isLoadNewFunction) return
            // The request is sent 1000 ms after the tab tap, and its result is handled by the
            // callback below.
            Handler(Looper.getMainLooper()).postDelayed({
                MainApplication.instance.apiService.getNewFunction().enqueue(object : AXRetrofitCallback<AXResponse<AXNewFunctionBean>>() {
                    //请求成功,请求码2000
                    override fun onRspCode2000(rsp: AXResponse<AXNewFunctionBean>) {

                        if (null != rsp.data) {
                            //检查页面状态（存在fragment 且状态正常）__不是离开 且 没有保存当前状态
                            if (!isFinishing && !isDestroyed && !supportFragmentManager.isStateSaved) {
                                AXNewFunctionDialog(rsp.data).show(
                                    supportFragmentManager,
                                    "AXNewFunctionDialog"
                                )
                                isLoadNewFunction = true
                            }
                        }
                    }
                })
            }, 1000)
        }
    }


    /**
     * Does nothing when no user is logged in. A user missing a gender or a non-empty birthday gets
     * the guide dialog; any other user may get the home ad under the same conditions as in
     * onCreate.
     */
    private fun showNewUserDialog(){
        AXUserManager.getLoginUser()?.apply {
            if(!isHaveGender() or (null == birthday || birthday!!.isEmpty())){
                AXGuidePageComposeDialog().show(supportFragmentManager ,"dialog")
            }else{
                if(!needPopUpLoginPage() && !AXUserManager.isMember()) {

                    showHomeInterstitialAd()
                }
            }
        }
    }

    /**
     * Picks the ad form from the remote config. With isUseHomeDialogExpressAd false or absent, a
     * plain interstitial is loaded. With it true, the in-house flow ad is shown first unless
     * isShowSelfBuiltFirstHomeAd is false, and the express list dialog follows in its callback.
     */
    private fun showHomeInterstitialAd() {
        if(getGlobalValue<AXAppConfig>(GlobalKeys.APP_CONFIG)?.isUseHomeDialogExpressAd?:false){//首页弹窗广告
            if(getGlobalValue<AXAppConfig>(GlobalKeys.APP_CONFIG)?.isShowSelfBuiltFirstHomeAd?:true){//第一次弹出自建广告

                FlowAdManager.showDialogAd(this){

                    showExpressListDialog()
                }
            }else{
                showExpressListDialog()
            }

        }else {
            showHomeInterstitialOrdinaryAd()
        }
    }

    /**
     * The interstitial is shown as soon as it loads; closing it triggers nothing more.
     */
    private fun showHomeInterstitialOrdinaryAd(){
        AdManager.loadInterstitialAd(this ,InterstitialAdConfig() ,
            AXHomeActivityInterstitialAdLoader ,
            object : InterstitialAdCallback {
                override fun onLoaded(ad: BaseInterstitialAd) {
                    ad.show(this@MainActivity)
                }

                override fun onClose() {
                }
            })
    }

    /**
     * 展示自渲染信息流弹窗广告
     */
    private fun showExpressListDialog() {
        // The ad is 80% of the screen width, converted to dp: a 1080 px screen gives 864 px, which
        // at density 3 is 288 dp.
        val adWidth = ConvertUtils.px2dp((ScreenUtils.getScreenWidth() * 0.8).toInt().toFloat()).toFloat()
        // Height 0f is passed with the width, and the Homepage log name tags the request.
        AdManager.loadExpressListAd(this ,
            ExpressListAdConfig(
                adWidth ,
                0f ,//adHeight
                0 ,
                AdLogNewType.Homepage.tName
            ) ,
            AXHomeDialogExpressAdLoader ,
            object : ExpressListAdCallback {
                override fun onLoaded(ad: BaseExpressListAd): Boolean {
                    // The loaded ad is wrapped in the activity's own dialog rather than shown
                    // directly.
                    AXInterstitialAdDialog(this@MainActivity , ad).show()
                    return true
                }
            })
    }

    /**
     * True while the login page has popped up fewer times than the configured limit. With no
     * stored count and no config this is 0 < 1, so the first launch shows it, and after one pop-up
     * the count of 1 stops it.
     */
    private fun needPopUpLoginPage(): Boolean {
        val popTime = getGlobalValue<Int>(GlobalKeys.LOGIN_PAGE_POP_UP_TIMES) ?: 0
        val openLoginLimit = getGlobalValue<AXAppConfig>(GlobalKeys.APP_CONFIG)?.loginPagePopUpTimes ?: 1
        return popTime < openLoginLimit || false;
    }
    override fun onResume() {
        super.onResume()
        // User stats are refreshed on every resume on the IO dispatcher.
        lifecycleScope.launch (Dispatchers.IO) {
            AXUserManager.getStats();
        }
        // The flag is cleared before the call, so the new-user check runs once per login event.
        if(isCanShowNewUserDialog){
            isCanShowNewUserDialog = false
            showNewUserDialog()
        }
    }

    private fun getHaveYouFinishedReadingTenSentencesEveryDay(): Int {
        return getGlobalValue<Int>(GlobalKeys.HAVE_YOU_FINISHED_READING_TEN_SENTENCES_EVERY_DAY) ?: 0
    }

    private fun setHaveYouFinishedReadingTenSentencesEveryDay(state: Int) {
        AppGlobal.put(GlobalKeys.HAVE_YOU_FINISHED_READING_TEN_SENTENCES_EVERY_DAY, state)
    }

    private fun getDailyRefreshTimesOfTenSentencesFree(): Int {
        return getGlobalValue<Int>(GlobalKeys.DAILY_REFRESH_TIMES_OF_TEN_SENTENCES_FREE) ?: 0
    }

    private fun setDailyRefreshTimesOfTenSentencesFree(state: Int) {
        AppGlobal.put(GlobalKeys.DAILY_REFRESH_TIMES_OF_TEN_SENTENCES_FREE, state)
    }

    /**
     * Every tab change ends here; the two indices it records are what onSaveInstanceState and the
     * restore path read back.
     */
    private fun switchFragment(fragmentIndex: Int, menuIndex: Int) {
        binding.viewPage.setCurrentItem(fragmentIndex, isSmoothScroll)
        isSmoothScroll = false
        lastShowFragmentIndex = fragmentIndex
        lastShowMenuIndex = menuIndex
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // Back opens the home screen first and then lets the default handling run.
        val intent = Intent(Intent.ACTION_MAIN)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addCategory(Intent.CATEGORY_HOME)
        startActivity(intent)
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 解除注册事件总线
        EventBus.getDefault().unregister(this)
        BadgeManager2.deleteBadgeView(this)
        AdManager.destory()
        // The platform comes from the configured home dialog express ad, or from the default
        // config when none is set.
        AdManager.onDestoryAdListener((getGlobalValue<AXAppConfig>(GlobalKeys.APP_CONFIG)?.dialogHomeExpressAdConfig ?: AXAdConfig.defaultHomeDialogExpressAdConfig).platform)
    }

    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        // Each jump posts a 100 ms delayed selection of a menu item, so the change goes through
        // the navigation listener. Setting isSmoothScroll first makes that one page change
        // animate.
        when (event.type) {
            "main_page_jump_to_index" -> {
                // The payload is a menu position; a payload that is not an Int falls back to 0.
                val pageIndex = event.data as? Int ?: 0
                // Menu position 2 has no page, so such a request is ignored.
                if(pageIndex == 2)return
                // Position 3 is handled at once instead of after the delay, and also clears the
                // manage badge's first-time state.
                if (pageIndex == 3){

                    BadgeManager2.hasShowForFirstTime("AiNavigationTab")
                    MobclickAgent.onEvent(this, "open_ai")

                    binding.navigation.selectedItemId = binding.navigation.menu.getItem(pageIndex).itemId
                    switchFragment(2, pageIndex)//AI助手页面是第二项  但底部导航第三项  需要特殊处理
                    return
                }
                Handler().postDelayed({
                    binding.navigation.selectedItemId = binding.navigation.menu.getItem(pageIndex).itemId
                }, 100)
            }

            "main_page_jump_to_found" -> {
                Handler().postDelayed({
                    // Selects menu position 0, the home page.
                    binding.navigation.selectedItemId = binding.navigation.menu.getItem(0).itemId
                }, 100)
            }
            "main_page_jump_to_diary" -> {
                Handler().postDelayed({
                    binding.navigation.selectedItemId = binding.navigation.menu.getItem(1).itemId
                }, 100)
            }
            "main_page_jump_to_diary_mine" -> {
                Handler().postDelayed({
                    isSmoothScroll = true
                    binding.navigation.selectedItemId = binding.navigation.menu.getItem(1).itemId
                }, 100)
            }

            "main_page_jump_to_latest" -> {
                Handler().postDelayed({
                    binding.navigation.selectedItemId = binding.navigation.menu.getItem(1).itemId
                }, 100)
            }
            "main_page_jump_to_square" -> {
                Handler().postDelayed({
                    binding.navigation.selectedItemId = binding.navigation.menu.getItem(1).itemId
                }, 100)
            }
            "main_page_jump_to_manage" -> {
                Handler().postDelayed({
                    isSmoothScroll = true
                    binding.navigation.selectedItemId = binding.navigation.menu.getItem(1).itemId
                }, 100)
            }
            "main_page_jump_to_community" -> {
                Handler().postDelayed({
                    binding.navigation.selectedItemId = binding.navigation.menu.getItem(1).itemId
                }, 100)
            }
            "main_page_jump_to_mine" -> {
                //切换到我的tab
                Handler().postDelayed({
                    // Selects menu position 4, which the listener maps to page 3.
                    binding.navigation.selectedItemId = binding.navigation.menu.getItem(4).itemId
                }, 100)
            }
            "stats_update_event" -> {
                setUpBadge()
            }
            "show_home_ad" -> {
                if(!needPopUpLoginPage() && !AXUserManager.isMember()) {

                    showHomeInterstitialAd()
                }
            }
            "user_login_event" -> {
                // The new-user check is deferred to onResume rather than run inside the event.
                isCanShowNewUserDialog = true
                setUpBadge()
            }
            "user_logout_event" -> {
                setUpBadge()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing drops everything super wrote, fragment state included, so only the page index
        // survives recreation and the pages are rebuilt by the adapter.
        outState.clear()
        outState.putInt("currentTabIndex", lastShowFragmentIndex )  //保存currentTabIndex
        //bundle要序列化
        val parcel = Parcel.obtain()
        outState.writeToParcel(parcel, 0)
        parcel.recycle()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // 获取该实例状态
        lastShowFragmentIndex =
            savedInstanceState?.getInt("currentTabIndex", 0) ?: 0
        // The saved value is a page index; onCreate turns it into the matching menu position
        // before selecting the item.
        lastShowMenuIndex =  lastShowFragmentIndex
    }
}
