/*
 * Shows one collection's detail screen. It reads the collection id from the launching intent,
 * fetches the collection from the API, and hands it to the header, the action menu and two paged
 * fragments: a reading tab at index 0 and a browse tab at index 1. Toolbar colors are recomputed
 * through refreshThemeColor on tab changes, on setToolbarAlpha calls, and on EventBus events for
 * theme picks, post counts and ad pages. The EventBus registration made in onCreate is undone in
 * onDestroy, which also drops the fragment references, destroys ads and releases theme resources.
 * Edit and upload results come back through onActivityResult under request codes 1 and 2.
 */
package com.talterex.axe.collection

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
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
import com.renroria.lib_base.utils.kts.toast
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.renroria.lib_common_ui.widget.lazyViewPager.LazyFragmentPagerAdapter
import com.renroria.lib_image_loader.ImageLoadListener
import com.renroria.lib_image_loader.ImageLoader
import com.renroria.lib_res.R as ResR
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.ads.adLoader.AXAlbumPageDialogExpressAdLoader
import com.talterex.axe.ads.adLoader.AdLogNewType
import com.talterex.axe.ads.flowAd.FlowAdManager
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.base.utils.MyStatusBarUtils
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.bean.AXPostCollection
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.bean.AXPostListThemeBean
import com.talterex.axe.common.config.AXPostListConfigManager
import com.talterex.axe.common.dialog.AXActionSheetTextDialog
import com.talterex.axe.common.dialog.AXPostListUnlockDialog
import com.talterex.axe.common.view.tablayout.delegate.ViewPager1Delegate
import com.talterex.axe.constants.DataType
import com.talterex.axe.create.AXGeneralTipsDialog
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityDetailCollectionBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.extension.loadBackground
import com.talterex.axe.extension.setSkinTextColor
import com.talterex.axe.image.enableImageViewer
import com.talterex.axe.main.dialog.AXInterstitialAdDialog
import com.talterex.axe.shareOld.ShareUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call

