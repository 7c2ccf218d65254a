/*
 * Shows one home-feed tab as a list of mixed item types. The integer `type` picks the API endpoint
 * that getData calls, and each page of results goes through HomeDataCallback into the inherited
 * list machinery. Taps on posts, dynamic posts and daily-mindfulness rows open screens with
 * request codes 1 and 2. onActivityResult then writes like, collect, comment or edited-text
 * changes back into the cached objectData of the same row. EventBus messages, received between
 * onViewCreated and onDestroyView, trigger reloads or row removal, and the scroll offset is kept
 * in a fragment-scoped view model while the view is recreated.
 */
package com.talterex.axe.main.home

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_common_ui.widget.lazyViewPager.LazyFragmentPagerAdapter
import com.renroria.lib_common_ui.widget.page.PageManageView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.renroria.lib_image_loader.ImageLoader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.base.AXRect
import com.talterex.axe.common.bean.AXDynamicItem
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXHomeRecommendGuide
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.common.mixList.AXMixItemListAdapter
import com.talterex.axe.common.mixList.AXMixItemListFragment
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.FragmentHomeNavigationViewPageBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.extension.navigation
import com.talterex.axe.guidePage.LinearTopSmoothScroller
import com.talterex.axe.image.AXSDImageConverter
import com.talterex.axe.main.found.view.FlowLayoutViewPageRecyclerView
import com.talterex.axe.main.found.view.ViewPageSmartRefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The route path here must match the string built in both newInstance factories, or ARouter cannot
 * resolve the fragment.
 */
@Route(path = "/axe/fragmentHomeNavigation")
class AXHomeNavigationFragment : AXMixItemListFragment<FragmentHomeNavigationViewPageBinding>(), OnItemClickListener, LazyFragmentPagerAdapter.Laziable {

    companion object {
        fun newInstance(type: Int) = ARouter.getInstance()
            .build("/axe/fragmentHomeNavigation")
            .withInt("type", type)
            .navigation() as AXHomeNavigationFragment

        /**
         * Same as the single-argument factory, but also passes dateOpt, which getData sends only
         * for TAB_EXPLORE_NEW.
         */
        fun newInstance(type: Int, dateOpt: String) = ARouter.getInstance()
            .build("/axe/fragmentHomeNavigation")
            .withInt("type", type)
            .withString("dateOpt", dateOpt)
            .navigation() as AXHomeNavigationFragment

        /**
         * Tab ids stored in `type`; each one selects an endpoint in getData, and TAB_RECO also
         * gets its own outer spacing in setAdapter.
         */
        const val TAB_RECO = 0
        const val TAB_WARM_SWEET = 1
        const val TAB_FUNNY = 2
        const val TAB_LEARN = 3
        const val TAB_COPYWRIT = 4
        const val TAB_LIKE = 5
        const val TAB_EXTRACT = 6
        const val TAB_LATEST = 7
        const val TAB_EXPLORE_NEW = 8
        const val TAB_CURRENT_EVENTS = 9
        const val TAB_FIGURE = 10
        const val TAB_SENTENCE = 11
    }

    /**
     * Tab id from the "type" extra; it stays 0 (TAB_RECO) if the extra is missing.
     */
    @Autowired(name = "type")
    @JvmField
    var type = 0

    /**
     * Top edge, in pixels, of the row at inTabIndex, updated on every scroll; it falls back to 0
     * when that row is not laid out.
     */
    private var top = 0

    /**
     * Scoped to this fragment rather than its view, so scrollPosition and currentPageNum survive
     * onDestroyView and the next onCreateView.
     */
    private val viewModel: AXHomeNavigationViewModel by lazy {
        ViewModelProvider(this).get(AXHomeNavigationViewModel::class.java)
    }
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeNavigationViewPageBinding = FragmentHomeNavigationViewPageBinding.inflate(inflater, container, false)

    override fun getRecyclerView(): FlowLayoutRecyclerView? = safeBinding?.recyclerView
    override fun getRefreshLayout(): SmartRefreshLayout? = safeBinding?.refreshLayout
    override fun getPageManagerView(): PageManageView? = safeBinding?.pageManageView

    /**
     * Kept so onDestroyView can clear its loadViewContainer, letting a request that finishes after
     * the view is gone skip touching it.
     */
    private var axRetrofitCallback: AXRetrofitCallback<AXResponse<AXPage<AXMixListItem>>>? = null
    /**
     * Outside listener told about a sub-tab change, after this fragment has already reloaded
     * through selectTab.
     */
    var selectTabClick: ((String) -> Unit)? = null

