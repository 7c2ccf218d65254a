/*
 * Shows a paged list of mixed-type items in a flow-layout recycler view, fetched from the API ten
 * at a time. Loading is deferred from onCreate to the first onResume and skipped on later resumes
 * once mIsDataInitialed is set. getData enqueues the request: a 2000 response code hands the page
 * to setData, and every executed call passes true to finishLoad. setListBaseInfo builds the flow
 * delegate, whose spans and offsets come from mListBaseInfo and from each item's itemLayout and
 * itemType. A scroll listener keeps a running offset in totalScrollY to show or hide the
 * back-to-top button.
 */
package com.talterex.axe.main.home.square

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.widget.page.PageManageView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerViewDelegate
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.common.mixList.AXMixItemListAdapter
import com.talterex.axe.common.mixList.AXMixItemListFragment
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.FragmentSquareRecommendRecyclerViewBinding
import retrofit2.Call

class AXNetworkHotWordsFragment : AXMixItemListFragment<FragmentSquareRecommendRecyclerViewBinding>(),
    OnItemClickListener {
    companion object {
        const val WordMineScheme =
            "axe://www.app.example/unimp?appInfo=%7B%22appId%22%3A%22__UNI__APP_ID%22%2C%22versionName%22%3A%223.1.6%22%2C%22versionCode%22%3A3106%2C%22url%22%3A%22https%3A%2F%2Fcdn.app.example%2FSPACE_ID%2FPACKAGE_ID.wgt%22%2C%22size%22%3A%22503KB%22%2C%22md5%22%3A%22a32dfdd46141194dd74e9733fb3e824e%22%2C%22fileName%22%3A%22__UNI__APP_ID.wgt%22%7D&config=%7B%22hideMenuButton%22%3Afalse%2C%22enableVerify%22%3Atrue%2C%22showAnimated%22%3Atrue%2C%22arguments%22%3A%22%22%2C%22enableGestureClose%22%3Atrue%2C%22updateMode%22%3A1%2C%22enableBackground%22%3Afalse%2C%22openMode%22%3A0%2C%22hideAnimated%22%3Atrue%2C%22redirectPath%22%3A%22%2Fpages%2Fmy%2Findex%22%7D"
        const val WordSearchScheme =
            "axe://www.app.example/unimp?appInfo=%7B%22appId%22%3A%22__UNI__APP_ID%22%2C%22versionName%22%3A%223.1.6%22%2C%22versionCode%22%3A3106%2C%22url%22%3A%22https%3A%2F%2Fcdn.app.example%2FSPACE_ID%2FPACKAGE_ID.wgt%22%2C%22size%22%3A%22503KB%22%2C%22md5%22%3A%22a32dfdd46141194dd74e9733fb3e824e%22%2C%22fileName%22%3A%22__UNI__APP_ID.wgt%22%7D&config=%7B%22hideMenuButton%22%3Afalse%2C%22enableVerify%22%3Atrue%2C%22showAnimated%22%3Atrue%2C%22arguments%22%3A%22%22%2C%22enableGestureClose%22%3Atrue%2C%22updateMode%22%3A1%2C%22enableBackground%22%3Afalse%2C%22openMode%22%3A0%2C%22hideAnimated%22%3Atrue%2C%22redirectPath%22%3A%22%2Fpages%2Fsearch%2Findex%22%7D"
    }

    /**
     * Wires the back-to-top button and a scroll listener that share totalScrollY. It needs the
     * binding, so it is called from onViewCreated. If getRecyclerView returns null, no listener is
     * added.
     */
    private fun setupScrollToTheTop() {
        binding.btTop.setOnClickListener {
            getRecyclerView()?.scrollToPosition(0)
            // Resets the running offset so that it matches the jump to position 0, which keeps the
            // next onScrolled sum correct.
            totalScrollY = 0
            binding.btTop.visibility = View.GONE
        }
        getRecyclerView()?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Uses the offset after this scroll, converted from px to dp, so the threshold is
                // in dp. For example, 4700 px plus a dy of 100 at density 3 gives 1600 dp, which
                // is above 1500, so the button shows.
                val itemsTotalHeight = ConvertUtils.px2dp(totalScrollY + dy.toFloat())
                totalScrollY += dy
                if (itemsTotalHeight > 1500) {
                    binding.btTop.visibility = View.VISIBLE
                } else {
                    binding.btTop.visibility = View.GONE
                }
            }

        })
    }

    /**
     * Running sum of vertical scroll deltas in pixels since the last reset. It starts at 0 for
     * each fragment instance.
     */
    private var totalScrollY = 0

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSquareRecommendRecyclerViewBinding {
        return FragmentSquareRecommendRecyclerViewBinding.inflate(inflater, container, false)
    }

    /**
     * These accessors return null when getSafeBinding yields null, so callers use safe calls.
     */
    override fun getRecyclerView(): FlowLayoutRecyclerView? {
        return getSafeBinding()?.recyclerView
    }

    override fun getRefreshLayout(): SmartRefreshLayout? {
        return getSafeBinding()?.refreshLayout
    }

    override fun getPageManagerView(): PageManageView? {
        return getSafeBinding()?.pageManageView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupScrollToTheTop()
        // Makes the administration button visible. A click fires an ACTION_VIEW intent for
        // WordMineScheme.
        binding.btnAdministration.isShow(true)
        binding.btnAdministration.setOnClickListener {
            requireContext().startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(WordMineScheme)
                )
            )
        }
    }

    override fun setAdapter(): BaseQuickAdapter<AXMixListItem, BaseViewHolder> {
        // The adapter gets a lambda rather than the value, so it reads whatever mListBaseInfo
        // holds at that moment. This includes a value assigned later in setListBaseInfo.
        val mAdapter = AXMixItemListAdapter({ mListBaseInfo }, childFragmentManager)
        mAdapter.setOnItemClickListener(this)
        return mAdapter
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turns off the base class's first load, so the first fetch happens in onResume instead.
        isNeedFirstLoad = false
    }

    override fun onResume() {
        super.onResume()
        // After data has been initialised, returning to the fragment does not refetch.
        if (mIsDataInitialed) return
        refreshFetchData()
    }

    /**
     * Requests a page of 10 items starting at offset start. The callback is bound to binding.root.
     */
    override fun getData(start: Int, nextRoute: String) {
        MainApplication
            .getInstance()
            .apiService
            .getWordList(start, 10)
            .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXMixListItem>>>(binding.root) {
                override fun onExecuted(call: Call<AXResponse<AXPage<AXMixListItem>>>) {
                    // Runs once the call has executed, independent of which response-code handler
                    // also fires.
                    finishLoad(true)
                }

                override fun onRspCode2000(rsp: AXResponse<AXPage<AXMixListItem>>) {
                    // Only the 2000 response code reaches this path, and the page in rsp.data goes
                    // to setData.
                    rsp.data
                        .also {
                            setData(it)
                        }
                }
            })
    }

    /**
     * A non-null argument replaces mListBaseInfo, while null keeps the existing one. In both cases
     * totalWidth is then overwritten with this fragment's value before the delegate is built.
     */
    override fun setListBaseInfo(listBaseInfo: AXFlowRecyclerViewBaseInfo?) {
        listBaseInfo?.run {
            mListBaseInfo = this
        }
        mListBaseInfo.totalWidth = totalWidth
        // Offsets and span are captured once when the delegate is created
        val outerOffset = mListBaseInfo.outerOffset
        val innerOffset = mListBaseInfo.innerOffset
        val totalSpan = mListBaseInfo.totalSpan
        setFlowDelegate(object : FlowLayoutRecyclerViewDelegate {
            // The top outer offset is always 0; only left, right and bottom come from the base
            // info.
            override fun getOuterOffset(): Rect = Rect(
                outerOffset.left, 0, outerOffset.right, outerOffset.bottom
            )

            // Returns a fresh Rect on each call, so callers cannot change the captured
            // innerOffset.
            override fun getInnerOffset(): Rect = Rect(
                innerOffset.left, innerOffset.top, innerOffset.right, innerOffset.bottom
            )

            override fun getTotalSpan(): Int {
                return totalSpan
            }

            // An item without an itemLayout, or without a colCount, counts as one item per line.
            override fun getItemCountInLine(position: Int): Int {
                return (adapter.data[position] as AXMixListItem).itemLayout?.colCount ?: 1
            }

            // A missing itemLayout or widthSpan falls back to a span of 12.
            override fun getItemSpan(position: Int): Int {
                return (adapter.data[position] as AXMixListItem).itemLayout?.widthSpan
                    ?: 12
            }

            // Items narrower than the full span get no item outer offset. A missing widthSpan
            // counts as full width. With totalSpan 12, a widthSpan of 6 returns null, while a
            // missing widthSpan gives 12, which is not below 12, so the item type decides.
            override fun getItemOuterOffset(position: Int): Rect? {
                if (((adapter.getItem(position) as AXMixListItem).itemLayout?.widthSpan
                        ?: totalSpan) < totalSpan
                ) {
                    return null
                }
                return when ((adapter.getItem(position) as AXMixListItem).itemType) {
                    // These types get 12 above and nothing below.
                    AXItemType.ITEM_Document_Collection_ALL.value,
                    AXItemType.ITEM_CAN_SLIDING_LABEL_SET.value,
                    AXItemType.MOOD_SIMPLE_WITH_COMMENT.value,
                    AXItemType.POST_SIMPLE_WITH_COMMENT.value,
                    AXItemType.ITEM_SCROLL_TAB.value,
                    AXItemType.HotWordMeaning.value,
                    AXItemType.ITEM_CAN_SLIDING_RECOMMEND.value -> Rect(0, 12, 0, 0)
                    // These types get 12 above and 12 below. Any other type gets null.
                    AXItemType.Item_Two_Lines_Classification.value,
                    AXItemType.HorizontalListSingleLine.value -> Rect(0, 12, 0, 12)
                    else -> null
                }
            }

            override fun getItemInnerOffset(position: Int): Rect? {
                return when ((adapter.getItem(position) as AXMixListItem).itemType) {
                    // These types get zero inner padding. HotWordMeaning and
                    // HorizontalListSingleLine also appear in the outer-offset cases.
                    AXItemType.ItemKingKong.value,
                    AXItemType.Header.value,
                    AXItemType.ItemHeaderMore.value,
                    AXItemType.ITEM_Document_Collection_ALL.value,
                    AXItemType.ITEM_CAN_SLIDING_LABEL_SET.value,
                    AXItemType.ITEM_SCROLL_TAB.value,
                    AXItemType.ITEM_CAN_SLIDING_RECOMMEND.value,
                    AXItemType.HorizontalListSingleLine.value,
                    AXItemType.HotWordMeaning.value -> Rect(0, 0, 0, 0)
                    // Figure and poetry items get 4 on every side. Any other type gets null.
                    AXItemType.ITEM_FIGURE.value,
                    AXItemType.ITEM_POETRY.value -> Rect(4, 4, 4, 4)
                    else -> null
                }
            }
        })
    }
}
