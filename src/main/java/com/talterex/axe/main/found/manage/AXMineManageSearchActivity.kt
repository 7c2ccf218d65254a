/*
 * Drives a search screen where the user types a keyword or picks one from suggestions, history
 * labels or hot labels, and every route ends in search(). search() saves the history to shared
 * storage and shows the result area. That area is a tab header whose pages onInitPage creates
 * through ARouter and keeps in fragmentMap by tab name, so showSearchResult can hand the keywords
 * to the current page. Suggestions come from a debounced request while the input is short, and the
 * isSelectSearchLenovo flag stops text set by code from starting another suggestion request. Back
 * presses step out of suggestions, then results, then the screen, and the visible state with
 * keywords and searchConfig survives recreation through the saved bundle.
 */
package com.talterex.axe.main.found.manage

import android.app.AlertDialog
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.renroria.lib_ad.AdManager
import com.renroria.lib_ad.base.ad.BaseBannerAd
import com.renroria.lib_ad.base.ad.BaseExpressListAd
import com.renroria.lib_ad.base.config.ExpressListAdConfig
import com.renroria.lib_ad.callback.ExpressListAdCallback
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.Debounce
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.widget.labelsView.BaseLabelViewAdapter
import com.renroria.lib_common_ui.widget.labelsView.BaseLabelViewHolder
import com.renroria.lib_common_ui.widget.labelsView.LabelsView
import com.renroria.lib_common_ui.widget.labelsView.OnLabelClickListener
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.ads.adLoader.AXSearchPageDialogExpressAdLoader
import com.talterex.axe.ads.adLoader.AdLogNewType
import com.talterex.axe.ads.flowAd.FlowAdManager
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.base.utils.SoftKeyboardUtil
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXSearchLenovo
import com.talterex.axe.bean.AXSearchMain
import com.talterex.axe.bean.AXSearchLenovoBean
import com.talterex.axe.bean.AXTopSearch
import com.talterex.axe.bean.AXUser
import com.talterex.axe.common.view.DetailPageTempViewPager2Delegate
import com.talterex.axe.data.AXSharedHelper
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityAxSquareSearchMineBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.main.cate.AXTabMenu
import com.talterex.axe.main.dialog.AXInterstitialAdDialog
import com.talterex.axe.search.adapter.AXHotTopicAdapter
import com.talterex.axe.search.adapter.AXSearchLenovoAdapter
import com.talterex.axe.search.adapter.AXTopSearchModuleAdapter
import com.talterex.axe.search.fragment.base.AXBaseSearchResultFragment
import com.talterex.axe.search.model.AXSearchConfig
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as its own page delegate for layoutResultTab: getPageCount, getPageTitle and onInitPage
 * describe the pages, and onPageSelected tracks the chosen one.
 */
class AXMineManageSearchActivity : AXBaseActivity<ActivityAxSquareSearchMineBinding>() , DetailPageTempViewPager2Delegate {

    override fun getBindingInflater(): (LayoutInflater) -> ActivityAxSquareSearchMineBinding =
        ActivityAxSquareSearchMineBinding::inflate

    /**
     * Tab index seen by the last onPageSelected call; it is compared with the new position so a
     * search report is sent only when the tab really changes.
     */
    private var selectIndex = 0

    override fun getSkinImmersionStatusBarColor(): Int {
        return com.renroria.lib_res.R.color.skin_background_normal_color_1
    }

    override fun getImmersionTitleBarId(): Int {
        return R.id.toolbar
    }

    /**
     * Fragment currently placed in layout_result_fragment, or null; removeResultFragment uses it
     * to know what to take out.
     */
    var resultFragment: Fragment? = null
    private var tabArray = arrayListOf<AXTabMenu>()

    /**
     * Index of the result tab that showSearchResult selects and searches in; onPageSelected
     * updates it.
     */
    var currentTab = 0
    /**
     * Result pages keyed by tab name; a page is added only when onInitPage builds it, so a lookup
     * before that returns null.
     */
    lateinit var fragmentMap: HashMap<String, AXBaseSearchResultFragment<*>>

