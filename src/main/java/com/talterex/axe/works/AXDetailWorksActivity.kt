/*
 * Shows one work, identified by `id`, as a two-page pager: a reading fragment at position 0 and a
 * browse fragment at position 1, with a shared toolbar above them. `onCreate` builds both
 * fragments through ARouter with the id and the current data mode, starts the asynchronous
 * `loadData` request and sets up the tabs. For non-members it also shows an express-list ad
 * dialog. When the request succeeds, `initView` fills the header from `works` and pushes the same
 * object into both fragments. EventBus messages switch the toolbar between theme, preview and ad
 * states through `refreshThemeColor`, and `onDestroy` removes the fragments, releases ad and theme
 * resources and unregisters.
 */
package com.talterex.axe.works

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.load.engine.GlideException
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
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.renroria.lib_common_ui.widget.lazyViewPager.LazyFragmentPagerAdapter
import com.renroria.lib_image_loader.ImageLoadListener
import com.renroria.lib_image_loader.ImageLoader
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.ads.adLoader.AXWorksPageDialogExpressAdLoader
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
import com.talterex.axe.databinding.ActivityDetailWorksBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.extension.loadBackground
import com.talterex.axe.extension.setSkinTextColor
import com.talterex.axe.image.enableImageViewer
import com.talterex.axe.main.dialog.AXInterstitialAdDialog
import com.talterex.axe.system.AXReportActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call

class AXDetailWorksActivity : AXBaseActivity<ActivityDetailWorksBinding>(), AXActionSheetTextDialog.OnMenuItemClickListener {

    lateinit var fragment: Fragment
    /**
     * Browse page, shown at pager position 1; it is nulled in `onDestroy`, so every caller goes
     * through a safe call.
     */
    var fragmentBrowse: AXDetailWorkFragment? = null
    /**
     * Reading page, shown at pager position 0; it also receives `showInfoView` and the
     * theme-selection dialog callback.
     */
    var fragmentReading: AXWorkReadingFragment? = null
    /**
     * Set to true when an ad event hides the toolbar controls, and back to false when an empty-tag
     * event restores them.
     */
    var isAdView: Boolean = false

    /**
     * Null until the `getWoks` request succeeds, so `initView` returns early and the report menu
     * passes a null uuid before then.
     */
    var works: AXPostSource? = null

    /**
     * Starts empty; its value is used when `onCreate` builds the fragments and when `loadData`
     * requests the work.
     */
    @JvmField
    var id: String = ""

    private var authorId: String = ""

    /**
     * Toggles between "热门" and "随机" on each `imvHotRandom` tap; it is passed to both fragments
     * when they are created and again after every toggle.
     */
    private var dataMode = "热门"

    /**
     * Persisted in AppGlobal under `READING_TAB_IS_SHOW` and read as false when absent; it becomes
     * true the first time tab 0 is selected.
     */
    var isShowReadingBadge: Boolean
        get() = AppGlobal.get<Boolean>(GlobalKeys.READING_TAB_IS_SHOW) ?: false
        set(value) {
            AppGlobal.put(GlobalKeys.READING_TAB_IS_SHOW, value)
        }

