/*
 * Shows a paged feed of mixed items in a flow-layout recycler view. getData enqueues
 * apiService.dynamicGetHot with an AXSquareHotDataCallback, which feeds results back through
 * setData and finishLoad. setListBaseInfo installs the delegate that sizes and spaces each item by
 * its layout and item type. Tapping a mood item opens its detail page for result code 1, and
 * onActivityResult writes the returned like, collect and comment changes into the cached AXPost
 * and rebinds the list. A scroll listener sums vertical movement to show or hide a back-to-top
 * button.
 */
package com.talterex.axe.main.home.square

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_common_ui.widget.lazyViewPager.LazyFragmentPagerAdapter
import com.renroria.lib_common_ui.widget.page.PageManageView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerViewDelegate
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.talterex.axe.MainApplication
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.bean.AXPost
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.common.mixList.AXMixItemListAdapter
import com.talterex.axe.common.mixList.AXMixItemListFragment
import com.talterex.axe.databinding.FragmentSquareRecommendRecyclerViewBinding
import com.talterex.axe.extension.navigation
import com.talterex.axe.main.home.square.dialog.RainbowFartDialog
import java.lang.reflect.Type

class AXSquareHotFragment : AXMixItemListFragment<FragmentSquareRecommendRecyclerViewBinding>(),
    OnItemClickListener, LazyFragmentPagerAdapter.Laziable {

    /**
     * Set on every scroll event to whether that single step moved more than 80 px down or more
     * than 55 px up.
     */
    private var mScrolled = false
    /**
     * Running sum in pixels of every dy seen since the last back-to-top tap, which resets it to 0.
     */
    private var totalScrollY = 0


    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSquareRecommendRecyclerViewBinding {
        return FragmentSquareRecommendRecyclerViewBinding.inflate(inflater, container, false)
    }

    override fun getRecyclerView(): FlowLayoutRecyclerView? {
        return safeBinding?.recyclerView
    }

    override fun getRefreshLayout(): SmartRefreshLayout? {
        return safeBinding?.refreshLayout
    }

    override fun getPageManagerView(): PageManageView? {
        return safeBinding?.pageManageView
    }

    /**
     * The adapter reads mListBaseInfo through a lambda, so it sees the object that setListBaseInfo
     * assigns later. The action lambda sends logged-out users to the /axe/login route; otherwise
     * it opens RainbowFartDialog, whose callback shows the chosen text through showWowText.
     */
    override fun setAdapter(): BaseQuickAdapter<AXMixListItem, BaseViewHolder> {
        return AXMixItemListAdapter({ mListBaseInfo }, null, {
            if (!AXUserManager.isLogin()) {
                ARouter.getInstance().build("/axe/login").navigation(context)
            } else {
                RainbowFartDialog(it) { showWowText(it) }.show(
                    childFragmentManager,
                    "RainbowFartDialog"
                )
            }
        }, false, true).apply {
            // Taps on rows are routed to onItemClick below.
            setOnItemClickListener(this@AXSquareHotFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated because it reads binding and recyclerView.
        setupScrollToTheTop()
    }

    /**
     * Loads the user's avatar and the text, then slides the banner in from the left while fading
     * it in over 500 ms with an accelerating curve. The banner is hidden again 2000 ms after the
     * animation ends.
     */
    fun showWowText(text: String) {
        binding.wowImage.loadImage(AXUserManager.getLoginUser()?.avatar)
        binding.wowText.text = text

        // The banner starts one full width to the left, for example at -300 px for a 300 px wide
        // layout. If the layout has not been measured yet, its width is 0, and the banner only
        // fades in.
        binding.wowLayout.translationX = -binding.wowLayout.width.toFloat()
        binding.wowLayout.alpha = 0f

        binding.wowLayout.animate().withStartAction {
            binding.wowLayout?.run {
                visibility = View.VISIBLE
            }
        }.withEndAction {
            // A Handler built with no arguments uses the current thread's looper, and the end
            // action runs on the UI thread, so the hide also runs there.
            Handler().postDelayed({
                binding.wowLayout.visibility = View.GONE
            }, 2000)
        }
            .setInterpolator(AccelerateInterpolator())
            .setDuration(500)
            .translationX(0f)
            .alpha(1f)
            .start()
    }

    /**
     * Asks for 10 items per page and turns the start offset into a 1-based page number with
     * integer division. Start 0 gives (0+10)/10 = page 1, start 10 gives page 2, and start 25
     * gives 35/10 = page 3.
     */
    override fun getData(start: Int, nextRoute: String) {
        MainApplication.instance.apiService.dynamicGetHot(
            nextRoute,
            (start + 10) / 10,
            10
        )
            .enqueue(AXSquareHotDataCallback(this, binding.root))
    }

    /**
     * A null argument keeps the current mListBaseInfo, but totalWidth is overwritten either way.
     * The offsets and total span are read once here, so the delegate keeps using these values
     * until this method runs again.
     */
    override fun setListBaseInfo(listBaseInfo: AXFlowRecyclerViewBaseInfo?) {
        if (listBaseInfo != null) {
            mListBaseInfo = listBaseInfo
        }
        mListBaseInfo.totalWidth = totalWidth
        val outerOffset = mListBaseInfo.outerOffset
        val innerOffset = mListBaseInfo.innerOffset
        val totalSpan = mListBaseInfo.totalSpan
        setFlowDelegate(object : FlowLayoutRecyclerViewDelegate {
            override fun getOuterOffset(): Rect {
                // Keeps the outer left, right and bottom offsets but forces the top to 0.
                return Rect(outerOffset.left, 0, outerOffset.right, outerOffset.bottom)
            }

            override fun getInnerOffset(): Rect {
                return Rect(innerOffset.left, innerOffset.top, innerOffset.right, innerOffset.bottom)
            }

            // An item with no itemLayout is treated as one per line with a span of 12.
            override fun getItemCountInLine(position: Int): Int {
                val item = adapter.data[position] as AXMixListItem
                val itemLayout = item.itemLayout
                return itemLayout?.colCount ?: 1
            }

            override fun getItemSpan(position: Int): Int {
                val item = adapter.data[position] as AXMixListItem
                val itemLayout = item.itemLayout
                return itemLayout?.widthSpan ?: 12
            }

            // An item with no widthSpan counts as full width. With totalSpan 12, an item with
            // widthSpan 6 returns null. A full-width horizontal list or classification item gets
            // 12 above and below, the listed full-width card and ad types get zero offsets, and
            // any other item returns null.
            override fun getItemOuterOffset(position: Int): Rect? {
                val adapterTag =
                    (adapter.getItem(position) as AXMixListItem).itemLayout?.widthSpan ?: totalSpan
                if (adapterTag < totalSpan) {
                    return null
                }
                if ((adapter.getItem(position) as AXMixListItem).itemType == AXItemType.HorizontalListSingleLine.value
                    || (adapter.getItem(position) as AXMixListItem).itemType == AXItemType.Item_Two_Lines_Classification.value
                    || (adapter.getItem(position) as AXMixListItem).itemType == AXItemType.HorizontalListSingleLineCircleTopic.value
                ) return Rect(0, 12, 0, 12)
                if ((adapter.getItem(position) as AXMixListItem).itemType == AXItemType.ITEM_Document_Collection_ALL.value
                    || (adapter.getItem(position) as AXMixListItem).itemType == AXItemType.ITEM_CAN_SLIDING_LABEL_SET.value
                    || (adapter.getItem(position) as AXMixListItem).itemType == AXItemType.MOOD_SIMPLE_WITH_COMMENT.value
                    || (adapter.getItem(position) as AXMixListItem).itemType == AXItemType.POST_SIMPLE_WITH_COMMENT.value
                    || (adapter.getItem(position) as AXMixListItem).itemType == AXItemType.ITEM_SCROLL_TAB.value
                    || (adapter.getItem(position) as AXMixListItem).itemType == AXItemType.ITEM_SELF_BUILT_AD.value
                    || (adapter.getItem(position) as AXMixListItem).itemType == AXItemType.CardAd.value
                    || (adapter.getItem(position) as AXMixListItem).itemType == AXItemType.SquareAd.value
                    || (adapter.getItem(position) as AXMixListItem).itemType == AXItemType.ItemCircleHeaderMore.value
                    || (adapter.getItem(position) as AXMixListItem).itemType == AXItemType.ITEM_CAN_SLIDING_RECOMMEND.value
                ) return Rect(0, 0, 0, 0)
                return null
            }

            // The listed types get zero inner padding, figure and poetry items get 4 on every
            // side, and any other type returns null.
            override fun getItemInnerOffset(position: Int): Rect? {
                if ((adapter.getItem(position) as AXMixListItem).itemType == AXItemType.ItemKingKong.value
                    || (adapter.getItem(position) as AXMixListItem).itemType == AXItemType.Header.value
                    || (adapter.getItem(position) as AXMixListItem).itemType == AXItemType.ItemHeaderMore.value
                    || (adapter.getItem(position) as AXMixListItem).itemType == AXItemType.ITEM_Document_Collection_ALL.value
                    || (adapter.getItem(position) as AXMixListItem).itemType == AXItemType.ITEM_CAN_SLIDING_LABEL_SET.value
                    || (adapter.getItem(position) as AXMixListItem).itemType == AXItemType.ITEM_SCROLL_TAB.value
                    || (adapter.getItem(position) as AXMixListItem).itemType == AXItemType.ITEM_CAN_SLIDING_RECOMMEND.value
                    || (adapter.getItem(position) as AXMixListItem).itemType == AXItemType.ITEM_SELF_BUILT_AD.value
                    || (adapter.getItem(position) as AXMixListItem).itemType == AXItemType.CardAd.value
                    || (adapter.getItem(position) as AXMixListItem).itemType == AXItemType.SquareAd.value
                    || (adapter.getItem(position) as AXMixListItem).itemType == AXItemType.MOOD_SIMPLE_WITH_COMMENT.value
                    || (adapter.getItem(position) as AXMixListItem).itemType == AXItemType.POST_SIMPLE_WITH_COMMENT.value
                    || (adapter.getItem(position) as AXMixListItem).itemType == AXItemType.HorizontalListSingleLine.value
                    || (adapter.getItem(position) as AXMixListItem).itemType == AXItemType.ItemCircleHeaderMore.value
                    || (adapter.getItem(position) as AXMixListItem).itemType == AXItemType.HorizontalListSingleLineCircleTopic.value
                ) return Rect(0, 0, 0, 0)
                if ((adapter.getItem(position) as AXMixListItem).itemType == AXItemType.ITEM_FIGURE.value
                    || (adapter.getItem(position) as AXMixListItem).itemType == AXItemType.ITEM_POETRY.value
                ) return Rect(4, 4, 4, 4)
                return null
            }

            override fun getTotalSpan(): Int {
                return totalSpan
            }
        })
    }

    /**
     * Does nothing when the fragment is detached. Only mood items open a detail page, and the row
     * position travels with them so the result can find the same row.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (context == null) {
            return
        }
        val item = adapter.getItem(position) as AXMixListItem
        if (item.itemType == AXItemType.MOOD_SIMPLE_WITH_COMMENT.value) {
            // Reuse the cached post, otherwise parse it from the raw item data and cache it
            val objectData: Any?
            if (item.objectData is AXPost) {
                objectData = item.objectData as AXPost
            } else {
                // The anonymous TypeToken subclass keeps AXPost as the generic type that Gson
                // deserializes into.
                val type: Type = object : TypeToken<AXPost>() {}.type
                objectData = AXMixListItem.gson.fromJson(item.itemData, type)
                item.objectData = objectData
            }
            val post = objectData as AXPost
            // The request code 1 matches the branch handled in onActivityResult.
            ARouter.getInstance().build("/axe/moodDetail")
                .withString("id", post.uuid)
                .withInt("position", position)
                .navigation(this, 1)
        }
    }

    private fun setupScrollToTheTop() {
        binding.btTop.setOnClickListener {
            recyclerView?.scrollToPosition(0)
            // A jump made with scrollToPosition does not report the distance it moved as dy, so
            // the sum is reset by hand here. Without the reset, the button would reappear on the
            // next small scroll.
            totalScrollY = 0
            binding.btTop.visibility = View.GONE
        }

        recyclerView?.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // For example, a step of dy 100 sets the flag true, while dy -40 sets it false.
                mScrolled = dy > 80 || dy < -55
                totalScrollY += dy
                // The threshold is in dp, so it does not depend on screen density; at a density of
                // 3, 1500 dp is 4500 px of scrolling.
                if (ConvertUtils.px2dp(totalScrollY.toFloat()) > 1500) {
                    binding.btTop.visibility = View.VISIBLE
                } else {
                    binding.btTop.visibility = View.GONE
                }
            }

            override fun onScrollStateChanged(recyclerView: androidx.recyclerview.widget.RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
    }

    /**
     * Results that are not RESULT_OK are ignored. Missing extras default to position 0, no like or
     * collect change, and -1 for the comment count.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            1 -> {
                // 动态页
                val position = data?.getIntExtra("position", 0) ?: 0
                val likeChange = data?.getIntExtra("likeChange", 0) ?: 0
                val collectChange = data?.getIntExtra("collectChange", 0) ?: 0
                val cntComment = data?.getIntExtra("cntComment", -1) ?: -1
                // The returned position is checked against the current list, which may have been
                // refreshed while the detail page was open.
                if (position < 0 || position >= adapter.data.size) {
                    return
                }
                val item = adapter.getItem(position) as? AXMixListItem ?: return
                // Both mood and post items are updated here, although onItemClick only opens
                // detail pages for mood items.
                if (item.itemType == AXItemType.MOOD_SIMPLE_WITH_COMMENT.value
                    || item.itemType == AXItemType.POST_SIMPLE_WITH_COMMENT.value
                ) {
                    val objectData: Any?
                    if (item.objectData is AXPost) {
                        objectData = item.objectData as AXPost
                    } else {
                        val type: Type = object : TypeToken<AXPost>() {}.type
                        objectData = AXMixListItem.gson.fromJson(item.itemData, type)
                        item.objectData = objectData
                    }
                    val post = objectData as AXPost
                    // A change is applied only when it fits the current state, so a repeated
                    // result does not count twice. For example, isLiked true with cntLike 10 and
                    // likeChange -1 becomes false with 9, while likeChange 1 on a liked post is
                    // ignored.
                    if (post.isLiked && likeChange == -1 || !post.isLiked && likeChange == 1) {
                        post.isLiked = !post.isLiked
                        post.cntLike += likeChange
                    }
                    // Collections follow the same rule: only an uncollect on a collected post or a
                    // collect on an uncollected one changes the flag and the count.
                    if (post.isCollected && collectChange == -1 || !post.isCollected && collectChange == 1) {
                        post.isCollected = !post.isCollected
                        post.cntCollect += collectChange
                    }
                    // The comment count is replaced, not adjusted, and an absent extra (a mood that
                    // never loaded sends null) leaves it as it is.
                    if (cntComment != -1) post.cntComment = cntComment
                    // Rebinds every row, not just the changed one.
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    companion object {
        /**
         * Returns a new fragment each call, with no arguments set.
         */
        fun getInstance(): AXSquareHotFragment {
            return AXSquareHotFragment()
        }
    }

}