    var hasMore:Boolean? = true

    var keywords:String = ""

    /**
     * True while text is being set from a suggestion, label or history item, so onTextChanged
     * skips the suggestion request; search() sets it back to false.
     */
    private var isSelectSearchLenovo = false
    private var searchMain : AXSearchMain? = null
    private var mBannerAd: BaseBannerAd? = null

    private var hotSearchStart = 0
    var nextStart = 0

    private var debounce:Debounce? = null

    private val searchLenovoAdapter: AXSearchLenovoAdapter = AXSearchLenovoAdapter()

    private var topSearchModuleAdapter = AXTopSearchModuleAdapter()

    /**
     * Shown as the input hint, and used as the keyword when search() runs with blank text.
     */
    @JvmField
    var promptSearch = ""

    private var hotTopicAdapter = AXHotTopicAdapter()
    /**
     * Search history, newest first, saved as one string joined with ";" under
     * SQUARE_SEARCH_HISTORY.
     */
    var historyList: ArrayList<String> = ArrayList()
    var hotKeywordList: ArrayList<AXTopSearch> = ArrayList()
    /**
     * Holds the history strings shown in labelsHistory; createHistoryTabs refills it from
     * historyList.
     */
    var historyLabelAdapter: LabelsView.DefaultStringAdapter = LabelsView.DefaultStringAdapter()
    /**
     * Assigned in setupLabels, which runs in onCreate before any hot keyword response can reach
     * it.
     */
    lateinit var hotLabelAdapter: BaseLabelViewAdapter<AXTopSearch, BaseLabelViewHolder>
    /**
     * Kept so onDestroy can drop the pending keyboard runnable posted by displayKeyboard.
     */
    private var handler: Handler? = null

    /**
     * Filled by createHotKeywordTabs, then written to and read back from the saved state.
     */
    var searchConfig: AXSearchConfig? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        MobclickAgent.onEvent(this, "open_discoverSearchPage")

        // This runs before the saved bundle is read below, so keywords still holds its initial
        // empty value here and the keyboard is scheduled on every create.
        if (keywords.isEmpty()) {
            // 首次进来显示键盘
            displayKeyboard()
        }
        // Labels, tabs and input listeners are set up before the restore step, because
        // showSearchResult needs tabArray and fragmentMap from setupTabs.
        setupLabels()

        setupTabs()

        setupSearch()

        loadData()

        // restore
        savedInstanceState?.let {
            // Restores the values that onSaveInstanceState wrote; if the result area was visible,
            // the labels are hidden and the search is replayed with the restored keywords.
            val isSearchResultVisible = it.getBoolean("isSearchResultVisible")
            keywords = it.getString("keywords", "")
            searchConfig = it.getParcelable<AXSearchConfig?>("searchConfig")
            if (isSearchResultVisible) {
                binding.layoutLabels.visibility = View.GONE
                showSearchResult()
            }
        }

