/*
 * Shows a daily feed of posts as a horizontal pager, one post per page, with an ad placeholder and
 * a trailing refresh card. On first display it renders the cached list from AXHomeRecommendHelper,
 * or calls loadData when there is no cache or the stored free-refresh flag is 0. A successful
 * response goes through setupContent, which builds the adapter list, restores the last read page
 * and sets that flag. Counters and flags are read from and written to AppGlobal on every access,
 * so other code using the same keys sees the same values. EventBus events, swipe refresh and the
 * refresh card start reloads, and results from the detail screen patch like and collect state in
 * place.
 */
package com.talterex.axe.main.home.recommend

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.renroria.lib_ad.AdManager
import com.renroria.lib_ad.base.ad.BaseExpressListAd
import com.renroria.lib_ad.base.config.ExpressListAdConfig
import com.renroria.lib_ad.callback.ExpressListAdCallback
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_common_ui.fragment.BaseSkinImmersionFragment
import com.renroria.lib_common_ui.widget.loadView.LoadStatus
import com.renroria.lib_common_ui.widget.loadView.LoadStatusExtra
import com.renroria.lib_common_ui.widget.loadView.adapter.SimpleLoadViewAdapter
import com.renroria.lib_image_loader.ImageLoader
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.ads.adLoader.AXTenSentencesDialogExpressAdLoader
import com.talterex.axe.ads.adLoader.AdLogNewType
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.bean.AXAiListConfig
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.utils.CopyUtils
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.FragmentHomeRecommendBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.extension.navigation
import com.talterex.axe.image.AXSDImageConverter
import com.talterex.axe.image.AXSaveAdDialog
import com.talterex.axe.main.dialog.AXSelectAIDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call

/**
 * Item clicks and item child clicks from HomeRecommendAdapter are sent to this fragment through
 * the two listener interfaces it implements.
 */
class AXHomeRecommendFragment : BaseSkinImmersionFragment<FragmentHomeRecommendBinding>(), OnItemClickListener, OnItemChildClickListener {

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeRecommendBinding {
        return FragmentHomeRecommendBinding.inflate(inflater, container, false)
    }

    companion object {
        /**
         * Each call returns a new fragment with no arguments bundle, so all state is rebuilt from
         * the cache and from AppGlobal.
         */
        fun getInstance() = AXHomeRecommendFragment()
    }

    /* *********************************************************************************************
    *
    * 本地变量
    *
    * *******************************************************************************************/
    lateinit var adapter: HomeRecommendAdapter

    /**
     * loadData checks this before starting a request, and the request's onExecuted callback sets
     * it back to false.
     */
    private var isDataLoading = false

    /**
     * Set to false when a request starts. While it is false, every loadData call returns at once,
     * so a swipe, the refresh card, onResume or an EventBus event arriving during a request is
     * dropped rather than queued.
     */
    private var isCanClickRefresh = true

    /**
     * Filled by loadAICommentConfig. While it is empty, a long press fetches the config first and
     * only then opens the AI dialog.
     */
    private var updateAiList: ArrayList<AXAiListConfig> = arrayListOf()

    /**
     * Set to false while an express ad loads and back to true when onLoaded or onError runs.
     */
    private var isCanLoadAd = true



    /* *********************************************************************************************
    *
    * 生命周期 & 初始化
    *
    * *******************************************************************************************/

    override fun getSkinStatusBarColor(): Int {
        return  com.renroria.lib_res.R.color.skin_background_normal_color_1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here and unregistered in onDestroyView, so onEvent only runs while the view
        // and the adapter set up below exist.
        EventBus.getDefault().register(this)
        initSearchView()
        setupRecyclerView()
        // if data of local not exist, query from network
        val localList = AXHomeRecommendHelper.getLastRefreshPostList()
        val localRecommendFeature = AXHomeRecommendHelper.getRecommendFeature()
        // The free flag reads 0 when it has never been stored, because the getter defaults to 0.
        // setupContent writes 1, so after content has been shown once, the cached list is reused
        // instead of refetched.
        if (localList.isNullOrEmpty() || dailyRefreshTimesOfTenSentencesFree == 0) {
            loadData()
        } else {
            setupContent(localList, localRecommendFeature)
        }



        // Prefetches the AI list without a dialog, so a later long press can open AXSelectAIDialog
        // without waiting for the network.
        loadAICommentConfig(false, null)


    }

