/*
 * Shows a recommendation feed on top of the mixed-item list base class, which owns the adapter,
 * the list layout info and the refresh and paging state. Pages come from the API through getData
 * and go back to the base through setData or finishLoad. A flow-layout delegate sizes and spaces
 * each row from the item's layout data and item type. Tapping a mood item opens its detail page
 * with request code 1, and onActivityResult writes the returned like, collect and comment changes
 * back onto the cached post. The fragment also shows a short animated "wow" banner after the
 * dialog callback, and a back-to-top button driven by the scroll distance it has added up.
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

class AXSquareRecommendFragment : AXMixItemListFragment<FragmentSquareRecommendRecyclerViewBinding>(), OnItemClickListener, LazyFragmentPagerAdapter.Laziable {

    /**
     * Running sum of the vertical scroll deltas in pixels, set back to 0 only by the back-to-top
     * button; it tracks the distance from the top only as long as every scroll goes through
     * onScrolled.
     */
    private var totalScrollY = 0
    /**
     * Reflects only the latest onScrolled step: true when that step moved more than 80 px down or
     * more than 55 px up.
     */
    private var mScrolled: Boolean = false

    companion object {

        /**
         * Every read builds a new fragment; nothing is shared or cached.
         */
        val instance: AXSquareRecommendFragment
            get() {
                return AXSquareRecommendFragment()
            }
    }



    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSquareRecommendRecyclerViewBinding {
        return FragmentSquareRecommendRecyclerViewBinding.inflate(inflater, container, false)
    }

    /**
     * These three getters return null whenever safeBinding is null, so base-class callers must
     * handle a missing view.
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
        // Wires the back-to-top button and the scroll listener once the view hierarchy exists.
        setupScrollToTheTop()
    }

    override fun setAdapter(): BaseQuickAdapter<AXMixListItem, BaseViewHolder> {

        // The first lambda reads mListBaseInfo at call time, so the adapter sees info that
        // setListBaseInfo assigns later. The third lambda handles the gibberish tap: a logged-out
        // user is sent to the login route and no dialog is shown.
        val adapter = AXMixItemListAdapter({ mListBaseInfo }, null, { gib ->
            if (!AXUserManager.isLogin()) {
                ARouter.getInstance().build("/axe/login").navigation(context)
                return@AXMixItemListAdapter
            }

            val gibberishDialog = RainbowFartDialog(gib) {
                showWowText(it)
            }
            // Using childFragmentManager ties the dialog to this fragment's lifecycle.
            gibberishDialog.show(childFragmentManager, "RainbowFartDialog")
        }, false, true)
        adapter.setOnItemClickListener(this)
        return adapter
    }

    /**
     * Sets the avatar and text, slides the banner in from one full width to the left while it
     * fades in over 500 ms, then hides it 2 seconds after the animation ends.
     */
    fun showWowText(text: String) {
        val url = AXUserManager.getLoginUser()?.avatar
        binding?.wowImage?.loadImage(url)

        binding?.wowText?.text = text

        // Example: a 300 px wide layout starts at translationX -300 and ends at 0. If the layout
        // has not been measured yet, its width is 0 and the banner only fades in.
        binding?.wowLayout?.translationX = -binding?.wowLayout?.width!!.toFloat()
        binding?.wowLayout?.alpha = 0f
        binding?.wowLayout?.animate()
            ?.withStartAction { binding?.wowLayout?.visibility = View.VISIBLE }
            ?.withEndAction {
                // The Handler binds to the current thread's looper, so on the main thread the hide
                // runs on the UI thread after the 2000 ms delay.
                Handler().postDelayed({ binding?.wowLayout?.visibility = View.GONE }, 2000)
            }
            ?.setInterpolator(AccelerateInterpolator())
            ?.setDuration(500)
            ?.translationX(0f)
            ?.alpha(1f)
            ?.start()
    }


    /**
     * The request is built from nextRoute alone. A 2000 response passes the page to setData. A
     * failure or a 4012 response ends loading as unsuccessful, and 4012 also asks the user to log
     * in with the server's message while the fragment is attached.
     */
    override fun getData(start: Int, nextRoute: String) {
        val call = MainApplication.instance.apiService.dynamicGetReco(nextRoute)

        call.enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXMixListItem>>>(binding.root) {

            override fun onRspCode2000(rsp: AXResponse<AXPage<AXMixListItem>>) {
                val data = rsp.data
                setData(data)
            }

            override fun onFail(call: Call<AXResponse<AXPage<AXMixListItem>>>, t: Throwable?) {
                finishLoad(false)
            }

            override fun onRspCode4012(rsp: AXResponse<AXPage<AXMixListItem>>) {
                finishLoad(false)
                this@AXSquareRecommendFragment.context?.let {
                    LoginUtil.requestLogin(it, rsp.message)
                }
            }
        })
    }


    /**
     * A null argument keeps the previous info, so the first call must pass a non-null value, or
     * the non-null assertion below throws. The offsets and span are copied into locals here, so
     * the delegate uses these values until the next call.
     */
    override fun setListBaseInfo(listBaseInfo: AXFlowRecyclerViewBaseInfo?) {
        if (listBaseInfo != null) {
            mListBaseInfo = listBaseInfo
        }
        mListBaseInfo!!.totalWidth = totalWidth

        val outerOffset = mListBaseInfo!!.outerOffset
        val innerOffset = mListBaseInfo!!.innerOffset
        val totalSpan = mListBaseInfo!!.totalSpan
        this.setFlowDelegate(object : FlowLayoutRecyclerViewDelegate {
             // The top outer offset is always 0, whatever the info holds.
             override fun getOuterOffset(): Rect {
                return Rect(outerOffset.left.toInt(), 0, outerOffset.right.toInt(), outerOffset.bottom.toInt())
            }

             override fun getInnerOffset(): Rect {
                return Rect(
                    innerOffset.left.toInt(),
                    innerOffset.top.toInt(),
                    innerOffset.right.toInt(),
                    innerOffset.bottom.toInt()
                )
            }

             // An item with no layout is treated as one item per line.
             override fun getItemCountInLine(position: Int): Int {
                val mixListItem = adapter.data[position]
                val layout = mixListItem.itemLayout
                return layout?.colCount ?: 1
            }

             // An item with no layout defaults to a span of 12.
             override fun getItemSpan(position: Int): Int {
                val mixListItem = adapter.data[position]
                val layout = mixListItem.itemLayout
                return layout?.widthSpan ?: 12
            }

             // An item narrower than totalSpan gets null, which leaves its outer offset to the
             // delegate's default; an item with no layout counts as full width. Example: with
             // totalSpan 12, a widthSpan of 6 returns null, while a widthSpan of 12 falls through
             // to the type checks. The horizontal single-line types get 12 above and below, the
             // listed full-width types get none, and any other type gets null.
             override fun getItemOuterOffset(position: Int): Rect? {
                val mixListItem = adapter.getItem(position)
                val layout = mixListItem!!.itemLayout
                if ((layout?.widthSpan ?: totalSpan) < totalSpan) {
                    return null
                } else if (adapter.getItem(position)!!.itemType == AXItemType.HorizontalListSingleLine.value
                        || adapter.getItem(position)!!.itemType == AXItemType.HorizontalListSingleLineSmallKingKong.value
                        || adapter.getItem(position)!!.itemType == AXItemType.Item_Two_Lines_Classification.value
                        || adapter.getItem(position)!!.itemType == AXItemType.HorizontalListSingleLineCircleTopic.value
                ) {
                    return Rect(0, 12, 0, 12)
                } else if (adapter.getItem(position)!!.itemType == AXItemType.ITEM_Document_Collection_ALL.value
                        || adapter.getItem(position)!!.itemType == AXItemType.ITEM_CAN_SLIDING_LABEL_SET.value
                        || adapter.getItem(position)!!.itemType == AXItemType.MOOD_SIMPLE_WITH_COMMENT.value
                        || adapter.getItem(position)!!.itemType == AXItemType.POST_SIMPLE_WITH_COMMENT.value
                        || adapter.getItem(position)!!.itemType == AXItemType.ITEM_SCROLL_TAB.value
                        || adapter.getItem(position)!!.itemType == AXItemType.ITEM_SELF_BUILT_AD.value
                        || adapter.getItem(position)!!.itemType == AXItemType.CardAd.value
                        || adapter.getItem(position)!!.itemType == AXItemType.SquareAd.value
                        || adapter.getItem(position)!!.itemType == AXItemType.ItemCircleHeaderMore.value
                        || adapter.getItem(position)!!.itemType == AXItemType.ITEM_CAN_SLIDING_RECOMMEND.value) {
                    return Rect(0, 0, 0, 0)
                }
                return null
            }

             // The listed types get no inner padding, figure and poetry items get 4 on every side,
             // and every other type returns null.
             override fun getItemInnerOffset(position: Int): Rect? {
                if (adapter.getItem(position)!!.itemType == AXItemType.ItemKingKong.value
                        || adapter.getItem(position)!!.itemType == AXItemType.Header.value
                        || adapter.getItem(position)!!.itemType == AXItemType.ItemHeaderMore.value
                        || adapter.getItem(position)!!.itemType == AXItemType.ITEM_Document_Collection_ALL.value
                        || adapter.getItem(position)!!.itemType == AXItemType.ITEM_CAN_SLIDING_LABEL_SET.value
                        || adapter.getItem(position)!!.itemType == AXItemType.ITEM_SCROLL_TAB.value
                        || adapter.getItem(position)!!.itemType == AXItemType.ITEM_CAN_SLIDING_RECOMMEND.value
                        || adapter.getItem(position)!!.itemType == AXItemType.ITEM_SELF_BUILT_AD.value
                        || adapter.getItem(position)!!.itemType == AXItemType.CardAd.value
                        || adapter.getItem(position)!!.itemType == AXItemType.SquareAd.value
                        || adapter.getItem(position)!!.itemType == AXItemType.MOOD_SIMPLE_WITH_COMMENT.value
                        || adapter.getItem(position)!!.itemType == AXItemType.POST_SIMPLE_WITH_COMMENT.value
                        || adapter.getItem(position)!!.itemType == AXItemType.HorizontalListSingleLine.value
                        || adapter.getItem(position)!!.itemType == AXItemType.HorizontalListSingleLineSmallKingKong.value
                        || adapter.getItem(position)!!.itemType == AXItemType.ItemCircleHeaderMore.value
                        || adapter.getItem(position)!!.itemType == AXItemType.HorizontalListSingleLineCircleTopic.value
                ) {
                    return Rect(0, 0, 0, 0)
                } else if (adapter.getItem(position)!!.itemType == AXItemType.ITEM_FIGURE.value
                        || adapter.getItem(position)!!.itemType == AXItemType.ITEM_POETRY.value) {
                    return Rect(4, 4, 4, 4)
                }
                return null
            }

             override fun getTotalSpan(): Int {
                return totalSpan
            }
        })
    }


    /**
     * Only mood items react to a tap. The post is parsed from itemData on first use and cached in
     * objectData, so later taps and onActivityResult reuse the same object. Request code 1 and the
     * position extra are what onActivityResult matches on.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (context == null) return
        val item = adapter.getItem(position) as AXMixListItem
        if (item.itemType == AXItemType.MOOD_SIMPLE_WITH_COMMENT.value) {
            val post: AXPost
            if (item.objectData is AXPost) {
                post = item.objectData as AXPost
            } else {
                val type = (object : TypeToken<AXPost>() {}).type
                post = AXMixListItem.gson!!.fromJson(item.itemData, type)
                item.objectData = post
            }
            ARouter.getInstance()
                    .build("/axe/moodDetail")
                    .withString("id", post.uuid)
                    .withInt("position", position)
                    .navigation(this, 1)
        }
    }


    private fun setupScrollToTheTop() {
        binding?.btTop?.setOnClickListener {
            getRecyclerView()?.scrollToPosition(0)
            // Resetting the sum matters because scrollToPosition jumps without reporting the full
            // distance; without the reset, the button would show again right away.
            totalScrollY = 0
            binding?.btTop?.visibility = View.GONE
        }

        getRecyclerView()?.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                mScrolled = dy > 80 || dy < -55

                totalScrollY += dy
                // The 1500 dp threshold is checked after converting pixels to dp. Example: at
                // density 3, 4500 px is 1500 dp and the button stays hidden, while 4503 px is just
                // over 1500 dp and shows it.
                if (ConvertUtils.px2dp(totalScrollY.toFloat()) > 1500) {
                    binding?.btTop?.visibility = View.VISIBLE
                } else {
                    binding?.btTop?.visibility = View.GONE
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result carries changes worth applying.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        // Result of the mood detail page opened from onItemClick
        if (requestCode == 1) {
            // Missing extras default to position 0 and no like or collect change, and cntComment
            // uses -1 to mean "not sent".
            val position = data?.getIntExtra("position", 0) ?: 0
            val likeChange = data?.getIntExtra("likeChange", 0) ?: 0
            val collectChange = data?.getIntExtra("collectChange", 0) ?: 0
            val cntComment = data?.getIntExtra("cntComment", -1) ?: -1

            // This drops a result whose position no longer exists, for example after the list was
            // reloaded and became shorter.
            if (position !in 0 until adapter.data.size) {
                return
            }

            val item = adapter.getItem(position) as? AXMixListItem ?: return

            // The update applies to both mood and post items, and the post is parsed and cached
            // the same way as in onItemClick.
            if (item.itemType == AXItemType.MOOD_SIMPLE_WITH_COMMENT.value || item.itemType == AXItemType.POST_SIMPLE_WITH_COMMENT.value) {
                val post: AXPost
                if (item.objectData is AXPost) {
                    post = item.objectData as AXPost
                } else {
                    val type = (object : TypeToken<AXPost>() {}).type
                    post = AXMixListItem.gson!!.fromJson(item.itemData, type)
                    item.objectData = post
                }

                // A change is applied only when it is consistent with the current state (&& binds
                // before ||). Example: not liked with likeChange 1 becomes liked with cntLike + 1,
                // while an already liked post with likeChange 1 is left as it is, so the count is
                // never added twice.
                if (post.isLiked && likeChange == -1 || !post.isLiked && likeChange == 1) {
                    post.isLiked = !post.isLiked
                    post.cntLike += likeChange
                }

                if (post.isCollected && collectChange == -1 || !post.isCollected && collectChange == 1) {
                    post.isCollected = !post.isCollected
                    post.cntCollect += collectChange
                }

                // The comment count is overwritten rather than adjusted; a result without
                // "cntComment" (a mood that never loaded sends null) leaves it as it is.
                if (cntComment != -1) post.cntComment = cntComment

                // The whole list is redrawn, not just the one changed row.
                adapter.notifyDataSetChanged()
            }

        }
    }
}
