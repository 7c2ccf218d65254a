/*
 * Shows an author's page: a header with the author's name, intro and cover, plus two tabs in a
 * lazy pager, with the reading fragment at index 0 and the browse fragment at index 1. onCreate
 * registers with EventBus and builds both fragments before initTabLayout, so the adapter hands out
 * those same instances. It then calls loadData, whose success path stores author and reruns
 * initView to push the data into the header and both fragments. EventBus events for ad selection,
 * theme choice and collection updates retint the toolbar, toggle its controls or reload the
 * author, and onDestroy removes the fragments and unregisters.
 */
package com.talterex.axe.author

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.load.engine.GlideException
import com.google.gson.reflect.TypeToken
import com.renroria.lib_ad.AdManager
import com.renroria.lib_ad.base.ad.BaseExpressListAd
import com.renroria.lib_ad.base.config.ExpressListAdConfig
import com.renroria.lib_ad.callback.ExpressListAdCallback
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.kts.dp
import com.renroria.lib_base.utils.kts.isBlackColor
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_base.utils.kts.pt
import com.renroria.lib_base.utils.kts.toast
import com.renroria.lib_base.utils.mmkv
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.renroria.lib_common_ui.widget.lazyViewPager.LazyFragmentPagerAdapter
import com.renroria.lib_image_loader.ImageLoadListener
import com.renroria.lib_image_loader.ImageLoader
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.ads.adLoader.AXAuthorPageDialogExpressAdLoader
import com.talterex.axe.ads.adLoader.AdLogNewType
import com.talterex.axe.ads.flowAd.FlowAdManager
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.base.utils.MyStatusBarUtils
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.bean.AXPostSource
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.bean.AXPostListThemeBean
import com.talterex.axe.common.config.AXPostListConfigManager
import com.talterex.axe.common.dialog.AXActionSheetTextDialog
import com.talterex.axe.common.dialog.AXPostListUnlockDialog
import com.talterex.axe.common.view.tablayout.delegate.ViewPager1Delegate
import com.talterex.axe.constants.DataType
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityDetailAuthorBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.extension.loadBackground
import com.talterex.axe.extension.setSkinTextColor
import com.talterex.axe.image.enableImageViewer
import com.talterex.axe.main.dialog.AXInterstitialAdDialog
import com.talterex.axe.system.AXReportActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call

/**
 * Registers itself as the action sheet's listener, so the report item in the toolbar menu comes
 * back through onMenuItemClick.
 */
