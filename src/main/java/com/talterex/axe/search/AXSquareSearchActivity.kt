/*
 * Runs a search screen: before a query it shows history labels, rotating hot keywords, topic and
 * activity entries and ads; after a query it shows either a tabbed set of result fragments or a
 * single routed page. onCreate wires the label area, builds the tab list, optionally runs an
 * injected query, then loads the page config, which picks the self-built or express ad, and sets
 * up the popup and banner ads for non-members. Typing drives debounced suggestion requests, and
 * every search path goes through search(), which saves history and calls showSearchResult. The
 * keywords field and the isSelectSearchLenovo flag are shared by all these paths, and both back
 * navigation and clearing the box undo the result view.
 */
package com.talterex.axe.search

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo

import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.renroria.lib_ad.AdManager
import com.renroria.lib_ad.base.ad.BaseBannerAd
import com.renroria.lib_ad.base.ad.BaseExpressListAd
import com.renroria.lib_ad.base.config.BannerAdConfig
import com.renroria.lib_ad.base.config.ExpressListAdConfig
import com.renroria.lib_ad.callback.BannerAdCallback
import com.renroria.lib_ad.callback.ExpressListAdCallback
import com.renroria.lib_ad.log.AdLogType
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.Debounce
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_base.utils.kts.dp
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.widget.labelsView.BaseLabelViewAdapter
import com.renroria.lib_common_ui.widget.labelsView.BaseLabelViewHolder
import com.renroria.lib_common_ui.widget.labelsView.LabelsView
import com.renroria.lib_common_ui.widget.labelsView.OnLabelClickListener
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.ads.AXBannerAdConfig
import com.talterex.axe.ads.AXRemoveAdDialog
import com.talterex.axe.ads.adLoader.AXSearchBannerAdLoader
import com.talterex.axe.ads.adLoader.AXSearchDetailsExpressAdLoader
import com.talterex.axe.ads.adLoader.AXSearchPageDialogExpressAdLoader
import com.talterex.axe.ads.adLoader.AdLogNewType
import com.talterex.axe.ads.flowAd.FlowAdManager
import com.talterex.axe.ads.splashAd.AdN2Type
import com.talterex.axe.ads.splashAd.SplashDataBean
import com.talterex.axe.ads.splashAd.SplashManager
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.base.utils.SoftKeyboardUtil
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.bean.AXList
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXSearchLenovoBean
import com.talterex.axe.bean.AXSearchLenovo
import com.talterex.axe.bean.AXSearchMain
import com.talterex.axe.bean.AXTopSearch
import com.talterex.axe.bean.AXUser
import com.talterex.axe.common.view.DetailPageTempViewPager2Delegate
import com.talterex.axe.data.AXSharedHelper
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityAxSquareSearchBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.main.cate.AXTabMenu
import com.talterex.axe.main.dialog.AXInterstitialAdDialog
import com.talterex.axe.search.adapter.AXHotTopicAdapter
import com.talterex.axe.search.adapter.AXSearchLenovoAdapter
import com.talterex.axe.search.adapter.AXTopSearchModuleAdapter
import com.talterex.axe.search.fragment.base.AXBaseSearchResultFragment
import com.talterex.axe.search.model.AXSearchConfig

import okhttp3.ResponseBody

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as the delegate of layoutResultTab, supplying page count, titles and result fragments from
 * tabArray and receiving page-selection callbacks in onPageSelected.
 */
