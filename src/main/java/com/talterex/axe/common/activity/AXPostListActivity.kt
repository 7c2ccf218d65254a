/*
 * Hosts a post list in two pager pages: reading at index 0 and browse at index 1. A two-tab layout
 * is bound to the pager so that tab and page stay in step. The query and title fields are filled
 * from Intent extras by the companion injector. Both fragments are built through ARouter routes
 * with the same query and the shared dataMode, which the hot/random button toggles and pushes to
 * both. The isAdView flag is set by EventBus messages and read on tab selection, so toolbar
 * visibility follows whether an ad page is showing. refreshThemeColor is the one place that
 * recolors the title, icons, status bar and tabs. The EventBus registration made in onCreate is
 * undone in onDestroy.
 */
package com.talterex.axe.common.activity

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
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
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_base.utils.kts.isBlackColor
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_base.utils.kts.toast
import com.renroria.lib_base.utils.mmkv
import com.renroria.lib_common_ui.extension.skinSetBackgroundColor
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.renroria.lib_common_ui.widget.lazyViewPager.LazyFragmentPagerAdapter
import com.renroria.lib_image_loader.ImageLoadListener
import com.renroria.lib_image_loader.ImageLoader
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.ads.adLoader.AXTagPageDialogExpressAdLoader
import com.talterex.axe.ads.adLoader.AdLogNewType
import com.talterex.axe.ads.flowAd.FlowAdManager
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.base.utils.MyStatusBarUtils
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.common.bean.AXPostListThemeBean
import com.talterex.axe.common.config.AXPostListConfigManager
import com.talterex.axe.common.config.AXPostListImageDelegate
import com.talterex.axe.common.dialog.AXPostListUnlockDialog
import com.talterex.axe.common.view.tablayout.delegate.ViewPager1Delegate
import com.talterex.axe.databinding.ActivityAxPostListBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.extension.setSkinTextColor
import com.talterex.axe.main.dialog.AXInterstitialAdDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AXPostListActivity : AXBaseActivity<ActivityAxPostListBinding>(), AXPostListImageDelegate {

    /**
     * Search term sent to both fragments. It is also the toolbar title when no title extra is
     * given.
     */
    @JvmField
    var query = ""

    @JvmField
    var title = ""

    @JvmField
    var tabs = ""

    @JvmField
    var currentTab = ""

    /**
     * Browse page at pager index 1. It is built in onCreate, and the adapter builds a new one only
     * if this is null. It is cleared in onDestroy.
     */
    var fragmentBrowse: PostListFragment? = null

    var fragmentReading: AXPostListReadingFragment? = null

    /**
     * True while an ad page is shown in the reading page. Selecting tab 0 reads this to decide
     * whether the toolbar stays hidden and tinted #333333.
     */
    var isAdView = false
    /**
     * Holds either "热门" or "随机". It reaches the fragments as the "tab" route extra when they are
     * built, and later through setDataMode when toggled.
     */
    private var dataMode = "热门"
    override fun getBindingInflater(): (inflater: LayoutInflater) -> ActivityAxPostListBinding {
        return ActivityAxPostListBinding::inflate
    }

    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        when (event.type) {
            "post_list_select_ad" -> {
                // Ad visibility messages are ignored while the browse page is current, because
                // that page always shows the full toolbar.
                if (binding.viewPagePostList.currentItem == 1) {
                    return
                }
                // Data that is not a String ends handling. An empty string restores the themed
                // toolbar, and any other string hides it for an ad page.
                when (event.data as? String ?: return) {
                    "" -> {
                        isAdView = false
                        refreshThemeColor(AXPostListConfigManager.getTopBtnColor())
                        binding.imvHotRandom.isShow(true)
                        binding.tabLayout.isShow(true)
                        binding.tvTitle.isShow(true)
                    }
                    else -> {
                        isAdView = true
                        refreshThemeColor("#333333")
                        binding.imvHotRandom.isShow(false)
                        binding.tabLayout.isShow(false)
                        binding.tvTitle.isShow(false)
                    }
                }
            }
            "post_list_select_theme" -> {
                // The theme's cover becomes the background and the buttons are recolored from
                // config. For preview themes, an unlock dialog opens, and its callback reopens the
                // theme picker in the reading fragment.
                val themeBean = event.data as? AXPostListThemeBean ?: return
                selectRemotePicture(themeBean.cover)
                refreshThemeColor(AXPostListConfigManager.getTopBtnColor())
                if (themeBean.isPreview) {
                    AXPostListUnlockDialog(this, themeBean) {
                        fragmentReading?.showSelectThemePostListDialog()
                    }.show()
                }
            }

            "post_list_select_gromore_ad" -> {
                // Unlike "post_list_select_ad", this message is not skipped on the browse page. It
                // also tints white rather than #333333.
                isAdView = true
                refreshThemeColor("#FFFFFF")
                binding.imvHotRandom.isShow(false)
                binding.tabLayout.isShow(false)
                binding.tvTitle.isShow(false)

            }
        }
    }

    private fun selectRemotePicture(coverUrl: String?) {
        // 转换裁切后图片
        val originWidth = ScreenUtils.getScreenWidth()
        val originHeight = ScreenUtils.getScreenHeight()
        // The cover URL is passed through the optional converter at full screen width and height.
        // If the converter is absent or returns null, the original URL is used.
        val newCoverUrl =
            RadiusImageView.defaultImageUrlConverter?.convertUrl(coverUrl.orEmpty(), originWidth, originHeight) ?: coverUrl

        ImageLoader.displayImageForBitmap(this, newCoverUrl, object : ImageLoadListener<Bitmap> {
            override fun onResourceReady(resource: Bitmap) {
                binding.postListImage.setImageBitmap(resource)
            }

            // On a failed load, the previous background stays as it was.
            override fun onLoadFailed(e: GlideException?) {
            }
        })
    }

    override fun getImmersionTitleBarId() = com.talterex.axe.R.id.toolbar_all_layout

    override fun getSkinImmersionStatusBarColor() = com.renroria.lib_res.R.color.skin_background_normal_color_1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MobclickAgent.onEvent(this, "open_postListPage")
        EventBus.getDefault().register(this)
        // Re-saves the current theme with isPreview cleared, so the stored theme is no longer
        // marked as a preview.
        lifecycleScope.launchWhenCreated {
            val nowThemeBean = AXPostListConfigManager.getNowThemeBean()
            if(nowThemeBean != null)
            {
                nowThemeBean.isPreview = false
                AXPostListConfigManager.setTheme(this@AXPostListActivity, nowThemeBean)
            }

        }
        binding.imvBack.setOnClickListener {
            finish()
        }
        // A non-empty title extra wins; otherwise the query is shown.
        if (title.isNotEmpty()) {
            binding.tvTitle.text = title
        } else {
            binding.tvTitle.text = query
        }
        binding.tvTitle.inTypeFaceSong()

        fragmentBrowse = ARouter.getInstance().build("/axe/fgm-post-list")
            .withString("query", query)
            .withString("tab", dataMode)
            .navigation() as PostListFragment
        fragmentReading = ARouter.getInstance().build("/axe/fgm-post-list-reading")
            .withString("query", query)
            .withString("tab", dataMode)
            .navigation() as AXPostListReadingFragment
        // Non-members only. The app config is looked up in the memory store, then as JSON in MMKV,
        // then from the registered data source, and each hit is cached back into the store.
        if (!AXUserManager.isMember()) {
            val configKey = GlobalKeys.APP_CONFIG
            AppGlobal.checkHasInit()
            var appConfig: Any? = AppGlobal.mStore.getData(configKey.name)
            try {
                // 内存中没有时依次从 MMKV 和数据源读取配置
                if (appConfig == null && mmkv.containsKey(configKey.name)) {
                    appConfig = GsonUtils.fromJson<AXAppConfig>(
                        mmkv.decodeString(configKey.name),
                        object : TypeToken<AXAppConfig>() {}.type
                    )
                    AppGlobal.mStore.addData(configKey.name, appConfig!!)
                }
                if (appConfig == null && AppGlobal.mDataSource.containsKey(configKey.name)) {
                    val sourceData = AppGlobal.mDataSource[configKey.name]?.invoke()
                    if (sourceData != null) {
                        AppGlobal.put(configKey, sourceData)
                        appConfig = sourceData as AXAppConfig
                    }
                }
            } catch (e: Exception) {
                // Any exception while parsing or casting drops the cached config key. appConfig
                // keeps whatever value it had reached.
                AppGlobal.remove(configKey)
            }
            // Only an explicit false shows the list ad directly. A null config or true first goes
            // through FlowAdManager.showDialogAd, which shows the list ad from its callback.
            if ((appConfig as AXAppConfig?)?.isShowSelfBuiltFirstHomeAd == false) {
                showTagExpressListDialog()
            } else {
                FlowAdManager.showDialogAd(this) {
                    showTagExpressListDialog()
                }
            }
        }
        // Runs after both fragments are assigned, so the pager adapter reuses them.
        initView()
        initTabLayout()
    }

    private fun initView() {
        binding.imvHotRandom.setOnClickListener {
            binding.imvHotRandom.setImageResource(
                if (dataMode == "热门") {
                    com.renroria.lib_res.R.drawable.ic_post_list_random
                } else {
                    com.renroria.lib_res.R.drawable.ic_post_list_hot
                }
            )
            // The icon is chosen before the flip, so it shows the new mode. For example, from "热门"
            // the icon becomes ic_post_list_random and the mode becomes "随机".
            dataMode = if (dataMode == "热门") "随机" else "热门"
            toast(if (dataMode == "热门") "已切换到热门列表" else "已切换到随机列表")
            fragmentBrowse?.setDataMode(dataMode)
            fragmentReading?.setDataMode(dataMode)
        }
    }

    private fun initTabLayout() {
        // Tab order matches pager positions: "阅读" is 0 (reading) and "浏览" is 1 (browse).
        binding.tabLayout.addView(getTabTextView("阅读"))
        binding.tabLayout.addView(getTabTextView("浏览"))
        binding.tabLayout.configTabLayoutConfig {
            setOnSelectIndexChange { curIndex, selectIndexList, fromClick, fromUserTouch ->
                when (selectIndexList.first()) {
                    0 -> {
                        MobclickAgent.onEvent(this@AXPostListActivity, "selectChangeReadingMode", "句子列表-阅读模式")
                        binding.toolbarAllLayout.skinSetBackgroundColor(this@AXPostListActivity,  com.renroria.lib_res.R.color.skin_mask_color_web)
                        val themeBtnColor = if (isAdView) {
                            "#333333"
                        } else {
                            AXPostListConfigManager.getTopBtnColor()
                        }
                        refreshThemeColor(themeBtnColor)
                        binding.imvHotRandom.isShow(!isAdView)
                        binding.tabLayout.isShow(!isAdView)
                        binding.tvTitle.isShow(!isAdView)
                    }
                    1 -> {
                        MobclickAgent.onEvent(this@AXPostListActivity, "selectChangeReadingMode", "句子列表-浏览模式")
                        binding.toolbarAllLayout.skinSetBackgroundColor(this@AXPostListActivity, com.renroria.lib_res.R.color.skin_background_normal_color_1)
                        refreshThemeColor("#333333")
                        binding.imvHotRandom.isShow(true)
                        binding.tabLayout.isShow(true)
                        binding.tvTitle.isShow(true)
                    }
                }
                // Moves the pager to the selected tab, so tab and page indexes must stay aligned.
                binding.viewPagePostList.setCurrentItem(selectIndexList.first())
            }
        }
        binding.viewPagePostList.adapter = object : LazyFragmentPagerAdapter(supportFragmentManager) {
            override fun getCount() = 2
            override fun getItem(container: ViewGroup, position: Int): Fragment {
                // Position 1 is browse and any other position is reading. The instances made in
                // onCreate are reused, and a fresh route build happens only when the field is
                // null.
                return when (position) {
                    1 -> {
                        fragmentBrowse ?: ARouter.getInstance().build("/axe/fgm-post-list")
                            .withString("query", query)
                            .withString("tab", dataMode)
                            .navigation() as PostListFragment
                    }
                    else -> {
                        fragmentReading ?: ARouter.getInstance().build("/axe/fgm-post-list-reading")
                            .withString("query", query)
                            .withString("tab", dataMode)
                            .navigation() as AXPostListReadingFragment
                    }
                }
            }
        }
        binding.viewPagePostList.offscreenPageLimit = 1
        // Links the pager and the tab layout; it is installed after the adapter is set.
        ViewPager1Delegate.install(binding.viewPagePostList, binding.tabLayout)
    }

    private fun getTabTextView(title: String): AppCompatTextView {
        return AppCompatTextView(this).apply {
            text = title
            setSkinTextColor(com.renroria.lib_res.R.color.skin_content_normal_color_2)
            gravity = Gravity.CENTER
        }
    }

    private fun showTagExpressListDialog() {
        // The ad width is 80% of the screen width converted from px to dp. For example, 1080 px at
        // density 3 gives 864 px, which becomes 288 dp.
        val expressWidth = ConvertUtils.px2dp((ScreenUtils.getScreenWidth() * 0.8).toFloat()).toFloat()
        AdManager.loadExpressListAd(
            this,
            ExpressListAdConfig(
                expressWidth,
                0f,
                0,
                AdLogNewType.LabelDetails.tName
            ),
            AXTagPageDialogExpressAdLoader,
            object : ExpressListAdCallback {
                override fun onError() {
                    super.onError()
                }

                override fun onLoaded(ad: BaseExpressListAd): Boolean {
                    // A loaded ad is shown straight away in an interstitial dialog over this
                    // activity.
                    AXInterstitialAdDialog(this@AXPostListActivity, ad).show()
                    return true
                }
            }
        )
    }

    /**
     * Drops both fragment references, releases ad and theme resources, and unregisters so no bus
     * messages reach a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        fragmentBrowse = null
        fragmentReading = null
        destroyAd()
        AXPostListConfigManager.releaseResource()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Called through AXPostListImageDelegate when an image is picked. It sets the background and
     * reapplies the configured button color.
     */
    override fun onSelectImage(bitmap: Bitmap) {
        binding.postListImage.setImageBitmap(bitmap)
        refreshThemeColor(AXPostListConfigManager.getTopBtnColor())
    }


    /**
     * btnColor must be a string Color.parseColor accepts, such as "#333333". A non-black color
     * gets light status bar icons, a translucent white border and indicator, and white tab text. A
     * black color gets dark status bar icons, a #666666 border and indicator, white selected text
     * and #333333 unselected text.
     */
    fun refreshThemeColor(btnColor: String) {
        binding.tvTitle.setTextColor(Color.parseColor(btnColor))
        // A single empty state set makes the tint apply in every view state.
        val imvColor = ColorStateList(arrayOf(intArrayOf()), intArrayOf(Color.parseColor(btnColor)))
        binding.imvBack.imageTintList = imvColor
        binding.imvHotRandom.imageTintList = imvColor
        if (!btnColor.isBlackColor()) {
            MyStatusBarUtils.setStatusBarDarkTheme(this, false)
            binding.tabLayout.tabBorder?.run {
                this.setGradientStrokeColor(Color.parseColor("#99FFFFFF"))
                this.updateOriginDrawable()
            }

            binding.tabLayout.tabIndicator
                .setIndicatorColor(Color.parseColor("#99FFFFFF"))
            /// 白色
            binding.tabLayout.configTabLayoutConfig {
                setTabSelectColor(Color.parseColor("#FFFFFF"))
                setTabDeselectColor(Color.parseColor("#FFFFFF"))
            }
        } else {
            MyStatusBarUtils.setStatusBarDarkTheme(this, true)
            binding.tabLayout.tabBorder?.run {
                this.setGradientStrokeColor(Color.parseColor("#666666"))
                this.updateOriginDrawable()
            }
            binding.tabLayout.tabIndicator
                .setIndicatorColor(Color.parseColor("#666666"))
            /// 黑色
            binding.tabLayout.configTabLayoutConfig {
                setTabSelectColor(Color.parseColor("#FFFFFF"))
                setTabDeselectColor(Color.parseColor("#333333"))
            }
        }
    }

}
