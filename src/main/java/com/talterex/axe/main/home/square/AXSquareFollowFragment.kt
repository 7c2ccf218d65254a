/*
 * Shows the feed of followed users as a list of mixed item types laid out by a flow layout, with
 * extra UI for a back-to-top button and a sliding text banner. The base list fragment calls
 * getData with a route; the response goes back through setData on success or finishLoad(false) on
 * failure. setListBaseInfo installs a delegate that gives spans and offsets per item type. Taps on
 * mood and post items open detail screens. EventBus registration runs from onCreateView to
 * onDestroyView, and a login event in that window reloads the feed.
 */
package com.talterex.axe.main.home.square

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.utils.kts.dp
import com.renroria.lib_common_ui.widget.lazyViewPager.LazyFragmentPagerAdapter
import com.renroria.lib_common_ui.widget.page.PageManageView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerViewDelegate
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.talterex.axe.MainApplication
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.common.mixList.AXMixItemListAdapter
import com.talterex.axe.common.mixList.AXMixItemListFragment
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.FragmentSquareRecommendRecyclerViewBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.extension.navigation
import com.talterex.axe.main.home.square.dialog.RainbowFartDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call

//type为关注动态
class AXSquareFollowFragment : AXMixItemListFragment<FragmentSquareRecommendRecyclerViewBinding>(), OnItemClickListener,
    LazyFragmentPagerAdapter.Laziable {

    /**
     * Returns a new fragment on every call and takes no arguments.
     */
    companion object {
        fun getInstance(): AXSquareFollowFragment = AXSquareFollowFragment()
    }

    /**
     * Set on each scroll step to whether that single step moved more than 80 px down or more than
     * 55 px up. It is not a running total.
     */
    private var mScrolled = false
    /**
     * Running sum, in pixels, of every vertical scroll step since the listener was added. Only the
     * back-to-top button sets it back to zero.
     */
    private var totalScrollY: Int = 0

    /**
     * Receives every BaseMessageEvent while the fragment is registered. Only the
     * "user_login_event" type triggers a reload through refreshFetchData, so the follow feed is
     * fetched again for the newly logged-in user. All other types are ignored.
     */
    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        if (event.type == "user_login_event")
        {
            refreshFetchData()
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Pairs with unregister in onDestroyView, so each created view registers exactly once.
        // EventBus rejects a subscriber that is registered twice.
        EventBus.getDefault().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Passes false so inflation does not add the root to container; the fragment framework
     * attaches the returned view itself.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSquareRecommendRecyclerViewBinding {
        return FragmentSquareRecommendRecyclerViewBinding.inflate(inflater, container, false)
    }

    /**
     * These getters go through safeBinding, so they return null when no view binding exists.
     */
    override fun getRecyclerView(): FlowLayoutRecyclerView? {
        return safeBinding?.recyclerView
    }

    override fun getRefreshLayout(): SmartRefreshLayout? {
        return safeBinding?.refreshLayout

    }

    override fun getPageManagerView(): PageManageView? {
        return safeBinding?.pageManageView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the binding and recyclerView exist before listeners are attached.
        setupScrollToTheTop()
    }

    override fun setAdapter(): BaseQuickAdapter<AXMixListItem, BaseViewHolder> {
        // The third lambda handles an action raised by an item. A user who is not logged in is
        // routed to the login screen. Otherwise the dialog opens with the item's argument, and the
        // string it returns is shown by showWowText.
        val adapter = AXMixItemListAdapter({ mListBaseInfo }, null, {
            if (!AXUserManager.isLogin()) {
                ARouter.getInstance().build("/axe/login").navigation(context)
            } else {
                RainbowFartDialog(it) { s -> showWowText(s) }.show(childFragmentManager, "RainbowFartDialog")
            }
        }, true, true)
        // Routes taps on items to onItemClick in this fragment.
        adapter.setOnItemClickListener(this)
        return adapter
    }

    /**
     * Loads the login user's avatar and the text, then widens the banner from 0 to (screen width -
     * 64dp) linearly over 300 ms. It hides the banner 1500 ms after the animation ends. Example:
     * on a 1080 px wide screen at density 3, 64dp is 192 px, so the width ends at 888 px.
     */
    fun showWowText(text: String) {
        binding.wowImage.loadImage(AXUserManager.getLoginUser()?.avatar)
        binding.wowText.text = text
        val animator = ValueAnimator.ofInt(0, ScreenUtils.getAppScreenWidth() - 64.dp)
        animator.duration = 300
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener {
            val value: Int = it.animatedValue as Int
            // Set on every frame so a banner left GONE by an earlier run becomes visible from the
            // first frame.
            binding.wowLayout.visibility = View.VISIBLE
            // The layout params are changed in place, so requestLayout is needed for the new width
            // to be measured and drawn.
            binding.wowLayout.layoutParams.width = value
            binding.wowLayout.requestLayout()
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Handler() uses the looper of the current thread, which is the thread the
                // animation callback runs on. The hide therefore happens on that same thread after
                // 1.5 s.
                Handler().postDelayed({
                    binding.wowLayout.visibility = View.GONE
                }, 1500)
            }
        })
        animator.start()
    }

    /**
     * start is not used here; only nextRoute is sent to dynamicGetFollow. A failure ends the load
     * as unsuccessful, and code 2000 passes the page to setData.
     */
    override fun getData(start: Int, nextRoute: String) {
        MainApplication.instance.apiService.dynamicGetFollow(nextRoute)
            .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXMixListItem>>>(binding.root){
                override fun onFail(call: Call<AXResponse<AXPage<AXMixListItem>>>, t: Throwable?) {
                    finishLoad(false)
                }

                override fun onRspCode2000(rsp: AXResponse<AXPage<AXMixListItem>>) {
                    setData(rsp.data)
                }
            })
    }

    /**
     * A null argument keeps the current mListBaseInfo. totalWidth is copied in either way. The
     * outer offset, inner offset and total span are captured once, so the delegate keeps the
     * values present at install time.
     */
    override fun setListBaseInfo(listBaseInfo: AXFlowRecyclerViewBaseInfo?) {
        listBaseInfo?.let {
            mListBaseInfo = it
        }

        mListBaseInfo.totalWidth = totalWidth

        mListBaseInfo.outerOffset.let { outerOffset ->
            mListBaseInfo.innerOffset.let { innerOffset ->
                mListBaseInfo.totalSpan.let { totalSpan ->
                    setFlowDelegate(object : FlowLayoutRecyclerViewDelegate {
                        // Keeps the left, right and bottom outer offsets but always sets the top
                        // to 0.
                        override fun getOuterOffset(): Rect {
                            return Rect(
                                outerOffset.left,
                                0,
                                outerOffset.right,
                                outerOffset.bottom
                            )
                        }

                        // Returns a new Rect on each call, so callers cannot change the stored
                        // offset.
                        override fun getInnerOffset(): Rect {
                            return Rect(
                                innerOffset.left,
                                innerOffset.top,
                                innerOffset.right,
                                innerOffset.bottom
                            )
                        }

                        // An item without itemLayout counts as one per line and, below, as 12
                        // spans wide.
                        override fun getItemCountInLine(position: Int): Int {
                            return (adapter.data[position] as AXMixListItem).itemLayout?.colCount ?: 1
                        }

                        override fun getItemSpan(position: Int): Int {
                            return (adapter.data[position] as AXMixListItem).itemLayout?.widthSpan ?: 12
                        }

                        override fun getItemOuterOffset(position: Int): Rect? {
                            // Elvis binds tighter than <, so this reads (widthSpan ?: totalSpan) <
                            // totalSpan. Example: with totalSpan 12, a widthSpan of 6 gives 6 < 12
                            // and returns null. A missing widthSpan counts as full width and falls
                            // through.
                            if ((adapter.getItem(position) as AXMixListItem).itemLayout?.widthSpan
                                    ?: totalSpan < totalSpan)
                                return null
                            if ((adapter.getItem(position) as AXMixListItem).itemType == AXItemType.HorizontalListSingleLine.value || (adapter.getItem(
                                    position
                                ) as AXMixListItem).itemType == AXItemType.Item_Two_Lines_Classification.value
                            ) {
                                // These two full-width types get 12 above and 12 below, with no
                                // side offset.
                                return Rect(0, 12, 0, 12)
                            } else if ((adapter.getItem(position) as AXMixListItem).itemType == AXItemType.ITEM_Document_Collection_ALL.value ||
                                (adapter.getItem(position) as AXMixListItem).itemType == AXItemType.ITEM_CAN_SLIDING_LABEL_SET.value ||
                                (adapter.getItem(position) as AXMixListItem).itemType == AXItemType.MOOD_SIMPLE_WITH_COMMENT.value||
                                (adapter.getItem(position) as AXMixListItem).itemType == AXItemType.POST_SIMPLE_WITH_COMMENT.value ||
                                (adapter.getItem(position) as AXMixListItem).itemType == AXItemType.ITEM_POST_USER_DYNAMIC.value ||
                                (adapter.getItem(position) as AXMixListItem).itemType == AXItemType.ITEM_SELF_BUILT_AD.value ||
                                (adapter.getItem(position) as AXMixListItem).itemType == AXItemType.CardAd.value ||
                                (adapter.getItem(position) as AXMixListItem).itemType == AXItemType.SquareAd.value ||
                                (adapter.getItem(position) as AXMixListItem).itemType == AXItemType.ITEM_SCROLL_TAB.value ||
                                (adapter.getItem(position) as AXMixListItem).itemType == AXItemType.ItemCircleHeaderMore.value ||
                                (adapter.getItem(position) as AXMixListItem).itemType == AXItemType.ITEM_CAN_SLIDING_RECOMMEND.value) {
                                // The listed full-width types get an explicit zero outer offset.
                                // Any other full-width type returns null.
                                return Rect(0, 0, 0, 0)
                            }
                            return null
                        }

                        // Returns zero inner offset for the listed header, ad, list and comment
                        // types, 4 on all sides for ITEM_FIGURE and ITEM_POETRY, and null for all
                        // other types.
                        override fun getItemInnerOffset(position: Int): Rect? {
                            if ((adapter.getItem(position) as AXMixListItem).itemType == AXItemType.ItemKingKong.value
                                || (adapter.getItem(position) as AXMixListItem).itemType == AXItemType.Header.value
                                || (adapter.getItem(position) as AXMixListItem).itemType == AXItemType.ItemHeaderMore.value || (adapter.getItem(
                                    position
                                ) as AXMixListItem).itemType == AXItemType.ITEM_Document_Collection_ALL.value || (adapter.getItem(
                                    position
                                ) as AXMixListItem).itemType == AXItemType.ITEM_CAN_SLIDING_LABEL_SET.value || (adapter.getItem(
                                    position
                                ) as AXMixListItem).itemType == AXItemType.ITEM_SCROLL_TAB.value || (adapter.getItem(position) as AXMixListItem).itemType == AXItemType.ITEM_SELF_BUILT_AD.value || (adapter.getItem(
                                    position
                                ) as AXMixListItem).itemType == AXItemType.CardAd.value || (adapter.getItem(position) as AXMixListItem).itemType == AXItemType.SquareAd.value || (adapter.getItem(
                                    position
                                ) as AXMixListItem).itemType == AXItemType.ItemCircleHeaderMore.value || (adapter.getItem(
                                    position
                                ) as AXMixListItem).itemType == AXItemType.ITEM_CAN_SLIDING_RECOMMEND.value
                                || (adapter.getItem(position) as AXMixListItem).itemType == AXItemType.MOOD_SIMPLE_WITH_COMMENT.value
                                || (adapter.getItem(position) as AXMixListItem).itemType == AXItemType.POST_SIMPLE_WITH_COMMENT.value
                                || (adapter.getItem(position) as AXMixListItem).itemType == AXItemType.HorizontalListSingleLine.value
                            ) {
                                return Rect(0, 0, 0, 0)
                            } else if ((adapter.getItem(position) as AXMixListItem).itemType == AXItemType.ITEM_FIGURE.value || (adapter.getItem(position) as AXMixListItem).itemType == AXItemType.ITEM_POETRY.value) {
                                return Rect(4, 4, 4, 4)
                            }
                            return null
                        }

                        override fun getTotalSpan(): Int {
                            return totalSpan
                        }

                    })
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Ignores taps while the fragment has no context.
        context ?: return
        (adapter.getItem(position) as AXMixListItem).apply {
            when (itemType) {
                AXItemType.MOOD_SIMPLE_WITH_COMMENT.value -> {
                    // Reuses objectData if it already holds an AXPost. Otherwise it parses
                    // itemData with gson and stores the result in objectData, so later taps on the
                    // same item skip parsing.
                    val mood = if (objectData is AXPost) {
                        objectData as AXPost
                    } else {
                        AXMixListItem.gson.fromJson<AXPost>(itemData, object: TypeToken<AXPost>(){}.type)
                            .also { objectData = it }
                    }
                    // Opens the mood detail from this fragment with request code 1, passing the
                    // item's uuid and its list position.
                    ARouter.getInstance().build("/axe/moodDetail").withString("id", mood.uuid).withInt("position", position)
                        .navigation(this@AXSquareFollowFragment, 1)
                }

                // Same handling for posts, but the route goes to the post detail screen. Taps on
                // any other item type do nothing.
                AXItemType.POST_SIMPLE_WITH_COMMENT.value -> {
                    val post = if (objectData is AXPost) {
                        objectData as AXPost
                    } else {
                        AXMixListItem.gson.fromJson<AXPost>(itemData, object: TypeToken<AXPost>(){}.type)
                            .also { objectData = it }
                    }
                    ARouter.getInstance().build("/axe/detail").withString("id", post.uuid).withInt("position", position)
                        .navigation(this@AXSquareFollowFragment, 1)
                }
            }
        }
    }

    private fun setupScrollToTheTop() {
        // Jumps to the first item, then resets the scroll total and hides the button. Without the
        // reset, the next scroll step would show the button again.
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
                // Uses only this step's dy.
                mScrolled = dy > 80 || dy < -55
                totalScrollY += dy
                // Converts the pixel total to dp and shows the button once it passes 1500 dp.
                // Example: at density 3, a total of 4503 px is about 1501 dp, so the button shows;
                // scrolling back up below 4500 px hides it.
                if (ConvertUtils.px2dp(totalScrollY.toFloat()) > 1500) {
                    binding.btTop.visibility = View.VISIBLE
                } else {
                    binding.btTop.visibility = View.GONE
                }

            }
        })
    }
}