    /**
     * Delivered by EventBus only between `register` in `onCreate` and `unregister` in `onDestroy`;
     * it dispatches on the string `event.type`.
     */
    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        when(event.type) {
            "post_list_select_theme" -> {
                // Payloads that are not a theme bean end the handler without changing anything.
                val bean = event.data as? AXPostListThemeBean
                bean ?: return

                selectRemotePicture(bean.cover)
                val btnColor = AXPostListConfigManager.topBtnColor
                // Index 1 is the browse tab, which always uses the fixed dark color; the reading
                // tab takes the theme's configured button color.
                if (binding.tabLayout.currentItemIndex == 1) refreshThemeColor("#333333") else refreshThemeColor(btnColor)

                if (bean.isPreview) {
                    // A preview theme opens the unlock dialog, whose callback reopens the reading
                    // fragment's theme selection dialog.
                    val dialog = AXPostListUnlockDialog(this, bean) {
                        fragmentReading?.showSelectThemePostListDialog()
                    }
                    dialog.show()
                }
            }
            "post_list_select_gromore_ad" -> {
                // Unlike "post_list_select_ad", this branch has no current-page check and no
                // restore path; it always paints the toolbar white and hides the controls.
                isAdView = true
                refreshThemeColor("#FFFFFF")

                binding.readingListShowInfo.isShow(false)
                binding.imvHotRandom.isShow(false)
                binding.tabLayout.isShow(false)
                binding.tvTitle.isShow(false)
            }
            "post_list_select_ad" -> {
                // Ignored while the browse page (item 1) is showing, so only the reading page
                // toggles the toolbar.
                if (binding.viewPageWorksPostList.currentItem == 1) return

                // Only String tags are handled. An empty tag restores the controls and the theme
                // color; any other tag hides them and uses "#333333".
                when(val tag = event.data) {
                    is String -> {
                        if (tag.isEmpty()) {
                            isAdView = false
                            refreshThemeColor(AXPostListConfigManager.topBtnColor)
                            binding.readingListShowInfo.isShow(true)
                            binding.imvHotRandom.isShow(true)
                            binding.tabLayout.isShow(true)
                            binding.tvTitle.isShow(true)
                        } else {
                            isAdView = true
                            refreshThemeColor("#333333")

                            binding.readingListShowInfo.isShow(false)
                            binding.imvHotRandom.isShow(false)
                            binding.tabLayout.isShow(false)
                            binding.tvTitle.isShow(false)
                        }
                    }
                }
            }
            "update_mine_page_collections_work" -> {
                // Refetches the work, so `initView` runs again and both fragments receive the
                // fresh data.
                loadData()
            }
        }
    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityDetailWorksBinding =
            ActivityDetailWorksBinding::inflate

    override fun getImmersionTitleBarId(): Int {
        return R.id.toolbar_all_layout
    }

    override fun getSkinImmersionStatusBarColor(): Int {
        return com.renroria.lib_res.R.color.skin_background_normal_color_1
    }

    override fun isInterstitialAdEnable(): Boolean {
        return true
    }