class AXSquareSearchActivity : AXBaseActivity<ActivityAxSquareSearchBinding>(),
    DetailPageTempViewPager2Delegate {

    /**
     * Last page config from loadData; the topic square click reads its scheme and does nothing
     * while this is still null.
     */
    private var searchMain: AXSearchMain? = null
    /**
     * Runs the delayed keyboard display; onDestroy removes its pending callbacks and clears it.
     */
    private var handler: Handler? = null
    /**
     * Gate for suggestion requests, created near the end of onCreate from the configured
     * frequency; while it is null, getSearchLenovo sends nothing.
     */
    private var debounce: Debounce? = null
    var hasMore: Boolean? = true
    /**
     * Set to true just before code changes the query box text (suggestion tap, label tap or
     * search(keywords)) so onTextChanged skips the suggestion request for that text; search()
     * resets it to false.
     */
    internal var isSelectSearchLenovo = false
    /**
     * Kept so the close button can destroy the banner after it has loaded.
     */
    private var mBannerAd: BaseBannerAd? = null

    /**
     * Pre-search items: when the trimmed query equals one of their keywords, showSearchResult
     * routes to that item instead of the tabs. It is saved and restored across recreation.
     */
    var searchConfig: AXSearchConfig? = null
    /**
     * Fragment currently placed in layoutResultFragment, kept so removeResultFragment can take it
     * out again.
     */
    var resultFragment: Fragment? = null

    /**
     * The current query, set from the box, a label, a suggestion or the injected value, and
     * replaced by the box hint when blank at search time.
     */
    var keywords = ""

    /**
     * Query injected under the name searchKeywords; when non-empty, onCreate puts it in the box
     * and searches at once.
     */
    @Autowired(name = "searchKeywords")
    @JvmField
    var searchKeywords = ""
    /**
     * Suggestion list adapter; a tap on an item fills the box and searches.
     */
    internal val searchLenovoAdapter = AXSearchLenovoAdapter()

    /**
     * Injected under the name promptSearch and shown as the box hint, which search() uses as the
     * query when the box is blank.
     */
    @Autowired(name = "promptSearch")
    @JvmField
    var promptSearch = ""

    //热门话题 RecyclerView
    private var hotTopicAdapter = AXHotTopicAdapter()
    /**
     * Search history, newest first. search() persists at most 40 entries as a ;-joined string
     * under SQUARE_SEARCH_HISTORY, and createHistoryTabs rebuilds the list from that string.
     */
    var historyList = ArrayList<String>()
    /**
     * Hot keywords from the latest hot search response, refilled on each response.
     */
    var hotKeywordList = ArrayList<AXTopSearch>()
    var historyLabelAdapter = LabelsView.DefaultStringAdapter()
    /**
     * Assigned in setupLabels, which onCreate runs first, before loadHotSearchData's response can
     * use it.
     */
    lateinit var hotLabelAdapter: BaseLabelViewAdapter<AXTopSearch, BaseLabelViewHolder>
    /**
     * Start argument of the hot search request; changeViewpoints cycles it through 0, 1, 2, 3 and
     * back to 0.
     */
    private var hotSearchStart = 0
    var nextStart = 0

    private var topSearchModuleAdapter = AXTopSearchModuleAdapter()

    /**
     * Result fragments keyed by tab name, filled by onInitPage and looked up by showSearchResult
     * for the current tab. It is initialised in setupTabs, so anything reading it must run after
     * that.
     */
    lateinit var fragmentMap: HashMap<String, AXBaseSearchResultFragment<*>>
    /**
     * Tabs shown in the result pager, built in setupTabs from the config list or the defaults,
     * then filtered by login and post-source access.
     */
    private var tabArray = ArrayList<AXTabMenu>()

    override fun getBindingInflater(): (LayoutInflater) -> ActivityAxSquareSearchBinding =
        ActivityAxSquareSearchBinding::inflate

    override fun getSkinImmersionStatusBarColor(): Int =
        com.renroria.lib_res.R.color.skin_background_normal_color_1
    override fun getImmersionTitleBarId(): Int = R.id.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        MobclickAgent.onEvent(this, "open_discoverSearchPage")

        // setupLabels goes first: it assigns hotLabelAdapter and starts the hot keyword,
        // pre-search config and history loads.
        setupLabels()
        // setupTabs must precede the injected search below, since showSearchResult reads
        // fragmentMap and tabArray.
        setupTabs()
        if (searchKeywords.isNotEmpty()) {
            keywords = searchKeywords
            binding.topSearch.setText(keywords)
            // Runs inside onCreate, when searchConfig is normally still null because its request
            // is asynchronous, so this query takes the tab path.
            AXSquareSearchActivity@ this.search()
        }

        // The keyboard is raised automatically only when no query was injected.
        if (keywords.isEmpty()) {
            displayKeyboard()
        }

        setupSearch()
        loadData()

        // On recreation the saved query and pre-search config overwrite what was set above, and
        // the result area is reopened if it was visible when saved.
        if (savedInstanceState != null) {
            val isSearchResultVisible = savedInstanceState.getBoolean("isSearchResultVisible")
            val savedKeywords = savedInstanceState.getString("keywords", "")
            keywords = savedKeywords
            searchConfig = savedInstanceState.getParcelable("searchConfig")

            if (isSearchResultVisible) {
                binding.layoutLabels.isVisible = false
                showSearchResult()
            }
        }

        // Non-members get the popup express ad: directly when isShowSelfBuiltFirstHomeAd is
        // explicitly false, otherwise (true or missing config) only once
        // FlowAdManager.showDialogAd calls back.
        if (!AXUserManager.isMember()) {
            val selfBuiltFirstHomeAd =
                AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)?.isShowSelfBuiltFirstHomeAd
            if (selfBuiltFirstHomeAd != null && !selfBuiltFirstHomeAd) {
                showSearchExpressListDialog()
            } else {
                FlowAdManager.showDialogAd(this) {
                    showSearchExpressListDialog()
                }
            }
        }

        // Suggestion gate built from searchLenovoFrequency, falling back to 300 when the config or
        // the value is missing; a value of 500 becomes Debounce(500L).
        debounce = Debounce(
            (AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)?.searchLenovoFrequency
                ?: 300).toLong()
        )
        // The banner loads only when isShowSearchBannerAdButton is true and the user is not a
        // member; a null flag skips it.
        AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)?.run {
            isShowSearchBannerAdButton?.let {
                if (it && !AXUserManager.isMember()) {
                    loadBannerAd()
                }
            }
        }
    }

    /**
     * 展示全屏广告， 二次弹窗
     */
    private fun showSearchExpressListDialog() {
        // Ad width in dp is 80 percent of the screen: a 1080 px screen gives 864 px, which px2dp
        // turns into 288 at a density of 3.
        val sw = ConvertUtils.px2dp((ScreenUtils.getScreenWidth() * 0.8).toInt().toFloat()).toFloat()
        AdManager.loadExpressListAd(
            this@AXSquareSearchActivity,
            ExpressListAdConfig(sw, 0f, 0, AdLogNewType.SearchPage.tName),
            AXSearchPageDialogExpressAdLoader,
            object : ExpressListAdCallback {
                override fun onError() {
                    super.onError()
                }

                override fun onLoaded(ad: BaseExpressListAd): Boolean {
                    // Each loaded ad is shown inside an AXInterstitialAdDialog over this screen.
                    AXInterstitialAdDialog(this@AXSquareSearchActivity, ad).show()
                    return true
                }
            },
        )
    }

    /**
     * 加载自建广告
     * @param adDataBean 闪屏广告数据
     */
    private fun setupAd(adDataBean: SplashDataBean?) {

        // Falls back to the express ad when there is no ad bean, when it carries no ad, or when
        // today's self-built count has reached showSelfBuiltSearchPageAdTimes (100 if unset); with
        // a limit of 3 and a count of 3 the self-built view is hidden.
        if (adDataBean != null) {
            if (adDataBean.isHaveAd) {
                val showSelfBuiltSearchPageAdTimes =
                    AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)?.showSelfBuiltSearchPageAdTimes
                        ?: 100
                val todaySelfBuiltShowTimes =
                    AXSearchDetailsExpressAdLoader.todaySelfBuiltShowTimes
                if (todaySelfBuiltShowTimes >= showSelfBuiltSearchPageAdTimes) {
                    binding.searchSelfBuiltLayoutAd.isShow(false)
                    showSearchExpressAd()
                    return
                }
                // 上报闪屏广告的日志
                SplashManager.onLog(AdLogType.Show, AdN2Type.INFO_AD, adDataBean)
                // 设置数据 布局自建广告
                binding.searchSelfBuiltLayoutAd.setAdData(adDataBean, AdN2Type.INFO_AD)
                // 设置关闭广告事件
                binding.searchSelfBuiltLayoutAd.setOnClose {
                    binding.searchSelfBuiltLayoutAd.isShow(false)
                }
                // 自建广告当天展示 +1
                AXSearchDetailsExpressAdLoader.todaySelfBuiltShowTimes++
                binding.searchSelfBuiltLayoutAd.isShow(true)
                // Self-built and express ads are exclusive: showing this one hides both express
                // containers.
                binding.searchAdLayout.isShow(false)
                binding.searchAdLayoutAll.isShow(false)
            } else {
                binding.searchSelfBuiltLayoutAd.isShow(false)
                showSearchExpressAd()
            }
        } else {
            binding.searchSelfBuiltLayoutAd.isShow(false)
            showSearchExpressAd()
        }
    }

    private  fun  showSearchExpressAd(){
        // Members get neither the purchase button setup nor the express ad.
        if (AXUserManager.isMember()) return
        // 展示会员购买
        binding.rbMemberRemoveAd.text = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)?.memberPrice
            ?: "永久VIP免广告"
        // The purchase button opens the membership page through the ARouter webview route with
        // url, n2scene and title extras.
        binding.rbMemberRemoveAd.setOnClickListener {
            ARouter.getInstance()
                .build("/axe/webview")
                .withString(
                    "url",
                    "https://h5.app.example/vipCentreNew?vipType=vip",
                )
                .withString("n2scene", "searchPageCenter")
                .withString("title", "会员中心")
                .navigation()
        }
        // Unlike the popup ad, this one uses the full screen width in dp.
        val sw = ConvertUtils.px2dp(ScreenUtils.getScreenWidth().toFloat()).toFloat()
        AdManager.loadExpressListAd(
            this@AXSquareSearchActivity,
            ExpressListAdConfig(sw, 0f, 0, AdLogNewType.SearchPage.tName),
            AXSearchDetailsExpressAdLoader,
            object : ExpressListAdCallback {
                override fun onError() {
                    super.onError()
                }

                override fun onLoaded(ad: BaseExpressListAd): Boolean {
                    // Containers become visible only once an ad has loaded, and its close listener
                    // hides both again.
                    binding.searchAdLayout.isShow(true)
                    binding.searchAdLayoutAll.isShow(true)
                    ad.show(binding.searchAdLayout)
                    ad.setOnCloseListener(this@AXSquareSearchActivity) {
                        binding.searchAdLayout.visibility = View.GONE
                        binding.searchAdLayoutAll.isVisible = false
                    }
                    return true
                }
            },
        )
    }

    private fun loadBannerAd() {
        // Close-button visibility comes from the same flag that gated this call, read once here;
        // the button size falls back to 18 dp.
        val bannerAdS =
            AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)?.isShowSearchBannerAdButton ?: false
        val buttonSize =
            AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)?.searchBannerAdButtonSize ?: 18

        binding.close.updateLayoutParams<ViewGroup.LayoutParams> {
            width = buttonSize.dp
            height = buttonSize.dp
        }
        // Closing destroys the banner, hides both views and offers the remove-ad dialog.
        binding.close.setOnClickListener {
            mBannerAd?.destroy()
            binding.close.isVisible = false
            binding.layoutBanner.isVisible = false
            AXRemoveAdDialog(this).show()
        }
        // Banner and close button stay hidden until onLoaded, so a load that never succeeds leaves
        // nothing on screen.
        binding.layoutBanner.isVisible = false
        binding.close.isVisible = false
        // Width is the screen minus 32 dp, in pixels; sw is that width in dp for the ad config,
        // while sh stays in pixels for the layout. At density 3 a 1080 px screen gives 984 px, and
        // a height ratio of 1 to a width ratio of 2 gives 492 px.
        val screenWidth = (ScreenUtils.getScreenWidth() - 32.dp).toFloat()
        val sw = ConvertUtils.px2dp(screenWidth).toFloat()
        val config =
            AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)?.searchBannerAdConfig
                ?: AXBannerAdConfig.default
        val sh: Float = screenWidth * config.heightRatio / config.widthRatio
        binding.layoutBanner.updateLayoutParams<ViewGroup.LayoutParams> {
            height = sh.toInt()
        }
        AdManager.loadBannerAd(
            this,
            BannerAdConfig(binding.layoutBanner, sw),
            AXSearchBannerAdLoader,
            object : BannerAdCallback {
                override fun onLoaded(ad: BaseBannerAd) {
                    val isShowSearchBannerAdButton = bannerAdS // 是否显示关闭按钮
                    mBannerAd = ad
                    binding.close.isVisible = isShowSearchBannerAdButton
                    binding.layoutBanner.isVisible = true
                    ad.show(binding.layoutBanner)
                }
            },
        )
    }

    private fun loadData() {
        // Loads the page config once; in onRspCode2000 it fills the titles, passes the n2ads extra
        // to setupAd, fills the cards, hot activity and hot topics, then hides the loading view.
        MainApplication.instance.apiService.getSearchMainConfig().enqueue(object :
            AXRetrofitCallback<AXResponse<AXSearchMain>>(contentView) {
            override fun onRspCode2000(rsp: AXResponse<AXSearchMain>) {
                searchMain = rsp.data
                binding.tvTopicSquare.text = searchMain?.hotTopics?.extra?.name
                binding.tvHotTopic.text = searchMain?.hotTopics?.title
                setupAd(rsp.extra?.n2ads)
                topSearchModuleAdapter.setList(rsp.data.jgCardList)

                //热门活动
                if (rsp.data.hotActivity.list.isNotEmpty()) {
                    binding.imagePopularActivities.loadImage(rsp.data.hotActivity.list[0].cover)
                    binding.imagePopularActivities.setOnClickListener {
                        MobclickAgent.onEvent(this@AXSquareSearchActivity, "search_page_click", "点击活动")
                        try {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(rsp.data.hotActivity.list[0].scheme),
                                ),
                            )
                        } catch (e: ActivityNotFoundException) {
                        }
                    }
                }

                //热门话题
                hotTopicAdapter.setList(rsp.data.hotTopics.list)

                binding.loadingView?.isShow(false)
            }
        })
    }

    private fun autoUpInputMethod() {
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE,
        )
    }

    /**
     * Shows the result area for the current keywords. A pre-search item whose keyword equals the
     * trimmed query decides the view: webview types load a routed web fragment, scheme opens an
     * external intent, and any other type shows the result area unchanged. Without a match the tab
     * pager is shown, the current tab's fragment runs the search and an EventBus event carries the
     * query.
     */
    private fun showSearchResult() {

        binding.loadingView?.isShow(false)
        binding.layoutSearchResult.isVisible = true
        val pre = searchConfig?.preSearchItems?.find { it.keyword == keywords.trim() }
        if (pre == null) {
            //展示tab界面
            binding.layoutResultTab.isVisible = true
            binding.layoutResultFragment.isVisible = false
            // Drops any web fragment left from an earlier pre-search match so it does not stay
            // behind the tabs.
            removeResultFragment()
            binding.layoutResultTab.selectTab(currentTab)
            // Returns without searching or posting the event when onInitPage has not yet created
            // the fragment for the current tab.
            val fragment = fragmentMap[tabArray[currentTab].name] ?: return
            fragment.search(keywords)
            EventBus.getDefault().post(BaseMessageEvent("search_page_do_search", keywords))
        } else {
            when (pre.type) {
                "webview", "webView" -> {
                    //展示fragment界面
                    binding.layoutResultTab.isVisible = false
                    binding.layoutResultFragment.isVisible = true
                    // The routed web fragment gets the item's data as its url and replaces
                    // whatever result fragment was shown.
                    val fragment = ARouter.getInstance()
                        .build("/axe/fgm-webview")
                        .withString("url", pre.data).navigation() as Fragment
                    replaceResultFragment(fragment)
                }

                "scheme" -> {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(pre.data)))
                    } catch (e: ActivityNotFoundException) {
                    }
                }
            }
        }
    }

    private fun removeResultFragment() {
        // With no fragment this only clears the reference, so repeated calls do nothing more.
        if (resultFragment != null) {
            supportFragmentManager
                .beginTransaction()
                .remove(resultFragment!!)
                .commit()
        }
        resultFragment = null
    }

    private fun replaceResultFragment(fragment: Fragment) {
        // replace swaps out whatever the container holds; the reference is kept so
        // removeResultFragment can undo it.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.layout_result_fragment, fragment)
            .commit()
        resultFragment = fragment
    }

    private fun setupSearch() {

        binding.imvBack.setOnClickListener {
            finish()
        }
        binding.tvSearch.setOnClickListener {
            // The search button takes the box text as the query.
            keywords = binding.topSearch.text.toString()
            AXSquareSearchActivity@ this.search()
        }
        binding.topSearch.hint = promptSearch
        // Tapping the suggestion overlay hides it.
        binding.lenovoSearchLayout.setOnClickListener {
            binding.lenovoSearchLayout.isShow(false)
        }
        searchLenovoAdapter.setOnItemClickListener { _, _, position ->
            val item = searchLenovoAdapter.getItem(position) as AXSearchLenovo
            // The flag is set before setText so onTextChanged does not request suggestions for the
            // chosen text; the cursor moves to the end before searching.
            isSelectSearchLenovo = true
            binding.topSearch.setText(item.keyword)
            binding.topSearch.setSelection(item.keyword.length)
            keywords = item.keyword
            AXSquareSearchActivity@ this.search()
        }
        binding.lenovoRecycleView.adapter = searchLenovoAdapter
        // Gaining focus and tapping the box both request suggestions for its current text.
        binding.topSearch.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                getSearchLenovo(binding.topSearch.text.toString())
            }
        }
        binding.topSearch.setOnClickListener {
            getSearchLenovo(binding.topSearch.text.toString())
        }
        binding.topSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Clearing the box returns to the label view: result area hidden, result fragment
                // removed, history reloaded from storage and the delete icon hidden; any non-empty
                // text shows the delete icon.
                if (s.toString() == "") {
                    binding.layoutLabels.isVisible = true
                    binding.layoutSearchResult.isVisible = false
                    removeResultFragment()
                    createHistoryTabs()
                    binding.imvDelete.visibility = View.INVISIBLE
                } else {
                    if (binding.imvDelete.visibility == View.INVISIBLE && s.toString() != "") {
                        binding.imvDelete.visibility = View.VISIBLE
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Text set by a label, a suggestion or search(keywords) skips suggestions until
                // search() resets the flag.
                if (isSelectSearchLenovo) {
                    return
                }
                // Only texts shorter than 9 characters request suggestions: 8 characters do, 9 do
                // not.
                if (s.toString().length < 9) {
                    getSearchLenovo(s.toString())
                }
            }
        })
        binding.imvDelete.setOnClickListener {
            // Clearing the text triggers the empty branch of afterTextChanged; the box is then
            // refocused and the keyboard shown.
            binding.topSearch.setText("")
            binding.topSearch.requestFocus()
            SoftKeyboardUtil.showSoftKeyboard(this@AXSquareSearchActivity, binding.topSearch)
        }
        // The IME search action runs search() and consumes the event; other actions fall through.
        binding.topSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keywords = binding.topSearch.text.toString()
                AXSquareSearchActivity@ this.search()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    /**
     * Requests up to 10 suggestions starting at 0 for the given text through the debounce gate;
     * nothing is sent while the gate is still null.
     */
    fun getSearchLenovo(keywords: String) {
        debounce?.attempt {
            MainApplication.instance.apiService.searchLenovo(keywords, 0, 10)
                .enqueue(object : AXRetrofitCallback<AXResponse<AXSearchLenovoBean>>() {
                    override fun onRspCode2000(rsp: AXResponse<AXSearchLenovoBean>) {
                        // Drops a response whose text no longer matches the box, e.g. a reply for
                        // ab arriving after the user typed abc.
                        if (keywords != binding.topSearch.text.toString()) return
                        // An empty or null list hides the overlay rather than leaving earlier
                        // items shown.
                        if (rsp.data.list.isNullOrEmpty()) {
                            binding.lenovoSearchLayout.isShow(false)
                            return
                        }
                        searchLenovoAdapter.setList(rsp.data.list)
                        binding.lenovoSearchLayout.isShow(true)
                    }
                })
        }
    }

    private fun setupLabels() {
        binding.recyclerViewCircleFriendsCopy.adapter = topSearchModuleAdapter
        binding.recyclerViewHotTopic.adapter = hotTopicAdapter
        hotLabelAdapter = object : BaseLabelViewAdapter<AXTopSearch, BaseLabelViewHolder>() {
            override fun bindLabelViewHolder(labelViewHolder: BaseLabelViewHolder, position: Int, data: AXTopSearch) {
                labelViewHolder.setText(com.renroria.lib_common_ui.R.id.tv_tag, data.keyword)
                    .setBackgroundResource(com.renroria.lib_common_ui.R.id.tv_tag, R.drawable.shape_label_1)
                    .setTextColorRes(com.renroria.lib_common_ui.R.id.tv_tag, R.color.circle_primary)
            }
        }
        binding.labelsHot.adapter = hotLabelAdapter
        // The second assignment wins, so the hot labels are limited to 4 lines.
        binding.labelsHot.maxLines = 2
        binding.labelsHot.maxLines = 4
        binding.labelsHistory.adapter = historyLabelAdapter
        // createHotKeywordTabs fetches the pre-search config into searchConfig, while
        // loadHotSearchData fills the hot labels.
        createHotKeywordTabs()
        loadHotSearchData()
        createHistoryTabs()
        binding.imageHistoryExpand.setOnClickListener {
            // Toggles the history lines and the arrow: a tap on a value above 0 sets 0 and turns
            // the arrow to 180 degrees, a tap on 0 sets 2 and turns it back to 0.
            binding.labelsHistory.maxLines = if (binding.labelsHistory.maxLines > 0) 0 else 2
            binding.imageHistoryExpand.rotation =
                if (binding.imageHistoryExpand.rotation == 0f) 180f else 0f
        }
        binding.tvClearHistory.setOnClickListener {
            // An empty history shows a toast and skips the confirmation dialog.
            if (historyList.size == 0) {
                ToastUtils.showShort("历史记录为空")
                return@setOnClickListener
            }
            AlertDialog.Builder(this)
                .setMessage("确定要清除历史记录？")
                .setPositiveButton("确定") { _, _ ->
                    historyList.clear()
                    // Confirming clears the list, the labels and the stored string together, so
                    // createHistoryTabs later reads nothing back.
                    historyLabelAdapter.clear()
                    binding.groupSearchHistory.isShow(historyList.isNotEmpty())
                    AXSharedHelper.save("SQUARE_SEARCH_HISTORY", "", this)
                }
                .setNegativeButton("取消", null)
                .create()
                .show()
        }
        binding.tvActivityCenter.setOnClickListener {
            MobclickAgent.onEvent(this, "search_page_click", "活动中心")
            ARouter.getInstance().build("/axe/activityCenter").navigation()
        }
        binding.tvTopicSquare.setOnClickListener {
            MobclickAgent.onEvent(this, "search_page_click", "话题广场")
            // The topic square opens the hotTopics extra scheme; before loadData has stored
            // searchMain the tap only logs the event.
            searchMain?.let {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.hotTopics.extra.scheme)))
                } catch (e: ActivityNotFoundException) {
                }
            }
        }
        binding.tvChangeViewpoints.setOnClickListener { changeViewpoints() }
        binding.imageChangeViewpoints.setOnClickListener { changeViewpoints() }
    }

    private fun changeViewpoints() {
        // Rotates the icon by 180 degrees over 500 ms and moves to the next hot batch, 0 to 1 to 2
        // to 3 and back to 0.
        binding.imageChangeViewpoints.animate().rotationBy(180f).setDuration(500)
        if (hotSearchStart < 3) {
            hotSearchStart++
        } else {
            hotSearchStart = 0
        }
        loadHotSearchData()
    }

    private fun loadHotSearchData() {
        MainApplication.instance.apiService.getHotSearchConfig(hotSearchStart, 20)
            .enqueue(object : AXRetrofitCallback<AXResponse<ArrayList<AXTopSearch>>>() {
                override fun onRspCode2000(rsp: AXResponse<ArrayList<AXTopSearch>>) {
                    // Replaces the list and registers the label click again on each response; a
                    // label tap sets the flag, fills the box and searches.
                    hotKeywordList.clear()
                    hotKeywordList.addAll(rsp.data)
                    hotLabelAdapter.replaceData(hotKeywordList)
                    hotLabelAdapter.setOnLabelClickListener(
                        OnLabelClickListener { _, data, _ ->
                            keywords = data.keyword
                            isSelectSearchLenovo = true
                            binding.topSearch.setText(keywords)
                            binding.topSearch.setSelection(keywords.length)
                            this@AXSquareSearchActivity.search()
                        })
                }
            })
    }

    var currentTab = 0
    private fun setupTabs() {
        // Twelve default tabs. Config tabs are kept only when a default with the same id exists,
        // in config order, and the defaults are used only when searchTabList is null.
        val tabArray = arrayListOf(
            AXTabMenu("综合", "综合", "axe://www.app.example/search-mix", false),
            AXTabMenu("精选", "精选", "axe://www.app.example/search-recommend-post", false), // 搜索推荐页
            AXTabMenu("匹配", "匹配", "axe://www.app.example/search-post", false), // 搜索页
            AXTabMenu("美句", "美句", "axe://www.app.example/search-recommend-post", false),
            AXTabMenu("智能搜索", "智能搜索", "axe://www.app.example/search-recommend-post", false),
            AXTabMenu("关键词", "关键词", "axe://www.app.example/search-post", false), // 搜索页
            AXTabMenu("我的", "我的", "axe://www.app.example/search-my-post", false),
            AXTabMenu("话题", "话题", "axe://www.app.example/search-topic", false),
            AXTabMenu(
                "专辑",
                "专辑",
                "axe://www.app.example/search-collection",
                false,
            ),
            AXTabMenu("用户", "用户", "axe://www.app.example/search-user", false),
            AXTabMenu("作者", "作者", "axe://www.app.example/search-author", false),
            AXTabMenu("出处", "出处", "axe://www.app.example/search-works", false),
        )
        // 获取 AppConfig 中的 searchTabList 并进行处理
        AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)?.searchTabList?.forEach { tab ->
            val matchingTab: AXTabMenu? = tabArray.find { it.id == tab.id }
            // The config's own tab object is added, not the matching default, so its fields come
            // from the config.
            matchingTab?.let {
                this.tabArray.add(tab)  // 将 searchTabList 中的每个 tab 添加到新的 tabArray 中
            }
        } ?: run {
            // forEach returns Unit, so this runs only when the config or its searchTabList is
            // null; an empty list leaves tabArray empty.
            this.tabArray = tabArray
        }
        if (!AXUserManager.isLogin()) {
            // Users who are not logged in lose the my tab.
            this.tabArray.removeAll { it.id == "my" }
        }
        // Unless postSourceAccessable is exactly true (false or missing), the posts, my, smart and
        // mix tabs are removed.
        if (AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)?.postSourceAccessable != true) {
            this.tabArray.removeAll { it.id in listOf("posts", "my", "smart", "mix") }
        }
        // The delegate is set after tabArray is final, so page count and titles read the filtered
        // list; tab 0 starts selected.
        fragmentMap = HashMap()
        binding.layoutResultTab.setDelegate(this)
        binding.layoutResultTab.selectTab(0)
    }

    /**
     * A blank query falls back to the hint, and a still-blank one shows a toast and stops.
     * Otherwise it hides the keyboard, moves the query to the front of the history, persists it,
     * hides labels and suggestions, clears the programmatic-text flag and shows results.
     */
    internal fun search() {
        MobclickAgent.onEvent(this, "do_discoverSearch")
        if (keywords.trim().isEmpty()) {
            keywords = binding.topSearch.hint.toString()
        }
        if (keywords.trim().isEmpty()) {
            ToastUtils.showShort("请输入搜索内容")
            return
        }
        binding.topSearch.clearFocus()
        SoftKeyboardUtil.hideMandatorySoftKeyboard(this, binding.topSearch)

        if (keywords != "") {
            //存储历史记录，把相同的删了，新的放第一个
            historyList.remove(keywords)
            historyList.add(0, keywords)
        }
        val result = StringBuilder()
        // Only the first 40 entries are written, each followed by ;, so [b, a] is saved as b;a;
        // while the in-memory list can exceed 40 until the next reload.
        if (historyList.size <= 40) {
            historyList.forEach { result.append("$it;") }
        } else {
            for (i in 0 until 40) {
                result.append("${historyList[i]};")
            }
        }
        AXSharedHelper.save("SQUARE_SEARCH_HISTORY", result.toString(), this)
        //关闭Lenovo
        binding.layoutLabels.isVisible = false
        binding.lenovoSearchLayout.isShow(false)
        isSelectSearchLenovo = false
        showSearchResult()
    }

    private fun createHotKeywordTabs() {
        MainApplication.instance.apiService.getSearchConfigs()
            .enqueue(object : AXRetrofitCallback<AXResponse<AXSearchConfig>>() {
                override fun onRspCode2000(rsp: AXResponse<AXSearchConfig>) {
                    // Stored for the pre-search match in showSearchResult and for saving in
                    // onSaveInstanceState.
                    searchConfig = rsp.data
                }
            })
    }

    private fun createHistoryTabs() {
        // Rebuilds from storage: b;a; splits into [b, a, ""], and remove drops the one trailing
        // empty entry; an empty store gives [""] and then an empty list.
        historyList.clear()
        historyList.addAll(
            AXSharedHelper.read("SQUARE_SEARCH_HISTORY", this)
                .split(";"),
        )
        historyList.remove("")
        historyLabelAdapter.replaceData(historyList)
        binding.groupSearchHistory.isShow(historyList.isNotEmpty())
        // Each history label tap sets the flag, fills the box and searches with that entry.
        historyLabelAdapter.setOnLabelClickListener(
            OnLabelClickListener { _, data, _ ->
                keywords = data
                isSelectSearchLenovo = true
                binding.topSearch.setText(keywords)
                binding.topSearch.setSelection(keywords.length)
                AXSquareSearchActivity@ this.search()
            })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back closes one layer at a time: suggestions first, then the result area back to the
        // labels with history reloaded, and only then the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && event!!.action == KeyEvent.ACTION_DOWN) {
            if (binding.lenovoSearchLayout.isShow()) {
                binding.lenovoSearchLayout.isShow(false)
                return true
            }
            if (binding.layoutSearchResult.isVisible) {
                binding.layoutSearchResult.isVisible = false
                removeResultFragment()
                binding.layoutLabels.isVisible = true
                createHistoryTabs()
                return true
            }
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Keys match what onCreate reads back: result-area visibility, query and pre-search config.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isSearchResultVisible", binding.layoutSearchResult.isVisible)
        outState.putString("keywords", keywords)
        outState.putParcelable("searchConfig", searchConfig)
    }

    override fun onInitHeaderView(headerView: View) {
    }

    override fun onInitStickyView(stickyView: View) {
    }

    override fun onInitToolBar(toolbar: View) {
    }

    override fun getPageCount(): Int = tabArray.size
    override fun getPageTitle(position: Int): String = tabArray[position].name
    /**
     * Builds the result fragment for a tab: the scheme's path prefixed with axe forms the ARouter
     * route, so a path /search-mix leads to a route ending in axe/search-mix. Every query
     * parameter of the scheme and the current keywords are passed as string extras, and the
     * fragment is stored in fragmentMap under the tab name.
     */
    override fun onInitPage(position: Int): Any {
        val tab = tabArray[position]
        val uri = Uri.parse(tab.scheme)
            .buildUpon()
            .path("axe" + Uri.parse(tab.scheme).path)
            .build()
        val queryParameterNames = Uri.parse(tab.scheme).queryParameterNames
        val fgmSearchResult = ARouter.getInstance()
            .build(uri.path)
        queryParameterNames.forEach {
            fgmSearchResult.withString(it, Uri.parse(tab.scheme).getQueryParameter(it))
        }
        fgmSearchResult.withString("keywords", keywords)
        val result = fgmSearchResult.navigation() as AXBaseSearchResultFragment<*>
        fragmentMap[tab.name] = result
        return result
    }

    /**
     * Last selected page index, starting at 0, so only actual tab changes are reported.
     */
    private var selectIndex = 0
    private fun uploadSearchData(
        keywords: String,
        position: String,
    ) {
        // Maps the given label to a search type; any other value yields an empty string.
        val searchType = when (position) {
            "综合" -> "mix"
            "推荐" -> "smart"
            "句子" -> "posts"
            "我的" -> "my"
            "用户" -> "users"
            "作者" -> "authors"
            "出处" -> "works"
            "专辑" -> "collections"
            "话题" -> "topics"
            else -> ""
        }

        val bodyJson =
            JSONObject().apply {
                // The shared log context from AppGlobal gets n2uuid and n2umid (empty strings when
                // absent) and is nested under context; the !! requires that object to be present.
                val context: JSONObject? = AppGlobal.get<JSONObject>(GlobalKeys.LOG_CONTEXT_JSON_OBJ)
                val user = AppGlobal.get<AXUser>(GlobalKeys.USER)
                val n2uuid = user?.uuid ?: ""
                val n2umid = AppGlobal.get<String>(GlobalKeys.DEVICE_UMID) ?: ""
                context!!.put("n2uuid", n2uuid)
                context.put("n2umid", n2umid)
                put("context", context)
                put("topic", "blade.app.search.report")
                put("index", "search_event")
                put("type", "search_type")
                put(
                    "event",
                    JSONObject().apply {
                        put("search_tab", searchType)
                        put("keyword", keywords)
                    },
                )
            }

        // The report is sent without waiting on it; both callbacks ignore the outcome.
        val body = bodyJson.toString()
        MainApplication
            .instance
            .loggingApiService.reportSearch(body).enqueue(object : Callback<Void> {
                override fun onResponse(
                    call: Call<Void>,
                    response: Response<Void>,
                ) {
                }

                override fun onFailure(
                    call: Call<Void>,
                    t: Throwable,
                ) {
                }
            })
    }

    // 切换标签时，标签变化才上报搜索数据
    override fun onPageSelected(position: Int) {
        // Reports only when the index differs from selectIndex: going from 0 to 2 reports,
        // selecting 2 again does not, and because selectIndex starts at 0 the first selection of
        // tab 0 does not either.
        keywords = binding.topSearch.text.toString()
        currentTab = position
        val lastIndex = selectIndex
        selectIndex = position
        if (lastIndex != position) {
            uploadSearchData(keywords, tabArray[position].id)
        }
    }

    fun jumpToTab(tabName: String) {
        // Matches the tab by name or id; an unknown value leaves the selection unchanged.
        val index = tabArray.indexOfFirst { tabName == it.name || tabName == it.id }
        if (index != -1) {
            binding.layoutResultTab.selectTab(index)
        }
    }

    /**
     * Fills the box with the given query without triggering suggestions, then runs search().
     */
    fun search(keywords: String) {
        this.keywords = keywords
        isSelectSearchLenovo = true
        binding.topSearch.setText(keywords)
        binding.topSearch.setSelection(keywords.length)
        search()
    }

    //自动弹起键盘
    private fun displayKeyboard() {
        // Focuses the box and shows the keyboard after 300 ms, through the handler whose pending
        // callbacks onDestroy removes.
        handler = Handler()
        val runnable =
            Runnable {
                binding.topSearch?.requestFocus()
                SoftKeyboardUtil.showSoftKeyboard(this@AXSquareSearchActivity, binding.topSearch)
            }
        handler?.postDelayed(runnable, 300)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // 点击屏幕收起键盘
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            // Hides the keyboard only on a touch down outside both the focused view and the delete
            // button, so taps on the box or on delete keep it open.
            if (isShouldHideInput(currentFocus, ev) && isShouldHideInput(binding.imvDelete, ev)) {
                SoftKeyboardUtil.hideMandatorySoftKeyboard(this, binding.topSearch)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Returns false only when the event's x and y fall strictly inside the view's window bounds,
     * and a null view counts as outside. For a view at left 40 with width 200, x must lie strictly
     * between 40 and 240.
     */
    private fun isShouldHideInput(
        v: View?,
        event: MotionEvent,
    ): Boolean {
        var isOutside = true
        if (v != null) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location数组
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height
            val right = left + v.width
            if (event.x > left && event.x < right &&
                event.y > top && event.y < bottom
            ) {
                //点击的是输入框区域，保留点击EditText的事件
                isOutside = false
            }
        }
        return isOutside
    }

    /**
     * Releases the ads through destroyAd and removes any pending keyboard runnable.
     */
    override fun onDestroy() {
        super.onDestroy()
        destroyAd()
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }
}