class AXDetailCollectionActivity : AXBaseActivity<ActivityDetailCollectionBinding>(),
    AXActionSheetTextDialog.OnMenuItemClickListener {

    /**
     * Filled from the "id" extra by the injector class below, and keeps the empty default when no
     * extras exist. It is forwarded to both fragments and used as the key for getCollection.
     */
    @JvmField
    @Autowired(name = "id")
    var id_2: String = ""

    /**
     * Stays -1 when the intent has no "position" int extra, and is forwarded only to the browse
     * fragment created in onCreate.
     */
    @JvmField
    @Autowired
    var position = -1

    /**
     * Null until loadData succeeds, so menu actions run before that pass null uuid, name and intro
     * through their safe calls.
     */
    var collection: AXPostCollection? = null
    private var isCreatedByTheUser = false

    var fragmentReading: AXCollectionReadingFragment? = null

    var fragmentBrowse: AXDetailCollectionFragment? = null

    /**
     * Holds the last value given to setToolbarAlpha. onEvent checks alpha > 0 to choose dark or
     * white icons while the browse tab is current.
     */
    private var alpha = 0f
    // 默认热门
    private var dataMode = "热门"
    // 是否是广告，默认不是广告
    private var isAdView: Boolean = false

    // 帖子数量
    private var postNum = 0

    // 阅读tab是否展示新内容提示，默认展示，点击一次后则不显示
    var isShowReadingBadge: Boolean
        get() = AppGlobal.get<Boolean>(GlobalKeys.READING_TAB_IS_SHOW) ?: false
        set(value) {
            // Stored in AppGlobal so the flag outlives this screen. The getter falls back to
            // false, so the badge keeps showing until the reading tab is selected once.
            AppGlobal.put(GlobalKeys.READING_TAB_IS_SHOW, value)
        }

    /**
     * Receives events only between the register call in onCreate and the unregister call in
     * onDestroy. Event types not listed below are ignored.
     */
    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        when (event.type) {
            "update_mine_page_collections" -> {
                loadData()
            }
            "post_list_select_theme" -> {
                (event.data as? AXPostListThemeBean)?.let { theme ->
                    selectRemotePicture(theme.cover)
                    val color = AXPostListConfigManager.getTopBtnColor()
                    // On the browse tab the theme's button color is not used. Icons stay white
                    // over a transparent toolbar and turn "#333333" once alpha > 0, matching
                    // setToolbarAlpha.
                    if (binding.tabLayout.currentItemIndex == 1) {
                        refreshThemeColor(if (alpha > 0) "#333333" else "#FFFFFF")
                    } else {
                        refreshThemeColor(color)
                    }
                    // 预览状态
                    if (theme.isPreview) {
                        // A theme still in preview opens the unlock dialog, whose callback reopens
                        // the reading fragment's theme picker.
                        AXPostListUnlockDialog(this, theme) {
                            // 弹出选择主题弹窗
                            fragmentReading?.showSelectThemePostListDialog()
                        }.show()
                    }
                }
            }
            "post_list_all_num" -> {
                // Non-Int data counts as 0, which later forces the dark "#333333" toolbar when the
                // reading tab is selected.
                postNum = (event.data as? Int) ?: 0
            }

            "post_list_select_gromore_ad" -> {
                // Unlike "post_list_select_ad", this enters ad mode regardless of the current page
                // and uses white icons instead of dark ones.
                isAdView = true
                refreshThemeColor("#FFFFFF")
                binding.tabLayout.isShow(false)
                binding.tvTitle.isShow(false)
                binding.toolbarMoreMenu.isShow(false)
            }
            "post_list_select_ad" -> {
                // Ignored while the browse page is showing. An empty string leaves ad mode and
                // restores the configured color and toolbar views, any non-empty string enters ad
                // mode, and non-String data changes nothing.
                if (binding.viewPagePostList?.currentItem == 1) return
                (event.data as? String)?.let {
                    if (it.length == 0) {
                        isAdView = false
                        val color = AXPostListConfigManager.getTopBtnColor()
                        refreshThemeColor(color)
                        binding.tabLayout.isShow(true)
                        binding.tvTitle.isShow(true)
                        binding.toolbarMoreMenu.isShow(true)
                    } else {
                        isAdView = true
                        refreshThemeColor("#333333")
                        binding.tabLayout.isShow(false)
                        binding.tvTitle.isShow(false)
                        binding.toolbarMoreMenu.isShow(false)
                    }
                }
            }
        }
    }

    override fun getImmersionTitleBarId() = R.id.toolbar_all_layout
    override fun getBindingInflater(): (LayoutInflater) -> ActivityDetailCollectionBinding {
        return ActivityDetailCollectionBinding::inflate
    }

    override fun getSkinImmersionStatusBarColor() = ResR.color.skin_background_normal_color_1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered before the fragments and data load, so events posted during the rest of setup
        // reach onEvent.
        EventBus.getDefault().register(this)

        // Re-applies the current theme with its preview flag cleared, so a theme left in preview
        // is not carried into this screen as a preview.
        lifecycleScope.launchWhenCreated {
            val theme = AXPostListConfigManager.getNowThemeBean()
            if (theme != null) {
                theme.isPreview = false
                AXPostListConfigManager.setTheme(this@AXDetailCollectionActivity, theme)
            }
        }

        beforeInit()

        // Both fragments are built here so the pager adapter's getItem returns these same
        // instances. That is what lets initView, setDataMode and the refresh calls reach the
        // fragments actually on screen.
        fragmentBrowse = ARouter.getInstance()
            .build("/axe/fragmentCollectionPostDetail")
            .withString("id", id_2)
            .withInt("position", position)
            .withString("tab", dataMode)
            .navigation() as AXDetailCollectionFragment;
        fragmentReading = ARouter.getInstance()
            .build("/axe/fragmentCollectionPostReading")
            .withString("id", id_2)
            .withString("tab", dataMode)
            .navigation() as AXCollectionReadingFragment;
        // 隐藏热门/随机切换按钮
        binding.imvHotRandom.isShow(false)
        // 切换热门/随机模式
        binding.imvHotRandom.setOnClickListener{
            // Swaps the icon, flips dataMode between "热门" and "随机", and pushes the new mode into
            // both fragments. The button is hidden just above, but the listener remains attached.
            binding.imvHotRandom.setImageResource(if (dataMode == "热门") ResR.drawable.ic_post_list_random else ResR.drawable.ic_post_list_hot)
            dataMode = if (dataMode == "热门") "随机" else "热门"
            toast(if(dataMode=="热门") "已切换到热门列表" else "已切换到随机列表")
            fragmentBrowse?.setDataMode(dataMode)
            fragmentReading?.setDataMode(dataMode)
        }
        loadData();
        initTabLayout()

        // Members stop here and see no ad dialogs.
        if (AXUserManager.isMember()) return

        // Only an explicit false skips the flow dialog ad and shows the express-list dialog at
        // once. With a null config or true, FlowAdManager runs first and gets the express-list
        // dialog as its callback.
        val config = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)
        if (config?.isShowSelfBuiltFirstHomeAd == false) {
            showCollectExpressListDialog()
            return
        }
        FlowAdManager.showDialogAd(this) { showCollectExpressListDialog() }
    }

    // 展示信息流弹窗
    private fun showCollectExpressListDialog() {
        // 屏幕宽度的80%
        val screenWidth = (ScreenUtils.getScreenWidth() * 0.8).toInt();
        // Requests an ad 80% of the screen width, converted to dp. For example, a 1080px screen
        // gives 864px, which is 288dp at density 3. Height 0 is passed, and onLoaded returns true
        // after wrapping the ad in an interstitial dialog.
        AdManager.loadExpressListAd(this, ExpressListAdConfig(ConvertUtils.px2dp(screenWidth.toFloat()).toFloat(), 0f,0, AdLogNewType.AlbumDetails.tName), AXAlbumPageDialogExpressAdLoader, object : ExpressListAdCallback {
            override fun onError() { super.onError() }
            // 信息流加载完毕后，创建弹窗进行展示
            override fun onLoaded(ad: BaseExpressListAd): Boolean {
                AXInterstitialAdDialog(this@AXDetailCollectionActivity, ad).show()
                return true
            }
        })
    }

    /**
     * Tab views are added in the order reading then browse, so tab indices 0 and 1 line up with
     * the adapter positions below.
     */
    private fun initTabLayout() {
        binding.tabLayout.addView(getTabTextView("阅读"))
        binding.tabLayout.addView(getTabTextView("浏览"))
        binding.viewPagePostList.adapter = object : LazyFragmentPagerAdapter(supportFragmentManager) {

            override fun getCount() = 2

            // The fallbacks after ?: run only if the fields are null. The position parameter here
            // shadows the injected field in withInt.
            override fun getItem(container: ViewGroup, position: Int): Fragment? {
                return if (position == 1) {
                    fragmentBrowse ?: ARouter.getInstance()
                        .build("/axe/fragmentCollectionPostDetail")
                        .withString("id", id_2)
                        .withInt("position", position)
                        .withString("tab", dataMode)
                        .navigation() as AXDetailCollectionFragment
                } else {
                    fragmentReading ?: ARouter.getInstance()
                        .build("/axe/fragmentCollectionPostReading")
                        .withString("id", id_2)
                        .withString("tab", dataMode)
                        .navigation() as AXCollectionReadingFragment
                }
            }
        }
        // With only two pages, a limit of 1 keeps the off-screen page alive, so its fragment state
        // survives tab switches.
        binding.viewPagePostList.offscreenPageLimit = 1
        val config = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)
        // 未配置时默认浏览模式
        val selectIndex = if (config?.collectionIsViewMode == false) 0 else 1
        ViewPager1Delegate.install(binding.viewPagePostList, binding.tabLayout)
        binding.viewPagePostList.setCurrentItem(selectIndex, false)
        binding.tabLayout.configTabLayoutConfig {
            // Each selection applies its toolbar look first and then moves the pager to the
            // selected index.
            setOnSelectIndexChange { _, selectIndexList, _, _ ->
                when (selectIndexList.first()) {
                    0 -> { // 阅读
                        MobclickAgent.onEvent(this@AXDetailCollectionActivity, "selectChangeReadingMode", "专辑页面-阅读模式")
                        // 去除阅读模式新帖提示
                        binding.tabLayout.updateTabBadge(0) {
                            setBadgeText(null)
                            isShowReadingBadge = true
                        }

                        val color = AXPostListConfigManager.getTopBtnColor()
                        // For example, a theme color of "#FFFFFF" with postNum 0 still yields
                        // "#333333", as does any ad view.
                        val finalColor = if (isAdView || postNum == 0) "#333333" else color
                        refreshThemeColor(finalColor)

                        binding.titleBgView.isShow(false)
                        binding.tabLayout.isShow(!isAdView)
                        binding.tvTitle.isShow(!isAdView)
                        binding.toolbarMoreMenu.isShow(!isAdView)
                    }
                    1 -> { // 浏览
                        MobclickAgent.onEvent(this@AXDetailCollectionActivity, "selectChangeReadingMode", "专辑页面-浏览模式")
                        refreshThemeColor("#FFFFFF")
                        binding.titleBgView.isShow(true)
                        binding.tabLayout.isShow(true)
                        binding.tvTitle.isShow(true)
                        binding.toolbarMoreMenu.isShow(true)
                    }
                }
                binding.viewPagePostList.setCurrentItem(selectIndexList.first())
            }
        }
        // 阅读模式展示新帖提示
        binding.tabLayout.updateTabBadge(0) {
            // The text is null when the flag is set and empty otherwise, so the badge appears only
            // until the reading tab has been visited.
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
            setSkinTextColor(ResR.color.skin_content_normal_color_2)
            gravity = Gravity.CENTER
        }
    }

    /**
     * When RadiusImageView has a URL converter, the cover URL is rewritten for the full screen
     * size. Otherwise the raw URL, possibly null, is loaded. Failures are only printed, leaving
     * the previous background in place.
     */
    private fun selectRemotePicture(coverUrl:String?) {
        val screenWidth = ScreenUtils.getScreenWidth()
        val screenHeight = ScreenUtils.getScreenHeight()
        ImageLoader.displayImageForBitmap(this, coverUrl?.let { RadiusImageView.defaultImageUrlConverter?.convertUrl(it, screenWidth, screenHeight) } ?: coverUrl, object : ImageLoadListener<Bitmap> {
            override fun onResourceReady(resource: Bitmap) { binding.postListImage?.setImageBitmap(resource) }
            override fun onLoadFailed(e: GlideException?) { e?.printStackTrace() }
        })
    }

    fun initData() {

    }

    fun beforeInit() {
        MobclickAgent.onEvent(this, "open_collectionDetailPage")
    }

    /**
     * Runs after every successful load, so labels, listeners and the menu rebuild from the latest
     * collection. It does nothing while the collection is null.
     */
    fun initView() {
        val collection = collection ?: return
        binding.tvNameDetail.text = collection.name
        binding.tvIntroDetail.text = collection.intro
        binding.imvCancel.setOnClickListener { binding.rlSourceInfo.visibility = View.GONE }

        binding.imvCoverDetail.loadImage(collection.cover)
        if (!TextUtils.isEmpty(collection.cover)) {
            binding.imvCoverDetail.enableImageViewer()
        }
        binding.rlSourceInfo.loadBackground(collection.cover)

        binding.imvBack.setOnClickListener { finish() }

        //编辑/删除/上传
        binding.toolbarMoreMenu.setOnClickListener {
            val dialog = AXActionSheetTextDialog(this, DataType.Collection)
                .setOnItemClickListener(this)
            // Pending collections offer only delete. Others offer share, plus edit, delete and
            // upload for the creator, or report for anyone else.
            if (collection.status == "pending") {
                dialog.addItem(getString(R.string.delete))
            } else {
                dialog.addItem(getString(R.string.share))
                if (AXUserManager.isMe(collection.creator)) {
                    dialog.addItem(getString(R.string.edit))
                            ?.addItem(getString(R.string.delete))
                            ?.addItem(getString(R.string.post2collection))
                } else {
                    dialog.addItem(getString(R.string.report))
                }
            }

            dialog.build().show()
        }

        // Both fragments receive the loaded collection here, and this is their only source of it
        // from this class.
        fragmentReading?.setCollectionData(collection)
        fragmentBrowse?.setCollectionData(collection)
    }

    /**
     * Any positive alpha switches to dark icons. Exactly 0 switches back to white, and the value
     * is stored for onEvent.
     */
    fun setToolbarAlpha(alpha: Float) {
        this.alpha = alpha
        if (alpha > 0) {
            refreshThemeColor("#333333")
        } else {
            refreshThemeColor("#FFFFFF")
        }
        binding.titleBgView.alpha = alpha
    }

    /**
     * Returns 0 until titleBgView has been laid out.
     */
    fun getToolbarHeight() = binding.titleBgView.height.toFloat()

    fun showSourceInfo() {
        binding.rlSourceInfo.visibility = View.VISIBLE
    }

    /**
     * Success stores the collection and rebuilds the view, while a 4004 response closes the
     * screen. It is called from onCreate and again on the "update_mine_page_collections" event.
     */
    private fun loadData() {
        id_2?.let {
            MainApplication.getInstance().apiService.getCollection(it)
                ?.enqueue(object : AXRetrofitCallback<AXResponse<AXPostCollection>>() {
                    override fun onRspCode2000(rsp: AXResponse<AXPostCollection>) {
                        collection = rsp.data
                        isCreatedByTheUser = rsp.data!!.isCreatedByTheUser()
                        initView()
                    }

                    override fun onExecuted(call: Call<AXResponse<AXPostCollection>>) {

                    }

                    override fun onRspCode4004(rsp: AXResponse<AXPostCollection>) {
                        finish()
                    }
                })
        }

    }

    /**
     * Dispatches by comparing the clicked title with the same string resources that initView
     * added, so both places must use the same resources.
     */
    override fun onMenuItemClick(
        title: String,
        dataType: DataType,
        contextItemPos: Int,
    ) {
        //分享
        if (title == getString(R.string.share)) {
            // A null cover becomes "", while the uuid, name and intro are passed through even if
            // null.
            ShareUtil.shareUrl(
                this,
                collection?.uuid,
                collection?.cover ?: "",
                collection?.name,
                collection?.intro,
                dataType
            )
        } else if (title == getString(R.string.edit)) {
            //编辑
            ARouter.getInstance()
                .build("/axe/editCollection")
                .withParcelable("collection", collection)
                .navigation(this, 1)
        } else if (title == getString(R.string.delete)) {
            //删除
            collection?.uuid?.let {
                // On success, the delete is logged and "delete_mine_page_collections" is broadcast
                // so other screens can react, then this screen closes. Failures leave the screen
                // open.
                MainApplication.getInstance().apiService.deleteCollection(it)
                    ?.enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                        override fun onRspCode2000(rsp: AXResponse<Any>) {
                            MobclickAgent.onEvent(
                                this@AXDetailCollectionActivity,
                                "do_delete_collection"
                            )
                            EventBus.getDefault().post(
                                BaseMessageEvent(
                                    "delete_mine_page_collections",
                                    "loadData"
                                )
                            )
                            finish()
                        }
                    })
            }
        } else if (title == getString(R.string.post2collection)) {
            //上传
            ARouter.getInstance()
                .build("/axe/releasePost")
                .withParcelable("collection", collection)
                .navigation(this, 2)
        } else if (title == getString(R.string.report)) {
            ARouter.getInstance()
                .build("/axe/report")
                .withString("targetType", DataType.Collection.type)
                .withString("targetId", collection?.uuid)
                .navigation()
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Checked before the RESULT_OK test, so a 1002 result from the edit screen shows the tips
        // dialog even though the switch below is skipped.
        if (requestCode == 1 && resultCode == 1002) {
            AXGeneralTipsDialog(this).show()
        }
        if (resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            1 -> {
                // Replaces the stored collection that later menu actions read. The header views
                // are not rebuilt here.
                data?.getParcelableExtra<AXPostCollection?>("editCollection")?.let {
                    collection = it
                }
            }
            2 -> {
                // A finished upload reloads both tabs so the new post appears in each.
                fragmentBrowse?.refreshData()
                fragmentReading?.refreshFetchData()
            }
        }
    }

    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent?,
    ): Boolean {
        // Acts on ACTION_DOWN only. The first back press closes the source-info panel if it is
        // open, and otherwise finishes. Other key events go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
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

    /**
     * Drops the fragment references, destroys ads, releases theme resources, and unregisters from
     * EventBus to end event delivery.
     */
    override fun onDestroy() {
        super.onDestroy()
        fragmentReading = null
        fragmentBrowse = null
        destroyAd()
        AXPostListConfigManager.releaseResource()
        EventBus.getDefault().unregister(this);
    }
    /**
     * The color string must be something Color.parseColor accepts. The same tint is applied to the
     * title, back, hot/random and menu icons. A black color turns on dark status-bar icons with
     * gray tab chrome and "#333333" unselected tabs, and other colors get translucent white chrome
     * with white tabs.
     */
    internal fun refreshThemeColor(btnColor: String) {
        binding.tvTitle.setTextColor(Color.parseColor(btnColor))
        binding.imvBack.imageTintList = ColorStateList(arrayOf(IntArray(0)),
            intArrayOf(Color.parseColor(btnColor)))
        binding.imvHotRandom.imageTintList = ColorStateList(arrayOf(IntArray(0)),
            intArrayOf(Color.parseColor(btnColor)))
        binding.toolbarMoreMenu.imageTintList = ColorStateList(arrayOf(IntArray(0)),
            intArrayOf(Color.parseColor(btnColor)))
        if (btnColor.isBlackColor()) {
            MyStatusBarUtils.setStatusBarDarkTheme(this, true)

            binding.tabLayout.tabBorder?.apply {
                gradientStrokeColor = Color.parseColor("#666666")
                updateOriginDrawable()
            }
            binding.tabLayout.tabIndicator?.indicatorColor = Color.parseColor("#666666")
            binding.tabLayout.configTabLayoutConfig {
                setTabSelectColor(Color.parseColor("#FFFFFF"))
                setTabDeselectColor(Color.parseColor("#333333"))
            }
        } else {
            MyStatusBarUtils.setStatusBarDarkTheme(this, false)

            binding.tabLayout.tabBorder?.apply {
                gradientStrokeColor = Color.parseColor("#99FFFFFF")
                updateOriginDrawable()
            }
            binding.tabLayout.tabIndicator?.indicatorColor = Color.parseColor("#99FFFFFF")
            binding.tabLayout.configTabLayoutConfig {
                setTabSelectColor(Color.parseColor("#FFFFFF"))
                setTabDeselectColor(Color.parseColor("#FFFFFF"))
            }
        }
    }
}