    /**
     * Fragments are built before `initTabLayout`, so the adapter returns these instances instead
     * of creating fallbacks. `loadData` is asynchronous, so `initView` runs only after the
     * fragments exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)

        beforeInit()

        // Re-applies the current theme with its preview flag cleared once the lifecycle reaches
        // CREATED.
        this.lifecycleScope.launchWhenCreated {
            AXPostListConfigManager.nowThemeBean?.let {
                it.isPreview = false
                AXPostListConfigManager.setTheme(this@AXDetailWorksActivity, it)
            }
        }

        fragmentBrowse = ARouter.getInstance().build("/axe/fragmentWorksPostDetail")
            .withString("id", id).withString("tab", dataMode)
            .navigation() as AXDetailWorkFragment
        fragmentReading = ARouter.getInstance().build("/axe/fragmentWorksPostReading")
            .withString("id", id).withString("tab", dataMode)
            .navigation() as AXWorkReadingFragment

        binding.readingListShowInfo.setOnClickListener {
            // Each tap rotates the arrow by another 180 degrees, so two taps return it to its
            // starting orientation.
            binding.readingListShowInfo.animate().rotationBy(180F).start()

            fragmentReading?.showInfoView()
        }

        binding.imvHotRandom.setOnClickListener {
            // The icon is chosen from the mode before the toggle. For example, "热门" sets the
            // random icon, `dataMode` becomes "随机", and the random-list toast appears.
            if (dataMode == "热门") {
                binding.imvHotRandom.setImageResource(com.renroria.lib_res.R.drawable.ic_post_list_random)
            } else {
                binding.imvHotRandom.setImageResource(com.renroria.lib_res.R.drawable.ic_post_list_hot)
            }

            dataMode = if (dataMode == "热门") "随机" else "热门"
            toast(
                if (dataMode == "热门") {
                    "已切换到热门列表"
                } else {
                    "已切换到随机列表"
                }
            )

            // Both pages switch mode together so they stay consistent when the user changes tabs.
            fragmentBrowse?.setDataMode(dataMode)
            fragmentReading?.setDataMode(dataMode)
        }
        loadData()
        initTabLayout()

        //展示广告
        if (!AXUserManager.isMember()) {
            // Members never see these ads. A missing config counts as true, so `FlowAdManager`'s
            // dialog runs first and the express-list dialog opens from its callback; a false flag
            // opens the express-list dialog directly.
            val isShowSelfBuiltFirstHomeAd = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)
                ?.isShowSelfBuiltFirstHomeAd ?: true
            if (!isShowSelfBuiltFirstHomeAd) {
                showWorksExpressListDialog()
            } else {
                FlowAdManager.showDialogAd(this@AXDetailWorksActivity) {
                    showWorksExpressListDialog()
                }
            }
        }
    }

    private fun initTabLayout() {
        // The order of `addView` calls must match the pager positions: tab 0 is reading and tab 1
        // is browse.
        binding.tabLayout.addView(getTabTextView("阅读"))
        binding.tabLayout.addView(getTabTextView("浏览"))

        binding.tabLayout.configTabLayoutConfig {
           setOnSelectIndexChange { _, selectIndexList, _, _ ->
                if (selectIndexList.firstOrNull() == 0) {
                    isShowReadingBadge = true
                    binding.tabLayout.updateTabBadge(0) {
                        setBadgeText(null)
                        setBadgeSolidColor(Color.parseColor("#e3503f"))
                        setBadgeGravity(Gravity.CENTER)
                        setBadgeCircleOffsetX(9.dp)
                        setBadgeCircleOffsetY((-5).dp)
                    }
                }
            }
        }

        // `getItem` returns the fragments built in `onCreate`; a new fragment is routed through
        // ARouter only when the matching field is null.
        binding.viewPageWorksPostList.setAdapter(object: LazyFragmentPagerAdapter(supportFragmentManager){
            override fun getItem(container: ViewGroup?, position: Int): Fragment {
                return if (position == 1) {
                    fragmentBrowse ?: ARouter.getInstance().build("/axe/fragmentWorksPostDetail")
                            .withString("id", id)
                            .withString("tab", dataMode)
                            .navigation() as AXDetailWorkFragment
                } else {
                    fragmentReading?: ARouter.getInstance().build("/axe/fragmentWorksPostReading")
                            .withString("id", id)
                            .withString("tab", dataMode)
                            .navigation() as AXWorkReadingFragment
                }
            }

            override fun getCount(): Int {
                return 2
            }
        })
        // With two pages and a limit of 1, the page not on screen can be kept alive alongside the
        // current one.
        binding.viewPageWorksPostList.setOffscreenPageLimit(1)

        // `worksIsViewMode` defaults to true when the config is missing, opening on browse (1);
        // false opens on reading (0). No scroll animation is used.
        val isViewMode = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)?.worksIsViewMode ?: true
        ViewPager1Delegate.install(binding.viewPageWorksPostList, binding.tabLayout)//自动将ViewPager与Tablayout联系起来
        binding.viewPageWorksPostList.setCurrentItem(if (isViewMode) 1 else 0, false) //第二个参数false，滚动无动画，true有滚动动画

        binding.tabLayout.updateTabBadge(0) {
            // The badge text is null when the flag is already true and empty otherwise; the color
            // and offsets match the selection handler.
            setBadgeText(if (isShowReadingBadge) null else "")
            setBadgeSolidColor(Color.parseColor("#e3503f"))
            setBadgeGravity(Gravity.CENTER)
            setBadgeCircleOffsetX(9.dp)
            setBadgeCircleOffsetY((-5).dp)
        }
    }

    private fun getTabTextView(title: String): AppCompatTextView {
        return AppCompatTextView(this).apply {
            text = title
            setSkinTextColor(com.renroria.lib_res.R.color.skin_content_normal_color_2)
            gravity = Gravity.CENTER
        }
    }

    private fun loadData() {
        // Only the `onRspCode2000` path updates the page here: it replaces `works` and re-runs
        // `initView`. `onExecuted` deliberately does nothing.
        MainApplication.getInstance().apiService.getWoks(id)
            .enqueue(object : AXRetrofitCallback<AXResponse<AXPostSource>>() {
                override fun onRspCode2000(rsp: AXResponse<AXPostSource>) {
                    this@AXDetailWorksActivity.works = rsp.data
                    initView()
                }
                override fun onExecuted(call: Call<AXResponse<AXPostSource>>) {
                }
            })
    }

    private fun selectRemotePicture(coverUrl: String?) {
        val screenWidth = ScreenUtils.getScreenWidth()
        val screenHeight = ScreenUtils.getScreenHeight()

        // When the URL is non-null and a converter is set, the URL is rewritten for the full
        // screen size. Otherwise the raw `coverUrl` is used, which is null when no cover was
        // given.
        val loadUrl = coverUrl?.let { RadiusImageView.defaultImageUrlConverter?.convertUrl(it, screenWidth, screenHeight) } ?: coverUrl
        ImageLoader.displayImageForBitmap(this, loadUrl, object: ImageLoadListener<Bitmap> {
            override fun onResourceReady(resource: Bitmap) {
                binding.postListImage.setImageBitmap(resource)
            }

            // A failed load leaves whatever bitmap `postListImage` already shows.
            override fun onLoadFailed(e: GlideException?) {

            }
        })
    }

    fun beforeInit() {
        // Records the page-open analytics event once per `onCreate`.
        MobclickAgent.onEvent(this, "open_workDetailPage")
    }

    private fun showWorksExpressListDialog() {
        // Gives the ad width as 80% of the screen in dp. For example, 1080 px gives 864 px, which
        // is 288 dp at a density of 3.
        val maxWidth =
                ConvertUtils.px2dp((ScreenUtils.getScreenWidth() * 0.8).toFloat()).toFloat()
        AdManager.loadExpressListAd(
            this@AXDetailWorksActivity, ExpressListAdConfig(
                maxWidth, 0f, 0,
                AdLogNewType.WorkDetails.tName
            ), AXWorksPageDialogExpressAdLoader, object :
                ExpressListAdCallback {
                override fun onError() {
                    super.onError()
                }

                override fun onLoaded(ad: BaseExpressListAd): Boolean {
                    // Each loaded ad is shown in its own interstitial dialog tied to this
                    // activity.
                    val dialog = AXInterstitialAdDialog(this@AXDetailWorksActivity, ad)
                    dialog.show()
                    return true
                }
            })
    }

    /**
     * Can run more than once (on every successful `loadData`), so the click listeners are simply
     * replaced. The header texts always update, but the cover image is set only for a non-empty
     * URL.
     */
    fun initView() {
        val works = this.works ?: return

        binding.tvNameDetail.setText(works.name)
        binding.tvIntroDetail.setText(works.intro)

        binding.imvCancel.setOnClickListener {
            binding.rlSourceInfo.visibility = View.GONE
        }

        if (!works.cover.isNullOrEmpty()) {
            binding.imvCoverDetail.loadImage(works.cover, 200.pt, 200.pt)
            binding.imvCoverDetail.enableImageViewer()
        }

        //布局背景设置
        binding.rlSourceInfo.loadBackground(works.cover)

        binding.imvBack.setOnClickListener {
            finish()
        }

        binding.toolbarMoreMenu.setOnClickListener {
            // The action sheet has a single report item; its clicks come back to `onMenuItemClick`
            // on this activity.
            val morePopup = AXActionSheetTextDialog(this, DataType.Works)
                    .setOnItemClickListener(this)
                    .addItem(getString(R.string.report))
                    .build()
            morePopup.show()
        }

        // Both fragments receive the same `works` instance on every refresh.
        fragmentBrowse?.setWorkData(works)
        fragmentReading?.setWorkData(works)
    }