class AXDetailAuthorActivity : AXBaseActivity<ActivityDetailAuthorBinding>(),
        AXActionSheetTextDialog.OnMenuItemClickListener {
    /**
     * Stays null until getAuthor succeeds; initView returns early while it is null.
     */
    var author: AXPostSource? = null
    /**
     * Built in onCreate and handed out by the pager adapter at position 1; onDestroy sets it to
     * null.
     */
    var fragmentBrowse: AXDetailAuthorFragment? = null
    /**
     * Built in onCreate and handed out by the pager adapter at positions other than 1; onDestroy
     * sets it to null.
     */
    var fragmentReading: AXAuthorReadingFragment? = null
    /**
     * Set true when an ad item is selected in the list, and false when an empty selection restores
     * the normal toolbar.
     */
    var isAdView = false

    @JvmField
    var id = ""

    /**
     * Alternates between "热门" and "随机" on each tap of imvHotRandom; the value at creation time
     * becomes the fragments' "tab" argument.
     */
    private var dataMode = "热门"
    override fun getBindingInflater(): (LayoutInflater) -> ActivityDetailAuthorBinding {
        return ActivityDetailAuthorBinding::inflate
    }

    /**
     * True means the reading tab has been seen and its badge stays hidden; the getter returns
     * false when nothing is stored yet.
     */
    var isShowReadingBadge: Boolean
        get() = readGlobal<Boolean>(GlobalKeys.READING_TAB_IS_SHOW) ?: false
        set(value) {
            AppGlobal.put(GlobalKeys.READING_TAB_IS_SHOW, value)
        }

    override fun getImmersionTitleBarId(): Int = R.id.toolbar_all_layout
    override fun getSkinImmersionStatusBarColor(): Int = com.renroria.lib_res.R.color.skin_background_normal_color_1

    /**
     * Receives events only between the register call in onCreate and the unregister call in
     * onDestroy.
     */
    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        when (event.type) {
            "post_list_select_gromore_ad" -> {
                isAdView = true
                refreshThemeColor("#FFFFFF")
                binding.imvHotRandom.isShow(false)
                binding.readingListShowInfo.isShow(false)
                binding.tabLayoutAuthor.isShow(false)
                binding.tvTitle.isShow(false)
            }

            "post_list_select_ad" ->
                if (binding.viewPagePostList?.currentItem != 1) {
                    val string = event.data as? String
                    if (string == null) return
                    if (string.isEmpty()) {
                        isAdView = false
                        refreshThemeColor(AXPostListConfigManager.topBtnColor)
                        binding.imvHotRandom.isShow(true)
                        binding.readingListShowInfo.isShow(true)
                        binding.tabLayoutAuthor.isShow(true)
                        binding.tvTitle.isShow(true)
                    } else {
                        isAdView = true
                        refreshThemeColor("#333333")
                        binding.imvHotRandom.isShow(false)
                        binding.readingListShowInfo.isShow(false)
                        binding.tabLayoutAuthor.isShow(false)
                        binding.tvTitle.isShow(false)
                    }
                }

            "post_list_select_theme" -> {
                // Loads the theme cover, then tints by tab, using #333333 on index 1 to match the
                // tab listener in initTabLayout; preview themes also open the unlock dialog, whose
                // callback reopens theme selection.
                val themeBean = event.data as? AXPostListThemeBean ?: return
                selectRemotePicture(themeBean.cover)
                val topBtnColor = AXPostListConfigManager.topBtnColor
                if (binding.tabLayoutAuthor.currentItemIndex == 1) refreshThemeColor("#333333") else refreshThemeColor(
                    topBtnColor
                )
                if (themeBean.isPreview) {
                    AXPostListUnlockDialog(this@AXDetailAuthorActivity, themeBean) {
                        //打开主题选择对话框
                        fragmentReading?.showSelectThemePostListDialog()
                    }.show()
                }
            }

            "update_mine_page_collections_author" -> loadData()
            else -> {}
        }
    }

    /**
     * Resizes the URL to the screen size through the global converter when one is set, and keeps
     * the raw URL if the converter is missing or returns null; a failed load keeps the previous
     * image.
     */
    private fun selectRemotePicture(coverUrl: String?) {
        //设置主题对应封面
        val screenWidth = ScreenUtils.getScreenWidth()
        val screenHeight = ScreenUtils.getScreenHeight()

        val imageUrlConverter =
            coverUrl?.let { RadiusImageView.defaultImageUrlConverter?.convertUrl(
                it, screenWidth, screenHeight
            ) } ?: coverUrl
        ImageLoader.displayImageForBitmap(this, imageUrlConverter, object : ImageLoadListener<Bitmap> {
            override fun onResourceReady(resource: Bitmap) {
                binding.postListImage.setImageBitmap(resource)
            }

            override fun onLoadFailed(e: GlideException?) {

            }
        })
    }

    /**
     * The order matters: the fragment fields must be set before initTabLayout installs the
     * adapter, and the initView call here does nothing because author is still null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        beforeInit()
        initView()
        //主题恢复默认状态,并更新该主题
        lifecycleScope.launchWhenCreated {
            // Clears the preview flag on the current theme and reapplies it, in a coroutine tied
            // to this activity's lifecycle.
            AXPostListConfigManager.nowThemeBean?.let {
                it.isPreview = false
                AXPostListConfigManager.setTheme(this@AXDetailAuthorActivity, it)
            }
        }
        fragmentBrowse =
                ARouter.getInstance().build("/axe/fragmentAuthorPostDetail").withString("id", id)
                    .withString("tab", dataMode).navigation() as AXDetailAuthorFragment
        fragmentReading =
                ARouter.getInstance().build("/axe/fragmentAuthorPostReading").withString("id", id)
                    .withString("tab", dataMode).navigation() as AXAuthorReadingFragment
        binding.readingListShowInfo.setOnClickListener {
            // Each tap adds 180 degrees, so the arrow flips back and forth on alternate taps.
            binding.readingListShowInfo.animate().rotationBy(180f).start()
            fragmentReading?.showInfoView()
        }
        initTabLayout()
        loadData()
        // Only non-members see ads: a config with isShowSelfBuiltFirstHomeAd explicitly false goes
        // straight to the express ad, and a missing config or any other flag value goes through
        // FlowAdManager.showDialogAd, whose callback requests the express ad.
        if (!AXUserManager.isMember()) {
            val appConfig = readGlobal<AXAppConfig>(GlobalKeys.APP_CONFIG)
            if (appConfig != null && appConfig.isShowSelfBuiltFirstHomeAd == false) {
                //作者页插屏广告
                showAuthorExpressListDialog()
            } else FlowAdManager.showDialogAd(this) {
                //作者页插屏广告
                showAuthorExpressListDialog()
            }
        }
    }


    /**
     * Also runs on the "update_mine_page_collections_author" event; every success replaces author
     * and rebinds the whole header.
     */
    private fun loadData() {
        MainApplication.instance.apiService.getAuthor(id)
            .enqueue(object : AXRetrofitCallback<AXResponse<AXPostSource>>() {
                override fun onRspCode2000(rsp: AXResponse<AXPostSource>) {
                    author = rsp.data
                    initView()
                }

                override fun onExecuted(call: Call<AXResponse<AXPostSource>>) {

                }
            })
    }

    private fun initTabLayout() {
        // Tab order must match the adapter: "阅读" is index 0 (reading) and "浏览" is index 1
        // (browse).
        binding.tabLayoutAuthor.addView(getTabTextView("阅读"))
        binding.tabLayoutAuthor.addView(getTabTextView("浏览"))
        binding.tabLayoutAuthor.configTabLayoutConfig {
            // An empty selection list is treated as index 0.
            onSelectIndexChange = { _, selectIndexList, _, _ ->
                val toIndex = selectIndexList.firstOrNull() ?: 0
                if (toIndex == 0) {
                    //看过阅读页签后不再显示小红点
                    isShowReadingBadge = true
                    // Clears the badge as soon as tab 0 is selected, together with the stored flag
                    // set above.
                    binding.tabLayoutAuthor.updateTabBadge(0) {
                        badgeText = null
                    }
                    refreshThemeColor(AXPostListConfigManager.topBtnColor)
                } else {
                    refreshThemeColor("#333333")
                }
            }
        }

        // Falls back to building a fresh fragment through ARouter when its field is null, for
        // example once onDestroy has cleared the fields.
        binding.viewPagePostList.setAdapter(object :
                LazyFragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(container: ViewGroup, position: Int): Fragment {
                return if (position == 1) {

                    fragmentBrowse ?: (ARouter.getInstance()
                        .build("/axe/fragmentAuthorPostDetail")
                        .withString("id", id).withString("tab", dataMode)
                        .navigation() as AXDetailAuthorFragment)
                } else {

                    fragmentReading ?: (ARouter.getInstance()
                        .build("/axe/fragmentAuthorPostReading")
                        .withString("id", id).withString("tab", dataMode)
                        .navigation() as AXAuthorReadingFragment)
                }
            }

            override fun getCount(): Int {
                return 2
            }
        })

        // The initial page comes from the config: authorIsViewMode true gives 1 (browse), false
        // gives 0 (reading), and a missing config or flag gives 1.
        val index =
                readGlobal<AXAppConfig>(GlobalKeys.APP_CONFIG)?.authorIsViewMode?.let {
            if (it) 1 else 0
        } ?: 1
        binding.viewPagePostList.offscreenPageLimit = 1
        ViewPager1Delegate.install(binding.viewPagePostList, binding.tabLayoutAuthor)
        binding.viewPagePostList.setCurrentItem(index, false)

        //阅读页签未看过时显示小红点
        binding.tabLayoutAuthor.updateTabBadge(0) {
            // A null badge text hides the badge once the reading tab has been seen, and an empty
            // text shows it as a bare dot until then.
            badgeText = if (isShowReadingBadge) null else ""
            badgeSolidColor = Color.parseColor("#e3503f")
            badgeGravity = Gravity.CENTER
            badgeCircleOffsetX = 9.dp
            badgeCircleOffsetY = (-5).dp
        }
    }

    /**
     * Gives each tab a skin-aware text color; refreshThemeColor later sets the selected and
     * deselected colors through the tab layout config.
     */
    private fun getTabTextView(title: String): AppCompatTextView {
        val textView = AppCompatTextView(this)
        textView.text = title
        textView.setSkinTextColor(com.renroria.lib_res.R.color.skin_content_normal_color_2)
        textView.gravity = Gravity.CENTER
        return textView
    }

    /**
     * Runs again after each successful load, so the click listeners below are reassigned every
     * time; the author!! calls rely on the early return above.
     */
    private fun initView() {
        author ?: return

        fragmentBrowse?.setAuthorData(author!!)
        fragmentReading?.setAuthorData(author!!)

        binding.tvNameDetail.text = author!!.name
        binding.tvIntroDetail.text = author!!.intro
        // The panel can be reopened through showSourceInfo, and the back key also closes it.
        binding.imvCancel.setOnClickListener { binding.rlSourceInfo.isVisible = false }
        // The enlarged cover and image viewer need a non-empty URL, but the header background is
        // loaded from the cover even when it is null or empty.
        if (author!!.cover?.isNotEmpty() == true) {
            binding.imvCoverDetail.loadImage(author!!.cover, 200.pt, 200.pt)
            binding.imvCoverDetail.enableImageViewer()
        }
        binding.rlSourceInfo.loadBackground(author!!.cover)
        binding.imvBack.setOnClickListener { finish() }
        binding.toolbarMoreMenuAuthor.setOnClickListener { v ->
            AXActionSheetTextDialog(this, DataType.Author)
                .setOnItemClickListener(this)
                .addItem(getString(R.string.report))
                .build()
                .show()
        }
        // The icon is chosen before the mode flips, so it always shows the mode just entered: "热门"
        // switches the icon to random, sets the mode to "随机" and shows the random-list toast.
        binding.imvHotRandom.setOnClickListener {
            binding.imvHotRandom.setImageResource(
                if (dataMode == "热门") com.renroria.lib_res.R.drawable.ic_post_list_random else com.renroria.lib_res.R.drawable.ic_post_list_hot
            )
            dataMode = if (dataMode == "热门") "随机" else "热门"
            toast(if (dataMode == "热门") "已切换到热门列表" else "已切换到随机列表")
            fragmentBrowse?.setDataMode(dataMode)
            fragmentReading?.setDataMode(dataMode)
        }
    }

    /**
     * Undoes the close button, making the author info panel visible again.
     */
    fun showSourceInfo() {
        binding.rlSourceInfo.isVisible = true
    }

    /**
     * Fades the toolbar background, with the caller supplying an alpha from 0 to 1.
     */
    fun setToolbarAlpha(alpha: Float) {
        binding.titleBgView.alpha = alpha
    }

    /**
     * Returns 0 until the toolbar background has been laid out.
     */
    fun getToolbarHeight(): Float {
        return binding.titleBgView.height.toFloat()
    }

    /**
     * The adapter is detached first, and commitAllowingStateLoss lets the removals go through even
     * after the state has been saved; EventBus is unregistered before super.onDestroy.
     */
    override fun onDestroy() {
        binding.viewPagePostList.adapter = null//手写解绑
        fragmentBrowse?.let {
            supportFragmentManager.beginTransaction().remove(it)
                .commitAllowingStateLoss()
        }
        fragmentReading?.let {
            supportFragmentManager.beginTransaction().remove(it)
                .commitAllowingStateLoss()
        }
        fragmentBrowse = null
        fragmentReading = null
        destroyAd()
        AXPostListConfigManager.releaseResource()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun showAuthorExpressListDialog() {
        // The ad is 80% of the screen width, given in dp: a 1080 px screen gives 864 px, which at
        // density 3 comes to about 288 dp.
        val screenWidth = (ScreenUtils.getScreenWidth() * 0.8).toInt()
        val dp = ConvertUtils.px2dp(screenWidth.toFloat()).toFloat()
        AdManager.loadExpressListAd(
            this,
            ExpressListAdConfig(dp, 0f, 0, AdLogNewType.AuthorDetails.tName),
            AXAuthorPageDialogExpressAdLoader, object : ExpressListAdCallback {
                override fun onLoaded(ad: BaseExpressListAd): Boolean {
                    // Shows each loaded ad at once in an interstitial dialog owned by this
                    // activity.
                    AXInterstitialAdDialog(this@AXDetailAuthorActivity, ad).show()
                    return true
                }
            })
    }

    /**
     * Records the page-open analytics event; onCreate calls it before initView.
     */
    fun beforeInit() {

        MobclickAgent.onEvent(this, "open_authorDetailPage")
    }

    /**
     * Matches the item by its localized title; the target id is the author's uuid, which is null
     * if the author has not loaded yet.
     */
    override fun onMenuItemClick(title: String, dataType: DataType, contextItemPos: Int) {
        if (title == getString(R.string.report)) {
            //跳转到举报页面
            val intent = Intent(this, AXReportActivity::class.java)
            intent.putExtra("targetType", DataType.Author.type)
            intent.putExtra("targetId", author?.uuid)
            startActivity(intent)
        }
    }

    /**
     * A single-state ColorStateList, whose empty state set matches every state, applies one tint
     * to all four toolbar icons; Color.parseColor throws on a malformed string, so topBtnColor
     * must be a valid color.
     */
    fun refreshThemeColor(btnColor: String) {
        val themeColor = ColorStateList(
            arrayOf(IntArray(0)),
            intArrayOf(Color.parseColor(btnColor))
        )
        binding.imvBack.setImageTintList(themeColor)
        binding.imvHotRandom.setImageTintList(themeColor)
        binding.readingListShowInfo.setImageTintList(themeColor)
        binding.toolbarMoreMenuAuthor.setImageTintList(themeColor)
        // A non-black color gets white tabs with the border, indicator and deselected text at
        // alpha 0x99 (about 60%), while a black color gets gray and dark tabs.
        if (!btnColor.isBlackColor()) {
            MyStatusBarUtils.setStatusBarDarkTheme(this@AXDetailAuthorActivity, false)
            binding.tabLayoutAuthor.tabBorder?.let { border ->
                border.gradientStrokeColor = Color.parseColor("#99" + "FFFFFF")
                border.updateOriginDrawable()
            }
            binding.tabLayoutAuthor.tabIndicator.indicatorColor = Color.parseColor("#99" + "FFFFFF")
            binding.tabLayoutAuthor.configTabLayoutConfig {
                tabSelectColor = Color.WHITE
                tabDeselectColor = Color.parseColor("#99FFFFFF")
            }
        } else {
            MyStatusBarUtils.setStatusBarDarkTheme(this@AXDetailAuthorActivity, true)
            binding.tabLayoutAuthor.tabBorder?.let { border ->
                border.gradientStrokeColor = Color.parseColor("#666666")
                border.updateOriginDrawable()
            }
            binding.tabLayoutAuthor.tabIndicator.indicatorColor = Color.parseColor("#666666")

            binding.tabLayoutAuthor.configTabLayoutConfig {
                tabSelectColor = Color.parseColor("#333333")
                tabDeselectColor = Color.parseColor("#666666")
            }
        }
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        // The first back press only closes an open info panel and the next one finishes; returning
        // true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && event!!.action == KeyEvent.ACTION_DOWN) {
            if (binding.rlSourceInfo.isVisible) {
                binding.rlSourceInfo.isVisible = false
            } else {
                finish()
            }
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun isInterstitialAdEnable(): Boolean = true

    //依次从内存、MMKV、数据源读取全局值,出错时移除该值
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> readGlobal(key: GlobalKeys): T? {
        AppGlobal.checkHasInit()
        val stored: Any? = AppGlobal.mStore.getData(key.name)
        var value: Any? = stored
        try {
            if (stored == null && mmkv.containsKey(key.name)) {
                value = GsonUtils.fromJson<T>(mmkv.decodeString(key.name), object : TypeToken<T>() {}.type)
                // Caches the decoded value in memory; if Gson returns null, this cast throws and
                // the catch below removes the key.
                AppGlobal.mStore.addData(key.name, value as Any)
            }
        } catch (e: Exception) {
            AppGlobal.remove(key)
            return null
        }
        try {
            // Falls back to the registered data-source supplier only when neither memory nor MMKV
            // gave a value, and stores any non-null result.
            if (value == null && AppGlobal.mDataSource.containsKey(key.name)) {
                val fallback = AppGlobal.mDataSource[key.name]?.invoke()
                if (fallback != null) {
                    AppGlobal.put(key, fallback)
                    value = fallback as T
                }
            }
        } catch (e: Exception) {
            AppGlobal.remove(key)
        }
        // Because T is reified, this cast is checked at runtime, so a stored value of another type
        // throws here, outside both try blocks.
        return value as T?
    }
}