        // Ads go only to non-members. If the config says isShowSelfBuiltFirstHomeAd is false, the
        // list ad dialog loads at once; if the flag is true or no config is stored,
        // FlowAdManager.showDialogAd gets a callback that loads it instead.
        if (!AXUserManager.isMember()) {
            val appConfig = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)
            if (appConfig?.isShowSelfBuiltFirstHomeAd == false) {
                showSearchExpressListDialog()
            } else {
                FlowAdManager.showDialogAd(this@AXMineManageSearchActivity) {
                   showSearchExpressListDialog()
                }
            }

        }
        // The interval for getSearchLenovo comes from the config's searchLenovoFrequency, or 300
        // when there is no config or value; until this line runs, debounce is null and suggestion
        // requests are skipped.
        debounce = Debounce(
            (AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)?.searchLenovoFrequency ?: 300).toLong()
        )

    }

    private fun showSearchExpressListDialog() {
        // Ad width is 80% of the screen converted to dp: a 1080 px wide screen gives 864 px, which
        // px2dp then divides by the display density.
        AdManager.loadExpressListAd(
            this,
            ExpressListAdConfig(
                ConvertUtils.px2dp((ScreenUtils.getScreenWidth() * 0.8).toFloat())
                    .toFloat(), 0f, 0, AdLogNewType.SearchPage.tName
            ),
            AXSearchPageDialogExpressAdLoader,
            object : ExpressListAdCallback {
                // Each loaded ad is shown in its own AXInterstitialAdDialog.
                override fun onLoaded(ad: BaseExpressListAd): Boolean {
                    val dialog = AXInterstitialAdDialog(this@AXMineManageSearchActivity, ad)
                    dialog.show()
                    return true
                }
            })
    }
    private fun loadData(){
        // Loads the main search config into searchMain; a null body keeps the previous value, and
        // failures are ignored.
        MainApplication.getInstance().apiService.getSearchMainConfig()
            .enqueue(object : AXRetrofitCallback<AXResponse<AXSearchMain>>(binding.root) {
                override fun onRspCode2000(rsp: AXResponse<AXSearchMain>) {
                    rsp.data?.let {
                        searchMain = it
                    }
                }
                override fun onFailure(call: Call<AXResponse<AXSearchMain>>, t: Throwable) {
                }
            })
    }

    /**
     * Asks the window to show the soft keyboard when it gets focus.
     */
    private fun autoUpInputMethod() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    /**
     * Switches to the result area, clears any fragment left in layout_result_fragment and searches
     * in the current tab's page.
     */
    private fun showSearchResult() {
        binding.loadingView?.isShow(false)
        binding.layoutSearchResult.visibility = View.VISIBLE

        binding.layoutResultTab.visibility = View.VISIBLE
        binding.layoutResultFragment.visibility = View.GONE
        removeResultFragment()
        binding.layoutResultTab.selectTab(currentTab)

        // If onInitPage has not built the page for this tab yet, the method stops here, and
        // neither the page search nor the event happens.
        val resultFragment =
            fragmentMap[tabArray[currentTab].name] ?: return

        resultFragment.search(keywords)
        // Tells listeners on the default EventBus that a search ran, with the keywords as payload.
        EventBus.getDefault().post(BaseMessageEvent("search_page_do_search", keywords))
    }


    /**
     * The commit is asynchronous, but the field is cleared at once so a later call does not try to
     * remove the same fragment again.
     */
    private fun removeResultFragment() {
        resultFragment?.let {
            supportFragmentManager.beginTransaction().remove(it).commit()
        }
        resultFragment = null
    }

    /**
     * Puts the fragment in layout_result_fragment and records it so removeResultFragment can take
     * it out later.
     */
    private fun replaceResultFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.layout_result_fragment, fragment).commit()
        resultFragment = fragment
    }

    /**
     * Wires the input: the search button, the keyboard search action and a picked suggestion each
     * set keywords and call search().
     */
    private fun setupSearch() {
        binding.imvBack.setOnClickListener { finish() }
        binding.tvSearch.setOnClickListener {
            keywords = binding.topSearch.text.toString()
            this.search()
        }
        // The hint takes promptSearch as it is when setupSearch runs.
        binding.topSearch.setHint(promptSearch)
        // Tapping the suggestion container hides it.
        binding.lenovoSearchLayout.setOnClickListener {
            binding.lenovoSearchLayout.isShow(false)
        }
        // Setting the text fires the text watcher, so the flag is set first to keep the picked
        // word from requesting suggestions again.
        searchLenovoAdapter.setOnItemClickListener { adapter, _, position ->
            val searchLenovo: AXSearchLenovo =
                adapter.getItem(position) as AXSearchLenovo
            isSelectSearchLenovo = true
            binding.topSearch.setText(searchLenovo.keyword)
            binding.topSearch.setSelection(searchLenovo.keyword.length)
            keywords = searchLenovo.keyword
            search()
        }
        binding.lenovoRecycleView.adapter = searchLenovoAdapter
        // Gaining focus and tapping the input both refresh suggestions for the current text.
        binding.topSearch.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) { //输入框点击且光标出现
                getSearchLenovo(binding.topSearch.text.toString())
            }
        }
        binding.topSearch.setOnClickListener {
            getSearchLenovo(binding.topSearch.text.toString())
        }
        binding.topSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

                // Text set by code from a suggestion, label or history item does not query
                // suggestions.
                if (isSelectSearchLenovo) return

                // Only text shorter than 9 characters asks for suggestions: "abcdefgh" (8) sends a
                // request, but adding a ninth character does not.
                if (charSequence.toString().length < 9) {
                    getSearchLenovo(charSequence.toString())
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Emptying the input returns to the label view, drops the result fragment, reloads
                // history from storage and hides the delete icon; any other text shows the icon if
                // it was hidden.
                if (s.toString() == "") {
                    binding.layoutLabels.visibility = View.VISIBLE
                    binding.layoutSearchResult.visibility = View.GONE
                    removeResultFragment()
                    createHistoryTabs()
                    binding.imvDelete.visibility = View.INVISIBLE
                } else if (binding.imvDelete.visibility == View.INVISIBLE && s.toString() != "") {
                    binding.imvDelete.visibility = View.VISIBLE
                }
            }
        })


        // Clearing the text goes through afterTextChanged above, which brings back the labels;
        // focus and keyboard then return for a new entry.
        binding.imvDelete.setOnClickListener {
            binding.topSearch.setText("")
            binding.topSearch.requestFocus()
            SoftKeyboardUtil.showSoftKeyboard(this, binding.topSearch)
        }

        // Only the search action is consumed; other editor actions return false and keep their
        // default handling.
        binding.topSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keywords = binding.topSearch.text.toString()
                search()
                return@setOnEditorActionListener true
            }
            false
        }


    }

    /**
     * Requests up to 10 suggestions from start 0 through the debounce. The list and its container
     * are shown only when the result is non-empty, and a null list leaves the current one in
     * place.
     */
    fun getSearchLenovo(keywords: String) {
        debounce?.attempt {
            MainApplication.getInstance().apiService.searchLenovo(keywords, 0, 10)
                .enqueue(object : AXRetrofitCallback<AXResponse<AXSearchLenovoBean>>(binding.lenovoRecycleView) {
                    override fun onRspCode2000(rsp: AXResponse<AXSearchLenovoBean>) {
                        rsp.data?.list?.let { searchLenovo ->
                            searchLenovoAdapter.setList(searchLenovo)
                            binding.lenovoSearchLayout.isShow(searchLenovo.isNotEmpty())
                            binding.lenovoRecycleView.isShow(searchLenovo.isNotEmpty())
                        }
                    }
                })
        }
    }

    /**
     * Builds the hot label adapter, attaches the history adapter, then starts the config load and
     * reads history from storage.
     */
    private fun setupLabels() {

        // Each hot label inflates layout_tag and shows the item's keyword in its tag view.
        hotLabelAdapter = object :
            BaseLabelViewAdapter<AXTopSearch, BaseLabelViewHolder>() {
            override fun getLabelViewId(position: Int): Int? {
                return R.layout.layout_tag
            }

            override fun bindLabelViewHolder(
                labelViewHolder: BaseLabelViewHolder,
                position: Int,
                data: AXTopSearch
            ) {
                labelViewHolder.setText(R.id.tag, data.keyword)
            }
        }

        // 历史搜索
        binding.labelsHistory.setMaxLines(2)
        binding.labelsHistory.setAdapter(historyLabelAdapter)

        createHotKeywordTabs()
        createHistoryTabs()

        // 历史搜索展开与隐藏
        binding.imageHistoryExpand.setOnClickListener {
            // Toggles the history between 2 lines and 0 while turning the arrow by 180 degrees;
            // both start at 2 lines and 0 degrees, so they stay in step.
            val maxLines = binding.labelsHistory.maxLines
            binding.labelsHistory.setMaxLines(if (maxLines > 0) 0 else 2)
            binding.imageHistoryExpand.rotation =
                if (binding.imageHistoryExpand.rotation == 0f) 180f else 0f
        }

        // 清空历史搜索
        binding.tvClearHistory.setOnClickListener { v: View? ->
            if (historyList.size == 0) {
                ToastUtils.showShort("历史记录为空")
            } else {
                // Confirming empties the list and the adapter, hides the history group and saves
                // an empty string, which createHistoryTabs later reads back as no history.
                AlertDialog.Builder(this)
                    .setMessage("确定要清除历史记录？")
                    .setPositiveButton(
                        "确定"
                    ) { di: DialogInterface?, i: Int ->
                        historyList.clear()
                        historyLabelAdapter.clear()
                        binding.groupSearchHistory.isShow(
                            historyList.isNotEmpty()
                        )
                        AXSharedHelper.save("SQUARE_SEARCH_HISTORY", "", this)
                    }
                    .setNegativeButton("取消", null)
                    .create()
                    .show()
            }
        }

    }

    private fun changeViewpoints() {
        loadHotSearchData()
    }

    /**
     * Replaces the hot keyword list with up to 20 items from hotSearchStart. Each label then runs
     * a search for its keyword, with the flag set so the watcher skips suggestions.
     */
    private fun loadHotSearchData() {
        MainApplication.getInstance().apiService.getHotSearchConfig(hotSearchStart, 20)
            .enqueue(object :
                AXRetrofitCallback<AXResponse<ArrayList<AXTopSearch>>>() {
                override fun onRspCode2000(rsp: AXResponse<ArrayList<AXTopSearch>>) {
                    hotKeywordList.clear()
                    hotKeywordList.addAll(rsp.data)
                    hotLabelAdapter.replaceData(hotKeywordList)
                    hotLabelAdapter.setOnLabelClickListener(object : OnLabelClickListener<AXTopSearch, BaseLabelViewHolder> {
                        override fun onLabelClick(
                            adapter: BaseLabelViewAdapter<AXTopSearch, BaseLabelViewHolder>,
                            data: AXTopSearch,
                            position: Int
                        ) {
                            keywords = data.keyword
                            isSelectSearchLenovo = true
                            binding.topSearch.setText(keywords)
                            binding.topSearch.setSelection(keywords.length)
                            search()
                        }
                    })
                }
            })
    }

    /**
     * Defines the single result tab, whose name and id are both "我的", and makes this activity the
     * tab delegate before selecting page 0.
     */
    private fun setupTabs() {

        tabArray = arrayListOf(
            AXTabMenu(
                "我的",
                "我的",
                "axe://app.example/search-my-post",
                false
            )
        )

        fragmentMap = HashMap()

        binding.layoutResultTab.setDelegate(this)
        binding.layoutResultTab.selectTab(0)
    }

    /**
     * Shared end point of every search route. Blank keywords fall back to the hint; if the hint is
     * blank too, a toast is shown and nothing else happens.
     */
    private fun search() {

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

        // 记录搜索历史
        if (keywords != "") {
            // Moves the keyword to the front without duplicates: with history ["dog", "cat"],
            // searching "cat" gives ["cat", "dog"], saved as "cat;dog;".
            historyList.remove(keywords)
            historyList.add(0, keywords)
        }
        val builder = StringBuilder()
        // At most 40 entries are written: with 45 in memory, only the first 40 (the newest) reach
        // storage, and the rest drop out the next time history is read.
        if (historyList.size <= 40) {
            for (history in historyList) {
                builder.append(history).append(";")
            }
        } else {
            for (i in 0..39) {
                builder.append(historyList[i]).append(";")
            }
        }
        AXSharedHelper.save("SQUARE_SEARCH_HISTORY", builder.toString(), this)
        binding.layoutLabels.visibility = View.GONE
        binding.lenovoSearchLayout.isShow(false)
        // Resets the flag so later typing queries suggestions again.
        isSelectSearchLenovo = false
        showSearchResult()
    }

    override fun getPageCount(): Int {
        return tabArray.size
    }

    override fun getPageTitle(position: Int): String {
        return tabArray[position].name
    }

    /**
     * Builds a page from the tab's scheme: the path "/x" becomes the route "axe/x", each query
     * parameter is passed on as a string, and the current keywords are added before navigation.
     * The result must be an AXBaseSearchResultFragment, and it is stored under the tab name for
     * showSearchResult.
     */
    override fun onInitPage(index: Int): Any {
        val tabMenu = tabArray[index]
        val uri = Uri.parse(tabMenu.scheme)
        val targetUri = uri.buildUpon().path(
            "axe" + uri.path
        ).build()

        val queryParameterNames = uri.queryParameterNames
        val postcard = ARouter.getInstance().build(targetUri.path)
        for (name in queryParameterNames) {
            postcard.withString(name, uri.getQueryParameter(name))
        }
        val fragment = (postcard.withString("keywords", keywords).navigation() as
                AXBaseSearchResultFragment<*>)
        fragmentMap[tabMenu.name] = fragment
        return fragment
    }

    override fun onInitHeaderView(headerView: View) {
    }

    override fun onInitStickyView(stickyView: View) {
    }

    override fun onInitToolBar(toolbar: View) {
    }


    /**
     * Fetches the search config and stores its data in searchConfig; no labels are built here.
     */
    private fun createHotKeywordTabs() {
        MainApplication.getInstance().apiService.getSearchConfigs()
            .enqueue(object :
                AXRetrofitCallback<AXResponse<AXSearchConfig>>() {
                override fun onRspCode2000(rsp: AXResponse<AXSearchConfig>) {
                    searchConfig = rsp.data
                }
            })
    }


    /**
     * Reloads history from storage. The saved string ends with ";", so split leaves one empty
     * item, which remove("") drops, and a stored empty string likewise yields an empty list.
     * Clicking an entry runs a search for it with the flag set.
     */
    private fun createHistoryTabs() {
        historyList.clear()
        historyList.addAll(
            AXSharedHelper.read("SQUARE_SEARCH_HISTORY", this).split(";")
        )
        historyList.remove("")
        historyLabelAdapter.replaceData(historyList)
        binding.groupSearchHistory.isShow(historyList.isNotEmpty())
        historyLabelAdapter.setOnLabelClickListener(object : OnLabelClickListener<String, BaseLabelViewHolder> {
            override fun onLabelClick(
                adapter: BaseLabelViewAdapter<String, BaseLabelViewHolder>,
                data: String,
                position: Int
            ) { // 历史搜索
                this@AXMineManageSearchActivity.keywords = data
                isSelectSearchLenovo = true
                binding.topSearch.setText(this@AXMineManageSearchActivity.keywords)
                binding.topSearch.setSelection(this@AXMineManageSearchActivity.keywords.length)
                search()
            }
        })
    }

    /**
     * 监听back键
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is handled in steps: close the suggestions, else leave the results for the label
        // view with fresh history, else finish. Every back key-down is consumed, and other keys go
        // to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event!!.action == KeyEvent.ACTION_DOWN) {
                if (binding.lenovoSearchLayout.isShow()) {
                    binding.lenovoSearchLayout.isShow(false)
                    return true
                } else if (binding.layoutSearchResult.visibility == View.VISIBLE) {
                    binding.layoutSearchResult.visibility = View.GONE
                    removeResultFragment()
                    binding.layoutLabels.visibility = View.VISIBLE
                    createHistoryTabs()
                    return true
                } else {
                    finish()
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }


    /**
     * Saves whether results are showing, along with keywords and searchConfig; onCreate reads the
     * same three keys.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(
            "isSearchResultVisible",
            binding.layoutSearchResult.visibility == View.VISIBLE
        )
        outState.putString("keywords", keywords)
        outState.putParcelable("searchConfig", searchConfig)
    }

    /**
     * Takes keywords from the current input text and reports the search only when the new position
     * differs from the last one seen.
     */
    override fun onPageSelected(position: Int) {
        keywords = binding.topSearch.text.toString()
        currentTab = position
        val lastIndex = selectIndex
        selectIndex = position
        if (lastIndex != position) {
            uploadSearchData(keywords, tabArray[position].id);
        }
    }


    /**
     * 切换到某个tab
     */
    fun jumpToTab(tabName: String) {
        // Picks the first tab whose name or id equals tabName; with no match, nothing changes.
        var jumpPosition = -1
        for (i in tabArray.indices) {
            val tabMenu = tabArray[i]
            if (tabName == tabMenu.name || tabName == tabMenu.id) {
                jumpPosition = i
                break
            }
        }
        if (jumpPosition == -1) return
        binding.layoutResultTab.selectTab(jumpPosition)
    }

    /**
     * 跳转tab并进行搜索
     */
    fun search(keywords: String) {
        // Lets callers start a search from outside: the text is set with the flag on so the
        // watcher skips suggestions, then the shared search() runs.
        this.keywords = keywords
        isSelectSearchLenovo = true
        binding.topSearch.setText(keywords)
        binding.topSearch.setSelection(keywords.length)
        search()
    }


    // 首次进来显示键盘
    private fun displayKeyboard() {
        // Focus and keyboard come 300 ms after creation; the runnable runs on the looper of the
        // thread that created the handler.
        handler = Handler()
        val runnable = Runnable {
            binding.topSearch.requestFocus()
            SoftKeyboardUtil.showSoftKeyboard(this, binding.topSearch)
        }
        handler?.postDelayed(runnable, 300)

    }

    /**
     * On each touch down, the keyboard is hidden only when the touch lies outside both the focused
     * view and the delete icon; with no focused view, nothing is hidden.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // 点击软键盘外隐藏软键盘
        if (ev != null) {
            if (ev.action == MotionEvent.ACTION_DOWN) {
                if (isShouldHideInput(currentFocus, ev) && isShouldHideInput(binding.imvDelete, ev)) {
                    SoftKeyboardUtil.hideMandatorySoftKeyboard(this, binding.topSearch)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Returns true when the touch lies outside v's window bounds, and edges count as outside. For
     * a view at left 40 with width 100, x = 50 is inside (false) and x = 140 is outside (true). A
     * null view returns false.
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }

    /**
     * Drops any pending keyboard runnable so it cannot reach the views after destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        destroyAd()
        handler?.run {
            removeCallbacksAndMessages(null)
            handler = null
        }
    }


    /**
     * 上传搜索数据
     *
     * @param keywords 搜索词
     * @param tabId    所搜哪个分类，句子、出处、作者、用户、话题
     */
    private fun uploadSearchData(keywords: String, tabId: String) {
        // Maps the tab id to the reported search_tab name; an unknown id reports an empty string.
        val searchTab = when (tabId) {
            "专辑" -> "collections"
            "作者" -> "authors"
            "出处" -> "works"
            "句子" -> "posts"
            "我的" -> "my"
            "推荐" -> "smart"
            "用户" -> "users"
            "综合" -> "mix"
            "话题" -> "topics"
            else -> ""
        }
        // Builds the report body from the shared log context with the user uuid and device umid
        // added (empty when missing), the fixed topic, index and type fields, and an event holding
        // the tab and keyword. The response and any failure are ignored.
        val bodyJson = JSONObject()
        val logContext = AppGlobal.get<JSONObject>(GlobalKeys.LOG_CONTEXT_JSON_OBJ)!!
        val user: AXUser? = AppGlobal.get<AXUser>(GlobalKeys.USER)
        logContext.put("n2uuid", user?.uuid ?: "")
        val umid = AppGlobal.get<String>(GlobalKeys.DEVICE_UMID) ?: ""
        logContext.put("n2umid", umid)
        bodyJson.put("context", logContext)
        bodyJson.put("topic", "blade.app.search.report")
        bodyJson.put("index", "search_event")
        bodyJson.put("type", "search_type")
        val searchEvent = JSONObject()
        searchEvent.put("search_tab", searchTab)
        searchEvent.put("keyword", keywords)
        bodyJson.put("event", searchEvent)
        MainApplication.getInstance()
            .loggingApiService.reportSearch(bodyJson.toString())
            .enqueue(object : Callback<Void> {
                override fun onResponse(
                    call: Call<Void>,
                    response: Response<Void>
                ) {
                }

                override fun onFailure(call: Call<Void>, t: Throwable) {
                    // ignore exception
                }
            })
    }
}
