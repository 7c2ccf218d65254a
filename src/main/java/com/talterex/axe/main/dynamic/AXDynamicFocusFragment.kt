/*
 * Shows a paged dynamic feed whose source is chosen by type: follow, mood, post, most-liked,
 * topic, or the moods under one topic. loadData builds a callback for each request. On a first
 * page it records the first item's id in pageStart, so later pages are tied to it, and it hands
 * results to setData. Follow first pages also get a recommended-users row, and mood first pages
 * get an extra leading item. Login events, sort changes and the mood order toggle all call
 * refreshFetchData, and onResume starts the first load because onCreate turns off the automatic
 * one. Detail screens opened from item clicks return like, collect and comment deltas, which
 * onActivityResult applies to the cached item.
 */
package com.talterex.axe.main.dynamic

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.page.PageDataSource
import com.renroria.lib_common_ui.widget.page.PageManageView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerViewDelegate
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.talterex.axe.MainApplication
import com.talterex.axe.auth.LoginUtil
import com.talterex.axe.base.fragment.AXPageRecyclerViewFragment
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXUser
import com.talterex.axe.common.bean.AXDynamicItem
import com.talterex.axe.common.bean.AXWhoMayConcernItem
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.FragmentDynamicFocusBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.extension.navigation
import com.talterex.axe.main.dynamic.adapter.AXDynamicAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call