    override fun onVisible() {
        // Sends an analytics event every time the tab becomes visible.
        MobclickAgent.onEvent(requireContext(), "show_main_tab_page", "每日十句")
    }

    override fun getTitleBar(): Int {
        return -1
    }

    override fun onDestroyView() {
        // Detaching the adapter before the view is destroyed lets the RecyclerView release its
        // view holders. The adapter is a fragment field and outlives the view, so without this it
        // would keep the old item views.
        binding.recyclerView.adapter = null
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    private fun initSearchView() {
    }

    /**
     * Only a success response updates updateAiList; on any other outcome the list stays as it was
     * and no dialog opens. The dialog is shown only when isNeedShowDialog is true and the fragment
     * is still added, not being removed, and has not saved its state, because showing a fragment
     * after state is saved throws.
     */
    private fun loadAICommentConfig(isNeedShowDialog: Boolean =false, post: AXPost?) {
        MainApplication.instance.apiService.getAICommentConfig().enqueue(object : AXRetrofitCallback<AXResponse<ArrayList<AXAiListConfig>>>() {
            override fun onRspCode2000(rsp: AXResponse<ArrayList<AXAiListConfig>>) {
                updateAiList = rsp.data

                if (isNeedShowDialog && isAdded && !isRemoving && !childFragmentManager.isStateSaved) {
                    AXSelectAIDialog.newInstance(updateAiList, post, binding.toolbar.height)
                        .show(childFragmentManager, "AXSelectAIDialog")
                }
            }
        })
    }

    /**
     * After the base class renders a status, this hides the load view whenever the list already
     * has items and the status is not loading. An error or empty overlay therefore never covers
     * posts that are already shown.
     */
    override fun preferredLoadViewAdapter(): SimpleLoadViewAdapter {
        return object : SimpleLoadViewAdapter(binding.root) {
            override fun viewForStatus(
                targetView: View,
                status: LoadStatus,
                extras: LoadStatusExtra?,
                loadView: View?
            ) {
                super.viewForStatus(targetView, status, extras, loadView)
                if (adapter.data.size > 0 && status != LoadStatus.loading && loadView != null) {
                    loadView.visibility = View.GONE
                }
            }
        }
    }

    private fun setupRecyclerView() {
        // Pull refresh is enabled, and because the list is horizontal it is triggered by swiping
        // past the first page. That calls loadData with isRightSlideRefresh set to true.
        binding.refreshlayoutHorizontal.setEnableRefresh(true)
        binding.refreshlayoutHorizontal.setEnableLoadMore(true)
        binding.refreshlayoutHorizontal.setEnableAutoLoadMore(false)
        binding.refreshlayoutHorizontal.setEnableScrollContentWhenLoaded(false)
        binding.refreshlayoutHorizontal.setFooterInsetStart(16f)
        binding.refreshlayoutHorizontal.setOnRefreshListener {
            loadData(isRightSlideRefresh = true)
        }
        // The load-more footer is finished as soon as the lifecycle reaches CREATED, and nothing
        // is appended to the list.
        binding.refreshlayoutHorizontal.setOnLoadMoreListener {
            lifecycleScope.launchWhenCreated {
                binding.refreshlayoutHorizontal.finishLoadMore()
            }
        }

        // The first lambda is called from the refresh card: it adds one to the persisted refresh
        // counter and requests with reqType "refresh", so a successful response shows
        // refreshSucView. The second lambda loads images through ImageLoader with
        // AXSDImageConverter, bound to this fragment.
        adapter = HomeRecommendAdapter(
            {
                dailyRefreshTimesOfTenSentences += 1
                loadData("refresh")
            },
            { image, url ->
                ImageLoader.displayImage(this@AXHomeRecommendFragment, image, url, converter = AXSDImageConverter)
            }
        )
        // A long press on tv_content always copies the sentence with its author, work and uuid.
        // For non-ad posts it then opens the AI dialog and returns true to consume the press. Ad
        // posts and all other views return false.
        adapter.setOnItemChildLongClickListener { baseQuickAdapter, view, position ->
            val item = baseQuickAdapter.getItem(position)
            if (item is AXPost) {
                val id = view.id
                if ((id == R.id.tv_content)) {
                    CopyUtils.copySentence(context, item.content,item.referAuthorName,item.referWorksName,item.uuid)
                    if (item.contentType != "ad") {
                        if (updateAiList.isEmpty()) {
                            loadAICommentConfig(true, item)
                        } else {
                            AXSelectAIDialog.newInstance(updateAiList, item, binding.toolbar.height)
                                .show(childFragmentManager, "AXSelectAIDialog")
                        }
                        return@setOnItemChildLongClickListener true
                    }

                }
            }
            return@setOnItemChildLongClickListener false
        }
        // A horizontal LinearLayoutManager with PagerSnapHelper makes each item fill a page, and
        // every fling settles on exactly one item.
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        val helper = PagerSnapHelper()
        helper.attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Runs only once scrolling has settled and exactly one item is visible, meaning
                // the pager is snapped onto a page. The range check also rules out NO_POSITION
                // (-1). Example: 10 posts, the ad and the refresh card give 12 items; landing on
                // index 11, the refresh card, sets the finished flag to 1, and any other index
                // sets it to 0.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val firstVisibePos = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: return
                    val lastVisibePos = (recyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: return
                    if (firstVisibePos in 0..lastVisibePos && firstVisibePos == lastVisibePos) {
                        AXHomeRecommendHelper.setLastReadIndex(firstVisibePos)
                        if (firstVisibePos == adapter.itemCount-1) {
                            haveYouFinishedReadingTenSentencesEveryDay = 1
                        } else {
                            haveYouFinishedReadingTenSentencesEveryDay = 0
                        }
                        showTopRefreshIfNeeded()
                        // Only AXPost items are reported as browsed. The ad placeholder string and
                        // the refresh bean fail the type check and are skipped, and the report's
                        // response is ignored.
                        val item = adapter.getItem(firstVisibePos)
                        val post = if (item is AXPost) item else null
                        if (post != null) {
                            MainApplication.instance.apiService.homeRecommendReportBrowse(post.uuid).enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                                override fun onRspCode2000(rsp: AXResponse<Any>) {

                                }
                            })
                        }
                    }
                }

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

            }
        })
        adapter.setOnItemClickListener(this)
        adapter.setOnItemChildClickListener(this)



    }

    /**
     * Persisted flag, 1 once the last page has been reached and 0 otherwise. It is also reset to 0
     * on every successful load.
     */
    private var haveYouFinishedReadingTenSentencesEveryDay: Int
        get() = AppGlobal.get<Int>(GlobalKeys.HAVE_YOU_FINISHED_READING_TEN_SENTENCES_EVERY_DAY) ?: 0
        set(value) {
            AppGlobal.put(GlobalKeys.HAVE_YOU_FINISHED_READING_TEN_SENTENCES_EVERY_DAY, value)
        }
    /**
     * These two location properties read and write AppGlobal directly, and the getter returns ""
     * when a key is absent.
     */
    private var positioningAddress: String
        get() = AppGlobal.get<String>(GlobalKeys.POSITIONING_ADDRESS) ?: ""
        set(value) {
            AppGlobal.put(GlobalKeys.POSITIONING_ADDRESS, value)
        }
    private var positioningAddressId: String
        get() = AppGlobal.get<String>(GlobalKeys.POSITIONING_ADDRESS_ID) ?: ""
        set(value) {
            AppGlobal.put(GlobalKeys.POSITIONING_ADDRESS_ID, value)
        }
    /**
     * Counts taps on the refresh card. The getter defaults to 0 when nothing has been stored.
     */
    private var dailyRefreshTimesOfTenSentences: Int
        get() = AppGlobal.get<Int>(GlobalKeys.DAILY_REFRESH_TIMES_OF_TEN_SENTENCES) ?: 0
        set(value) {
            AppGlobal.put(GlobalKeys.DAILY_REFRESH_TIMES_OF_TEN_SENTENCES, value)
        }
    /**
     * setupContent writes 1 to this flag. While it reads 0, onViewCreated, onResume and
     * setUserVisibleHint each call loadData.
     */
    private var dailyRefreshTimesOfTenSentencesFree: Int
        get() = AppGlobal.get<Int>(GlobalKeys.DAILY_REFRESH_TIMES_OF_TEN_SENTENCES_FREE) ?: 0
        set(value) {
            AppGlobal.put(GlobalKeys.DAILY_REFRESH_TIMES_OF_TEN_SENTENCES_FREE, value)
        }


    /**
     * Members get no ad. The expected width is 80% of the screen converted to dp; for example,
     * 1080 px becomes 864 px, which is 288 dp at a density of 3.0.
     */
    private fun loadTenSentencesDailyExpressAd() {

        if (AXUserManager.isMember()) {
            return
        }
        isCanLoadAd = false
        val titleText = AXHomeRecommendRefreshCardInfo.getStatusRefreshCountDownTitle()
        val screenWidth = (ScreenUtils.getScreenWidth() * 0.8).toInt()
        val expectWidthDp = ConvertUtils.px2dp(screenWidth.toFloat())


        AdManager.loadExpressListAd(
            requireContext(),
            ExpressListAdConfig(
                expectWidthDp.toFloat(),
                0f,
                0,
                AdLogNewType.DailyTenSentences.tName,
            ),
            AXTenSentencesDialogExpressAdLoader,
            object : ExpressListAdCallback {
                // The dialog is shown only if the fragment is still added, because requireContext
                // would throw after it is detached.
                override fun onLoaded(ad: BaseExpressListAd): Boolean {
                    isCanLoadAd = true

                    if (isAdded) {
                        AXSaveAdDialog(requireContext(), titleText, ad).show()

                    }
                    return true
                }

                override fun onError() {
                    super.onError()
                    isCanLoadAd = true

                }

            }
        )
    }



    /**
     * Returns early if the view is already gone. The list is built in a fixed order: the posts,
     * then the ad placeholder at the configured index (default 4) for non-members, then the
     * refresh card. Example: with 10 posts and index 4, the ad takes position 4, the posts move to
     * positions 0 to 3 and 5 to 10, and the card is at 11. An index of 10 appends the ad after the
     * posts, and an index of 11 or more is skipped.
     */
    private fun setupContent(postList: ArrayList<AXPost>, recommendFeature: AXRecommendFeature?) {
        val localBinding = safeBinding ?: return
        val dataList = ArrayList<Any>()
        dataList.addAll(postList)
        if (!AXUserManager.isMember()) {
            val appConfig = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)
            val adList = appConfig?.tenSentencesOfAdIndex ?: 4
            if (adList in 0..dataList.size) {
                dataList.add(adList, "广告")
            }


        }
        // A refresh card is always appended; a null feature is replaced by a default
        // AXRecommendFeature.
        if (recommendFeature == null) {
            dataList.add(AXHomeRefreshBean("刷新", AXRecommendFeature()))
        } else {
            dataList.add(AXHomeRefreshBean("刷新", recommendFeature))
        }

        adapter.setList(dataList)
        // Restores the page saved by the scroll listener, but only when that index exists in the
        // new list.
        val lastReadIndex = AXHomeRecommendHelper.getLastReadIndex()
        if (lastReadIndex < dataList.size && localBinding.recyclerView != null) {
            localBinding.recyclerView.scrollToPosition(lastReadIndex)
        }
        // Until the guide has been completed, its overlay stays visible. The overlay's own empty
        // click listener consumes taps so they do not reach the pager underneath.
        if (AppGlobal.get<Boolean>(GlobalKeys.HOME_RECOMMEND_GUIDE_HAS_COMPLETE) == true) {
            localBinding.layoutGuide.visibility = View.GONE
        } else {
            localBinding.layoutGuide.visibility = View.VISIBLE
            localBinding.rbGuide.setOnClickListener {
                completeGuide()
            }
            localBinding.layoutGuide.setOnClickListener {
                //吃掉点击事件
            }
        }
        // Marks content as shown, so later onResume and visibility changes reuse it instead of
        // reloading.
        dailyRefreshTimesOfTenSentencesFree = 1
        showTopRefreshIfNeeded()
    }

    //完成每日十条完成新手指引
    private fun completeGuide() {
        // Hides the overlay and saves completion to AppGlobal, so setupContent keeps the guide
        // hidden from then on.
        binding.layoutGuide.visibility = View.GONE
        AppGlobal.put(GlobalKeys.HOME_RECOMMEND_GUIDE_HAS_COMPLETE, true)
    }

    private fun showTopRefreshIfNeeded() {
        binding.root
    }

    /**
     * reqType is "" by default and "refresh" from the refresh card; isRightSlideRefresh comes from
     * pull refresh. Both only affect how the success view is shown.
     */
    private fun loadData(reqType: String = "", isRightSlideRefresh: Boolean = false) {
        if (!isCanClickRefresh) {
            return
        }
        if (isDataLoading) {
            return
        }
        // This blocks repeat requests. It is set back to true when a successful response arrives,
        // or by onFail.
        isCanClickRefresh = false
        val call = MainApplication.instance.apiService.homeRecommend(reqType)

        call.enqueue(object : AXRetrofitCallback<AXResponse<AXHomeRecommendData>>(safeBinding?.root) {
            override fun onExecuted(call: Call<AXResponse<AXHomeRecommendData>>) {
                isDataLoading = false

            }

            override fun onRspCode2000(rsp: AXResponse<AXHomeRecommendData>) {
                // Set first, before the binding check below, so that a response arriving after the
                // view is gone does not leave loadData blocked.
                isCanClickRefresh = true
                val localBinding = safeBinding?:return
                if (!viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)){
                    return
                }
                val postList = rsp.data.list

                // A null list only stops the refresh animation; the cached data and the current
                // pages stay as they were.
                if (postList != null) {

                    // The cache is written before rendering, so the next onViewCreated can show
                    // this list without a request.
                    AXHomeRecommendHelper.updateRecommendData(rsp.data)
                    // The success view is shown only for a request the user started, from the card
                    // or by swiping. isRefresh gets false for a swipe and true in every other
                    // case.
                    if (reqType == "refresh" || isRightSlideRefresh) {
                        localBinding.refreshSucView.show()
                    }
                    localBinding.refreshSucView.isRefresh(!isRightSlideRefresh)
                    localBinding.refreshlayoutHorizontal.finishRefresh()
                    setupContent(postList, rsp.data.recommendFeature)
                    AXTenSentencesDialogExpressAdLoader.reset()
                    isCanClickRefresh = true
                    haveYouFinishedReadingTenSentencesEveryDay = 0
                    // The first post is reported here because the scroll listener only reports
                    // pages after a scroll settles.
                    if (postList.isNotEmpty()) {
                        MainApplication.instance.apiService.homeRecommendReportBrowse(postList[0].uuid).enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                            override fun onRspCode2000(rsp: AXResponse<Any>) {

                            }
                        })
                    }

                } else {
                    localBinding.refreshlayoutHorizontal.finishRefresh()
                }
            }

            override fun onFail(call: Call<AXResponse<AXHomeRecommendData>>, t: Throwable?) {
                super.onFail(call, t)
                // Runs after the base failure handling, so a failed request does not block later
                // loadData calls.
                isCanClickRefresh = true
            }
        })

    }



    /* *********************************************************************************************
    *
    * EventBus 属性修改事件
    *
    * *******************************************************************************************/

    @Subscribe
    public fun onEvent(event: BaseMessageEvent){
        // A day change or updated user info only rebinds the existing items. Login, logout and new
        // interest tags reload through loadData, so these are dropped while a request is pending.
        when(event.type){
            "app_day_timestamp_changed"->{
                adapter.notifyDataSetChanged()

            }
            "user_login_event" -> {
                loadData()

            }
            "user_logout_event" -> {
                loadData()
            }
            "user_info_updated_event" -> {
                adapter.notifyDataSetChanged()

            }
            "after_setting_the_tags_of_interest" -> {
                loadData()
            }
            "show_home_recommend_top_refresh_if_needed" -> {
                showTopRefreshIfNeeded()
            }
        }
    }

    /* *********************************************************************************************
     *
     * AdapterView.OnItemClickListener
     *
     * *******************************************************************************************/

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        // Only full-screen post items open the detail route. The item's uuid and adapter position
        // are passed along with 2, which is the request code that the second branch of
        // onActivityResult handles.
        when (adapter.getItemViewType(position)) {
            R.layout.item_post_full_screen -> {
                val post = adapter.getItem(position) as AXPost
                val postcard = ARouter.getInstance()
                        .build("/axe/detail")
                        .withString("id", post.uuid)
                        .withInt("position",position)

                postcard.navigation(this, 2)
            }
        }
    }
    /* *********************************************************************************************
    *
    * AdapterView.OnItemChildClickListener
    *
    * *******************************************************************************************/
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item is cast to AXPost. Tapping the collect button while logged out opens the login
        // route and does nothing else.
        val post = adapter.getItem(position) as AXPost
        val isCollected = post.isCollected
        when (view.id) {
            R.id.imv_collect_layout -> {
                if (!AXUserManager.isLogin()) {
                    ARouter.getInstance().build("/axe/login").navigation(requireContext())
                    return
                }
                binding.collectionView.collectToAlbum(position, post, childFragmentManager){index,post->
                    refreshData(index, post)
                }
            }

        }
    }

    /**
     * Payload 1 asks the adapter for a partial rebind of the item, and the changed post is also
     * written back to the helper's cache.
     */
    private fun refreshData(index: Int, post: AXPost) {

        adapter.notifyItemChanged(index, 1)
        AXHomeRecommendHelper.updatePostStatus(index, post)
    }

    /* *********************************************************************************************
   *
   * onActivityResult
   *
   * *******************************************************************************************/
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each result is applied only if the reported position is inside the current list. Request
        // code 1 defaults the position to 0, and request code 2 defaults it to -1, so a missing
        // extra skips the update for code 2.
        when (requestCode) {
            1 -> {
                val position = data?.getIntExtra("position", 0) ?: 0
                val collectChange = data?.getIntExtra("collectChange", 0) ?: 0
                if (position in 0 until adapter.data.size) {
                    val post = (adapter.getItem(position) as? AXPost)!!
                    // A change of +1 or -1 is applied only when it disagrees with the current
                    // state. Example: a collected post with collectChange -1 becomes uncollected
                    // and its count drops by 1, while -1 on an uncollected post leaves it
                    // unchanged.
                    if (post.isCollected && collectChange == -1 || !post.isCollected && collectChange == 1) {
                        post.isCollected = !post.isCollected
                        post.cntCollect += collectChange
                    }
                    adapter.notifyItemChanged(position, 1)
                    AXHomeRecommendHelper.updatePostStatus(position, post)
                }
            }
            2 -> {
                val position = data?.getIntExtra("position", -1) ?: -1
                val likeChange = data?.getIntExtra("likeChange", 0) ?: 0
                val collectChange = data?.getIntExtra("collectChange", 0) ?: 0
                //评论数
                val cntComment = data?.getIntExtra("cntComment", 0) ?: 0
                //点赞数
                val cntLike = data?.getIntExtra("cntLike", 0) ?: 0
                //收藏数
                val cntCollect = data?.getIntExtra("cntCollect", 0) ?: 0
                //封面
                val cover = data?.getStringExtra("cover") ?: ""
                if (position in 0 until adapter.data.size) {
                    val post = (adapter.getItem(position) as? AXPost)!!
                    // Likes follow the same rule as collections: the state flips and the count
                    // moves by likeChange only when the change contradicts the current state.
                    if ((post.isLiked && likeChange == -1) || (!post.isLiked && likeChange == 1)) {
                        post.isLiked = !post.isLiked
                        post.cntLike = post.cntLike + likeChange
                    }
                    if ((post.isCollected && collectChange == -1) || (!post.isCollected && collectChange == 1)) {
                        post.isCollected = !post.isCollected
                        post.cntCollect = post.cntCollect + collectChange
                    }

                    // These absolute counts overwrite the counters adjusted just above. A missing
                    // extra leaves the local count as it is.
                    if (data?.hasExtra("cntComment") == true) post.cntComment = cntComment
                    if (data?.hasExtra("cntLike") == true) post.cntLike = cntLike
                    if (data?.hasExtra("cntCollect") == true) post.cntCollect = cntCollect
                    // An empty or missing cover keeps the current cover.
                    if (cover.isNotEmpty()) {
                        post.cover = cover
                    }
                    // 局部刷新
                    adapter.notifyItemChanged(position, 1)
                    AXHomeRecommendHelper.updatePostStatus(position, post)
                }
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {

        super.setUserVisibleHint(isVisibleToUser)
        // When used inside a pager that sets this hint, becoming visible logs an analytics event
        // and loads data if content has not been shown yet.
        if (isVisibleToUser) {
            MobclickAgent.onEvent(context, "open_home_recommend")
            showTopRefreshIfNeeded()
            if (dailyRefreshTimesOfTenSentencesFree == 0) {
                loadData()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        showTopRefreshIfNeeded()
        // This is the same check as in setUserVisibleHint, so content that was never shown is
        // requested again on every resume until setupContent runs.
        if (dailyRefreshTimesOfTenSentencesFree == 0) {
            loadData()
        }
    }



}