    var inTabIndex = 0

    /**
     * Set on every scroll to whether the last step was large: true for dy = 100 or dy = -60, false
     * for dy = -30.
     */
    private var mScrolled = false

    /**
     * Receives app-wide messages while registered. The view check must come first, because
     * viewLifecycleOwner throws when there is no view.
     */
    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        // 视图不存在时不处理
        if (view == null) {
            return
        }

        // 视图已销毁则不处理
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }

        when (event.type) {
            "select_mindfulness_configuration" -> refreshFetchData()
            "study_character_theme" -> {
                // Only the current-events tab reacts to this theme; other instances ignore it so
                // they do not reload.
                if (type != TAB_CURRENT_EVENTS) return
                // The theme is stored before the reload because getData reads it for
                // TAB_CURRENT_EVENTS and TAB_FIGURE.
                this.theme = event.data as String
                refreshFetchData()
            }
            "study_facts_theme" -> {
                if (type != TAB_FIGURE) return
                this.theme = event.data as String
                refreshFetchData()
            }
            "mindfulness_close_this_time" -> {
                // The message data must be an Int row index into the adapter.
                val position = event.data as Int
                removeItem(position)
                removeItem(position)
            }
        }
    }

    // 时事、人物页使用的主题
    var theme = ""

    @Autowired(name = "dateOpt")
    @JvmField
    var dateOpt = ""

    /**
     * Turning off the inherited first load leaves the initial fetch to onResume, which runs it
     * while mIsDataInitialed is false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isNeedFirstLoad = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Registers for EventBus here so that onEvent only runs while a view exists; onDestroyView
     * unregisters it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        EventBus.getDefault().register(this)

        // 恢复上次的滚动位置
        recyclerView?.post {
            // Posted so the scroll runs after the list has laid out its rows; the saved value is
            // the offset that onDestroyView stored.
            val scrollY = viewModel.scrollPosition.value
            scrollY?.let {
                recyclerView?.scrollBy(0, it.toInt())
            }
        }
        // 文案、微暖 不加载更多
        if (type == TAB_COPYWRIT || type == TAB_WARM_SWEET) {
            // These two tabs show a single page. Their refresh layout is linked to the nested
            // list, and both casts assume the layout uses these ViewPage subclasses.
            setEnableLoadMore(false)
            getRefreshLayout()?.let {
                (it as ViewPageSmartRefreshLayout).mParentRecyclerView = recyclerView as FlowLayoutViewPageRecyclerView
            }
        }

        setupScrollToTheTop()

        // Global hook: when the recommend guide finishes its albums step, this instance scrolls to
        // the discover-more header.
        AXHomeRecommendGuide.finishAlbums = {
            scrollToDiscoverMore()
        }
    }

    /**
     * Finds the header row whose text contains the given phrase and scrolls it to the top. Each
     * match overwrites index, so the last match wins, and with no match the list scrolls to row 0.
     */
    private fun scrollToDiscoverMore() {
        var index = 0
        for (item in adapter.data) {
            if (item.itemType == AXItemType.Header.value && item.itemData.contains("推荐更多好句子", false)) {
                index = adapter.data.indexOf(item)
            }
        }
        scrollItemToTop(index)
    }

    /**
     * Smooth-scrolls the row to the top with the custom scroller. The find-more guide is shown
     * after rollingTime, so it appears once the scroll has settled.
     */
    private fun scrollItemToTop(position: Int) {
        val mTopSmoothScroller = LinearTopSmoothScroller(requireContext(),true)
        mTopSmoothScroller.targetPosition = position
        (recyclerView?.layoutManager as GridLayoutManager).startSmoothScroll(mTopSmoothScroller)
        Handler(Looper.getMainLooper()).postDelayed({
            AXHomeRecommendGuide.showFindMoreGuideController()
        }, mTopSmoothScroller.rollingTime)
    }

    /**
     * Wires the back-to-top button and tracks the scroll distance that decides whether the button
     * is shown.
     */
    private fun setupScrollToTheTop() {
        binding.btTop.setOnClickListener { // 回到顶部
            // Jumping to row 0 and resetting totalScrollY together keeps the running total in step
            // with the real position.
            recyclerView?.scrollToPosition(0)
            totalScrollY = 0
            binding.btTop.visibility = View.GONE
        }

        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                mScrolled = (dy > 80 || dy < -55)
                // Running sum of all dy values since the last reset, in pixels.
                totalScrollY += dy
                top = (recyclerView.layoutManager as GridLayoutManager).findViewByPosition(inTabIndex)?.top ?: 0
                // The button shows after more than 1500dp of downward scroll; at density 3 that
                // needs over 4500px of total scroll.
                binding.btTop.visibility = if (ConvertUtils.px2dp(totalScrollY.toFloat()) > 1500) View.VISIBLE else View.GONE
            }
        })
    }

    /**
     * Only reset by the back-to-top button. It is not restored when the view is recreated, even
     * though the scroll position is.
     */
    private var totalScrollY = 0
    override fun setAdapter(): BaseQuickAdapter<AXMixListItem, BaseViewHolder> {
        // Set before the adapter is built; the adapter reads mListBaseInfo through the lambda, so
        // it sees this offset.
        if (type == TAB_RECO) mListBaseInfo.outerOffset = AXRect(20, 12, 20, 12)
        val adapter = AXMixItemListAdapter(
            { mListBaseInfo },
            childFragmentManager,
            selectTabClick = {
                selectTab(it)
                selectTabClick?.invoke(it)
            },
            collectionClick = { pos, item, _ ->
                binding.collectionViewHomeNavigation.collectToAlbum(pos,item , childFragmentManager, CollectToAlbumCallback(this))
            },
            collectionDynamicClick = { pos, item, _ ->
                binding.collectionViewHomeNavigation.collectToAlbum(pos,item, childFragmentManager, CollectDynamicCallback(item, this))

            },
            onImageRequest = { view, url ->
                ImageLoader.displayImage(this, view, url,  converter = AXSDImageConverter)
            },
            typePage = type,
        )
        // Row taps go to onItemClick below.
        adapter.setOnItemClickListener(this)
        return adapter
    }

    /**
     * Rebinds only the given row, passing 1 as the partial-update payload.
     */
    fun refreshData(index: Int, post: AXPost) {
        adapter.notifyItemChanged(index, 1)
    }

    /**
     * Starts one page request. start and the view root go into a new HomeDataCallback, which the
     * inherited list code relies on to deliver the page; nextRoute is passed through as paging
     * data.
     */
    override fun getData(start: Int, nextRoute: String) {
        val root = binding.root
        val callback = HomeDataCallback(this, start, root)
        axRetrofitCallback = callback
        when (type) {
            // The recommend tab has three sub-feeds chosen by the selectTab text; any text other
            // than the two compared here loads the release feed.
            TAB_RECO -> {
                if (selectTab == "推荐") MainApplication.instance.apiService.tabRecoReco(nextRoute).enqueue(callback)
                else if (selectTab == "喜欢") MainApplication.instance.apiService.tabRecoLike(nextRoute).enqueue(callback)
                else MainApplication.instance.apiService.tabRecoRelease(nextRoute).enqueue(callback)
            }
            TAB_WARM_SWEET -> MainApplication.instance.apiService.homeWarmSweetList(nextRoute).enqueue(callback)
            TAB_FUNNY -> MainApplication.instance.apiService.homeFunnyList(nextRoute).enqueue(callback)
            TAB_LEARN -> MainApplication.instance.apiService.homeLearnList(nextRoute).enqueue(callback)
            TAB_COPYWRIT -> MainApplication.instance.apiService.homeDocumentList(nextRoute).enqueue(callback)
            TAB_LIKE -> MainApplication.instance.apiService.homeLikeList(nextRoute).enqueue(callback)
            TAB_EXTRACT -> MainApplication.instance.apiService.homeExtractList(nextRoute).enqueue(callback)
            TAB_LATEST -> MainApplication.instance.apiService.homeLatestList(nextRoute).enqueue(callback)
            // Only the explore tab sends dateOpt, and only the current-events and figure tabs send
            // theme.
            TAB_EXPLORE_NEW -> MainApplication.instance.apiService.homeExploreList(nextRoute, dateOpt).enqueue(callback)
            TAB_CURRENT_EVENTS -> MainApplication.instance.apiService.homeCurrentEventsList(nextRoute, theme).enqueue(callback)
            TAB_FIGURE -> MainApplication.instance.apiService.homeFigureList(nextRoute, theme).enqueue(callback)
            TAB_SENTENCE -> MainApplication.instance.apiService.homeSentenceList(nextRoute).enqueue(callback)
            else -> {}
        }
    }

    /**
     * Current sub-tab of the recommend feed; its starting value matches the first branch in
     * getData.
     */
    var selectTab = "推荐"
    /**
     * Changing the sub-tab always refetches from scratch, even when the same tab is chosen again.
     */
    fun selectTab(tab: String) {
        selectTab = tab
        refreshFetchData()
    }


    /**
     * A null argument keeps the existing layout info. totalWidth is overwritten either way, and a
     * new HomeFlowDelegate is built from the current offsets and span count.
     */
    override fun setListBaseInfo(listBaseInfo: AXFlowRecyclerViewBaseInfo?) {
        if (listBaseInfo != null) mListBaseInfo = listBaseInfo
        mListBaseInfo.totalWidth = totalWidth
        val offset: AXRect = mListBaseInfo.outerOffset
        val internal: AXRect = mListBaseInfo.innerOffset
        val totalSpan: Int = mListBaseInfo.totalSpan
        setFlowDelegate(HomeFlowDelegate(offset, internal, totalSpan, this))
    }

    /**
     * Records an analytics event each time the tab becomes visible in its pager.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) MobclickAgent.onEvent(context, "open_home_discovery")
    }

    /**
     * Saves the vertical scroll offset into the view model before the view goes away;
     * onViewCreated scrolls back by that amount.
     */
    override fun onDestroyView() {
        axRetrofitCallback?.loadViewContainer = null
        EventBus.getDefault().unregister(this)
        recyclerView?.run {
            viewModel.scrollPosition.value = computeVerticalScrollOffset()
        }
        super.onDestroyView()
    }

    /**
     * Records page 1 in the view model after a page is applied.
     */
    override fun setData(page: AXPage<AXMixListItem>) {
        super.setData(page)
        viewModel.currentPageNum.value = 1
    }
    /**
     * 按条目类型跳转对应的详情页
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Without a context there is nothing to navigate from.
        if (context == null) {
            return
        }
        val item = adapter.getItem(position) as AXMixListItem
        when (item.itemType) {
            AXItemType.PostSimple.value -> {
                // 优先使用已解析的对象，否则从 json 解析并缓存
                val post = if (item.objectData is AXPost) {
                    item.objectData as AXPost
                } else {
                    val type = object : TypeToken<AXPost>() {}.type
                    val parsed: AXPost = AXMixListItem.gson.fromJson(item.itemData, type)
                    item.objectData = parsed
                    parsed
                }
                val postCard = ARouter.getInstance()
                    .build("/axe/detail")
                    .withString("id", post.uuid)
                    .withInt("position", position)
                // Request code 1 matches the like, collect and comment branch in onActivityResult;
                // the position extra is how the result finds this row.
                postCard.navigation(this, 1)
            }
            AXItemType.ITEM_POST_USER_DYNAMIC.value -> {
                val dynamicItem = if (item.objectData is AXDynamicItem) {
                    item.objectData as AXDynamicItem
                } else {
                    val type = object : TypeToken<AXDynamicItem>() {}.type
                    val parsed: AXDynamicItem = AXMixListItem.gson.fromJson(item.itemData, type)
                    item.objectData = parsed
                    parsed
                }
                val postCard = ARouter.getInstance()
                    .build("/axe/detail")
                    .withString("id", dynamicItem.content_info?.uuid)
                    .withInt("position", position)
                postCard.navigation(this, 1)
            }
            AXItemType.DailyMindfulness.value -> {
                val post = if (item.objectData is AXPost) {
                    item.objectData as AXPost
                } else {
                    val type = object : TypeToken<AXPost>() {}.type
                    val parsed: AXPost = AXMixListItem.gson.fromJson(item.itemData, type)
                    item.objectData = parsed
                    parsed
                }
                MobclickAgent.onEvent(context, "do_open_found_item_page", "每日正念")
                val postCard = ARouter.getInstance()
                    .build("/axe/selfMotivation")
                    .withString("sentenceContext", post.content)
                    .withInt("position", position)
                // Request code 2 matches the mindfulness branch, which can replace the sentence
                // text.
                postCard.navigation(this, 2)
            }
            else -> return
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results change nothing.
        if (resultCode != RESULT_OK) return

        when (requestCode) {
            1 -> { // 普通item点赞和收藏的操作
                // A missing position extra falls back to row 0; the bounds check below stops
                // indexes past the end of the list.
                val position = data?.getIntExtra("position", 0) ?: 0
                val likeChange = data?.getIntExtra("likeChange", 0) ?: 0
                val collectChange = data?.getIntExtra("collectChange", 0) ?: 0
                val cntComment = data?.getIntExtra("cntComment", -1) ?: -1
                if (position < 0 || position >= adapter.data.size) return
                val item = adapter.getItem(position).takeIf { it is AXMixListItem } ?: return
                when (item.itemType) {
                    AXItemType.PostSimple.value -> {
                        val post = if (item.objectData is AXPost) {
                            item.objectData as AXPost
                        } else {
                            val type = object : TypeToken<AXPost>() {}.type
                            val parsed: AXPost = AXMixListItem.gson.fromJson(item.itemData, type)
                            item.objectData = parsed
                            parsed
                        }
                        // Applies a change only when it flips the current state. With isLiked
                        // false and likeChange 1, the post becomes liked and cntLike rises by 1.
                        // With isLiked already true and likeChange 1, nothing changes, so the
                        // count is not raised twice.
                        if (post.isLiked && likeChange == -1 || !post.isLiked && likeChange == 1) {
                            post.isLiked = !post.isLiked
                            post.cntLike += likeChange
                        }
                        if (post.isCollected && collectChange == -1 ||
                            !post.isCollected && collectChange == 1
                        ) {
                            post.isCollected = !post.isCollected
                            post.cntCollect += collectChange
                        }
                        // The comment count is replaced, not added to; a missing extra (null when
                        // the post never loaded) leaves it as it is.
                        if (cntComment != -1) post.cntComment = cntComment
                        // A full rebind is used even though only one row changed.
                        adapter.notifyDataSetChanged()
                    }
                    AXItemType.ITEM_POST_USER_DYNAMIC.value -> {
                        val dynamicPost = if (item.objectData is AXDynamicItem) {
                            item.objectData as AXDynamicItem
                        } else {
                            val type = object : TypeToken<AXDynamicItem>() {}.type
                            val parsed: AXDynamicItem = AXMixListItem.gson.fromJson(item.itemData, type)
                            item.objectData = parsed
                            parsed
                        }
                        val post =
                            dynamicPost.content_info ?: return
                        if (post.isLiked && likeChange == -1 || !post.isLiked && likeChange == 1) {
                            post.isLiked = !post.isLiked
                            post.cntLike += likeChange
                        }
                        if (post.isCollected && collectChange == -1 ||
                            !post.isCollected && collectChange == 1
                        ) {
                            post.isCollected = !post.isCollected
                            post.cntCollect += collectChange
                        }
                        if (cntComment != -1) post.cntComment = cntComment
                        adapter.notifyDataSetChanged()
                    }
                    else -> {}
                }
            }
            2 -> { // 每日正念的详情（自我激励的编辑页面）
                // Same position lookup as for code 1; the edited sentence defaults to empty text
                // when missing.
                val position = data?.getIntExtra("position", 0) ?: 0
                val sentence =
                    data?.getStringExtra("sentenceContext") ?: "" // edit页面还可以改内容
                if (position < 0 || position >= adapter.data.size) return
                val item = adapter.getItem(position).takeIf { it is AXMixListItem } ?: return

                // 没有点赞和收藏操作，因此不设置这些
                val mindfulness = if (item.objectData is AXPost) {
                    item.objectData as AXPost
                } else {
                    val type = object : TypeToken<AXPost>() {}.type
                    val parsed: AXPost = AXMixListItem.gson.fromJson(item.itemData, type)
                    item.objectData = parsed
                    parsed
                }

                // 未要求刷新则直接返回
                val iNeedRefresh = data?.getIntExtra("refreshOrNot", 0) ?: 0
                // The text is only replaced when the result sets refreshOrNot to 1, so an empty
                // default sentence never overwrites content otherwise.
                if (iNeedRefresh != 1) return

                // 改变内容
                mindfulness.content = sentence
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Starts the first load here, because onCreate turned off the inherited first load; once data
     * is loaded, later resumes do not refetch.
     */
    override fun onResume() {
        super.onResume()
        if (mIsDataInitialed) return
        refreshFetchData()
    }
}
