/*
 * Shows a paged feed of mixed item types in a flow-layout list. Pages come from the "new" dynamic
 * endpoint and are passed to the base list fragment through setData or finishLoad. setListBaseInfo
 * installs a layout delegate that sets each item's span, column count and offsets from its layout
 * data and type. Tapping a mood item opens its detail screen with request code 1, and
 * onActivityResult then applies the returned like, collect and comment changes to the cached post.
 * A scroll listener sums the vertical offset to show or hide a back-to-top button.
 */
package com.talterex.axe.main.home.square

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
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
import com.talterex.axe.auth.LoginUtil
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
import com.talterex.axe.extension.navigation
import com.talterex.axe.main.home.square.dialog.RainbowFartDialog
import retrofit2.Call
import java.lang.reflect.Type

/**
 * Acts as its own item click listener, registered in setAdapter, and implements Laziable for the
 * lazy pager adapter.
 */
class AXSquareNewFragment : AXMixItemListFragment<FragmentSquareRecommendRecyclerViewBinding>(), OnItemClickListener,
    LazyFragmentPagerAdapter.Laziable {

    companion object {
        fun getInstance():AXSquareNewFragment{
            return AXSquareNewFragment()
        }
    }

    private var mScrolled = false
    /**
     * Running sum of dy in pixels since the last reset; scrolling up subtracts, so it tracks the
     * distance from the top only while no other code moves the list.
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupScrollToTheTop()
    }

    override fun setAdapter(): BaseQuickAdapter<AXMixListItem, BaseViewHolder> {
        // Passing a lambda rather than the value lets the adapter read mListBaseInfo at call time,
        // so a later reassignment in setListBaseInfo is still seen.
        val baseInfo = { mListBaseInfo }
        // The third callback receives an id that the dialog takes as uuid; logged-out users are
        // routed to login instead of seeing the dialog.
        val adapter =  AXMixItemListAdapter(baseInfo, null, {
            if (!AXUserManager.isLogin()) {
                ARouter.getInstance().build("/axe/login").navigation(context)
            }else{
                RainbowFartDialog(uuid = it, sendSuc = {pair ->
                    showWowText(pair)
                }).show(childFragmentManager,"RainbowFartDialog")
            }
        })
        adapter.setOnItemClickListener(this)
        return adapter
    }

    /**
     * Fills the banner with the logged-in user's avatar and the text, then slides it in from one
     * full width to the left while fading from 0 to 1 over 500 ms.
     */
    fun showWowText(text:String?){
        binding.wowImage.loadImage(AXUserManager.getLoginUser()?.avatar)
        binding.wowText.text = text
        // Width is read now, so a banner that has not been laid out yet starts at offset 0 and
        // only fades in.
        binding.wowLayout.translationX = - binding.wowLayout.width.toFloat()
        binding.wowLayout.alpha = 0f
        binding.wowLayout.animate().withStartAction {
            binding.wowLayout?.let {
                it.visibility = View.VISIBLE
            }
        }.withEndAction {
            // The end action runs on the UI thread, so this Handler posts to the main looper and
            // hides the banner 2000 ms after the slide finishes.
            Handler().postDelayed(
                {binding.wowLayout.visibility = View.GONE},
                2000
            )
        }.setInterpolator(AccelerateInterpolator()).setDuration(500).translationX(0f)
            .alpha(1f).start()
    }

    /**
     * Paging is driven only by nextRoute; start is not sent to the endpoint.
     */
    override fun getData(start: Int, nextRoute: String) {
        MainApplication.instance.apiService.dynamicGetNew(nextRoute = nextRoute).enqueue(object :
            AXRetrofitCallback<AXResponse<AXPage<AXMixListItem>>>(binding.root) {
            // Response code 2000 carries the page that the base class appends or replaces.
            override fun onRspCode2000(rsp: AXResponse<AXPage<AXMixListItem>>) {
                setData(rsp.data)
            }

            // Code 4012 ends the load as failed and asks for login with the server's message, but
            // only while the fragment is still attached.
            override fun onRspCode4012(rsp: AXResponse<AXPage<AXMixListItem>>) {
                finishLoad(false)
                context?.let { LoginUtil.requestLogin(it,rsp.message) }
            }

            // Network or parse failure only ends the load as failed; the list keeps what it had.
            override fun onFail(call: Call<AXResponse<AXPage<AXMixListItem>>>, t: Throwable?) {
                finishLoad(false)
            }
        })
    }


    /**
     * A null argument keeps the previous info, but totalWidth is refreshed on every call.
     */
    override fun setListBaseInfo(listBaseInfo: AXFlowRecyclerViewBaseInfo?) {
        listBaseInfo?.let {
            mListBaseInfo = it
        }
        mListBaseInfo.totalWidth = totalWidth

        val outerOffset = mListBaseInfo.outerOffset
        val innerOffset = mListBaseInfo.innerOffset
        // totalSpan is an Int copied here, so the delegate keeps using this value until
        // setListBaseInfo runs again.
        val totalSpan = mListBaseInfo.totalSpan
        setFlowDelegate(object : FlowLayoutRecyclerViewDelegate {
            override fun getOuterOffset(): Rect {
                // The top outer offset is always forced to 0, whatever the base info holds.
                return Rect(outerOffset.left,0, outerOffset.right, outerOffset.bottom)
            }

            override fun getInnerOffset(): Rect {
                return Rect(innerOffset.left, innerOffset.top, innerOffset.right, innerOffset.bottom)
            }

            override fun getItemCountInLine(position: Int): Int {
                // Items without layout data count as one per line.
                return (adapter.data[position] as AXMixListItem).itemLayout?.colCount ?: 1
            }

            override fun getItemSpan(position: Int): Int {
                // Items without layout data take a span of 12.
                return (adapter.data[position] as AXMixListItem).itemLayout?.widthSpan ?: 12
            }

            override fun getItemOuterOffset(position: Int): Rect? {
                val data = adapter.getItem(position) as AXMixListItem
                val itemLayout = data.itemLayout
                val itemType = data.itemType
                // Only full-width items get a per-item outer offset. With totalSpan 12, an item
                // with widthSpan 6 returns null, and so does an item without layout data whose
                // type is not listed below.
                if ((itemLayout?.widthSpan ?: totalSpan) >= totalSpan) {
                    return if (itemType == AXItemType.HorizontalListSingleLine.value ||
                        itemType == AXItemType.Item_Two_Lines_Classification.value ||
                        itemType == AXItemType.HorizontalListSingleLineCircleTopic.value) {
                        // Horizontal single-line lists get 12 above and below; the second group
                        // sits flush with 0.
                        Rect(0, 12, 0, 12)
                    }else if (itemType == AXItemType.ITEM_Document_Collection_ALL.value ||
                        itemType == AXItemType.ITEM_CAN_SLIDING_LABEL_SET.value ||
                        itemType == AXItemType.MOOD_SIMPLE_WITH_COMMENT.value ||
                        itemType == AXItemType.POST_SIMPLE_WITH_COMMENT.value ||
                        itemType == AXItemType.ITEM_SCROLL_TAB.value ||
                        itemType == AXItemType.ITEM_SELF_BUILT_AD.value ||
                        itemType == AXItemType.CardAd.value ||
                        itemType == AXItemType.SquareAd.value ||
                        itemType == AXItemType.ItemCircleHeaderMore.value ||
                        itemType == AXItemType.ITEM_CAN_SLIDING_RECOMMEND.value
                    ) {
                        Rect(0, 0, 0, 0)
                    } else {
                        null
                    }
                } else {
                    return null
                }
            }

            override fun getItemInnerOffset(position: Int): Rect? {
                val itemType = (adapter.getItem(position) as AXMixListItem).itemType
                // Listed types fill their cell with no inner gap, figure and poetry items get 4 on
                // every side, and every other type returns null.
                return if (itemType == AXItemType.ItemKingKong.value ||
                    itemType == AXItemType.Header.value ||
                    itemType == AXItemType.ItemHeaderMore.value ||
                    itemType == AXItemType.ITEM_Document_Collection_ALL.value ||
                    itemType == AXItemType.ITEM_CAN_SLIDING_LABEL_SET.value ||
                    itemType == AXItemType.ITEM_SCROLL_TAB.value ||
                    itemType == AXItemType.ITEM_CAN_SLIDING_RECOMMEND.value ||
                    itemType == AXItemType.ITEM_SELF_BUILT_AD.value ||
                    itemType == AXItemType.CardAd.value ||
                    itemType == AXItemType.SquareAd.value ||
                    itemType == AXItemType.MOOD_SIMPLE_WITH_COMMENT.value ||
                    itemType == AXItemType.POST_SIMPLE_WITH_COMMENT.value ||
                    itemType == AXItemType.HorizontalListSingleLine.value ||
                    itemType == AXItemType.ItemCircleHeaderMore.value ||
                    itemType == AXItemType.HorizontalListSingleLineCircleTopic.value
                ) {
                    Rect(0, 0, 0, 0)
                } else if (itemType == AXItemType.ITEM_FIGURE.value ||
                    itemType == AXItemType.ITEM_POETRY.value
                ) {
                    Rect(4, 4, 4, 4)
                } else {
                    null
                }
            }

            override fun getTotalSpan(): Int {
                return totalSpan
            }
        })
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Clicks that arrive after the fragment is detached are ignored.
        context?:return
        val data = adapter.getItem(position) as AXMixListItem
        val itemType = data.itemType
        // Only mood items react to a tap; every other type does nothing here.
        when (itemType) {
            AXItemType.MOOD_SIMPLE_WITH_COMMENT.value -> {
                // itemData is parsed once and cached in objectData, so onActivityResult later
                // edits the same post instance that the list draws.
                val post: AXPost = if (data.objectData is AXPost)
                    data.objectData as AXPost
                else {
                    val type: Type = object : TypeToken<AXPost?>() {}.type
                    AXMixListItem.gson.fromJson<AXPost>(data.itemData, type).apply {
                        data.objectData = this
                    }
                }
                // Starting from the fragment with request code 1 sends the result back to this
                // fragment's onActivityResult; position lets that handler find the item again.
                ARouter.getInstance().build("/axe/moodDetail")
                    .withString("id",post.uuid)
                    .withInt("position",position)
                    .navigation(this,1)

            }
        }

    }

    private fun setupScrollToTheTop(){
        binding.btTop.setOnClickListener {
            // The list is back at the top, so the running total restarts at 0 and the button hides
            // at once.
            recyclerView?.scrollToPosition(0)
            totalScrollY = 0
            binding.btTop.visibility = View.GONE
        }
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                mScrolled = if(dy>80 || dy<-55){
                    true
                }else{
                    false
                }

                totalScrollY += dy

                // The total is converted to dp before comparing, so the threshold does not depend
                // on screen density; at density 3, 4503 px is about 1501 dp and shows the button.
                if (ConvertUtils.px2dp(totalScrollY.toFloat())>1500){
                    binding.btTop.visibility = View.VISIBLE
                }else {
                    binding.btTop.visibility = View.GONE
                }

            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK){
            return
        }
        if (requestCode == 1){
            // Request code 1 is the one passed when opening mood detail in onItemClick. Missing
            // extras read as 0; a result without "cntComment" (null when the mood never loaded)
            // reads as -1 and keeps the comment count.
            val position = data?.getIntExtra("position",0) ?: 0
            // likeChange and collectChange are expected to be -1, 0 or 1, the deltas added to the
            // counts below.
            val likeChange = data?.getIntExtra("likeChange",0) ?: 0
            val collectChange = data?.getIntExtra("collectChange",0) ?: 0
            val cntComment = data?.getIntExtra("cntComment",-1) ?: -1

            // The list may have refreshed while detail was open, so an out-of-range position is
            // dropped instead of throwing.
            if (position < 0 || position >= adapter.data.size)return
            val data = adapter.getItem(position)
            if (data is AXMixListItem) {
                // Both mood and post items hold an AXPost, so either kind can take the result.
                if (data.itemType == AXItemType.MOOD_SIMPLE_WITH_COMMENT.value ||
                    data.itemType == AXItemType.POST_SIMPLE_WITH_COMMENT.value
                ) {
                    // Reuses the cached post when there is one; otherwise it parses and caches it
                    // the same way as onItemClick.
                    val post: AXPost = if (data.objectData is AXPost)
                        data.objectData as AXPost
                    else {
                        val type: Type = object : TypeToken<AXPost?>() {}.type
                        AXMixListItem.gson.fromJson<AXPost>(data.itemData, type).apply {
                            data.objectData = this
                        }
                    }
                    // Only apply a change that moves the state in the reported direction
                    if ((post.isLiked && likeChange == -1) || (!post.isLiked && likeChange == 1)){
                        post.isLiked = !post.isLiked
                        post.cntLike = post.cntLike + likeChange
                    }
                    // Collect follows the same rule: the flag flips and the count moves only when
                    // the change points away from the current state.
                    if ((post.isCollected && collectChange == -1) || (!post.isCollected && collectChange == 1)){
                        post.isCollected = !post.isCollected
                        post.cntCollect = post.cntCollect + collectChange
                    }
                    if (cntComment != -1) post.cntComment = cntComment
                    // The whole list is redrawn because the post object was edited in place and no
                    // single-item notification is sent.
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
