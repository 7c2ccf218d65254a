/*
 * Shows the newest diary entries as a paged, single-column list and keeps it in step with other
 * screens. The base page fragment calls loadData with a start offset and route, and each response
 * goes back through setData or finishLoad. Tapping a diary opens its detail screen for a result,
 * and onActivityResult then updates that row's like and comment counts in place instead of
 * refetching. Publish or delete events from EventBus reload the whole list, and a scroll listener
 * keeps a running vertical offset that shows or hides the back-to-top button.
 */
package com.talterex.axe.main.found

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_common_ui.extension.skinSetBackgroundColor
import com.renroria.lib_common_ui.widget.lazyViewPager.LazyFragmentPagerAdapter
import com.renroria.lib_common_ui.widget.page.PageManageView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerViewDelegate
import com.renroria.lib_res.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.talterex.axe.MainApplication
import com.talterex.axe.auth.LoginUtil
import com.talterex.axe.base.fragment.AXPageRecyclerViewFragment
import com.talterex.axe.bean.AXDiaryBean
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.FragmentRecyclerViewDiaryListBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.extension.navigation
import com.talterex.axe.main.found.adapter.AXDiaryHotAdAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import retrofit2.Call

class AXDiaryNewFragment :
    AXPageRecyclerViewFragment<Any, FragmentRecyclerViewDiaryListBinding>(),
    LazyFragmentPagerAdapter.Laziable {

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentRecyclerViewDiaryListBinding.inflate(inflater, container, false)

    override fun getRecyclerView(): FlowLayoutRecyclerView? {
        return safeBinding?.recyclerView
    }

    override fun getRefreshLayout(): SmartRefreshLayout? {
        return safeBinding?.refreshLayout
    }

    override fun getPageManagerView(): PageManageView? {
        return safeBinding?.pageManageView
    }

    override fun setAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        // Kept as a separate value because inside apply below, this refers to the adapter, while
        // the detail screen must be started from the fragment so that its result reaches
        // onActivityResult.
        val fragment: AXDiaryNewFragment = this
        return AXDiaryHotAdAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position)
                // Items are typed Any, so only AXDiaryBean rows open a detail page; the position
                // travels along so the result can name the row to update.
                if (item is AXDiaryBean) {
                    val postCard = ARouter.getInstance()
                        .build("/axe/diaryDetail")
                        .withString("id", item.uuid)
                        .withInt("position", position)
                    // Request code 1 is the value onActivityResult checks before it reads the
                    // returned counts.
                    postCard.navigation(fragment, 1)
                }
            }
        }
    }

    private var totalScrollY = 0
    private var mScrolled = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 注册 eventbus
        EventBus.getDefault().register(this)

        binding.recyclerView?.skinSetBackgroundColor(this, R.color.skin_background_normal_color_2)
        setupScrollToTheTop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 反注册 eventbus
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        when (event.type) {
            "publish_diary", "delete_diary" -> {
                // Publishing or deleting a diary changes which entries exist, so the list is
                // reloaded rather than patched.
                refreshFetchData()
            }
        }
    }

    private fun setupScrollToTheTop() {
        binding.btTop.setOnClickListener {
            binding.recyclerView?.scrollToPosition(0)
            // Reset by hand because a jump through scrollToPosition reports dy as 0 to onScrolled,
            // so the running total would otherwise keep its old value.
            this.totalScrollY = 0
            binding.btTop.visibility = View.GONE
            binding.refreshLayout?.autoRefresh()
        }
        binding.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                mScrolled = dy > 80 || dy < -55
                // dy:y轴移动距离
                totalScrollY += dy
                // totalScrollY is in pixels and is converted to dp before the 700 test, so the
                // trigger distance is the same on every density; at a density of 3.0 the button
                // appears once the list is about 2100 px down.
                if (ConvertUtils.px2dp(totalScrollY.toFloat()) > 700) {
                    binding.btTop.visibility = View.VISIBLE
                } else {
                    binding.btTop.visibility = View.GONE
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode != Activity.RESULT_OK) return

        if (requestCode == 1) {
            // Missing extras fall back to defaults: position 0, likeChange 0 (no like change) and
            // cntComment -1, which leaves the comment count unchanged.
            val position = data?.getIntExtra("position", 0) ?: 0
            val likeChange = data?.getIntExtra("likeChange", 0) ?: 0
            val cntComment = data?.getIntExtra("cntComment", -1) ?: -1
            // Skips a position that no longer exists, for example when the list was refreshed
            // while the detail screen was open.
            if (position < 0 || position >= adapter.data.size) return
            val item = adapter.getItem(position)
            val bean = if (item is AXDiaryBean) item else null
            if (bean == null) return
            // Only a change that flips the current state is applied: an unliked row with cntLike 5
            // and likeChange 1 becomes liked with 6, while the same likeChange on a row that is
            // already liked is ignored.
            if (bean.isLiked && likeChange == -1 || !bean.isLiked && likeChange == 1) {
                bean.isLiked = !bean.isLiked
                bean.cntLike += likeChange
            }
            if (cntComment != -1) bean.cntComment = cntComment
            adapter.notifyDataSetChanged()
        }
    }

    override fun loadData(nextStart: Int, nextRoute: String) {
        // Requests pages of 10 sorted by latest; nextStart and nextRoute come from the base
        // class's paging state.
        MainApplication.instance.apiService.getDiary(nextStart, 10, "latest", nextRoute)
            .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXDiaryBean>>>(binding.root) {
                override fun onRspCode2000(rsp: AXResponse<AXPage<AXDiaryBean>>) {
                    setData(rsp.data as AXPage<Any>)
                }

                // Ends the load as failed and, if the fragment still has an activity, asks the
                // user to log in using the server's message.
                override fun onRspCode4012(rsp: AXResponse<AXPage<AXDiaryBean>>) {
                    finishLoad(false)
                    activity?.let { LoginUtil.requestLogin(it, rsp.message) }
                }

                override fun onFail(call: Call<AXResponse<AXPage<AXDiaryBean>>>, t: Throwable?) {
                    finishLoad(false)
                }
            })
    }

    /**
     * Lays the list out as one column: every item fills the single span and sits alone on its
     * line, with shared outer and inner offsets and no per-item offsets.
     */
    override fun preferredFlowLayoutDelegate(): FlowLayoutRecyclerViewDelegate {
        return object : FlowLayoutRecyclerViewDelegate {
            override fun getOuterOffset(): Rect {
                return Rect(16, 16, 16, 16)
            }

            override fun getInnerOffset(): Rect {
                return Rect(6, 10, 6, 10)
            }

            override fun getTotalSpan(): Int {
                return 1
            }

            override fun getItemSpan(position: Int): Int {
                return 1
            }

            override fun getItemCountInLine(position: Int): Int {
                return 1
            }

            override fun getItemOuterOffset(position: Int): Rect? {
                return null
            }

            override fun getItemInnerOffset(position: Int): Rect? {
                return null
            }
        }
    }
}