    /**
     * Shows the source panel that `imvCancel` and the back key hide again.
     */
    fun showSourceInfo() {
        binding.rlSourceInfo.visibility = View.VISIBLE
    }

    fun setToolbarAlpha(alpha: Float) {
        binding.titleBgView.alpha = alpha
    }

    fun getToolbarHeight(): Float {
        // Returns 0 until the view has been laid out, as with any Android view height.
        return binding.titleBgView.height.toFloat()
    }

    override fun onMenuItemClick(title: String, dataType: DataType, contextItemPos: Int) {
        // Matched by the localized title string, so the menu label and this check must use the
        // same resource.
        if (title == getString(R.string.report)) {
            val intent = Intent(this, AXReportActivity::class.java)
            intent.putExtra("targetType", DataType.Works.type)
            // Passes null as the target id if the report is opened before the work has loaded.
            intent.putExtra("targetId", works?.uuid)
            startActivity(intent)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Acts only on ACTION_DOWN. It first closes a visible source panel and otherwise
            // finishes, consuming the event. Other keys and back ACTION_UP go to `super`.
            if (event!!.action == KeyEvent.ACTION_DOWN) {
                if (binding.rlSourceInfo.visibility == View.VISIBLE) {
                    binding.rlSourceInfo.visibility = View.GONE
                } else {
                    finish()
                }
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // Clears the adapter and removes both fragments before nulling the fields.
        // `commitAllowingStateLoss` lets the removal go through even if state was already saved.
        binding.viewPageWorksPostList.adapter = null
        fragmentBrowse?.let {
            supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        fragmentReading?.let {
            supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        fragmentBrowse = null
        fragmentReading = null
        destroyAd()
        AXPostListConfigManager.releaseResource()
        // Guarded so `unregister` runs only while registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * `btnColor` must be a string that `Color.parseColor` accepts, or it throws
     * `IllegalArgumentException`. The color tints the title and the four toolbar icons.
     */
    fun refreshThemeColor(btnColor: String) {
        binding.tvTitle.setTextColor(Color.parseColor(btnColor))

        // A single empty state set matches every view state, so the tint applies whether the icons
        // are pressed or not.
        val cS = ColorStateList(arrayOf(intArrayOf()),
            intArrayOf(Color.parseColor(btnColor)))
        binding.imvBack.imageTintList = cS

        binding.imvHotRandom.imageTintList = cS

        binding.readingListShowInfo.imageTintList = cS

        binding.toolbarMoreMenu.imageTintList = cS

        // Colors not classed as black get a semi-transparent white tab border, indicator and
        // unselected text with white selected text. Black-classed colors get gray tabs with black
        // selected text and the opposite status bar setting.
        if (!btnColor.isBlackColor()) {
            MyStatusBarUtils.setStatusBarDarkTheme(this, false)
            binding.tabLayout.tabBorder?.apply {
                this.setGradientStrokeColor(Color.parseColor("#99FFFFFF"))
                updateOriginDrawable()
            }
            binding.tabLayout.tabIndicator.setIndicatorColor(Color.parseColor("#99FFFFFF"))
            binding.tabLayout.configTabLayoutConfig {
                this.setTextNormalColor(Color.parseColor("#99FFFFFF"))
                this.setTextSelectColor(Color.parseColor("#ffffff"))
            }
        } else {
            MyStatusBarUtils.setStatusBarDarkTheme(this, true)
            binding.tabLayout.tabBorder?.apply {
                this.setGradientStrokeColor(Color.parseColor("#666666"))
                updateOriginDrawable()
            }
            binding.tabLayout.tabIndicator.setIndicatorColor(Color.parseColor("#666666"))
            binding.tabLayout.configTabLayoutConfig {
                this.setTextNormalColor(Color.parseColor("#666666"))
                this.setTextSelectColor(Color.parseColor("#000000"))
            }
        }
    }
}