class AXDynamicFocusFragment : AXPageRecyclerViewFragment<Any, FragmentDynamicFocusBinding>(),
    OnItemClickListener {

    /**
     * Id of the first item on the latest first page of a non-topic-mood feed. It is sent with
     * those requests so later pages are tied to that first page, and it is reset to 0 before each
     * first-page load.
     */
    var pageStart: Int = 0
    /**
     * Comment total from the latest topic-mood response; it is shown in the title and posted on
     * the event bus.
     */
    var totalNum: Int = 0
    /**
     * Kept so onDestroyView can clear its view container; only the non-topic-mood callback is
     * stored here.
     */
    private var axRetrofitCallback: AXRetrofitCallback<AXResponse<AXPage<AXDynamicItem>>>? = null

    // Filled from the fragment arguments by AXDynamicFocusFragment$$ARouter$$Autowired
    @JvmField
    var type: Int = DYNAMIC_FOLLOW

    /**
     * Topic whose moods are fetched when type is TOPIC_MOOD.
     */
    @JvmField
    var topicId: String = ""

    /**
     * Order key for topic moods, set to hot or time by the tab layout and passed unchanged to
     * topicGetMoods.
     */
    @JvmField
    var sort: String = ""

    /**
     * Order for the mood feed: hot by default, and new once the newest option is picked in the
     * adapter's sort control.
     */
    var sortMood = "hot"

    /**
     * Values for type; each one selects its own API call in loadData.
     */
    companion object {
        const val DYNAMIC_FOLLOW = 0 //关注
        const val DYNAMIC_MOOD = 1 //心情
        const val DYNAMIC_POST = 2 //文章
        const val DYNAMIC_LIKE = 3 //最受欢迎
        const val DYNAMIC_TOPIC = 4 //话题
        const val TOPIC_MOOD = 5 //话题下动态
    }

    /**
     * Stores the order key and reloads; the key only reaches the request when type is TOPIC_MOOD.
     */
    fun sort(type: String){
        sort = type
        this.refreshFetchData()
    }

    /**
     * Reloads only for user_login_event and ignores every other event type; delivery depends on
     * the register call in onViewCreated.
     */
    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        if (event.type == "user_login_event") {
            this.refreshFetchData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turns off the base class's automatic first load, so fetching starts from onResume
        // instead.
        isNeedFirstLoad = false
    }

    override fun onResume() {
        super.onResume()
        // Once the base marks the data as initialized, coming back to this fragment does not fetch
        // again.
        if (mIsDataInitialed) {
            return
        }
        this.refreshFetchData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the view the stored callback was built with, since that view is being destroyed;
        // the unregister pairs with the register in onViewCreated.
        axRetrofitCallback?.loadViewContainer = null
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        // Only the topic-mood page wires the sort tabs: index 0 maps to hot and any other index
        // maps to time.
        if (type == TOPIC_MOOD){
            binding.commentTabLayout.configTabLayoutConfig {
                setOnSelectIndexChange { _, selectIndexList, _, _ ->
                    if (selectIndexList.first() == 0) {
                        sort("hot")
                    } else {
                        sort("time")
                    }
                }
            }
        }
        setupScrollToTheTop()
    }

    //置顶
    private var totalScrollY = 0
    /**
     * Shows the back-to-top button once the summed vertical scroll passes 1500 dp and hides it
     * below that. For example, at 3 px per dp, 4800 px of scroll is 1600 dp and shows it. A click
     * jumps to position 0 and resets the running total to match.
     */
    private fun setupScrollToTheTop() {
        binding.btTop.setOnClickListener {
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
                // dy is signed, so scrolling up lowers the total.
                totalScrollY += dy

                if (ConvertUtils.px2dp(totalScrollY.toFloat()) > 1500) {
                    binding.btTop.visibility = View.VISIBLE
                } else {
                    binding.btTop.visibility = View.GONE
                }
            }
        })
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDynamicFocusBinding {
        return FragmentDynamicFocusBinding.inflate(inflater, container, false)
    }


    /**
     * These views come from safeBinding and may be null.
     */
    override fun getRecyclerView(): FlowLayoutRecyclerView? = this.safeBinding?.recyclerView

    override fun getRefreshLayout(): SmartRefreshLayout? = this.safeBinding?.refreshLayout
    override fun getPageManagerView(): PageManageView? = this.safeBinding?.pageManageView


    override fun setAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        // The follow badge is shown only for the most-liked and post feeds. Collecting a post goes
        // through collectionView, and its result is written back by refreshData at the same index.
        val adapter = AXDynamicAdapter(type = type, isShowFocus = type == DYNAMIC_LIKE || type == DYNAMIC_POST,
            collectionClick = { position, post ->
                //收藏
                binding.collectionView.collectToAlbum(
                    position,
                    post,
                    childFragmentManager
                ) { index, data ->
                    refreshData(index, data)
                }
            })
        // Changing the mood order reloads the feed with the new sortMood.
        adapter.sortMoodClick = {
            sortMood = if (it == "最新心情") "new" else "hot"
            this.refreshFetchData()
        }
        adapter.setOnItemClickListener(this)
        return adapter
    }

    override fun loadData(start: Int, nextRoute: String) {
        // A first-page load clears the anchor so the request is not tied to an old first page;
        // topic moods never send pageStart.
        if (start == 0 && type != TOPIC_MOOD) {
            pageStart = 0
        }

        // A new callback is built for each load so that start is captured for the response
        // handling below.
        axRetrofitCallback =
            object : AXRetrofitCallback<AXResponse<AXPage<AXDynamicItem>>>(binding.root) {
                override fun onExecuted(call: Call<AXResponse<AXPage<AXDynamicItem>>>) {
                    finishLoad(true)
                }

                override fun onRspCode2000(rsp: AXResponse<AXPage<AXDynamicItem>>) {
                    // Treated as a page of Any so rows of other types can be inserted into the
                    // same list.
                    val data = rsp.data as AXPage<Any>
                    // The first item's id on a first page becomes the anchor. For example, a first
                    // page that starts with id 532 makes later pages send pageStart 532.
                    if (start == 0 && type != TOPIC_MOOD && data.list.isNotEmpty()) {
                        val item = data.list[0]
                        if (item is AXDynamicItem) {
                            pageStart = item.id
                        }
                    }
                    // The follow page is passed on here and also set below; it is set again with
                    // the recommendation row once that request returns.
                    if (start == 0 && type == DYNAMIC_FOLLOW) {
                        getRecommendUserData(data) //关注添加推荐人
                    }
                    if (start == 0 && type == DYNAMIC_MOOD) {
                        // Inserting a placeholder at index 0 shifts every real item down by one,
                        // and click and result positions include it.
                        data.list.add(0, "")
                    }
                    setData(data as PageDataSource<Any>)
                }

                override fun onRspCode4012(rsp: AXResponse<AXPage<AXDynamicItem>>) {
                    // On this code the load stops and the data is marked initialized, so onResume
                    // will not try again.
                    finishLoad(false)
                    mIsDataInitialed = true
                }
            }

        // Every request asks for 10 items from offset start.
        when (type) {
            DYNAMIC_FOLLOW -> {
                MainApplication.instance.apiService.dynamicStateFollow(start, 10, pageStart)
                    .enqueue(axRetrofitCallback!!)
            }
            DYNAMIC_MOOD -> {
                MainApplication.instance.apiService.dynamicStateMood(start, 10, pageStart, sortMood)
                    .enqueue(axRetrofitCallback!!)
            }
            DYNAMIC_POST -> {
                MainApplication.instance.apiService.dynamicStatePost(start, 10, pageStart)
                    .enqueue(axRetrofitCallback!!)
            }
            DYNAMIC_LIKE -> {
                MainApplication.instance.apiService.dynamicStateLike(start, 10, pageStart)
                    .enqueue(axRetrofitCallback!!)
            }
            DYNAMIC_TOPIC -> {
                MainApplication.instance.apiService.dynamicStateTopic(start, 10, pageStart)
                    .enqueue(axRetrofitCallback!!)
            }
            TOPIC_MOOD -> {
                // Topic moods use their own callback, which is not stored in axRetrofitCallback,
                // and they page by start alone, with topicId and sort.
                MainApplication.instance.apiService.topicGetMoods(topicId, sort, start, 10)
                    .enqueue(object :
                        AXRetrofitCallback<AXResponse<AXPage<AXPost>>>(binding.root) {
                        override fun onExecuted(call: Call<AXResponse<AXPage<AXPost>>>) {
                            finishLoad(true)
                        }

                        override fun onRspCode2000(rsp: AXResponse<AXPage<AXPost>>) {
                            val data = rsp.data as AXPage<Any>
                            // The total appears in the title as a comment count and is posted as
                            // topic_for_comment_number for other listeners.
                            totalNum = data.totalNum
                            //设置最上面文章的评论数
                            if (binding.tvTitleCommentTopic != null) {
                                binding.tvTitleCommentTopic.text = "评论($totalNum)"
                            }
                            EventBus.getDefault().post(
                                BaseMessageEvent(
                                    "topic_for_comment_number",
                                    totalNum
                                )
                            )
                            setData(data as PageDataSource<Any>)
                        }

                        override fun onRspCode4012(rsp: AXResponse<AXPage<AXPost>>) {
                            finishLoad(false)
                            // Only this feed asks the user to log in with the server message, and
                            // only while the fragment still has a context.
                            context?.let {
                                LoginUtil.requestLogin(
                                    it,
                                    rsp.message
                                )
                            }
                        }
                    })
            }
        }
    }

    /**
     * Fetches recommended users, inserts them as one AXWhoMayConcernItem at the top of the given
     * page and sets the page again; the 4012 handler leaves the page as it is.
     */
    fun getRecommendUserData(data: AXPage<Any>) {
        MainApplication.instance.apiService.dynamicStateRecommendUser()
            .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXUser>>>() {
                override fun onRspCode2000(rsp: AXResponse<AXPage<AXUser>>) {
                    data.list.add(0, AXWhoMayConcernItem(rsp.data.list))
                    setData(data as PageDataSource<Any>)
                }

                override fun onExecuted(call: Call<AXResponse<AXPage<AXUser>>>) {
                }

                override fun onRspCode4012(rsp: AXResponse<AXPage<AXUser>>) {
                }
            })
    }

    /**
     * A single-column layout with one item per line. Outer offsets are 16 on the sides and bottom;
     * the top is 16 too, except in the mood feed, where it is 0. Rows are spaced 6 above and
     * below.
     */
    override fun preferredFlowLayoutDelegate(): FlowLayoutRecyclerViewDelegate {
        return object : FlowLayoutRecyclerViewDelegate {

            override fun getTotalSpan(): Int = 1

            override fun getItemSpan(position: Int): Int {
                return 1
            }

            override fun getOuterOffset(): Rect {
                return if (type == DYNAMIC_MOOD) {
                    Rect(16, 0, 16, 16)
                } else {
                    Rect(16, 16, 16, 16)

                }
            }

            override fun getInnerOffset(): Rect {
                return Rect(0, 6, 0, 6)
            }

            override fun getItemCountInLine(position: Int): Int {
                return 1
            }

            override fun getItemInnerOffset(position: Int): Rect? {
                return null
            }

            override fun getItemOuterOffset(position: Int): Rect? {
                return null
            }
        }
    }

    /**
     * Opens mood detail or post detail with request code 1, passing the post uuid and the adapter
     * position so onActivityResult can find the item again. Rows of any other type, such as the
     * leading placeholder or the recommendation row, fail the cast and are ignored.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (type == TOPIC_MOOD) {
            val post = adapter.getItem(position) as? AXPost ?: return
            ARouter.getInstance().build("/axe/moodDetail")
                .withString("id", post.uuid).withInt("position", position)
                .navigation(this, 1)
        } else {
            var item = adapter.getItem(position) as? AXDynamicItem ?: return
            val post = item.content_info
            // Items without content_info do nothing.
            if (post != null) {
                if (item.isMood()) {
                    ARouter.getInstance().build("/axe/moodDetail")
                        .withString("id", post.uuid).withInt("position", position)
                        .navigation(this, 1)
                } else {
                    ARouter.getInstance().build("/axe/detail")
                        .withString("id", post.uuid).withInt("position", position)
                        .navigation(this, 1)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == 1) {
            // A missing extra reads as 0, which means no change for likeChange and collectChange,
            // and as -1 for cntComment (null when the post never loaded), which keeps the count.
            val position = data?.getIntExtra("position", 0) ?: 0
            val likeChange = data?.getIntExtra("likeChange", 0) ?: 0
            val collectChange = data?.getIntExtra("collectChange", 0) ?: 0
            val cntComment = data?.getIntExtra("cntComment", -1) ?: -1
            // Positions outside the current list are ignored.
            if (position >= 0 && position < adapter.data.size) {
                if (type == TOPIC_MOOD) {
                    val post = adapter.getItem(position) as? AXPost ?: return
                    // A delta is applied only when it moves the flag to its other state. A
                    // likeChange of -1 on a liked post unlikes it and lowers cntLike by one, and
                    // +1 on an unliked post likes it. A mismatched delta, such as +1 on a liked
                    // post, is dropped.
                    if (post.isLiked && likeChange == -1 || !post.isLiked && likeChange == 1) {
                        post.isLiked = !post.isLiked
                        post.cntLike += likeChange
                    }
                    if (post.isCollected && collectChange == -1 || !post.isCollected && collectChange == 1) {
                        post.isCollected = !post.isCollected
                        post.cntCollect += collectChange
                    }
                    // The comment count is replaced, not added to, when the detail screen sent
                    // one.
                    if (cntComment != -1) post.cntComment = cntComment
                    adapter.notifyDataSetChanged()
                } else {
                    // The same update as above, applied to the post inside the dynamic item.
                    val item = adapter.getItem(position) as? AXDynamicItem ?: return
                    val post = item.content_info ?: return
                    if (post.isLiked && likeChange == -1 || !post.isLiked && likeChange == 1) {
                        post.isLiked = !post.isLiked
                        post.cntLike += likeChange
                    }
                    if (post.isCollected && collectChange == -1 || !post.isCollected && collectChange == 1) {
                        post.isCollected = !post.isCollected
                        post.cntCollect += collectChange
                    }
                    if (cntComment != -1) post.cntComment = cntComment
                    adapter.notifyDataSetChanged()
                }

            }
        }
    }

    /**
     * type收藏
     */
    fun refreshData(index: Int, post: AXPost) {
        // Puts the post returned by the collect flow into the dynamic item and redraws only that
        // row with a payload; other row types at that index are left alone.
        val item = adapter.getItem(index) as? AXDynamicItem
        if (item is AXDynamicItem) {
            item.content_info = post
            adapter.data[index] = item
            adapter.notifyItemChanged(index, 1)
        }
    }
}
